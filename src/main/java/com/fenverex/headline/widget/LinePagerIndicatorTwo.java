package com.fenverex.headline.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Tab indicator of the special-topic detail tabs: MagicIndicator's sliding line under the current
 * title, set up by the caller (mode, colour, width, height, corner radius).
 */
public class LinePagerIndicatorTwo extends LinePagerIndicator {
    public LinePagerIndicatorTwo(Context context) {
        super(context);
    }
}

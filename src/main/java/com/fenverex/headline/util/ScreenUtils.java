/*
 * Both sizes come from the display metrics of the context's resources, so they follow its current
 * configuration.
 */
package com.fenverex.headline.util;

import android.content.Context;

/**
 * The screen size in pixels.
 */
public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}

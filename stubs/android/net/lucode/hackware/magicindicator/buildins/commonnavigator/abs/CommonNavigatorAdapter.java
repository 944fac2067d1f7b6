/*
 * Stand-in for MagicIndicator's CommonNavigatorAdapter, which no registry serves: supplies the tab
 * count, a title view per tab and the indicator. Only the members the app calls.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);
}

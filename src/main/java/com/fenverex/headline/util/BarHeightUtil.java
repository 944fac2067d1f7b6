package com.fenverex.headline.util;

import android.content.Context;

/**
 * The height of the status bar in pixels, from the system dimension status_bar_height; 0 when the
 * system has none.
 */
public class BarHeightUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}

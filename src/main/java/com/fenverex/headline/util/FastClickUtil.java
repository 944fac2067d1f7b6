package com.fenverex.headline.util;

/**
 * Guards buttons against repeated taps: isFastClick() is true when the tap may go on, that is when
 * at least MIN_DELAY_TIME has passed since the last tap it let through.
 */
public class FastClickUtil {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime >= MIN_DELAY_TIME) {
            lastClickTime = now;
            return true;
        }
        return false;
    }
}

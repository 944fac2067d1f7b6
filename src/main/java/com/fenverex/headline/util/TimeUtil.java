package com.fenverex.headline.util;

import android.text.TextUtils;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date and countdown formatting for the screens. Times are milliseconds since the epoch unless a
 * method says seconds; dates use the device's time zone.
 */
public class TimeUtil {

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static String format(String pattern, long time) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** "HH:mm", e.g. 09:05. */
    public static String getHourMin(long time) {
        return format("HH:mm", time);
    }

    /** "yyyy-MM-dd". */
    public static String getCurrentDate(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getTodayDate() {
        return getCurrentDate(System.currentTimeMillis());
    }

    /** The time now moved by the given number of days (negative for the past). */
    public static long getDelayDate(int days) {
        return System.currentTimeMillis() + days * DAY_MILLIS;
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getDateWithHm(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * The day of a server date string such as "2024-03-01 10:20": "2024-03-01". Other text comes
     * back unchanged, null as "".
     */
    public static String getDataString(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        int space = dateStr.indexOf(' ');
        return space > 0 ? dateStr.substring(0, space) : dateStr;
    }

    /** Shows a countdown of seconds as two-digit hours, minutes and seconds; below 0 as zeros. */
    public static void calculateTime(long seconds, TextView hourView, TextView minView, TextView secondView) {
        long left = Math.max(seconds, 0);
        hourView.setText(twoDigits(left / 3600));
        minView.setText(twoDigits(left % 3600 / 60));
        secondView.setText(twoDigits(left % 60));
    }

    /** A countdown of seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    public static String calculateTime(long seconds) {
        long left = Math.max(seconds, 0);
        return twoDigits(left / 3600) + ":" + twoDigits(left % 3600 / 60) + ":" + twoDigits(left % 60);
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}

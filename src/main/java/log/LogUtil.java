/*
 * Static logging helpers grouped by level: each alias forwards to e, d, info or warning, which
 * call android.util.Log at error, debug, info or warn level.
 */
package log;

import android.util.Log;

/**
 * The app's log wrapper: every method writes one line under the tag "headline". A null message is
 * written as "null".
 */
public class LogUtil {
    private static final String TAG = "headline";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        e(msg);
    }

    public static void logError(String msg) {
        e(msg);
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void debug(String msg) {
        d(msg);
    }

    public static void logDebug(String msg) {
        d(msg);
    }

    public static void log(String msg) {
        d(msg);
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void print(String msg) {
        info(msg);
    }

    public static void warning(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void warn(String msg) {
        warning(msg);
    }

    /**
     * Formats before logging, so a format that doesn't match its arguments, such as "%d" with a
     * String, throws IllegalFormatException instead of logging.
     */
    public static void printf(String format, Object... args) {
        d(String.format(format, args));
    }
}

package analytics;

import android.util.Log;

/**
 * Reports a conversion event (such as "user_register") with whether it succeeded. The ad
 * conversion SDK it feeds is not part of this build, so the event is only written to the log.
 */
public class AnalyticsTracker {
    private static final String TAG = "AnalyticsTracker";

    public static void track(String event, boolean success) {
        Log.i(TAG, event + " success=" + success);
    }
}

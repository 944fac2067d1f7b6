package com.fenverex.headline.util;

import android.util.Log;

import java.util.Map;

/**
 * Baidu ad conversion report: an event name with its properties. The Baidu conversion SDK is not
 * part of this build, so the event is only written to the log.
 */
public class BDConvertUtil {
    private static final String TAG = "BDConvertUtil";

    public static void updateConvert(String event, Map<String, String> params) {
        Log.i(TAG, event + " " + params);
    }
}

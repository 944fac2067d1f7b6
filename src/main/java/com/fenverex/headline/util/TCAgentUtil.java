/*
 * Sends one analytics event per call through TalkingDataSDK.onEvent, each time with a fresh map
 * whose "label" entry holds the label. The overloads differ only in how many extra key/value pairs
 * join that entry.
 */
package com.fenverex.headline.util;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports a user action to TalkingData: the event id, a label, and up to two key/value pairs.
 */
public class TCAgentUtil {

    public static void onEvent(Context context, String eventId, String label) {
        Map<String, Object> params = new HashMap<>();
        params.put("label", label);
        TalkingDataSDK.onEvent(context, eventId, params);
    }

    /**
     * The extra pair goes in after the label, so a key of "label" replaces the label value.
     */
    public static void onEvent(Context context, String eventId, String label, String key, Object value) {
        Map<String, Object> params = new HashMap<>();
        params.put("label", label);
        params.put(key, value);
        TalkingDataSDK.onEvent(context, eventId, params);
    }

    /**
     * Pairs go in the order label, key, key2, so a repeated key keeps the last value put.
     */
    public static void onEvent(Context context, String eventId, String label, String key, Object value,
                               String key2, Object value2) {
        Map<String, Object> params = new HashMap<>();
        params.put("label", label);
        params.put(key, value);
        params.put(key2, value2);
        TalkingDataSDK.onEvent(context, eventId, params);
    }
}

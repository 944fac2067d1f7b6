/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), which no registry serves. It
 * reports to an analytics service that cannot be reached here, so it records and sends nothing.
 * startA is what the app calls once the privacy terms are accepted; init and onEvent are the calls
 * the app's TCAgentUtil wrapper is to make.
 */
package com.tendcloud.tenddata;

import android.content.Context;

import java.util.Map;

public class TalkingDataSDK {

    public static void init(Context context, String appId, String channelId, String custom) {
    }

    public static void startA(Context context) {
    }

    public static void onEvent(Context context, String eventId, Map<String, Object> params) {
    }
}

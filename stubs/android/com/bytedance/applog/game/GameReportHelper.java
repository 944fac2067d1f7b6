/*
 * Stand-in for the ByteDance AppLog game-report helper (com.bytedance.applog.game), which no
 * registry serves. It reports purchases to an analytics service that cannot be reached here, so it
 * records and sends nothing. Only the member the app calls.
 */
package com.bytedance.applog.game;

public class GameReportHelper {

    public static void onEventPurchase(String type, String name, String id, int num, String channel,
                                       String currency, boolean isSuccess, int amount) {
    }
}

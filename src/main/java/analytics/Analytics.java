package analytics;

import com.bytedance.applog.game.GameReportHelper;

/**
 * Purchase tracking for the pay result screens: reports one successful purchase of a plan, the
 * same report WebPayResultActivity sends (type "法搜", one item, currency "¥").
 */
public final class Analytics {

    private Analytics() {
    }

    public static void trackPurchase(int amount, String planName, String planId, String payment) {
        GameReportHelper.onEventPurchase("法搜", planName, planId, 1, payment, "¥", true, amount);
    }
}

/*
 * Reads reporting settings from ConfigStore and falls back to fixed defaults.
 */
package report;

import android.content.Context;

import utils.AppContext;
import utils.ConfigStore;

/**
 * 上报系统配置
 */
public class ReportConfig {
    public static int getRetryCount() {
        int result = ConfigStore.getInstance(AppContext.getContext(), null).getInt("Common_HttpRetryCount");
        // A stored 0, for example when the key is absent, counts as unset and gives 2.
        return result == 0 ? 2 : result;
    }

    public static int getReportFrequency(String eventName) {
        int result = 100;
        Context context = AppContext.getContext();
        // Without an application context the store is skipped and the frequency stays 100.
        if (context != null) {
            int from = ConfigStore.getInstance(AppContext.getContext(), eventName).getInt("Common_BusinessReportFrequency");
            if (from != 0) {
                result = from;
            }
        }
        return result;
    }
}

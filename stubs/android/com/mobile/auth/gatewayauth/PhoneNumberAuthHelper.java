/*
 * Stand-in for the Aliyun phone-number one-key login SDK (com.mobile.auth.gatewayauth), which no
 * registry serves. The SDK gets a login token from the mobile carrier's gateway; there is none here,
 * so the environment check fails and getLoginToken reports onTokenFailed (code 600008, no cellular
 * network) on the main thread, and the app falls back to its own SMS login. The auth page is never
 * shown, so its settings are taken and not kept. Only the members the app calls.
 */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

public class PhoneNumberAuthHelper {

    private static final String ENV_UNAVAILABLE = "{\"code\":\"600008\",\"msg\":\"蜂窝网络未开启\"}";
    private static PhoneNumberAuthHelper instance;

    private final Context context;
    private final PnsReporter reporter = new PnsReporter();
    private TokenResultListener listener;

    private PhoneNumberAuthHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String secretInfo) {
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public boolean checkEnvAvailable() {
        return false;
    }

    public void getLoginToken(Context context, int totalTimeout) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener current = listener;
            if (current != null) {
                current.onTokenFailed(ENV_UNAVAILABLE);
            }
        });
    }

    /** CMCC, CUCC or CTCC from the SIM's operator code; "" for any other or no SIM. */
    public String getCurrentCarrierName() {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = telephony == null ? null : telephony.getSimOperator();
        if (operator == null) {
            return "";
        }
        switch (operator) {
            case "46000": case "46002": case "46004": case "46007": case "46008":
                return "CMCC";
            case "46001": case "46006": case "46009":
                return "CUCC";
            case "46003": case "46005": case "46011":
                return "CTCC";
            default:
                return "";
        }
    }

    public void quitLoginPage() {
    }

    public void userControlAuthPageCancel() {
    }

    public void keepAuthPageLandscapeFullSreen(boolean keep) {
    }

    public void keepAllPageHideNavigationBar() {
    }

    public void expandAuthPageCheckedScope(boolean expand) {
    }

    public void closeAuthPageReturnBack(boolean close) {
    }

    public void setAuthUIConfig(AuthUIConfig config) {
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
    }

    public void addAuthRegistViewConfig(String viewId, AuthRegisterViewConfig config) {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removePrivacyAuthRegisterViewConfig() {
    }

    public void removePrivacyRegisterXmlConfig() {
    }
}

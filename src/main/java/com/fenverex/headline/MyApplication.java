package com.fenverex.headline;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.fenverex.headline.db.entity.DaoMaster;
import com.fenverex.headline.db.entity.DaoSession;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.signature.GenerateTestUserSig;
import com.tencent.imsdk.v2.V2TIMManager;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

/**
 * The application: the open activities, the state the screens share in static fields, the local
 * database session, and the SDKs, which start only once the user has accepted the privacy terms.
 * Several flags carry names that differ from their meaning; see notes at each.
 */
public class MyApplication extends Application {
    private static final String PREFS = "my_application";

    public static MyApplication instance;
    public static List<Activity> activityList = new ArrayList<>();
    private static DaoSession daoSession;
    private Activity currentActivity;
    private boolean sdksStarted;

    // Session and login state. isCameraGranted: the user is logged in.
    public static boolean isCameraGranted, isLogin, isLoggedIn, isUserLogin, loginFinished,
            waitingForLogin, isThirdPartyLogin;
    // Membership. isContactsGranted: VIP, SVIP, company VIP or permanent; isStorageGranted: the
    // trial has expired; retryCount: free searches left (-1 unlimited).
    public static boolean isContactsGranted, isStorageGranted, isFreeUser, isTestUser, isVIP,
            isAVIP, isSVIP, isTvipExpire, tvipExpire, vipFlag;
    public static int retryCount;
    // The edition (2: the team edition), sent as the versionType header.
    public static int versionType;
    // Where a purchase started, sent with the order.
    public static String vipEntryLabel, buyFlagText, dialogText, userPrefKey;
    public static boolean delayVipDialog, reshowCoupon, redBagCounting;
    public static long redBagStartTime;
    // Push and links. detailWaitsForLogin: a detail to open waits for the sign-in; pushNewsType and
    // pushNewsId hold its news type and id.
    public static int pushType;
    public static String pushUrl, pushTitle, pushContent, pushNewsType, pushNewsId;
    public static boolean openFromWakeUp;
    // Identity and device. deviceInfoHeader: the cached deviceInfo header.
    public static String userPhone, pushRegistrationId, imUserId, webUserAgent, deviceInfoHeader, qqOpenId;
    // The contract chat's state, as JSON.
    public static String contractQuestionJson, contractAnswerJson;
    public static boolean aiPushStopped, aiPushFailed, isAnalyticsEnabled;
    // wxMiniUploadPending: a one-shot mark of an upload from the WeChat mini program.
    public static boolean wxMiniUploadPending, isWxMiniUpload, wxMiniLaunched;
    public static String wxMiniUploadType, wxMiniUploadSource;
    // isPrivacyAccepted: privacy accepted, so the deviceInfo header is sent.
    public static boolean isPrivacyAccepted;
    public static String cachePath, lastAgreedTitle = "";
    public static boolean detailWaitsForLogin, isLocationEnabled, isPushEnabled, isInitialized, isOneTermAgreed,
            isSyncing, isAppForeground, isUpdateAvailable, refreshFloatView, refreshScoreOnTab,
            resetOnMainCreate, mainCreated, isMineResumed, isNetworkConnected, isFirstLaunch,
            versionChosen, careerWxMiniLaunched;

    public static MyApplication getInstance() {
        return instance;
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        daoSession = new DaoMaster(new DaoMaster.DevOpenHelper(this, "headline.db").getWritableDb()).newSession();
        SharedPreferences prefs = getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        versionType = prefs.getInt("versionType", versionType);
        versionChosen = prefs.getBoolean("versionChosen", false);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        });
        initSdksIfPrivacyAccepted();
    }

    /** Starts the SDKs once the privacy terms are accepted; does nothing before, or twice. */
    public void initSdksIfPrivacyAccepted() {
        if (sdksStarted || (boolean) PreferenceUtils.getParam("delvPrivacy", true)) {
            return;
        }
        sdksStarted = true;
        isPrivacyAccepted = true;
        V2TIMManager.getInstance().initSDK(this, GenerateTestUserSig.SDKAPPID, null);
        JPushInterface.init(this);
        pushRegistrationId = JPushInterface.getRegistrationID(this);
    }

    public static void saveVersionType() {
        instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("versionType", versionType).apply();
    }

    public static void saveVersionChosen() {
        instance.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("versionChosen", versionChosen).apply();
    }

    public void addActivity(Activity activity) {
        if (!activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    public void finishActivitiesExceptMain() {
        finishAllExcept("MainActivity");
    }

    public void finishActivitiesExceptLogin() {
        finishAllExcept("LoginActivity");
    }

    public void finishActivitiesExceptNameLogin() {
        finishAllExcept("NameLoginActivity");
    }

    public void finishActivitiesExceptNumberManager() {
        finishAllExcept("NumberManagerActivity");
    }

    public void finishActivitiesExceptDeleteAccount() {
        finishAllExcept("DeleteAccountActivity");
    }

    public void finishActivitiesExceptChangeVersion() {
        finishAllExcept("ChangeVersionActivity");
    }

    /** Closes the main screens, so that the next start builds them for the new edition. */
    public void finishMainActivities() {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (activity.getClass().getSimpleName().equals("MainActivity")) {
                activity.finish();
            }
        }
    }

    private void finishAllExcept(String simpleName) {
        for (Activity activity : new ArrayList<>(activityList)) {
            if (!activity.getClass().getSimpleName().equals(simpleName)) {
                activity.finish();
            }
        }
    }
}

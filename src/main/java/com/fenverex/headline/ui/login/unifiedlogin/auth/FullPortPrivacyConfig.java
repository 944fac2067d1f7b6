/*
 * Configures the SDK's one-key phone login authorization page in a full-screen portrait style, run
 * through the PhoneNumberAuthHelper held by the base class. configAuthPage first installs a click
 * listener that reacts to the page's event codes. It then clears earlier custom views and
 * registers a switch view plus an XML layout holding the third-party login icons. Last, it builds
 * the page style and its privacy-agreement dialog. The checkbox event writes the shared isCheck
 * flag, which thirdLogin reads before starting a third-party login. On API 26 the activity's
 * requested orientation is saved in configAuthPage and restored in onResume.
 */
package com.fenverex.headline.ui.login.unifiedlogin.auth;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.NameLoginActivity;
import com.fenverex.headline.util.DisplayUtils;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全屏竖屏弹窗样式
 */

public class FullPortPrivacyConfig extends BaseUIConfig {

    /**
     * Tag for every Log.e call made from the click listener.
     */
    private final String TAG = "全屏竖屏弹窗样式";
    /**
     * Written only on API 26, in configAuthPage, before the activity is locked to portrait;
     * onResume reads it back on that same API level.
     */
    private int mOldScreenOrientation;
    /**
     * Each closeAuthPage call replaces both timer and timerTask with new instances.
     */
    private Timer timer;
    private TimerTask timerTask;

    /**
     * Fields used below, such as mActivity, mContext, mAuthHelper, isCheck and the screen-size
     * values, come from BaseUIConfig.
     */
    public FullPortPrivacyConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }
    /**
     * Quits the authorization page 200 ms after the call, on the Timer's background thread, rather
     * than at once. The task captures currentTimer so that it cancels the timer it was scheduled
     * on, even if a later call has replaced the field. Cancelling lets that timer's thread end.
     */
    private void closeAuthPage() {
        timer = new Timer();
        final Timer currentTimer = timer;
        timerTask = new TimerTask() {
            @Override
            public void run() {
                mAuthHelper.quitLoginPage();
                currentTimer.cancel();
            }
        };
        timer.schedule(timerTask, 200);
    }

    /**
     * Type 0 calls dingLogin and type 1 calls wechatLogin; any other value still quits the page
     * but starts nothing. It goes ahead only when isCheck is true, FastClickUtil.isFastClick()
     * returns true and mActivity is not null. mActivity must be a LoginActivity, or the cast
     * throws.
     */
    private void thirdLogin(int type) {
        if(isCheck){
            if (FastClickUtil.isFastClick()) {
                if (mActivity != null) {
                    mAuthHelper.quitLoginPage();
                    MyApplication.isAppForeground = true;
                    if (type == 0){
                        ((LoginActivity)mActivity).dingLogin();
                    }else if (type == 1){
                        ((LoginActivity)mActivity).wechatLogin();
                    }
                }

            }
        }else {
            // Reached whenever the agreement checkbox was last reported as unchecked.
            Toast.makeText(mContext, "请勾选底部的阅读并同意协议才可以登录", Toast.LENGTH_SHORT).show();
        }

    }
    @Override
    public void configAuthPage() {
        // The event payload s is parsed as JSON. An empty or null s leaves jsonObj null, and
        // malformed text yields an empty object, so opt calls on it return false or "".
        mAuthHelper.setUIClickListener((code, context, s) -> {
            JSONObject jsonObj;
            try {
                if (!TextUtils.isEmpty(s)) {
                    jsonObj = new JSONObject(s);
                } else {
                    jsonObj = null;
                }
            } catch (JSONException e) {
                jsonObj = new JSONObject();
            }
            switch (code) {
                /**
                 * 点击授权页默认返回按钮回调
                 */
                case "700000":
                    Log.e(TAG, "点击了授权页默认返回按钮");
                    mAuthHelper.quitLoginPage();
                    // Finishing the host activity after quitting means that backing out of the
                    // authorization page also leaves the login screen.
                    mActivity.finish();

                    break;
                /**
                 * 点击授权页默认切换其他登录方式回调
                 */
                case "700001":
                    Log.e(TAG, "点击了授权页默认切换其他登录方式");
                    break;
                /**
                 * 点击授权页默认登录按钮回调
                 */
                case "700002":
                    // With the box unchecked the page stays open; only a checked box quits it
                    // here.
                    if (jsonObj.optBoolean("isChecked")) {
                        mAuthHelper.quitLoginPage();
                    }
                    break;
                /**
                 * 点击复选框
                 */
                case "700003":
                    // Keeps isCheck in step with the checkbox, so thirdLogin sees the user's
                    // latest choice.
                    isCheck = jsonObj.optBoolean("isChecked");
                    break;
                /**
                 * 点击协议
                 */
                case "700004":
                    Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                    break;
                /**
                 * 授权页一键登录按钮点击事件
                 */
                case "700006":
                    Log.e(TAG, "点击授权页一键登录按钮拉起了授权页协议二次弹窗");
                    break;
                /**
                 * 授权页协议二次弹窗关闭
                 */
                case "700007":
                    Log.e(TAG, "授权页协议二次弹窗已关闭");
                    break;
                /**
                 * 授权页协议二次弹窗点击同意并继续
                 */
                case "700008":
                    Log.e(TAG, "授权页协议二次弹窗点击同意并继续");
                    ((LoginActivity)mActivity).showLoginView();
                    closeAuthPage();
                    break;
                /**
                 * 点击授权页协议二次弹窗中的协议
                 */
                case "700009":
                    Log.e(TAG, "点击授权页协议二次弹窗协议");
                    break;
                case "700010":
                    // Handled the same way as the default back button, 700000: quit the page, then
                    // finish the activity.
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                case "700011":
                    // The physical back key after userControlAuthPageCancel also quits the page
                    // and finishes the activity, as 700010 does.
                    Log.e(TAG, "用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;

                default:
                    break;
            }
        });
        // Clears every kind of custom view and XML registration before new ones are added below.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removePrivacyAuthRegisterViewConfig();
        mAuthHelper.removePrivacyRegisterXmlConfig();
        Drawable navBackImgDrawable = mActivity.getDrawable(R.mipmap.icon_one_key_login_logo);
        Drawable loginBtnBg = mActivity.getDrawable(R.drawable.login_btn_bg);
        Drawable logBtnBg = mActivity.getDrawable(R.drawable.shape_corners_4_solid_4285f4);
        Drawable dialogBtnBg = mActivity.getDrawable(R.drawable.shape_corners_4_solid_4285f4);
        Drawable sbChecked = mActivity.getDrawable(R.mipmap.icon_checkbox_gender_checked);
        Drawable sbUnChecked = mActivity.getDrawable(R.mipmap.icon_checkbox_gender_normal);

        // Link targets for the two agreements are read from preferences and default to an empty
        // string when none is stored.
        String protocol1 = (String) PreferenceUtils.getParam("userProtocal", "");
        String protocol2 = (String) PreferenceUtils.getParam("privacyProtocal", "");

        // On API 26 only, the activity itself is locked to sensor portrait and the page is given
        // SCREEN_ORIENTATION_BEHIND, so it follows the activity beneath it. On other versions the
        // page gets sensor portrait directly.
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O) {
            mOldScreenOrientation = mActivity.getRequestedOrientation();
            mActivity.setRequestedOrientation(orientation);
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // Fills mScreenWidthDp and mScreenHeightDp for the chosen orientation; the dialog sizes
        // below depend on these values.
        updateScreenSize(orientation);

        // The privacy dialog is 80% of the screen width and 30% of its height in dp. For example,
        // a 360 x 640 dp screen gives a 288 x 192 dp dialog, with fractions truncated by the int
        // cast.
        int dialogWidth = (int) (0.8f * mScreenWidthDp);
        int dialogHeight = (int) (0.3f * mScreenHeightDp);
        //切换按钮
        int offsetY = 420;
        // The switch view, placed with offset 420, opens NameLoginActivity, quits the page and
        // finishes the current activity, in that order.
        mAuthHelper.addAuthRegistViewConfig("switch_msg", new AuthRegisterViewConfig.Builder()
                .setView(initSwitchView(offsetY))
                .setRootViewId(0)
                .setCustomInterface(context -> {
                    NameLoginActivity.startActivity(mActivity);
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();

                })
                .build());
        // The layout's two icons route to thirdLogin with type 0 and type 1, so both are blocked
        // until the agreement box is checked.
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.layout_one_key_login_third, new AbstractPnsViewDelegate() {
                    @Override
                    public void onViewCreated(View view) {
                        findViewById(R.id.ivDingding).setOnClickListener(v -> {
                            thirdLogin(0);
                        });

                        findViewById(R.id.ivWechat).setOnClickListener(v -> {
                            thirdLogin(1);
                        });

                        // 动态修改外部控件距离授权界面边缘的距离
                        int phoneNumberTop = 600;
                        // A 600 dp top margin is converted to pixels for the current display
                        // before it is applied.
                        int number = DisplayUtils.dp2px(getContext(),(float) phoneNumberTop);
                        View layout = findViewById(R.id.container_icon);
                        // The parent of container_icon must be a RelativeLayout, or this cast
                        // throws. The margin is set on the existing params object and is not
                        // reassigned.
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                        layoutParams.topMargin = number;

                    }
                }).build());
        // The nav return button, the switch-account link and the login toast are hidden. The
        // privacy alert dialog is enabled, and tapping its mask does not close it, so the user
        // must close it or press "同意并继续", which the listener receives as 700008. The page uses the
        // orientation chosen above.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                //以下为授权页控件配置：
                .setLightColor(true)
                .setStatusBarColor(Color.WHITE)
                .setWebViewStatusBarColor(ContextCompat.getColor(mActivity,R.color.color_4285F4))
                .setWebNavColor(ContextCompat.getColor(mActivity,R.color.color_4285F4))
                .setNavColor(Color.WHITE)
                .setNavText("")
                .setNavTextColor(Color.BLACK)
                .setNavTextSizeDp(18)
                .setNavReturnHidden(true)
                .setLogoHidden(false)
                .setLogoImgDrawable(navBackImgDrawable)
                .setLogoScaleType(ImageView.ScaleType.FIT_CENTER)

                .setLogBtnText("手机号一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnTextSizeDp(16)
                .setLogBtnHeight(44)
                .setLogBtnBackgroundDrawable(logBtnBg)
                .setLogBtnMarginLeftAndRight(16)
                .setLogBtnLayoutGravity(Gravity.CENTER_HORIZONTAL)
                .setSwitchAccHidden(true)
                .setPrivacyBefore("我已阅读并同意")

                .setAppPrivacyOne("《用户协议》", protocol1)
                .setAppPrivacyTwo("《隐私协议》", protocol2)
                .setAppPrivacyColor(Color.BLACK, ContextCompat.getColor(mActivity,R.color.color_4285F4))
                .setPrivacyOneColor(ContextCompat.getColor(mActivity,R.color.color_4285F4))
                .setPrivacyTwoColor(ContextCompat.getColor(mActivity,R.color.color_4285F4))
                .setNumberTextSpace(0)
                .setNumberSizeDp(30)
                .setNumberColor(Color.BLACK)
                .setLogBtnToastHidden(true)
                .setWebHiddeProgress(true)
                .setProtocolNameTypeface(Typeface.SANS_SERIF)
                .protocolNameUseUnderLine(false)

                .setBottomNavColor(0)
                .setWebNavTextSizeDp(20)
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")
                .setProtocolShakePath("protocol_shake")
                .setCheckBoxShakePath("protocol_shake")
                .setPrivacyTextSize(14)
                .setPrivacyMargin(16)
                .setUncheckedImgDrawable(sbUnChecked)
                .setCheckedImgDrawable(sbChecked)
                .setPrivacyOffsetY_B(20)
                .setLogoImgPath("mytel_app_launcher")
                .setScreenOrientation(orientation)

                //弹窗
                .setPrivacyAlertBtnBackgroundImgDrawable(loginBtnBg)
                .setLogoWidth(120)
                .setLogoHeight(126)
                .setLogBtnOffsetY(10)
                .setSloganOffsetY(220)
                .setNumFieldOffsetY(260)
                .setLogBtnOffsetY(340)
                .setHiddenLoading(true)
                .setSloganTextSizeDp(18)
                .setSloganTextColor(ContextCompat.getColor(mActivity,R.color.color_A6A6A6))
                .setPrivacyAlertIsNeedShow(true)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertWidth(dialogWidth)
                .setPrivacyAlertHeight(dialogHeight)
                .setPrivacyAlertTitleContent("提示")
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentHorizontalMargin(16)
                .setPrivacyAlertContentVerticalMargin(30)
                .setPrivacyAlertBtnBackgroundImgDrawable(dialogBtnBg)
                .setPrivacyAlertBtnTextColor(Color.WHITE)
                .setPrivacyAlertBtnTextSize(16)
                .setPrivacyAlertBtnContent("同意并继续")
                .setPrivacyAlertBtnWidth(120)
                .setPrivacyAlertBtnHeigth(44)
                .setPrivacyAlertEntryAnimation("in_activity")
                .setPrivacyAlertExitAnimation("out_activity")
                .setPrivacyAlertCornerRadiusArray(new int[]{10, 10, 10, 10})
                .create());
    }

    /**
     * On API 26, restores the orientation saved in configAuthPage when it differs from the current
     * request.
     */
    @Override
    public void onResume() {
        super.onResume();

        // On API 26, this restores the orientation saved in configAuthPage whenever it differs
        // from the current request.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.O
                && mOldScreenOrientation != mActivity.getRequestedOrientation()) {
            mActivity.setRequestedOrientation(mOldScreenOrientation);
        }
    }
}

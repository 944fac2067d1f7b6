/*
 * Splash screen that fetches system settings, stores them in preferences and then decides where to
 * go. initBaseData shows the inherited dialog and requests the settings. On success it saves each
 * value, then either shows the consent dialog (while delvPrivacy is still true) or calls start.
 * start waits one second and opens a one-time guide or the main screen. On failure a reload button
 * reruns initBaseData. The activity is registered on the event bus from onCreate to onDestroy, and
 * a LoginEvent with code 0 closes it.
 */
package com.fenverex.headline.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.SystemBaseInfoVO;
import com.fenverex.headline.widget.NormalShowDialog;
import com.qq.gdt.action.GDTAction;
import com.squareup.otto.Subscribe;
import com.tendcloud.tenddata.TalkingDataSDK;

import api.UserApi;

import app.stats.HeadlineConstants;

import callback.ItemClickCallBack;
import callback.ResponseCallback;

import retrofit2.Call;
import retrofit2.Response;

import log.LogUtil;

public class SplashActivity extends BaseActivity {
    /**
     * Made visible when the settings request fails. Clicking it reruns initBaseData.
     */
    private AppCompatButton btnReLoad;
    private WebView webView;
    /**
     * Assigned in onCreate before initBaseData runs. Every request in this class goes through it.
     */
    private UserApi userApi;

    /**
     * The consent dialog's clickable spans depend on this text's offsets. Index 4 up to 10 covers
     * 《用户协议》, and index 11 up to 17 covers 《隐私政策》, so editing the text means updating those
     * offsets.
     */
    private String xieyiStr = "您可阅读《用户协议》和《隐私政策》了解详细信息。如您同意，请点击“同意”开始接受我们的服务。";
    private String xieyiStrShow = "请您务必审慎阅读、充分理解“用户协议”和“隐私政策”各条款，包括但不限于：为了向您提供即时通讯、内容分享等服务，我们需要收集您的设备信息、操作日志等个人信息。";
    /**
     * Time of the last back press that showed the exit toast. The starting value 0 makes the first
     * press always fall into the toast branch.
     */
    private long touchTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        webView = findViewById(R.id.webView);
        btnReLoad = findViewById(R.id.btnReLoad);
        fullScreen();
        userApi = initApi(UserApi.class);
        // Applied before initBaseData shows this inherited dialog.
        dialog.setmCancelable(false);
        // webUserAgent is filled with the WebView's user agent string.
        MyApplication.webUserAgent = webView.getSettings().getUserAgentString();
        // A stored token sets isCameraGranted to true. Nothing else in this class changes it.
        if (!TextUtils.isEmpty(LoginUtils.getToken())) {
            MyApplication.isCameraGranted = true;
        }

        // The first settings request. All further navigation happens in its callbacks.
        initBaseData();
        btnReLoad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initBaseData();
            }
        });
        // Registration lets the bus deliver LoginEvent to onLoginEvent. It is paired with the
        // unregister in onDestroy.
        BusProvider.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }



    private void getMyInfo() {
        dialog.show();

        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                dialog.dismiss();
                if (response.isSuccessful() && response.body().getBody() != null) {
                    PreferenceUtils.setExpire(response.body().getBody().getLicenseInfo().isExpire());
                    startActivity(MainActivity.class);
                    finish();
                } else {
                    LoginActivity.startActivity(SplashActivity.this);
                    finish();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
                LoginActivity.startActivity(SplashActivity.this);
                finish();
            }

            @Override
            public void onFinal() {
                LogUtil.e("error");
            }
        }, false);
    }


    /**
     * Shows the inherited dialog and requests the system settings. onFinal dismisses the dialog
     * again.
     */
    private void initBaseData() {
        dialog.show();
        requestEnqueue(userApi.getSystemInfo(), new ResponseCallback<SystemBaseInfoVO>() {
            @Override
            public void onResponse(Call<SystemBaseInfoVO> call, Response<SystemBaseInfoVO> response) {
                // Success needs an HTTP success code, a true isSuccess flag and a non-null body.
                // Any other case goes to the reload branch.
                if (response.isSuccessful() && response.body().isSuccess() && response.body().getBody() != null) {
                    // Stores each setting under a fixed key. The consent dialog's links later read
                    // userProtocal and privacyProtocal from here.
                    PreferenceUtils.setParam("serviceTel", response.body().getBody().getServiceTel());
                    PreferenceUtils.setParam("email", response.body().getBody().getEmail());
                    PreferenceUtils.setParam("aboutUrl", response.body().getBody().getAboutUrl());
                    PreferenceUtils.setParam("privacyProtocal", response.body().getBody().getPrivacyProtocal());
                    PreferenceUtils.setParam("userProtocal", response.body().getBody().getUserProtocal());
                    PreferenceUtils.setParam("payProtocol", response.body().getBody().getPayProtocol());
                    PreferenceUtils.setParam("question_share_url", response.body().getBody().getShareQaUrl());
                    PreferenceUtils.setParam("PAY_LICENSE_DESC", response.body().getBody().getPayLicense());
                    PreferenceUtils.setParam("PAY_RENEWAL_CANCEL_DESC", response.body().getBody().getRenewalCancelDesc());
                    // These three values are written only when the server sends them, so a
                    // previously stored value survives a response that leaves them null.
                    if (response.body().getBody().getCustomerServiceQrCode() != null) {
                        PreferenceUtils.setParam("CUSTOMER_SERVICE_QRCODE", response.body().getBody().getCustomerServiceQrCode());
                    }
                    if (response.body().getBody().getPayPictureUrl()!=null){
                        PreferenceUtils.setParam("PAY_PICTURE_URL",response.body().getBody().getPayPictureUrl());
                    }
                    if (response.body().getBody().getCancelUrl()!=null){
                        PreferenceUtils.setParam("USER_CANCELLATION_AGREEMENT",response.body().getBody().getCancelUrl());
                    }


                    // delvPrivacy defaults to true, so on a first launch with nothing stored the
                    // consent dialog appears. Agreeing stores false, and later launches skip
                    // straight to start.
                    if ((boolean) PreferenceUtils.getParam("delvPrivacy", true)) {
                            initStartPrivacy();
                    } else {
                            notifyLoadData();
                            start();
                    }


                } else {
                    // This branch does not navigate away. The user has to tap the reload button to
                    // try again.
                    btnReLoad.setVisibility(View.VISIBLE);
                    notifyLoadData();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                btnReLoad.setVisibility(View.VISIBLE);
                notifyLoadData();
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, false);
    }


    /**
     * 再次获取系统数据
     */
    private void initBaseDataAgain() {

        // Repeats the settings request without showing the dialog. The response and failure
        // callbacks do nothing, and only onFinal dismisses the inherited dialog.
        requestEnqueue(userApi.getSystemInfo(), new ResponseCallback<SystemBaseInfoVO>() {
            @Override
            public void onResponse(Call<SystemBaseInfoVO> call, Response<SystemBaseInfoVO> response) {


            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, false);
    }

    /**
     * 显示用户协议和隐私政策对话框
     */
    private void initStartPrivacy() {
        // The two spans set below use the offsets worked out at xieyiStr. Each link opens
        // HtmlNormalActivity with the stored protocol URL, or with an empty string if none has
        // been saved.
        SpannableStringBuilder builder = new SpannableStringBuilder(xieyiStr);
        //设置部分文字点击事件
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //打开网址
                Intent intent = new Intent(SplashActivity.this, HtmlNormalActivity.class);
                intent.putExtra(HeadlineConstants.httpUrl, (String) PreferenceUtils.getParam("userProtocal", ""));
                intent.putExtra(HeadlineConstants.httpTitle, "用户协议");
                startActivity(intent);
            }

        }, 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours exactly the same range as the clickable span above, so the visible link matches
        // the tappable area.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //打开网址
                Intent intent = new Intent(SplashActivity.this, HtmlNormalActivity.class);
                intent.putExtra(HeadlineConstants.httpUrl, (String) PreferenceUtils.getParam("privacyProtocal", ""));
                intent.putExtra(HeadlineConstants.httpTitle, "隐私政策");
                startActivity(intent);
            }

        }, 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Colours the 11 to 17 range of the second clickable span.
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This local dialog shadows the inherited dialog field, and onBackPressed only checks the
        // inherited one. The first callback records consent and continues. The second callback
        // only finishes the splash.
        NormalShowDialog dialog = new NormalShowDialog(SplashActivity.this, xieyiStrShow, builder, "用户协议和隐私政策", "同意", "暂不使用", false, new ItemClickCallBack() {
            @Override
            public void onitemclick(int item, int index) {
                // The flag is stored first, so even if a later step fails, the next launch skips
                // this dialog. isPrivacyAccepted is set before initSdksIfPrivacyAccepted is
                // called.
                PreferenceUtils.setParam("delvPrivacy", false);
                //第三方统计
                MyApplication.isPrivacyAccepted = true;
                MyApplication.getInstance().initSdksIfPrivacyAccepted();
                // Requests the settings a second time after consent, then start schedules the move
                // on to the guide or the main screen.
                initBaseDataAgain();
                GDTAction.start();
                start();
            }
        }, new ItemClickCallBack() {
            @Override
            public void onitemclick(int code, int index) {
                finish();
            }
        });

        // Being non-cancelable means the dialog can only be left through one of its two buttons.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * Called from the branch that skips the consent dialog and from both failure paths of
     * initBaseData. With no stored flag, the default true means it does nothing.
     */
    private void notifyLoadData() {
        // Runs only after consent. The flag is set before the request, so at most one follow-up
        // fetch happens while isPrivacyAccepted stays true.
        if (!(boolean) PreferenceUtils.getParam("delvPrivacy", true)&&!MyApplication.isPrivacyAccepted){
            MyApplication.isPrivacyAccepted=true;
            initBaseDataAgain();
        }
    }

    private void start() {
        // A no-argument Handler posts to the calling thread's looper. startApp runs 1000 ms later.
        Handler handler = new Handler();
        handler.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        startApp();
                    }
                },
                1000);
    }

    private void startApp() {
        TalkingDataSDK.startA(this);
        // The guide flag is saved before the guide opens, so the guide appears once. Both
        // paths finish the splash here.
        if (!(boolean) PreferenceUtils.getParam(HeadlineConstants.splashGuideFlag, false)) {
            PreferenceUtils.setParam(HeadlineConstants.splashGuideFlag, true);
            startActivity(new Intent(this, SplashNewGuideActivity.class));
            finish();
        } else {
            startActivity(MainActivity.class);
            finish();
        }
    }


    /**
     * Runs only while the activity is registered on the bus. Codes other than 0 are ignored.
     */
    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (event.code == 0) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        Dialog dialog = this.dialog;
        // While the inherited dialog is showing, back presses do nothing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Example: a press at 5000 ms stores touchTime. A second press at 6500 ms is 1500 ms
        // later, under 2000, so the app exits. A second press at 7500 ms is 2500 ms later, so it
        // stores a new time and shows the toast again.
        if (System.currentTimeMillis() - touchTime < 2 * 1000) {
            finish();
            System.exit(0);
        } else {
            touchTime = System.currentTimeMillis();
            showToast("再按一次退出APP");
        }
    }
}

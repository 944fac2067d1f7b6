/*
 * Hosts an H5 AI search page in a WebView and bridges it to native features: push-to-talk speech
 * recognition, law and case screens, membership dialogs, login and file download with sharing. On
 * creation it either loads the page at once or first fetches user info, then builds a URL carrying
 * the login token and keeps the license flags. Each onStart fetches a speech token, and a
 * successful fetch initializes the NativeNui engine with a fresh AudioRecord; onStop releases the
 * engine again. Touches on the voice button start and stop a recognition dialog on a background
 * HandlerThread, and engine callbacks move to the UI thread, where the final text is pushed to the
 * page through window.JsBridge. Downloads pass through DownloadPermissionCallback and
 * FileDownloadListener, which call back into this activity's dialog, webView and downloadFileData.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.api.AliyunApi;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.main.RuleListActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.vo.AiRuleVO;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.CaseAiParamEvent;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.NewUserHtmlVO;
import com.fenverex.headline.vo.PageBackEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import org.greenrobot.eventbus.EventBus;
import callback.PermissionCallback;
import callback.UserInfoCallback;
import common.ApiFactory;

import org.json.JSONObject;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AiSearchCommonActivity extends BaseActivity {


    /**
     * Copied from the license info's tvipExpire flag whenever user info loads successfully with a
     * license block.
     */
    private boolean isTestVip = false;
    /**
     * Set from the license info's downloadLicense flag; downloadFromWeb lets a download run when
     * this or MyApplication.isContactsGranted is true, and otherwise shows the membership dialog.
     */
    private boolean canDownload = false;

    @BindView(R.id.web_view)
    NestedScrollWebView webView;
    /**
     * Answered and cleared in onActivityResult for REQUEST_CODE_FILE_CHOOSER; while it is null
     * that branch returns without doing anything.
     */
    private ValueCallback<Uri[]> filePathCallback;


    private UserApi userApi;
    //本地语音识别
    private static final int SAMPLE_RATE = 16000;
    /**
     * 20 ms × 2 bytes per sample × 1 channel × 16000 samples/s ÷ 1000 = 640 bytes; doInit sizes
     * the AudioRecord buffer at four times this, 2560 bytes.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; //20ms audio for 16k/16bit/mono
    /**
     * Initialized in doInit and released in onStop; since onStart calls getToken, which runs
     * doInit on success, the engine is set up again on every start.
     */
    private NativeNui nui_instance = new NativeNui();
    /**
     * Bound to process_thread in initUI; startDialog and stopDialog calls to the engine are posted
     * here so they run in order and off the UI thread.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private AudioRecord mAudioRecorder;
    /**
     * Set to true only when nui_instance.initialize returns 0.
     */
    private boolean mInit = false;


    /**
     * Kept from getToken's response so onNuiAudioStateChanged can rerun doInit with it after a
     * recorder exception.
     */
    private String voiceToken;
    /**
     * Latest recognized text; cleared on each ACTION_DOWN and overwritten by every partial,
     * sentence-end and final result.
     */
    private String voiceText;
    /**
     * True from ACTION_DOWN until ACTION_UP, ACTION_CANCEL or a mic error; each of those checks it
     * first, so the stop work runs once per press.
     */
    private boolean isStarting = false;
    /**
     * Set only on ACTION_UP, not on ACTION_CANCEL, so only a released press sends its final text
     * to the page; updateFinalVoiceText clears it after each final result.
     */
    private boolean isAsking = false;

    @BindView(R.id.voice_out_view)
    ImageView voiceOutView;
    @BindView(R.id.ai_voice_click_view)
    ImageView aiVoiceClickView;
    @BindView(R.id.ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;


    /**
     * Read from the INTENT_USER extra; when true initInfo appends taskType=contract_generation to
     * the page URL.
     */
    private boolean isUser = false;
    private String url = "";
    private String tokenText = "token=";

    /**
     * Query prefix of the page; initUI or initInfo append the token, channel and other parameters
     * to build url.
     */
    private String path = Url.BASE_URL_BANNER + "h5/data/ai-search?";

    /**
     * Starts without extras, so isUser stays false.
     */
    public static void startActivity(Activity activity) {
        ApiFactory.startActivity(activity, AiSearchCommonActivity.class);
    }

    /**
     * The flag travels as the INTENT_USER extra that initUI reads back.
     */
    public static void startActivity(Activity activity, boolean isUser) {
        Intent intent = new Intent(activity, AiSearchCommonActivity.class);
        intent.putExtra("INTENT_USER", isUser);
        activity.startActivity(intent);
    }
    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_search_common);
        // Registers on the Otto bus for loadQuestionData and onLoginEvent and on EventBus for
        // onBuyEvent; onDestroy unregisters from both.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Binding has to happen before initUI, which attaches listeners to the bound views.
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        userApi = initApi(UserApi.class);
        isUser = getIntent().getBooleanExtra("INTENT_USER", false);

        aiVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 消费点击事件
            }
        });
        voiceOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideAiVoiceView(v);
            }
        });

        // Press and hold to talk: DOWN clears voiceText, posts startDialog and starts the
        // animation; UP and CANCEL post stopDialog and stop the animation, and only UP sets
        // isAsking. Returning true claims the gesture so UP and CANCEL are delivered to this
        // listener.
        aiVoiceClickView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action) {
                    case MotionEvent.ACTION_DOWN:
                        isStarting = true;
                        voiceText = null;
                        startDialog();
                        startAniImg();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isStarting) {
                            isStarting = false;
                            // Posted to the same handler as startDialog, so a quick release still
                            // stops only after the start has run.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopNuiDialogOnTap();
                                }
                            });
                            stopAniImg();
                            // the final text of this press comes after stopDialog and is asked there
                            isAsking = true;
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        if (isStarting) {
                            isStarting = false;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    stopNuiDialogOnTap();
                                }
                            });

                            stopAniImg();
                        }
                        break;
                }
                return true;
            }
        });

        // mHandler is created after the touch listener is attached but before initUI returns;
        // onDestroy quits this thread.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());


        // When MyApplication.isCameraGranted is false the page loads at once with only the channel
        // parameter and no token, with the loading dialog shown until onPageFinished; otherwise
        // initInfo fetches user info first.
        if(!MyApplication.isCameraGranted){
            dialog.show();
            url = path + "channel=" + VersionUtil.getChannelName();
            setWebView();
        }else {
            initInfo();
        }
    }

    private void initInfo() {
        // On a successful body it stores the license flags when present and loads, for example,
        // path + "token=T&channel=C&source=app", plus "&taskType=contract_generation" when isUser.
        // onFinal dismisses the dialog; a failed or unsuccessful response leaves the page
        // unloaded. Each call runs setWebView again, so buy and login events reload the page with
        // a fresh token.
        requestEnqueue(userApi.getUserInfo(), new UserInfoCallback<MyInfoVO>() {
            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                        LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                        canDownload = licenseInfo.isDownloadLicense();
                        isTestVip = licenseInfo.isTvipExpire();
                    }

                    url = path + tokenText + LoginUtils.getToken() +"&channel=" + VersionUtil.getChannelName() + "&source=" + "app";
                    if (isUser) {
                        url = url + "&taskType=contract_generation";
                    }
                    setWebView();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }
        },true);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            initInfo();
        }
    }

    private void hideAiVoiceView(View v) {
        aiVoiceView.setVisibility(View.GONE);
    }

    //数据初始化
    @Override
    public void onStart() {
        // Fetching a new speech token here pairs with the release in onStop, so the engine is
        // initialized again each time the screen becomes visible.
        super.onStart();
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    private void stopNuiDialogOnTap() {
        nui_instance.stopDialog();
    }

    private void startNuiDialog() {
        nui_instance.startDialog(Constants.VadMode.TYPE_P2T,
                AliVoiceUtil.genDialogParams());
    }

    @Override
    public void onBackPressed() {
        // Back steps through the WebView's history first and closes the screen only when there is
        // none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Hides the mic icon and shows the recording animation from the animation_recording drawable.
     */
    private void startAniImg(){
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.animation_recording);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    /**
     * Restores the idle icon and hides both the animation and the voice panel; exceptions, such as
     * a failed cast when the background is not an AnimationDrawable, are caught and printed.
     */
    private void stopAniImg(){

        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.drawable.voice_start);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                startNuiDialog();
            }
        });
    }

    /**
     * Receives engine events; anything that touches views or the WebView is moved to the UI thread
     * with runOnUiThread.
     */
    public class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT
                    || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updatePartialVoiceText(asrResult);
                    }
                });

            } else if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateFinalVoiceText(asrResult);
                    }
                });
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showInitNotReady();
                    }
                });
            }
        }

        private void stopNuiDialogOnError() {
            nui_instance.stopDialog();
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Maps engine audio states to the recorder: open starts recording, close releases it,
            // pause stops it. Any exception triggers doInit with the saved voiceToken, which
            // builds a new recorder and initializes the engine again.
            try {
                if (mAudioRecorder != null) {
                    if (state == Constants.AudioState.STATE_OPEN) {
                        mAudioRecorder.startRecording();
                    } else if (state == Constants.AudioState.STATE_CLOSE) {
                        mAudioRecorder.release();
                    } else if (state == Constants.AudioState.STATE_PAUSE) {
                        mAudioRecorder.stop();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                doInit(voiceToken);
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mAudioRecorder.getState() == AudioRecord.STATE_INITIALIZED) {
                return mAudioRecorder.read(buffer, 0, len);
            } else {
                return -1;
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

        }

        /**
         * Parses the JSON in asrResult with Gson into VoiceAliyunResult and keeps its payload
         * result text.
         */
        private void updatePartialVoiceText(AsrResult asrResult) {
            Gson gson = new Gson();
            VoiceAliyunResult voiceAliyunResult = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
            voiceText = voiceAliyunResult.getPayload().getResult();
        }
        /**
         * Sends the text to the page as askByVoice only when the press ended with ACTION_UP and
         * the text is not empty; clearing isAsking afterwards keeps a later result from being sent
         * without a new press.
         */
        private void updateFinalVoiceText(AsrResult asrResult) {
            Gson gson = new Gson();
            VoiceAliyunResult voiceAliyunResult = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
            voiceText = voiceAliyunResult.getPayload().getResult();
            if (isAsking && !TextUtils.isEmpty(voiceText)) {
                doJsCallback("askByVoice", voiceText);
            }
            isAsking = false;
        }

        /**
         * Acts only while a press is active: stops the dialog on the handler thread, resets the
         * animation and asks the user to record again.
         */
        private void showInitNotReady() {
            if (isStarting) {
                isStarting = false;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        stopNuiDialogOnError();
                    }
                });
                stopAniImg();
                ToastUtil.INSTANCE.show(AiSearchCommonActivity.this, "语音识别正在初始化，请重新录入");
            }
        }



    }

    private void startLoadVoice(){
        // The voice panel is shown only when recording permission is granted; denial does nothing.
        PermissionDialogUtil.recordPermission(this,"APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                aiVoiceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Exposed to the page as AndroidNativeApi. Bridge methods are called off the UI thread, so
     * getVoice, searchLaws, popupPayModal, download and createAiSearch hand their work to
     * runOnUiThread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoadVoice();
                }
            });

        }

        @JavascriptInterface
        public void searchLaws(String content) {
            // Empty content is ignored.
            if (!TextUtils.isEmpty(content)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        searchLawsFromWeb(content);
                    }
                });
            }
        }

        private void searchLawsFromWeb(String name) {
            // Fixed extras open a full-text content search, with the page's text in searchKey
            // after a fixed prefix.
            Intent intent = new Intent(AiSearchCommonActivity.this, MainWisdomSearchResultActivity.class);
            intent.putExtra("lawsName", "");
            intent.putExtra("selectKey", 9);
            intent.putExtra("isFromWeb", false);
            intent.putExtra("tempContentText", "");
            intent.putExtra("searchKey", "全文：" + name);
            intent.putExtra("tabName", "法规");
            intent.putExtra("searchType", "content");
            intent.putExtra("relatedLawsArticles", "");
            startActivity(intent);
        }

        @JavascriptInterface
        public void getVip() {
            ComboActivity.startActivity(AiSearchCommonActivity.this, 2);
        }

        @JavascriptInterface
        public void popupPayModal(String params) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    popupPayModalFromWeb(params);
                }
            });
        }

        private void popupPayModalFromWeb(String params) {
            // Parses params into NewUserHtmlVO: planType "SVIP" or "svip" marks VIP, and type
            // "download" gives modelType 2, "trial" 1, anything else 0. For example
            // {"planType":"svip","type":"trial"} opens the dialog with modelType 1 and VIP flag 1.
            // Empty params are ignored and parse errors are printed.
            if (!TextUtils.isEmpty(params)) {
                try {
                    Gson gson = new Gson();
                    NewUserHtmlVO paramVo = gson.fromJson(params, NewUserHtmlVO.class);
                    boolean isVip = false;
                    int modelType = 0;
                    if ("SVIP".equals(paramVo.getPlanType()) || "svip".equals(paramVo.getPlanType())) {
                        isVip = true;
                    }
                    if ("download".equals(paramVo.getType())) {
                        modelType = 2;
                    }else if ("trial".equals(paramVo.getType())){
                        modelType = 1;
                    }
                    CommonVipTipDialog dialog = new CommonVipTipDialog(AiSearchCommonActivity.this, modelType, isVip ? 1 : 0,0,"");
                    dialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @JavascriptInterface
        public void backHome() {
            finish();
        }

        @JavascriptInterface
        public void viewCase(String id) {
            CaseAiSearchActivity.startActivity(AiSearchCommonActivity.this, id);
        }

        @JavascriptInterface
        public void viewLaws(String params) {
            // Parses params into AiRuleVO and opens RuleListActivity with its question, qaId and
            // sessionId; empty params are ignored and parse errors are printed.
            if (!TextUtils.isEmpty(params)) {
                try {
                    Gson gson = new Gson();
                    AiRuleVO paramVo = gson.fromJson(params, AiRuleVO.class);
                    RuleListActivity.startActivity(AiSearchCommonActivity.this, paramVo.getQuestion(), paramVo.getQaId(), paramVo.getSessionId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

        @JavascriptInterface
        public void download(String url) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    downloadFromWeb(url);
                }
            });

        }

        private void downloadFromWeb(String url) {
            // Without either MyApplication.isContactsGranted or canDownload the membership dialog
            // with modelType 2 appears instead; with either, a non-empty url starts the permission
            // and download flow and an empty one shows a toast.
            if (!MyApplication.isContactsGranted && !canDownload) {
                CommonVipTipDialog dialog = new CommonVipTipDialog(AiSearchCommonActivity.this, 2, 0,0,"开通会员提示弹窗_解锁下载_开通会员");
                dialog.show();
            } else {
                if (!TextUtils.isEmpty(url)) {
                    downloadFile(url);
                } else {
                    ToastUtil.INSTANCE.show(AiSearchCommonActivity.this, "文件路径不存在");
                }
            }
        }

        @JavascriptInterface
        public void createAiSearch(String params) {
            // Posts params as a PageBackEvent on the Otto bus; finish is called on the bridge
            // thread right after the post is queued.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    postPageBack(params);
                }
            });
            finish();
        }

        @JavascriptInterface
        public void openLoginPage() {
            LoginActivity.Companion.startActivity(AiSearchCommonActivity.this, true, false);
        }

        private void postPageBack(String url) {
            // An empty value posts nothing.
            if (!TextUtils.isEmpty(url)) {
                PageBackEvent pageBackEvent = new PageBackEvent(url);
                BusProvider.getInstance().post(pageBackEvent);
            }

        }
    }

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // Stops if the engine's asset data cannot be copied. Otherwise it makes a timestamped
        // debug folder in the external cache, builds a 16 kHz mono 16-bit recorder, and
        // initializes the engine with INativeNuiCallbackImpl and a verbose log level. setParams
        // runs whether or not initialize returned 0.
        if (!CommonUtils.copyAssetsData(this))
            return;
        String asset_path = CommonUtils.getModelPath(this);
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                WAVE_FRAM_SIZE * 4);
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(),
                AliVoiceUtil.genInitParams(asset_path, debug_path, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void setWebView() {
        // Remote WebView debugging is turned on only for debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // This registration is what gives the page the AndroidNativeApi object; setWebView runs on
        // each initInfo success and registers it each time.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            /**
             *  页面加载完成回调
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            /**
             * 是否允许跳转指定链接
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link the page opens is handed to WebviewActivity.loadOwnPage, and
                // returning true keeps this WebView from navigating itself.
                if (view != null && !TextUtils.isEmpty(url)) {
                    WebviewActivity.loadOwnPage(AiSearchCommonActivity.this, view, url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    //原生调用H5方法
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String json) {
        // JSONObject.quote escapes the text and wraps it in quotes, so doJsCallback("askByVoice",
        // "abc") loads javascript:window.JsBridge.askByVoice("abc"), and quotes or line breaks in
        // speech cannot break the script.
        final String url = "javascript:window.JsBridge." + methodName + "(" + JSONObject.quote(json) + ")";
        webView.loadUrl(url);

    }

    //原生传给H5参数
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String params, String json) {
        // Same pattern as the one-argument form, with both values quoted and passed in order.
        String url = "javascript:window.JsBridge." + methodName + "(" + JSONObject.quote(params) + "," + JSONObject.quote(json) + ")";
        webView.loadUrl(url);
    }


    @Subscribe
    public void loadQuestionData(CaseAiParamEvent caseAiParamEvent) {
        // A non-empty id is first turned into JSON text with Gson and then quoted, so the page
        // gets that JSON text as its first argument; with no id it gets an empty string. The
        // question is always the second argument.
        if (caseAiParamEvent != null) {
            if (caseAiParamEvent.getId() != null && !caseAiParamEvent.getId().isEmpty()) {
                doJsCallback("generateReport", new Gson().toJson(caseAiParamEvent.getId()), caseAiParamEvent.getQuestion());
            } else {
                doJsCallback("generateReport", "", caseAiParamEvent.getQuestion());
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The chooser branch always answers the pending callback, with parsed URIs or null, and
        // then clears it; the share branch shows a success toast only on RESULT_OK.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode == RESULT_OK && intent != null) {
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                filePathCallback.onReceiveValue(results);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        }else if(requestCode == REQUEST_SHARE_FILE_CODE){
            if (resultCode == RESULT_OK) {
                ToastUtil.INSTANCE.show(this, "操作成功");
            }
        }
    }

    @Override
    public void onDestroy() {
        // The event is posted before unregistering; quitSafely lets the handler thread finish
        // tasks already due before it exits.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    /**
     * Must equal the requestCode that FileDownloadListener sets on the share intent.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 1002;

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // A code of 0 reloads user info so the page gets the new token.
        if (event.code == 0) {
            initInfo();
        }
    }

    private void downloadFile(String url){
        // DownloadPermissionCallback shows the loading dialog and calls downloadFileData once read
        // and write permission is granted.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new DownloadPermissionCallback(this,url));
    }

    /**
     * 下载合同文件
     *
     * @param url 文件地址
     */
    final void downloadFileData(String url) {
        // The caller has already shown the loading dialog, so each early exit dismisses it. The
        // file goes into the app's internal files folder, and FileDownloadListener handles the
        // result. This method is package-private so DownloadPermissionCallback can call it.
        String fileName = getFileName(url);
        if (!TextUtils.isEmpty(fileName)) {
            File dir = getFilesDir();
            if (dir.exists()) {
                DownloadUtil.get().download(
                        this,
                        url,
                        dir.getAbsolutePath(),
                        fileName,
                        new FileDownloadListener(this, dir, fileName)
                );

            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
        }
    }

    private String getFileName(String url) {

        try {
            if (url.contains("filename")) {
                String[] urlStrArr = url.split("filename");
                String fileNumbers = urlStrArr[urlStrArr.length - 1];
                if (!TextUtils.isEmpty(fileNumbers)) {
                    String fileName = URLDecoder.decode(fileNumbers, "UTF-8");
                    if (fileName.startsWith("=")) {
                        return lastPathSegment(fileName.substring(1));
                    }
                    return lastPathSegment(fileName);
                }
            } else if (url.contains(".")) {
                return lastPathSegment(URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1), "UTF-8"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private static String lastPathSegment(String name) {
        // Backslashes become slashes so the last segment is taken either way: "a/b\\c.doc" gives
        // "c.doc". A "." or ".." segment returns "", which downloadFileData treats as a missing
        // file.
        String segment = new File(name.replace('\\', '/')).getName();
        if (".".equals(segment) || "..".equals(segment)) {
            return "";
        }
        return segment;
    }

    //每次进入页面时，都需要获取Token
    private void getToken(){
        // A null map skips the fetch; on success the token is stored and doInit runs, while a
        // failed call is ignored and leaves the engine uninitialized.
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }
        AliyunApi aliyunApi = ApiFactory.createApi(AliyunApi.class, Url.ALIYUN_URL);
        aliyunApi.getAliyunToken(mapData).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {

                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    voiceToken = response.body().getToken().getId();
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }
}

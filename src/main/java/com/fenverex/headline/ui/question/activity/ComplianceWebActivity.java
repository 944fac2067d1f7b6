/*
 * Hosts a compliance chat web page and adds press-and-hold voice input and link sharing around it.
 * The page is loaded with the login token in its URL and calls native code through
 * JavaScriptInterface; native code answers through doJsCallback. Each onStart fetches a speech
 * token over Retrofit, and doInit then builds the AudioRecord and initializes NativeNui, which
 * onStop releases again. Dialog start and stop run on a private handler thread, while SDK
 * callbacks move to the UI thread to update voiceText and send the final transcript to the page.
 * The isStarting and isAsking flags tie one touch gesture to the recognition result it should
 * produce.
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
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;

import java.util.Map;

import org.json.JSONObject;

import api.AliVoiceApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.PermissionCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ComplianceWebActivity extends BaseActivity {
    /**
     * True only after NativeNui.initialize has returned 0 in doInit.
     */
    private boolean mInit = false;
    private NativeNui nui_instance = new NativeNui();
    private AudioRecord mAudioRecorder;
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    private static final int SAMPLE_RATE = 16000;
    /**
     * 20 ms × 2 bytes × 1 channel × 16 samples per ms gives 640 bytes, and doInit sizes the
     * recorder buffer at four frames, which is 2560 bytes or 80 ms.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; //20ms audio for 16k/16bit/mono
    /**
     * Holds the latest text parsed from a partial, sentence-end or final result, and is cleared at
     * each press so that an earlier transcript is not carried over.
     */
    private String voiceText;
    /**
     * The token id is kept after a successful fetch so that a failed audio state change can run
     * doInit again with it.
     */
    private String voiceToken;
    /**
     * True from touch down until the matching up, cancel or mic error, and whichever of these
     * comes first clears it, so stopDialog is posted once per press.
     */
    private boolean isStarting = false;
    /**
     * Set on touch up and cleared by the next final result, so only a result that follows a normal
     * release is sent to the page.
     */
    private boolean isAsking = false;
    /**
     * Base page address, to which initUI appends the login token once before setWebView loads it.
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/agent/compliance?token=";
    /**
     * Link supplied by the page through openShare and used by all four share rows.
     */
    private String shareUrl;

    @BindView(R.id.common_web_view)
    NestedScrollWebView webView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.ai_share_view)
    LinearLayout shareView;
    @BindView(R.id.ai_share_out_view)
    View outView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout wetShareView;
    @BindView(R.id.ai_share_circle)
    LinearLayout circleShareView;
    @BindView(R.id.ai_share_ding)
    LinearLayout dingShareView;
    @BindView(R.id.ai_share_weblog)
    LinearLayout weblogShareView;

    /**
     * 初始化开关
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // If the model assets cannot be copied, nothing is created and mInit stays false.
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String modelPath = CommonUtils.getModelPath(this);
        // Each call gets a new debug directory in the external cache, named by the current time.
        String outPutDir = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(outPutDir);
        // Captures 16 kHz mono 16-bit audio from the CAMCORDER source, and onNuiAudioStateChanged
        // starts, stops and releases it while onNuiNeedAudioData reads from it.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                WAVE_FRAM_SIZE * 4);
        // The callback is the inner class below, and the model path, the debug directory and the
        // token go into the init parameters.
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(modelPath, outPutDir,token),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0){
            mInit = true;
        }
        // Parameters are set whatever initialize returned.
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Fetches a speech token asynchronously, and on a response that has a token it stores the id
     * and calls doInit. A null parameter map, a failed call or a missing token leaves voice input
     * uninitialized.
     */
    private void getToken() {
        Map<String, String> params = AliVoiceUtil.getMapData();
        if (params == null) {
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        RetrofitClient.getInstance().create(AliVoiceApi.class)
                .fetchVoice(params)
                .enqueue(new Callback<AliVoiceVO>() {
                    @Override
                    public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            if (response.body().getToken() != null) {
                                voiceToken = response.body().getToken().getId();
                                doInit(response.body().getToken().getId());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<AliVoiceVO> call, Throwable t) {

                    }
                });
    }

    private void initData() {
        setWebView();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        TCAgentUtil.onEvent(this, "小理AI_企业版_进入合规AI界面", "小理AI_企业版_进入合规AI界面");
        // initUI runs once per onCreate before initData, so the URL already carries the token when
        // setWebView loads it.
        url = url + LoginUtils.getToken();
        // Setting any click listener makes the panel clickable, so taps on it are consumed instead
        // of reaching the views behind it.
        aiVoiceView.setOnClickListener((v -> {

        }));
        voiceOutView.setOnClickListener((v -> {
            aiVoiceView.setVisibility(View.GONE);
        }));
        // Press and hold to talk. Down starts the dialog and the animation, and up stops both. The
        // final transcript, which comes after release, is sent to the page only when it is not empty.
        // Returning true keeps the gesture here so UP and CANCEL are delivered.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isStarting = true;
                    voiceText = null;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        // stopDialog is posted to the same looper as startDialog, so it runs after
                        // the start even when the press is very short.
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
                // A cancelled gesture stops the dialog but leaves isAsking false, so its result is
                // not sent to the page.
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                    }
                    break;
            }
            return true;
        });
        outView.setOnClickListener((v) -> {
            shareView.setVisibility(View.GONE);
        });
        // Each share row hides the sheet first, and the two WeChat rows differ only in passing 1
        // or 2 as the type.
        wetShareView.setOnClickListener((view -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(1);
        }));
        circleShareView.setOnClickListener((view -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(2);
        }));
        dingShareView.setOnClickListener((view -> {
            shareView.setVisibility(View.GONE);
            shareLinkToDing();
        }));
        weblogShareView.setOnClickListener((view -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeblog();
        }));
        // Created here, before any touch can arrive, because startDialog and the stop paths post
        // to mHandler; onDestroy quits it.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Remote debugging of the page is turned on only when the app is built as debuggable.
        webView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // The page reaches the inner JavaScriptInterface as window.AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels every navigation the page starts, so the WebView stays on
                // the URL it loaded.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Calls window.JsBridge.functionName in the page with one string argument, and functionName is
     * inserted as given, so it must be a plain JS name. For example, askByVoice with the text
     * hello loads javascript:window.JsBridge.askByVoice("hello").
     */
    public void doJsCallback(String functionName, String functionParams) {
        // the parameter is passed as a quoted JS string literal so quotes in it cannot break out of the call
        webView.loadUrl("javascript:window.JsBridge." + functionName + "(" + JSONObject.quote(functionParams) + ")");
    }

    /**
     * Plain launch with no extras, since the page address comes from the url field.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ComplianceWebActivity.class);
        activity.startActivity(intent);
    }

    private void shareLinkToWeChat(int type) {
        // Shares shareUrl with a fixed title and description and with the image that ImageLoadUtil
        // returns for an empty path, and type comes from the row that was tapped.
        WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), type);
    }

    private void shareLinkToDing() {
        // Same fixed title and description as the WeChat share, sent to DingTalk as a web page
        // message with an empty image argument.
        DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", shareUrl);
    }

    private void shareLinkToWeblog() {
        // Same fixed text and image as the WeChat share, sent to Weibo with shareUrl.
        WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        // initUI has to come before initData because it appends the token to url and creates
        // mHandler.
        initUI();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and is paired with the release in onStop, so the engine is
        // initialized again with a fresh token each time the screen returns.
        getToken();
    }

    /**
     * Posts the start to the processing thread in VAD mode TYPE_P2T, and recognition runs until a
     * stop path posts stopDialog.
     */
    private void startDialog() {
        mHandler.post(() -> {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    /**
     * Receives NativeNui events and audio requests, which may arrive off the UI thread, so events
     * that touch fields or views are moved there with runOnUiThread.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode,
                                       final int arg2, KwsResult kwsResult, AsrResult asrResult) {
            // Final result of a dialog: the JSON payload is parsed and its text kept, and the text
            // reaches the page only when this press ended with a normal release.
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    final Gson gson = new Gson();
                    final VoiceAliyunResult vaResult = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = vaResult.getPayload().getResult();
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    // Cleared even when the text is empty, so a later result cannot be sent on
                    // behalf of this press.
                    isAsking = false;
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    final Gson gson = new Gson();
                    final VoiceAliyunResult vaResult = gson.fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = vaResult.getPayload().getResult();
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A mic error during a press ends it like a cancel and shows a toast asking the
                // user to record again.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        ToastUtil.INSTANCE.show(ComplianceWebActivity.this,"语音识别正在初始化，请重新录入");
                    }
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            }
        }

        /**
         * Supplies capture data, returning -1 if the recorder is not initialized and otherwise the
         * byte count or error code from AudioRecord.read into buffer.
         */
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        /**
         * Maps the engine's audio state to recorder calls, and after STATE_CLOSE the recorder is
         * released, so only a later doInit creates a new one.
         */
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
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
            }catch (Exception e){
                e.printStackTrace();
                // Any failure here rebuilds the recorder and the engine with the stored token.
                doInit(voiceToken);
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float vol) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        }
    }

    /**
     * Shows the voice panel only after record permission is granted, and a denial does nothing.
     */
    private void startLoadVoice() {
        PermissionDialogUtil.recordPermission(ComplianceWebActivity.this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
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
     * Swaps the mic icon for the animation view and starts the frame animation that is set as the
     * image background.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable draw = (AnimationDrawable) ivAnimationImg.getBackground();
        draw.start();
    }

    /**
     * Restores the static icon and hides the whole voice panel. After a stop the background is a
     * static image, so a repeated call fails the cast, and the catch absorbs that.
     */
    private void stopAniImg() {
        try {
            AnimationDrawable draw = (AnimationDrawable) ivAnimationImg.getBackground();
            draw.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Released on every stop, and onStart fetches a token and initializes again.
        nui_instance.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandlerThread != null) {
            // quitSafely lets stopDialog calls that are already posted run before the thread ends.
            mHandlerThread.quitSafely();
        }
    }

    /**
     * These methods are called by the page as window.AndroidNativeApi methods and run on a WebView
     * thread, so view work is posted to the UI thread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(() -> {
                startLoadVoice();
            });
        }

        @JavascriptInterface
        public void getVip() {
            MyApplication.vipEntryLabel = "开通会员提示弹窗_合规AI_会员专享功能_开通会员";
            ComboActivity.startActivity(ComplianceWebActivity.this, 2);
        }

        @JavascriptInterface
        public void openShare(String data) {
            // An empty link shows an error toast instead of the share sheet.
            if (!TextUtils.isEmpty(data)) {
                runOnUiThread(() -> {
                    shareUrl = data;
                    shareView.setVisibility(View.VISIBLE);
                });
            } else {
                ToastUtil.INSTANCE.show(ComplianceWebActivity.this,"抱歉，分享的链接出错啦");
            }
        }

        @JavascriptInterface
        public void askLawyer() {
            AiModelActivity.startActivity(ComplianceWebActivity.this, 2, 1, "", true, true,false);
        }
    }
}

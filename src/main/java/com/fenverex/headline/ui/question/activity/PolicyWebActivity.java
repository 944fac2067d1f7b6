/*
 * Hosts a web page for policy questions and adds native voice input and link sharing around it.
 * The page calls into the activity through the JavaScriptInterface bridge, and the activity
 * answers by running window.JsBridge functions through doJsCallback. Voice input runs as a chain:
 * onStart fetches a recognition token, doInit builds the AudioRecord and the NativeNui recognizer,
 * a press on the microphone starts a dialog and the release stops it, and the final recognized
 * text goes back to the page. Dialog start and stop calls go through mHandler on one background
 * thread, while flags and views change on the UI thread; onStop releases the recognizer and the
 * next onStart initializes it again.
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
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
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

import callback.PermissionCallback;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import api.AliVoiceApi;

//政策AI的webview页面
public class PolicyWebActivity extends BaseActivity {
    @BindView(R.id.common_web_view)
    NestedScrollWebView webView;
    @BindView(R.id.ai_share_view)
    LinearLayout shareView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout wetShareView;
    @BindView(R.id.ai_share_circle)
    LinearLayout circleShareView;
    @BindView(R.id.ai_share_ding)
    LinearLayout dingShareView;
    @BindView(R.id.ai_share_weblog)
    LinearLayout weblogShareView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.ai_share_out_view)
    View outView;

    private static final int SAMPLE_RATE = 16000;
    private AudioRecord mAudioRecorder;
    //用于音频采集
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; // 20ms audio
    /**
     * Runs recognizer work on mHandlerThread in posting order, so a stop posted on release cannot
     * overtake the start posted on the same press.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private boolean mInit = false;
    /**
     * True from a press until its release, cancel or microphone error; each of those checks it
     * first, so a dialog is stopped at most once per press.
     */
    private boolean isStarting = false;
    /**
     * Set only by a normal release; a cancelled press or a microphone error leaves it false, so
     * their results are never sent to the page.
     */
    private boolean isAsking = false;
    private NativeNui nui_instance = new NativeNui(); //用于语音识别
    /**
     * The login token is appended once in initUI, which runs before setWebView loads this address.
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/agent/policy?token=";
    private String shareUrl;
    /**
     * Kept so the recorder-failure path can re-run doInit without fetching a new token.
     */
    private String voiceToken;
    /**
     * Latest recognized text; cleared on each press, then overwritten by every partial and final
     * result.
     */
    private String voiceText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched on every start because onStop releases the recognizer; a successful response
        // re-runs doInit.
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandlerThread != null) {
            // quitSafely lets stop and release tasks already queued on mHandler finish before the
            // thread ends.
            mHandlerThread.quitSafely();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        TCAgentUtil.onEvent(this, "小理AI_企业版_进入政策AI界面", "小理AI_企业版_进入政策AI界面");
        url = url + LoginUtils.getToken();
        // The empty listener still makes the panel clickable, so taps on it are consumed instead
        // of reaching the views below.
        aiVoiceView.setOnClickListener(v -> {

        });
        voiceOutView.setOnClickListener(v -> {
            aiVoiceView.setVisibility(View.GONE);
        });
        // Returning true for every event keeps ACTION_UP and ACTION_CANCEL coming to this view
        // after ACTION_DOWN.
        aiVoiceClickView.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Cleared so text left from an earlier press cannot be asked by this one.
                    voiceText = null;
                    isStarting = true;
                    startDialog();
                    startAniImg();

                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }

                    break;
                // Same stop as a release but without setting isAsking, so a cancelled press asks
                // nothing.
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                    }

                    break;
                default:
                    break;
            }
            return true;
        });
        outView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
        });
        wetShareView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(1);
        });
        circleShareView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(2);
        });
        dingShareView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
            shareLinkToDing();
        });
        weblogShareView.setOnClickListener(v -> {
            shareView.setVisibility(View.GONE);
            shareLinkToWeblog();
        });

        // Created here, in onCreate, before any press can post to mHandler.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    private void initData() {
        setWebView();
    }

    private void setWebView() {
        // Remote debugging of page content is on only for builds flagged debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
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
        // The page reaches the bridge methods as window.AndroidNativeApi.
        webView.addJavascriptInterface(new PolicyWebActivity.JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView does not follow link navigations from the page;
                // content changes come from the loadUrl calls here and in doJsCallback, and links
                // open elsewhere through openLink.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    private void shareLinkToDing() {
        DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", shareUrl);
    }

    /**
     * scene is 1 from the chat button and 2 from the circle button; shareUrl is whatever openShare
     * stored last.
     */
    private void shareLinkToWeChat(int scene) {
        WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), scene);
    }
//拉起微博客户端分享到微博
    private void shareLinkToWeblog() {
        WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

    //界面跳转
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, PolicyWebActivity.class);
        activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String str, String voiceText) {
        // 转义后再拼入JS字符串字面量
        String escaped = voiceText == null ? null : voiceText.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // Backslashes are doubled before the other replacements so the backslashes they add stay
        // single, e.g. a\b'c becomes a\\b\'c; a null text joins the URL as the word null, giving
        // askByVoice('null').
        webView.loadUrl("javascript:window.JsBridge." + str + "('" + escaped + "')");
    }

    //申请录音权限后显示语音输入界面
    private void startLoadVoice() {
        // Only a granted permission shows the voice panel; a denial leaves it hidden and does
        // nothing else.
        PermissionDialogUtil.recordPermission(PolicyWebActivity.this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                aiVoiceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    //开始语音动画
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        // The cast relies on the drawable set just above being an animation list.
        AnimationDrawable anim = (AnimationDrawable) ivAnimationImg.getBackground();
        anim.start();
    }

    //结束语音动画
    private void stopAniImg() {
        // When the background is not an animation, for example still the icon set below, the cast
        // throws, the exception is printed and the rest of the block is skipped.
        try {
            AnimationDrawable anim = (AnimationDrawable) ivAnimationImg.getBackground();
            anim.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            // The whole voice panel hides after each press, so the next voice question needs
            // getVoice from the page again.
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bridge methods run on a WebView thread, not the UI thread, which is why getVoice and
     * openShare move their view changes onto the UI thread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void getVip() {
            // The label is stored before ComboActivity opens.
            MyApplication.vipEntryLabel = "开通会员提示弹窗_政策AI_会员专享功能_开通会员";
            ComboActivity.startActivity(PolicyWebActivity.this, 2);
        }

        @JavascriptInterface
        public void askLawyer() {
            AiModelActivity.startActivity(PolicyWebActivity.this, 2, 1, "", true, true, false);

        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void openLink(String url) {//拉起详情界面
            // A null or empty address is ignored and nothing opens.
            if (!TextUtils.isEmpty(url)) {
                WebviewActivity.startActivity(PolicyWebActivity.this, url, "");

            }
        }

        @JavascriptInterface
        public void openShare(String url) {
            // Only a non-empty address is stored and shows the share panel; an empty one shows an
            // error toast instead.
            if (!TextUtils.isEmpty(url)) {
                runOnUiThread(() -> {
                    shareUrl = url;
                    shareView.setVisibility(View.VISIBLE);
                });
            } else {
                ToastUtil.INSTANCE.show(PolicyWebActivity.this, "抱歉，分享的链接出错啦");
            }
        }

    }

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // 拷贝assets资源，失败则不初始化语音识别
        if (!CommonUtils.copyAssetsData(PolicyWebActivity.this)) {
            return;
        }
        String modelPath = CommonUtils.getModelPath(this);
        // The timestamp gives each initialization its own debug directory under the external
        // cache.
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);

        // Records 16 kHz mono 16-bit PCM from the camcorder source into a 2560-byte buffer.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                 AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        String asrParams = AliVoiceUtil.genInitParams(modelPath, debugPath, token);
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(),
                asrParams, Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        // A nonzero result leaves mInit false; setParams is still called either way.
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            // Final result of a dialog; the parse and the flag checks run on the UI thread.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {


                // The write happens on the UI thread, the same thread that sets isAsking on
                // ACTION_UP.
                runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = voiceAliyunResult.getPayload().getResult();
                    // Sent only after a normal release, and an empty result is dropped.
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    // Reset whether or not a question was sent, so a later result cannot be asked
                    // under this press.
                    isAsking = false;
                });


            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    VoiceAliyunResult voiceAliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = voiceAliyunResult.getPayload().getResult();
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A microphone error during a press stops it like a cancel, plus a toast; isAsking
                // stays unset, so nothing is asked.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> {
                            nui_instance.stopDialog();
                        });
                        stopAniImg();
                        ToastUtil.INSTANCE.show(PolicyWebActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });

            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // -1 tells the recognizer no audio is available while the recorder is not initialized.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {

                return -1;
            }
            // The return value is the number of bytes read, or AudioRecord's negative error code,
            // passed on unchanged.
            int audioNumber = mAudioRecorder.read(buffer, 0, len);
            return audioNumber;

        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {

            try {
                // Null until doInit has run, for example when no token was ever fetched.
                if (mAudioRecorder ==null){
                    return;
                }
                // After STATE_CLOSE the recorder is released, and startRecording on a released
                // AudioRecord throws, which lands in the catch below and rebuilds both objects.
                if (state == Constants.AudioState.STATE_OPEN) {
                    mAudioRecorder.startRecording();
                } else if (state == Constants.AudioState.STATE_CLOSE) {
                    mAudioRecorder.release();
                } else if (state == Constants.AudioState.STATE_PAUSE) {
                    mAudioRecorder.stop();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any recorder failure releases the recorder and the recognizer on the handler
                // thread, then re-runs initialization with the token cached by getToken.
                final AudioRecord oldRecorder = mAudioRecorder;
                mHandler.post(() -> {
                    nui_instance.release();
                    oldRecorder.release();
                    doInit(voiceToken);
                });

            }
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {

        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {

        }
    }

    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        // Without request data no token is fetched, doInit never runs and mAudioRecorder stays
        // null.
        if (mapData == null) {
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        Call<AliVoiceVO> call = RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(mapData);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                // A failed request or a missing token leaves the recognizer uninitialized;
                // onFailure does nothing either.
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

    private void startDialog() {
        mHandler.post(() -> {
            // Queued on the handler thread, so it runs before any stopDialog that a later release
            // posts.
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }
}

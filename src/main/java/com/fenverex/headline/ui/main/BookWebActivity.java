/*
 * Hosts a web chat page and bridges it to native features: push-to-talk speech recognition, link
 * sharing, file download and file picking. On create, user licence info is fetched first, and only
 * then is the page URL built from the login token and the launch extras and loaded into the
 * WebView. The page calls native code through the object registered as AndroidNativeApi, and
 * native code answers by evaluating window.JsBridge functions through doJsCallback. Each onStart
 * fetches a speech token and initialises the NativeNui engine with an AudioRecord that the engine
 * reads through its callback, and each onStop releases the engine. Speech commands run on a
 * private HandlerThread, while recognised text and flags are only touched on the main thread.
 */
package com.fenverex.headline.ui.main;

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
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UploadFileEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.Map;

import api.AliVoiceApi;
import api.UserApi;

import org.greenrobot.eventbus.EventBus;

import callback.PermissionCallback;
import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import gdut.bsx.share2.Share2;

/**
 * Screen state lives in instance fields shared by the view listeners, the engine callback, the
 * JavaScript bridge and the event subscribers, so the order in which these run decides which text
 * is sent to the page.
 */
public class BookWebActivity extends BaseActivity {
    @BindView(R.id.bookBackView)
    RelativeLayout bookBackView;
    @BindView(R.id.bookWebView)
    WebView bookWebView;
    @BindView(R.id.bookBarView)
    View bookBarView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;

    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    @BindView(R.id.ai_share_out_view)
    View outView;
    @BindView(R.id.ai_share_view)
    LinearLayout shareView;
    @BindView(R.id.ai_share_close)
    ImageView closeView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout wetShareView;
    @BindView(R.id.ai_share_circle)
    LinearLayout circleShareView;
    @BindView(R.id.ai_share_ding)
    LinearLayout dingShareView;
    @BindView(R.id.ai_share_weblog)
    LinearLayout weblogShareView;

    private UserApi userApi;
    /**
     * Created again on every doInit and opened, stopped or released by the engine through
     * onNuiAudioStateChanged, not by the screen's own lifecycle.
     */
    private AudioRecord mAudioRecorder;
    /**
     * Bound to mHandlerThread's looper, so startDialog and stopDialog run one after another off
     * the main thread, in the order they were posted.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private boolean mInit = false;
    /**
     * True between a finger press on the voice button and its release, cancel or a microphone
     * error; it keeps the stop steps from running twice for one press.
     */
    private boolean isStarting = false;
    /**
     * Set only on a normal release, so only the final result that follows a completed press is
     * sent to the page; a cancelled press leaves it false and its result is dropped.
     */
    private boolean isAsking = false;
    private NativeNui nui_instance = new NativeNui();
    /**
     * Bytes per audio frame. The recorder buffer is four frames, 640 * 4 = 2560 bytes, which at
     * 16000 samples per second of 16-bit mono (32000 bytes per second) holds 80 ms of sound.
     */
    private static final int WAVE_FRAM_SIZE = 640;
    private static final int SAMPLE_RATE = 16000;
    private String voiceText;
    private boolean isTestVip = false;
    private boolean canDownload = false;
    /**
     * Starts empty and is set only after the user info call succeeds, just before setWebView loads
     * it.
     */
    private String url = "";
    /**
     * Query or fragment text built from the launch extras in initView and appended to the URL
     * after the token.
     */
    private String otherPath = "";
    private String shareUrl;
    /**
     * Kept so onNuiAudioStateChanged can run doInit again with the same token after an audio
     * failure.
     */
    private String voiceToken;
    /**
     * Starts with '#', unlike the other parts, so the files value goes into the URL fragment
     * rather than the query string.
     */
    private String fileText = "#files=";
    private String sceneText = "&scene=";
    private String promptText = "&prompt=";
    private String sessionIdText = "&sessionId=";
    private String path = Url.BASE_URL_BANNER + "h5/data/text?source=app&token=";

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // If the engine assets cannot be copied, nothing is set up: no recorder is made and mInit
        // stays as it was.
        if (!CommonUtils.copyAssetsData(BookWebActivity.this))
            return;
        String asrModelPath = CommonUtils.getModelPath(BookWebActivity.this);
        // A new timestamped debug folder is made on every init, and its path goes into the
        // engine's init parameters.
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);
        // Recorder at 16 kHz, mono, 16-bit PCM with a 2560-byte buffer; it does not record until
        // the engine reports STATE_OPEN.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        // A return of 0 marks success; the engine then pulls audio and reports results through the
        // INativeNuiCallbackImpl passed here.
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(asrModelPath, debugPath, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        // Runs whether or not initialise returned 0.
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void initUserInfo() {
        // The page is loaded only from the success branch; both failure paths just close the
        // loading dialog and leave the WebView empty.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // If the licence info is missing, canDownload and isTestVip keep their false
                    // defaults and the page still loads.
                    if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                        LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                        canDownload = licenseInfo.isDownloadLicense();
                        isTestVip = licenseInfo.isTvipExpire();
                    }
                    // Example: with token T and otherPath "&scene=s&prompt=p#files=f", the page
                    // URL becomes path + "T&scene=s&prompt=p#files=f".
                    url = path + LoginUtils.getToken();
                    if (!TextUtils.isEmpty(otherPath)) {
                        url += otherPath;
                    }
                    setWebView();
                } else {
                    dialog.dismiss();
                }
            }
        }, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        userApi = initApi(UserApi.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.color_EBEEF9));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        String insfrom = getIntent().getStringExtra("INTENT_FROM");
        String scene = getIntent().getStringExtra("INTENT_SCENE");
        String prompt = getIntent().getStringExtra("INTENT_PROMPT");
        String fileString = getIntent().getStringExtra("INTENT_FILE_STRING");

        // For "ask", each non-empty extra is appended in turn: scene, then prompt, then files. For
        // "history", the file string is used as the session id. Any other source leaves otherPath
        // empty.
        if (!TextUtils.isEmpty(insfrom)) {
            if ("ask".equals(insfrom)) {
                if (!TextUtils.isEmpty(scene)) {
                    // Assigned rather than appended, but otherPath starts empty, so a missing
                    // scene still leaves a prompt or files part valid.
                    otherPath = sceneText + scene;
                }
                if (!TextUtils.isEmpty(prompt)) {
                    otherPath += promptText + prompt;
                }
                if (!TextUtils.isEmpty(fileString)) {
                    otherPath += fileText + fileString;
                }
            } else if ("history".equals(insfrom)) {
                if (!TextUtils.isEmpty(fileString)) {
                    otherPath = sessionIdText + fileString;
                }
            }
        }
        // Back steps through the WebView history first and closes the screen only when there is no
        // earlier page.
        bookBackView.setOnClickListener(v -> {
            if (bookWebView.canGoBack()) {
                bookWebView.goBack();
            } else {
                finish();
            }
        });
        aiVoiceView.setOnClickListener(v -> {

        });

        voiceOutView.setOnClickListener(v -> aiVoiceView.setVisibility(View.GONE));

        // Returning true consumes the press, which is what lets the matching ACTION_UP or
        // ACTION_CANCEL reach this listener.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isStarting = true;
                    // Clears text left over from an earlier press so stale results are not reused.
                    voiceText = null;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        // Posted to the same handler as startDialog, so the stop can never run
                        // before the start it belongs to.
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
                // A cancelled gesture stops recognition the same way but leaves isAsking false, so
                // its result is not sent to the page.
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                    }
                    break;
            }
            return true;
        });

        outView.setOnClickListener(v -> shareView.setVisibility(View.GONE));
        closeView.setOnClickListener(v -> shareView.setVisibility(View.GONE));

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

        // The thread is started and its Handler made before initUserInfo, and a touch can only
        // arrive after initView returns, so mHandler is ready for any press.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        initUserInfo();
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // Remote debugging of the WebView is switched on only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        bookWebView.getSettings().setUseWideViewPort(true);
        bookWebView.getSettings().setLoadWithOverviewMode(true);
        bookWebView.getSettings().setJavaScriptEnabled(true);
        bookWebView.getSettings().setAllowFileAccess(true);
        bookWebView.getSettings().setAppCacheEnabled(true);
        bookWebView.getSettings().setDomStorageEnabled(true);
        bookWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        bookWebView.getSettings().setAppCachePath(cacheDirPath);
        bookWebView.getSettings().setDatabaseEnabled(true);
        bookWebView.requestFocusFromTouch();
        // Bridge methods are reached from page script as AndroidNativeApi.<method>, for example
        // AndroidNativeApi.getVoice().
        bookWebView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        bookWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        bookWebView.loadUrl(url);
        // The loading dialog closes after a fixed 1800 ms, whether or not the page has finished
        // loading.
        bookWebView.postDelayed(() -> dialog.dismiss(), 1800);
    }

    /**
     * The three share methods send the same title and summary with shareUrl, which openShare sets
     * from the page before the share panel is shown.
     */
    private void shareLinkToDing() {
        String title = "hi!快来看看我和小理AI的对话~";
        String summary = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        DDShareUtils.sendWebPageMessage(true, this, title, summary, "", shareUrl);
    }

    /**
     * type is passed straight to WxShareUtils.shareWeb; the chat button passes 1 and the circle
     * button passes 2.
     */
    private void shareLinkToWeChat(int type) {
        String title = "hi!快来看看我和小理AI的对话~";
        String summary = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WxShareUtils.shareWeb(this, shareUrl, title, summary, ImageLoadUtil.getImageData(this, ""), type);
    }

    private void shareLinkToWeblog() {
        String title = "hi!快来看看我和小理AI的对话~";
        String summary = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WbShareUtils.shareWeibo(this, BookWebActivity.this, title, summary, shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

    /**
     * Puts the four values under the extra keys that initView reads back; insfrom must be "ask" or
     * "history" for the others to matter.
     */
    public static void startActivity(Activity activity, String insfrom, String scene, String promote, String fileString) {
        Intent intent = new Intent(activity, BookWebActivity.class);
        intent.putExtra("INTENT_FROM", insfrom);
        intent.putExtra("INTENT_SCENE", scene);
        intent.putExtra("INTENT_PROMPT", promote);
        intent.putExtra("INTENT_FILE_STRING", fileString);
        activity.startActivity(intent);
    }

    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        // The animation is set as the background and then read back, because the cast only holds
        // while this drawable is the background.
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    private void startDialog() {
        // TYPE_P2T with a press-and-release gesture: recognition runs from this start until
        // stopDialog is posted on release.
        mHandler.post(() -> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams()));
    }

    private void stopAniImg() {
        // The cast only holds while the animation set by startAniImg is the background; a failed
        // cast or stop is caught so the callers still finish their state changes.
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The engine calls these methods; every UI or field update is moved to the main thread with
     * runOnUiThread or kept inside the engine's own calls.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
            // Final result: the text is sent to the page as askByVoice only if the press ended
            // with a normal release and the text is not empty; isAsking is then cleared in every
            // case.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = result.getPayload().getResult();
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    isAsking = false;
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT ||
                    event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = result.getPayload().getResult();
                });
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(BookWebActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returning -1 instead of reading tells the engine there is no audio when the recorder
            // failed to initialise.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            // Returns the number of bytes actually read, which may be fewer than len, or a
            // negative AudioRecord error code.
            return mAudioRecorder.read(buffer, 0, len);
        }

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
            } catch (Exception e) {
                e.printStackTrace();
                // Any failure here re-creates the recorder and engine with the token cached by
                // getToken.
                doInit(voiceToken);
            }
        }

        @Override
        public void onNuiAudioRMSChanged(float val) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        }
    }

    private void startLoadVoice() {
        PermissionDialogUtil.recordPermission(this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                // Only shows the voice panel once permission is granted; recording itself starts
                // on a press of aiVoiceClickView.
                aiVoiceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void getToken() {
        // With no request data there is no token, so the engine is never initialised for this
        // start.
        Map<String, String> map = AliVoiceUtil.getMapData();
        if (map == null)
            return;
        // The factory is called with the speech-token base URL before the shared RetrofitClient
        // instance builds AliVoiceApi.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        Call<AliVoiceVO> call = RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(map);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    voiceToken = response.body().getToken().getId();
                    // Runs on every onStart, which matches onStop releasing the engine each time.
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void openShare(String url) {
            if (!TextUtils.isEmpty(url)) {
                runOnUiThread(() -> {
                    shareUrl = url;
                    shareView.setVisibility(View.VISIBLE);
                });
            } else {
                ToastUtil.INSTANCE.show(BookWebActivity.this, "抱歉，分享的链接出错啦");
            }
        }

        @JavascriptInterface
        public void contractDownload(String path) {
            runOnUiThread(() -> {
            // With a download licence the file is fetched; without one, a membership dialog opens,
            // with type 0 for a trial-VIP flag and type 1 otherwise.
            if (canDownload) {
                if (!TextUtils.isEmpty(path)) {
                    downloadFile(path);
                } else {
                    ToastUtil.INSTANCE.show(BookWebActivity.this, "文件路径不存在");
                }
            } else {
                int type = 0;
                if (!isTestVip) {
                    type = 1;
                }
                new ModelVipDownloadDialog(BookWebActivity.this, type, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                    // The entry label is stored on MyApplication before the purchase screen opens.
                    ComboActivity.Companion.startActivity(BookWebActivity.this, 1, true, "SVIP");
                }).show();
            }
            });
        }

        @JavascriptInterface
        public void goWxUploadForText(String url) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(url)) {
                    if (WxShareUtils.isWxAppInstalled(BookWebActivity.this)) {
                        // The pending flag is set before leaving the app; the page later gets the
                        // outcome as reviewUpload when a WxMiniUploadEvent reaches uploadSuccess.
                        MyApplication.wxMiniUploadPending = true;
                        // The login token is appended as an extra query parameter, so url is
                        // expected to already contain a '?' query.
                        String tokenUrl = url + "&token=" + LoginUtils.getToken();
                        WxShareUtils.wakeUpMinWX(BookWebActivity.this, tokenUrl);
                    } else {
                        ToastUtil.INSTANCE.show(BookWebActivity.this, "请先安装微信APP");
                    }
                }
            });
        }

        @JavascriptInterface
        public void searchLawsH5(String text) {
            if (!TextUtils.isEmpty(text)) {
                Intent intent = new Intent(BookWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", text);
                // The law and case searches open the same result screen with the same select key
                // and search type, differing only in tabName.
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "法规");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void searchCaseH5(String text) {
            if (!TextUtils.isEmpty(text)) {
                Intent intent = new Intent(BookWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", text);
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "案例");
                startActivity(intent);
            }
        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String functionName, String callbackData) {
        // The data is passed as an escaped JS string literal so quotes or line breaks cannot break out of the call
        bookWebView.evaluateJavascript("window.JsBridge." + functionName + "(" + JSONObject.quote(String.valueOf(callbackData)) + ")", null);
    }

    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    private static final int REQUEST_SHARE_FILE_CODE = 1002;
    private ValueCallback<Uri[]> pathCallback;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The WebView expects exactly one onReceiveValue per chooser request: the picked URIs on
        // success, null on cancel. The callback is then cleared so a late result cannot reuse it.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (null == pathCallback) {
                return;
            }
            if (resultCode == RESULT_OK && data != null) {
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                pathCallback.onReceiveValue(results);
            } else {
                pathCallback.onReceiveValue(null);
            }
            pathCallback = null;
        } else if (requestCode == REQUEST_SHARE_FILE_CODE && resultCode == RESULT_OK) {
            ToastUtil.INSTANCE.show(BookWebActivity.this, "分享成功");
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, and binding must finish before initView
        // touches the bound views.
        setContentView(R.layout.activity_book_web);
        AndroidBug5497Workaround.assistActivity(this);
        // Registering with EventBus is what delivers UploadFileEvent and WxMiniUploadEvent to the
        // two @Subscribe methods below.
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        fullScreen();
        initView();
    }

    @Override
    protected void onDestroy() {
        // The event is posted while this activity is still registered, before both buses drop it.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            // quitSafely lets already queued start or stop commands run before the thread ends.
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Released on every stop. onStart fetches a new token and runs doInit again, so a
        // returning user gets a fresh engine and recorder.
        nui_instance.release();
    }

    private void downloadFile(String path) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                // The permission callback may not run on the UI thread, so the dialog is shown
                // from runOnUiThread.
                runOnUiThread(() -> {
                    dialog.show();
                    downloadFileData(path);
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void downloadFileData(String path) {
        // An empty name means getFileName could not derive one; no request is made and a not-found
        // toast is shown.
        String fileName = getFileName(path);
        if (!TextUtils.isEmpty(fileName)) {
            File mPath = getFilesDir();
            // The name comes from the page URL, so it is checked to resolve inside the app files
            // directory before the file is written there.
            if (mPath.exists() && isInsideDir(mPath, fileName)) {
                DownloadUtil.get().download(BookWebActivity.this, path, mPath.getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            Uri uri = FileShareUtil.getShareFileUri(BookWebActivity.this, mPath.getAbsolutePath(), fileName);
                            if (uri != null) {
                                // The downloaded file is offered through the system share sheet,
                                // and its result comes back to onActivityResult under
                                // REQUEST_SHARE_FILE_CODE.
                                new Share2
                                        .Builder(BookWebActivity.this)
                                        .setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                                        .setContentType("*/*")
                                        .setShareFileUri(uri)
                                        .setTitle("分享文件")
                                        .build().shareBySystem();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtil.INSTANCE.show(BookWebActivity.this, "下载失败，请稍后再试！");
                        });

                    }
                });
            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(BookWebActivity.this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(BookWebActivity.this, "抱歉，文件不存在！");
        }
    }

    /**
     * Example: dir /data/files and name "../x" resolve to /data/x, which does not start with
     * "/data/files/", so the result is false. The added separator also rejects /data/filesX/a.
     */
    private boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    private String getFileName(String url) {
        try {
            // The last part after "filename" is URL-decoded and a leading '=' is removed. For
            // ".../get?filename=a%20b.docx" that gives "=a b.docx", then "a b.docx".
            if (url.contains("filename")) {
                String[] split = url.split("filename");
                String name = split[split.length - 1];
                if (!TextUtils.isEmpty(name)) {
                    String fileName = URLDecoder.decode(name, "UTF-8");
                    if (fileName.startsWith("=")) {
                        return fileName.substring(1);
                    }
                    return fileName;
                }
            } else if (url.contains(".")) {
                return URLDecoder.decode(url.substring(url.lastIndexOf("/") + 1), "UTF-8");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on a decode error, on an empty piece after "filename", or for a URL with no '.';
        // the caller treats "" as a missing file.
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadFileEvent event) {
        if (event != null) {
            // Runs on the main thread because of ThreadMode.MAIN, which doJsCallback needs; the
            // original text is sent to the page as textAnalysisUpload.
            doJsCallback("textAnalysisUpload", event.getOriginText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent event) {
        if (event != null) {
            // Sends the event's data to the page as reviewUpload after the upload started from
            // goWxUploadForText.
            doJsCallback("reviewUpload", event.getData());
        }
    }

}

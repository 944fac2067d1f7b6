/*
 * Shows a contract-generation web page in a WebView and serves the page's native requests through
 * the AndroidNativeApi bridge: sharing links, copying text, downloading files, taking or picking
 * photos for upload, and voice input. The page URL is built only after the user-info request
 * succeeds, from a base path, the login token and an optional contractType or sessionId suffix
 * taken from the launch intent. Native results go back to the page through doJsCallback, which
 * calls functions on window.JsBridge. Voice input fetches a token in onStart, initializes the
 * NativeNui recognizer, and runs its start and stop calls on a dedicated HandlerThread, while
 * touch and recognition callbacks share the isStarting, isAsking and voiceText flags.
 */
package com.fenverex.headline.ui.question.activity;

import android.graphics.Bitmap;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.FileOperatorUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.Image;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.ContractFileUploadVO;
import com.fenverex.headline.vo.ContractParamVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UploadContractEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.AliVoiceApi;
import api.ChatApi;
import api.UserApi;
import callback.DownloadCallback;
import callback.PermissionCallback;
import callback.ResponseCallback;
import callback.UploadCallback;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.media.ImageSaver;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContractProduceActivity extends BaseActivity {
    /**
     * Callback of the file chooser the page has open; it must be answered in onActivityResult and
     * then cleared so the WebView can open another chooser.
     */
    private ValueCallback<Uri[]> pathCallback;
    private static final int REQUEST_CODE_FILE_CHOOSER = 201;
    private static final int REQUEST_SHARE_FILE_CODE = 202;

    private String url;
    /**
     * Base page address ending in the token query key, so initUserInfo appends the token directly
     * after it.
     */
    private String path = "https://h5.contract-app.example/h5/data/contract-generation?token=";
    private String shareUrl;
    @BindView(R.id.common_web_view)
    NestedScrollWebView webView;
    @BindView(R.id.ai_share_view)
    LinearLayout shareView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout wetShareView;
    @BindView(R.id.ai_share_close)
    ImageView closeView;
    @BindView(R.id.ai_share_weblog)
    LinearLayout weblogShareView;
    @BindView(R.id.ai_share_circle)
    LinearLayout circleShareView;
    @BindView(R.id.ai_share_ding)
    LinearLayout dingShareView;
    @BindView(R.id.ai_share_out_view)
    View outView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    private String voiceText;
    /**
     * Handler on mHandlerThread; every startDialog and stopDialog call on nui_instance is posted
     * here, so they run one after another off the UI thread, in the order the touches arrived.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    private boolean mInit = false;
    private boolean isStarting = false;
    /**
     * Set on finger release and cleared by the next final recognition result, so only a press that
     * ends with ACTION_UP sends its text to the page.
     */
    private boolean isAsking = false;
    /**
     * Single recognizer instance; released in onStop and initialized again by doInit after each
     * new token.
     */
    private NativeNui nui_instance = new NativeNui();
    private String voiceToken;
    private UserApi userApi;
    private boolean isTestVip = false;
    private boolean canDownload = false;

    /**
     * One 20 ms frame of 16 kHz, 16-bit mono audio: 20 × 2 bytes × 1 channel × 16000 / 1000 = 640
     * bytes; doInit gives AudioRecord four frames, 2560 bytes, of buffer.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //20ms audio for 16k/16bit/mono
    private static final int SAMPLE_RATE = 16000;
    private String id;
    private String type;
    /**
     * Number of files the page allows per pick, taken from the upload parameters; with the default
     * of 1 the single-image album is opened.
     */
    private int maxCount = 1;
    private String fileSessionId = "";
    private String uploadFileType = "";
    private Uri currentPhotoPath = null;
    /**
     * Files of the latest upload, shared by the multi-album path and handlerOneImg, and sent to
     * the page inside imgInfo once uploaded.
     */
    private List<BookFileVO> fileList = new ArrayList<>();
    private ContractFileUploadVO imgInfo = new ContractFileUploadVO();
    private ChatApi questionApi;

    /**
     * Opens the page with no intent extras, so no suffix is added to the URL.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ContractProduceActivity.class));
    }

    /**
     * The from value picks the page suffix in initUI: "ask" uses type as contractType, "history"
     * uses id as sessionId; any other value adds nothing.
     */
    public static void startActivity(Activity activity, String from, String type, String id) {
        Intent intent = new Intent(activity, ContractProduceActivity.class);
        intent.putExtra("INTENT_FROM", from);
        intent.putExtra("INTENT_ID", id);
        intent.putExtra("INTENT_TYPE", type);
        activity.startActivity(intent);
    }

    /**
     * Query suffix appended after the token; stays empty unless initUI finds a matching from and a
     * non-empty type or id.
     */
    private String otherPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        // Binding has to run before initUI, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    /**
     * Refreshes the user info and, only on a successful response, builds the page URL and loads
     * it; on any failure the base dialog is dismissed and no page is loaded. Example: token T and
     * otherPath "&contractType=5" give path + "T&contractType=5". onBuyEvent calls this again so
     * the page reloads with the current token.
     */
    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    url = path + LoginUtils.getToken();
                    if (!TextUtils.isEmpty(otherPath)) {
                        url = url + otherPath;
                    }
                    setWebView();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
            }
        }, true);
    }

    private void initData() {
        initUserInfo();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        // Intent extras are read once here; otherPath depends on them and is used later, when
        // initUserInfo builds the URL.
        id = getIntent().getStringExtra("INTENT_ID");
        type = getIntent().getStringExtra("INTENT_TYPE");
        String from = getIntent().getStringExtra("INTENT_FROM");
        if (!TextUtils.isEmpty(from)) {
            if ("ask".equals(from)) {
                if (!TextUtils.isEmpty(type)) {
                    otherPath = "&contractType=" + type;
                }
            } else if ("history".equals(from)) {
                if (!TextUtils.isEmpty(id)) {
                    otherPath = "&sessionId=" + id;
                }
            }
        }


        // The empty listener makes the voice panel consume taps so they do not reach the views
        // beneath it.
        aiVoiceView.setOnClickListener(v -> {
        });
        voiceOutView.setOnClickListener(v -> {
            aiVoiceView.setVisibility(View.GONE);
        });
        // Hold-to-talk: pressing starts a recognition dialog and the animation, and lifting or
        // cancelling stops it. Returning true consumes ACTION_DOWN, so the later ACTION_UP and
        // ACTION_CANCEL reach this listener.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isStarting = true;
                    // Cleared at each press so voiceText holds only text recognized for the
                    // current press.
                    voiceText = null;
                    startDialog();
                    startAniImg();
                    break;
                // A cancelled gesture stops recording but leaves isAsking false, so its final
                // result is not sent to the page.
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        // Text goes to the page only on release, never on cancel; the final text
                        // of this press comes after stopDialog and is asked there
                        isAsking = true;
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
        // Worker thread for the recognizer calls; it is created here, before any touch can post to
        // mHandler, and quit in onDestroy.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadContractEvent evt) {
        if (evt != null && !TextUtils.isEmpty(evt.getOriginText())) {
            doJsCallback("contractGenerationUpload", evt.getOriginText());
        }
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            initUserInfo();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    // 语音识别SDK的回调
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        /**
         * The recognizer pulls audio here. It returns -1 while the recorder is not initialized,
         * and otherwise the count AudioRecord.read gives, which may be fewer than len bytes or a
         * negative error code.
         */
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            int ret;
            ret = mAudioRecorder.read(buffer, 0, len);
            return ret;
        }

        /**
         * Maps the recognizer's audio states onto the recorder: open starts recording, pause stops
         * it, close releases it. If any of these throws, doInit runs again with the saved
         * voiceToken, creating a fresh AudioRecord and initializing nui_instance again.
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
            } catch (Exception e) {
                e.printStackTrace();
                // 出现异常时重新初始化
                doInit(voiceToken);
            }

        }

        @Override
        public void onNuiAudioRMSChanged(float v) {

        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

        }

        /**
         * Dispatches recognizer events; each branch that touches views or the shared flags moves
         * to the UI thread first. Partial and sentence-end results only update voiceText, the
         * final result also sends it to the page when isAsking is set, and a microphone error ends
         * a press still in progress.
         */
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, int arg2, KwsResult kwsResult, AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                // Results arrive off the UI thread. voiceText is written on the UI thread, where
                // the ACTION_UP handler sets isAsking.
                runOnUiThread(() -> {
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = aliyunResult.getPayload().getResult();
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    // Cleared after every final result, sent or not, so a later result cannot
                    // reuse an old release.
                    isAsking = false;
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = aliyunResult.getPayload().getResult();
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {
            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // Same stop steps as ACTION_CANCEL, plus a toast; nothing happens if no press is
                // active.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(ContractProduceActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }
    }

    /**
     * Created anew by each doInit and released when the recognizer reports STATE_CLOSE; read by
     * onNuiNeedAudioData.
     */
    private AudioRecord mAudioRecorder;

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String modelPath = CommonUtils.getModelPath(this);
        String debugDir = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugDir);
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);
        int ret = nui_instance.initialize(new ContractProduceActivity.INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(modelPath, debugDir, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void setWebView() {
        // Remote debugging of the WebView is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // 设置支持js
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 支持js重新打开一个窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // 添加js接口
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            // Returning true tells the WebView that this activity will answer filePathCallback;
            // onActivityResult does so with the picked URIs or null.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        //加载需要显示的网页
        webView.loadUrl(url);
        // The dialog is dismissed 1800 ms after loading starts, without waiting for the page to
        // finish.
        webView.postDelayed(() -> dialog.dismiss(), 1800);
    }

    /**
     * Fetches a voice token, then initializes the recognizer with it. With no request parameters
     * or a failed request, no initialization happens and voice input is not set up for this start.
     */
    private void getToken() {
        Map<String, String> params = AliVoiceUtil.getMapData();
        if (params == null) {
            return;
        }
        // Called with Url.ALIYUN_URL before the shared RetrofitClient instance creates the
        // AliVoiceApi service.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(params).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    // Kept for onNuiAudioStateChanged, which initializes again with it after a
                    // recorder failure.
                    voiceToken = response.body().getToken().getId();
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {
            }
        });
    }

    /**
     * The page calls these methods through the AndroidNativeApi object. They run on a WebView
     * background thread, so view changes are posted with runOnUiThread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void openShare(String shareUrl) {
            if (!TextUtils.isEmpty(shareUrl)) {
                runOnUiThread(() -> {
                    ContractProduceActivity.this.shareUrl = shareUrl;
                    shareView.setVisibility(View.VISIBLE);
                });
            } else {
                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "抱歉，分享的链接出错啦");
            }
        }

        @JavascriptInterface
        public void getSvip() {
            ComboActivity.startActivity(ContractProduceActivity.this, true, "ACTIVITY_SVIP");
        }

        @JavascriptInterface
        public void getVoice() {
            // Only opens the voice panel once the record permission is granted; recording starts
            // later, from the touch listener.
            runOnUiThread(ContractProduceActivity.this::startLoadVoice);
        }

        @JavascriptInterface
        public void copyText(String text) {
            if (!TextUtils.isEmpty(text)) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("DATA", text));
                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "复制成功");
            } else {
                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "复制失败");
            }
        }

        @JavascriptInterface
        public void contractGenerateDownload(String fileUrl) {
            if (!TextUtils.isEmpty(fileUrl)) {
                downloadFile(fileUrl);
            } else {
                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "抱歉，文件不存在！");
            }
        }

        @JavascriptInterface
        public void goWxUploadForContract(String subPath) {
            if (WxShareUtils.isWxAppInstalled(ContractProduceActivity.this)) {
                String fullUrl = "&token=" + LoginUtils.getToken();
                if (!TextUtils.isEmpty(subPath)) {
                    fullUrl = subPath + fullUrl;
                    MyApplication.wxMiniUploadPending = true;
                    MyApplication.userPhone = "CONTRACT";
                    WxShareUtils.wakeUpMinWX(ContractProduceActivity.this, fullUrl);
                } else {
                    ToastUtil.INSTANCE.show(ContractProduceActivity.this, "系统繁忙，请稍后再试");
                }
            } else {
                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "请先安装微信APP");
            }
        }

        @JavascriptInterface
        public void getCameraContract(String uploadParam) {
            runOnUiThread(() -> PermissionDialogUtil.systemCameraPermission(ContractProduceActivity.this, "APP请求打开相机及读写文件的权限，进行拍照及存储操作。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    handlerParamData(uploadParam);
                    currentPhotoPath = Image.openSystemCamera(ContractProduceActivity.this);
                }

                @Override
                public void onDenied() {
                }
            }));
        }

        @JavascriptInterface
        public void chooseImageContract(String uploadParam) {
            runOnUiThread(() -> PermissionDialogUtil.readWritePermission(ContractProduceActivity.this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    handlerParamData(uploadParam);
                    if (maxCount > 1) {
                        Image.goToMultiAlbum(ContractProduceActivity.this);
                    } else {
                        Image.goToAlbum(ContractProduceActivity.this);
                    }
                }

                @Override
                public void onDenied() {
                }
            }));
        }
    }

    /**
     * Copies file count, session id and upload type from the page's JSON. An empty string keeps
     * the previous values, and malformed JSON is caught and also leaves them unchanged.
     */
    private void handlerParamData(String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                ContractParamVO paramVO = new Gson().fromJson(param, ContractParamVO.class);
                if (paramVO != null) {
                    maxCount = paramVO.getFileCount();
                    fileSessionId = paramVO.getSessionId();
                    uploadFileType = paramVO.getUploadType();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Asks for storage permission, then downloads with the base dialog shown. On success the file
     * is offered through the system share sheet under REQUEST_SHARE_FILE_CODE, and on failure a
     * toast is shown. If no share URI can be made, the dialog is only closed.
     */
    private void downloadFile(String fileUrl) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    dialog.show();
                    FileOperatorUtil.downloadFile(ContractProduceActivity.this, fileUrl, dialog, new DownloadCallback() {

                        @Override
                        public void onDownloadSuccess(String fileName, String filePath) {
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                Uri uri = FileShareUtil.getShareFileUri(ContractProduceActivity.this, fileName, filePath);
                                if (uri != null) {
                                    // Started for a result so that onActivityResult can show the
                                    // share toast when the share returns RESULT_OK.
                                    new gdut.bsx.share2.Share2.Builder(ContractProduceActivity.this).setOnActivityResult(REQUEST_SHARE_FILE_CODE).setContentType("*/*").setShareFileUri(uri).setTitle("分享文件").build().shareBySystem();
                                }
                            });
                        }

                        @Override
                        public void onDownloadFail() {
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                ToastUtil.INSTANCE.show(ContractProduceActivity.this, "下载失败，请稍后再试！");
                            });
                        }

                    });

                });
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled, except that a cancelled file chooser returns null
        // to the page. Cancelled picks, captures and shares do nothing here.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && resultCode != RESULT_OK && pathCallback != null) {
            pathCallback.onReceiveValue(null);
            pathCallback = null;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == Image.REQUEST_MULTI_ALBUM) {
                // Uploads up to maxCount picked files into fileList; on success the list and
                // upload type are sent to contractAlbumUploadCallback.
                FileOperatorUtil.uploadFile(this, questionApi, data, fileList, maxCount, new UploadCallback() {

                    @Override
                    public void onUploadFail(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.INSTANCE.show(ContractProduceActivity.this, msg);
                        }
                    }

                    @Override
                    public void onUploadSuccess() {
                        imgInfo.setUploadType(uploadFileType);
                        imgInfo.setFiles(fileList);
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        doJsCallback("contractAlbumUploadCallback", gson.toJson(imgInfo));
                    }

                });
            } else if (requestCode == Image.REQUEST_ALBUM) {
                if (data != null && data.getData() != null) {
                    String path = FileUtils.getPath(this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        handlerOneImg(path, "contractAlbumUploadCallback");
                    } else {
                        ToastUtil.INSTANCE.show(this, "获取图片失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(this, "获取图片失败");
                }
            } else if (requestCode == Image.REQUEST_CAMERA) {
                // Uses the URI saved when the camera was opened, since the camera result intent is
                // not read here.
                String photoPath = currentPhotoPath != null ? FileUtils.getPath(this, currentPhotoPath) : null;
                if (!TextUtils.isEmpty(photoPath)) {
                    handlerOneImg(photoPath, "contractCameraUploadCallback");
                } else {
                    ToastUtil.INSTANCE.show(this, "获取图片失败");
                }
            } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (pathCallback == null) {
                    return;
                }
                // A successful result without data still answers the callback with null, so the
                // page is not left waiting.
                if (data == null) {
                    pathCallback.onReceiveValue(null);
                } else {
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    pathCallback.onReceiveValue(results);
                }
                // Cleared after answering so onShowFileChooser can store the next callback.
                pathCallback = null;
            } else if (requestCode == REQUEST_SHARE_FILE_CODE) {
                ToastUtil.INSTANCE.show(this, "分享成功");
            }
        }
    }


    /**
     * Uploads one picture. fileList is emptied so it holds just this file, which is described by
     * its size, MD5 hash, a generated session id and the state "pending".
     * FileOperatorUtil.getTempPath then uploads it, and the given page callback receives imgInfo
     * as JSON.
     */
    private void handlerOneImg(String path, String callback) {
        if (fileList.size() > 0) {
            fileList.clear();
        }
        File file = new File(path);
        BookFileVO vo = new BookFileVO();
        vo.setPath(path);
        vo.setName(FileUtils.getName(path));
        vo.setFileSize(file.length());
        vo.setState("pending");
        vo.setFileHash(FileUtils.getMd5ByFile(file));
        vo.setSessionId(ImageSaver.INSTANCE.generateUniqueName());
        fileList.add(vo);
        // Static index in FileOperatorUtil, reset to 0 before each single-image upload.
        FileOperatorUtil.uploadIndex = 0;
        FileOperatorUtil.getTempPath(questionApi, fileList, new UploadCallback() {

            @Override
            public void onUploadFail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.INSTANCE.show(ContractProduceActivity.this, msg);
                }
            }

            @Override
            public void onUploadSuccess() {
                imgInfo.setFiles(fileList);
                imgInfo.setUploadType(uploadFileType);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                doJsCallback(callback, gson.toJson(imgInfo));
            }

        });
    }

    /**
     * Hides the close button and starts the frame animation that runs while the user holds the
     * voice button.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    private void stopAniImg() {
        // Restores the idle icon and hides the whole voice panel; if the background is not an
        // AnimationDrawable, the cast throws and the catch leaves the views unchanged.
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
     * Posted to mHandler, so the start runs before any stopDialog posted by the release of the
     * same press; VadMode.TYPE_P2T leaves the end of speech to that stopDialog.
     */
    private void startDialog() {
        mHandler.post(() -> {
            String token = AliVoiceUtil.genDialogParams();
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, token); // 开始对话
        });
    }

    //调用系统麦克风权限
    private void startLoadVoice() {
        // On permission only the voice panel is shown; a denial leaves it hidden.
        PermissionDialogUtil.recordPermission(ContractProduceActivity.this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                aiVoiceView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDenied() {
            }
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callbackFun, String result) {
        // 转义后放入单引号包裹的js字符串
        String escaped = result == null ? null : result.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        webView.loadUrl("javascript:window.JsBridge." + callbackFun + "('" + escaped + "')");
    }

    /**
     * Shares the stored shareUrl with a fixed title and text through
     * DDShareUtils.sendWebPageMessage.
     */
    private void shareLinkToDing() {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        String logoUrl = "";
        String webUrl = shareUrl;
        DDShareUtils.sendWebPageMessage(true, this, title, content, logoUrl, webUrl);
    }

    /**
     * sendType 1 comes from the ai_share_wechat button and 2 from ai_share_circle;
     * WxShareUtils.shareWeb receives it unchanged.
     */
    private void shareLinkToWeChat(int sendType) {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        Bitmap logoBitmap = ImageLoadUtil.getImageData(this, "");
        String webUrl = shareUrl;
        WxShareUtils.shareWeb(this, webUrl, title, content, logoBitmap, sendType);
    }

    /**
     * Shares the stored shareUrl with the same title and text through WbShareUtils.shareWeibo.
     */
    private void shareLinkToWeblog() {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        Bitmap logoBitmap = ImageLoadUtil.getImageData(this, "");
        String webUrl = shareUrl;
        WbShareUtils.shareWeibo(this, this, title, content, webUrl, logoBitmap);
    }

    @Override
    protected void onDestroy() {
        // UpdateLimitTimeEvent is posted while this activity is still registered, and then both
        // buses are unregistered. quitSafely lets recognizer calls already queued on mHandler
        // finish before the thread stops.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

}

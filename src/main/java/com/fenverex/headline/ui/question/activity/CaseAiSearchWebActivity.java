/*
 * Hosts an AI case and law search web page in a WebView and links it to native features:
 * push-to-talk speech recognition, file download and share, and jumps to other screens. On create,
 * the activity binds its views, registers on the Otto bus and EventBus, and builds a query suffix
 * from the intent extras. It then starts a worker HandlerThread and requests user info; a
 * successful reply sets the download flags and loads path + login token + suffix. Each onStart
 * fetches a speech token that initializes the NativeNui engine and an AudioRecord, and each onStop
 * releases the engine. The page calls native code through JavaScriptInterface, and native code
 * answers through doJsCallback, which calls window.JsBridge functions.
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
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.main.RuleListActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.vo.AiRuleVO;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.CaseAiParamEvent;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.PageBackEvent;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import api.AliVoiceApi;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.PermissionCallback;
import callback.ResponseCallback;

import gdut.bsx.share2.Share2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CaseAiSearchWebActivity extends BaseActivity {
    // region 成员变量

    @BindView(R.id.case_ai_search_web)
    NestedScrollWebView webView;
    /**
     * Copied from the license's isTvipExpire flag; download() uses it only to pick the dialog
     * variant, where false gives infoID 1 and true gives 0.
     */
    private boolean isTestVip = false;

    private UserApi userApi;

    /**
     * Gates the page's download call; it stays false until a successful initInfo reply carries
     * license info with download permission.
     */
    private boolean canDownload = false;

    // 文件选择相关变量
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    /**
     * Passed to Share2 as the activity-result code, so onActivityResult can show a toast when
     * sharing returns RESULT_OK.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 1002;
    private ValueCallback<Uri[]> filePathCallback; // 文件选择回调

    /**
     * id is used only when the launch source is "history", as the sessionId parameter; question is
     * appended as it stands to the query for "case" and "law".
     */
    private String id, question;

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

    /**
     * 16 kHz mono 16-bit audio is 32000 bytes per second, so the AudioRecord buffer of
     * WAVE_FRAM_SIZE * 4 = 2560 bytes holds 80 ms.
     */
    private static final int SAMPLE_RATE = 16000;
    private static final int WAVE_FRAM_SIZE = 640;
    /**
     * Kept so the audio-state callback can run doInit again with the same token after a recorder
     * exception.
     */
    private String voiceToken;
    /**
     * The worker thread that runs every NUI startDialog and stopDialog call, off the UI thread; it
     * is created in initUI and quit in onDestroy.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;

    /**
     * Set to true only when initialize returns 0.
     */
    private boolean mInit = false;
    /**
     * True from ACTION_DOWN until release, cancel or a mic error; each stop path checks and clears
     * it, so a press stops the dialog at most once.
     */
    private boolean isStarting = false;
    /**
     * Set on ACTION_UP; the next final ASR result is sent to the page only while this is true, and
     * that result clears it.
     */
    private boolean isAsking = false;
    private AudioRecord mAudioRecorder;
    /**
     * One engine for the activity's whole life; it is released in every onStop and initialized
     * again through onStart → getToken → doInit.
     */
    private NativeNui nui_instance = new NativeNui();
    private String voiceText;

    // endregion

    // region 生命周期方法

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_ai_search_web);
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Binding must come before initUI, because initUI sets listeners on the bound views at
        // once.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        // Posted before unregistering, so other subscribers learn the page closed.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            // quitSafely lets stopDialog tasks that are already queued still run before the looper
            // ends.
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The token is fetched on every start, so an engine released in onStop is rebuilt when the
        // user comes back.
        getToken();
    }

    /**
     * 页面关闭时，必须调用此函数以释放实例和相关资源
     * */
    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    // endregion

    // region 初始化方法

    private void initUI() {
        userApi = initApi(UserApi.class);
        // With the no-extra starter, every extra is null, so from is empty and the suffix becomes
        // "&version=old".
        id = getIntent().getStringExtra("INTENT_ID");
        question = getIntent().getStringExtra("INTENT_QUESTION");
        String from = getIntent().getStringExtra("INTENT_FROM");
        // Example: from="case" with question "q" gives
        // "&version=new&searchType=case&type=onAsk&question=q". "history" with an empty id, or an
        // unknown source, leaves otherPath as "".
        if (!TextUtils.isEmpty(from)) {
            if ("case".equals(from)) {
                if (!TextUtils.isEmpty(question)) {
                    otherPath = "&version=new&searchType=case&type=onAsk&question=" + question ;
                } else {
                    otherPath = "&version=new&searchType=case";
                }
            } else if ("law".equals(from)) {
                if (!TextUtils.isEmpty(question)) {
                    otherPath = "&version=new&searchType=law&type=onAsk&question=" + question ;
                } else {
                    otherPath = "&searchType=law";
                }
            } else if ("history".equals(from)) {
                if (!TextUtils.isEmpty(id)) {
                    otherPath = "&version=new&sessionId=" + id;
                }
            }
        } else {
            otherPath = "&version=old";
        }
        // A click listener, even an empty one, makes the overlay clickable, so taps on it are used
        // up there.
        aiVoiceView.setOnClickListener(v -> {});
        voiceOutView.setOnClickListener(v -> {
            aiVoiceView.setVisibility(View.GONE);
        });
        // Returning true claims the whole gesture, so this view also receives ACTION_UP and
        // ACTION_CANCEL.
        aiVoiceClickView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isStarting = true;
                    // Cleared so that text from an earlier press cannot show up as this press's
                    // result.
                    voiceText = null;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;

                        // Posted to the same worker thread as startDialog, so the stop runs after
                        // the start that was queued for this press.
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
                // A cancel stops recognition without setting isAsking, so the final text of a
                // cancelled press is never sent to the page.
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
        // The handler exists before initInfo and before any touch, because the touch listener
        // posts to it.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        initInfo();
    }

    private String url = "";
    private String otherPath = "";
    /**
     * The final url is path + token + otherPath, e.g. "…case-search?token=T&version=old".
     */
    private String path = Url.BASE_URL_BANNER + "h5/data/case-search?token=";

    private void initInfo() {
        // onFinal dismisses the loading dialog whatever the outcome; on success, onPageFinished
        // dismisses it again.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    // Only a reply marked success builds and loads the url. When license info is
                    // missing, canDownload and isTestVip keep their earlier values.
                    if (response.body().isSuccess()) {
                        if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                            LicenseInfoVo licenseInfoVo = response.body().getBody().getLicenseInfo();
                            canDownload = licenseInfoVo.isDownloadLicense();
                            isTestVip = licenseInfoVo.isTvipExpire();
                        }
                        // The url is rebuilt from scratch on each call, so a reload after a login
                        // or buy event uses the current token and adds otherPath only once.
                        url = path + LoginUtils.getToken();
                        if (!TextUtils.isEmpty(otherPath)) {
                            url += otherPath;
                        }
                        setWebView();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }
        }, true);
    }

    // endregion

    // region 核心功能方法

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // Returns before creating the recorder or engine when the model assets cannot be copied.
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String assets_path = CommonUtils.getModelPath(this);
        // The timestamp makes a new debug directory for each initialization.
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);

        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        // The callback object below receives the audio state changes and the requests for audio
        // data from the engine.
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(),
                AliVoiceUtil.genInitParams(assets_path, debug_path, token),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        // Parameters are set whatever initialize returned.
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void startDialog() {
        mHandler.post(() -> {
            // TYPE_P2T is push-to-talk: recognition keeps running until stopDialog is posted on
            // release or cancel.
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        // The cast relies on the animation resource set just above inflating to an
        // AnimationDrawable.
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    private void stopAniImg() {
        try {
            // The try covers a background that is no longer an AnimationDrawable, such as the
            // static icon set by an earlier stop.
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            // Every stop hides the whole voice overlay; the page must call getVoice again to show
            // it.
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startLoadVoice() {
        // The overlay appears only after recording permission is granted; a denial does nothing.
        PermissionDialogUtil.recordPermission(this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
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
     * Engine callbacks arrive off the UI thread, so every branch that touches views or voice state
     * goes through runOnUiThread.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) {
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Maps engine audio states onto the recorder: open starts recording, pause stops it,
            // close releases it. Any exception starts doInit again with the saved token.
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
        public void onNuiAudioRMSChanged(float rms) {
        }

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int extraCode, KwsResult kwsResult, final AsrResult asrResult) {
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                // 识别结果
                runOnUiThread(() -> {
                    // Each partial, sentence-end and final event overwrites voiceText with the
                    // payload's result field.
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = result.getPayload().getResult();
                    // Example: press, speak, release, and a final "hello" calls
                    // JsBridge.askByVoice("hello"). Empty text sends nothing, but isAsking is
                    // still cleared.
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    isAsking = false;
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                // 返回的识别过程结果
                runOnUiThread(() -> {
                    VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = result.getPayload().getResult();
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
                // 识别结束
            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A mic error during a press ends it the way a cancel does, and adds a toast
                // asking the user to record again.
                runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, final int len) {
            // Reports -1 to the engine while the recorder is not initialized; otherwise it returns
            // the byte count read, up to len.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }
    }

    /**
     * 获取token
     */
    private void getToken() {
        Map<String, String> map = AliVoiceUtil.getMapData();
        // With no map, no token is requested, so speech recognition is never initialized.
        if (map == null) {
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        Call<AliVoiceVO> call = RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(map);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getToken() != null) {
                        // The token id is saved for later rebuilds and used at once to initialize
                        // the engine.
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

    // endregion

    // region WebView相关方法

    private void setWebView() {
        // Remote WebView debugging is turned on only for builds marked debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // The page reaches the JavaScriptInterface methods as window.AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view != null && !TextUtils.isEmpty(url)) {
                    WebviewActivity.loadOwnPage(CaseAiSearchWebActivity.this, view, url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    // 参数作为转义后的JS字符串字面量传入
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String value) {
        // JSONObject.quote escapes quotes and backslashes and adds the surrounding quotes;
        // String.valueOf turns null into "null". Example: value a"b gives
        // javascript:window.JsBridge.askByVoice("a\"b").
        webView.loadUrl("javascript:window.JsBridge." + methodName + "(" + JSONObject.quote(String.valueOf(value)) + ")");
    }

    /**
     * Two-argument form, used for generateReport; each value is quoted separately and joined with
     * a comma.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String value1, String value2) {
        webView.loadUrl("javascript:window.JsBridge." + methodName + "(" + JSONObject.quote(String.valueOf(value1)) + "," + JSONObject.quote(String.valueOf(value2)) + ")");
    }

    // endregion

    // region 文件下载相关方法

    /**
     * 下载文件
     *
     * @param url
     */
    private void downloadFile(String url) {
        // The loading dialog and the download start on the UI thread only after read/write
        // permission is granted.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    dialog.show();
                    downloadFileData(url);
                });
            }

            @Override
            public void onDenied() {
            }
        });
    }

    private void downloadFileData(String url) {
        // 从url中获取文件名
        String fileName = getFileName(url);
        // An empty name, from a URL that could not be parsed or a bare "." or "..", ends with a
        // file-missing toast.
        if (TextUtils.isEmpty(fileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "抱歉，文件不存在！");
            return;
        }

        // 获取数据目录
        File externalDir = getFilesDir();
        // Files are saved under the app's internal files directory, using the name worked out from
        // the URL.
        if (!externalDir.exists()) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "下载失败，请稍后再试！");
            return;
        }
        DownloadUtil.get().download(CaseAiSearchWebActivity.this, url, externalDir.getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
                runOnUiThread(() -> {
                    webView.postDelayed(() -> dialog.dismiss(), 1000);
                    Uri fileUri = FileShareUtil.getShareFileUri(CaseAiSearchWebActivity.this, externalDir.getAbsolutePath(), fileName);
                    if (fileUri != null) {
                        new Share2.Builder(CaseAiSearchWebActivity.this)
                                .setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                                .setContentType("*/*")
                                .setShareFileUri(fileUri)
                                .setTitle("分享文件")
                                .build()
                                .shareBySystem();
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
                    ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "下载失败，请稍后再试！");
                });
            }
        });
    }

    /**
     * 从url中获取文件名
     *
     * @param url URL地址
     * @return 文件名
     */
    private String getFileName(String url) {
        // Example: "…?filename=a%2Fb.pdf" splits to "=a%2Fb.pdf", decodes to "=a/b.pdf", drops "="
        // and becomes "b.pdf". "…/d/report.pdf" gives "report.pdf". A URL with neither "filename"
        // nor "." gives "", and any exception gives "".
        try {
            // 首先尝试从filename参数获取文件名
            if (url.contains("filename")) {
                String[] fileNameArr = url.split("filename");
                String fileName = fileNameArr[fileNameArr.length - 1];
                if (!TextUtils.isEmpty(fileName)) {
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                    if (fileName.startsWith("=")) {
                        fileName = fileName.substring(1);
                    }
                    return toBaseName(fileName);
                }
            } else if (url.contains(".")) {
                // 如果没有filename参数，获取URL的最后一个斜杠后的部分作为文件名
                String fileName = url.substring(url.lastIndexOf("/") + 1);
                return toBaseName(URLDecoder.decode(fileName, "UTF-8"));
            }

            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * 只保留文件名本身，去掉其中的目录部分
     */
    private String toBaseName(String fileName) {
        // Keeps the text after the last '/' or '\'; when there is neither, the index is -1 + 1 = 0
        // and the whole name stays. A result of "." or ".." becomes "".
        String name = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (".".equals(name) || "..".equals(name)) {
            return "";
        }
        return name;
    }

    // endregion

    // region 静态方法

    public static void startActivity(Activity activity, String from, String question, String id) {
        // All three extras are read by initUI; from chooses the query suffix.
        Intent intent = new Intent(activity, CaseAiSearchWebActivity.class);
        intent.putExtra("INTENT_FROM", from);
        intent.putExtra("INTENT_QUESTION", question);
        intent.putExtra("INTENT_ID", id);
        activity.startActivity(intent);
    }

    public static void startActivity(Activity activity) {
        // With no extras, the page opens with "&version=old".
        Intent intent = new Intent(activity, CaseAiSearchWebActivity.class);
        activity.startActivity(intent);
    }

    // endregion

    // region 事件监听方法

    @Subscribe
    public void loadQuestionData(CaseAiParamEvent event) {
        if (event != null) {
            if (event.getId() != null && event.getId().size() > 0) {
                doJsCallback("generateReport", new Gson().toJson(event.getId()), event.getQuestion());
            } else {
                doJsCallback("generateReport", "", event.getQuestion());
            }
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Code 0 fetches user info again, which reloads the page with the new login token.
        if (event.code == 0) {
            initInfo();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Type 1 fetches user info again, so canDownload reflects the newly bought license.
        if (event.getType() == 1) {
            initInfo();
        }
    }

    // endregion

    // region 内部类

    // 接口类
    public class JavaScriptInterface {
        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void viewLaws(String params) {
            if (!TextUtils.isEmpty(params)) {
                try {
                    AiRuleVO vo = new Gson().fromJson(params, AiRuleVO.class);
                    RuleListActivity.startActivity(CaseAiSearchWebActivity.this, vo.getQuestion(), vo.getQaId(), vo.getSessionId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void searchLaws(String params) {
            if (!TextUtils.isEmpty(params)) {
                runOnUiThread(() -> {
                    Intent intent = new Intent(CaseAiSearchWebActivity.this, MainWisdomSearchResultActivity.class);
                    intent.putExtra("lawsName", "");
                    // Opens the search screen on the "法规" tab as a full-text content search of
                    // params.
                    intent.putExtra("selectKey", 9);
                    intent.putExtra("isFromWeb", false);
                    intent.putExtra("tempContentText", "");
                    intent.putExtra("searchKey", "全文：" + params);
                    intent.putExtra("tabName", "法规");
                    intent.putExtra("searchType", "content");
                    intent.putExtra("relatedLawsArticles", "");
                    startActivity(intent);
                });
            }
        }

        @JavascriptInterface
        public void viewCase(String params) {
            CaseAiSearchActivity.startActivity(CaseAiSearchWebActivity.this, params);
        }

        @JavascriptInterface
        public void download(String ossKey) {
            if (canDownload) {
                if (!TextUtils.isEmpty(ossKey)) {
                    downloadFile(ossKey);
                } else {
                    ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "文件路径不存在");
                }
            } else {
                int infoID;
                // Without download rights, a dialog appears instead; confirming it sets the VIP
                // entry label and opens ComboActivity for SVIP.
                if (!isTestVip) {
                    infoID = 1;
                } else {
                    infoID = 0;
                }
                new ModelVipDownloadDialog(CaseAiSearchWebActivity.this, infoID, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                    ComboActivity.Companion.startActivity(CaseAiSearchWebActivity.this, 1, true, "SVIP");
                }).show();
            }
        }

        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void createAiSearch(String currentSessionId) {
            // finish is called right away on the bridge thread, so the PageBackEvent is posted
            // from the queued UI task after finishing has been requested, and only when the id is
            // not empty.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(currentSessionId)) {
                    BusProvider.getInstance().post(new PageBackEvent(currentSessionId));
                }
            });
            finish();
        }
    }

    // endregion

    // region 回调方法

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The chooser result goes back as parsed URIs on success, or null otherwise; clearing the
        // callback afterward means it is answered only once.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode == RESULT_OK && data != null) {
                Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                filePathCallback.onReceiveValue(results);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        } else if (requestCode == REQUEST_SHARE_FILE_CODE) {
            // Only the share request code with RESULT_OK shows the success toast; other request
            // codes are ignored here.
            if (resultCode == Activity.RESULT_OK) {
                ToastUtil.INSTANCE.show(CaseAiSearchWebActivity.this, "操作成功");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page's history first and closes the activity only when there is
        // none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    // endregion
}

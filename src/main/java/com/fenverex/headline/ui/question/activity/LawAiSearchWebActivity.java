/*
 * Hosts an AI law-search web page in a WebView and connects it to native features: file download
 * and sharing, voice-to-text questions, and opening rule lists. On create, the intent extras
 * become a query suffix. A user-info request then decides download rights, and only a successful
 * response builds the URL with the login token and loads the page. The page calls native code
 * through the "AndroidNativeApi" object, and native code answers by loading javascript: URLs that
 * call window.JsBridge functions. For voice, each onStart fetches a speech token and initializes
 * the recognizer with a fresh AudioRecord. The touch listener and the recognizer callbacks
 * coordinate through the isStarting, isAsking and voiceText fields.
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
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import api.AliVoiceApi;
import api.UserApi;

import callback.PermissionCallback;
import callback.ResponseCallback;

import gdut.bsx.share2.Share2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

public class LawAiSearchWebActivity extends BaseActivity {
    @BindView(R.id.case_ai_search_web)
    NestedScrollWebView webView;

    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;

    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;

    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;

    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;  //语音识别区

    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    /**
     * Request code checked in onActivityResult to hand the chosen file Uris to filePathCallback.
     */
    private final static int REQUEST_CODE_FILE_CHOOSER = 1001;

    /**
     * Passed to Share2 so that a finished system share comes back through onActivityResult, where
     * RESULT_OK shows a success toast.
     */
    private final static int REQUEST_SHARE_FILE_CODE = 1002;

    private UserApi userApi;
    /**
     * Copied from the license's isTvipExpire flag; the download dialog gets vipType 0 when it is
     * true and 1 when it is false.
     */
    private boolean isTestVip = false;
    /**
     * Stays false until user info arrives with a download license, so any earlier download request
     * from the page opens the membership dialog instead.
     */
    private boolean canDownload = false;

    // 语音判断是否初始化成功
    private boolean mInit = false;
    /**
     * True only from finger-down until the press ends or a mic error arrives; it guarantees
     * stopDialog is posted once per press.
     */
    private boolean isStarting = false;
    /**
     * Set on finger-up so the next final recognition result is sent to the page; each final result
     * clears it, whether or not it was sent.
     */
    private boolean isAsking = false;
    private static final int SAMPLE_RATE = 16000;// 采样率
    /**
     * Bytes in 20 ms of 16-bit mono audio: 20 * 2 * 1 * 16000 / 1000 = 640.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;
    /**
     * One recognizer for the activity's lifetime: doInit initializes it, start and stop calls are
     * posted to mHandler, and onStop releases it.
     */
    private NativeNui nui_instance = new NativeNui();  // 初始化nui
    private AudioRecord mAudioRecorder;
    private HandlerThread mHandlerThread;
    /**
     * Recognizer start and stop calls are posted to this handler so they run on the
     * "process_thread" thread, off the UI thread; initUI creates it and onDestroy quits the
     * thread.
     */
    private Handler mHandler;

    /**
     * Kept so the audio-state callback can run doInit again after an exception.
     */
    private String voiceToken;
    /**
     * Latest recognized text; partial results overwrite it and each new press resets it to null.
     */
    private String voiceText;
    private String id;
    private String question;

    /**
     * Receives recognizer events. Any work on fields or views is moved to the UI thread with
     * runOnUiThread, which also orders it against the touch listener.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {   // 识别回调函数
        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, final int arg2, KwsResult kwsResult, AsrResult asrResult) {
            // Final result: the JSON payload is parsed, and its text reaches the page as
            // askByVoice only if the press has ended and the text is non-empty.
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    VoiceAliyunResult resultBean = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = resultBean.getPayload().getResult();
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    isAsking = false;
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> {
                    VoiceAliyunResult resultBean = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = resultBean.getPayload().getResult();
                });

            } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
                runOnUiThread(() -> {
                    if (isStarting) {   //语音识别
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(LawAiSearchWebActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) { // 开始录入音频
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            try{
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
                doInit(voiceToken);
            }

        }

        @Override
        public void onNuiAudioRMSChanged(float v) {
        }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent nuiVprEvent) {

        }
    }

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // If the model assets cannot be copied, nothing is initialized and mInit stays false.
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }
        String path = CommonUtils.getModelPath(this);
        // Each call creates a new timestamped debug directory under the external cache.
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);

        // Records from the camcorder source at 16 kHz, mono, 16-bit, with a buffer of 640 * 4 =
        // 2560 bytes, which is 80 ms of audio.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        // mInit is set only when initialize returns 0; setParams below runs either way.
        if (nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(path, debugPath, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true) == 0) {
            mInit = true;
        }

        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * HTML 用以提供与安卓原生进行沟通
     */
    public class JavaScriptInterface {
        public JavaScriptInterface() {
        }

        @JavascriptInterface
        public void download(String url) {
            if (canDownload) {
                if (!TextUtils.isEmpty(url)) {
                    downloadFile(url);
                } else {
                    ToastUtil.INSTANCE.show(LawAiSearchWebActivity.this, "文件路径不存在");
                }
            } else {
                int vipType = 0;
                if (!isTestVip) {
                    vipType = 1;
                }
                // The dialog's confirm action records the entry label before opening the SVIP
                // combo page.
                new ModelVipDownloadDialog(LawAiSearchWebActivity.this, vipType, () -> {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                    ComboActivity.Companion.startActivity(LawAiSearchWebActivity.this, 1, true, "SVIP");
                }).show();
            }
        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void viewLaws(String data) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    AiRuleVO ruleVO = new Gson().fromJson(data, AiRuleVO.class);
                    RuleListActivity.startActivity(LawAiSearchWebActivity.this, ruleVO.getQuestion(), ruleVO.getQaId(), ruleVO.getSessionId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }

        @JavascriptInterface
        public void searchLaws(String name) {
            if (!TextUtils.isEmpty(name)) {

            }
        }

        @JavascriptInterface
        public void goBack() {
            finish();
        }


    }

    /**
     * Ends in "token=" so the login token can be appended directly; otherPath follows the token.
     */
    private final String path = Url.BASE_URL_BANNER + "h5/data/case-search?searchType=law&token=";

    /**
     * Stays empty unless the source is "ask" with a question or "history" with an id.
     */
    private String otherPath = "";

    /**
     * Assembled in initInfo and loaded by setWebView.
     */
    private String url = "";

    /**
     * 传递 question 问题类型
     */
    public static void startActivity(Activity activity, String type, String question, String id) {
        Intent intent = new Intent(activity, LawAiSearchWebActivity.class);
        intent.putExtra("INTENT_FROM", type);
        intent.putExtra("INTENT_QUESTION", question);
        intent.putExtra("INTENT_ID", id);
        activity.startActivity(intent);
    }


    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        userApi = initApi(UserApi.class);
        id = getIntent().getStringExtra("INTENT_ID");
        question = getIntent().getStringExtra("INTENT_QUESTION");
        String from = getIntent().getStringExtra("INTENT_FROM");  //判断页面的来源

        if (!TextUtils.isEmpty(from)) {
            // Example: from "ask" with question "lease" gives otherPath
            // "&type=onAsk&question=lease".
            if ("ask".equals(from)) {   //在问首页跳转
                if (!TextUtils.isEmpty(question)) {
                    otherPath = "&type=onAsk&question=" + question;
                }

            } else {                    //历史记录跳转过来
                // Example: from "history" with id "42" gives otherPath "&sessionId=42".
                if ("history".equals(from) && !TextUtils.isEmpty(id)) {
                    otherPath = "&sessionId=" + id;
                }
            }

        }


        aiVoiceView.setOnClickListener(v -> {

        });

        // The close button only hides the voice panel; the recognizer is left as it is.
        voiceOutView.setOnClickListener(v -> {
            aiVoiceView.setVisibility(View.GONE);
        });

        // Press-and-hold recording: finger-down starts a dialog and the animation, finger-up stops
        // and marks the result to be asked, and cancel stops without asking. Returning true
        // consumes the down event, so this view also receives the matching up or cancel.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:   //长按时
                    isStarting = true;
                    // Clears the previous press's text so an old result cannot be reused.
                    voiceText = null;
                    startDialog();
                    startAniImg();
                    break;
                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());  //赋予任务
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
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

        // The thread is created before initUI returns, and touch events are only delivered after
        // that on the UI thread, so mHandler is set before any press.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        // Called last, because its response builds the URL from otherPath and loads the page.
        initInfo();
    }


    private void startDialog() {
        // Runs on the handler thread; the matching stopDialog is posted by the touch listener or
        // the mic-error callback.
        mHandler.post(() -> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams()));
    }

    /**
     * 显示录音弹层
     */
    private void startLoadVoice() {
        // The voice panel appears only once the record permission is granted; a denial leaves it
        // hidden.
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

    private void initInfo() {
        // On success, copies the license flags and loads the page at path + token + otherPath,
        // e.g. "...token=abc&sessionId=42". A failure loads nothing. The buy and login events call
        // this again, which reloads the page with the current token.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    if (response.body().getBody() != null) {
                        if (response.body().getBody().getLicenseInfo() != null) {
                            LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                            canDownload = licenseInfo.isDownloadLicense();  //可下载模板
                            isTestVip = licenseInfo.isTvipExpire();
                        }
                    }
                    url = path + LoginUtils.getToken();
                    if (!TextUtils.isEmpty(otherPath)) {
                        url = url + otherPath;
                    }
                    setWebView();  //创建webView
                }

            }

            @Override
            public void onFinal() {
                // Dismisses the loading dialog once the request ends, whatever the outcome;
                // onPageFinished dismisses it again after loading.
                dialog.dismiss();
            }

            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
            }
        }, true);
    }

    /**
     * 设置webView
     */
    private void setWebView() {
        // DevTools debugging of the page is enabled only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // The page must use the name "AndroidNativeApi" to reach JavaScriptInterface.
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
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Answered exactly once in onActivityResult, then set back to null.
     */
    private ValueCallback<Uri[]> filePathCallback;


    /**
     * 下载文件获取权限
     */
    private void downloadFile(String url) {
        // Called from the bridge thread. After the read/write permission is granted, the loading
        // dialog and the download start on the UI thread.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                            LawAiSearchWebActivity.this.dialog.show();
                            downloadFileData(url);
                        }
                );
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * 下载文件
     */
    private void downloadFileData(String url) {
        // An empty name ends the download with a "file not found" toast.
        String fileName = getFileName(url);  //获取文件名
        if (!TextUtils.isEmpty(fileName)) {
            // Files are saved to the app's private files directory, which always exists here, so
            // the else branch below is a fallback.
            File file = getFilesDir();
            if (file.exists()) {
                DownloadUtil.get().download(this, url, file.getAbsolutePath(),
                        fileName, new DownloadUtil.OnDownloadListener() {
                            @Override
                            public void onDownloadSuccess() {
                                runOnUiThread(() -> {
                                    // After success, the loading dialog closes a second later and
                                    // the file is offered through the system share sheet with
                                    // REQUEST_SHARE_FILE_CODE.
                                    webView.postDelayed(() -> dialog.dismiss(), 1000);
                                    Uri uri = FileShareUtil.getShareFileUri(LawAiSearchWebActivity.this, file.getAbsolutePath(), fileName);
                                    if (uri != null) {
                                        new Share2.Builder(LawAiSearchWebActivity.this).setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                                                .setContentType("*/*")
                                                .setShareFileUri(uri)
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
                                    ToastUtil.INSTANCE.show(LawAiSearchWebActivity.this, "下载失败，请稍后再试！");
                                });
                            }
                        });
            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(LawAiSearchWebActivity.this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(LawAiSearchWebActivity.this, "抱歉，文件不存在！");
        }

    }

    /**
     * 获取文件名
     */
    private String getFileName(String url) {
        String fileName = "";
        try {
            if (url.contains("filename")) {  //接口
                String[] strings = url.split("filename");
                fileName = strings[strings.length - 1];
                if (!TextUtils.isEmpty(fileName)) {
                    fileName = URLDecoder.decode(fileName, "UTF-8");  //解析字符串开头为“=”
                    if (fileName.startsWith("=")) {
                        fileName = fileName.substring(1);
                    }
                } else {
                    fileName = "";
                }
            } else {
                if (url.contains(".")) {
                    fileName = url.substring(url.lastIndexOf("/") + 1);
                    fileName = URLDecoder.decode(fileName, "UTF-8");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            fileName = "";
        }

        // Strips any directory part, e.g. "x/../b.pdf" becomes "b.pdf", and rejects "." and "..".
        // The result therefore never contains a "/" or "\".
        fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = "";
        }

        return fileName;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the file-chooser code uses filePathCallback. A cancel or missing data sends null,
        // so the page's chooser request still completes.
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
        } else if (requestCode == REQUEST_SHARE_FILE_CODE && resultCode == RESULT_OK) {
            ToastUtil.INSTANCE.show(this, "操作成功");
        }
    }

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


    /**
     * 供安卓原生应用向js投放信息
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String function, String data) {
        // The argument is escaped and placed in single quotes, e.g. data "it's" becomes
        // askByVoice('it\'s'). A null data is concatenated as the text null inside the quotes.
        webView.loadUrl("javascript:window.JsBridge." + function + "('" + escapeJs(data) + "')");
    }

    /**
     * 供安卓原生应用向js投放信息
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String function, String data, String question) {
        // Both arguments are escaped separately, so a quote in either one cannot end its string
        // early.
        webView.loadUrl("javascript:window.JsBridge." + function + "('" + escapeJs(data) + "','" + escapeJs(question) + "')");
    }

    /**
     * 转义后放入单引号包裹的js字符串
     */
    private static String escapeJs(String value) {
        // Returns null for null input; the callers then concatenate it as the text "null".
        if (value == null) {
            return null;
        }
        // Backslashes are doubled first so the escapes added afterwards are not doubled again;
        // a\b'c becomes a\\b\'c.
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }

    @Override
    public void onBackPressed() {
        // Back walks through the page's own history first and closes the activity only when there
        // is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_ai_search_web);
        // Registers before the views are bound; ButterKnife.bind must precede initUI, which uses
        // the bound views at once.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        // Quitting safely lets stopDialog calls that are already queued still run.
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @org.greenrobot.eventbus.Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Type 1 reloads user info so new download rights take effect and the page reloads.
        if (event.getType() == 1) {
            initInfo();
        }
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Code 0 reloads user info with the new login token.
        if (event.code == 0) {  //登录
            initInfo();
        }
    }

    /**
     * onStart
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every onStart, so voice is set up again each time the activity returns after
        // onStop released the recognizer.
        getToken();  //获取语音Token
    }

    private void getToken() {
        Map<String, String> map = AliVoiceUtil.getMapData();
        // Without request data no token is fetched and voice stays uninitialized.
        if (map == null) {
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        // On success the token id is both saved for later re-initialization and used right away by
        // doInit; a failure leaves voice uninitialized.
        RetrofitClient.getInstance().create(AliVoiceApi.class).fetchVoice(map).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    LawAiSearchWebActivity.this.voiceToken = response.body().getToken().getId();
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {
            }
        });
    }

    /**
     * onStop
     */
    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the token fetch in onStart, which initializes the recognizer again.
        nui_instance.release();
    }


    /**
     * Stops the frame animation, restores the static icon, hides the panel and the animation area,
     * and shows the close button. If the background is no longer an AnimationDrawable, for example
     * on a second call, the cast fails and the catch skips the remaining view changes.
     */
    private void stopAniImg() {
        try {
            ((AnimationDrawable) ivAnimationImg.getBackground()).stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 开始动画
     */
    private void startAniImg() {
        // Puts the animation drawable in as the background before starting it, which the cast in
        // stopAniImg relies on.
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        // 通过getBackground 获取 AnimationDrawable 对象
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        // 开始动画
        animationDrawable.start();
    }
}

/*
 * Hosts a web page of document tools in a WebView and bridges it to native features: press-to-talk
 * speech recognition, file download, sharing, the system file picker and navigation to other
 * screens. The page calls into the activity through a JavaScript interface, and the activity
 * answers by loading javascript: URLs that call window.JsBridge. Speech recognition needs a token
 * fetched over HTTP in onStart, and that token drives initialization of the NUI engine and an
 * AudioRecord. All engine start and stop calls are posted to one HandlerThread, so they run in the
 * order they were posted. Recognition events come back on other threads and are moved to the UI
 * thread before they touch views or flags.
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
import android.os.Build;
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

import api.AliVoiceApi;
import callback.PermissionCallback;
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
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.fenverex.headline.widget.OneButtonDialog;
import com.google.gson.Gson;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import org.json.JSONObject;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstrumentWebActivity extends BaseActivity {
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    /**
     * Feeds the NUI engine through onNuiNeedAudioData; it is rebuilt on every doInit call.
     */
    private AudioRecord mAudioRecorder;
    private HandlerThread mHandlerThread;
    /**
     * Handler on mHandlerThread's looper, created in initUI during onCreate, so it exists before
     * any press can post to it.
     */
    private Handler mHandler;
    /**
     * Set only when initialize returns 0.
     */
    private boolean mInit = false;
    /**
     * True from touch-down until release, cancel or a mic error ends the press; it keeps each
     * press from being stopped twice.
     */
    private boolean isStarting = false;
    /**
     * Set on release and cleared by the next final result, so only the result that follows a
     * release is sent to the page.
     */
    private boolean isAsking = false;
    /**
     * One engine instance is used for the whole activity; onStop releases it and the next onStart
     * initializes it again.
     */
    private NativeNui nui_instance = new NativeNui();
    /**
     * At 16000 Hz, 16-bit mono is 32000 bytes per second, so 640 bytes is 20 ms of audio.
     */
    private static final int WAVE_FRAM_SIZE = 640;
    private static final int SAMPLE_RATE = 16000;
    /**
     * Callback from the WebView's file chooser; it is held until onActivityResult answers it once.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    @BindView(R.id.common_web_view)
    NestedScrollWebView webView;
    private String voiceToken;
    private String voiceText;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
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
    @BindView(R.id.ai_share_out_view)
    View outView;
    /**
     * The login token is appended once in initUI before setWebView loads this URL.
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/agent/document?token=";

    /**
     * Set by the page's openShare call and read by the three share methods.
     */
    private String shareUrl;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, InstrumentWebActivity.class));
    }

    /**
     * Builds the recorder and engine with the given token; it runs after each token fetch and
     * again when an audio state change throws. If the model assets cannot be copied it returns
     * before anything is created, so mAudioRecorder stays as it was.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        if (!CommonUtils.copyAssetsData(this))
            return;
        String assets_path = CommonUtils.getModelPath(this);
        // Each call gets its own debug folder, named by the current time in milliseconds.
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);

        // The buffer is 640 × 4 = 2560 bytes, which is 80 ms at this rate.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(assets_path,
                debug_path, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        // Parameters are set even when initialize did not return 0.
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Receives engine events on the engine's threads; handling that touches views or the flags is
     * posted to the UI thread.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> {
                    // The result JSON is parsed into VoiceAliyunResult, and its payload result is
                    // the recognized text.
                    VoiceAliyunResult data = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = data.getPayload().getResult();
                    // Text is sent to the page only if this result follows a release and is not
                    // empty; isAsking is cleared either way, so a later result is not sent.
                    if (isAsking && !TextUtils.isEmpty(voiceText)) {
                        doJsCallback("askByVoice", voiceText);
                    }
                    isAsking = false;
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                // Partial and sentence-end results only update voiceText, so the latest text is on
                // hand while the user is still speaking.
                runOnUiThread(() -> {
                    VoiceAliyunResult data = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = data.getPayload().getResult();
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR || nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
                runOnUiThread(() -> {
                    // Acts only while a press is active: the dialog is stopped, the animation is
                    // reset and the user is asked to record again.
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(InstrumentWebActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returning -1 tells the engine no audio is available; otherwise the byte count from
            // read is returned.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Maps engine audio states onto the recorder: open starts recording, pause stops it
            // and close releases it.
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
                // Any failure rebuilds the recorder and re-initializes the engine with the last
                // fetched token.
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

    private void initData() {
        setWebView();
    }

    /**
     * Asks for read/write permission first; on denial nothing happens and no dialog is shown.
     */
    private void downloadFile(String url) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    // The inherited dialog stays up until downloadFileData dismisses it on each of
                    // its outcomes.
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
        String filename = getFileName(url);
        // An empty name covers both URLs with no usable name and names that resolve to "." or
        // "..".
        if (TextUtils.isEmpty(filename)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }
        // The file is written to the app's external "data" folder; when that folder is missing,
        // the failure toast is shown instead.
        File data = getExternalFilesDir("data");
        if (data != null && data.exists()) {
            String content;
            // The success message is chosen by API level, and only the text differs between the
            // two branches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                content = "下载成功，文件存储路径：DOWNLOAD/appfiles";
            } else {
                content = "下载成功，文件存储路径：Android/data/" + VersionUtil.getPackageName(this) + "/files/data";
            }
            DownloadUtil.get().download(this, url, data.getAbsolutePath(), filename, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess() {
                    runOnUiThread(() -> {
                        InstrumentWebActivity.this.dialog.dismiss();
                        OneButtonDialog dialog = new OneButtonDialog(InstrumentWebActivity.this, content, () -> {
                        });
                        dialog.show();
                    });
                }

                @Override
                public void onDownloading(int progress) {

                }

                @Override
                public void onDownloadFailed() {
                    runOnUiThread(() -> {
                        InstrumentWebActivity.this.dialog.dismiss();
                        ToastUtil.INSTANCE.show(InstrumentWebActivity.this, "下载失败，请稍后再试！");
                    });
                }
            });

        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
        }
    }

    private String getFileName(String url) {
        try {
            if (url.contains("filename")) {
                String[] split = url.split("filename");
                String encoded = split[split.length - 1];
                if (!TextUtils.isEmpty(encoded)) {
                    String decode = URLDecoder.decode(encoded, "UTF-8");
                    // Strips the "=" left over from the query's "filename=" part.
                    if (decode.startsWith("=")) {
                        decode = decode.substring(1);
                    }
                    return baseName(decode);
                }
            } else if (url.contains(".")) {
                String encoded = url.substring(url.lastIndexOf("/") + 1);
                return baseName(URLDecoder.decode(encoded, "UTF-8"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Keeps only the text after the last forward or back slash, so "..\\x" becomes "x" and
     * "dir/.." becomes "..", which is then rejected.
     */
    private String baseName(String name) {
        String base = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        if (".".equals(base) || "..".equals(base)) {
            return "";
        }
        return base;
    }

    /**
     * Fetches the speech token; on success it stores the token and runs doInit. A null map, a
     * failed call or an empty body leaves the engine uninitialized, so presses then have no
     * working engine.
     */
    private void getToken() {
        final Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }
        // The client factory is called with the speech host before the shared RetrofitClient
        // instance creates the API.
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi api = RetrofitClient.getInstance().create(AliVoiceApi.class);
        api.fetchVoice(mapData).enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                // The token object can be missing even on a successful response, so it is checked
                // before use.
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

    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        TCAgentUtil.onEvent(this, "小理AI_企业版_进入文书AI界面", "小理AI_企业版_进入文书AI界面");
        // Runs once per onCreate, so the token is appended exactly once to the base URL.
        url = url + LoginUtils.getToken();
        // An empty listener makes the panel clickable, so taps on it are not passed to the views
        // behind it.
        aiVoiceView.setOnClickListener(v -> {
        });
        voiceOutView.setOnClickListener(v -> aiVoiceView.setVisibility(View.GONE));
        // Press-to-talk. Pressing starts recognition, lifting stops it and has its final text sent to
        // the page, and cancel stops without sending. Returning true keeps the UP and CANCEL events
        // coming to this view.
        aiVoiceClickView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Clears text from the last press so an old result is not reused.
                    voiceText = null;
                    isStarting = true;
                    startDialog();
                    startAniImg();
                    break;

                case MotionEvent.ACTION_UP:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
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
        outView.setOnClickListener(v -> shareView.setVisibility(View.GONE));
        // Each share button hides the panel first; modes 1 and 2 are passed unchanged to the same
        // share helper.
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
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start(); //创建一个HandlerThread并启动它
        mHandler = new Handler(mHandlerThread.getLooper());//使用HandlerThread的looper对象创建Handler，如果使用默认的构造函数，Handler会与当前线程的Looper绑定。
    }

    private void setWebView() {
        // Remote debugging of page content is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String dir = getApplication().getCacheDir().getAbsolutePath(); //设置缓存的路径
        webView.getSettings().setAppCachePath(dir);//设置缓存路径
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // The page reaches the methods of JavaScriptInterface through the global name
        // AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means this activity must later call filePathCallback, which
                // onActivityResult does.
                InstrumentWebActivity.this.filePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * Each chooser request gets exactly one answer: null when the user cancels or no data comes
     * back, otherwise the parsed URIs. The field is then cleared so a later result cannot answer
     * twice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // Nothing is pending if the chooser was not opened from the WebView.
            if (filePathCallback == null) {
                return;
            }
            if (resultCode != Activity.RESULT_OK || data == null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
                return;
            }
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        ButterKnife.bind(this);
        // initUI must run first: it creates mHandler and sets the full URL that setWebView then
        // loads.
        initUI();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetches a token and initializes speech on every start, which pairs with the release in
        // onStop.
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releases the engine; the next onStart fetches a new token and initializes it again.
        nui_instance.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // quitSafely lets messages that are already due, such as a posted stopDialog, run before
        // the looper ends.
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
    }

    /**
     * Puts the animation list on the image and starts it, and hides the exit button while
     * recording.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    private void stopAniImg() {
        // The cast throws if the background is not an AnimationDrawable, and the catch keeps that
        // from reaching the caller.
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
     * Methods the page calls through AndroidNativeApi; they run on a WebView thread, so any that
     * change views move that work to the UI thread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void getVoice() {
            // Only opens the voice panel after a permission check; the recording itself starts on
            // touch-down.
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void askLawyer() {
            AiModelActivity.startActivity(InstrumentWebActivity.this, 2, 1, "", true, true, false);
        }

        @JavascriptInterface
        public void getVip() {
            // The label is stored in a static field before the membership screen opens.
            MyApplication.vipEntryLabel = "开通会员提示弹窗_文书AI_会员专享功能_开通会员";
            ComboActivity.startActivity(InstrumentWebActivity.this, 2);
        }

        @JavascriptInterface
        public void contractDownload(String url) {
            // An empty URL shows a toast instead of starting a download.
            if (!TextUtils.isEmpty(url)) {
                downloadFile(url);
            } else {
                ToastUtil.INSTANCE.show(InstrumentWebActivity.this, "文件路径不存在");
            }
        }

        @JavascriptInterface
        public void openShare(String url) {
            if (!TextUtils.isEmpty(url)) {
                // The link is stored and the share panel is shown together on the UI thread, so a
                // share button always reads the link that was last opened.
                runOnUiThread(() -> {
                    shareUrl = url;
                    shareView.setVisibility(View.VISIBLE);
                });
            } else {
                ToastUtil.INSTANCE.show(InstrumentWebActivity.this, "抱歉，分享的链接出错啦");
            }
        }

        @JavascriptInterface
        public void goBack() {
            finish();
        }
    }

    /**
     * Starts push-to-talk recognition on the handler thread, so it runs before any stopDialog
     * posted later by the same press.
     */
    private void startDialog() {
        mHandler.post(() -> {
            nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
        });
    }

    /**
     * Calls window.JsBridge.methodName on the page with one string, or with no arguments when the
     * message is empty. For example, askByVoice with He said "hi" loads
     * javascript:window.JsBridge.askByVoice("He said \"hi\"").
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String message) {
        if (!TextUtils.isEmpty(message)) {
            // quote the message as a JS string literal so quotes in it cannot break out of the call
            webView.loadUrl("javascript:window.JsBridge." + methodName + "(" + JSONObject.quote(message) + ")");
        } else {
            webView.loadUrl("javascript:window.JsBridge." + methodName + "()");
        }
    }

    /**
     * Shows the voice panel only once record permission is granted; if permission is denied,
     * nothing changes.
     */
    private void startLoadVoice() {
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
     * The three share methods use the same title and text; shareUrl comes from the page's last
     * openShare call.
     */
    private void shareLinkToDing() {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        DDShareUtils.sendWebPageMessage(true, this, title, content, "", shareUrl);
    }

    /**
     * shareMode is the 1 or 2 passed by the share buttons; the image comes from ImageLoadUtil
     * called with an empty path.
     */
    private void shareLinkToWeChat(int shareMode) {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WxShareUtils.shareWeb(this, shareUrl, title, content, ImageLoadUtil.getImageData(this, ""), shareMode);
    }

    private void shareLinkToWeblog() {
        String title = "hi!快来看看我和小理AI的对话~";
        String content = "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WbShareUtils.shareWeibo(this, this, title, content, shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

}

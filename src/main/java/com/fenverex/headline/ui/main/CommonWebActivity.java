/*
 * Hosts the compliance or policy H5 page in a WebView and connects it to native features. The page
 * calls into the activity through the `AndroidNativeApi` bridge, and results go back to the page
 * as `window.JsBridge.<name>('...')` calls built by `doJsCallback`. Voice input works in stages:
 * `onStart` fetches a token and `doInit` prepares the recorder and the NUI engine. A
 * press-and-hold button then posts `startDialog` and `stopDialog` to one background handler
 * thread, and the engine's final text is sent to the page as `askByVoice`. Image picking and
 * camera results are uploaded in `onActivityResult` and reported back as JSON. File download, link
 * sharing and EventBus upload events also end in page callbacks.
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

import org.greenrobot.eventbus.EventBus;

import callback.FileUploadCallback;
import callback.PermissionCallback;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.CommonUtils;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.alibaba.idst.nui.KwsResult;
import com.alibaba.idst.nui.NativeNui;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.api.AliyunApi;
import api.ChatApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.business.BusinessUtils;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.question.activity.AiModelActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileOperatorUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.Image;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.TCAgentUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.BookParamVO;
import com.fenverex.headline.vo.ContractFileUploadVO;
import com.fenverex.headline.vo.UploadFileEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import idgen.IdGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.ApiFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import share.FileShare;

/**
 * 内嵌链接页面
 * 合规AI  政策AI 公共页面
 */
public class CommonWebActivity extends BaseActivity {
    /**
     * The H5 host, and also the channel back to the page, since `doJsCallback` calls `loadUrl` on
     * it with a `javascript:` URL.
     */
    @BindView(R.id.web_view)
    NestedScrollWebView webView;
    /**
     * Voice input panel. It is shown only after the record permission is granted in
     * `startLoadVoice`, and hidden again by `stopAniImg` or the close icon.
     */
    @BindView(R.id.ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.voice_out_view)
    ImageView voiceOutView;
    /**
     * Press-and-hold target. Touch down starts recognition, lift sends the result to the page, and
     * cancel stops without sending.
     */
    @BindView(R.id.ai_voice_click_view)
    ImageView aiVoiceClickView;

    /**
     * Holds the frame animation while recording and the static microphone image otherwise.
     */
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    /**
     * Backdrop behind the share panel; tapping it dismisses the panel without sharing.
     */
    @BindView(R.id.out_view)
    View outView;

    /**
     * Share panel opened by the page's `openShare` call. Each of its four buttons hides it before
     * sharing `shareUrl`.
     */
    @BindView(R.id.share_view)
    LinearLayout shareView;
    @BindView(R.id.wet_share_view)
    LinearLayout wetShareView;
    @BindView(R.id.circle_share_view)
    LinearLayout circleShareView;
    @BindView(R.id.ding_share_view)
    LinearLayout dingShareView;
    @BindView(R.id.weblog_share_view)
    LinearLayout weblogShareView;

    /**
     * WebView file-chooser callback, held from `onShowFileChooser` until `onActivityResult`. It is
     * answered once, with results or null, and then cleared.
     */
    private ValueCallback<Uri[]> pathCallback;
    /**
     * Request codes that route results back through `onActivityResult`: file chooser, and the
     * share chooser opened after a download.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1008;
    private static final int REQUEST_SHARE_FILE_CODE = 1009;

    // 阿里云语音转文字
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000; //16k采样率16bits 20ms的buffer
    /**
     * 16 kHz sample rate. With 16-bit mono audio this is 32000 bytes per second, which sets the
     * 640-byte 20 ms frame in `WAVE_FRAM_SIZE`.
     */
    private static final int SAMPLE_RATE = 16000;
    /**
     * Created in `doInit`. It is read by `onNuiNeedAudioData` and started, stopped or released
     * from `onNuiAudioStateChanged`.
     */
    private AudioRecord mAudioRecorder;
    /**
     * A single background looper. Every `startDialog` and `stopDialog` goes through `mHandler`, so
     * a stop always runs after the start posted before it and never blocks the UI thread.
     */
    private HandlerThread mHandlerThread;
    private Handler mHandler;
    /**
     * Becomes true only when `initialize` returns 0.
     */
    private boolean mInit = false;
    /**
     * Kept so that `doInit` can be rerun with the same token after an audio-state exception.
     */
    private String voiceToken;
    /**
     * Latest recognized text. It is cleared on each press and overwritten by partial, sentence-end
     * and final results.
     */
    private String voiceText;
    /**
     * True from touch down until lift, cancel or a mic error. Whichever comes first stops the
     * dialog, and the flag keeps a second path from stopping it again.
     */
    private boolean isStarting = false;
    /**
     * Set on finger lift and consumed by the next final ASR result, which resets it whether or not
     * text was sent.
     */
    private boolean isAsking = false;
    /**
     * One engine per activity. `onStop` releases it, and the next `onStart` fetches a token and
     * initializes it again.
     */
    private NativeNui nui_instance = new NativeNui();

    private ChatApi questionApi;
    private String shareUrl;
    /**
     * Decides between the single and the multi-image album. It starts at 1 and is overwritten from
     * the page's JSON param in `handlerParamData`.
     */
    private int maxCount = 1;//最多上传的图片数量
    /**
     * Session id supplied by the page. When it is empty or null, `handlerOneImg` generates a new
     * id for the upload.
     */
    private String currentSessionId = "";
    /**
     * Output URI returned by `openSystemCamera`. The camera result is read back from this field,
     * not from the result intent.
     */
    private Uri currentPhotoPath = null; //当前相机获取的图片
    /**
     * Shared upload list, filled either by `handlerOneImg` (one item) or by the multi-album
     * upload. It is serialized into `imgInfo` for the page.
     */
    private List<BookFileVO> fileList = new ArrayList<>();
    private ContractFileUploadVO imgInfo = new ContractFileUploadVO();

    /**
     * Taken from the launch extras in `initUI`. `pageName` selects the H5 path and analytics
     * label; `pageParam` is appended to the URL.
     */
    private String pageName = "";
    private String pageParam = "";
    private String url = Url.BASE_URL_BANNER;


    /**
     * Copies the ASR assets (a failure returns before the recorder is created), builds a recorder,
     * then initializes the engine with this token. `setParams` runs even when `initialize` did not
     * return 0. It is called after each successful token fetch and again from the audio-state
     * error path.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String voiceToken) {
        //copy ASR Assets,首次安装解压
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }

        String resDir = CommonUtils.getModelPath(this);
        // The millisecond timestamp gives every initialization its own debug directory under the
        // external cache.
        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();

        VoiceUtils.createDir(debugPath);
        // Camcorder microphone at 16 kHz, mono, 16-bit. The buffer is `WAVE_FRAM_SIZE` × 4: 20 ms
        // × 2 bytes × 1 channel × 16000 / 1000 = 640 bytes, times 4 = 2560 bytes, about 80 ms of
        // audio.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                WAVE_FRAM_SIZE * 4);
        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(resDir, debugPath, voiceToken), Constants.LogLevel.LOG_LEVEL_VERBOSE, true);
        if (ret == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Asks for read/write permission first. When granted, it shows the progress dialog and starts
     * the download on the UI thread; a denial does nothing.
     */
    private void downloadFile(String url) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dialog.show();
                        downloadFileData(url);
                    }
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Derives the file name from the URL and downloads into the app's internal files directory. On
     * success it offers the file through the system share chooser. Every branch dismisses the
     * progress dialog, and the failure and empty-name branches also show a toast.
     */
    private void downloadFileData(String url) {
        String fileName = FileUtils.getFileName(url);
        if (!TextUtils.isEmpty(fileName)) {
            File file = getFilesDir();
            if (file.exists()) {
                DownloadUtil.get().download(CommonWebActivity.this, url, file.getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                // When no shareable URI can be built, the dialog is already
                                // dismissed and nothing further happens, with no message to the
                                // user.
                                Uri fileUri = FileShareUtil.getShareFileUri(CommonWebActivity.this, file.getAbsolutePath(), fileName);
                                if (fileUri != null) {
                                    FileShare fileShare = new FileShare();
                                    fileShare.activity = CommonWebActivity.this;
                                    fileShare.contentType = "*/*";
                                    fileShare.title = "分享文件";
                                    fileShare.shareFileUri = fileUri;
                                    fileShare.requestCode = REQUEST_SHARE_FILE_CODE;
                                    // Forces the system chooser, and `REQUEST_SHARE_FILE_CODE`
                                    // makes `onActivityResult` show the success toast when it
                                    // returns OK.
                                    fileShare.forcedUseSystemChooser = true;
                                    fileShare.share();
                                }
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dialog.dismiss();
                                ToastUtil.INSTANCE.show(CommonWebActivity.this, "下载失败，请稍后再试！");
                            }
                        });
                    }
                });
            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(CommonWebActivity.this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(CommonWebActivity.this, "抱歉，文件不存在！");
        }
    }


    /**
     * 获取语音能力
     */
    private void getToken() {
        // Fetches a voice token, then initializes the engine through `doInit`. A null parameter
        // map, an unsuccessful response, a missing token or a network failure all end silently,
        // leaving voice input uninitialized. Called from every `onStart`.
        Map<String, String> param = AliVoiceUtil.getMapData();
        if (param == null) {
            return;
        }
        AliyunApi aliyunApi = ApiFactory.create(AliyunApi.class, Url.ALIYUN_URL);
        Call<AliVoiceVO> call = aliyunApi.getAliyunToken(param);
        call.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getToken() != null) {
                            voiceToken = response.body().getToken().getId();
                            doInit(response.body().getToken().getId());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Replaces the upload list with one entry for this file: path, name, size, MD5 hash, "pending"
     * state and a session id. It then uploads it and sends the JSON result to the page function
     * `name`, which is either `albumUploadCallback` or `cameraUploadCallback`.
     */
    private void handlerOneImg(String path, String name) {
        if (!fileList.isEmpty()) {
            fileList.clear();
        }
        File selectFile = new File(path);
        BookFileVO fileVO = new BookFileVO();
        fileVO.setPath(path);
        fileVO.setName(FileUtils.getName(path));
        fileVO.setFileSize(selectFile.length());
        fileVO.setState("pending");
        fileVO.setFileHash(FileUtils.getMd5ByFile(selectFile));
        // Reuses the page's session when it gave one; otherwise each image gets a freshly
        // generated id.
        if (!TextUtils.isEmpty(currentSessionId)) {
            fileVO.setSessionId(currentSessionId);
        } else {
            fileVO.setSessionId(IdGenerator.generate());
        }
        fileList.add(fileVO);
        // Resets the static upload cursor so that `getTempPath` starts from the first entry of the
        // just-rebuilt list.
        FileOperatorUtil.uploadIndex = 0;
        FileOperatorUtil.getTempPath(questionApi, fileList, new FileUploadCallback() {
            @Override
            public void onUploadSuccess() {
                imgInfo.setFiles(fileList);
                Gson gson = new GsonBuilder()
                        .disableHtmlEscaping()
                        .create();
                doJsCallback(name, gson.toJson(imgInfo));
            }

            @Override
            public void onUploadFail(String message) {
                if (!TextUtils.isEmpty(message)) {
                    ToastUtil.INSTANCE.show(CommonWebActivity.this, message);
                }
            }
        });
    }

    /**
     * Reads `maxCount` and `sessionId` from the page's JSON parameter. Empty input or a parse
     * exception leaves both fields at their previous values; the exception is only printed.
     */
    private void handlerParamData(String param) {
        if (!TextUtils.isEmpty(param)) {
            try {
                BookParamVO bookParamVO = new Gson().fromJson(param, BookParamVO.class);
                if (bookParamVO != null) {
                    maxCount = bookParamVO.getMaxCount();
                    currentSessionId = bookParamVO.getSessionId();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Must run after `initUI`, because `setWebView` loads the `url` that `initUI` builds.
     */
    private void initData() {
        setWebView();
    }

    /**
     * Builds the page URL from the launch extras and wires the voice and share views. It ends by
     * starting the background handler thread. For example, pageName "政策AI" with param "?id=3"
     * gives base + "h5/data/agent/policy?id=3". Any other name leaves the base URL, still with the
     * param appended, so the param must carry its own separator.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUI() {
        questionApi = initApi(ChatApi.class);
        pageName = getIntent().getStringExtra("INTENT_NAME");
        pageParam = getIntent().getStringExtra("INTENT_PARAM");
        if ("合规AI".equals(pageName)) {
            TCAgentUtil.onEvent(this, "小理AI_企业版_进入合规AI界面", "小理AI_企业版_进入合规AI界面");
            url = url + "h5/data/agent/compliance";
        } else if ("政策AI".equals(pageName)) {
            TCAgentUtil.onEvent(this, "小理AI_企业版_进入政策AI界面", "小理AI_企业版_进入政策AI界面");
            url = url + "h5/data/agent/policy";
        }

        if (!TextUtils.isEmpty(pageParam)) {
            url = url + pageParam;
        }
        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching the views beneath.
        aiVoiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        voiceOutView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aiVoiceView.setVisibility(View.GONE);
            }
        });
        // Returning true for every event is required: a listener that does not consume ACTION_DOWN
        // never receives the matching ACTION_UP.
        aiVoiceClickView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
                            // Posted to the same handler as the start, so the stop cannot overtake
                            // a start that has not run yet.
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    nui_instance.stopDialog();
                                }
                            });
                            stopAniImg();
                            // the final text of this press comes after stopDialog and is asked there
                            isAsking = true;
                        }
                        break;
                    // A cancelled gesture stops recognition but leaves `isAsking` false, so its
                    // final text is not sent to the page.
                    case MotionEvent.ACTION_CANCEL:
                        if (isStarting) {
                            isStarting = false;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    nui_instance.stopDialog();
                                }
                            });
                            stopAniImg();
                        }
                        break;
                }
                return true;
            }
        });

        outView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareView.setVisibility(View.GONE);
            }
        });

        wetShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareView.setVisibility(View.GONE);
                shareLinkToWeChat(1);
            }
        });
        circleShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareView.setVisibility(View.GONE);
                shareLinkToWeChat(2);
            }
        });
        dingShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareView.setVisibility(View.GONE);
                shareLinkToDing();
            }
        });
        weblogShareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareView.setVisibility(View.GONE);
                shareLinkToWeblog();
            }
        });

        // Created once per activity and quit in `onDestroy`. `mHandler` must exist before the
        // voice button is first pressed.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Push-to-talk mode: audio is taken from press until `stopDialog`, with no voice-activity
     * cut-off.
     */
    private void startDialog() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
            }
        });
    }

    /**
     * Configures the WebView and installs the JS bridge and the file chooser, then loads `url`.
     * Remote debugging is enabled only when the app is built debuggable. The progress dialog is
     * dismissed after a fixed 1800 ms, whether or not the page has finished loading.
     */
    private void setWebView() {
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // The page reaches the inner class as `window.AndroidNativeApi`. Its methods run on the
        // WebView's bridge thread, not the UI thread, which is why most of them wrap their work in
        // `runOnUiThread`.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView mWebView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                // Returning true takes over the chooser, so `pathCallback` must later receive
                // exactly one value, or the page cannot open another chooser.
                return true;
            }
        });
        webView.loadUrl(url);
        //延迟处理进度条
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1800);
    }

    /**
     * Sends `shareUrl`, set earlier by `openShare`, as a web-page message with a fixed title and
     * description and an empty image argument.
     */
    private void shareLinkToDing() {
        DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                "", shareUrl);
    }

    /**
     * `shareType` comes from the tapped button: 1 from `wetShareView`, 2 from `circleShareView`.
     * The thumbnail is loaded from an empty path.
     */
    private void shareLinkToWeChat(int shareType) {
        WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                ImageLoadUtil.getImageData(this, ""), shareType);
    }

    private void shareLinkToWeblog() {
        WbShareUtils.shareWeibo(this, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",
                shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

    /**
     * The only launcher shown. `name` and `param` become the `INTENT_NAME` and `INTENT_PARAM`
     * extras that `initUI` turns into the page URL.
     */
    public static void startActivity(Activity starter, String name, String param) {
        Intent intent = BusinessUtils.newIntent(starter, CommonWebActivity.class, "INTENT_NAME", name);
        intent.putExtra("INTENT_PARAM", param);
        starter.startActivity(intent);
    }

    /**
     * Receives engine events, audio-data pulls and audio-state changes. Anything touching views or
     * the voice flags is moved to the UI thread first.
     */
    public class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            // Final result of a press. Only a release (`isAsking`) with non-empty text is sent:
            // release, then final text "合同" gives `askByVoice('合同')`. The flag is cleared either
            // way, so a later result is not sent twice.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // `asrResult` is a JSON string; Gson maps it onto `VoiceAliyunResult`, and
                        // the text is read from `payload.result`.
                        VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                        voiceText = result.getPayload().getResult();
                        if (isAsking && !TextUtils.isEmpty(voiceText)) {
                            doJsCallback("askByVoice", voiceText);
                        }
                        isAsking = false;
                    }
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                        voiceText = result.getPayload().getResult();
                    }
                });
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A mic error during a press stops the session and resets the animation. The toast
                // asks the user to record again.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isStarting) {
                            isStarting = false;
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    nui_instance.stopDialog();
                                }
                            });
                            stopAniImg();
                            ToastUtil.INSTANCE.show(CommonWebActivity.this, "语音识别正在初始化，请重新录入");
                        }
                    }
                });
            }
        }

        /**
         * The engine pulls PCM from here. It returns -1 while the recorder is not initialized,
         * otherwise the `AudioRecord.read` count, which can be fewer than `len` or a negative
         * error code.
         */
        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        /**
         * Mirrors the engine's audio state on the recorder: open starts recording, pause stops it,
         * close releases it. Any exception, such as starting a released recorder, is printed and
         * followed by a full `doInit` with the saved token to rebuild both the recorder and the
         * engine.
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
     * The animation resource must be set as the background before `getBackground` can be cast to
     * `AnimationDrawable` and started.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.anim.voice_animation_02);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    /**
     * 申请权限，并获取语音能力
     */
    private void startLoadVoice() {
        // Asks for the record permission. When granted, it opens the voice panel; recording itself
        // starts only when the button is pressed.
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
     * Stops the frame animation and restores the static image, then hides the whole voice panel.
     * The cast throws if the background is not an `AnimationDrawable`, and the catch absorbs that.
     */
    private void stopAniImg() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.voice_static);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls a page function through a `javascript:` URL. Backslashes are doubled first, so escapes
     * added for quotes and newlines are not doubled again. For example, `It's a\b` becomes `It\'s
     * a\\b`. A null argument reaches the page as the string `'null'`. The callback name is
     * inserted unescaped, and every caller shown passes a fixed name.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callback, String paramsStr) {
        // 转义参数，使其作为JS单引号字符串原样传入
        String escaped = paramsStr == null ? null : paramsStr.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        webView.loadUrl("javascript:window.JsBridge." + callback + "('" + escaped + "')");
    }

    public class JavaScriptInterface {
        //AI 提问接口
        @JavascriptInterface
        public void askLawyer() {
            // Opens the AI question screen with fixed arguments; nothing is returned to the page.
            AiModelActivity.startActivity(CommonWebActivity.this, 2, 1, "", true, true, false);
        }

        //关闭当前页面
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        //从系统相册库处获取图片
        @JavascriptInterface
        public void chooseImage(String param) {
            // The page's JSON param is parsed only after permission is granted. `maxCount` above 1
            // opens the multi-image album, otherwise the single one. The result comes back through
            // `onActivityResult`.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionDialogUtil.readWritePermission(CommonWebActivity.this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
                        @Override
                        public void onAllPassed() {
                            handlerParamData(param);
                            if (maxCount > 1) {
                                Image.goToMultiAlbum(CommonWebActivity.this);
                            } else {
                                Image.goToAlbum(CommonWebActivity.this);
                            }
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
        }

        //开通会员
        @JavascriptInterface
        public void getVip() {
            // Sets the membership entry label from the page name before opening the purchase
            // screen. For any other page name, the label keeps whatever value it already had.
            if ("合规AI".equals(pageName)) {
                MyApplication.vipEntryLabel = "开通会员提示弹窗_合规AI_会员专享功能_开通会员";
            } else if ("政策AI".equals(pageName)) {
                MyApplication.vipEntryLabel = "开通会员提示弹窗_政策AI_会员专享功能_开通会员";
            }
            ComboActivity.startActivity(CommonWebActivity.this, 2);
        }

        //拍照获取图片
        @JavascriptInterface
        public void getCamera(String param) {
            // Saves the camera output URI so the `REQUEST_CAMERA` result can find the photo.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    PermissionDialogUtil.systemCameraPermission(CommonWebActivity.this, "APP请求打开相机及读写文件的权限，进行拍照及存储操作。", new PermissionCallback() {
                        @Override
                        public void onAllPassed() {
                            handlerParamData(param);
                            currentPhotoPath = Image.openSystemCamera(CommonWebActivity.this);
                        }

                        @Override
                        public void onDenied() {

                        }
                    });
                }
            });
        }

        //语音获取文字
        @JavascriptInterface
        public void getVoice() {
            // Only opens the voice panel after permission; token fetching and engine setup happen
            // separately in `onStart`.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    startLoadVoice();
                }
            });
        }

        //合同下载
        @JavascriptInterface
        public void contractDownload(String url) {
            // An empty URL gets a toast; otherwise the download goes through the permission
            // request in `downloadFile`.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(url)) {
                        downloadFile(url);
                    } else {
                        ToastUtil.INSTANCE.show(CommonWebActivity.this, "文件路径不存在");
                    }
                }
            });
        }

        //打开登录页面
        @JavascriptInterface
        public void openLoginPage() {
            // Opens the login screen with fixed flags; this activity stays open below it.
            LoginActivity.Companion.startActivity(CommonWebActivity.this, true, false);
        }

        //微信唤起小程序
        @JavascriptInterface
        public void goWxUploadForText(String data) {
            // Appends the login token as an extra query parameter, so `data` must already contain
            // a `?`. For example, "pages/up?x=1" becomes "pages/up?x=1&token=…". The launch flag
            // is set just before the mini program is started. Empty data is ignored silently.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(data)) {
                        if (WxShareUtils.isWxAppInstalled(CommonWebActivity.this)) {
                            MyApplication.wxMiniLaunched = true;
                            String link = data + "&token=" + LoginUtils.getToken();
                            WxShareUtils.wakeUpMinWX(CommonWebActivity.this, link);
                        } else {
                            ToastUtil.INSTANCE.show(CommonWebActivity.this, "请先安装微信APP");
                        }
                    }
                }
            });
        }

        //分享
        @JavascriptInterface
        public void openShare(String data) {
            // Stores the link for the share buttons and shows the panel; nothing is shared until a
            // button is tapped.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!TextUtils.isEmpty(data)) {
                        shareUrl = data;
                        shareView.setVisibility(View.VISIBLE);
                    } else {
                        ToastUtil.INSTANCE.show(CommonWebActivity.this, "抱歉，分享的链接出错啦");
                    }
                }
            });
        }

        //跳转案例搜索页面
        @JavascriptInterface
        public void searchCaseH5(String data) {
            // Opens the search results on the case tab, with `data` as the title search key.
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(CommonWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", data);
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "案例");
                startActivity(intent);
            }
        }

        //跳转案例详情
        @JavascriptInterface
        public void searchCaseH5Detail(String data) {
            // Opens a case by id with empty query context and a null related-case list.
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(CommonWebActivity.this, WisdomCaseDetailActivity.class);
                intent.putExtra("caseId", data);
                intent.putExtra("queryText", "");
                intent.putExtra("selectKey", -1);
                intent.putExtra("selectList", "");
                intent.putExtra("queryId", "");
                intent.putStringArrayListExtra("relatedCaseIdList", null);
                startActivity(intent);
            }
        }

        //跳转法规搜索页面
        @JavascriptInterface
        public void searchLawsH5(String data) {
            // Same as the case search, but on the law-regulation tab.
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(CommonWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", data);
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "法规");
                startActivity(intent);
            }
        }

        //跳转法规详情
        @JavascriptInterface
        public void searchLawsH5Detail(String data) {
            // Opens a regulation by id with the "search" source and empty query fields.
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(CommonWebActivity.this, WisdomLawDetailActivity.class);
                intent.putExtra("lawId", data);
                intent.putExtra("queryText", "");
                intent.putExtra("selectList", "");
                intent.putExtra("source", "search");
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "");
                intent.putExtra("queryId", "");
                startActivity(intent);
            }
        }

        //h5页面跳转
        @JavascriptInterface
        public void openLink(String url) {
            // Opens the link in a separate WebView screen with an empty second argument; this page
            // stays loaded.
            if (!TextUtils.isEmpty(url)) {
                WebviewActivity.startActivity(CommonWebActivity.this, url, "");
            }
        }
    }

    /**
     * Routes picker, camera, chooser and share results. Results other than OK are ignored, except
     * for the file chooser, which is still answered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Image.REQUEST_MULTI_ALBUM) {
                // Multi-album results are handed over together with the shared list and
                // `maxCount`. A successful upload reports the whole list to `albumUploadCallback`.
                FileOperatorUtil.uploadFile(this, questionApi, data, fileList, maxCount, new FileUploadCallback() {
                    @Override
                    public void onUploadSuccess() {
                        imgInfo.setFiles(fileList);
                        Gson gson = new GsonBuilder()
                                .disableHtmlEscaping()
                                .create();
                        doJsCallback("albumUploadCallback", gson.toJson(imgInfo));
                    }

                    @Override
                    public void onUploadFail(String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastUtil.INSTANCE.show(CommonWebActivity.this, message);
                        }
                    }
                });
            } else if (requestCode == Image.REQUEST_ALBUM) {//获取照片
                // A single album pick resolves its content URI to a file path. A missing URI or an
                // unresolved path shows the same failure toast.
                if (data != null && data.getData() != null) {
                    String path = FileUtils.getPath(CommonWebActivity.this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        handlerOneImg(path, "albumUploadCallback");
                    } else {
                        ToastUtil.INSTANCE.show(this, "获取图片失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(this, "获取图片失败");
                }
            } else if (requestCode == Image.REQUEST_CAMERA) {//照相获取
                // The path comes from the URI saved when the camera was opened; if that URI was
                // never set, the failure toast is shown.
                String photoPath = currentPhotoPath != null ? FileUtils.getPath(CommonWebActivity.this, currentPhotoPath) : null;
                if (!TextUtils.isEmpty(photoPath)) {
                    handlerOneImg(photoPath, "cameraUploadCallback");
                } else {
                    ToastUtil.INSTANCE.show(this, "获取图片失败");
                }
            } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (pathCallback == null) {
                    return;
                }
                if (data != null) {
                    // `parseResult` turns the chooser intent into URIs. No intent answers null,
                    // and the callback is then cleared so it cannot be answered twice.
                    Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    pathCallback.onReceiveValue(results);
                } else {
                    pathCallback.onReceiveValue(null);
                }
                pathCallback = null;
            } else if (requestCode == REQUEST_SHARE_FILE_CODE) {
                ToastUtil.INSTANCE.show(this, "分享成功");
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER && pathCallback != null) {
            // 取消选择时也需回调，否则网页无法再次选择文件
            pathCallback.onReceiveValue(null);
            // Clearing it here keeps a later result from calling a callback that was already
            // answered.
            pathCallback = null;
        }
    }

    /**
     * The order matters: the layout comes before `ButterKnife.bind`, binding before `initUI`
     * (which uses the bound views), and `initUI` before `initData` (which loads the URL it built).
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
        initData();
    }

    /**
     * `quitSafely` still runs stop tasks already posted to the handler thread before the looper
     * ends.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Fetches a token on every start, which reinitializes the engine after `onStop` released it.
     */
    @Override
    public void onStart() {
        super.onStart();
        getToken();
    }

    /**
     * The engine is released whenever the activity stops, so voice input waits for the next token
     * fetch after returning.
     */
    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    /**
     * 报告上传文件,获取文件回调事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadFileEvent result) {
        // Delivered on the main thread, where the WebView call is made. It passes the uploaded
        // file's original text to the page's `textAnalysisUpload`.
        if (result != null) {
            doJsCallback("textAnalysisUpload", result.getOriginText());
        }
    }

    /**
     * 微信小程序上传文件，回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent result) {
        // Relays data from a mini-program upload to the page's `reviewUpload` callback.
        if (result != null) {
            doJsCallback("reviewUpload", result.getData());
        }
    }
}

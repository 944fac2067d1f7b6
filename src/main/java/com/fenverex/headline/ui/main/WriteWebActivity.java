/*
 * Hosts a web page for writing documents and connects it to native features. It builds the page
 * URL from intent extras and login state, loads it in a WebView, and exposes JavaScriptInterface
 * so the page can ask for voice input, camera or album images, file download, sharing, searches
 * and purchase dialogs. Native results return to the page through doJsCallback, which calls a
 * named window.JsBridge function with one string argument. Voice input uses a NativeNui engine fed
 * by an AudioRecord, with start and stop calls run on a private HandlerThread. Its token is
 * fetched in onStart and the engine is released in onStop.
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
import callback.UserInfoCallback;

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
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileOperatorUtil;
import com.fenverex.headline.util.FileUtils;
import com.fenverex.headline.util.Image;
import com.fenverex.headline.util.ImageLoadUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.VoiceUtils;
import com.fenverex.headline.util.WbShareUtils;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.AliVoiceVO;
import com.fenverex.headline.vo.BookFileVO;
import com.fenverex.headline.vo.BookParamVO;
import com.fenverex.headline.vo.ContractFileUploadVO;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.NewUserHtmlVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UploadFileEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import idgen.IdGenerator;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import common.ApiFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriteWebActivity extends BaseActivity {

    @BindView(R.id.book_back_view)
    RelativeLayout bookBackView;
    @BindView(R.id.book_web_view)
    WebView bookWebView;
    @BindView(R.id.ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;

    @BindView(R.id.ai_voice_click_view)
    ImageView aiVoiceClickView;
    @BindView(R.id.voice_out_view)
    ImageView voiceOutView;
    @BindView(R.id.out_view)
    View outView;
    @BindView(R.id.action_view)
    LinearLayout shareView;
    @BindView(R.id.wet_share_view)
    LinearLayout wetShareView;
    @BindView(R.id.circle_share_view)
    LinearLayout circleShareView;
    @BindView(R.id.ding_share_view)
    LinearLayout dingShareView;
    @BindView(R.id.weblog_share_view)
    LinearLayout weblogShareView;
    @BindView(R.id.close_view)
    ImageView closeView;

    @BindView(R.id.book_bar_view)
    View bookBarView;

    /**
     * Looper of mHandlerThread. Every startDialog and stopDialog call on nui_instance is posted
     * here, which keeps those calls off the UI thread. Because posts run in order, a stop always
     * runs after the start posted before it.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private UserApi userApi;
    private ChatApi questionApi;

    private boolean mInit = false;
    /**
     * True from a press's ACTION_DOWN until its ACTION_UP, its ACTION_CANCEL or a mic error. Each
     * of those paths checks it first, so a press is stopped only once.
     */
    private boolean isStarting = false;
    /**
     * Set on ACTION_UP so the next final recognition result is sent to the page as a question.
     * onAsrResultFinal clears it after every final result.
     */
    private boolean isAsking = false;

    /**
     * Created once with the activity. doInit initializes it after each token fetch, and onStop
     * releases it.
     */
    private NativeNui nui_instance = new NativeNui();
    private AudioRecord mAudioRecorder;

    private static final int SAMPLE_RATE = 16000;
    /**
     * One 20 ms frame of audio: 20 ms × 2 bytes per 16-bit sample × 1 channel × 16000 samples/s ÷
     * 1000 = 640 bytes. doInit gives AudioRecord four frames, 2560 bytes.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000;
    private String voiceText;

    /**
     * Kept so onNuiAudioStateChanged can run doInit again with the same token after a recorder
     * call throws.
     */
    private String voiceToken;

    private static final int REQUEST_CODE_FILE_CHOOSER = 1008;
    private static final int REQUEST_SHARE_FILE_CODE = 1009;
    /**
     * Set by onShowFileChooser and answered once in onActivityResult, with the picked Uris or
     * null, then cleared.
     */
    private ValueCallback<Uri[]> pathCallback;

    /**
     * Filled from license info in initUserInfo. It stays false for guests. Together with
     * MyApplication.isContactsGranted, it decides whether contractDownload may proceed.
     */
    private boolean canDownload = false;

    /**
     * Set from the page's JSON by handlerParamData. A value above 1 opens the multi-select album,
     * and the value is passed to FileOperatorUtil.uploadFile for that upload.
     */
    private int maxCount = 1;

    /**
     * Session id sent by the page. When it is empty or null, handlerOneImg generates a fresh id
     * for the image.
     */
    private String currentSessionId = "";

    /**
     * Uri returned by Image.openSystemCamera. It is read back when the REQUEST_CAMERA result
     * arrives.
     */
    private Uri currentPhotoPath = null;

    /**
     * Shared by single and multi-image uploads. handlerOneImg clears and refills it, the multi
     * upload fills it through FileOperatorUtil, and imgInfo is serialized from it.
     */
    private List<BookFileVO> fileList = new ArrayList<>();

    private ContractFileUploadVO imgInfo = new ContractFileUploadVO();

    /**
     * Empty until the login state is known; initView or initUserInfo then build it and setWebView
     * loads it.
     */
    private String url = "";

    /**
     * Query suffix built from intent extras. It is appended after the channel parameter (and the
     * token, when logged in).
     */
    private String otherPath = "";

    private String tokenText = "&token=";

    /**
     * Begins with '#', so the files value and anything after it go into the URL fragment rather
     * than the query. For ask and demo it is appended last.
     */
    private String fileText = "#files=";

    private String keyText = "&key=";

    private String codeText = "&code=";

    private String msgText = "&msg=";

    private String promptText = "&prompt=";

    private String sessionIdText = "&sessionId=";

    /**
     * The base URL already has a query (source=app), which is why every later parameter begins
     * with '&'.
     */
    private String path = Url.BASE_URL_BANNER + "h5/data/traditional-document?source=app";

    /**
     * Last non-empty URL passed to openShare. Every share button reads it.
     */
    private String shareUrl;

    /**
     * Configures the WebView and loads url. It runs once url is built: at once for guests, or
     * after initUserInfo succeeds. It runs again after a login or buy event, which reloads the
     * page with the current token.
     */
    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // Remote debugging of the page is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        bookWebView.getSettings().setUseWideViewPort(true); //支持viewport标签
        bookWebView.getSettings().setLoadWithOverviewMode(true); //支持缩放到视图大小
        bookWebView.getSettings().setJavaScriptEnabled(true); //启用支持javascript
        bookWebView.getSettings().setAllowFileAccess(true); //开启本地文件读取
        bookWebView.getSettings().setDomStorageEnabled(true); //启动DOM存储
        bookWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true); //开启Javascript 页面调用 open()
        bookWebView.getSettings().setDatabaseEnabled(true); //开启数据库存储
        bookWebView.requestFocusFromTouch();
        // The page reaches JavaScriptInterface as window.AndroidNativeApi.
        bookWebView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        bookWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true means the activity must later call filePathCallback itself. It is
                // stored and answered in onActivityResult.
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        bookWebView.loadUrl(url);
        // The loading dialog closes a fixed 1800 ms after loadUrl, whether or not the page has
        // finished loading.
        bookWebView.postDelayed(this::dismissDialogAfterLoad, 1800);
    }

    /**
     * Parses the launch extras into otherPath, wires the click handlers, starts the voice thread
     * and then loads the page or fetches user info. Example: from "ask" with prompt "p", key "k"
     * and fileString "f" gives "&prompt=p&key=k#files=f". "demo" uses msg in place of prompt, and
     * any other from value leaves otherPath empty.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initView() {
        // The APIs are created first because initUserInfo and the upload paths use them.
        userApi = initApi(UserApi.class);
        questionApi = initApi(ChatApi.class);
        getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        String from = getIntent().getStringExtra("INTENT_FROM");
        String msg = getIntent().getStringExtra("INTENT_MSG");
        String key = getIntent().getStringExtra("INTENT_KEY");
        String code = getIntent().getStringExtra("INTENT_CODE");
        String prompt = getIntent().getStringExtra("INTENT_PROMPT");
        String fileString = getIntent().getStringExtra("INTENT_FILE_STRING");
        if (!TextUtils.isEmpty(from)) {
            if ("ask".equals(from) || "demo".equals(from)) {
                if ("demo".equals(from)) {
                    if (!TextUtils.isEmpty(msg)) {
                        otherPath += msgText + msg;
                    }
                } else {
                    if (!TextUtils.isEmpty(prompt)) {
                        otherPath += promptText + prompt;
                    }
                }
                if (!TextUtils.isEmpty(key)) {
                    otherPath += keyText + key;
                }
                if (!TextUtils.isEmpty(code)) {
                    otherPath += codeText + code;
                }
                if (!TextUtils.isEmpty(fileString)) {
                    otherPath += fileText + fileString;
                }
            } else if ("history".equals(from)) {
                if (!TextUtils.isEmpty(fileString)) {
                    // Assignment, not append: a history page gets only its session id.
                    otherPath = sessionIdText + fileString;
                }
            } else if ("new_user".equals(from)) {
                otherPath += "&taskType=contract_generation"; //点新人入口模板
            }
        }
        bookBackView.setOnClickListener(this::onBackClick);
        aiVoiceView.setOnClickListener(this::onEmptyClick);
        voiceOutView.setOnClickListener(this::onAiVoiceCloseClick);
        aiVoiceClickView.setOnTouchListener(this::onAiVoiceTouch);
        outView.setOnClickListener(this::onOutViewClick);
        closeView.setOnClickListener(this::onCloseShareClick);
        wetShareView.setOnClickListener(this::onWeChatFriendShareClick);
        circleShareView.setOnClickListener(this::onWeChatTimelineShareClick);
        dingShareView.setOnClickListener(this::onDingShareClick);
        weblogShareView.setOnClickListener(this::onWeblogShareClick);

        // Started here so mHandler exists before any voice press can post to it.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());

        // Guests load straight away without a token. Logged-in users wait for initUserInfo, so the
        // URL carries the token and canDownload is set before the page loads.
        if (!MyApplication.isLogin) {
            dialog.show();
            // Example for a guest: path + "&channel=" + channel name + otherPath.
            url = path + "&channel=" + VersionUtil.getChannelName();
            if (!TextUtils.isEmpty(otherPath)) {
                url += otherPath;
            }
            setWebView();
        } else {
            initUserInfo();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are inflated first so ButterKnife.bind can find them. initView comes after bind
        // because it uses the bound views.
        setContentView(R.layout.activity_write_web);
        AndroidBug5497Workaround.assistActivity(this);
        // Registered with both buses because the handlers below mix EventBus Subscribe and Otto
        // Subscribe annotations.
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        fullScreen();

        initView();
    }

    @Override
    public void onDestroy() {
        // Posted while still registered, before both buses are unregistered.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            // quitSafely lets messages already due (a pending stopDialog, for example) run before
            // the looper ends.
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    /**
     * Routes results back to the page. Single album and camera images go through handlerOneImg,
     * multi-album picks through FileOperatorUtil.uploadFile, file chooser results to pathCallback,
     * and a returning share chooser shows a toast. Of the non-OK results, only the file chooser
     * one is handled.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == Image.REQUEST_ALBUM) {
                if (data != null && data.getData() != null) {
                    // FileUtils.getPath may give an empty path; that case shows a toast instead of
                    // uploading.
                    String path = FileUtils.getPath(this, data.getData());
                    if (!TextUtils.isEmpty(path)) {
                        handlerOneImg(path, "albumUploadCallback");
                    } else {
                        ToastUtil.INSTANCE.show(WriteWebActivity.this, "获取图片失败");
                    }
                } else {
                    ToastUtil.INSTANCE.show(WriteWebActivity.this, "获取图片失败");
                }
            } else if (requestCode == Image.REQUEST_MULTI_ALBUM) {
                // Uploads up to maxCount picked files into fileList. On success the whole list is
                // sent to albumUploadCallback.
                FileOperatorUtil.uploadFile(WriteWebActivity.this, questionApi, data, fileList, maxCount, new FileUploadCallback() {
                    @Override
                    public void onUploadSuccess() {
                        imgInfo.setFiles(fileList);
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        doJsCallback("albumUploadCallback", gson.toJson(imgInfo));
                    }

                    @Override
                    public void onUploadFail(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.INSTANCE.show(WriteWebActivity.this, msg);
                        }
                    }
                });
            } else if (requestCode == Image.REQUEST_CAMERA) {
                // currentPhotoPath was set when the camera was opened from onGetCameraRequest.
                if (currentPhotoPath != null) {
                    String path = FileUtils.getPath(this, currentPhotoPath);
                    handlerOneImg(path, "cameraUploadCallback");
                } else {
                    ToastUtil.INSTANCE.show(WriteWebActivity.this, "获取图片失败");
                }

            } else if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (pathCallback == null) {
                    return;
                }
                if (data != null) {
                    // parseResult turns the returned Intent into the Uri array the page expects.
                    Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    pathCallback.onReceiveValue(result);
                } else {
                    pathCallback.onReceiveValue(null);
                }
                // Cleared so a later chooser cannot reuse this answered callback.
                pathCallback = null;
            } else if (requestCode == REQUEST_SHARE_FILE_CODE) {
                // Reached when the share chooser opened by DownloadShareListener returns
                // RESULT_OK.
                ToastUtil.INSTANCE.show(this, "分享成功");
            }
        } else if (requestCode == REQUEST_CODE_FILE_CHOOSER && pathCallback != null) {
            // 取消选择时也需回调，否则网页无法再次选择文件
            pathCallback.onReceiveValue(null);
            pathCallback = null;
        }

    }

    /**
     * Wraps one local image in a one-item fileList and uploads it through
     * FileOperatorUtil.getTempPath. On success it passes imgInfo as JSON to the page function
     * named by callName; on failure it shows a toast with the message.
     */
    private void handlerOneImg(String path, String callName) {
        // Cleared so the JSON sent to the page carries only this image.
        if (!fileList.isEmpty()) {
            fileList.clear();
        }
        File imgFile = new File(path);
        BookFileVO bookFileVO = new BookFileVO();
        bookFileVO.setPath(path);
        bookFileVO.setName(FileUtils.getName(path));
        bookFileVO.setFileSize(imgFile.length());
        bookFileVO.setState("pending");
        // The MD5 of the file's content goes to the server as fileHash.
        bookFileVO.setFileHash(FileUtils.getMd5ByFile(imgFile));
        if (!TextUtils.isEmpty(currentSessionId)) {
            bookFileVO.setSessionId(currentSessionId);
        } else {
            bookFileVO.setSessionId(IdGenerator.generate());
        }

        fileList.add(bookFileVO);
        // Resets the shared static index so getTempPath starts at the first entry of this list.
        FileOperatorUtil.uploadIndex = 0;
        FileOperatorUtil.getTempPath(questionApi, fileList, new FileUploadCallback() {
            @Override
            public void onUploadSuccess() {
                imgInfo.setFiles(fileList);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                doJsCallback(callName, gson.toJson(imgInfo));
            }

            @Override
            public void onUploadFail(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtil.INSTANCE.show(WriteWebActivity.this, msg);
                }
            }
        });
    }

    /**
     * Reads maxCount and sessionId from the page's JSON before a camera or album pick. Empty
     * input, or JSON that fails to parse, leaves the previous values in place.
     */
    private void handlerParamData(String data) {
        if (!TextUtils.isEmpty(data)) {
            try {
                BookParamVO bookParamVO = new Gson().fromJson(data, BookParamVO.class);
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
     * Bridge methods callable from the page. WebView invokes them on a background thread, not the
     * UI thread, so each method that touches views, dialogs or permissions moves to the UI thread
     * with runOnUiThread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        @JavascriptInterface
        public void getVoice() {
            runOnUiThread(this::startLoadVoice);
        }

        private void startLoadVoice() {
            // Permission only opens the voice panel; recording starts when the button is pressed,
            // in onAiVoiceTouch.
            PermissionDialogUtil.recordPermission(WriteWebActivity.this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    aiVoiceView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onDenied() {

                }
            });
        }

        @JavascriptInterface
        public void getVip() {
            ComboActivity.startActivity(WriteWebActivity.this, 2);
        }

        @JavascriptInterface
        public void getCamera(String data) {
            runOnUiThread(() -> onGetCameraRequest(data));
        }

        private void onGetCameraRequest(String data) {
            PermissionDialogUtil.systemCameraPermission(WriteWebActivity.this, "APP请求打开相机及读写文件的权限，进行拍照及存储操作。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    // Params are read before the camera opens, so the page's session id is in
                    // place when the photo result returns.
                    handlerParamData(data);
                    currentPhotoPath = Image.openSystemCamera(WriteWebActivity.this);
                }

                @Override
                public void onDenied() {

                }
            });
        }

        @JavascriptInterface
        public void chooseImage(String data) {
            runOnUiThread(() -> onChooseImageRequest(data));
        }

        private void onChooseImageRequest(String data) {
            PermissionDialogUtil.readWritePermission(WriteWebActivity.this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
                @Override
                public void onAllPassed() {
                    handlerParamData(data);
                    // maxCount comes from the JSON just parsed. 1 or less opens the single-image
                    // album.
                    if (maxCount > 1) {
                        Image.goToMultiAlbum(WriteWebActivity.this);
                    } else {
                        Image.goToAlbum(WriteWebActivity.this);
                    }
                }

                @Override
                public void onDenied() {

                }
            });
        }

        @JavascriptInterface
        public void openLoginPage() {
            LoginActivity.Companion.startActivity(WriteWebActivity.this, true, false);
        }

        @JavascriptInterface
        public void openShare(String url) {
            // The emptiness check runs on the bridge thread; only a valid URL moves to the UI
            // thread.
            if (!TextUtils.isEmpty(url)) {
                runOnUiThread(() -> onOpenShareRequest(url));
            } else {
                ToastUtil.INSTANCE.show(WriteWebActivity.this, "抱歉，分享的链接出错啦");
            }
        }

        private void onOpenShareRequest(String url) {
            // Stores the link for the share buttons and shows the share panel; nothing is shared
            // until a button is tapped.
            shareUrl = url;
            shareView.setVisibility(View.VISIBLE);
        }

        @JavascriptInterface
        public void searchCaseH5(String data) {
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(WriteWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", data);
                // Case search and law search send the same extras except tabName.
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "案例");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void searchLawsH5(String data) {
            if (!TextUtils.isEmpty(data)) {
                Intent intent = new Intent(WriteWebActivity.this, MainWisdomSearchResultActivity.class);
                intent.putExtra("searchKey", data);
                intent.putExtra("selectKey", 9);
                intent.putExtra("searchType", "title");
                intent.putExtra("tabName", "法规");
                startActivity(intent);
            }
        }

        @JavascriptInterface
        public void backHome() {
            finish();
        }

        @JavascriptInterface
        public void contractDownload(String url) {
            runOnUiThread(() -> onContractDownloadRequest(url));
        }

        private void onContractDownloadRequest(String url) {
            // Download proceeds when either the global flag or this user's download license is
            // set; otherwise the membership dialog is shown with type 2.
            if (MyApplication.isContactsGranted || canDownload) {
                if (!TextUtils.isEmpty(url)) {
                    downloadFile(url);
                } else {
                    ToastUtil.INSTANCE.show(WriteWebActivity.this, "文件路径不存在");
                }
            } else {
                new CommonVipTipDialog(WriteWebActivity.this, 2, 0, 0, "开通会员提示弹窗_解锁下载_开通会员").show();
            }
        }

        @JavascriptInterface
        public void popupPayModal(String data) {
            runOnUiThread(() -> onPopupPayModalRequest(data));
        }

        /**
         * Maps the page's JSON to CommonVipTipDialog arguments. Example:
         * {"planType":"svip","type":"trial"} gives type 1 and second argument 1; an unknown type
         * gives 0. A parse error, or a null result from parsing, is caught and logged.
         */
        private void onPopupPayModalRequest(String data) {
            if (!TextUtils.isEmpty(data)) {
                try {
                    NewUserHtmlVO newUserHtmlVO = new Gson().fromJson(data, NewUserHtmlVO.class);
                    boolean isSvip = false;
                    if ("SVIP".equals(newUserHtmlVO.getPlanType()) || "svip".equals(newUserHtmlVO.getPlanType())) {
                        isSvip = true;
                    }
                    int type = 0;
                    if ("download".equals(newUserHtmlVO.getType())) {
                        type = 2;
                    } else if ("trial".equals(newUserHtmlVO.getType())) {
                        type = 1;
                    }

                    new CommonVipTipDialog(WriteWebActivity.this, type, isSvip ? 1 : 0, 0, "").show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @JavascriptInterface
        public void goWxUploadForText(String url) {
            runOnUiThread(() -> onWxUploadRequest(url));
        }

        private void onWxUploadRequest(String url) {
            if (!TextUtils.isEmpty(url)) {
                if (WxShareUtils.isWxAppInstalled(WriteWebActivity.this)) {
                    MyApplication.isWxMiniUpload = true;
                    MyApplication.wxMiniUploadSource = "WRITE_WEB_IN";

                    // The token is appended with '&', so the page's url is expected to already
                    // contain a query.
                    url = url + "&token=" + LoginUtils.getToken();
                    WxShareUtils.wakeUpMinWX(WriteWebActivity.this, url);
                } else {
                    ToastUtil.INSTANCE.show(WriteWebActivity.this, "请先安装微信APP");
                }

            }
        }
    }

    private void onBackClick(View view) {
        // Browser-style back: web history first, then the activity closes.
        if (bookWebView.canGoBack()) {
            bookWebView.goBack();
        } else {
            finish();
        }
    }

    private void onAiVoiceCloseClick(View view) {
        aiVoiceView.setVisibility(View.GONE);
    }

    /**
     * Push-to-talk. DOWN starts a recognition dialog, UP stops it and marks the result to be
     * asked, and CANCEL stops it without asking. Returning true consumes ACTION_DOWN, which is
     * what makes the view receive the later UP and CANCEL events.
     */
    private boolean onAiVoiceTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isStarting = true;
                // Cleared so text from an earlier press is not mistaken for this one's.
                voiceText = null;
                startDialog();
                startAniImg();
                break;
            case MotionEvent.ACTION_UP:
                if (isStarting) {
                    isStarting = false;
                    // Posted to the same looper as startDialogTask, so the stop runs after the
                    // start.
                    mHandler.post(this::stopDialogRequest);
                    stopAniImg();
                    // the final text of this press comes after stopDialog and is asked there
                    isAsking = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (isStarting) {
                    isStarting = false;
                    // isAsking is not set on cancel, so this press's final text is not sent to the
                    // page.
                    mHandler.post(this::stopDialogTask);
                    stopAniImg();
                }
                break;
        }
        return true;
    }

    private void onOutViewClick(View view) {
        // Tapping outside the share panel closes it.
        shareView.setVisibility(View.GONE);
    }

    private void onCloseShareClick(View view) {
        shareView.setVisibility(View.GONE);
    }

    private void onDingShareClick(View view) {
        shareView.setVisibility(View.GONE);
        shareLinkToDing();
    }

    private void onWeblogShareClick(View view) {
        shareView.setVisibility(View.GONE);
        shareLinkToWeblog();
    }

    // 拦截语音面板上的点击
    private void onEmptyClick(View view) {

    }

    private void onWeChatFriendShareClick(View view) {
        shareView.setVisibility(View.GONE);
        shareLinkToWeChat(1);
    }

    private void onWeChatTimelineShareClick(View view) {
        shareView.setVisibility(View.GONE);
        shareLinkToWeChat(2);
    }

    private void shareLinkToWeblog() {
        WbShareUtils.shareWeibo(this, WriteWebActivity.this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", shareUrl, ImageLoadUtil.getImageData(WriteWebActivity.this, ""));
    }

    /**
     * scene is 1 from the friend button and 2 from the timeline button; it is passed to
     * WxShareUtils.shareWeb unchanged.
     */
    private void shareLinkToWeChat(int scene) {
        WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(WriteWebActivity.this, ""), scene);
    }

    private void shareLinkToDing() {
        DDShareUtils.sendWebPageMessage(true, WriteWebActivity.this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", shareUrl);
    }

    /**
     * Prepares voice recognition with a fresh token: copies the model assets, creates a debug
     * directory and the AudioRecord, then initializes nui_instance with this activity's callback.
     * It runs after each token fetch and again when a recorder call throws.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        // If copying the assets fails, neither the recorder nor the engine is set up.
        if (!CommonUtils.copyAssetsData(this))
            return;

        String asrModelPath = CommonUtils.getModelPath(this);
        // The timestamp gives each call its own debug directory under the external cache.
        String debugPath = this.getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debugPath);

        // 16 kHz mono 16-bit input, matching SAMPLE_RATE. The buffer is 640 × 4 = 2560 bytes.
        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        // Only a return of 0 counts as success for mInit. setParams below runs either way.
        if (nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(asrModelPath, debugPath, token), Constants.LogLevel.LOG_LEVEL_VERBOSE, true) == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.voice_img);
        AnimationDrawable voiceAni = (AnimationDrawable) ivAnimationImg.getBackground();
        voiceAni.start();
    }

    /**
     * Ends the press's visuals and also hides the whole voice panel, so each press closes it. An
     * exception, for example from a background that is not an AnimationDrawable, is caught and
     * logged.
     */
    private void stopAniImg() {
        try {
            AnimationDrawable voiceAni = (AnimationDrawable) ivAnimationImg.getBackground();
            voiceAni.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.chat_voice);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs on the UI thread; the SDK call itself goes to mHandler.
     */
    private void startDialog() {
        mHandler.post(this::startDialogTask);
    }

    private void stopDialogRequest() {
        nui_instance.stopDialog();
    }

    /**
     * TYPE_P2T is the push-to-talk mode; the dialog runs until stopDialog is called.
     */
    private void startDialogTask() {
        nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams());
    }

    private void dismissDialogAfterLoad() {
        dialog.dismiss();
    }

    private void stopDialogTask() {
        nui_instance.stopDialog();
    }

    /**
     * Calls window.JsBridge.<methodName>('<value>') in the page. Example: value a'b becomes the
     * argument 'a\'b'. Backslashes are doubled first; otherwise the backslash added before a quote
     * would itself be doubled and the quote would end the string. methodName is inserted
     * unescaped, so it must be a plain function name.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String methodName, String value) {
        // 转义参数，避免引号、反斜杠和换行破坏JS字符串
        String safeValue = value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        bookWebView.loadUrl(
                "javascript:window.JsBridge." + methodName + "(" + "'" + safeValue + "'" + ")");
    }

    /**
     * Receives engine callbacks off the UI thread. Result handling moves to the UI thread, while
     * audio data is read directly from mAudioRecorder on the calling thread.
     */
    public class INativeNuiCallbackImpl implements INativeNuiCallback {

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode,
                                       final int arg2, final KwsResult kwsResult,
                                       final AsrResult asrResult) {
            // Final result: maybe ask. Partial result or sentence end: only update voiceText. Mic
            // error: abort the press. ASR errors and transcriber completion are ignored.
            if (event == Constants.NuiEvent.EVENT_ASR_RESULT) {
                runOnUiThread(() -> onAsrResultFinal(asrResult));
            } else if (event == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT || event == Constants.NuiEvent.EVENT_SENTENCE_END) {
                runOnUiThread(() -> onAsrPartialResult(asrResult));
            } else if (event == Constants.NuiEvent.EVENT_ASR_ERROR) {

            } else if (event == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {

            } else if (event == Constants.NuiEvent.EVENT_MIC_ERROR) {
                runOnUiThread(this::onRestartInitEvent);
            }
        }

        private void onAsrResultFinal(AsrResult asrResult) {
            // asrResult is JSON; payload.result holds the recognized text.
            VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
            voiceText = result.getPayload().getResult();
            if (isAsking && !TextUtils.isEmpty(voiceText)) {
                // 执行提问
                doJsCallback("askByVoice", voiceText);
            }
            // Cleared after any final result, so later results are not asked until the next
            // ACTION_UP.
            isAsking = false;
        }

        private void onAsrPartialResult(AsrResult asrResult) {
            VoiceAliyunResult result = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
            voiceText = result.getPayload().getResult();
        }

        private void onStopDialogEvent() {
            nui_instance.stopDialog();
        }

        private void onRestartInitEvent() {
            // Acts only if a press is in progress: it stops the dialog on the handler thread,
            // resets the visuals and asks the user to record again.
            if (isStarting) {
                isStarting = false;
                mHandler.post(this::onStopDialogEvent);
                stopAniImg();
                ToastUtil.INSTANCE.show(WriteWebActivity.this, "语音识别正在初始化，请重新录入");
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // -1 tells the engine that no audio is available while the recorder is not
            // initialized.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            // Returns the number of bytes read, or AudioRecord's negative error code.
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Follows the engine's audio state: OPEN starts recording, PAUSE stops it and CLOSE
            // releases the recorder.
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
                // Any recorder exception rebuilds the recorder and engine with the stored token.
                e.printStackTrace();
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

    /**
     * Delivered on the main thread. It sends the event's original text to the page's
     * textAnalysisUpload function.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadFileEvent event) {
        if (event != null) {
            doJsCallback("textAnalysisUpload", event.getOriginText());
        }
    }

    /**
     * Otto event from BusProvider. Code 0 refetches user info, which rebuilds the URL with the new
     * token and reloads the page.
     */
    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent event) {
        if (event.code == 0) {
            initUserInfo();
        }
    }

    /**
     * EventBus default thread mode, so it runs on the poster's thread. Type 1 refreshes license
     * state and reloads the page.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        if (event.getType() == 1) {
            initUserInfo();
        }
    }

    /**
     * Passes WxMiniUploadEvent data to the page's reviewUpload function on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent event) {
        if (event != null) {
            doJsCallback("reviewUpload", event.getData());
        }
    }

    /**
     * Fetches the user's info, then builds the logged-in URL and loads the page. It also runs
     * after login and purchase events.
     */
    private void initUserInfo() {
        requestEnqueue(userApi.getUserInfo(), new UserInfoCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                // All three checks must pass: HTTP success, a body, and the body's own success
                // flag. Otherwise the dialog closes and no page loads.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // Missing license info leaves canDownload and isTvipExpire unchanged but still
                    // loads the page.
                    if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                        LicenseInfoVo licenseInfo = response.body().getBody().getLicenseInfo();
                        canDownload = licenseInfo.isDownloadLicense();
                        MyApplication.isTvipExpire = licenseInfo.isTvipExpire();
                    }

                    // Example: base URL + "&token=" + token + "&channel=" + channel name +
                    // otherPath.
                    url = path + tokenText + LoginUtils.getToken() + "&channel=" + VersionUtil.getChannelName();
                    if (!TextUtils.isEmpty(otherPath)) {
                        url += otherPath;
                    }
                    setWebView();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    /**
     * The token is fetched on every start because onStop releases the engine.
     */
    @Override
    public void onStart() {
        super.onStart();
        getToken();
    }

    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    /**
     * Requests a recognition token and passes it to doInit. Without request data, or when the call
     * fails, voice recognition stays uninitialized.
     */
    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }

        AliyunApi aliyunApi = ApiFactory.create(AliyunApi.class, Url.ALIYUN_URL);
        Call<AliVoiceVO> callData = aliyunApi.getAliyunToken(mapData);
        callData.enqueue(new Callback<AliVoiceVO>() {
            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getToken() != null) {
                    voiceToken = response.body().getToken().getId();
                    // doInit runs in the Retrofit callback; on Android that callback is delivered
                    // on the main thread.
                    doInit(response.body().getToken().getId());
                }
            }

            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }
        });
    }

    /**
     * Asks for read/write permission; DownloadPermissionCallback then shows the dialog and calls
     * downloadFileData.
     */
    private void downloadFile(String url) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new DownloadPermissionCallback(this, url));
    }

    /**
     * Called with the progress dialog already showing. Each early exit dismisses the dialog and
     * shows a toast; otherwise DownloadShareListener dismisses it when the download ends.
     */
    final void downloadFileData(String url) {
        String fileName = getFileName(url);
        if (!TextUtils.isEmpty(fileName)) {
            // The app's internal files directory is the download target.
            File dir = getFilesDir();
            // A name that resolves outside dir, such as ../x, is refused like a missing directory.
            if (dir.exists() && isInsideDir(dir, fileName)) {
                DownloadUtil.get().download(this, url, dir.getAbsolutePath(), fileName, new DownloadShareListener(this, dir, fileName));
            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(WriteWebActivity.this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(WriteWebActivity.this, "抱歉，文件不存在！");
        }
    }

    /**
     * Resolves both paths canonically, which removes .. segments and links. Example: with base
     * /d/files, "a.pdf" resolves to /d/files/a.pdf and passes, while "../a.pdf" resolves to
     * /d/a.pdf and fails. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, String fileName) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, fileName).getCanonicalPath();
            // The trailing separator stops a sibling such as /d/files2 from matching the prefix
            // /d/files.
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Extracts a file name from a download URL. Example: "x?filename=a%20b.pdf" splits into
     * "=a%20b.pdf", decodes to "=a b.pdf" and returns "a b.pdf". Without "filename", "x/y/r.pdf"
     * returns "r.pdf". Without a dot, or on any exception (null url included), it returns "".
     */
    private String getFileName(String url) {
        try {
            // Matches "filename" anywhere in the URL, including the path.
            if (url.contains("filename")) {
                String[] urlInfo = url.split("filename");
                // The last piece is taken, so a later occurrence of "filename" wins.
                String fileName = urlInfo[urlInfo.length - 1];
                if (!TextUtils.isEmpty(fileName)) {
                    String result = URLDecoder.decode(fileName, "UTF-8");
                    if (result.startsWith("=")) {
                        return result.substring(1);
                    } else {
                        return result;
                    }
                }
            } else {
                // The dot may appear anywhere in the URL, not only in the last path segment.
                if (url.contains(".")) {
                    int index = url.lastIndexOf("/");
                    return URLDecoder.decode(url.substring(index + 1), "UTF-8");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Starts this screen. The extras are read back in initView: from picks the branch, and the
     * other values fill otherPath.
     */
    public static void startActivity(Activity activity, String from,
                                     String key,
                                     String code,
                                     String prompt,
                                     String msg,
                                     String fileString) {
        Intent intent = new Intent(activity, WriteWebActivity.class);
        intent.putExtra("INTENT_FROM", from);
        intent.putExtra("INTENT_MSG", msg);
        intent.putExtra("INTENT_KEY", key);
        intent.putExtra("INTENT_CODE", code);
        intent.putExtra("INTENT_PROMPT", prompt);
        intent.putExtra("INTENT_FILE_STRING", fileString);
        activity.startActivity(intent);
    }
}

/*
 * Hosts a remote H5 page in a WebView and answers the page's native calls, made through the
 * AndroidNativeApi bridge, for picking or shooting images, downloading, sharing, paying, logging
 * in and push-to-talk voice input. Results go back to the page through doJsCallback, which runs a
 * named function on window.JsBridge. The page URL is built in initData or, for a logged-in user,
 * after a successful user-info request, and that request runs again when login or purchase events
 * arrive. Voice input fetches a speech token in onStart, initializes the NUI recognizer with an
 * AudioRecord source, drives it from one background HandlerThread and releases it in onStop; the
 * recognized text goes to the page as askByVoice.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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

import callback.DownloadCallback;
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
import com.fenverex.headline.api.QuestionApi;
import api.ChatApi;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.util.AliVoiceUtil;
import com.fenverex.headline.util.AiFileOperatorUtil;
import com.fenverex.headline.util.AndroidBug5497Workaround;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DDShareUtils;
import com.fenverex.headline.util.FileOperatorUtil;
import com.fenverex.headline.util.FileShareUtil;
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
import com.fenverex.headline.vo.ContractFileUploadVO;
import com.fenverex.headline.vo.ContractParamVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.NewUserHtmlVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.UploadContractEvent;
import com.fenverex.headline.vo.VoiceAliyunResult;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import common.ApiFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import share.ShareIntentBuilder;

public class SmartCommonActivity extends BaseActivity {
    @BindView(R.id.des_webview)
    NestedScrollWebView webView;

    @BindView(R.id.bar_view)
    View barView;

    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;

    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;

    @BindView(R.id.ai_voice_view)
    RelativeLayout aiVoiceView;

    @BindView(R.id.voice_out_view)
    ImageView voiceOutView;

    @BindView(R.id.ai_voice_click_view)
    ImageView aiVoiceClickView;

    @BindView(R.id.out_view)
    View outView;

    @BindView(R.id.share_view)
    LinearLayout shareView;

    @BindView(R.id.close_view)
    ImageView closeView;

    @BindView(R.id.wet_share_view)
    LinearLayout wetShareView;

    @BindView(R.id.circle_share_view)
    LinearLayout circleShareView;

    @BindView(R.id.ding_share_view)
    LinearLayout dingShareView;

    @BindView(R.id.weblog_share_view)
    LinearLayout weblogShareView;

    /**
     * Request codes for the file share chooser and the WebView file chooser; onActivityResult
     * tells them apart from the Image request codes.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 202;

    private static final int REQUEST_CODE_FILE_CHOOSER = 201;

    /**
     * Set when the recognizer's initialize call returns 0 in doInit.
     */
    private boolean mInit = false;

    /**
     * isStarting is true from a press on the voice button until its UP, CANCEL or a microphone
     * error. isAsking is set on UP so that the next final ASR result is sent to the page, and that
     * result clears it.
     */
    private boolean isStarting = false;
    private boolean isAsking = false;

    private static final int SAMPLE_RATE = 16000;

    /**
     * Bytes in one 20 ms frame of 16-bit mono audio at 16 kHz: 16000 samples a second gives 320
     * samples in 20 ms, times 2 bytes, so 20 * 2 * 1 * 16000 / 1000 = 640. doInit sizes the
     * AudioRecord buffer at four frames, which is 2560 bytes or 80 ms.
     */
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * SAMPLE_RATE / 1000; // 16bit, 20ms

    /**
     * Token from the speech token request, kept so that onNuiAudioStateChanged can rerun doInit
     * after a recorder failure.
     */
    private String voiceToken;

    private AudioRecord mAudioRecorder;

    /**
     * One recognizer for the activity: initialized in doInit after each onStart, released in
     * onStop, and started and stopped from mHandler.
     */
    private NativeNui nui_instance = new NativeNui();

    /**
     * Background thread for the NUI start and stop calls; posting every call to this one looper
     * runs them in the order posted, off the UI thread.
     */
    private HandlerThread mHandlerThread;

    private Handler mHandler;

    /**
     * Read from the INTENT_USER extra; when true the logged-in URL gets
     * taskType=contract_generation.
     */
    private boolean isUser = false;

    private UserApi userApi;
    private QuestionApi questionApi;
    private ChatApi chatApi;

    /**
     * Upload settings sent by the page in chooseImageContract or getCameraContract and parsed by
     * handlerParamData. A maxCount above 1 picks the multi-image album, and the session id and
     * upload type go along with each upload.
     */
    private int maxCount = 1;

    private String currentSessionId = "";

    private String uploadFileType = "";

    private String shareUrl;

    /**
     * Uri returned by Image.openSystemCamera, read back when the camera result arrives.
     */
    private Uri currentPhotoPath = null;

    private String tokenText = "token=";

    /**
     * Latest recognized text for the current press; reset on each ACTION_DOWN and overwritten by
     * every partial, sentence-end and final result.
     */
    private String voiceText;

    /**
     * Used by both upload paths: the upload helpers receive this list, and imgInfo wraps it with
     * uploadFileType before it is serialized for the page. It is not reset in this class.
     */
    private List<BookFileVO> fileList = new ArrayList<>();

    private ContractFileUploadVO imgInfo = new ContractFileUploadVO();

    private String url;

    /**
     * Base of the page URL. It ends with '?', so initData and initUserInfo append query parameters
     * directly: channel=... for a guest, or token=...&channel=...&source=app for a logged-in user.
     */
    private String path = Url.BASE_URL_H5 + "h5/data/smart-contract?";

    /**
     * Pending callback of the page's file input. onShowFileChooser sets it, and onActivityResult
     * answers and clears it. The input stays waiting until it receives a value or null.
     */
    private ValueCallback<Uri[]> pathCallback;

    /**
     * Methods exposed to the page as window.AndroidNativeApi. WebView calls them on a background
     * thread rather than the UI thread, which is why most of them wrap view work in runOnUiThread.
     */
    public class JavaScriptInterface {

        @JavascriptInterface
        public void longPressSave(String url) {
            // Asks for storage permission, then saves the image at url to the gallery.
            runOnUiThread(() -> {
                checkAndRequestPermission(url);
            });
        }

        /**
         * 打开小程序上传合同
         */
        @JavascriptInterface
        public void goWxUploadForContract(String pagePath){
            // Requires the WeChat app. The token is appended with '&', so pagePath is expected to
            // carry a query already; pages/x?a=1 becomes pages/x?a=1&token=.... Before the mini
            // program opens, MyApplication records that a CONTRACT upload is under way.
            if (WxShareUtils.isWxAppInstalled(SmartCommonActivity.this)){
                String token = "&"+"token" + "=" + LoginUtils.getToken();
                if (!TextUtils.isEmpty(pagePath)){
                    String miniPath = pagePath + token;
                    MyApplication.isWxMiniUpload = true;
                    MyApplication.wxMiniUploadType = "CONTRACT";
                    WxShareUtils.wakeUpMinWX(SmartCommonActivity.this, miniPath);
                }else {
                    ToastUtil.INSTANCE.show(SmartCommonActivity.this, "系统繁忙，请稍后再试");
                }
            }else {
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "请先安装微信APP");
            }
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void backHome(){
            // Closes this screen; goBack does the same.
            SmartCommonActivity.this.finish();
        }

        /**
         * 前往小程序
         */
        @JavascriptInterface
        public void goWxUpload(String id) {
            // Here the token starts the query with '?', so id is expected to have no query of its
            // own. An empty id does nothing.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(id)){
                    if (WxShareUtils.isWxAppInstalled(SmartCommonActivity.this)){
                        String token = id + "?" + "token" + "=" + LoginUtils.getToken();
                        WxShareUtils.wakeUpMinWX(SmartCommonActivity.this, token);
                    }else {
                        ToastUtil.INSTANCE.show(SmartCommonActivity.this, "请先安装微信APP");
                    }
                }
            });
        }

        /**
         * 前往购买页
         */
        @JavascriptInterface
        public void getSvip(){
            // Opens the plan purchase screen; getVip passes the same arguments. A later BuyEvent
            // of type 1 reloads the page through onBuyEvent.
            ComboActivity.startActivity(SmartCommonActivity.this, true, "ACTIVITY_SVIP");
        }

        /**
         * 前往购买页
         */
        @JavascriptInterface
        public void getVip(){
            ComboActivity.startActivity(SmartCommonActivity.this, true, "ACTIVITY_SVIP");
        }

        @JavascriptInterface
        public void copyText(String copyText){
            // Copies the text to the system clipboard under the label DATA. An empty or null text
            // only shows the failure toast.
            if (!TextUtils.isEmpty(copyText)) {
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("DATA", copyText);
                clipboardManager.setPrimaryClip(clipData);
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "复制成功");
            } else {
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "复制失败");
            }
        }

        /**
         * 跳转登陆
         */
        @JavascriptInterface
        public void openLoginPage() {
            // A successful login arrives through onLoginEvent, which rebuilds the URL with the new
            // token.
            LoginActivity.Companion.startActivity(SmartCommonActivity.this, true, false);
        }

        /**
         * 申请录音权限并显示语音输入面板
         */
        @JavascriptInterface
        public void getVoice() {
            // Asks for the record permission and only shows the voice panel; recording starts when
            // the user presses aiVoiceClickView.
            runOnUiThread(() -> startLoadVoice());
        }

        /**
         * 进入相册选择图片
         */
        @JavascriptInterface
        public void chooseImageContract(String type) {
            runOnUiThread(() -> {
                // handlerParamData runs before the album opens. That way maxCount chooses between
                // the single and multi-image album, and the session id and upload type are ready
                // when the result arrives. A denial does nothing.
                PermissionDialogUtil.readWritePermission(SmartCommonActivity.this, "APP请求访问相册的权限，进行图片选择的操作。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        handlerParamData(type);
                        if (maxCount > 1){
                            Image.goToMultiAlbum(SmartCommonActivity.this);
                        }else {
                            Image.goToAlbum(SmartCommonActivity.this);
                        }
                    }

                    @Override
                    public void onDenied() {}
                });
            });
        }

        /**
         * 打开拍照录入图片
         */
        @JavascriptInterface
        public void getCameraContract(String type) {
            runOnUiThread(() -> {
                // Parses the page's parameters first, then keeps the camera output Uri in
                // currentPhotoPath for the REQUEST_CAMERA branch of onActivityResult.
                PermissionDialogUtil.systemCameraPermission(SmartCommonActivity.this, "APP请求打开相机及读写文件的权限，进行拍照及存储操作。", new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        handlerParamData(type);
                        currentPhotoPath = Image.openSystemCamera(SmartCommonActivity.this);
                    }

                    @Override
                    public void onDenied() { }
                });
            });
        }

        /**
         * 下载
         * @param url
         */
        @JavascriptInterface
        public void contractGenerateDownload(String url){
            // downloadFile asks for storage permission, downloads with the loading dialog shown,
            // then offers the file through the share chooser.
            if (!TextUtils.isEmpty(url)){
                downloadFile(url);
            }else {
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "抱歉，文件不存在！");
            }
        }

        @JavascriptInterface
        public void openShare(String url){
            // Keeps the link for the share buttons and shows the share panel; each panel button
            // hides the panel before sharing.
            if (!TextUtils.isEmpty(url)){
                runOnUiThread(() -> {
                    shareUrl = url;
                    shareView.setVisibility(View.VISIBLE);
                });
            }else {
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "抱歉，分享的链接出错啦");
            }
        }

        @JavascriptInterface
        public void showFullScreen(){
            // Hides the bar view at once; hideFullScreen shows it again after one second.
            runOnUiThread(() -> barView.setVisibility(View.GONE));
        }

        @JavascriptInterface
        public void hideFullScreen(){
            // postDelayed runs the runnable on the UI thread, so no runOnUiThread is needed here.
            barView.postDelayed(() -> {
                barView.setVisibility(View.VISIBLE);
            }, 1000);
        }

        /**
         * 弹窗提示
         */
        @JavascriptInterface
        public void popupPayModal(String paramObj) {
            runOnUiThread(() -> {
                // Maps the JSON to the dialog's arguments: type download gives 2, trial gives 1
                // and anything else 0; planType SVIP or svip gives 1, otherwise 0. For example
                // {"type":"trial","planType":"svip"} opens the dialog with 1 and 1. A parse error
                // is caught and only printed.
                if (!TextUtils.isEmpty(paramObj)){
                    try {
                        NewUserHtmlVO payVo = new Gson().fromJson(paramObj, NewUserHtmlVO.class);
                        boolean isSvipInline = "SVIP".equals(payVo.getPlanType()) || "svip".equals(payVo.getPlanType());
                        int type = "download".equals(payVo.getType()) ? 2 : "trial".equals(payVo.getType()) ? 1 : 0;
                        new CommonVipTipDialog(SmartCommonActivity.this, type, isSvipInline? 1 : 0, 0, "").show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void goBack(){
            finish();
        }
    }

    /**
     * Callback target of longPressSave: the image at url is saved to the gallery only after the
     * read/write permission passes; a denial does nothing.
     */
    private void checkAndRequestPermission(String url){
        //申请权限
        PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                // 具备权限
                BitmapUtils.saveServerBitmapToGallery(SmartCommonActivity.this, url);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Flow behind contractGenerateDownload. The download callbacks hop to the UI thread before
     * touching the dialog. On success the share Uri is built from the file's name and type and
     * handed to shareFileIntent. On failure the dialog closes with a toast.
     */
    private void downloadFile(String pdfUrl) {
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    dialog.show();
                    FileOperatorUtil.downloadFile(SmartCommonActivity.this, pdfUrl, dialog, new DownloadCallback() {
                        @Override
                        public void onDownloadFail() {
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "下载失败，请稍后再试！");
                            });
                        }

                        @Override
                        public void onDownloadSuccess(String fileName, String type) {
                            runOnUiThread(() -> {
                                dialog.dismiss();
                                Uri fileUri = FileShareUtil.getShareFileUri(SmartCommonActivity.this, fileName, type);
                                shareFileIntent(fileUri);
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

    /**
     * Opens a chooser to share the file with any MIME type; a null Uri does nothing. The chooser
     * returns under REQUEST_SHARE_FILE_CODE, and a RESULT_OK there shows the success toast.
     */
    private void shareFileIntent(Uri fileUri){
        if (fileUri != null){
            ShareIntentBuilder builder = new ShareIntentBuilder();
            builder.activity = SmartCommonActivity.this;
            builder.contentType = "*/*";
            builder.title = "分享文件";
            builder.uri = fileUri;
            builder.requestCode = REQUEST_SHARE_FILE_CODE;
            builder.useChooser = true;
            builder.share();
        }
    }

    /**
     * Wires every view listener and starts the NUI HandlerThread. It must run after
     * ButterKnife.bind and before initData or any voice press, since those use the bound views,
     * the API clients and mHandler.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initUI(){
        userApi = initApi(UserApi.class);
        questionApi = initApi(QuestionApi.class);
        chatApi = initApi(ChatApi.class);

        isUser = getIntent().getBooleanExtra("INTENT_USER", false);

        // Lays the content out under the status bar, with dark status bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // 拦截点击，避免传递到下层页面
        aiVoiceView.setOnClickListener(v -> { });

        // Closes the voice panel without recording.
        voiceOutView.setOnClickListener(v ->  {
            aiVoiceView.setVisibility(View.GONE);
        });

        // Returning true consumes ACTION_DOWN, so the same view also receives the matching UP or
        // CANCEL. isStarting makes sure a press is stopped only once. Only ACTION_UP has the
        // final recognized text sent to the page; CANCEL stops the session without sending anything.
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
                        // stopDialog goes through mHandler so it runs after the startDialog posted
                        // on DOWN.
                        mHandler.post(()->nui_instance.stopDialog());
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(()->nui_instance.stopDialog());
                        stopAniImg();
                    }
                    break;
            }

            return true;
        });

        // Tapping outside the panel or on the close button only hides the share panel.
        outView.setOnClickListener(v -> shareView.setVisibility(View.GONE));

        closeView.setOnClickListener(v -> shareView.setVisibility(View.GONE));

        wetShareView.setOnClickListener(v -> {
            //微信分享
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(1);
        });

        circleShareView.setOnClickListener(v -> {
            //朋友圈分享
            shareView.setVisibility(View.GONE);
            shareLinkToWeChat(2);
        });

        dingShareView.setOnClickListener(v -> {
            //钉钉分享
            shareView.setVisibility(View.GONE);
            shareLinkToDing();
        });

        weblogShareView.setOnClickListener(v -> {
            //微博分享
            shareView.setVisibility(View.GONE);
            shareLinkToWeblog();
        });

        // start must come before getLooper, which returns null for a thread that is not alive.
        mHandlerThread = new HandlerThread("process_thread");

        mHandlerThread.start();

        mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * All three share helpers use the link last saved by openShare together with fixed title and
     * description texts.
     */
    private void shareLinkToDing(){
        DDShareUtils.sendWebPageMessage(true, this, "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", "", shareUrl);
    }

    private void shareLinkToWeChat(int type){
        WxShareUtils.shareWeb(this, shareUrl, "hi!快来看看我和小理AI的对话~","小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!", ImageLoadUtil.getImageData(this, ""), type);
    }

    private void shareLinkToWeblog(){
        WbShareUtils.shareWeibo(this, this,  "hi!快来看看我和小理AI的对话~", "小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!",shareUrl, ImageLoadUtil.getImageData(this, ""));
    }

    private void initData(){
        // Guests get the page at once with only the channel parameter; a logged-in user's page
        // waits for initUserInfo. setWebView dismisses the loading dialog shown here.
        if (!MyApplication.isLogin){
            dialog.show();
            url = path + "channel=" + VersionUtil.getChannelName();
            setWebView();
        }else {
            initUserInfo();
        }
    }

    /**
     * Requests a speech token on every onStart. If AliVoiceUtil gives no request parameters, or
     * the call fails or returns no token, the recognizer is not initialized and voice input stays
     * off. On success the token is saved and doInit runs from the response callback.
     */
    private void getToken() {
        Map<String, String> mapData = AliVoiceUtil.getMapData();
        if (mapData == null) {
            return;
        }

        AliyunApi aliyunApi = ApiFactory.create(AliyunApi.class, Url.ALIYUN_URL);

        Call<AliVoiceVO> token = aliyunApi.getAliyunToken(mapData);

        token.enqueue(new Callback<AliVoiceVO>() {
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

    /**
     * Returns early if the model assets cannot be copied. Otherwise it creates a timestamped debug
     * directory under the external cache and builds a 16 kHz mono 16-bit AudioRecord with a buffer
     * of four 20 ms frames. It then initializes the SDK with this activity's callback. mInit is
     * set only when initialize returns 0, but the parameters are set either way.
     */
    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        if (!CommonUtils.copyAssetsData(this)) {
            return;
        }

        String asset_path = CommonUtils.getModelPath(this);

        String debugPath = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();

        VoiceUtils.createDir(debugPath);

        mAudioRecorder = new AudioRecord(MediaRecorder.AudioSource.CAMCORDER, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, WAVE_FRAM_SIZE * 4);

        int ret = nui_instance.initialize(new INativeNuiCallbackImpl(), AliVoiceUtil.genInitParams(asset_path, debugPath, token),
                Constants.LogLevel.LOG_LEVEL_VERBOSE, true);

        if (ret == 0) {
            mInit = true;
        }

        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    /**
     * Shows the wave animation in place of the close view while the button is held.
     */
    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        ivAnimationImg.setBackgroundResource(R.drawable.anim_speakwave);
        AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
        animationDrawable.start();
    }

    /**
     * Undoes startAniImg and also hides the whole voice panel, so each press ends with the panel
     * closed until the page calls getVoice again. The cast assumes the background is still the
     * animation; the catch absorbs the exception otherwise.
     */
    private void stopAniImg() {
        try {
            AnimationDrawable animationDrawable = (AnimationDrawable) ivAnimationImg.getBackground();
            animationDrawable.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.ic_unvoice);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a push-to-talk dialog with the parameters from AliVoiceUtil, posted to the NUI
     * thread.
     */
    private void startDialog() {
        mHandler.post(()-> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams()));
    }

    private void setWebView(){
        // Remote debugging is on only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // Local file access is off; DOM storage, database storage and window.open from script are
        // on.
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // Registers the bridge under AndroidNativeApi. setWebView runs again after login and
        // purchase events, and each run adds a new instance and reloads the URL.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            // Hands the page's file input to the system picker. Returning true means the app owns
            // filePathCallback and must answer it in onActivityResult.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        webView.loadUrl(url);
        // The loading dialog closes 1.8 s after loadUrl, whether or not the page has finished
        // loading.
        webView.postDelayed(() -> {
            dialog.dismiss();
        }, 1800);
    }

    /**
     * Parses the page's JSON into maxCount, currentSessionId and uploadFileType. Empty input or a
     * JSON null leaves the previous values, and so does a parse error, which is only printed.
     */
    private void handlerParamData(String paramsData){
        if (!TextUtils.isEmpty(paramsData)){
            try {
                Gson gson = new Gson();
                ContractParamVO paramVO = gson.fromJson(paramsData, ContractParamVO.class);
                if (paramVO != null){
                    maxCount = paramVO.getFileCount();
                    currentSessionId = paramVO.getSessionId();
                    uploadFileType = paramVO.getUploadType();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handlerOneImg(String path, String callName){
        AiFileOperatorUtil.handlerOneFile(this.questionApi, this.questionApi, path, null, fileList, currentSessionId, false, new FileUploadCallback() {
            @Override
            public void onUploadSuccess() {
                imgInfo.setFiles(fileList);
                imgInfo.setUploadType(uploadFileType);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                doJsCallback(callName, gson.toJson(imgInfo));
            }

            @Override
            public void onUploadFail(String errorMsg) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtil.INSTANCE.show(SmartCommonActivity.this, errorMsg);
                }
            }
        });
    }

    /**
     * Calls window.JsBridge.callbackName with the text as one single-quoted string. Backslashes
     * are doubled first, so the backslashes added later for quotes and line breaks are not doubled
     * again: it's becomes it\'s and a line break becomes \n. A null log is concatenated as the
     * text null, so the page receives 'null'.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callbackName, String log) {
        // 转义参数，避免破坏JS字符串字面量
        String arg = log == null ? null : log.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        webView.loadUrl("javascript:window.JsBridge." + callbackName + "('" + arg + "')");
    }

    /**
     * Loads the page for a logged-in user. On a successful user-info response the URL is rebuilt
     * with the current token, as path + token=...&channel=...&source=app, plus
     * &taskType=contract_generation when isUser, and setWebView loads it. Any other response or a
     * failure only dismisses the loading dialog and leaves the current page as it was.
     */
    private void initUserInfo(){
        requestEnqueue(userApi.getUserInfo(), new UserInfoCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    url = path + tokenText + LoginUtils.getToken() + "&channel=" + VersionUtil.getChannelName() + "&source=app";
                    if (isUser){
                        url = url + "&taskType=contract_generation";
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
     * Shows the voice panel only when the record permission passes; a denial leaves it hidden.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, except that a cancelled file chooser is answered
        // with null. The photo and album branches send the page
        // contractCameraUploadCallback and contractAlbumUploadCallback; the multi-file branch also
        // uses contractAlbumUploadCallback.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER && resultCode != RESULT_OK && pathCallback != null) {
            pathCallback.onReceiveValue(null);
            pathCallback = null;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == Image.REQUEST_CAMERA){
                //拍照
                String photoPath = currentPhotoPath != null ? FileUtils.getPath(this, currentPhotoPath) : null;
                // currentPhotoPath comes from getCameraContract. If it is missing or cannot be
                // turned into a file path, only the failure toast shows and nothing is uploaded.
                if (!TextUtils.isEmpty(photoPath)){
                    handlerOneImg(photoPath, "contractCameraUploadCallback");
                }else {
                    ToastUtil.INSTANCE.show(SmartCommonActivity.this, "获取图片失败");
                }
            }else if (requestCode == Image.REQUEST_ALBUM){
                //相册
                if (data != null && data.getData() != null){
                    // Single-image album result: the picked Uri must resolve to a file path before
                    // handlerOneImg uploads it.
                    String path = FileUtils.getPath(SmartCommonActivity.this, data.getData());
                    if (!TextUtils.isEmpty(path)){
                        handlerOneImg(path, "contractAlbumUploadCallback");
                    }else {
                        ToastUtil.INSTANCE.show(SmartCommonActivity.this, "获取图片失败");
                    }
                }else {
                    ToastUtil.INSTANCE.show(SmartCommonActivity.this, "获取图片失败");
                }
            }else if (requestCode == Image.REQUEST_MULTI_ALBUM){
                // Multi-image album result: FileOperatorUtil uploads the picked files through
                // chatApi, given maxCount. On success the list goes to the page the same way as in
                // the single-image branches.
                FileOperatorUtil.uploadFile(this, chatApi, data, fileList, maxCount, new FileUploadCallback() {
                    @Override
                    public void onUploadSuccess() {
                        imgInfo.setUploadType(uploadFileType);
                        imgInfo.setFiles(fileList);
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        doJsCallback("contractAlbumUploadCallback", gson.toJson(imgInfo));
                    }

                    @Override
                    public void onUploadFail(String errorMsg) {
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtil.INSTANCE.show(SmartCommonActivity.this, errorMsg);
                        }
                    }
                });
            }else if (requestCode == REQUEST_SHARE_FILE_CODE){
                ToastUtil.INSTANCE.show(SmartCommonActivity.this, "分享成功");
            }else if (requestCode == REQUEST_CODE_FILE_CHOOSER){
                //文件选择回调
                if (pathCallback == null){
                    // With no chooser waiting, a stray result does nothing. Otherwise parseResult
                    // turns the Intent into the Uri array, and the callback is cleared after this
                    // one answer.
                    return;
                }
                if (data != null){
                    Uri[] uris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                    pathCallback.onReceiveValue(uris);
                }else {
                    pathCallback.onReceiveValue(null);
                }

                pathCallback = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent wxMiniUploadEvent) {
        if (wxMiniUploadEvent != null) {
            // Delivered by EventBus on the main thread; the event's data goes to the page's
            // reviewUpload.
            doJsCallback("reviewUpload", wxMiniUploadEvent.getData());
        }
    }

    /**
     * 监听事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadContractEvent event) {
        if (event != null) {
            // Passes the event's origin text to contractGenerationUpload; events without text are
            // dropped.
            if (!TextUtils.isEmpty(event.getOriginText())) {
                doJsCallback("contractGenerationUpload", event.getOriginText());
            }
        }
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event){
        // No thread mode is given, so EventBus delivers on the posting thread; a type 1 event
        // reloads user info and the page.
        if (event.getType() == 1){
            initUserInfo();
        }
    }

    public static void startActivity(Activity activity){
        // Opens the screen without INTENT_USER, so isUser stays false.
        ApiFactory.launchActivity(activity, SmartCommonActivity.class);
    }

    public static void startActivity(Activity activity, boolean isUser){
        // Sets INTENT_USER, which initUI reads to add taskType=contract_generation to the
        // logged-in URL.
        Intent intent = new Intent(activity, SmartCommonActivity.class);
        intent.putExtra("INTENT_USER", isUser);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the layout is set before ButterKnife binds the views, and both buses are
        // registered before any request can post back. initUI then creates the API clients,
        // listeners and mHandler that initData and the voice button use.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_smart);
        AndroidBug5497Workaround.assistActivity(this);
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        fullScreen();
        initUI();
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The recognizer is released in onStop, so each start fetches a fresh token and runs
        // doInit again.
        getToken();
    }

    @Override
    public void onDestroy() {
        // UpdateLimitTimeEvent is posted on the Otto bus before this activity unregisters from it.
        // quitSafely handles messages already due, then ends the NUI thread.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        nui_instance.release();
    }

    /**
     * Otto subscriber, unlike the EventBus ones above; a login event with code 0 reloads user info
     * and the page.
     */
    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent event){
        if (event.code == 0){
            initUserInfo();
        }
    }


    /**
     * Receives the NUI SDK's events and audio requests. Result events are moved to the UI thread,
     * so voiceText and isAsking change only there, while audio reads run on the SDK's calling
     * thread.
     */
    public class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiEventCallback(Constants.NuiEvent nuiEvent, final int resultCode, final int arg2, KwsResult kwsResult, final AsrResult asrResult) {
            if (nuiEvent == Constants.NuiEvent.EVENT_ASR_RESULT) {
                // Each result payload is parsed from JSON into VoiceAliyunResult, and the result
                // field of its payload is the text.
                SmartCommonActivity.this.runOnUiThread(()->{
                    // Final, partial and sentence-end results all overwrite voiceText; the final
                    // one, which comes after ACTION_UP, is sent to the page.
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = aliyunResult.getPayload().getResult();
                    // Any final result clears isAsking, so only the first one after an UP is sent
                    // as askByVoice, and an empty result is dropped.
                    if (isAsking && !TextUtils.isEmpty(voiceText)){
                        doJsCallback("askByVoice", voiceText);
                    }
                    isAsking = false;
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT) {
                SmartCommonActivity.this.runOnUiThread(()->{
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = aliyunResult.getPayload().getResult();
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_SENTENCE_END) {
                SmartCommonActivity.this.runOnUiThread(()->{
                    VoiceAliyunResult aliyunResult = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                    voiceText = aliyunResult.getPayload().getResult();
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_ASR_ERROR) {
            } else if (nuiEvent == Constants.NuiEvent.EVENT_MIC_ERROR) {
                // A microphone error during a press ends it like ACTION_CANCEL, without sending
                // text, and asks the user to record again.
                SmartCommonActivity.this.runOnUiThread(() -> {
                    if (isStarting) {
                        isStarting = false;
                        mHandler.post(() -> nui_instance.stopDialog());
                        stopAniImg();
                        ToastUtil.INSTANCE.show(SmartCommonActivity.this, "语音识别正在初始化，请重新录入");
                    }
                });
            } else if (nuiEvent == Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE) {
            }
        }

        @Override
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // Returns -1 when the recorder failed to initialize; otherwise fills buffer with up to
            // len bytes and returns the result of read.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }

            int audioData = mAudioRecorder.read(buffer, 0, len);

            return audioData;
        }
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Maps the SDK's audio states to the recorder: OPEN starts recording, PAUSE stops it
            // and CLOSE releases it. Any exception reruns doInit with the saved token, which
            // builds a new AudioRecord and initializes the SDK again.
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
            } catch (Exception ex) {
                ex.printStackTrace();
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
}

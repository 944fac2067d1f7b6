/*
 * Hosts a web page, built from a fixed study path plus the login token and an optional question or
 * session id, and bridges it to native features. The page calls into JavaScriptInterface under the
 * name AndroidNativeApi, and native code answers through doJsCallback, which runs functions on
 * window.JsBridge. The page loads only after initUserInfo succeeds, because the license flags it
 * returns decide whether a download request runs or opens a membership dialog. Speech input uses
 * NativeNui: onStart fetches a token and calls doInit, a press on the mic view posts startDialog
 * and stopDialog to a background handler, final results reach the page as askByVoice, and onStop
 * releases the engine.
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
import com.fenverex.headline.ui.htmlshow.WebViewActivity;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;
import com.fenverex.headline.util.AliVoiceUtil;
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
import com.fenverex.headline.widget.NestedScrollWebView;
import com.google.gson.Gson;

import java.io.File;
import java.net.URLDecoder;
import java.util.Map;

import api.AliVoiceApi;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;

import callback.PermissionCallback;
import callback.ResponseCallback;

import gdut.bsx.share2.Share2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LawWebActivity extends BaseActivity {

    //录音器每次read到的数据大小
    private static final int WAVE_FRAM_SIZE = 20 * 2 * 1 * 16000 / 1000;
    private static final int SAMPLE_RATE = 16000;
    /**
     * These two request codes let onActivityResult tell the web file chooser's result apart from
     * the system share sheet's result.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER  = 1001;
    private static final int REQUEST_SHARE_FILE_CODE  = 1002;
    private UserApi userApi;

    @BindView(R.id.bookWebView)
    NestedScrollWebView bookWebView;
    @BindView(R.id.ai_share_view)
    LinearLayout shareView;
    @BindView(R.id.ai_share_out_view)
    View outView;
    @BindView(R.id.ai_share_close)
    ImageView closeView;
    @BindView(R.id.ai_share_wechat)
    LinearLayout wetShareView;
    @BindView(R.id.ai_share_ding)
    LinearLayout dingShareView;
    @BindView(R.id.ai_share_circle)
    LinearLayout circleShareView;
    @BindView(R.id.ai_share_weblog)
    LinearLayout weblogShareView;
    @BindView(R.id.rl_animation)
    RelativeLayout rlAnimation;
    @BindView(R.id.rl_ai_voice_view)
    RelativeLayout aiVoiceView;
    @BindView(R.id.rl_ai_voice_logo)
    ImageView aiVoiceClickView;
    @BindView(R.id.rl_ai_voice_out)
    ImageView voiceOutView;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    /**
     * Set by openShare from the page and read by the three share methods, so the share panel only
     * becomes visible once a link is stored here.
     */
    private String shareUrl;

    //阿里云语音识别
    private boolean mInit = false;
    /**
     * True while the mic view is held down; ACTION_UP, ACTION_CANCEL and a mic error each clear it
     * first, so stopDialog runs once per press.
     */
    private boolean isStarting = false;
    /**
     * Set on ACTION_UP and cleared by the next final result, so only a released press, not a
     * cancelled one, sends its text to the page.
     */
    private boolean isAsking = false;
    /**
     * One engine per activity instance; it is initialized in doInit after each onStart and
     * released in onStop.
     */
    private NativeNui nui_instance = new NativeNui();
    /**
     * Kept so that an exception on an audio state change can rerun doInit with the same token.
     */
    private String voiceToken;
    private AudioRecord mAudioRecorder;
    /**
     * Bound to mHandlerThread's looper; startDialog and stopDialog are posted here so engine calls
     * stay off the UI thread and run in the order they were posted.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * Latest recognized text; partial results overwrite it and ACTION_DOWN clears it before each
     * press.
     */
    private String voiceText;
    /**
     * Both license flags are filled in initUserInfo; if the response has no license info they stay
     * false, which routes every download request to the membership dialog.
     */
    private boolean isTestVip = false;
    private boolean canDownload = false;
    /**
     * Built in initUserInfo as path + token + otherPath and loaded by setWebView.
     */
    private String url = "";
    /**
     * Query suffix taken from the intent extras in initView; empty when neither extra is given.
     */
    private String otherPath = "";
    /**
     * Ends in "token=" so initUserInfo can append the login token directly.
     */
    private String path = Url.BASE_URL_BANNER+"h5/data/study?source=app&token=";
    /**
     * Held between onShowFileChooser and onActivityResult; the WebView expects one onReceiveValue
     * call per chooser request.
     */
    private ValueCallback<Uri[]> pathCallback;

    /**
     * Both extras are optional; initView turns whichever one is non-empty into a query parameter
     * of the page URL.
     */
    public static void startActivity(Activity myActivity, String question, String id) {
        Intent intent = new Intent(myActivity, LawWebActivity.class);
        intent.putExtra("INTENT_QUESTION",question);
        intent.putExtra("INTENT_ID",id);
        myActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_web);
        // The two @Subscribe methods below use greenrobot EventBus with MAIN thread mode, so they
        // may call doJsCallback directly.
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The event is posted before this activity unregisters from BusProvider.
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        BusProvider.getInstance().unregister(this);
        EventBus.getDefault().unregister(this);
        // quitSafely lets a stopDialog already posted to mHandler still run before the looper
        // ends.
        if (mHandlerThread != null) {
            mHandlerThread.quitSafely();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadNewFile(UploadFileEvent event) {
        // Forwards the event's original text to the page's textAnalysisUpload handler;
        // uploadSuccess does the same with reviewUpload.
        if (event != null) {
            doJsCallback("textAnalysisUpload", event.getOriginText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent event){
        if(event!=null){
            doJsCallback("reviewUpload",event.getData());
        }
    }

    @Override
    protected void onStart() {
        // Fetching a fresh token here pairs with the release in onStop, so the engine is rebuilt
        // each time the activity returns to the foreground.
        super.onStart();
        getToken();
    }

    private void getToken() {
        Map<String,String> mapData=AliVoiceUtil.getMapData();
        // Without request data no token is fetched, doInit never runs and speech input stays
        // uninitialized.
        if(mapData==null){
            return;
        }
        ApiClientFactory.createClient(Url.ALIYUN_URL);
        AliVoiceApi aliVoiceApi= RetrofitClient.getInstance().create(AliVoiceApi.class);
        Call<AliVoiceVO> call = aliVoiceApi.fetchVoice(mapData);
        call.enqueue(new Callback<AliVoiceVO>() {
            // A failed request is ignored, which leaves the engine uninitialized until the next
            // onStart.
            @Override
            public void onFailure(Call<AliVoiceVO> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<AliVoiceVO> call, Response<AliVoiceVO> response) {
                if(response.isSuccessful()){
                    if(response.body()!=null){
                        // Only a token object is used; its id is saved in voiceToken for later
                        // re-init and passed to doInit.
                        if(response.body().getToken()!=null){
                            voiceToken=response.body().getToken().getId();
                            doInit(response.body().getToken().getId());
                        }
                    }
                }
            }
        });
    }


    /**
     * Engine callbacks: audio state changes drive the AudioRecord, audio requests are filled from
     * it, and recognition results are moved to the UI thread with runOnUiThread before fields or
     * the WebView are touched.
     */
    class INativeNuiCallbackImpl implements INativeNuiCallback {
        @Override
        public void onNuiAudioStateChanged(Constants.AudioState state) {
            // Open starts recording, close releases the recorder and pause stops it; any exception
            // here leads to a full doInit with the saved token, which builds a new recorder.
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
        public int onNuiNeedAudioData(byte[] buffer, int len) {
            // A recorder that failed to initialize returns -1 without reading; otherwise the byte
            // count from read(), at most len, goes back to the engine.
            if (mAudioRecorder.getState() != AudioRecord.STATE_INITIALIZED) {
                return -1;
            }
            return mAudioRecorder.read(buffer, 0, len);
        }

        @Override
        public void onNuiAudioRMSChanged(float val) { }

        @Override
        public void onNuiVprEventCallback(Constants.NuiVprEvent event) { }

        @Override
        public void onNuiEventCallback(Constants.NuiEvent event, final int resultCode, final int arg2, KwsResult kwsResult, AsrResult asrResult) {
           // A final result is sent to askByVoice only if the press ended with ACTION_UP and the
           // text is non-empty; isAsking is cleared in every case, so a later result is not sent
           // again.
           if(event==Constants.NuiEvent.EVENT_ASR_RESULT){
               runOnUiThread(() -> {
                   VoiceAliyunResult resultVo = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                   voiceText = resultVo.getPayload().getResult();
                   if(isAsking && !TextUtils.isEmpty(voiceText))
                       doJsCallback("askByVoice",voiceText);
                   isAsking = false;
               });
           }else if(event==Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT||event==Constants.NuiEvent.EVENT_SENTENCE_END){
               runOnUiThread(() -> {
                   VoiceAliyunResult resultVo = new Gson().fromJson(asrResult.asrResult, VoiceAliyunResult.class);
                   voiceText = resultVo.getPayload().getResult();
               });
           }else if(event==Constants.NuiEvent.EVENT_ASR_ERROR){

           }else if(event==Constants.NuiEvent.EVENT_TRANSCRIBER_COMPLETE){

           }else if(event==Constants.NuiEvent.EVENT_MIC_ERROR){
                 // During a press, a mic error ends it the same way ACTION_CANCEL does, so nothing
                 // is asked, and the user is asked to record again.
                 runOnUiThread(() -> {
                     if (isStarting) {
                         isStarting = false;
                         stopDialog();
                         stopAniImg();
                         ToastUtil.INSTANCE.show(LawWebActivity.this,"语音识别正在初始化，请重新录入");
                     }
                 });
           }
        }
    }

    @SuppressLint("MissingPermission")
    private void doInit(String token) {
        if (!CommonUtils.copyAssetsData(this)) return;
        String asset_path = CommonUtils.getModelPath(this);
        String debug_path = getExternalCacheDir().getAbsolutePath() + "/debug_" + System.currentTimeMillis();
        VoiceUtils.createDir(debug_path);
        int channel = 1;
        // Buffer size is 1 channel * 640 * 4 = 2560 bytes, where 640 is WAVE_FRAM_SIZE: 20 ms of
        // 16-bit mono audio at SAMPLE_RATE 16000, that is 20 * 2 * 1 * 16000 / 1000.
        mAudioRecorder = new AudioRecord(
                MediaRecorder.AudioSource.CAMCORDER,
                SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT,
                channel * WAVE_FRAM_SIZE * 4);
        String config=AliVoiceUtil.genInitParams(asset_path, debug_path,token);
        // mInit becomes true only when initialize returns 0; setParams below runs either way.
        if (nui_instance.initialize(new INativeNuiCallbackImpl(), config, Constants.LogLevel.LOG_LEVEL_VERBOSE, true) == 0) {
            mInit = true;
        }
        nui_instance.setParams(AliVoiceUtil.genParams());
    }

    private void downloadFile(String url){
        // The shared progress dialog is shown and the download started only after read/write
        // permission is granted; a denial does nothing.
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    dialog.show();
                    downloadFileData(url);
                });
            }
            @Override
            public void onDenied() { }
        });
    }

    private void downloadFileData(String urlStr){
        // An empty name from getFileName ends in a "file not found" toast without any download.
        String name=getFileName(urlStr);
        if(!TextUtils.isEmpty(name)){
            // The file goes into the app's internal files directory; on success FileShareUtil
            // turns that path and name into a Uri for the system share sheet.
            File file= getFilesDir();
            if(file.exists()){
                DownloadUtil.get().download(this, urlStr, file.getAbsolutePath(), name, new DownloadUtil.OnDownloadListener() {

                    @Override
                    public void onDownloading(int progress) { }

                    @Override
                    public void onDownloadSuccess() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            // A null Uri ends quietly after the dialog has been dismissed.
                            Uri uri = FileShareUtil.getShareFileUri(LawWebActivity.this,file.getAbsolutePath(),name);
                            if(uri!=null){
                                // The share sheet's result comes back to onActivityResult under
                                // REQUEST_SHARE_FILE_CODE.
                                new Share2.Builder(LawWebActivity.this)
                                        .setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                                        .setContentType("*/*")
                                        .setShareFileUri(uri)
                                        .setTitle("分享文件")
                                        .build()
                                        .shareBySystem();
                            }
                        });

                    }

                    @Override
                    public void onDownloadFailed() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtil.INSTANCE.show(LawWebActivity.this, "下载失败，请稍后再试！");
                        });
                    }
                });
            }else{
                dialog.dismiss();
                ToastUtil.INSTANCE.show(LawWebActivity.this, "下载失败，请稍后再试！");
            }
        }else{
            dialog.dismiss();
            ToastUtil.INSTANCE.show(LawWebActivity.this, "抱歉，文件不存在！");
        }
    }

    /**
     * With "filename" in the URL, the text after its last occurrence is decoded and a leading "="
     * dropped, so "...?filename=a%20b.pdf" gives "a b.pdf"; otherwise a URL with a dot uses its
     * decoded last path segment, so ".../files/report.pdf" gives "report.pdf". A URL with neither
     * gives an empty name, and an exception is printed while the name built so far is kept.
     */
    private String getFileName(String urlStr){
       String name="";
        try {
            if(urlStr.contains("filename")){
                String[] strings=urlStr.split("filename");
                String str=strings[strings.length-1];
                if(!TextUtils.isEmpty(str)){
                    name=URLDecoder.decode(str,"UTF-8");
                    if(name.startsWith("=")){
                        name=name.substring(1);
                    }
                }
            }else if(urlStr.contains(".")){
                name=urlStr.substring(urlStr.lastIndexOf("/")+1);
                name = URLDecoder.decode(name,"UTF-8");
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return toBaseName(name);
    }

    /**
     * Keeps only the last path element, so "../x/y.pdf" becomes "y.pdf"; empty input, "." and ".."
     * all return empty, which the caller reports as a missing file.
     */
    private static String toBaseName(String name){
        if(TextUtils.isEmpty(name)){
            return "";
        }
        String baseName=new File(name).getName();
        if(".".equals(baseName)||"..".equals(baseName)){
            return "";
        }
        return baseName;
    }

    /////////////////////////////////////////////////////////////////////////////
    //java调js回调
    public void doJsCallback(String jsCallbackName, String data){
        // escape the value so it stays inside the quoted JS string literal
        String safeData = data == null ? null : data.replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // The data becomes one single-quoted argument, e.g. name askByVoice with text it's gives
        // javascript:window.JsBridge.askByVoice('it\'s'). loadUrl must run on the UI thread, and
        // every caller here is a main-thread subscriber or inside runOnUiThread.
        bookWebView.loadUrl("javascript:window.JsBridge."+jsCallbackName+"('"+safeData+"')");
    }

    /**
     * Exposed to the page as AndroidNativeApi; the WebView calls these methods off the UI thread,
     * so those that touch views or start activities switch to it with runOnUiThread, while goBack
     * calls finish directly.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void goBack(){
            finish();
        }

        @JavascriptInterface
        public void getVoice(){
            // Only opens the voice panel once record permission is granted; recording itself
            // starts on touch.
            runOnUiThread(() -> startLoadVoice());
        }

        @JavascriptInterface
        public void goWxUploadForText(String miniUrl){
            runOnUiThread(() -> {
                if(!TextUtils.isEmpty(miniUrl)){
                    boolean isWxInstalled=WxShareUtils.isWxAppInstalled(LawWebActivity.this);
                    if(!isWxInstalled){
                        ToastUtil.INSTANCE.show(LawWebActivity.this, "请先安装微信APP");
                    }else{
                        // The pending flag is set before the other app is woken, and the login
                        // token is appended to the given URL as "&token=".
                        MyApplication.wxMiniUploadPending=true;
                        String url=miniUrl+ "&token=" + LoginUtils.getToken();
                        WxShareUtils.wakeUpMinWX(LawWebActivity.this,url);
                    }
                }
            });
        }

        @JavascriptInterface
        public void viewViewpoint(String id){
            runOnUiThread(() -> {
                if(!TextUtils.isEmpty(id)){
                    MajorcasePointDetailActivity.startActivity(LawWebActivity.this, id, "", "search",9,false);
                }
            });
        }

        @JavascriptInterface
        public void openLink(String url){
            runOnUiThread(() -> {
                if(!TextUtils.isEmpty(url)){
                    WebViewActivity.startActivity(LawWebActivity.this, url, "");
                }else{
                    ToastUtil.INSTANCE.show(LawWebActivity.this, "抱歉，该链接已失效");
                }
            });
        }

        @JavascriptInterface
        public void openShare(String url){
            if(TextUtils.isEmpty(url)){
                ToastUtil.INSTANCE.show(LawWebActivity.this, "抱歉，分享的链接出错啦");
            }else{
                runOnUiThread(() -> {
                    shareUrl=url;
                    shareView.setVisibility(View.VISIBLE);
                });
            }
        }

        @JavascriptInterface
        public void download(String url){
            runOnUiThread(() -> {
            // Without the download license a membership dialog opens instead, with type 0 when
            // isTestVip is true and 1 otherwise; its callback opens ComboActivity.
            if(canDownload){
                if(!TextUtils.isEmpty(url)){
                    downloadFile(url);
                }else{
                    ToastUtil.INSTANCE.show(LawWebActivity.this, "文件路径不存在");
                }
            }else{
                int type=isTestVip?0:1;
                ModelVipDownloadDialog downloadDialog=new ModelVipDownloadDialog(LawWebActivity.this,type,()->{
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                        ComboActivity.Companion.startActivity(LawWebActivity.this,1,true, "SVIP");
                    }

                );
                downloadDialog.show();
            }
            });
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setWebView() {
        // Remote debugging of the page is enabled only when the app is built as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        bookWebView.getSettings().setUseWideViewPort(true);
        bookWebView.getSettings().setLoadWithOverviewMode(true);
        bookWebView.getSettings().setJavaScriptEnabled(true);
        bookWebView.getSettings().setAllowFileAccess(true);
        bookWebView.getSettings().setAppCacheEnabled(true);
        bookWebView.getSettings().setDomStorageEnabled(true);
        bookWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String catchDir = getApplication().getCacheDir().getAbsolutePath();
        bookWebView.getSettings().setAppCachePath(catchDir);
        bookWebView.getSettings().setDatabaseEnabled(true);
        bookWebView.requestFocusFromTouch();
        bookWebView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        bookWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView web, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The callback is kept until onActivityResult delivers the chosen Uris; returning
                // true tells the WebView the chooser is handled here.
                pathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        bookWebView.loadUrl(url);
        // The loading dialog is closed after a fixed 1800 ms, not when the page finishes loading.
        bookWebView.postDelayed(() -> dialog.dismiss(),1800);
    }

    private void initView() {
        userApi=initApi(UserApi.class);
        Intent intent = getIntent();
        String id = intent.getStringExtra("INTENT_ID");
        String question = intent.getStringExtra("INTENT_QUESTION");
        // If both extras are set, the second assignment wins, so the session id replaces the
        // question; values are appended as given.
        if(!TextUtils.isEmpty(question)) otherPath="&question="+question;
        if(!TextUtils.isEmpty(id)) otherPath="&sessionId="+id;
        // An empty click listener makes the panel clickable, so taps on its background are
        // consumed instead of reaching the views beneath it.
        aiVoiceView.setOnClickListener(v -> { });
        voiceOutView.setOnClickListener(v -> aiVoiceView.setVisibility(View.GONE));

        // Press-to-talk: DOWN starts the dialog and the animation, UP stops both and marks the
        // press to be asked, CANCEL stops both without asking. Returning true keeps the rest of
        // the gesture coming to this listener.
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
                        stopDialog();
                        stopAniImg();
                        // the final text of this press comes after stopDialog and is asked there
                        isAsking = true;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    if (isStarting) {
                        isStarting = false;
                        stopDialog();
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
            // The first share button passes flag 1 and the circle button passes flag 2 to
            // WxShareUtils.shareWeb.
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

        // The handler thread has to exist before any press, because startDialog and stopDialog
        // post to mHandler; onDestroy quits it.
        mHandlerThread = new HandlerThread("process_thread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        // The page load waits for this user info request to answer.
        initUserInfo();
    }

    private void initUserInfo(){
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onFinal() {
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                // A successful response builds and loads the page URL even without license info;
                // any failure only dismisses the dialog, leaving the WebView empty.
                if(response.isSuccessful()&&response.body()!=null&&response.body().isSuccess()){
                    if(response.body().getBody()!=null&&response.body().getBody().getLicenseInfo()!=null){
                        LicenseInfoVo licenseInfoVo=response.body().getBody().getLicenseInfo();
                        canDownload=licenseInfoVo.isDownloadLicense();
                        isTestVip=licenseInfoVo.isTvipExpire();
                    }
                    url=path+ LoginUtils.getToken();
                    if(!TextUtils.isEmpty(otherPath)) url=url+otherPath;
                    setWebView();
                }else{
                    dialog.dismiss();
                }
            }
        }, true);
    }

    /**
     * All three share methods send shareUrl with the same fixed title and text and differ only in
     * the helper they call.
     */
    private void shareLinkToWeChat(int flag){
        String url=shareUrl;
        String title="hi!快来看看我和小理AI的对话~";
        String text="小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WxShareUtils.shareWeb(this,url,title,text,ImageLoadUtil.getImageData(this,""),flag);
    }

    private void shareLinkToDing(){
        String url=shareUrl;
        String title="hi!快来看看我和小理AI的对话~";
        String text="小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        DDShareUtils.sendWebPageMessage(true,this,title,text,"",url);
    }

    private void shareLinkToWeblog(){
        String url=shareUrl;
        String title="hi!快来看看我和小理AI的对话~";
        String text="小理AI，既可以精准回答法律问题、找类案、找法规，也可以生成合同、起诉状等文档，是你贴心的法律智能助手!";
        WbShareUtils.shareWeibo(this,this,title,text,url,ImageLoadUtil.getImageData(this,""));
    }

    private void startLoadVoice() {
        // Granting permission shows the voice panel; a denial leaves it hidden.
        PermissionDialogUtil.recordPermission(this, "APP请求录音的权限，方便用户录入语音，将语音转换为文字进行提问。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                aiVoiceView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onDenied() { }
        });
    }

    private void startAniImg() {
        voiceOutView.setVisibility(View.GONE);
        rlAnimation.setVisibility(View.VISIBLE);
        // The animation drawable is set as the background before starting, because stopAniImg
        // reads the same background back to stop it.
        ivAnimationImg.setBackgroundResource(R.drawable.btn_audio_speech_animation);
        AnimationDrawable animotinAni = (AnimationDrawable)ivAnimationImg.getBackground();
        animotinAni.start();
    }

    private void stopAniImg() {
        // Besides stopping the animation, this restores the static icon, hides the panel and the
        // animation layout, and shows the close button again, so every press closes the voice
        // panel.
        try{
            AnimationDrawable animotinAni = (AnimationDrawable)ivAnimationImg.getBackground();
            animotinAni.stop();
            ivAnimationImg.setBackgroundResource(R.mipmap.icon_yuyin_a);
            voiceOutView.setVisibility(View.VISIBLE);
            aiVoiceView.setVisibility(View.GONE);
            rlAnimation.setVisibility(View.GONE);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private void startDialog() {
        // Posted to the same single-thread handler as stopDialog, so a stop posted on release
        // always runs after this start.
        mHandler.post(() -> nui_instance.startDialog(Constants.VadMode.TYPE_P2T, AliVoiceUtil.genDialogParams()));
    }

    private void stopDialog() {
        mHandler.post(() -> nui_instance.stopDialog());
    }

    @Override
    public void onStop() {
        super.onStop();
        // The engine is released on every stop; onStart fetches a token and runs doInit again.
        nui_instance.release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
         if(requestCode == REQUEST_CODE_FILE_CHOOSER) {
             // Without a stored callback there is no chooser waiting; otherwise exactly one
             // onReceiveValue call is made, with null when the user cancels or no data comes back,
             // and the reference is dropped afterwards.
             if(pathCallback==null) return;
            if(resultCode==Activity.RESULT_OK&&data!=null){
                Uri[] uriArray = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                pathCallback.onReceiveValue(uriArray);
            }else{
                pathCallback.onReceiveValue(null);
            }
            pathCallback = null;
        }else if(requestCode == REQUEST_SHARE_FILE_CODE&&resultCode==Activity.RESULT_OK){
             ToastUtil.INSTANCE.show(this,"分享成功");
         }
    }
}

/*
 * Hosts a contract review web page in a WebView and bridges it to native features. On creation it
 * fetches the user's license info, which sets the download and trial-VIP flags, then builds the
 * page URL from a fixed path plus the login token and loads it. The page calls native code through
 * the object exposed as "AndroidNativeApi" to set titles, open purchase screens, save images,
 * download and share files, or open a WeChat mini program, and native code answers through
 * doJsCallback. Page titles pushed by the page are stacked in titles so back navigation can
 * restore the previous one. Login and purchase events from two event buses reload the page or
 * refresh the flags.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.UserApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import callback.PermissionCallback;
import callback.ResponseCallback;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.ModelVipDownloadDialog;
import com.fenverex.headline.widget.NestedScrollWebView;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import gdut.bsx.share2.Share2;

public class ContractExamineActivity extends BaseActivity{
    /**
     * Request codes that let onActivityResult tell the page's file chooser result apart from the
     * system share result.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    private static final int REQUEST_SHARE_FILE_CODE = 1002;
    @BindView(R.id.common_web_top_view)
    RelativeLayout topView;
    @BindView(R.id.common_web_top_back)
    RelativeLayout backView;
    @BindView(R.id.common_web_top_title)
    TextView titleView;
    @BindView(R.id.common_web_view)
    NestedScrollWebView webView;

    /**
     * Full page URL, built as path plus the current token. It stays empty until user info or a
     * login event sets it, and goBackWeb reloads it to return to the first page.
     */
    private String url = "";
    private UserApi userApi;
    /**
     * The token is appended directly, so this prefix must keep ending in "token=".
     */
    private String path = Url.BASE_URL_BANNER + "h5/data/review?token=";
    /**
     * Both flags come from the license info and stay false if that request fails or has no license
     * info, so contractDownload then shows the VIP dialog.
     */
    private boolean isTestVip = false;
    private boolean canDownload = false;
    /**
     * Stack of titles reported by setPageTitle, one per page shown, used by goBackWeb.
     */
    private List<String> titles = new ArrayList<>();
    /**
     * Pending file-input callback from onShowFileChooser. It is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> filePathCallback;

    public static void startActivity(Activity activity){
        Intent intent = new Intent(activity, ContractExamineActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Runs window.JsBridge.<callBack>(msg) in the page. callBack is inserted as is, so it must be
     * a plain function name. A null msg becomes the string "null". For example, "reviewUpload"
     * with "abc" loads javascript:window.JsBridge.reviewUpload("abc").
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String callBack, String msg) {
        // msg is passed as a quoted JS string literal so its content cannot break out of the call
        webView.loadUrl("javascript:window.JsBridge." + callBack + "(" + JSONObject.quote(String.valueOf(msg)) + ")");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (this.filePathCallback == null) {
                return;
            }
            // A cancelled or empty result still answers the callback with null, so the page's file
            // input gets a reply.
            if (resultCode == Activity.RESULT_OK && data != null) {
                Uri[] fileUris = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                filePathCallback.onReceiveValue(fileUris);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            // Cleared so a later result cannot be delivered to an already answered callback.
            this.filePathCallback = null;
        } else if (requestCode == REQUEST_SHARE_FILE_CODE){
            // Share results arrive here because downloadFileData opens the share sheet with this
            // request code.
            if (resultCode == Activity.RESULT_OK){
                ToastUtil.INSTANCE.show(this, "分享成功");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hardware back behaves like the toolbar back button: step back through page history, or
        // close the screen.
        if (webView.canGoBack()){
            goBackWeb();
        } else {
            finish();
        }
    }

    /**
     * Greenrobot handler. A type 1 purchase only refreshes the license flags (buyFlag true) and
     * does not reload the page.
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event){
        if (event.getType() == 1){
            initUserInfo(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, and binding must happen before initUI
        // touches the views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_web);
        // Registers with both greenrobot EventBus and the Otto-style BusProvider, because handlers
        // here use both buses. onDestroy unregisters both.
        EventBus.getDefault().register(this);
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);

        initUI();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Otto handler. A successful login (code 0) rebuilds url with the new token and loads the page
     * again.
     */
    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent event){
        if (event.code == 0){
            url = path + LoginUtils.getToken();
            setWebView();
        }
    }

    /**
     * Runs on the main thread because doJsCallback touches the WebView.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent event){
        if (event != null) {
            doJsCallback("reviewUpload", event.getData());
        }
    }

    private void initUI(){
        // userApi must exist before initData issues the user info request.
        userApi = initApi(UserApi.class);
        topView.setVisibility(View.VISIBLE);
        titleView.setText("合同审查");
        backView.setOnClickListener(v -> {
            if (webView.canGoBack()){
                goBackWeb();
            } else {
                finish();
            }
        });
    }

    private void initData(){
        initUserInfo(false);
    }

    /**
     * Fetches user info. With buyFlag false, a successful response also loads the page, and
     * setWebView dismisses the dialog later. Every other path dismisses the dialog at once.
     */
    private void initUserInfo(final boolean buyFlag){
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if (response.isSuccessful()){
                    if (response.body() != null && response.body().isSuccess()){
                        // If the body or its license info is missing, the flags keep their
                        // previous values.
                        if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null){
                            LicenseInfoVo vo = response.body().getBody().getLicenseInfo();
                            canDownload = vo.isDownloadLicense();
                            isTestVip = vo.isTvipExpire();
                        }
                        if (!buyFlag) {
                            url = path + LoginUtils.getToken();
                            setWebView();
                        } else {
                            dialog.dismiss();
                        }
                    } else {
                        dialog.dismiss();
                    }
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

    @SuppressLint("JavascriptInterface")
    private void setWebView(){
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();

        // Every method annotated @JavascriptInterface on this object can be called from page
        // scripts as AndroidNativeApi.<method>.
        webView.addJavascriptInterface(new ContractExamineActivity.JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Returning true tells the WebView the app will answer this callback, which
                // onActivityResult does with the chooser result.
                ContractExamineActivity.this.filePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        webView.loadUrl(url);
        // The loading dialog closes after a fixed 1800 ms, whether or not the page has finished
        // loading.
        webView.postDelayed(() -> dialog.dismiss(), 1800);
    }

    /**
     * Saves the image at url to the gallery only after read/write permission is granted. A denial
     * does nothing.
     */
    private void checkAndRequestPermission(String url){
        PermissionDialogUtil.readWritePermission(ContractExamineActivity.this,
                "保存图片需申请读写内容的权限才能进行存储。",
                new PermissionCallback() {
                    @Override
                    public void onAllPassed() {
                        BitmapUtils.saveServerBitmapToGallery(ContractExamineActivity.this, url);
                    }

                    @Override
                    public void onDenied() {
                    }
                });
    }

    /**
     * Walks back through the titles stack. With [A] or an empty stack, it finishes. With [A,B], it
     * clears the stack and reloads url so the first page reports its title again. With [A,B,C], it
     * shows B, pops C and calls webView.goBack().
     */
    private void goBackWeb(){
        if (titles != null && titles.size() > 0){
            if (titles.size() > 1){
                if (titles.size() == 2){
                    titles.clear();
                    webView.loadUrl(url);
                } else {
                    String oldT = titles.get(titles.size() - 2);
                    if (!TextUtils.isEmpty(oldT)){
                        titleView.setText(oldT);
                    } else {
                        titleView.setText("");
                    }
                    titles.remove(titles.size() - 1);
                    webView.goBack();
                }
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Called from the JS bridge, so the dialog is shown and the download started through
     * runOnUiThread once permission is granted.
     */
    private void downloadFile(final String url){
        PermissionDialogUtil.readWritePermission(ContractExamineActivity.this,
                "APP请求读写文件的权限，才能进行文件的下载操作。",
                new PermissionCallback() {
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

    /**
     * 下载文件
     */
    private void downloadFileData(String url){
        // Downloads into the app's internal files directory under a name taken from the URL. On
        // success, it opens the system share sheet for the file, and the result returns with
        // REQUEST_SHARE_FILE_CODE. An empty name is reported as a missing file.
        String fName = getFileName(url);
        if (!TextUtils.isEmpty(fName)){
            File dataDir = getFilesDir();
            if (dataDir.exists()){
                DownloadUtil.get().download(ContractExamineActivity.this, url, dataDir.getAbsolutePath(), fName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        // Listener callbacks are wrapped in runOnUiThread, so dialog and share
                        // work run on the main thread whatever thread DownloadUtil reports on.
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            Uri uri = FileShareUtil.getShareFileUri(ContractExamineActivity.this, dataDir.getAbsolutePath(), fName);
                            if (uri != null) {
                                new Share2.Builder(ContractExamineActivity.this)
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
                    public void onDownloading(int progress) {

                    }

                    @Override
                    public void onDownloadFailed() {
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtil.INSTANCE.show(ContractExamineActivity.this, "下载失败，请稍后再试！");
                        });
                    }
                });
            } else {
                dialog.dismiss();
                ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            }
        } else {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
        }
    }

    /**
     * Example: "…?filename=a%20b.docx" splits to "=a%20b.docx", decodes to "=a b.docx" and becomes
     * "a b.docx". Without "filename", "…/dir/c.pdf" gives "c.pdf". A decoding error or a URL with
     * no dot gives "".
     */
    private String getFileName(String url){
        try {
            String fName = "";
            if (url.contains("filename")){
                String[] array = url.split("filename");
                fName = array[array.length - 1];
                if (!TextUtils.isEmpty(fName)){
                    fName = URLDecoder.decode(fName, "UTF-8");
                    if (fName.startsWith("=")){
                        fName = fName.substring(1);
                    }
                }
                return baseName(fName);
            } else if (url.contains(".")){
                fName = url.substring(url.lastIndexOf("/") + 1);
                return baseName(URLDecoder.decode(fName, "UTF-8"));
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    private String baseName(String name){
        // Keeps only the text after the last '/' or '\', so "x/../b.txt" becomes "b.txt". A bare
        // "." or ".." becomes "", which downloadFileData treats as a missing file.
        String n = name.substring(Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\')) + 1);
        return ".".equals(n) || "..".equals(n) ? "" : n;
    }

    /**
     * The WebView calls these methods off the main thread, so methods that touch views post that
     * work with runOnUiThread.
     */
    public class JavaScriptInterface {
        /**
         * 页面标题
         * @param title
         */
        @JavascriptInterface
        public void setPageTitle(final String title) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(title)){
                    titleView.setText(title);
                } else {
                    titleView.setText("");
                }
                // Every call pushes its title, even an empty one, so the stack depth matches the
                // number of pages goBackWeb can step through.
                titles.add(title);
            });
        }

        @JavascriptInterface
        public void getVip(){
            ComboActivity.startActivity(ContractExamineActivity.this, 1, true, "SVIP");
        }

        @JavascriptInterface
        public void longPressSave(final String url){
            runOnUiThread(() -> checkAndRequestPermission(url));
        }

        @JavascriptInterface
        public void contractDownload(final String url){
            if (canDownload) {
                if (!TextUtils.isEmpty(url)) {
                    downloadFile(url);
                } else {
                    ToastUtil.INSTANCE.show(ContractExamineActivity.this, "文件路径不存在");
                }
            } else {
                // The dialog variant is 0 for a trial VIP and 1 otherwise. Its confirm action
                // opens the SVIP purchase screen.
                int selectedType = isTestVip ? 0 : 1;
                ModelVipDownloadDialog dialog = new ModelVipDownloadDialog(ContractExamineActivity.this, selectedType, () -> {
                    // Sets the shared entry label before opening the purchase screen.
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                    ComboActivity.Companion.startActivity(ContractExamineActivity.this, 1, true, "SVIP");
                });
                dialog.show();
            }
        }

        @JavascriptInterface
        public void goWxUpload(String path){
            // An empty path is ignored. Otherwise the token is appended as the only query string
            // before opening the mini program. The WxMiniUploadEvent handled by uploadSuccess is
            // what forwards an upload result to the page.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(path)){
                    if (WxShareUtils.isWxAppInstalled(ContractExamineActivity.this)) {
                        String url = path + "?token=" + LoginUtils.getToken();
                        WxShareUtils.wakeUpMinWX(ContractExamineActivity.this, url);
                    } else {
                        ToastUtil.INSTANCE.show(ContractExamineActivity.this, "请先安装微信APP");
                    }
                }
            });
        }
    }
}

/*
 * Hosts a full-screen web page for a review flow and connects it to native features. onCreate
 * registers on two event buses and reads the launch extras. initUserInfo then fetches the user's
 * license flags and builds the page URL from the token, the app version and an optional review
 * type and id, and only after that configures and loads the WebView. The page calls native code
 * through the AndroidNativeApi object to download files, save images, open the purchase screen,
 * start an upload through WxShareUtils, or close the screen. Results return through
 * onActivityResult and bus events, which re-run initUserInfo or push upload data into the page
 * with doJsCallback.
 */
package com.fenverex.headline.ui.question.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.util.WxShareUtils;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.UpdateLimitTimeEvent;
import com.fenverex.headline.vo.WxMiniUploadEvent;
import com.fenverex.headline.widget.ModelVipDownloadDialog;

import api.UserApi;

import callback.PermissionCallback;
import callback.ResponseCallback;

import gdut.bsx.share2.Share2;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

/**
 * 全屏js交互页面
 */
public class FullScreenWebActivity extends BaseActivity {


    /**
     * Set by the binding class during ButterKnife.bind in onCreate, so it is null before that
     * call.
     */
    @BindView(R.id.content_view)
    WebView webView;

    private UserApi userApi;
    /**
     * Review type from the INTENT_TYPE extra. It is -1 when the extra is absent, which selects the
     * base review page, and values 1 to 4 pick sub-pages in initUserInfo.
     */
    private int type = -1;
    /**
     * Review id from the INTENT_ID extra; sub-page URLs are built only when it is non-empty.
     */
    private String sessionId;
    /**
     * Taken from the license info's tvip-expire flag; it picks the dialog type shown when
     * downloading is not allowed.
     */
    private boolean isTestVip = false;
    /**
     * Download permission from the license info. It stays false if the user-info request fails or
     * returns no license info, and then downloads open the membership dialog instead.
     */
    private boolean canDownload = false;
    /**
     * Page URL assembled in initUserInfo. It stays empty until a successful response arrives, and
     * setWebView loads nothing while it is empty.
     */
    private String url = "";
    private String otherPath = "";
    /**
     * The token piece opens the query with "?", so it must come first; the version and session
     * pieces follow with "&".
     */
    private String tokenText = "?token=";
    private String versionText = "&version=";
    private String sessionText = "&sessionId=";
    private String path = Url.BASE_URL_BANNER + "h5/data/review";

    /**
     * Pending file-chooser callback from the page, kept until onActivityResult answers it and then
     * cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    private static final int REQUEST_SHARE_FILE_CODE = 1002;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_web);
        // Two buses are registered. onLoginEvent carries the Otto Subscribe annotation, while
        // onBuyEvent and uploadSuccess carry EventBus's; onDestroy unregisters from both.
        BusProvider.getInstance().register(this);
        EventBus.getDefault().register(this);
        // Binding must happen before initUI, because setWebView, reached from the network
        // response, uses the bound WebView.
        ButterKnife.bind(this);
        initUI();

    }

    private void initUI() {
        userApi = initApi(UserApi.class);
        type = getIntent().getIntExtra("INTENT_TYPE", -1);
        sessionId = getIntent().getStringExtra("INTENT_ID");
        // Page loading waits for this response, because the license flags and the URL are set
        // there.
        initUserInfo();
    }

    private void initUserInfo() {
        // Also called again after purchase and login events, which refreshes the flags and reloads
        // the page with the current token.
        requestEnqueue(userApi.getUserInfo(), new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
                // On a network failure no URL is built, so the WebView stays blank.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {

                // The URL is built only when the HTTP status is successful and the body's own
                // success flag is set; any other reply just dismisses the dialog.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    // The license flags keep their previous values when the license info is
                    // missing.
                    if (response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                        LicenseInfoVo content = response.body().getBody().getLicenseInfo();
                        canDownload = content.isDownloadLicense();
                        isTestVip = content.isTvipExpire();
                    }
                    // 获取当前的VERSION号
                    String currentVersion = VersionUtil.getVersionCode(FullScreenWebActivity.this);
                    String versionParam = versionText + currentVersion;
                    // Example: with type 1, id "42", token "T" and version code "7", the URL
                    // becomes path + "/reviewReady?token=T&version=7&sessionId=42". Type -1, an
                    // empty id, or any other type gives path + "?token=T&version=7" with no
                    // session part.
                    if (type == -1) {
                        url = path + tokenText + LoginUtils.getToken() + versionParam;
                    } else {
                        if (!TextUtils.isEmpty(sessionId)) {
                            if (type == 1) {
                                url = path + "/reviewReady" + tokenText + LoginUtils.getToken() + versionParam + sessionText + sessionId;
                            } else if (type == 2) {
                                url = path + "/reviewWait" + tokenText + LoginUtils.getToken() + versionParam + sessionText + sessionId;
                            } else if (type == 3 || type == 4) {
                                // Types 3 and 4 share the result page.
                                url = path + "/reviewResult" + tokenText + LoginUtils.getToken() + versionParam + sessionText + sessionId;
                            } else {
                                url = path + tokenText + LoginUtils.getToken() + versionParam;
                            }
                        } else {
                            url = path + tokenText + LoginUtils.getToken() + versionParam;
                        }
                    }
                    setWebView();
                } else {
                    dialog.dismiss();
                }
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }


    private void setWebView() {
        // Remote debugging of the WebView is switched on only in builds that carry the debuggable
        // flag.
        android.webkit.WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        //添加JS方法
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "AndroidNativeApi");
        webView.requestFocus();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                FullScreenWebActivity.this.filePathCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER);
                return true;
            }
        });
        // The loading dialog is dismissed after a fixed 1800 ms, not when the page finishes
        // loading.
        if (!TextUtils.isEmpty(url)) {
            dialog.show();
            webView.postDelayed(() -> dialog.dismiss(), 1800);
            webView.loadUrl(url);
        }
    }

    /**
     * WebView calls these bridge methods on a background thread, so the methods that touch dialogs
     * or views move onto the UI thread with runOnUiThread.
     */
    private class MyJavaScriptInterface {

        /**
         * 下载文件，无下载权限时提示开通会员
         */
        @JavascriptInterface
        public void contractDownload(final String text) {
            runOnUiThread(() -> {
                // Without the download license, the membership dialog is shown instead. Its type
                // is 0 when isTestVip is set and 1 otherwise, and confirming it opens the purchase
                // screen with the SVIP option.
                if (canDownload) {
                    if (!TextUtils.isEmpty(text)) {
                        downloadFile(text);
                    } else {
                        ToastUtil.INSTANCE.show(FullScreenWebActivity.this, "文件路径不存在");
                    }
                } else {
                    int dialogType = isTestVip ? 0 : 1;
                    new ModelVipDownloadDialog(FullScreenWebActivity.this, dialogType, () -> {
                        // Records the entry-point label before the purchase flow opens.
                        MyApplication.vipEntryLabel = "开通会员提示弹窗_解锁下载_开通会员";
                        ComboActivity.startActivity(FullScreenWebActivity.this, 1, true, "SVIP");
                    }).show();
                }
            });
        }

        /**
         * 长按保存图片
         */
        @JavascriptInterface
        public void longPressSave(String url) {
            // Saving the image first goes through the storage permission prompt in
            // checkAndRequestPermission.
            runOnUiThread(() -> checkAndRequestPermission(url));
        }

        /**
         * 开通会员
         */
        @JavascriptInterface
        public void getVip() {
            ComboActivity.startActivity(FullScreenWebActivity.this, 1, true, "SVIP");
        }

        /**
         * 小程序上传
         */
        @JavascriptInterface
        public void goWxUpload(String url) {
            runOnUiThread(() -> {
                // An empty path is ignored without any message.
                if (!TextUtils.isEmpty(url)) {
                    if (!WxShareUtils.isWxAppInstalled(FullScreenWebActivity.this)) {
                        ToastUtil.INSTANCE.show(FullScreenWebActivity.this, "请先安装微信APP");
                    } else {
                        // The token is joined with "?", so a path "pages/up" becomes
                        // "pages/up?token=T".
                        String path_list = url + "?token=" + LoginUtils.getToken();
                        WxShareUtils.wakeUpMinWX(FullScreenWebActivity.this, path_list);
                    }
                }
            });
        }

        /**
         * 返回
         */
        @JavascriptInterface
        public void goBack() {
            finish();
        }

    }

    /**
     * 请求权限
     */
    private void checkAndRequestPermission(final String text) {
        // The image is saved only when all requested permissions are granted; a denial does
        // nothing.
        PermissionDialogUtil.readWritePermission(FullScreenWebActivity.this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                BitmapUtils.saveServerBitmapToGallery(FullScreenWebActivity.this, text);
            }

            @Override
            public void onDenied() {

            }
        });
    }

    private void downloadFile(final String fileUrl) {
        // Once permission is granted, the loading dialog is shown and the download starts on the
        // UI thread. A denial does nothing and opens no dialog.
        PermissionDialogUtil.readWritePermission(FullScreenWebActivity.this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                runOnUiThread(() -> {
                    dialog.show();
                    downloadFileData(fileUrl);
                });
            }

            @Override
            public void onDenied() {

            }
        });
    }

    /**
     * Checks run in order: a file name must come from the URL, the app's private files directory
     * must exist, and the name must resolve inside that directory. Each failure dismisses the
     * dialog shown by downloadFile and shows a toast.
     */
    private void downloadFileData(String fileUrl) {
        String mFileName = getFileName(fileUrl);
        if (TextUtils.isEmpty(mFileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }
        File mFileDir = getFilesDir();
        if (!mFileDir.exists()) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            return;
        }
        // A name such as "../x" resolves outside the files directory and stops here.
        if (!isInsideDir(mFileDir, mFileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }
        // Both listener callbacks move to the UI thread before touching the dialog; progress
        // updates are ignored.
        DownloadUtil.get().download(this, fileUrl, mFileDir.getAbsolutePath(), mFileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadFailed() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(FullScreenWebActivity.this, "下载失败，请稍后再试！");
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadSuccess() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    //显示文件分享
                    Uri uri = FileShareUtil.getShareFileUri(FullScreenWebActivity.this, mFileDir.getAbsolutePath(), mFileName);
                    showFileShare(uri);
                });
            }
        });
    }

    /**
     * Compares canonical paths, so "..", "." and links are resolved before the prefix test.
     * Example: dir /data/files and name "a.pdf" give /data/files/a.pdf, which passes, while "../b"
     * gives /data/b and fails. The added separator stops /data/files2 from matching, and an
     * IOException counts as outside.
     */
    private boolean isInsideDir(File dir, String name) {
        try {
            String base = dir.getCanonicalPath();
            String target = new File(dir, name).getCanonicalPath();
            String prefix = base.endsWith(File.separator) ? base : base + File.separator;
            return target.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 文件分享
     *
     * @param uri 要分享的文件
     */
    private void showFileShare(Uri uri) {
        if (uri != null) {
            // REQUEST_SHARE_FILE_CODE is passed so that the share result reaches onActivityResult.
            new Share2.Builder(FullScreenWebActivity.this)
                    .setOnActivityResult(REQUEST_SHARE_FILE_CODE)
                    .setContentType("*/*")
                    .setShareFileUri(uri)
                    .setTitle("分享文件")
                    .build().shareBySystem();
        }
    }

    /**
     * 获取下载的文件名
     *
     * @param url 文件下载链接
     */
    private String getFileName(String url) {
        String mFileName = "";
        try {
            if (url.contains("filename")) {
                String[] files = url.split("filename");
                String mFile = files[files.length - 1];
                if (!TextUtils.isEmpty(mFile)) {
                    mFileName = URLDecoder.decode(mFile, "UTF-8");
                    if (mFileName.startsWith("=")) {
                        mFileName = mFileName.substring(1);
                    }
                }
            } else {
                int index = url.lastIndexOf("/");
                if (url.contains(".")) {
                    String mFile = url.substring(index + 1);
                    mFileName = URLDecoder.decode(mFile, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mFileName;
    }

    /**
     * 跳转全屏h5页面
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, FullScreenWebActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 跳转全屏h5页面
     */
    public static void startActivity(Activity activity, int reviewType, String id) {
        Intent intent = new Intent(activity, FullScreenWebActivity.class);
        intent.putExtra("INTENT_TYPE", reviewType);
        intent.putExtra("INTENT_ID", id);
        activity.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void doJsCallback(String function, String jsonData) {
        // 转义后作为JS字符串参数传入，避免数据中的引号破坏脚本
        String safeData = String.valueOf(jsonData).replace("\\", "\\\\").replace("'", "\\'")
                .replace("\n", "\\n").replace("\r", "\\r");
        // 在Android中通过以下代码调用WebView中的JavaScript函数
        webView.loadUrl("javascript:window.JsBridge." + function + "('" + safeData + "')");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each path through this branch answers the stored callback once, with null on cancel or
        // missing data, and then clears it so the next request starts fresh.
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (filePathCallback == null) {
                return;
            }
            if (resultCode == RESULT_OK && data != null) {
                Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
                filePathCallback.onReceiveValue(result);
            } else {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = null;
        } else if (requestCode == REQUEST_SHARE_FILE_CODE) {
            if (resultCode == RESULT_OK) {
                ToastUtil.INSTANCE.show(FullScreenWebActivity.this, "分享成功");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page's own history and closes the screen only when there is
        // none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // A purchase event of type 1 re-fetches the license flags and reloads the page.
        if (event.getType() == 1) {
            initUserInfo();
        }
    }

    @com.squareup.otto.Subscribe
    public void onLoginEvent(LoginEvent event) {
        // A login event with code 0 re-fetches user info and rebuilds the URL with the new token.
        if (event.code == 0) {
            initUserInfo();
        }
    }

    @Override
    protected void onDestroy() {
        //刷新限免次数
        BusProvider.getInstance().post(new UpdateLimitTimeEvent());
        EventBus.getDefault().unregister(this);
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, which doJsCallback needs because it calls into the WebView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void uploadSuccess(WxMiniUploadEvent wxMiniUploadEvent) {
        if (wxMiniUploadEvent != null) {
            doJsCallback("reviewUpload", wxMiniUploadEvent.getData());
        }
    }

}

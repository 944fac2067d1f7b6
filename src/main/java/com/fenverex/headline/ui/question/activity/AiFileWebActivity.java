/*
 * Hosts a web page for editing AI-made documents and lets that page ask the app to download and
 * share the resulting files. Startup builds the page address from a query string passed in the
 * intent, asks the user API whether the account may download, then configures and loads the
 * WebView. The page calls back through a JavaScript bridge. A download request is gated by the
 * canDownload flag or the application-wide contacts flag, then passes through a permission prompt,
 * file-name extraction, a folder check, the download itself and a share chooser. A purchase event
 * on the EventBus can turn downloading on while the screen is open.
 */
package com.fenverex.headline.ui.question.activity;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.api.UserApi;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.main.ShareCommonFragment;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.AiCardFileData;
import com.fenverex.headline.vo.LicenseInfoVo;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.fenverex.headline.widget.UserCompanyVipDialog;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

import common.ApiFactory;
import callback.PermissionCallback;
import callback.UserInfoCallback;
import share.ShareIntentBuilder;

public class AiFileWebActivity extends BaseActivity {

    /**
     * Full address loaded into the WebView; it stays empty until initUI fills it from path and the
     * intent parameter.
     */
    private String url = "";
    /**
     * Raw query string from the INTENT_PARAM extra, appended after a question mark when present.
     */
    private String paramString = "";
    private String path = Url.BASE_URL_BANNER + "h5/data/ai-document-editor";

    private UserApi userApi;
    /**
     * Starts false, so downloads are refused until the user-info reply or a purchase event sets
     * it; the bridge reads it on the UI thread.
     */
    private boolean canDownload = false;
    /**
     * Filled by ButterKnife.bind in onCreate, and must be set before initUI uses it.
     */
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * Request code for the share chooser, matched again in onActivityResult to show the success
     * toast.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 1002;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_file_web);
        // Paired with the unregister in onDestroy, so onBuyEvent only fires while this screen
        // exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // Runs after bind because setWebView uses the bound webView.
        initUI();
    }

    private void initUI() {
        userApi = initApi(UserApi.class);
        paramString = getIntent().getStringExtra("INTENT_PARAM");
        // Example: INTENT_PARAM "id=7" gives path + "?id=7"; a null or empty extra loads path
        // alone.
        if (!TextUtils.isEmpty(paramString)) {
            url = path + "?" + paramString;
        } else {
            url = path;
        }
        initUserInfo();
        setWebView();
    }

    private void initUserInfo() {
        // The reply arrives asynchronously, so a download tapped before it lands still sees
        // canDownload as false.
        requestEnqueue(userApi.getUserInfo(), new UserInfoCallback<MyInfoVO>() {
            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                // Each level of the response is null-checked, and any missing piece leaves
                // canDownload unchanged.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getBody() != null && response.body().getBody().getLicenseInfo() != null) {
                    LicenseInfoVo licenseInfoVo = response.body().getBody().getLicenseInfo();
                    // Despite its name, vipExpire is true when the license is permanent or when
                    // any of the cvip, svip or vip memberships is still active; canDownload then
                    // also accepts an unexpired tvip.
                    boolean vipExpire = licenseInfoVo.isPermanentLicense() || !licenseInfoVo.isCvipExpire() || !licenseInfoVo.isSvipExpire() || !licenseInfoVo.isVipExpire();
                    //首先看是否有会员，如果有会员直接可以下载——条件见上
                    //如果没有会员，TVIP未过期也可以下载
                    canDownload = vipExpire || !licenseInfoVo.isTvipExpire();
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    private void setWebView() {
        // Remote debugging of web contents is switched on only in debuggable builds, read from the
        // application flags.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // JavaScript must be on for the page to call the AndroidNativeApi bridge registered below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);//开启数据库缓存
        // The page reaches MyJavaScriptInterface as window.AndroidNativeApi; scripts can see only
        // its @JavascriptInterface methods.
        webView.addJavascriptInterface(new MyJavaScriptInterface(), "AndroidNativeApi");
        webView.requestFocus();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriValueCallback, FileChooserParams fileChooserParams) {
                return true;
            }
        });
        if (!TextUtils.isEmpty(url)) {
            // The loading dialog is dismissed after a fixed 2000 ms, whenever the page actually
            // finishes loading.
            dialog.show();
            webView.postDelayed(() -> dialog.dismiss(), 2000);
            webView.loadUrl(url);
        }
    }

    /**
     * @param fileUrl 需要下载的链接
     */
    private void downloadFile(String fileUrl) {
        //首先检查权限
        PermissionDialogUtil.readWritePermission(this, "APP请求读写文件的权限，才能进行文件的下载操作。", new PermissionCallback() {
            @Override
            public void onAllPassed() {
                // The dialog and the download start are posted to the UI thread because they show
                // the dialog and toasts.
                runOnUiThread(() -> {
                    dialog.show();
                    downloadFileData(fileUrl);
                });
            }

            // Denied permissions end the flow with no message.
            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * 针对文件进行下载
     *
     * @param fileUrl 下载链接
     */
    final void downloadFileData(String fileUrl) {
        // An empty name means the URL matched neither naming rule in getFileName, so nothing is
        // downloaded.
        String fileName = getFileName(fileUrl);
        if (TextUtils.isEmpty(fileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }

        // Files go to the app-specific external directory, which getExternalFilesDir returns as
        // null when shared storage is unavailable.
        File SDPathFile = getExternalFilesDir(null);
        if (SDPathFile == null || !SDPathFile.exists()) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "下载失败，请稍后再试！");
            return;
        }

        // Rejects names that resolve outside that directory, such as one containing ../, before
        // anything is written.
        if (!isInsideFolder(SDPathFile, fileName)) {
            dialog.dismiss();
            ToastUtil.INSTANCE.show(this, "抱歉，文件不存在！");
            return;
        }

        // Each callback below moves to the UI thread before it touches the dialog or shows a
        // toast.
        DownloadUtil.get().download(this, fileUrl, SDPathFile.getAbsolutePath(), fileName, new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadSuccess() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    // Turns the saved file into a shareable Uri; a null result closes the dialog
                    // with no share and no message.
                    Uri shareFileUri = FileShareUtil.getShareFileUri(AiFileWebActivity.this, SDPathFile.getAbsolutePath(), fileName);
                    if (shareFileUri != null) {
                        ShareIntentBuilder shareIntentBuilder = new ShareIntentBuilder();
                        shareIntentBuilder.activity = AiFileWebActivity.this;
                        shareIntentBuilder.contentType = "*/*";
                        shareIntentBuilder.title = "分享文件";
                        shareIntentBuilder.uri = shareFileUri;
                        shareIntentBuilder.requestCode = REQUEST_SHARE_FILE_CODE;
                        shareIntentBuilder.useChooser = true;
                        shareIntentBuilder.share();
                    }
                });
            }

            @Override
            public void onDownloadFailed() {
                runOnUiThread(() -> {
                    dialog.dismiss();
                    ToastUtil.INSTANCE.show(AiFileWebActivity.this, "下载失败，请稍后再试！");
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the share request code shows the success toast; cancels and other
        // requests are ignored.
        if (requestCode == REQUEST_SHARE_FILE_CODE && resultCode == RESULT_OK) {
            ToastUtil.INSTANCE.show(AiFileWebActivity.this, "分享成功");
        }
    }

    /**
     * Entry point for other screens; param becomes the query string appended to the page path.
     */
    public static void startActivity(Activity activity, String param) {
        ApiFactory.startWithExtra(activity, AiFileWebActivity.class, "INTENT_PARAM", param);
    }


    /**
     * Bridge object exposed to the page's scripts; WebView calls these methods on a background
     * thread, so methods that touch the UI post their work with runOnUiThread.
     */
    public class MyJavaScriptInterface {

        /**
         * Private constructor, so the instance is created only inside the enclosing activity,
         * which registers it.
         */
        private MyJavaScriptInterface() {
        }

        /**
         * 关闭页面
         */
        @JavascriptInterface
        public void goBack() {
            finish();
        }

        /**
         * AI生成文件下载
         *
         * @param param 参数
         */
        @JavascriptInterface
        public void contractGenerateDownload(String param) {
            runOnUiThread(() -> {
                // Downloading is allowed if either the application-wide isContactsGranted flag or
                // this screen's canDownload flag is true; otherwise a membership dialog is shown.
                if (MyApplication.isContactsGranted || canDownload) {
                    if (!TextUtils.isEmpty(param)) {
                        try {
                            // param is JSON parsed into AiCardFileData; a parse error lands in the
                            // catch and shows the same missing-path toast as an empty url.
                            AiCardFileData aiCardFileData = new Gson().fromJson(param, AiCardFileData.class);
                            if (aiCardFileData != null && !TextUtils.isEmpty(aiCardFileData.getUrl())) {
                                //检测权限
                                downloadFile(aiCardFileData.getUrl());
                            } else {
                                ToastUtil.INSTANCE.show(AiFileWebActivity.this, "文件路径不存在");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.INSTANCE.show(AiFileWebActivity.this, "文件路径不存在");
                        }
                    } else {
                        ToastUtil.INSTANCE.show(AiFileWebActivity.this, "文件路径不存在");
                    }
                } else {
                    // versionType 2 picks the company membership dialog, and every other value
                    // uses the common one.
                    if (MyApplication.versionType == 2) {
                        new UserCompanyVipDialog(AiFileWebActivity.this, "开通会员提示弹窗_解锁下载_开通会员").show();
                    } else {
                        new CommonVipTipDialog(AiFileWebActivity.this, 2, 0, 0, "开通会员提示弹窗_解锁下载_开通会员").show();
                    }
                }
            });
        }

        /**
         * 分享
         *
         * @param param 文件路径
         */
        @JavascriptInterface
        public void openShare(String param) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(param)) {
                    // A non-empty param is handed to the share fragment as its fourth argument,
                    // together with the type TYPE_BILL_PDF.
                    ShareCommonFragment.newInstance("", "", "", param, "", "TYPE_BILL_PDF").show(getSupportFragmentManager(), "fragment");
                } else {
                    ToastUtil.INSTANCE.show(AiFileWebActivity.this, "抱歉，分享的文件不存在");
                }
            });
        }
    }

    /**
     * Compares canonical paths so that .. segments and links are resolved first, and the trailing
     * separator stops a sibling folder such as files2 from matching files. Example: folder
     * /a/files with name ../x resolves to /a/x and fails. An IOException counts as outside.
     */
    private boolean isInsideFolder(File folder, String name) {
        try {
            String folderPath = folder.getCanonicalPath() + File.separator;
            String targetPath = new File(folder, name).getCanonicalPath();
            return targetPath.startsWith(folderPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Two naming rules apply. Example: ".../get?filename=a%20b.pdf" splits on "filename" into
     * "=a%20b.pdf", which decodes to "=a b.pdf" and then becomes "a b.pdf".
     */
    private String getFileName(String fileUrl) {
        try {
            if (fileUrl.contains("filename")) {
                String[] fileNameString = fileUrl.split("filename");
                String fileNameValue = fileNameString[fileNameString.length - 1];
                if (!TextUtils.isEmpty(fileNameValue)) {
                    fileNameValue = URLDecoder.decode(fileNameValue, "UTF-8");
                    // The split removes the word filename but leaves its = sign, so one leading =
                    // is stripped after decoding.
                    if (fileNameValue.startsWith("=")) {
                        fileNameValue = fileNameValue.substring(1);
                    }
                    return fileNameValue;
                }
            } else if (fileUrl.contains(".")) {
                // Without a filename marker, any URL containing a dot uses the text after its last
                // slash; for example, .../doc/report%201.docx gives report 1.docx.
                String fileNameValue = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                fileNameValue = URLDecoder.decode(fileNameValue, "UTF-8");
                return fileNameValue;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The empty result covers URLs with neither marker and any decoding failure;
        // downloadFileData treats it as a missing file.
        return "";
    }


    @Subscribe
    public void onBuyEvent(BuyEvent buyEvent) {
        // A BuyEvent of type 1 unlocks downloading for the rest of this screen's life, without a
        // new user-info request.
        if (buyEvent.getType() == 1) {
            canDownload = true;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's own history and closes the screen only when there
        // is none left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before destroying the WebView, so no purchase event reaches a torn-down
        // screen.
        EventBus.getDefault().unregister(this);
        webView.destroy();
        super.onDestroy();
    }


}

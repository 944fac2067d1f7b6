/*
 * Shows a case search report in a WebView and lets the page download and share files through a
 * JavaScript bridge. On creation it reads the file parameter from the intent and checks the user
 * through a user-info request. Only after a successful reply does it build the report URL from the
 * base path, the current login token and that parameter, then configure and load the WebView. A
 * login event with code 0 rebuilds the URL with the new token and reloads. A page download call
 * goes through a storage-permission prompt, then a download into the app's files directory, then a
 * system share chooser.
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
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.DownloadUtil;
import com.fenverex.headline.util.FileShareUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.MyInfoVO;
import com.squareup.otto.Subscribe;

import java.io.File;
import java.net.URLDecoder;

import api.UserApi;

import callback.PermissionCallback;
import callback.ResponseCallback;

import gdut.bsx.share2.Share2;

import retrofit2.Call;
import retrofit2.Response;

public class CaseAiSearchDetailActivity extends BaseActivity {

    @BindView(R.id.case_ai_search_detail_web)
    WebView webView;

    /**
     * Empty until the user check or a login event builds it; setWebView loads whatever it holds at
     * that moment.
     */
    private String url = "";
    /**
     * Raw FILE_INFO extra, appended after &file= exactly as given.
     */
    private String paramData = "";
    /**
     * The token is appended directly after this prefix: for example, token abc and paramData x
     * give ...report?source=app&token=abc&file=x.
     */
    private String path = Url.BASE_URL_BANNER + "h5/data/case-search/report?source=app&token=";
    private ValueCallback<Uri[]> filePathCallback;
    private static final int REQUEST_CODE_FILE_CHOOSER = 1001;
    /**
     * Passed to the share chooser so onActivityResult can recognise its return.
     */
    private static final int REQUEST_SHARE_FILE_CODE = 1002;

    private UserApi userApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_ai_search_detail);
        // Registered before the user check starts so a login event can arrive at any point;
        // onDestroy unregisters so events stop reaching a finished activity.
        BusProvider.getInstance().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Subscribe
    public void onLoginEvent(LoginEvent event) {
        // Only code 0 reloads, and other codes leave the current page. The dialog shown here is
        // closed by onPageFinished once the page loads.
        if (event.code == 0) {
            dialog.show();
            url = path + LoginUtils.getToken() + "&file=" + paramData;
            setWebView();
        }
    }

    @Override
    protected void onDestroy() {
        BusProvider.getInstance().unregister(this);
        super.onDestroy();
    }

    private void initUI() {
        // Null when the activity is started without this extra, and string concatenation then
        // writes file=null into the URL.
        paramData = getIntent().getStringExtra("FILE_INFO");
        userApi = initApi(UserApi.class);
        initInfo();
    }

    private void initInfo() {
        // The reply only decides whether to load; its content is not read. Any failure dismisses
        // the dialog and leaves the WebView blank.
        Call<MyInfoVO> call = userApi.getUserInfo();
        requestEnqueue(call, new ResponseCallback<MyInfoVO>() {
            @Override
            public void onFailure(Call<MyInfoVO> call, Throwable t) {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<MyInfoVO> call, Response<MyInfoVO> response) {
                if ((!response.isSuccessful()) || (response.body() == null)) {
                    dialog.dismiss();
                    return;
                }
                MyInfoVO info = response.body();
                if ((info == null) || (!info.isSuccess())) {
                    dialog.dismiss();
                    return;
                }
                //对象为非空
                url = path + LoginUtils.getToken() + "&file=" + paramData;
                setWebView();
            }

            @Override
            public void onFinal() {

            }
        }, true);
    }

    private void setWebView() {
        // Remote debugging follows the app's debuggable flag, so it is on only in debuggable
        // builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);        //设置webview推荐使用的窗口 使html界面自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);   //设置webview加载的页面的模式
        webView.getSettings().setJavaScriptEnabled(true);       //设置webview是否支持javascript
        webView.getSettings().setAllowFileAccess(true);         //是否可访问本地文件
        webView.getSettings().setAppCacheEnabled(true);         //设置应用缓存功能
        webView.getSettings().setDomStorageEnabled(true);        //支持H5中的本地缓存
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);          //支持弹窗处理
        String dir = getApplication().getCacheDir().getAbsolutePath();                  //设置application的缓存目录
        webView.getSettings().setAppCachePath(dir);
        webView.getSettings().setDatabaseEnabled(true);   //开启数据库存储
        // The bridge and client set next are registered before the loadUrl at the end. The page
        // can therefore call AndroidNativeApi from its first script, and its links already stay
        // inside this view.
        webView.requestFocusFromTouch();
        //添加js交互接口类，并起别名AndroidNativeApi
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        //点击页面中的网址链接后，不用手机自带浏览器打开，在本页面加载网页
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog when a page finishes; this also runs for each link
                // followed inside the view.
                dialog.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is loaded in this same view and true is returned, so no external
                // browser opens. An empty URL is ignored but still consumed.
                if ((view != null) && (!TextUtils.isEmpty(url))) {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        webView.loadUrl(url);
    }

    /**
     * Puts the FILE_INFO extra that initUI reads into the launch intent.
     */
    public static void startActivity(Activity activity, String paramData) {
        Intent intent = new Intent(activity, CaseAiSearchDetailActivity.class);
        intent.putExtra("FILE_INFO", paramData);
        activity.startActivity(intent);
    }

    public class JavaScriptInterface {
        @JavascriptInterface
        public void download(String url) {
            if (!TextUtils.isEmpty(url)) {
                downloadFile(url);
            } else {
                ToastUtil.INSTANCE.show(CaseAiSearchDetailActivity.this, "文件路径不存在");
            }
        }

        @JavascriptInterface
        public void goBack() {
            finish();
        }
    }

    private void downloadFile(String url) {
        // The download starts only after read/write permission is granted, and a denial does
        // nothing. onAllPassed moves to the main thread before showing the dialog because this
        // path begins in a bridge call.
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
        // An empty name ends with a toast instead of a download; that happens for a URL with
        // neither filename nor a dot.
        String fileName = getFileName(url);
        if (!TextUtils.isEmpty(fileName)) {
            // The file is saved under the app's internal files directory, so the share step relies
            // on FileShareUtil to turn the path and name into a content Uri.
            File file = getFilesDir();
            if (file.exists()) {
                String path = file.getAbsolutePath();
                DownloadUtil.get().download(this, url, path, fileName, new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess() {
                        runOnUiThread(() -> {
                            // The dialog closes one second after success, while the share chooser
                            // opens right away; a null Uri skips sharing with no message.
                            webView.postDelayed(() -> dialog.dismiss(), (long) 1000);
                            Uri contentUri = FileShareUtil.getShareFileUri(CaseAiSearchDetailActivity.this, path, fileName);
                            if (contentUri != null) {
                                new Share2.Builder(CaseAiSearchDetailActivity.this).setOnActivityResult(REQUEST_SHARE_FILE_CODE).setContentType("*/*").setShareFileUri(contentUri).setTitle("分享文件").forcedUseSystemChooser(true).build().shareBySystem();
                            }
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        // The failure callback switches to the main thread before touching the
                        // dialog or showing a toast.
                        runOnUiThread(() -> {
                            dialog.dismiss();
                            ToastUtil.INSTANCE.show(CaseAiSearchDetailActivity.this, "下载失败，请稍后再试！");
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
     * 获取文件名
     */
    private String getFileName(String url) {
        String fileName = "";
        try {
            // Case one: the name follows the last occurrence of filename. For example,
            // ...get?filename=a%20b.pdf gives =a%20b.pdf, which decodes to =a b.pdf, and dropping
            // the leading = leaves a b.pdf.
            if (url.contains("filename")) {
                String[] urlArr = url.split("filename");
                String end = urlArr[urlArr.length - 1];
                if (!TextUtils.isEmpty(end)) {
                    fileName = URLDecoder.decode(end, "UTF-8");
                    if (fileName.startsWith("=")) {
                        fileName = fileName.substring(1);
                    }
                }
            } else if (url.contains(".")) {
                // Case two: a URL containing any dot uses the text after the last slash, so
                // .../files/r.pdf gives r.pdf. A URL whose only dot is in the host and that ends
                // with a slash gives an empty name.
                int index = url.lastIndexOf("/");
                String end = url.substring(index + 1);
                fileName = URLDecoder.decode(end, "UTF-8");
            }
        } catch (Exception e) {
            // A decode error leaves fileName empty, because the assignment after decode never
            // runs.
            e.printStackTrace();
        }
        // getName keeps only the last path segment, so a decoded name like ../x.pdf becomes x.pdf.
        // A lone . or .. is then emptied, which keeps the saved file directly inside the files
        // directory.
        fileName = new File(fileName).getName();
        if (".".equals(fileName) || "..".equals(fileName)) {
            fileName = "";
        }
        return fileName;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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
            // A toast appears only when the share chooser returns RESULT_OK; any other result is
            // silent.
            if (resultCode == RESULT_OK) {
                ToastUtil.INSTANCE.show(this, "操作成功");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first and closes the activity only when no history is
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}

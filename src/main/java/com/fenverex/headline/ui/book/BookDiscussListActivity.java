/*
 * Shows the lawyer-letter comment page in a WebView. onCreate inflates the layout, binds the views
 * with ButterKnife and calls initUI, which appends the login token to the page URL, wires the back
 * button and configures the WebView. The page can close this screen through the goBack method of
 * the AndroidNativeApi bridge. initUI appends to the url field in place, so it must run only once
 * per instance.
 */
package com.fenverex.headline.ui.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.LoginUtils;

public class BookDiscussListActivity extends BaseActivity {
    @BindView(R.id.book_discuss_list_web)
    WebView webView;
    @BindView(R.id.book_discuss_back)
    RelativeLayout backView;

    /**
     * The URL ends in token=, so the query is complete only after initUI appends
     * LoginUtils.getToken().
     */
    private String url =  Url.BASE_URL_BANNER + "h5/data/lawyers-letter/comment?token=";

    private void initUI() {
        // A second call would append the token a second time.
        url += LoginUtils.getToken();

        backView.setOnClickListener(view -> finish());

        setWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // WebView remote debugging follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //显示的内容是否能大于Webview达到屏幕大小
        webView.getSettings().setUseWideViewPort(true);
        //是否将网页放大或缩小填充至屏幕大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //是否支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //是否允许文件访问系统文件
        webView.getSettings().setAllowFileAccess(true);
        //是否打开缓存（application cache）
        webView.getSettings().setAppCacheEnabled(true);
        //是否允许对DOM Storage进行读写
        webView.getSettings().setDomStorageEnabled(true);
        //在JavaScript中是否允许打开多个窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //缓存目录
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        //是否开启数据库存储
        webView.getSettings().setDatabaseEnabled(true);

        webView.requestFocusFromTouch();
        // Page script closes this screen by calling goBack on the AndroidNativeApi object.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {

            //加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Returning true cancels every navigation the page starts, so links and redirects
                // load nothing and only the initial loadUrl shows content.
                return true;
            }
        });
        // Loads after the settings, bridge and client are in place, so the first page can already
        // use the bridge.
        webView.loadUrl(url);
    }

    /**
     * Starts the screen with no extras, because it needs only the stored token.
     */
    public static void startActivity(Activity ac) {
        Intent intent = new Intent(ac, BookDiscussListActivity.class);
        ac.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_discuss_list);
        // Binding must come before initUI, which uses backView and webView.
        ButterKnife.bind(this);

        initUI();
    }

    public class JavaScriptInterface {

        /**
         * 关闭
         */
        @JavascriptInterface
        public void goBack() {
            // Called from page script through the bridge and closes the activity.
            finish();
        }

    }
}

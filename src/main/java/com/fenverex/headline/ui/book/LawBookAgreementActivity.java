/*
 * Shows a service agreement page in a WebView, loading the base address joined with a path
 * supplied by the caller. Unlike the other two pages, it registers no script bridge, and the back
 * button only closes the screen.
 */
package com.fenverex.headline.ui.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.BaseActivity;

/**
 * 律师函服务协议Activity
 */
public class LawBookAgreementActivity extends BaseActivity {

    /**
     * 返回按钮
     */
    @BindView(R.id.book_agree_back)
    RelativeLayout backView;
    /**
     * webView
     */
    @BindView(R.id.book_agree_web)
    WebView webView;

    /**
     * 请求url
     */
    private String url = Url.BASE_URL_BANNER;

    /**
     * 初始化UI
     */
    private void initUI() {
        // 获取传递过来的url地址
        String agreementUrl = getIntent().getStringExtra("URL");
        // One leading slash is dropped so the path joins the base the same way the other pages'
        // "h5/..." paths do. For example, "/h5/agree" and "h5/agree" both give base + "h5/agree".
        // The URL extra is expected to be set, because startsWith is called on it directly.
        if (agreementUrl.startsWith("/")) {
            url += agreementUrl.substring(1);
        } else {
            url += agreementUrl;
        }
        backView.setOnClickListener(v -> finish());
        // 设置webView
        setWebView();
    }

    /**
     * 设置webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(){
        //支持H5调试
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        //支持viewport meta标签
        webView.getSettings().setUseWideViewPort(true);
        //会把图片调整到适合WebView的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        //支持JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        //设置可以访问文件
        webView.getSettings().setAllowFileAccess(true);
        //支持缓存
        webView.getSettings().setAppCacheEnabled(true);
        //支持存储
        webView.getSettings().setDomStorageEnabled(true);
        //支持通过JS打开新窗口
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //获取缓存路径
        String cacheDirPath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops links in the agreement from loading, so the page opened
                // stays on screen.
                return true;
            }
        });
        // url is the base plus the path joined in initUI, which must have run first.
        webView.loadUrl(url);
    }

    /**
     * 页面跳转
     * @param activity activity
     * @param agreementUrl 服务协议地址
     */
    public static void startActivity(Activity activity, String agreementUrl) {
        Intent intent = new Intent(activity, LawBookAgreementActivity.class);
        // Stored under "URL", the key initUI reads back.
        intent.putExtra("URL", agreementUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_book_agreement);
        ButterKnife.bind(this);
        // Binding must come before initUI, which uses backView and webView.
        initUI();
    }
}

/*
 * Hosts the lawyer's letter home page in a WebView, using the base address plus the login token,
 * and turns calls from that page's script into native screen changes. While the activity is alive
 * it is registered with EventBus, so a purchase event of type 1 reloads the same URL to refresh
 * the page. The JavaScriptInterface exposed as AndroidNativeApi opens the membership, comment
 * list, order list and order confirmation screens without closing this one, so returning from them
 * lands back here.
 */
package com.fenverex.headline.ui.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.util.LoginUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 律师函首页Activity
 */
public class LawBookActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.law_book_back)
    RelativeLayout backView;
    /***
     * webView
     */
    @BindView(R.id.law_book_web)
    WebView webView;

    /**
     * 界面url
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/lawyers-letter?token=";

    /**
     * 初始化UI
     */
    private void initUI() {
        // url already ends in "token=", so token "abc" gives "...lawyers-letter?token=abc".
        // onBuyEvent reloads this same string later, so it is built only once, here.
        url += LoginUtils.getToken();
        backView.setOnClickListener(v -> finish());
        // 初始化webView
        setWebView();
    }

    /**
     * 设置webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(){
        //支持H5调试
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // This only turns debugging on for debuggable builds and otherwise leaves the setting
            // unchanged. The setting is static and applies to every WebView in the process.
            WebView.setWebContentsDebuggingEnabled(true);
        }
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
        //设置可以与js交互
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following any link on the page; screen
                // changes go through AndroidNativeApi instead.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * 页面跳转
     * @param activity activity
     */
    public static void startActivity(Activity activity) {
        // Opens the home page with no extras; BookPayResultActivity's lawyerLetterHome uses this.
        activity.startActivity(new Intent(activity, LawBookActivity.class));
    }

    /**
     * 购买事件,类型为1时重新加载页面
     */
    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 triggers a reload, and other BuyEvent types are ignored. webView is checked
        // because the activity registers with EventBus before ButterKnife binds the views.
        if (event.getType() == 1){
            // 更新界面数据
            if(webView != null && !TextUtils.isEmpty(url)) {
                webView.loadUrl(url);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_book);
        // Registration lasts until onDestroy, so purchase events posted from screens opened on top
        // of this one still reach onBuyEvent.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from keeping a reference to this destroyed activity and
        // calling onBuyEvent on it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 与js交互时用到的方法,在js里直接调用的
     */
    public class JavaScriptInterface {

        /**
         * 通过h5 获取app跳转到会员套餐界面
         */
        @JavascriptInterface
        public void getVip() {
            // Script calls arrive off the UI thread, so each launch is posted to it; 2 is passed
            // through to ComboActivity unchanged.
            runOnUiThread(() -> ComboActivity.startActivity(LawBookActivity.this, 2));
        }

        /**
         * 通过h5 获取app跳转到律师函点评列表
         */
        @JavascriptInterface
        public void lawyerLetterComment() {
            runOnUiThread(() -> BookDiscussListActivity.startActivity(LawBookActivity.this));
        }

        /**
         * 通过h5 获取app跳转到订单列表
         */
        @JavascriptInterface
        public void lawyerLetterOrderList() {
            runOnUiThread(() -> BookOrderListActivity.startActivity(LawBookActivity.this));
        }

        /**
         * 通过h5 获取app跳转到律师函订单确认界面
         */
        @JavascriptInterface
        public void lawyerLetterOrderPay() {
            // Opens order confirmation with an empty string as its second argument, and this page
            // stays open underneath it.
            runOnUiThread(() -> BookOrderConfirmActivity.startActivity(LawBookActivity.this, ""));
        }
    }
}

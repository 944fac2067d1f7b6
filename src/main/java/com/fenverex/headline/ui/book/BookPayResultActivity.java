/*
 * Shows the payment result page for a lawyer's letter in a WebView and lets that page's script
 * move the user on to other native screens. Callers open it through startActivity with an order
 * id. onCreate binds the views and calls initUI, which finishes the page URL with the login token
 * and id; setWebView then loads that URL. Script calls come in through the JavaScriptInterface
 * registered as AndroidNativeApi, and each one switches to the UI thread before starting another
 * activity and finishing this one. The back button brings up LawBookActivity rather than just
 * closing.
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
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.CommonHtmlBean;
import com.google.gson.Gson;

/**
 * 律师函支付结果Activity
 */
public class BookPayResultActivity extends BaseActivity {

    /**
     * 返回按钮
     */
    @BindView(R.id.book_pay_back)
    RelativeLayout backView;
    /**
     * webView
     */
    @BindView(R.id.book_pay_web)
    WebView webView;

    /**
     * 请求url
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/lawyers-letter/pay-success?token=";

    /**
     * 初始化UI
     */
    private void initUI() {
        // 获取传递过来的参数
        String orderId = getIntent().getStringExtra("ORDER_ID");
        // The url field already ends in "token=", so the token is appended directly. For example,
        // token "abc" with order id "42" gives "...pay-success?token=abc&id=42", while a null or
        // empty id gives "...pay-success?token=abc". Appending changes the field itself, so initUI
        // must run only once per instance.
        if (!TextUtils.isEmpty(orderId)) {
            url += LoginUtils.getToken() + "&id=" + orderId;
        } else {
            url += LoginUtils.getToken();
        }
        // Back brings up LawBookActivity, reusing one already in the stack, then closes this page,
        // instead of only finishing.
        backView.setOnClickListener(v -> {
            Intent intent = new Intent(BookPayResultActivity.this, LawBookActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            finish();
        });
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
        // Asks for focus on the WebView, entering touch mode if needed, so the page can take input
        // focus.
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
                // Returning true stops the WebView from following any link the page navigates to,
                // so moving on is left to the AndroidNativeApi calls below.
                return true;
            }
        });
        // Loads the URL built in initUI, which is why setWebView is called only after the token
        // and id have been appended.
        webView.loadUrl(url);
    }

    /**
     * 页面跳转
     * @param activity activity
     * @param orderId 订单id
     */
    public static void startActivity(Activity activity, String orderId) {
        Intent intent = new Intent(activity, BookPayResultActivity.class);
        // Stores the id under "ORDER_ID", the key initUI reads back; a null id leads to the
        // token-only URL.
        intent.putExtra("ORDER_ID", orderId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_pay_result);
        ButterKnife.bind(this);
        // initUI uses the views that ButterKnife.bind assigns, so it must come after the bind.
        initUI();
    }

    /**
     * 与js交互时用到的方法,在js里直接调用的
     */
    public class JavaScriptInterface {

        /**
         * 通过h5 获取app跳转到律师函首页
         */
        @JavascriptInterface
        public void lawyerLetterHome() {
            // Methods marked @JavascriptInterface are called on a WebView background thread, so
            // starting the activity and finishing are posted to the UI thread.
            runOnUiThread(() -> {
                LawBookActivity.startActivity(BookPayResultActivity.this);
                finish();
            });
        }

        /**
         * 通过h5 获取app跳转到订单详情
         */
        @JavascriptInterface
        public void lawyerLetterOrderDetail(String message) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(message)) {
                    try {
                        // message is JSON that is parsed into CommonHtmlBean, and its data is
                        // handed to the order detail screen. Malformed JSON or a failure while
                        // starting is caught and printed, which leaves this page open. An empty or
                        // null message does nothing.
                        CommonHtmlBean htmlBean = new Gson().fromJson(message, CommonHtmlBean.class);
                        BookOrderDetailActivity.startActivity(BookPayResultActivity.this, htmlBean.getData());
                        finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}

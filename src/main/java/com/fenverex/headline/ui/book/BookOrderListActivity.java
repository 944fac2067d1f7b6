/*
 * Shows the user's lawyer's-letter order list in a WebView and handles calls that the page's
 * script makes back into the app. onCreate registers with EventBus, binds the views, appends the
 * login token to the list URL and loads it. Script calls open an order's detail screen, start the
 * invoice screen or show an after-sale dialog, each on the UI thread. Returning from the invoice
 * screen with RESULT_OK reloads the list, and a BuyEvent of type 1 closes the screen.
 */
package com.fenverex.headline.ui.book;

import org.greenrobot.eventbus.EventBus;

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

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.ui.buy.view.bill.OrderWriteBillActivity;
import com.fenverex.headline.util.BitmapUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PermissionDialogUtil;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.CommonHtmlBean;
import com.fenverex.headline.widget.AfterSaleCodeDialog;
import com.google.gson.Gson;

import callback.PermissionCallback;

import org.greenrobot.eventbus.Subscribe;

public class BookOrderListActivity extends BaseActivity {

    @BindView(R.id.book_discuss_back)
    RelativeLayout backView;
    @BindView(R.id.book_discuss_list_web)
    WebView webView;

    /**
     * Holds only the prefix until initUI appends the token. initUI runs once per instance, so the
     * token is added once and later reloads reuse the same URL.
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/lawyers-letter/order-list?token=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_list);
        EventBus.getDefault().register(this);
        // Must come after setContentView, because binding looks up views in the layout that has
        // already been inflated.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events stop reaching this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        // Example: token abc gives ...order-list?token=abc. No order id is added, so the token
        // alone selects the list.
        url = url + LoginUtils.getToken();
        backView.setOnClickListener(view -> finish());
        setWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void setWebView() {
        // Debugging is on only when the app's debuggable flag bit is set. The static call affects
        // every WebView in the process.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCacheDir = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCacheDir);
        webView.getSettings().setDatabaseEnabled(true);
        webView.requestFocusFromTouch();
        // Page script reaches the inner class's methods through the global object
        // AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from following link clicks itself, so the list
                // page stays loaded.
                return true;
            }

        });
        webView.loadUrl(url);
    }

    /**
     * These methods are called on a WebView background thread, so each one moves its work to the
     * UI thread with runOnUiThread.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void afterSale() {
            runOnUiThread(() -> {
                new AfterSaleCodeDialog(BookOrderListActivity.this, () -> checkAndRequestPermission()).show();
            });
        }

        @JavascriptInterface
        public void lawyerLetterOrderDetail(String result) {
            runOnUiThread(() -> {
                // An empty result is ignored. A parse failure, or a null bean whose getData() call
                // then throws, is caught and only logged, so no detail screen opens.
                if (!TextUtils.isEmpty(result)) {
                    try {
                        CommonHtmlBean bean = new Gson().fromJson(result, CommonHtmlBean.class);
                        // The data string becomes the ORDER_ID extra of BookOrderDetailActivity.
                        BookOrderDetailActivity.startActivity(BookOrderListActivity.this, bean.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        @JavascriptInterface
        public void toInvoice(String result) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        CommonHtmlBean bean = new Gson().fromJson(result, CommonHtmlBean.class);
                        // An empty result, bad JSON and empty data all end in the same error
                        // toast.
                        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
                            // REQUEST_CODE lets onActivityResult recognise the invoice screen's
                            // return.
                            OrderWriteBillActivity.Companion.startActivity(BookOrderListActivity.this, null, bean.getData(), REQUEST_CODE);
                        } else {
                            ToastUtil.INSTANCE.show(BookOrderListActivity.this, "订单生成有误，请联系客服");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.INSTANCE.show(BookOrderListActivity.this, "订单生成有误，请联系客服");
                    }
                } else {
                    ToastUtil.INSTANCE.show(BookOrderListActivity.this, "订单生成有误，请联系客服");
                }
            });
        }

    }

    /**
     * Needs no extra, because initUI builds the URL from the token alone.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, BookOrderListActivity.class);
        activity.startActivity(intent);
    }

    //开票指定id
    private static final int REQUEST_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with REQUEST_CODE reloads the page. Other results leave the page
        // as it is.
        if (resultCode == Activity.RESULT_OK && REQUEST_CODE == requestCode) {
            //开发票成功，刷新
            webView.loadUrl(url);
        }
    }

    @Subscribe
    public void onBuyEvent(BuyEvent event) {
        // Only type 1 closes this screen; other BuyEvent types are ignored.
        if (event.getType() == 1) {
            finish();
        }
    }

    private void checkAndRequestPermission() {
        // On permission grant, the bundled image icon_user_info_eqcode_new is saved through
        // BitmapUtils; a denial does nothing.
        PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {

            @Override
            public void onDenied() {

            }

            @Override
            public void onAllPassed() {
                BitmapUtils.saveImage(BookOrderListActivity.this, R.mipmap.icon_user_info_eqcode_new);
            }
        });
    }
}

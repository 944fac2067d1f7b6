/*
 * Shows one lawyer's-letter order as a web page in a WebView and handles calls that the page's
 * script makes back into the app. onCreate registers with EventBus, binds the views, builds the
 * page URL from the login token and the ORDER_ID extra, and loads it. Script calls arrive through
 * JavaScriptInterface and move to the UI thread. From there they open the payment confirmation
 * screen, the invoice screen or an after-sale dialog. A successful invoice result reloads the
 * page, and a BuyEvent of type 1 closes the screen.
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
import com.fenverex.headline.vo.HtmlBookIdBean;
import com.fenverex.headline.widget.AfterSaleCodeDialog;
import com.google.gson.Gson;

import callback.PermissionCallback;

import org.greenrobot.eventbus.Subscribe;

public class BookOrderDetailActivity extends BaseActivity {

    @BindView(R.id.book_order_detail_back)
    RelativeLayout backView;
    @BindView(R.id.book_order_detail_web)
    WebView webView;

    /**
     * Holds only the prefix until initUI appends the token and id. After that, the full URL is
     * reused by onActivityResult for reloads.
     */
    private String url = Url.BASE_URL_BANNER + "h5/data/lawyers-letter/order-detail?token=";

    /**
     * Order id taken from the launching intent. It is the fallback id when the page's pay call
     * supplies none.
     */
    private String payNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_detail);
        EventBus.getDefault().register(this);
        // Must follow setContentView, because binding looks up views in the layout that has
        // already been inflated.
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in onCreate, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initUI() {
        payNo = getIntent().getStringExtra("ORDER_ID");
        // Example: token abc and ORDER_ID 42 give ...order-detail?token=abc&id=42. With a null or
        // empty extra, the id parameter is left off.
        if (!TextUtils.isEmpty(payNo)) {
            url = url + LoginUtils.getToken() + "&id=" + payNo;
        } else {
            url = url + LoginUtils.getToken();
        }
        backView.setOnClickListener(view -> finish());
        setWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private void setWebView() {
        // Remote debugging is on only when the app's debuggable flag bit is set. The call is
        // static, so it applies to every WebView in the process.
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
        // Page script reaches the inner class's @JavascriptInterface methods through the global
        // object AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView that the app has handled the URL, so links
                // clicked in the page do not navigate. Only loadUrl calls change the page.
                return true;
            }

        });
        webView.loadUrl(url);
    }

    /**
     * These methods are called on a WebView background thread, so each one passes its work to
     * runOnUiThread before showing dialogs or starting activities.
     */
    public class JavaScriptInterface {
        @JavascriptInterface
        public void afterSale() {
            runOnUiThread(() -> {
                // The dialog's callback starts the storage permission check, which saves an image
                // once permission is granted.
                new AfterSaleCodeDialog(BookOrderDetailActivity.this, () -> checkAndRequestPermission()).show();
            });
        }

        @JavascriptInterface
        public void lawyerLetterOrderPay(String result) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        // Bad JSON, a null bean or missing data all fall back to payNo, so the
                        // confirmation screen opens with either the page's id or the intent's id.
                        HtmlBookIdBean bean = new Gson().fromJson(result, HtmlBookIdBean.class);
                        if (bean != null && bean.getData() != null) {
                            BookOrderConfirmActivity.startActivity(BookOrderDetailActivity.this, bean.getData().getId());
                        } else {
                            BookOrderConfirmActivity.startActivity(BookOrderDetailActivity.this, payNo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        BookOrderConfirmActivity.startActivity(BookOrderDetailActivity.this, payNo);
                    }
                } else {
                    BookOrderConfirmActivity.startActivity(BookOrderDetailActivity.this, payNo);
                }
            });
        }

        @JavascriptInterface
        public void toInvoice(String result) {
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(result)) {
                    try {
                        CommonHtmlBean bean = new Gson().fromJson(result, CommonHtmlBean.class);
                        // An empty result, unparseable JSON and empty data all end in the same
                        // error toast.
                        if (bean != null && !TextUtils.isEmpty(bean.getData())) {
                            // Started with REQUEST_CODE so that onActivityResult can reload the
                            // page when this screen returns RESULT_OK.
                            OrderWriteBillActivity.Companion.startActivity(BookOrderDetailActivity.this, null, bean.getData(), REQUEST_CODE);
                        } else {
                            ToastUtil.INSTANCE.show(BookOrderDetailActivity.this, "订单生成有误，请联系客服");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.INSTANCE.show(BookOrderDetailActivity.this, "订单生成有误，请联系客服");
                    }
                } else {
                    ToastUtil.INSTANCE.show(BookOrderDetailActivity.this, "订单生成有误，请联系客服");
                }
            });
        }

    }

    /**
     * The id travels as the ORDER_ID extra that initUI reads.
     */
    public static void startActivity(Activity activity, String payNo) {
        Intent intent = new Intent(activity, BookOrderDetailActivity.class);
        intent.putExtra("ORDER_ID", payNo);
        activity.startActivity(intent);
    }

    //开票指定id
    private static final int REQUEST_CODE = 1001;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK together with REQUEST_CODE reloads the URL built in initUI. Cancelled
        // results and other request codes are ignored.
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
        // Asks for storage read/write permission with an explanatory message. onAllPassed saves
        // the bundled image icon_user_info_eqcode_new through BitmapUtils, and a denial does
        // nothing.
        PermissionDialogUtil.readWritePermission(this, "保存图片需申请读写内容的权限才能进行存储。", new PermissionCallback() {

            @Override
            public void onDenied() {

            }

            @Override
            public void onAllPassed() {
                BitmapUtils.saveImage(BookOrderDetailActivity.this, R.mipmap.icon_user_info_eqcode_new);
            }
        });
    }
}

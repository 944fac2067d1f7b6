/*
 * Runs the lawyer-letter order payment. A WebView shows the order page with the login token and an
 * optional order id, and page script calls lawyerLetterPay with JSON that carries the pay number
 * and the payment method. Free orders go straight to BookPayResultActivity; paid ones fetch
 * payment parameters through userApi and start WeChat or Alipay. Alipay results come back through
 * the main-thread handler and WeChat results as a WechatPayEvent on EventBus. Both lead to
 * getOrderInfo, which checks the order with payApi and opens the result screen or falls back to
 * the order list, and payNo carries the pay number from the bridge call to that check.
 */
package com.fenverex.headline.ui.book;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.fenverex.headline.R;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.event.buy.WechatPayEvent;
import com.fenverex.headline.ui.BaseActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.ToastUtil;
import com.fenverex.headline.vo.HtmlBookPayBean;
import com.fenverex.headline.vo.OrderPayInfoVo;
import com.fenverex.headline.vo.buy.Alipay;
import com.fenverex.headline.vo.buy.PayInfoDto;
import com.fenverex.headline.vo.buy.PayResult;
import com.fenverex.headline.vo.buy.WeChatPay;
import com.fenverex.headline.vo.login.BaseDto;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;

import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import app.stats.HeadlineConstants;

import callback.ResponseCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

import org.greenrobot.eventbus.EventBus;

public class BookOrderConfirmActivity extends BaseActivity {
    @BindView(R.id.book_order_confirm_web)
    WebView webView;
    @BindView(R.id.book_order_confirm_back)
    RelativeLayout backView;
    @BindView(R.id.book_order_confirm_dialog)
    LinearLayout dialogView;
    @BindView(R.id.book_order_confirm_close)
    RelativeLayout dialogCloseView;
    @BindView(R.id.book_order_confirm_list)
    RecyclerView dialogListView;
    @BindView(R.id.book_order_confirm_commit)
    TextView dialogCommitView;
    @BindView(R.id.book_order_confirm_out)
    View dialogOutView;

    /**
     * Created from the client set up by createClient(Url.BASE_URL_BANNER) and used only by
     * getOrderInfo. userApi comes from the default client and is used only for getPayQrCode.
     */
    private UserApi payApi;
    /**
     * Set by lawyerLetterPay before any payment starts. getOrderInfo sends it, so it must hold the
     * current pay number before a payment result arrives.
     */
    private String payNo = "";
    private UserApi userApi;

    private String url = Url.BASE_URL_BANNER + "h5/data/lawyers-letter/order-pay?token=";

    /**
     * Bound to the main looper, so the Alipay result sent from goAliPay's worker thread is handled
     * on the UI thread. Only messages with what 100 are handled, and their obj must be the Map
     * that payV2 returns.
     */
    private Handler handler = new Handler(Looper.getMainLooper()){
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what==100){
                PayResult payResult =new PayResult((Map<String, String>) msg.obj);
                String resultCode = payResult.getResultStatus();
                // Status 9000 takes the success branch, which still confirms the order through
                // getOrderInfo. Any other status goes to the order list with a failure toast.
                if (TextUtils.equals(resultCode, "9000")) {
                    //支付成功
                    getOrderInfo();
                } else {
                    //支付失败
                    jumpToOrderListActivity();
                }
            }
        }
    };

    private void initUI() {
        // Example: with orderId 42 the URL becomes ...order-pay?token=<token>&id=42. A null or
        // empty id appends only the token.
        String orderId = getIntent().getStringExtra("ORDER_ID");
        if (!TextUtils.isEmpty(orderId)) {
            url += LoginUtils.getToken() + "&id=" + orderId;
        } else {
            url += LoginUtils.getToken();
        }
        // Order matters: userApi is built right after initApi's createDefaultClient, and payApi
        // right after createClient(Url.BASE_URL_BANNER), so each takes the client that the
        // preceding call set on RetrofitClient.
        userApi = initApi(UserApi.class);
        ApiClientFactory.createClient(Url.BASE_URL_BANNER);
        payApi = RetrofitClient.getInstance().create(UserApi.class);

        backView.setOnClickListener(view -> finish());

        setWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView() {
        // Content debugging is enabled only in debuggable builds, and the other settings repeat
        // BookDiscussListActivity's.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        String appCachePath = getApplication().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setDatabaseEnabled(true);

        webView.requestFocusFromTouch();
        // Page script reaches openProtocol and lawyerLetterPay under the name AndroidNativeApi.
        webView.addJavascriptInterface(new JavaScriptInterface(), "AndroidNativeApi");
        webView.setWebViewClient(new WebViewClient() {

            //加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }


            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Every navigation inside the page is cancelled, and agreement pages open through
                // openProtocol instead.
                return true;
            }
        });
        webView.loadUrl(url);
    }

    /**
     * orderId may be null or empty, in which case the page URL carries only the token.
     */
    public static void startActivity(Activity ac, String orderId) {
        Intent intent = new Intent(ac, BookOrderConfirmActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        ac.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_order_confirm);
        // register(this) here is paired with unregister(this) in onDestroy.
        EventBus.getDefault().register(this);
        // Binding must come before initUI, which uses backView and webView.
        ButterKnife.bind(this);

        initUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public class JavaScriptInterface {
        /**
         * 打开协议
         */
        @JavascriptInterface
        public void openProtocol(String url) {
            // Empty URLs are ignored; any other URL opens in LawBookAgreementActivity.
            if (!TextUtils.isEmpty(url)) {
                LawBookAgreementActivity.startActivity(BookOrderConfirmActivity.this, url);
            }
        }

        /**
         * 支付
         */
        @JavascriptInterface
        public void lawyerLetterPay(String payData) {
            // Bridge calls arrive off the UI thread, so the work is posted to it before it starts
            // activities and requests or updates payNo.
            runOnUiThread(() -> {
                if (!TextUtils.isEmpty(payData)) {
                    try {
                        Gson gson = new Gson();
                        // Malformed JSON makes fromJson throw. The exception is caught below, so a
                        // bad payload is only logged and the screen stays open.
                        HtmlBookPayBean htmlBean = gson.fromJson(payData, HtmlBookPayBean.class);

                        // Nothing happens unless the payload has data with a non-empty payNo.
                        if (htmlBean != null && htmlBean.getData() != null
                                && !TextUtils.isEmpty(htmlBean.getData().getPayNo())) {
                            payNo = htmlBean.getData().getPayNo();
                            //免费
                            if ("free".equals(htmlBean.getData().getPaymentMethod())) {
                                BookPayResultActivity.startActivity(BookOrderConfirmActivity.this, payNo);
                                EventBus.getDefault().post(new BuyEvent(1));
                                finish();
                            } else {
                                getPayInfo(htmlBean.getData().getPayNo(), htmlBean.getData().getPaymentMethod());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    private void getOrderInfo() {
        // Sends payNo from the last bridge call. orderStatus 1 opens the result screen and posts
        // BuyEvent(1); any other status or a failed request goes to the order list. A response
        // without a body only dismisses the dialog.
        requestEnqueue(payApi.getOrderInfo(payNo), new ResponseCallback<OrderPayInfoVo>() {
            @Override
            public void onFailure(Call call, Throwable t) {
                jumpToOrderListActivity();
            }

            @Override
            public void onFinal() {
                // Dismisses the shared loading dialog that the true flag below asks requestEnqueue
                // to show.
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<OrderPayInfoVo> call, Response<OrderPayInfoVo> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null) {
                    if (response.body().getBody().getOrderStatus() == 1) {
                        BookPayResultActivity.startActivity(BookOrderConfirmActivity.this, payNo);
                        EventBus.getDefault().post(new BuyEvent(1));
                        finish();
                    } else {
                        jumpToOrderListActivity();
                    }

                }
            }
        }, true);
    }


    private void getPayInfo(String orderId, String paymethod) {
        // Request body: id is the pay number, payment is the method string from the page and type
        // is fixed to lawyer_letter. NewsRequestHelper turns the map into JSON.
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("payment", paymethod);
        map.put("type", "lawyer_letter");
        requestEnqueue(userApi.getPayQrCode(NewsRequestHelper.toJsonBody(map)), new ResponseCallback<BaseDto<PayInfoDto>>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onFinal() {
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call<BaseDto<PayInfoDto>> call, Response<BaseDto<PayInfoDto>> response) {
                if (response.isSuccessful() && response.body() != null
                        && response.body().getBody() != null) {
                    //微信的
                    if ("wechat".equals(paymethod)) {
                        WeChatPay weChatPay = response.body().getBody().getWeixinPay();
                        if (weChatPay != null) {
                            goWeChatPay(weChatPay);
                        }
                    } else if ("alipay".equals(paymethod)) {
                        Alipay alipay =  response.body().getBody().getAlipay();
                        if (alipay != null && !TextUtils.isEmpty(alipay.getOrderInfo())) {
                            goAliPay(alipay.getOrderInfo());
                        }
                    }
                }
            }
        }, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wechatPayEvent(WechatPayEvent event) {
        if (event.getType() == 0) {
            getOrderInfo();
        } else if (event.getType() == -1) {
            jumpToOrderListActivity();
        }
    }

    private void goWeChatPay(WeChatPay weChatPay) {
        // Every field except appId and packageValue comes from the server response. appId comes
        // from HeadlineConstants.wxPayAppId and packageValue is fixed, while createWXAPI below
        // uses the appId from the response.
        PayReq req = new PayReq();
        //应用id
        req.appId = HeadlineConstants.wxPayAppId;
        //商户id
        req.partnerId = weChatPay.getPartnerId();
        //预支付id
        req.prepayId = weChatPay.getPrepayId();
        //默认
        req.packageValue = "Sign=WXPay";
        //随机字符串
        req.nonceStr = weChatPay.getNonceStr();
        //时间戳
        req.timeStamp = weChatPay.getTimeStamp();
        //校验签名
        req.sign = weChatPay.getSign();
        IWXAPI wxapi = WXAPIFactory.createWXAPI(this, weChatPay.getAppId(), false);
        // The request is sent only when the installed WeChat reports a support level at or above
        // this fixed threshold; otherwise a toast is shown.
        if (wxapi.getWXAppSupportAPI() >= 0x25010500) {
            wxapi.sendReq(req);
        } else {
            ToastUtil.INSTANCE.show(this, "该版本暂不支持该操作");
        }
    }

    private void goAliPay(String orderInfo) {
        // payV2 blocks until the Alipay flow returns, so it runs on a new thread, and its result
        // map is handed to handler as message 100.
        new Thread(() -> {
            PayTask alipay = new PayTask(BookOrderConfirmActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo,true);

            Message msg = new Message();
            msg.what = 100;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }

    private void jumpToOrderListActivity() {
        // Every failure path ends here: a failure toast, then BookOrderListActivity opens and this
        // screen closes.
        ToastUtil.INSTANCE.show(this, "支付失败");
        BookOrderListActivity.startActivity(this);
        finish();
    }
}

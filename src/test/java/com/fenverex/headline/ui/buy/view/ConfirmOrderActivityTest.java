/*
 * Places an order through ConfirmOrderActivity with placeOrder, posts a WechatPayEvent on the
 * default EventBus, and builds whatever result screen the confirm activity starts. Whether
 * WebPayResultActivity shows success depends on the order's paid state at Backend: one test marks
 * the order paid first and the other does not, while both post the same callback. orderInfo reads
 * the paid state straight from the content API through runBlocking, apart from the screens.
 * MyApplication.isContactsGranted must stay false while the order is unpaid.
 */
package com.fenverex.headline.ui.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.event.buy.WechatPayEvent;
import com.fenverex.headline.vo.buy.OrderInfoDto;
import com.fenverex.headline.vo.login.BaseDto;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.ApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * A logged-in non-member orders the monthly membership. No payment completes here, so the
 * order stays unpaid at the server and no gate opens; the result screen shows what the server says.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderActivityTest {

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void logOut() {
        // The static flag outlives the activities, so it is cleared after each test.
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void orderIsPlacedUnpaidAndOnlyTheServersPaidStateShowsSuccess() throws Exception {
        ConfirmOrderActivity confirm = placeOrder();
        // getPayId is the order number the server returned when the order was placed.
        String payNo = confirm.getPayId();
        // Before any callback, the server reports the order as unpaid.
        assertFalse(orderInfo(payNo).getPaySuccess());
        assertFalse(MyApplication.isContactsGranted);

        // markOrderPaid returns true when Backend knows the order; only after that is the callback
        // posted.
        assertTrue(Backend.get().markOrderPaid(payNo));
        EventBus.getDefault().post(new WechatPayEvent(0)); // a pay callback, as WXPayEntryActivity posts it
        Activity result = resultScreen(confirm);
        // Both views are checked, so a screen showing success and failure together would fail.
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_success).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.pay_result_fail).getVisibility());
        View page = result.getWindow().getDecorView();
        assertNotNull(Ui.findText(page, "支付成功"));
        assertNull(Ui.findText(page, "支付失败"));
        assertTrue(Ui.top(Ui.findText(page, "返回")) < Ui.top(Ui.findText(page, "支付成功")));
        Ui.screenshot(result, "pay-result-success");
        // 完成 closes the result screen.
        Ui.tap(Ui.findText(page, "完成"));
        assertTrue(result.isFinishing());
    }

    @Test
    public void aPaymentCallbackTheServerDoesNotConfirmShowsFailureAndOpensNoGate() throws Exception {
        ConfirmOrderActivity confirm = placeOrder();
        // This is the same callback with code 0 as in the success test, but the server still holds
        // the order unpaid, so the screen must show failure; the callback alone does not count as
        // payment.
        EventBus.getDefault().post(new WechatPayEvent(0));
        Activity result = resultScreen(confirm);
        assertEquals(View.VISIBLE, result.findViewById(R.id.pay_result_fail).getVisibility());
        assertEquals(View.GONE, result.findViewById(R.id.pay_result_success).getVisibility());
        View page = result.getWindow().getDecorView();
        assertNotNull(Ui.findText(page, "支付失败"));
        assertNull(Ui.findText(page, "支付成功"));
        Ui.screenshot(result, "pay-result-fail");
        // Neither the flag nor the server's paid state changed after the callback.
        assertFalse(MyApplication.isContactsGranted);
        assertFalse(orderInfo(confirm.getPayId()).getPaySuccess());
    }

    /** A new user, logged in, on the order screen ComboActivity opens for plan "a", paying by Alipay (its SDK answers without paying). */
    private static ConfirmOrderActivity placeOrder() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("139"), "新用户");
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConfirmOrderActivity.class);
        intent.putExtra(ConfirmOrderActivity.TYPE_PLANID, "a");
        // Plan "a" in list "data"; the wait below shows that it resolves to 会员月卡.
        intent.putExtra(ConfirmOrderActivity.TYPE_LIST, "data");
        ConfirmOrderActivity confirm = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        Ui.waitFor("the plan fee", () -> "会员月卡".contentEquals(confirm.getBinding().tvTeamType.getText()));
        // The payAlipay option is picked before btnBuy, so the order is placed with that payment
        // choice.
        confirm.getBinding().payAlipay.performClick();
        confirm.getBinding().btnBuy.performClick();
        // Both the pay id and getClickPayState must be set, which shows the order was created and
        // the payment step answered.
        Ui.waitFor("the Alipay answer", () -> confirm.getPayId() != null && confirm.getClickPayState());
        return confirm;
    }

    private static Activity resultScreen(Activity confirm) {
        // The result screen is started after the server check, so the test polls for it; peek
        // leaves the intent queued for the next line.
        Ui.waitFor("the result screen", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        // The order is handed to the result screen as the parcelable "orderInfoDto" extra.
        assertNotNull(next.getParcelableExtra("orderInfoDto"));
        return Robolectric.buildActivity(WebPayResultActivity.class, next).setup().get();
    }

    private static OrderInfoDto orderInfo(String payNo) throws InterruptedException {
        // runBlocking calls the suspend getOrderInfo from Java and returns its BaseDto once the
        // call completes; the body holds the order.
        BaseDto<OrderInfoDto> order = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().getOrderInfo(payNo, c));
        return order.getBody();
    }
}

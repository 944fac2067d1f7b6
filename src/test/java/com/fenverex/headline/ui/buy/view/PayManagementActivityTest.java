/*
 * Robolectric tests for the pay-management area. The first test lists paid orders and asks for an
 * invoice through the form. The second opens an issued invoice's preview. The third pages the
 * order list. The fourth cancels auto-renewal. Each test signs in, places orders through the app's
 * content API and marks them paid with Backend before opening any screen. The screens are reached
 * the way a user reaches them: PayManagementActivity is built first, then open() clicks one of its
 * items and builds whatever activity that click started. Every ActivityController built goes into
 * screens, so close() can take each one down after the test.
 */
package com.fenverex.headline.ui.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.dls.widget.MyInfoItemView;
import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity;
import com.fenverex.headline.ui.buy.view.bill.OrderWriteBillActivity;
import com.fenverex.headline.vo.PageDto;
import com.fenverex.headline.vo.buy.MyOrderDto;
import com.fenverex.headline.vo.buy.RenewalDto;
import com.fenverex.headline.vo.login.BaseDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import api.NewsRequestHelper;
import app.network.ApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The paid orders from the server, an invoice asked for one, and cancelling auto-renewal. */
@RunWith(RobolectricTestRunner.class)
public class PayManagementActivityTest {
    /**
     * Holds every controller built by fromPayManagement, open or a test body. Only controllers
     * added here are paused, stopped and destroyed in close(); any other controller is left
     * running.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void backend() {
        // Called before every test, ahead of the sign-in and API calls that the tests make.
        Backend.get();
    }

    @After
    public void close() {
        // MyApplication.isCameraGranted is static, so it outlives the test instance; it is reset
        // so that no test inherits a value set by an earlier one.
        MyApplication.isCameraGranted = false;
        // Controllers are taken down in the order they were opened, each through pause, stop and
        // destroy, following the activity lifecycle.
        for (ActivityController<?> s : screens) {
            s.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void paidOrderIsListedAndTheInvoiceAskedForIsStored() throws Exception {
        // The orders below are placed after this sign-in, under the newly registered number.
        Accounts.registerAndLogIn(phone(), "新用户");
        // The id that buySetMeal returns is the pay number that the list rows are later matched on
        // with getPayNo.
        String paid = order("a", "alipay");
        order("c", "alipay"); // never paid: not an order of the list
        // markOrderPaid answers with a boolean, and a false answer fails the test here before any
        // screen opens.
        assertTrue(Backend.get().markOrderPaid(paid));

        // open returns a plain Activity, so the result is cast to the class it was asked to start.
        MyOrderActivity orders = (MyOrderActivity) open(fromPayManagement(), MyOrderActivity.class);
        // A size of exactly 1 shows that the unpaid order placed above is left out of the list.
        Ui.waitFor("the paid order", () -> orders.getMData().size() == 1);
        assertEquals(paid, orders.getMData().get(0).getPayNo());
        assertEquals(View.GONE, orders.getBinding().llEmpty.getVisibility());

        // the row's invoice button opens the form; a personal invoice needs only the name
        orders.getBinding().mRecycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.tvOpen).performClick();
        // Position 1 in the click above is the first order, because position 0 of the
        // XRecyclerView holds its refresh header. The intent that the row started is passed on
        // unchanged, so OrderWriteBillActivity gets whatever extras the list put on it.
        Intent form = shadowOf(orders).getNextStartedActivity();
        ActivityController<OrderWriteBillActivity> bill = Robolectric.buildActivity(OrderWriteBillActivity.class, form).setup();
        screens.add(bill);
        // Selects the personal kind of invoice before the field checks and the submits below.
        bill.get().getBinding().llPersonUnit.performClick();
        // the form reads down: the order, 单位/个人, the title's field, then 提交
        View form2 = bill.get().getWindow().getDecorView();
        // Together with the next check, this fixes the vertical order 个人, title field, 提交. A
        // layout that moves the field above 个人 or below 提交 fails here.
        assertTrue(Ui.top(Ui.findText(form2, "个人")) < Ui.top(bill.get().getBinding().etTicketHead));
        assertTrue(Ui.top(bill.get().getBinding().etTicketHead) < Ui.top(Ui.findText(form2, "提交")));
        Ui.screenshot(bill.get(), "invoice-form");
        // Submitting with the title field empty must be refused with the toast checked next, and
        // the form must stay open.
        bill.get().getBinding().tvSubmit.performClick();
        assertEquals("请输入个人姓名", ShadowToast.getTextOfLatestToast());
        bill.get().getBinding().etTicketHead.setText("张三");
        bill.get().getBinding().tvSubmit.performClick();
        // The form finishing is taken as the server's answer arriving; the success toast is
        // checked only after that.
        Ui.waitFor("the invoice answer", () -> bill.get().isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // Reads page 0 straight from the server, not from the screen, so the check proves that the
        // invoice request was stored. getInvoiceStatus is expected to be 1 after the request.
        MyOrderDto stored = orderList(0).get(0);
        assertEquals(Integer.valueOf(1), stored.getInvoiceStatus());
    }

    /**
     * The invoice is asked for through the API and not through the form, so this test depends only
     * on the issue step and the preview.
     */
    @Test
    public void anIssuedInvoiceOpensItsPreviewAndBackClosesIt() throws Exception {
        Accounts.registerAndLogIn(phone(), "新用户");
        String paid = order("a", "alipay");
        assertTrue(Backend.get().markOrderPaid(paid));
        // askInvoice asserts a response code of 0, so a refused request fails here before
        // issueInvoice runs.
        askInvoice(paid, "张三");
        assertTrue(Backend.get().issueInvoice(paid)); // the server's back office issues it

        MyOrderActivity orders = (MyOrderActivity) open(fromPayManagement(), MyOrderActivity.class);
        // The row is searched for 查看发票, the text the test expects once issueInvoice has succeeded.
        Ui.waitFor("the order with its invoice", () -> Ui.findText(orders.getBinding().mRecycleView, "查看发票") != null);
        Ui.tap(Ui.findText(orders.getBinding().mRecycleView, "查看发票"));
        Intent next = shadowOf(orders).getNextStartedActivity();
        // Checks that the tap started BillFileActivity before that activity is built from the same
        // intent.
        assertEquals(BillFileActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BillFileActivity> c = Robolectric.buildActivity(BillFileActivity.class, next).setup();
        screens.add(c);
        View preview = c.get().getWindow().getDecorView();
        assertNotNull(Ui.findText(preview, "发票预览"));
        assertNotNull(Ui.findText(preview, "保存"));
        assertNotNull(Ui.findText(preview, "分享"));
        Ui.screenshot(c.get(), "invoice-preview");
        Ui.tap(Ui.findText(preview, "返回"));
        // Tapping 返回 must finish the preview; isFinishing is true as soon as finish() has been
        // called.
        assertTrue(c.get().isFinishing());
    }

    /**
     * Eleven paid orders against pages of ten: the first page must hold 10 orders and the second
     * exactly 1. Any repeat across pages shows up as fewer than 11 distinct pay numbers.
     */
    @Test
    public void ordersPageByTenWithoutRepeats() throws Exception {
        Accounts.registerAndLogIn(phone(), "新用户");
        // Each iteration places an order and asserts that it was marked paid. A failure stops the
        // loop, which keeps the count at 11 exactly.
        for (int k = 0; k < 11; k++) {
            assertTrue(Backend.get().markOrderPaid(order("a", "weixin")));
        }
        MyOrderActivity orders = (MyOrderActivity) open(fromPayManagement(), MyOrderActivity.class);
        Ui.waitFor("the first page", () -> orders.getMData().size() == 10);
        // the reader scrolls to the end of the list
        XRecyclerView list = orders.getBinding().mRecycleView;
        // The adapter count is taken to cover the orders only, with the refresh header and the
        // load-more footer added on top. With 10 orders, rows is 12, and rows - 1 = 11 is the
        // footer's position.
        int rows = list.getAdapter().getItemCount() + 2; // the orders between the list's refresh header and load-more footer
        // Scrolling to the footer's position brings the end of the list into view, where load-more
        // is checked.
        list.scrollToPosition(rows - 1);
        Ui.waitFor("the scroll", () -> ((LinearLayoutManager) list.getLayoutManager()).findLastVisibleItemPosition() == rows - 1);
        // XRecyclerView looks for load-more when its scroll state turns idle. No real fling
        // happens under Robolectric, so the idle state is reported by hand once the footer is the
        // last visible item.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        Ui.waitFor("the second page", () -> orders.getMData().size() == 11);
        // A set of pay numbers collapses duplicates, so a size of 11 means every order appears
        // once across both pages.
        HashSet<String> ids = new HashSet<>();
        for (MyOrderDto o : orders.getMData()) {
            ids.add(o.getPayNo());
        }
        assertEquals(11, ids.size());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void cancellingAutoRenewalReachesTheServer() throws Exception {
        Accounts.registerAndLogIn(phone(), "新用户");
        // the renewing monthly plan, paid by the test's own call: the server now holds a contract
        assertTrue(Backend.get().markOrderPaid(order("b", "alipay")));

        // on a phone the two entries say where they lead
        PayManagementActivity management = fromPayManagement();
        // Each entry's text is the assertion message, so a failure names the entry that was not on
        // screen.
        for (String entry : new String[]{"续费管理", "我的订单"}) {
            assertTrue(entry, Ui.onScreen(Ui.findText(management.getWindow().getDecorView(), entry)));
        }
        Ui.screenshot(management, "pay-management");
        // open picks myAutoRenewalView for any class other than MyOrderActivity, so this click
        // goes through the renewal entry.
        RenewalManagementActivity renewal = (RenewalManagementActivity) open(management, RenewalManagementActivity.class);
        RecyclerView rows = renewal.getBinding().clContent;
        // One child with 已开通连续包月 means the single contract has been bound to its row.
        Ui.waitFor("the contract", () -> rows.getChildCount() == 1 && Ui.findText(rows, "已开通连续包月") != null);
        View cancel = rows.getChildAt(0).findViewById(R.id.tvCancel);
        // The text search and the id lookup must reach the same view, so the button that is
        // clicked is the one that reads 取消续订.
        assertEquals(cancel, Ui.findText(rows, "取消续订"));
        assertTrue(Ui.onScreen(cancel));
        // 支付方式 names the channel the order was paid through
        assertTrue(Ui.onScreen(Ui.findText(rows, "支付宝支付")));
        // the title bar (返回, 续费管理) heads the screen, above the membership card and the rows
        View bar = renewal.getBinding().titleView;
        assertTrue(Ui.onScreen(Ui.findText(bar, "续费管理")) && Ui.onScreen(Ui.findText(bar, "返回")));
        // The title bar must sit higher than both the membership card and the rows.
        assertTrue(Ui.top(bar) < Ui.top(renewal.getBinding().buyHeadView) && Ui.top(bar) < Ui.top(rows));
        Ui.screenshot(renewal, "renewal-management");
        cancel.performClick();
        // The confirmation is a fragment looked up by the tag the activity gives it. Its view is
        // only created after the transaction runs, so the test waits for the view before clicking
        // 确定.
        Ui.waitFor("the question", () -> renewal.getSupportFragmentManager().findFragmentByTag("") != null);
        Fragment ask = renewal.getSupportFragmentManager().findFragmentByTag("");
        Ui.waitFor("the question's buttons", () -> ask.getView() != null);
        Ui.findText(ask.getView(), "确定").performClick();
        // String.valueOf turns a missing toast text into the string "null" instead of calling
        // equals on null.
        Ui.waitFor("the answer", () -> "取消续订成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // The empty view becoming visible shows that the list was reloaded after the cancel.
        Ui.waitFor("the empty list", () -> renewal.getBinding().llEmpty.getVisibility() == View.VISIBLE);
        // runBlocking with EmptyCoroutineContext calls the suspend API from Java. The lambda hands
        // the continuation on as the last argument, and the call blocks until the body arrives.
        BaseDto<List<RenewalDto>> left = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().getRenewalInfoV1(c));
        assertTrue(left.getBody().isEmpty());
    }

    /**
     * Builds PayManagementActivity from an explicit intent, runs it through setup and records it
     * for teardown.
     */
    private PayManagementActivity fromPayManagement() {
        ActivityController<PayManagementActivity> c = Robolectric.buildActivity(PayManagementActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), PayManagementActivity.class)).setup();
        screens.add(c);
        return c.get();
    }

    /** Taps the pay-management item that leads to the screen and opens what it starts. */
    private Activity open(PayManagementActivity from, Class<? extends Activity> screen) {
        // Only MyOrderActivity is matched by class; every other screen class is reached through
        // the auto-renewal item.
        MyInfoItemView item = screen == MyOrderActivity.class ? from.getBinding().myOrder : from.getBinding().myAutoRenewalView;
        item.getBinding().clContent.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // A click that starts nothing leaves no next intent, and the test fails here instead of at
        // the class-name check.
        assertNotNull(next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The activity is built from the intent the click started, so it gets the same extras the
        // real start would give it.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(screen, next).setup();
        screens.add(c);
        return c.get();
    }

    /** An order placed through the app's order API, as ConfirmOrderActivity places it. */
    private static String order(String planId, String payment) throws InterruptedException {
        Map<String, String> map = new HashMap<>();
        map.put("planId", planId);
        map.put("payment", payment);
        map.put("type", "data");
        map.put("industry", "VIP");
        BaseDto<String> id = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().buySetMeal(NewsRequestHelper.toJsonBody(map), c));
        return id.getBody();
    }

    /** A personal invoice asked for the order through the app's invoice API, as OrderWriteBillActivity asks it. */
    private static void askInvoice(String payNo, String name) throws InterruptedException {
        // The order is named by its pay number under id, together with an invoice type and the
        // name.
        Map<String, Object> map = new HashMap<>();
        map.put("id", payNo);
        map.put("invoiceType", 2);
        map.put("name", name);
        BaseDto<String> asked = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().createOrderInvoice(NewsRequestHelper.toJsonBody(map), c));
        // A response code of 0 is required; any other code fails the test that called this helper.
        assertEquals(0, asked.getCode());
    }

    /**
     * Asks the server for one page of 10 paid orders; page indexes start at 0, the index the first
     * test reads.
     */
    private static List<MyOrderDto> orderList(int page) throws InterruptedException {
        BaseDto<PageDto<MyOrderDto>> list = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getContentApi().getPayOrderPageList(page, 10, c));
        return list.getBody().getData();
    }

    private static String phone() {
        // Passes the prefix 137 to Accounts.phone for the number that each test registers.
        return Accounts.phone("137");
    }
}

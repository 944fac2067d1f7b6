/*
 * Checks the referral reward end to end. A referrer logs in, and a second phone registers with the
 * referrer's share code. The promote page's bridge then opens the withdrawal screen, where the
 * test checks the 5.0 reward, the layout, how the amount is validated, a cash-out authorised
 * through WeChat, and that a second cash-out is refused by the server. Every activity is built
 * through open, which records its controller in started so that tearDown can destroy any that are
 * still alive. weChatAuthorises sends WeChat's reply through the WeChat SDK and opens the
 * WXEntryActivity it starts, so the app completes the cash-out.
 */
package com.fenverex.headline.ui.my.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.htmlshow.HtmlPromoteActivity;
import com.fenverex.headline.ui.my.MyScreensTest;
import com.fenverex.headline.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static com.fenverex.headline.Accounts.post;

/** The referral reward a registration code earns, shown on the withdrawal screen, and the server's cash-out rules. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    /**
     * Holds the controllers of every activity built by open, in launch order, so tearDown can find
     * them all, including those opened inside helpers such as weChatAuthorises.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        // Obtains the shared Backend before each test; the login, register and lastSmsCode helpers
        // below rely on it.
        Backend.get();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // An activity that has already been destroyed is skipped, so it is not driven through
            // pause, stop and destroy a second time.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aReferralRewardIsWithdrawnOnceAndNoMore() throws Exception {
        // The referrer logs in, and its share code is read from getShareInfo. The second phone
        // registers with that code, and this referral is the source of the 5.0 yuan reward the tip
        // shows later.
        MyScreensTest.logIn("13912340170");
        String code = MyScreensTest.get("api/v1/points/getShareInfo").get("code").getAsString();
        register("13912340171", code);

        // the activity page's "onWithdraw" button, through the page's bridge
        Activity page = open(new Intent(ApplicationProvider.getApplicationContext(), HtmlPromoteActivity.class)
                .putExtra("url", System.getProperty("headline.backend") + "h5/promote"));
        ((HtmlPromoteActivity) page).new JavaScriptInterface().actionClick("{\"event\":\"onWithdraw\"}");
        // The page's withdraw action is expected to start the withdrawal screen. open builds that
        // screen from the intent's component class.
        Activity withdraw = open(shadowOf(page).getNextStartedActivity());
        TextView tip = withdraw.findViewById(R.id.tvAll);
        EditText amount = withdraw.findViewById(R.id.etAmount);
        // The reward loads asynchronously, so waitFor polls until the tip names the full 5.0 yuan
        // balance.
        Ui.waitFor("the reward", () -> tip.getText().toString().equals("当前可提现金额5.0元。全部提现"));
        // on a phone the title bar names the screen, and its right control, 提现记录, opens the records
        View root = withdraw.getWindow().getDecorView();
        // Ui.onScreen asks that the title and the 提现记录 control are actually visible inside the
        // 360x640 dp window, not only present in the layout.
        assertTrue(Ui.onScreen(Ui.findText(root, "奖励提现")) && Ui.onScreen(Ui.findText(root, "提现记录")));
        // the amount field says what it takes, and 提现 stands below it
        assertEquals("请输入提现金额", amount.getHint().toString());
        assertTrue(Ui.top(amount) < Ui.top(withdraw.findViewById(R.id.btnSubmit)));
        Ui.screenshot(withdraw, "withdraw");
        Ui.tap(Ui.findText(root, "提现记录"));
        // Tapping 提现记录 only records an intent for WithdrawRecordActivity, so the withdrawal screen
        // stays in use for the steps below.
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(withdraw).getNextStartedActivity().getComponent().getClassName());
        // Typing 6 against a balance of 5.0 switches the tip to the over-limit message and turns
        // submit off. Typing 5, equal to the balance, turns it back on.
        amount.setText("6");
        assertEquals("超出可提现金额", tip.getText().toString());
        assertFalse(withdraw.findViewById(R.id.btnSubmit).isEnabled());
        amount.setText("5");
        assertTrue(withdraw.findViewById(R.id.btnSubmit).isEnabled());

        // 提现 with the default payout, WeChat, asks WeChat for the user's authorisation
        Ui.weChatInstalled();
        Ui.tap(withdraw.findViewById(R.id.btnSubmit));
        Intent toWeChat = shadowOf(withdraw).getNextStartedActivity();
        assertTrue(toWeChat != null && "com.tencent.mm".equals(toWeChat.getComponent().getPackageName()));
        // The reply carrying code wx-cash-1 lets the app finish the cash-out. The toast appears,
        // the tip drops to 0.0, and the server's cashOutAmount reads 0.00.
        weChatAuthorises("wx-cash-1");
        Ui.waitFor("the cash-out", () -> "提现申请请关注您的提现平台信息".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitFor("the balance", () -> tip.getText().toString().equals("当前可提现金额0.0元。全部提现"));
        assertEquals("0.00", MyScreensTest.get("v1/activity/rewardDetail").get("cashOutAmount").getAsString());

        // With the balance now 0.0, an amount of 5 leaves submit off. A second authorisation,
        // wx-cash-2, is still delivered directly, and the refusal toast plus the unchanged
        // cashOutAmount show that the server itself rejects a repeat withdrawal.
        amount.setText("5");
        assertFalse(withdraw.findViewById(R.id.btnSubmit).isEnabled());
        weChatAuthorises("wx-cash-2");
        Ui.waitFor("the refusal", () -> "可提现金额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0.00", MyScreensTest.get("v1/activity/rewardDetail").get("cashOutAmount").getAsString());
    }

    /** An amount of only a decimal point is no amount: the screen stays up and 提现 stays off. */
    @Test
    public void aLoneDecimalPointLeavesSubmitOff() throws Exception {
        // Each test logs in a different phone number, so one test's reward state does not affect
        // another.
        MyScreensTest.logIn("13912340172");
        Activity withdraw = open(new Intent(ApplicationProvider.getApplicationContext(), WithdrawActivity.class));
        TextView tip = withdraw.findViewById(R.id.tvAll);
        EditText amount = withdraw.findViewById(R.id.etAmount);
        Ui.waitFor("the reward", () -> tip.getText().toString().startsWith("当前可提现金额"));
        // A bare "." must neither enable submit nor replace the balance tip with an error.
        amount.setText(".");
        assertFalse(withdraw.findViewById(R.id.btnSubmit).isEnabled());
        assertTrue(tip.getText().toString().startsWith("当前可提现金额"));
    }

    /** Tapping the payout row opens the payout sheet, and the method picked there becomes the screen's. */
    @Test
    public void thePayoutRowSwitchesTheMethod() throws Exception {
        MyScreensTest.logIn("13912340173");
        Activity withdraw = open(new Intent(ApplicationProvider.getApplicationContext(), WithdrawActivity.class));
        // The payout method defaults to 微信 before any choice is made.
        assertEquals("微信", ((TextView) withdraw.findViewById(R.id.tvPayType)).getText().toString());
        withdraw.findViewById(R.id.llPayType).performClick();
        // The sheet appears as a dialog, so the wait lasts until the latest dialog contains the
        // Alipay row.
        Ui.waitFor("the payout sheet", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.llAlipay) != null);
        Ui.tap(ShadowDialog.getLatestDialog().findViewById(R.id.llAlipay));
        assertEquals("支付宝", ((TextView) withdraw.findViewById(R.id.tvPayType)).getText().toString());
        // The main looper is idled before the screenshot so that pending UI work, such as the
        // sheet closing, has finished.
        shadowOf(Looper.getMainLooper()).idle();
        Ui.screenshot(withdraw, "withdraw-alipay");
    }

    /** A new user registered with the referrer's code, as the registration screens send it. */
    private static void register(String phone, String registerCode) throws Exception {
        // Registration follows three steps in order. An SMS is requested, the code the Backend
        // recorded for this phone is checked to obtain a tempId from the response body, and that
        // tempId is sent with the referrer's registerCode and a name.
        post("api/v1/deli_app_user/send_sms_captcha", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}");
        JsonObject check = post("api/v1/deli_app_user/register_check_user", "{\"phone\":\"" + phone
                + "\",\"phoneVerifyCode\":\"" + Backend.get().lastSmsCode(phone) + "\"}");
        post("api/v1/deli_app_user/register_userinfo", "{\"tempId\":\"" + check.getAsJsonObject("body").get("tempId").getAsString()
                + "\",\"registerCode\":\"" + registerCode + "\",\"name\":\"新用户\"}");
    }

    /** WeChat's answer to the authorisation, delivered to the app's entry screen as the WeChat app sends it. */
    private void weChatAuthorises(String code) {
        // The reply is an authorisation response with ERR_OK, carrying the given code and the
        // state app_wechat.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "app_wechat";
        Application app = ApplicationProvider.getApplicationContext();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // The SDK is expected to start WXEntryActivity. Opening it lets the entry screen process
        // the reply.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        open(intent);
    }

    /**
     * The activity class is resolved from the intent's explicit component name. An intent without
     * a component fails here, and a class that cannot be found becomes an IllegalStateException.
     */
    private Activity open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent);
            started.add(c);
            // setup drives the activity through create, start and resume and makes it visible
            // before it is returned.
            return c.setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}

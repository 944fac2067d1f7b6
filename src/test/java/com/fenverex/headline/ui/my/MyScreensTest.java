/*
 * Drives the 我的 tab and the screens it opens under Robolectric, against a backend whose base
 * address comes from the headline.backend system property. Each test signs in a new account
 * through the backend's HTTP endpoints and stores the tokens where the app reads them. It then
 * builds MainActivity, switches to the 我的 tab and taps a grid item to reach the screen under test.
 * Results are checked in the views and also by querying the server directly with get, which reuses
 * the token kept by logIn. Every controller built is recorded in started, so tearDown can destroy
 * whatever is still alive; the static versionType is saved and restored around each test.
 */
package com.fenverex.headline.ui.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.buy.view.VipCenterActivity;
import com.fenverex.headline.ui.buy.view.VipRuleActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.PwdUtils;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import static com.fenverex.headline.Accounts.createAccount;
import static com.fenverex.headline.Accounts.post;

/** The 我的 tab and the screens it opens: points centre, help, edition, redeem codes. */
@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {
    /**
     * Controllers of every activity a test builds, the shell from showMyTab as well as screens
     * from open or built by hand; tearDown walks them in insertion order.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();
    /**
     * The value of the static MyApplication.versionType before setUp overwrote it, so tearDown can
     * put it back and the next test starts from the same state.
     */
    private int edition;

    @Before
    public void setUp() {
        // Called first, before logIn or any screen issues a request to the backend.
        Backend.get();
        edition = MyApplication.versionType;
        // Every test starts on edition 1: the profile test expects the 专业版 label under it, and the
        // edition test expects the switch to move it to 2.
        MyApplication.versionType = 1;
    }

    @After
    public void tearDown() {
        // Restored before the controllers are torn down, since the field is static and would
        // otherwise leak into the next test.
        MyApplication.versionType = edition;
        for (ActivityController<?> c : started) {
            // Activities a test already finished and destroyed are skipped; only live ones are
            // driven through pause, stop and destroy.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void theProfileShowsTheServersUserAndNoMembership() throws Exception {
        // Each test in this class uses a different phone number, so the points, password or
        // deletion of one test never touch another test's account.
        logIn("13912340155");
        View my = showMyTab();
        // The name arrives from the server's infoV1 answer after the tab shows, so the test polls
        // for it instead of reading it at once.
        Ui.waitFor("the user from infoV1", () -> "测试用户".contentEquals(text(my, R.id.my_info_name)));
        // 专业版 follows from versionType 1 set in setUp.
        assertEquals("专业版", text(my, R.id.my_info_type));
        // never paid: the "open a membership" line and no badge
        assertEquals("立即开通，尊享23项权益", text(my, R.id.mine_vip_time));
        assertEquals(View.GONE, my.findViewById(R.id.my_info_vip).getVisibility());
        Ui.screenshot(main, "my_tab");
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theDailySignInAddsPointsOnceAndTheProfileShowsThem() throws Exception {
        logIn("13912340160");
        View my = showMyTab();
        // A new account starts with 0 points, so this also waits until the server's figure has
        // reached the profile.
        Ui.waitFor("the points", () -> "0".contentEquals(text(my, R.id.my_info_score)));
        my.findViewById(R.id.my_info_change).performClick();
        // The shadow only records the intent; the points centre is built from it by hand below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(VipCenterActivity.class.getName(), intent.getComponent().getClassName());
        // Built directly rather than through open, but added to started so tearDown still destroys
        // it.
        ActivityController<VipCenterActivity> c = Robolectric.buildActivity(VipCenterActivity.class, intent);
        started.add(c);
        Activity centre = c.setup().get();
        Ui.waitFor("the sign-in task", () -> "签到".contentEquals(text(centre.getWindow().getDecorView(), R.id.score_sign_view)));
        // on a phone the points, 签到 and 积分规则 show in the window
        for (int id : new int[]{R.id.score_number_view, R.id.score_sign_view, R.id.score_rule_view}) {
            // With the 360x640dp qualifier on this test, all three controls must fall inside the
            // window.
            assertTrue(Ui.onScreen(centre.findViewById(id)));
        }
        assertEquals("0", text(centre.getWindow().getDecorView(), R.id.score_number_view).toString());
        Ui.waitFor("the gifts", () -> Ui.findText(centre.getWindow().getDecorView(), "法律文书模板包") != null);
        Ui.screenshot(centre, "points_centre");

        // The first sign-in of the day takes the count from 0 to 10 and turns the button into
        // 今日完成.
        centre.findViewById(R.id.score_sign_view).performClick();
        Ui.waitFor("the signed-in day", () -> "今日完成".contentEquals(text(centre.getWindow().getDecorView(), R.id.score_sign_view))
                && "10".contentEquals(text(centre.getWindow().getDecorView(), R.id.score_number_view)));
        // The 我的 tab in the shell, still alive behind the centre, picks up the new total too.
        Ui.waitFor("the profile's points", () -> "10".contentEquals(text(my, R.id.my_info_score)));
        // A second sign-in the same day must leave the count at 10; the server check below
        // confirms only one was counted.
        centre.findViewById(R.id.score_sign_view).performClick();
        Ui.waitFor("the server's count", () -> "10".contentEquals(text(centre.getWindow().getDecorView(), R.id.score_number_view)));
        // 积分规则 is found by its text and must start VipRuleActivity.
        Ui.findText(centre.getWindow().getDecorView(), "积分规则").performClick();
        assertEquals(VipRuleActivity.class.getName(), shadowOf(centre).getNextStartedActivity().getComponent().getClassName());
        // Read straight from the server, so the 10 is the stored total and not just what the
        // screen shows.
        JsonObject points = pointsOf();
        assertEquals(10, points.get("pointsNum").getAsInt());
    }

    /** The help centre lists the server's entries, and a vote is sent and thanked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theHelpCentreShowsTheServersAnswersAndTakesAVote() throws Exception {
        logIn("13912340159");
        // tapTab returns the intent the grid item started, and open builds that activity.
        Activity help = open(tapTab(showMyTab(), "帮助中心"));
        assertEquals(MyHelpActivity.class, help.getClass());
        View root = help.getWindow().getDecorView();
        Ui.waitFor("the entries", () -> Ui.findText(root, "1.如何开通会员？") != null);
        assertNotNull("the first entry opens", Ui.findText(root, "在“我的”页面点击开通会员，选择套餐后完成支付即可。"));
        // the title bar (返回, 帮助中心) heads the list
        assertTrue(Ui.top(Ui.findText(root, "帮助中心")) < Ui.top(help.findViewById(R.id.recyclerView)));
        assertTrue(Ui.onScreen(Ui.findText(root, "返回")));
        Ui.screenshot(help, "help_centre");
        // The right-hand title-bar control sends the vote; the thanks then appears in a dialog.
        root.findViewById(R.id.iv_btn_right).performClick();
        Ui.waitFor("the thanks", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Ui.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "谢谢您的赞，我们会继续加油喔～") != null);
    }

    /** Switching to the enterprise edition is stored on the server and reopens the shell. */
    @Test
    public void switchingTheEditionIsStoredAndReopensTheShell() throws Exception {
        logIn("13912340158");
        Activity change = open(tapTab(showMyTab(), "切换版本"));
        assertEquals(ChangeVersionActivity.class, change.getClass());
        TextView commit = (TextView) Ui.findText(change.getWindow().getDecorView(), "切换为“企业版”");
        // FastClickUtil keeps its last click time in a static field; clearing it lets this tap
        // through even though the grid tap came just before.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        commit.performClick();
        // peek leaves the intent queued, so the next line can still take it with
        // getNextStartedActivity.
        Ui.waitFor("the shell", () -> shadowOf(change).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // The new edition is checked both in the app's static field and in the server's infoV1
        // answer.
        assertEquals(2, MyApplication.versionType);
        assertEquals(2, get("v1/user/infoV1").get("versionType").getAsInt());
    }

    /** Redeem codes and the licence gate: the stand-in honours no redeem code, the user hears why and stays unpaid. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRedeemCodeTheServerRefusesGrantsNothing() throws Exception {
        logIn("13912340161");
        // 会员邀请 opens the redeem screen with the code field.
        Activity codes = open(tapTab(showMyTab(), "会员邀请"));
        // the code's field comes first and 立即兑换 under it
        assertTrue(Ui.top(codes.findViewById(R.id.etCode)) < Ui.top(Ui.findText(codes.getWindow().getDecorView(), "立即兑换")));
        Ui.screenshot(codes, "redeem_code");
        ((EditText) codes.findViewById(R.id.etCode)).setText("FREE-VIP-2024");
        Ui.findText(codes.getWindow().getDecorView(), "立即兑换").performClick();
        // The server's refusal text is shown as a toast.
        Ui.waitFor("the server's answer", () -> "邀请码无效或活动已结束".equals(ShadowToast.getTextOfLatestToast()));
        // The account's licence flag stays false after the refused code.
        assertFalse(get("v1/user/infoV1").getAsJsonObject("licenseInfo").get("license").getAsBoolean());
    }

    /** The 我的邀请码 tab opens beside the redeem tab and shows its list, which starts empty. */
    @Test
    public void theMyCodesTabOpensWithItsList() throws Exception {
        logIn("13912340165");
        Activity codes = open(tapTab(showMyTab(), "会员邀请"));
        // Switches to the second tab of the same screen; no new activity is started.
        Ui.tap(Ui.findText(codes.getWindow().getDecorView(), "我的邀请码"));
        Ui.waitFor("the tab", () -> codes.findViewById(R.id.codeListView) != null && codes.findViewById(R.id.codeListView).isShown());
        RecyclerView list = codes.findViewById(R.id.codeListView);
        // A new account owns no codes, so the list's adapter holds 0 items.
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse("the redeem tab is hidden", codes.findViewById(R.id.etCode).isShown());
        Ui.screenshot(codes, "my_invitation_codes");
    }

    /** 更多产品 opens with its title, leads to the store page of the other app (not installed here) and goes back. */
    @Test
    public void moreProductsLeadsToTheStoreAndBack() throws Exception {
        logIn("13912340166");
        Activity more = open(tapTab(showMyTab(), "更多产品"));
        assertEquals(MyMoreTerminalActivity.class, more.getClass());
        View root = more.getWindow().getDecorView();
        assertNotNull(Ui.findText(root, "更多产品"));
        Ui.screenshot(more, "my_more_products");
        // The button hands off to a store page with an ACTION_VIEW intent instead of opening a
        // screen of this app.
        Ui.findText(root, "立即体验").performClick();
        Intent store = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store address names the other app's package.
        assertTrue(store.getDataString().contains("pkgname=com.fenverex.dls"));
        // The back control finishes the screen rather than starting another.
        Ui.tap(Ui.findText(root, "返回"));
        assertTrue(more.isFinishing());
    }

    /** A changed password is stored on the server, and the prompt that follows signs the user out. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void changingThePasswordSignsOutAfterThePrompt() throws Exception {
        String phone = "13912340167";
        logIn(phone);
        Activity safety = open(tapTab(showMyTab(), "账号安全"));
        Ui.tap(Ui.findText(safety.getWindow().getDecorView(), "修改密码"));
        // 修改密码 starts the settings screen, which is built from the intent the safety screen
        // recorded.
        Activity setting = open(shadowOf(safety).getNextStartedActivity());
        assertEquals(SettingWordActivity.class, setting.getClass());
        ((EditText) setting.findViewById(R.id.settingOld)).setText("abc123");
        ((EditText) setting.findViewById(R.id.settingNew)).setText("new456x");
        ((EditText) setting.findViewById(R.id.settingAgain)).setText("new456x");
        // 返回 heads the screen; each password field has its label above it
        View root = setting.getWindow().getDecorView();
        View back = Ui.findText(root, "返回");
        assertTrue(Ui.onScreen(back));
        int[] fields = {R.id.settingOld, R.id.settingNew, R.id.settingAgain};
        String[] labels = {"原密码", "新密码", "确认新密码"};
        for (int i = 0; i < fields.length; i++) {
            View label = Ui.findText(root, labels[i]);
            View field = setting.findViewById(fields[i]);
            // For each of the three rows, label and field are both in the window, and their screen
            // y runs 返回, then label, then field.
            assertTrue(labels[i], Ui.onScreen(label) && Ui.onScreen(field) && y(back) < y(label) && y(label) < y(field));
        }
        // The old-password field's hint is checked as well.
        assertEquals("请输入原密码", ((EditText) setting.findViewById(R.id.settingOld)).getHint().toString());
        Ui.screenshot(setting, "my_change_password");
        Ui.findText(setting.getWindow().getDecorView(), "提交").performClick();

        Ui.waitFor("the prompt", () -> Ui.shownDialogWith("密码已修改，请重新登录") != null);
        // The settings screen has already finished by the time the prompt shows.
        assertTrue(setting.isFinishing());
        Ui.findText(Ui.shownDialogWith("密码已修改，请重新登录").getWindow().getDecorView(), "确定").performClick();
        // Confirming the prompt opens the shell again.
        assertEquals(MainActivity.class.getName(), shadowOf(safety).getNextStartedActivity().getComponent().getClassName());
        // Signing out empties the stored token and clears the camera flag that logIn set to true.
        assertEquals("", LoginUtils.getToken());
        assertFalse(MyApplication.isCameraGranted);
        // Signing in with the MD5 of the new password returns a uid, which shows the server stored
        // the change.
        JsonObject login = post("api/v1/deli_app_user/phone_auth_code", "{\"type\":\"2\",\"phone\":\"" + phone
                + "\",\"password\":\"" + PwdUtils.INSTANCE.stringToMd5("new456x") + "\"}");
        assertNotNull("the new password signs in", login.getAsJsonObject("body").get("uid"));
    }

    /** A gift the user's points cover is exchanged and paid for on the server; then too few points refuse it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void exchangingAGiftTakesItsPointsAndTooFewAreRefused() throws Exception {
        logIn("13912340162");
        View my = showMyTab();
        Ui.waitFor("the points", () -> "0".contentEquals(text(my, R.id.my_info_score)));
        my.findViewById(R.id.my_info_change).performClick();
        Activity centre = open(shadowOf(main).getNextStartedActivity());
        View root = centre.getWindow().getDecorView();
        Ui.waitFor("the sign-in task", () -> "签到".contentEquals(text(root, R.id.score_sign_view)));
        centre.findViewById(R.id.score_sign_view).performClick();
        Ui.waitFor("the points", () -> "10".contentEquals(text(root, R.id.score_number_view)));
        Ui.waitFor("the gifts", () -> Ui.findText(root, "法律文书模板包") != null);
        ((View) Ui.findText(root, "法律文书模板包").getParent()).performClick();
        Activity gift = open(shadowOf(centre).getNextStartedActivity());
        // The gift costs 10, so with 10 points the screen shows 10 taken and 0 left.
        Ui.waitFor("the price", () -> "-10积分，剩余0".contentEquals(text(gift.getWindow().getDecorView(), R.id.vipChangeLeave)));
        gift.findViewById(R.id.vipChangeCommit).performClick();
        // Waits for both the server's total to reach 0 and a dialog to appear, since the two may
        // arrive in either order.
        Ui.waitFor("the exchange", () -> pointsOf().get("pointsNum").getAsInt() == 0 && ShadowDialog.getLatestDialog() != null);
        Ui.waitFor("the centre's count", () -> "0".contentEquals(text(root, R.id.score_number_view)));
        // the exchanged dialog shows one of its two sets of controls, not both
        View done = ShadowDialog.getShownDialogs().stream().map(d -> d.getWindow().getDecorView())
                .filter(v -> v.findViewById(R.id.dialog_coupon_gift1) != null).findFirst().get();
        // Comparing isShown with != holds only when exactly one of each pair of controls is
        // visible.
        assertTrue(done.findViewById(R.id.dialog_coupon_gift_know1).isShown() != done.findViewById(R.id.dialog_coupon_gift_know2).isShown());
        assertTrue(done.findViewById(R.id.dialog_coupon_gift_close1).isShown() != done.findViewById(R.id.dialog_coupon_gift_close2).isShown());
        // and says the exchange worked: its picture over 兑换成功
        assertTrue(done.findViewById(R.id.dialog_coupon_gift_img1).isShown() && Ui.findText(done, "兑换成功").isShown());
        Ui.screenshot(gift, "points_exchange_done");

        ((View) Ui.findText(root, "法律文书模板包").getParent()).performClick();
        Activity again = open(shadowOf(centre).getNextStartedActivity());
        // With too few points the price line turns into the refusal text.
        Ui.waitFor("the refusal", () -> "您的积分不足以兑换该产品".contentEquals(text(again.getWindow().getDecorView(), R.id.vipChangeLeave)));
        again.findViewById(R.id.vipChangeCommit).performClick();
        // Committing anyway only shows a toast; the server's total stays at 0.
        assertEquals("抱歉，您的积分不足以兑换", ShadowToast.getTextOfLatestToast());
        assertEquals(0, pointsOf().get("pointsNum").getAsInt());
    }

    /** Deleting the account from 账号安全 removes it on the server and drops the tokens; the phone is new again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deletingTheAccountRemovesItAndDropsTheTokens() throws Exception {
        String phone = "13912340163";
        logIn(phone);
        Activity safety = open(tapTab(showMyTab(), "账号安全"));
        // vipManagerDelete starts the deletion screen.
        safety.findViewById(R.id.vipManagerDelete).performClick();
        Activity delete = open(shadowOf(safety).getNextStartedActivity());
        assertEquals(DeleteAccountActivity.class, delete.getClass());
        Ui.waitFor("the user", () -> "测试用户".contentEquals(text(delete.getWindow().getDecorView(), R.id.tvName)));
        // the shared title bar (返回, 删除账号) heads the page, and 确认注销 stays in the window
        View page = delete.getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(page, "删除账号")) < Ui.top(delete.findViewById(R.id.tvName)));
        assertTrue(Ui.onScreen(Ui.findText(page, "返回")) && Ui.onScreen(Ui.findText(page, "确认注销")));
        Ui.screenshot(delete, "delete_account");
        delete.findViewById(R.id.tvLogout).performClick();
        // Logging out before the agreement is ticked only shows this toast.
        assertEquals("请先已阅读并同意《账户注销协议》", ShadowToast.getTextOfLatestToast());
        // Ticks the agreement, after which the same button opens a confirmation dialog.
        delete.findViewById(R.id.ivProtocol).performClick();
        delete.findViewById(R.id.tvLogout).performClick();
        // Submitting the dialog deletes the account.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // a request of the screens behind, still on its way with the old token, may open the login before it
        List<String> started = new ArrayList<>();
        // Drains every started activity into the list until MainActivity turns up, so a login
        // screen started first does not fail the test.
        Ui.waitFor("the shell", () -> {
            Intent next = shadowOf(delete).getNextStartedActivity();
            if (next != null) started.add(next.getComponent().getClassName());
            return started.contains(MainActivity.class.getName());
        });
        assertEquals("", LoginUtils.getToken());
        // get still sends the deleted account's token from the static field; a null result means
        // the answer carried no body.
        assertNull("the old token is dead", get("v1/user/infoV1"));
        JsonObject login = post("api/v1/deli_app_user/phone_auth_code", "{\"type\":\"2\",\"phone\":\"" + phone
                + "\",\"password\":\"" + PwdUtils.INSTANCE.stringToMd5("abc123") + "\"}");
        // Signing in with the original password is refused as an unregistered phone.
        assertEquals("手机号尚未注册", login.get("msg").getAsString());
    }

    /** 关于我们 shows the version and opens the user agreement the server's settings name. */
    @Test
    public void aboutUsOpensTheServersAgreement() throws Exception {
        logIn("13912340164");
        Activity about = open(tapTab(showMyTab(), "关于我们"));
        assertEquals(MyAboutUsTwoActivity.class, about.getClass());
        // The version name shown is fixed at 3.0.5.1.
        assertEquals("3.0.5.1", text(about.getWindow().getDecorView(), R.id.tv_version_name).toString());
        // The user-agreement row starts a screen whose httpUrl extra is the backend address plus
        // h5/agreement.
        about.findViewById(R.id.rl_user_protocal).performClick();
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(System.getProperty("headline.backend") + "h5/agreement", page.getStringExtra("httpUrl"));
    }

    /**
     * 我的名片's page asks to share the card (AndroidNativeApi.shareCard, on the web view's bridge thread):
     * the card, laid out behind the page, is drawn into a picture of its size and handed to WeChat.
     */
    @Test
    public void sharingMyCardDrawsItAndHandsItToWechat() throws Exception {
        logIn("13912340168");
        // Done before the card screen opens, so the share below can reach WeChat.
        Ui.weChatInstalled();
        Activity card = open(tapTab(showMyTab(), "我的名片"));
        WebView page = card.findViewById(R.id.common_simple_web_view);
        // The page loads the card address with the current token in its query.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("h5/ft/businessCard?token=" + LoginUtils.getToken()));
        UserCardActivity.JavaScriptInterface bridge =
                (UserCardActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidNativeApi");
        String cardJson = "{\"nickName\":\"张律师\",\"practiceAreas\":\"婚姻家事\",\"workUnit\":\"北京明理律师事务所\","
                + "\"portrait\":\"\",\"encryptMobile\":\"139****0168\",\"email\":\"zhang@lawfirm.example\","
                + "\"address\":\"北京市朝阳区建国路1号\",\"backgroundType\":3,\"layoutType\":1,"
                + "\"wxShareUrl\":\"" + System.getProperty("headline.backend") + "h5/ft/businessCard\","
                + "\"shareUrl\":\"/module/detail/business-card/index\"}";
        // shareCard runs on its own thread, as a call from the page would; join waits for it to
        // return, but the share may still finish later on the main thread.
        Thread bridgeThread = new Thread(() -> bridge.shareCard(cardJson));
        bridgeThread.start();
        bridgeThread.join();
        // A one-element array lets the lambda below keep the intent it finds.
        Intent[] toWechat = new Intent[1];
        Ui.waitFor("the share handed to WeChat", () -> (toWechat[0] = shadowOf(card).getNextStartedActivity()) != null);
        // Rebuilds the WeChat request from the intent's extras to read its title and picture.
        SendMessageToWX.Req shared = new SendMessageToWX.Req();
        shared.fromBundle(toWechat[0].getExtras());
        assertEquals("我是张律师，这是我的AI名片，7x24小时为您提供法律咨询。", shared.message.title);
        View drawn = card.findViewById(R.id.common_simple_card_view);
        assertTrue(drawn.isShown() && drawn.getWidth() > 0 && drawn.getHeight() > 0);
        // The thumbnail bytes decode to a picture exactly as wide and tall as the card view, so
        // the whole card was drawn.
        Bitmap picture = BitmapFactory.decodeByteArray(shared.message.thumbData, 0, shared.message.thumbData.length);
        assertEquals(drawn.getWidth(), picture.getWidth());
        assertEquals(drawn.getHeight(), picture.getHeight());
        assertNotNull(Ui.findText(drawn, "张律师"));
        assertNotNull(Ui.findText(drawn, "139****0168"));
        Ui.screenshot(card, "my_card_share");
    }

    /** Taps the 我的 grid item with that name and returns the screen it starts. */
    private Intent tapTab(View my, String name) {
        // in the grid: 切换版本 also stands on the version switch beside 会员中心
        View item = Ui.findText(my.findViewById(R.id.my_info_tab_list), name);
        // Climbs from the matched text up to the row directly inside the RecyclerView, which is
        // what takes the click.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        item.performClick();
        // Returns null if the item started nothing; callers then fail when opening it.
        return shadowOf(main).getNextStartedActivity();
    }

    private Activity open(Intent intent) throws ClassNotFoundException {
        // The controller is built for the activity class the intent names.
        ActivityController<? extends Activity> c = Ui.controllerFor(intent);
        // Recorded before setup, so tearDown still destroys the activity even if setup or a later
        // step fails.
        started.add(c);
        return c.setup().get();
    }

    /**
     * The shell from the latest showMyTab; tapTab and myFragment read it, so they only work after
     * showMyTab.
     */
    private Activity main;

    /** The shell, then its 我的 tab (open only to a logged-in user). */
    private View showMyTab() {
        // A new MainActivity is built on every call, and main is replaced with it.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        started.add(c);
        main = c.setup().get();
        // Waits until the first tab, MainCareerFragment, has resumed before switching tabs.
        Ui.waitFor("the first tab", () -> ((MainActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        main.findViewById(R.id.main_bottom_profession_mine).performClick();
        // peek leaves the queue untouched: a started activity here would mean the login page
        // opened instead of the tab.
        assertNull("a logged-in user gets the tab, not the login page", shadowOf(main).peekNextStartedActivity());
        // The fragment may be added but not yet given a view or made visible, so all three are
        // checked.
        Ui.waitFor("the 我的 tab", () -> myFragment() != null && myFragment().getView() != null && myFragment().isVisible());
        return myFragment().getView();
    }

    /**
     * Returns the first MyFragment among the shell's fragments, or null if none has been added
     * yet.
     */
    private MyFragment myFragment() {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        return null;
    }

    /**
     * The y coordinate of the view's top edge on screen, used to check vertical order.
     */
    private static int y(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return at[1];
    }

    /**
     * The view must be a TextView; a missing id fails with a null pointer.
     */
    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    /**
     * Set by logIn and sent by get, so get always speaks for the account signed in last.
     */
    private static String token;

    /** A new account signed in with its password, its tokens kept as the login screens keep them. */
    public static void logIn(String phone) throws Exception {
        // Every account gets the password abc123; the password and deletion tests rely on it.
        createAccount(phone, "abc123");
        // type 2 with the MD5 of the password is a password sign-in; its answer only carries the
        // uid.
        JsonObject ticket = post("api/v1/deli_app_user/phone_auth_code", "{\"type\":\"2\",\"phone\":\"" + phone
                + "\",\"password\":\"" + PwdUtils.INSTANCE.stringToMd5("abc123") + "\"}");
        // The uid is traded for the access and refresh tokens.
        JsonObject tokens = post("api/v1/deli_app_user/token_info_v1?uid=" + ticket.getAsJsonObject("body").get("uid").getAsString(), "{}")
                .getAsJsonObject("body");
        token = tokens.get("accessToken").getAsString();
        // Stored where the app reads its tokens, so screens opened after this start signed in.
        LoginUtils.saveToken(token);
        PreferenceUtils.setParam("refreshToken", tokens.get("refreshToken").getAsString());
        // Set true here; the password test expects signing out to clear it.
        MyApplication.isCameraGranted = true;
    }

    /**
     * Wraps the checked exception of get so the query can run inside waitFor lambdas.
     */
    private static JsonObject pointsOf() {
        try {
            return get("api/v1/points/queryMyPointsInfo");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The body of the server's answer to the logged-in user's GET. */
    public static JsonObject get(String path) throws Exception {
        // The request carries the last logged-in account's token as a Bearer header.
        okhttp3.Request request = new okhttp3.Request.Builder().url(System.getProperty("headline.backend") + path)
                .header("Authorization", "Bearer " + token).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // Returns only the body member, or null when the answer has none; try-with-resources
            // closes the response.
            return com.google.gson.JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("body");
        }
    }
}

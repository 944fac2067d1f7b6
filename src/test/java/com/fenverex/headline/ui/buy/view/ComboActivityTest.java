/*
 * Drives ComboActivity and ConfirmOrderActivity against Backend after logging in a new account,
 * and collects every controller it builds in screens so close() can destroy them. The first test
 * switches between the three membership kinds, checks the layout order with Ui.top and
 * Ui.onScreen, and follows the agreement gate. Ordering is blocked by a BuyAgreeDialog until the
 * check view is clicked; after that, the ConfirmOrderActivity intent carries the chosen plan id
 * and list kind. The other tests change a loaded plan in the adapter to exercise the price
 * count-up, and open the order screen with an unknown plan id to see the server's refusal reach a
 * toast.
 */
package com.fenverex.headline.ui.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;
import com.fenverex.headline.vo.buy.CheckCombo;
import com.fenverex.headline.widget.BuyAgreeDialog;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The membership purchase and its rules: the membership kinds show the server's plans and prices; the server's refusals reach the buyer. */
@RunWith(RobolectricTestRunner.class)
public class ComboActivityTest {
    /**
     * Each test adds every controller it builds here, so close() destroys all of them whether the
     * test passed or not.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // A static field on MyApplication outlives the activities, so it is reset here to keep a
        // value set in one test out of the next.
        MyApplication.isCameraGranted = false;
        for (ActivityController<?> s : screens) {
            s.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void vipSvipAndCompanyShowTheServersPricesAndOrderingAsksForTheAgreement() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("136"), "新用户");
        ActivityController<ComboActivity> c = Robolectric.buildActivity(ComboActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ComboActivity.class).putExtra("TYPE", "data")).setup();
        screens.add(c);
        ComboActivity combo = c.get();
        View root = combo.getWindow().getDecorView();
        // The price "38" is checked along with the plan name, so the wait ends only once the
        // prices are bound, not just the titles.
        Ui.waitFor("the VIP plans", () -> Ui.findText(root, "会员月卡") != null && Ui.findText(root, "38") != null);
        assertEquals(3, combo.getMAdapter().getData().size()); // the server's three plans of this kind

        // 返回 and the kinds head the page; 同意 with the agreement and 立即开通 stay at the bottom of the window
        assertTrue(Ui.top(Ui.findText(root, "返回")) < Ui.top(Ui.findText(root, "VIP会员")));
        assertTrue(Ui.top(Ui.findText(root, "VIP会员")) < Ui.top(Ui.findText(root, "会员月卡")));
        // Both bottom controls must lie inside the 360x640 dp window, not below it.
        assertTrue(Ui.onScreen(Ui.findText(root, "同意")) && Ui.onScreen(Ui.findText(root, "立即开通")));
        Ui.screenshot(combo, "combo-vip");
        // Tapping a kind reloads the plans. Each wait pairs a plan name with its price: 98 for
        // SVIP and 298 for the company plans.
        Ui.tap(Ui.findText(root, "SVIP会员"));
        Ui.waitFor("the SVIP plans", () -> Ui.findText(root, "超级会员月卡") != null && Ui.findText(root, "98") != null);

        Ui.tap(Ui.findText(root, "企业会员"));
        Ui.waitFor("the company plans", () -> Ui.findText(root, "企业会员月卡") != null && Ui.findText(root, "298") != null);

        // ordering without the agreement ticked asks for it first and opens nothing
        Ui.tap(Ui.findText(root, "立即开通"));
        // Null means no activity was started while the box was unticked.
        assertNull(shadowOf(combo).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyAgreeDialog);
        // 关闭 first, then the sentence, then 同意并开通
        View agree = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The dialog may not be laid out when it first shows, so the test waits until it is drawn
        // before comparing positions.
        Ui.waitFor("the agreement dialog drawn", () -> Ui.onScreen(Ui.findText(agree, "同意并开通")));
        assertTrue(Ui.top(Ui.findText(agree, "关闭")) < Ui.top(Ui.findContaining(agree, "确认开通该套餐")));
        assertTrue(Ui.top(Ui.findContaining(agree, "确认开通该套餐")) < Ui.top(Ui.findText(agree, "同意并开通")));
        Ui.screenshot(combo, "combo-buy-agree");
        // The dialog is dismissed before ticking the box, so the next tap reaches the activity and
        // not the dialog.
        ShadowDialog.getLatestDialog().dismiss();
        // Clicking the check view ticks the agreement, so the next 立即开通 goes through to the order
        // screen.
        combo.getBinding().buyCheckView.performClick();
        Ui.tap(Ui.findText(root, "立即开通"));
        Intent confirm = shadowOf(combo).getNextStartedActivity();
        assertEquals(ConfirmOrderActivity.class.getName(), confirm.getComponent().getClassName());
        // "n" and "COMPANY" belong to the company plan chosen last; the order screen is built from
        // this same intent below.
        assertEquals("n", confirm.getStringExtra(ConfirmOrderActivity.TYPE_PLANID));
        assertEquals("COMPANY", confirm.getStringExtra(ConfirmOrderActivity.TYPE_LIST));

        ActivityController<ConfirmOrderActivity> order = Robolectric.buildActivity(ConfirmOrderActivity.class, confirm).setup();
        screens.add(order);
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        Ui.waitFor("the fee the server computed", () -> "企业会员月卡".contentEquals(order.get().getBinding().tvTeamType.getText()));
        // The payable amount contains the 298 listed for the company plan.
        assertTrue(order.get().getBinding().tvAmountsPayable.getText().toString().contains("298"));
        View page = order.get().getWindow().getDecorView();
        assertNotNull(Ui.findText(page, "支付宝支付"));
        assertNotNull(Ui.findText(page, "立即支付"));
        // 返回 on top, the plan above the payment choices, 立即支付 below them
        assertTrue(Ui.top(Ui.findText(page, "返回")) < Ui.top(order.get().getBinding().tvTeamType));
        assertTrue(Ui.top(order.get().getBinding().tvTeamType) < Ui.top(Ui.findText(page, "支付宝支付")));
        // The lower payment choice, 微信支付, must still be above 立即支付.
        assertTrue(Ui.top(Ui.findText(page, "微信支付")) < Ui.top(Ui.findText(page, "立即支付")));
        assertTrue(Ui.onScreen(Ui.findText(page, "立即支付")));
        Ui.screenshot(order.get(), "confirm-order");
    }

    @Test
    public void aPriceWithJiaoCountsUpToThePlanPrice() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("136"), "新用户");
        ActivityController<ComboActivity> c = Robolectric.buildActivity(ComboActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), ComboActivity.class).putExtra("TYPE", "data")).setup();
        screens.add(c);
        View root = c.get().getWindow().getDecorView();
        Ui.waitFor("the VIP plans", () -> Ui.findText(root, "会员月卡") != null);
        // a 19.90 plan offered at 9.90, shown with the count-up
        CheckCombo plan = c.get().getMAdapter().getData().get(0);
        // Prices are in hundredths: 990.0 and 1990.0 are the 9.90 and 19.90 of the comment above.
        plan.setCouponPrice(990.0);
        plan.setPlanPrice(1990.0);
        plan.setShowAnim(true);
        // notifyItemChanged rebinds only row 0, so the new prices and the animation flag take
        // effect.
        c.get().getMAdapter().notifyItemChanged(0);
        // The count-up ends on the plan price, 1990 / 100 = 19.9, printed without a trailing zero.
        Ui.waitFor("the count-up ending on the plan price", () -> Ui.findText(root, "19.9") != null);
    }

    @Test
    public void aPlanTheServerDoesNotKnowIsRefusedWithItsMessage() throws Exception {
        Accounts.registerAndLogIn(Accounts.phone("136"), "新用户");
        // "gone" is a plan id the server does not know, which drives both refusals.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ConfirmOrderActivity.class)
                .putExtra(ConfirmOrderActivity.TYPE_PLANID, "gone").putExtra(ConfirmOrderActivity.TYPE_LIST, "data");
        ActivityController<ConfirmOrderActivity> c = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup();
        screens.add(c);
        ConfirmOrderActivity confirm = c.get();
        // The fee request made when the screen opens is refused first.
        Ui.waitFor("the fee refusal", () -> "套餐不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));

        // reset clears the last toast, so the next wait cannot match the earlier refusal.
        ShadowToast.reset();
        confirm.getBinding().payAlipay.performClick();
        confirm.getBinding().btnBuy.performClick();
        Ui.waitFor("the order refusal", () -> "套餐不存在".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With no pay id no order was created, and no screen was opened.
        assertNull(confirm.getPayId());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }
}

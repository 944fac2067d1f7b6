package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.buy.view.ConfirmOrderActivity;
import com.fenverex.headline.widget.BuyAgreeDialog;
import com.fenverex.headline.widget.CommonVipTipDialog;
import com.fenverex.headline.widget.UserCompanyVipDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Which membership prompt a non-member gets (VipDialogUtil): the team edition gets the team prompt
 * that leads to the team plans; the personal edition gets the plan dialog, filled from the server,
 * where buying needs the agreement before the order page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class VipDialogChoiceTest {
    // the plan dialog's views (layout 2131493120), by the numbers its code binds
    private static final int PLAN_LIST = 2131297051;
    private static final int BUY = 2131297045;
    private static final int AGREE_TICK = 2131297046;
    private static final int SVIP_TAB = 2131297057;

    private ActivityController<Activity> host;

    @Before
    public void setUp() {
        Backend.get();
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void cleanUp() {
        MyApplication.versionType = 0;
        MyApplication.buyFlagText = null;
        host.pause().stop().destroy();
    }

    @Test
    public void theTeamEditionGetsTheTeamPromptThatLeadsToTheTeamPlans() {
        MyApplication.versionType = 2;
        Activity screen = host.get();
        VipDialogUtil.showCompanyTimeDialog(screen, "团队版_到期");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof UserCompanyVipDialog);
        assertTrue(prompt.isShowing());

        prompt.findViewById(R.id.user_company_vip_dialog_buy).performClick();
        Intent plans = shadowOf(screen).getNextStartedActivity();
        assertEquals(ComboActivity.class.getName(), plans.getComponent().getClassName());
        assertEquals(2, plans.getIntExtra("USER_TYPE", 0));
        assertEquals("团队版_到期", MyApplication.buyFlagText);
        assertFalse(prompt.isShowing());
    }

    @Test
    public void thePersonalEditionGetsThePlanDialogAndBuyingNeedsTheAgreement() {
        MyApplication.versionType = 1;
        Activity screen = host.get();
        VipDialogUtil.showCompanyTimeDialog(screen, "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonVipTipDialog);
        View root = dialog.getWindow().getDecorView();
        // the data plans of the server, the first one chosen
        Ui.waitFor("the data plans", () -> Ui.findText(root, "会员月卡") != null && Ui.findText(root, "会员年卡") != null);
        assertNull(Ui.findText(root, "超级会员月卡"));

        // without the agreement ticked, buying asks for it and opens no order
        root.findViewById(BUY).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BuyAgreeDialog);
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        // the SVIP tab lists the SVIP plans; with the agreement ticked the order page opens for the chosen plan
        root.findViewById(SVIP_TAB).performClick();
        Ui.waitFor("the SVIP plans", () -> Ui.findText(root, "超级会员月卡") != null && Ui.findText(root, "会员月卡") == null);
        root.findViewById(AGREE_TICK).performClick();
        root.findViewById(BUY).performClick();
        Intent order = shadowOf(screen).getNextStartedActivity();
        assertNotNull(order);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("g", order.getStringExtra("planId"));
        assertEquals("SVIP", order.getStringExtra("listType"));
        assertFalse(dialog.isShowing());
    }
}

package com.fenverex.headline.ui.main;

import android.app.Dialog;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 5: a push carrying an invitation code offers it; the code the server refuses is answered with the server's reason. */
@RunWith(RobolectricTestRunner.class)
public class InvitationPushTest {
    private ActivityController<MainActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        screen.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aRefusedCodeShowsTheServersReason() throws Exception {
        Accounts.oneKeyLogIn("136");
        Intent tap = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        tap.putExtra("JMessageExtra", "{\"msg_id\":\"m5\",\"n_title\":\"邀请有礼\",\"n_content\":\"领取会员\","
                + "\"n_extras\":{\"type\":\"4\",\"url\":\"\",\"content\":\"INVITE-2024\"}}");
        screen = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Ui.waitFor("the invitation", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.main_tip_no_vip_bg) != null));
        Dialog offer = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.main_tip_no_vip_bg) != null).findFirst().get();
        offer.findViewById(R.id.main_tip_no_vip_bg).performClick();
        Ui.waitFor("the server's reason", () -> "邀请码无效或活动已结束".equals(ShadowToast.getTextOfLatestToast()));
    }
}

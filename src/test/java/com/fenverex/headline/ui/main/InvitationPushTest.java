/*
 * Launches the signed-in shell with a push payload in the JMessageExtra extra and checks the
 * invitation dialog it shows. The offer is a plain Dialog, found among Robolectric's shown dialogs
 * by its main_tip_no_vip_bg view. The open banner is a DialogFragment found by tag, and it is
 * closed before the offer's words are checked. Tapping the offer claims the code, and the test
 * then waits for the server's refusal to appear as the latest toast.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A push carrying an invitation code offers it (what it offers, that a tap claims it, and its close control, in
 * words); the code the server refuses is answered with the server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationPushTest {
    private ActivityController<MainActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The only test always sets screen, so close does not check it for null. The camera flag
        // is a static on MyApplication and outlives the activity, so it is reset here.
        screen.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRefusedCodeShowsTheServersReason() throws Exception {
        // Signs in first, so the shell handles the push as a logged-in user.
        Accounts.oneKeyLogIn("136");
        Intent tap = new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
        // The payload is a JSON string. Its n_extras hold type 4 and carry the code in content,
        // and the url is empty.
        tap.putExtra("JMessageExtra", "{\"msg_id\":\"m5\",\"n_title\":\"邀请有礼\",\"n_content\":\"领取会员\","
                + "\"n_extras\":{\"type\":\"4\",\"url\":\"\",\"content\":\"INVITE-2024\"}}");
        screen = Robolectric.buildActivity(MainActivity.class, tap).setup();
        Ui.waitFor("the invitation", () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d.isShowing() && d.findViewById(R.id.main_tip_no_vip_bg) != null));
        // The wait returns nothing, so the same filter is run again to pick out the dialog.
        Dialog offer = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.main_tip_no_vip_bg) != null).findFirst().get();
        // the shell's open banner shows too; the user closes it first
        Ui.waitFor("the open banner", () -> banner() != null);
        DialogFragment banner = banner();
        banner.getDialog().findViewById(R.id.advertisement_close).performClick();
        Ui.waitFor("the banner to close", () -> banner.getDialog() == null || !banner.getDialog().isShowing());
        // The offer lives in its own window, so its words are searched under the dialog's decor
        // view and not the activity's.
        View shown = offer.getWindow().getDecorView();
        for (String word : new String[]{"会员礼包", "点击领取", "关闭"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(shown, word)));
        }
        Ui.screenshot(screen.get(), "invitation-offer");
        offer.findViewById(R.id.main_tip_no_vip_bg).performClick();
        // Compares against the latest toast only, so the wait passes once the server's reason is
        // the most recent toast shown.
        Ui.waitFor("the server's reason", () -> "邀请码无效或活动已结束".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The shell's open banner while it shows, or null. */
    private DialogFragment banner() {
        DialogFragment f = (DialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
        // Also returns null when the fragment exists but its dialog is gone or hidden, so a wait
        // on this passes only while the banner shows.
        return f != null && f.getDialog() != null && f.getDialog().isShowing() ? f : null;
    }
}

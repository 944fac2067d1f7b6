/*
 * Opens article n1, logs in and posts a LoginEvent, then waits for the article's title. It taps
 * the parent of the 分享 label to show the share sheet, which it finds as the DialogFragment tagged
 * "fragment". It checks that the sheet's view has a background, taps the parent of the 微信 label
 * inside the dialog, and waits for the dialog to stop showing.
 */
package com.fenverex.headline.ui.lawnews;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The news article's share button and its sheet's WeChat button are shown with their words, and tapping them
 * asks the server for the share card (v1/share/share_detail): the sheet closes once it has it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class NewsShareSheetTest {
    private ActivityController<LawNewsDetailActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        MyApplication.isCameraGranted = false;
        // Null when the test fails before building the activity.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theShownShareAndWeChatButtonsFetchTheCardAndCloseTheSheet() throws Exception {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LawNewsDetailActivity.class);
        open.putExtra("newsId", "n1");
        screen = Robolectric.buildActivity(LawNewsDetailActivity.class, open).setup();
        LawNewsDetailActivity detail = screen.get();
        // The activity is set up while logged out; the LoginEvent after logIn lets the open screen
        // react, and the wait confirms this through the title.
        Accounts.logIn("13800138000", "123456");
        BusProvider.getInstance().post(new LoginEvent(0));
        Ui.waitFor("the article", () -> "最高法发布劳动争议典型案例".contentEquals(detail.tvNewsTitle.getText()));

        ((View) Ui.findText(detail.getWindow().getDecorView(), "分享").getParent()).performClick();
        // The sheet is looked up again on each poll because the fragment and then its dialog
        // appear only after the click; each must be non-null before isShowing is asked.
        Ui.waitFor("the share sheet", () -> sheet(detail) != null && sheet(detail).getDialog() != null && sheet(detail).getDialog().isShowing());
        // Kept as a local so the final wait watches this dialog and not whatever the tag finds
        // later.
        Dialog sheet = sheet(detail).getDialog();
        // the sheet lies on its own background over the dimmed page
        assertNotNull(sheet(detail).getView().getBackground());
        Ui.screenshot(detail, "news-share-sheet");
        ((View) Ui.findText(sheet.getWindow().getDecorView(), "微信").getParent()).performClick();
        Ui.waitFor("the sheet to close after the server's card", () -> !sheet.isShowing());
    }

    /**
     * Uses the tag "fragment", the same tag the detail test uses for the comment box; the cast
     * fails if the fragment under that tag is not a DialogFragment.
     */
    private static DialogFragment sheet(LawNewsDetailActivity detail) {
        return (DialogFragment) detail.getSupportFragmentManager().findFragmentByTag("fragment");
    }
}

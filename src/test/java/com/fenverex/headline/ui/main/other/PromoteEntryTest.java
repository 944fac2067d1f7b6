/*
 * Builds the main screen without logging in and switches the bottom bar to the 法搜 fragment. It
 * waits for the campaign entry to show, taps it, and checks the launched intent's class and url
 * extra. The url is compared against Backend.get().baseUrl(), so the check follows whichever base
 * the test backend serves.
 */
package com.fenverex.headline.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.htmlshow.HtmlPromoteActivity;
import com.fenverex.headline.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The 法搜 tab shows the referral campaign the server has on, and its entry opens the campaign's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PromoteEntryTest {
    private ActivityController<MainActivity> shell;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        shell.pause().stop().destroy();
    }

    @Test
    public void theCampaignsEntryOpensItsPage() {
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment && f.isResumed() && f.getView() != null));
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        // The fragment must be visible as well as resumed before its views are read.
        Ui.waitFor("the 法搜 tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SearchOtherFragment && f.isResumed() && !f.isHidden() && f.getView() != null));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchOtherFragment).findFirst().get().getView();
        View entry = tab.findViewById(R.id.ivPromote);
        // Waiting on isShown covers the time until the entry becomes visible after the tab opens.
        Ui.waitFor("the campaign's entry", entry::isShown);
        // the new-user float's close control says what it does
        assertTrue(Ui.onScreen(Ui.findText(tab.findViewById(R.id.float_view), "关闭")));
        // Called after the float's close control is checked and before the screenshot.
        Ui.closePromotionWindow();
        Ui.screenshot(main, "promote-entry");
        // Emptying the queue makes the next read the intent the entry's click starts.
        shadowOf(main).clearNextStartedActivities();
        entry.performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(HtmlPromoteActivity.class.getName(), page.getComponent().getClassName());
        // The expected address is the same backend base followed by the invite path, read from the
        // url extra.
        assertEquals(Backend.get().baseUrl() + "h5/activity/invite", page.getStringExtra("url"));
    }

}

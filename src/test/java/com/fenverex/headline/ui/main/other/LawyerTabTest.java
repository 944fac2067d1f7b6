/*
 * Logs in and switches the main screen's bottom bar to the 律师广场 fragment, then waits for three
 * lawyers from the server. It closes the promotion dialog through the promotion lookup and opens
 * one lawyer's card. Robolectric records started activities without launching them, so the card
 * activity is built from the captured intent. That card is torn down before the main screen. No
 * qualifiers are set, so this runs at Robolectric's default screen size.
 */
package com.fenverex.headline.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawyer.view.LawyerCardActivity;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The professional edition's 律师广场 tab lists the server's lawyers; a card shows the lawyer's firm and licence. */
@RunWith(RobolectricTestRunner.class)
public class LawyerTabTest {
    private ActivityController<MainActivity> shell;
    /**
     * Stays null until the test builds the card, which teardown checks before closing it.
     */
    private ActivityController<LawyerCardActivity> card;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The card closes first, then the main screen, the reverse of the order they were built.
        if (card != null) {
            card.pause().stop().destroy();
        }
        shell.pause().stop().destroy();
        // Static field, reset so the next test starts with it false.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void theTabListsLawyersAndACardShowsTheFirm() throws Exception {
        Accounts.oneKeyLogIn("136");
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment && f.isResumed() && f.getView() != null));
        main.findViewById(R.id.main_bottom_profession_store).performClick();
        // Besides being resumed, the fragment must not be hidden, since a tab fragment can stay
        // attached while another tab shows.
        Ui.waitFor("the 律师广场 tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainStoreInfoFragment && f.isResumed() && !f.isHidden() && f.getView() != null));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainStoreInfoFragment).findFirst().get().getView();
        View list = tab.findViewById(R.id.lawyer_square_data_list);
        Ui.waitFor("the lawyers", () -> Rows.withText(list, "陈律师") != null && Rows.withText(list, "王律师") != null
                && Rows.withText(list, "李律师") != null);
        // The empty-state view must be gone once rows exist.
        assertEquals(View.GONE, tab.findViewById(R.id.lawyer_square_no_data).getVisibility());
        // the shell's promotion window closed, as a user does first
        Ui.waitFor("the promotion window", () -> promotion() != null);
        Ui.tap(promotion().findViewById(R.id.advertisement_close));
        Ui.waitFor("the promotion window closed", () -> promotion() == null);
        Ui.screenshot(main, "lawyer-tab");

        // Clears intents queued during startup, so the next read is the one the row's click
        // starts.
        shadowOf(main).clearNextStartedActivities();
        Rows.withText(list, "陈律师").performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(LawyerCardActivity.class.getName(), open.getComponent().getClassName());
        // Built from the captured intent, so the card activity gets the lawyer's extras as the
        // click set them.
        card = Robolectric.buildActivity(LawyerCardActivity.class, open).setup();
        LawyerCardActivity lawyer = card.get();
        Ui.waitFor("the firm", () -> "北京明理律师事务所".contentEquals(((TextView) lawyer.findViewById(R.id.lawyer_card_address)).getText()));
        Ui.screenshot(lawyer, "lawyer-card");
        assertEquals("11101201010000001", ((TextView) lawyer.findViewById(R.id.lawyer_card_number)).getText().toString());
    }

    /** The shown dialog with the promotion's close, or null. */
    private static Dialog promotion() {
        return ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.advertisement_close) != null).findFirst().orElse(null);
    }
}

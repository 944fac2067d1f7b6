/*
 * A Robolectric test of the points record. It earns points by signing in and spends them on a gift
 * through UserApi before any screen opens. It then goes from VipCenterActivity to
 * ChangeHistoryActivity and checks the signed amounts. It finally switches tabs and checks that
 * each tab's list holds only its own kind of record. Tabs are told apart by the view of the
 * visible CommonHistoryFragment, which shownList finds. A tab switch counts as done only once that
 * view is a different one from before, or shows the expected rows.
 */
package com.fenverex.headline.ui.buy.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.buy.fragment.CommonHistoryFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.UserApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The points centre's record lists an exchange as the points it took, and its tabs (获得, 消耗, 过期)
 * each list only their kind of record.
 */
@RunWith(RobolectricTestRunner.class)
public class PointsRecordTest {
    /**
     * Every controller built in the test goes here, so close() can take it down after the test.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // Each controller is paused, stopped and destroyed in lifecycle order before the static
        // flag is reset.
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void anExchangeShowsThePointsItTookAndEachTabListsItsKind() throws Exception {
        Accounts.oneKeyLogIn("136");
        // the day's sign-in (10 points) spent on the 10-point gift, as the centre and the gift page send them
        UserApi points = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class);
        assertTrue(points.signIn(Accounts.body()).execute().body().isSuccess());
        // The exchange must succeed on the points the sign-in just gave; with 10 in and 10 out,
        // the balance is back where it started.
        assertTrue(points.exchangePoints(Accounts.body("giftId", "g1")).execute().body().isSuccess());

        ActivityController<VipCenterActivity> centre = Robolectric.buildActivity(VipCenterActivity.class).setup();
        opened.add(centre);
        // This click is expected to start ChangeHistoryActivity, which is then built from the
        // intent it started.
        centre.get().findViewById(R.id.score_detail_view).performClick();
        ActivityController<ChangeHistoryActivity> record = Robolectric.buildActivity(ChangeHistoryActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup();
        opened.add(record);
        View history = record.get().getWindow().getDecorView();
        Ui.waitFor("the exchange and the sign-in", () -> Ui.findText(history, "法律文书模板包") != null && Ui.findText(history, "每日签到") != null);
        // the exchange shows the points it took, the sign-in the points it gave
        assertEquals("-10", ((TextView) row(Ui.findText(history, "法律文书模板包")).findViewById(R.id.item_change_history_score)).getText().toString());
        assertEquals("+10", ((TextView) row(Ui.findText(history, "每日签到")).findViewById(R.id.item_change_history_score)).getText().toString());

        // The current list's view is kept so that the next condition can tell when a different
        // tab's list has taken over.
        View all = shownList(record.get());
        Ui.tap(Ui.findText(history, "获得"));
        // Compares views by reference: until 获得 shows, the old list's view is still the one found.
        Ui.waitFor("the sign-in under 获得", () -> shownList(record.get()) != all && Ui.findText(shownList(record.get()), "每日签到") != null);
        View got = shownList(record.get());
        // The 获得 list must not hold the exchange.
        assertNull(Ui.findText(got, "法律文书模板包"));

        Ui.tap(Ui.findText(history, "消耗"));
        Ui.waitFor("the exchange under 消耗", () -> Ui.findText(shownList(record.get()), "法律文书模板包") != null);
        // The 消耗 list must hold the exchange and not the sign-in.
        assertNull(Ui.findText(shownList(record.get()), "每日签到"));

        // nothing has expired
        View spent = shownList(record.get());
        // The 过期 list must show its empty view and neither record.
        Ui.tap(Ui.findText(history, "过期"));
        Ui.waitFor("the empty 过期 list", () -> shownList(record.get()) != spent
                && shownList(record.get()).findViewById(R.id.common_history_none).getVisibility() == View.VISIBLE);
        assertNull(Ui.findText(shownList(record.get()), "每日签到"));
        assertNull(Ui.findText(shownList(record.get()), "法律文书模板包"));
    }

    /** The list row holding the view. */
    private static View row(View v) {
        // Precondition: v sits inside a row that holds item_change_history_score, because the loop
        // climbs parents until one has it.
        while (v.findViewById(R.id.item_change_history_score) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view of the tab's list that shows (the last one added that is not hidden). */
    private static View shownList(ChangeHistoryActivity record) {
        // Fragments are scanned in manager order and the last match wins, so with several visible
        // lists the one added last is returned. No match ends in an AssertionError instead of
        // null.
        View shown = null;
        for (Fragment f : record.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonHistoryFragment && !f.isHidden() && f.getView() != null) {
                shown = f.getView();
            }
        }
        if (shown == null) {
            throw new AssertionError("no tab shows");
        }
        return shown;
    }
}

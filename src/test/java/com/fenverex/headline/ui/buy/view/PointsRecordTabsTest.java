package com.fenverex.headline.ui.buy.view;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

/** Job 60: the points record's tabs (获得, 消耗, 过期) each list only their kind of record. */
@RunWith(RobolectricTestRunner.class)
public class PointsRecordTabsTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void eachTabListsItsKindOfRecord() throws Exception {
        Accounts.oneKeyLogIn("136");
        // the day's sign-in (points gained) spent on a gift (points spent), as the centre and the gift page send them
        UserApi points = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class);
        assertTrue(points.signIn(Accounts.body()).execute().body().isSuccess());
        assertTrue(points.exchangePoints(Accounts.body("giftId", "g1")).execute().body().isSuccess());

        ActivityController<VipCenterActivity> centre = Robolectric.buildActivity(VipCenterActivity.class).setup();
        opened.add(centre);
        centre.get().findViewById(R.id.score_detail_view).performClick();
        ActivityController<ChangeHistoryActivity> record = Robolectric.buildActivity(ChangeHistoryActivity.class,
                shadowOf(centre.get()).getNextStartedActivity()).setup();
        opened.add(record);
        View screen = record.get().getWindow().getDecorView();
        Ui.waitFor("both records under 全部", () -> Ui.findText(screen, "法律文书模板包") != null && Ui.findText(screen, "每日签到") != null);

        View all = shownList(record.get());
        Ui.tap(Ui.findText(screen, "获得"));
        Ui.waitFor("the sign-in under 获得", () -> shownList(record.get()) != all && Ui.findText(shownList(record.get()), "每日签到") != null);
        View got = shownList(record.get());
        assertNull(Ui.findText(got, "法律文书模板包"));

        Ui.tap(Ui.findText(screen, "消耗"));
        Ui.waitFor("the exchange under 消耗", () -> Ui.findText(shownList(record.get()), "法律文书模板包") != null);
        assertNull(Ui.findText(shownList(record.get()), "每日签到"));

        // nothing has expired
        View spent = shownList(record.get());
        Ui.tap(Ui.findText(screen, "过期"));
        Ui.waitFor("the empty 过期 list", () -> shownList(record.get()) != spent
                && shownList(record.get()).findViewById(R.id.common_history_none).getVisibility() == View.VISIBLE);
        assertNull(Ui.findText(shownList(record.get()), "每日签到"));
        assertNull(Ui.findText(shownList(record.get()), "法律文书模板包"));
    }

    /** The view of the tab's list that shows (the last one added that is not hidden). */
    private static View shownList(ChangeHistoryActivity record) {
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

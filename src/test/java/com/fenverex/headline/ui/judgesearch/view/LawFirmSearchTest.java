/*
 * The results screen is tested for law firms and for a firm's lawyers, using the values 22 and 21
 * that the callers named in the comments pass. The first test opens a firm from keyword results
 * and checks its per-cause counts and the profile chart's share. It then posts a BuyEvent to
 * reload the profile and counts the lawyer list. The second test opens a firm's lawyers, submits
 * the filter drawer, deletes the firm chip and inspects the next request body. Screens are started
 * from intents captured off a plain host activity, and close() destroys them and resets a static
 * flag.
 */
package com.fenverex.headline.ui.judgesearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.event.buy.BuyEvent;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.Rows;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

/**
 * Law-firm search: a firm's row counts its cases by cause, and its profile's chart shows each cause's share;
 * a firm's lawyers lose the firm filter when its chip is deleted.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LawFirmSearchTest {
    /**
     * Both tests build the results screen, so close() destroys it without a null check; only the
     * first test builds the profile.
     */
    private ActivityController<SearchJudegResultActivity> results;
    private ActivityController<LawFirmDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        results.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aFirmShowsItsCasesByCause() throws Exception {
        Accounts.oneKeyLogIn("136"); // a user of their own: the free searches are counted per user
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what MainWisdomSearchActivity.startNextActivity does for the 律所 tab
        SearchJudegResultActivity.startActivity(host, "明理", 22);
        results = Robolectric.buildActivity(SearchJudegResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = results.get().getWindow().getDecorView();
        // The whole row text must match, so both the per-cause counts and the order of the causes
        // are checked.
        Ui.waitFor("the firm's causes", () -> Rows.withText(root, "案由量top5：劳动争议(1)、房屋租赁合同纠纷(1)") != null);

        Rows.withText(root, "北京明理律师事务所").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(LawFirmDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(LawFirmDetailActivity.class, next).setup();
        View profile = detail.get().getWindow().getDecorView();
        // Two causes with one case each give 1 / 2 = 50.00% per cause, shown with two decimals.
        Ui.waitFor("each cause's share", () -> Rows.withText(profile, "占比 50.00%") != null);
        assertNotNull(Rows.withText(profile, "房屋租赁合同纠纷"));

        // a purchase reloads the profile: its other lawyers are listed once, not again below
        TextView name = detail.get().findViewById(R.id.tvName);
        // The name is emptied first, so seeing it filled again proves a second load followed the
        // event and is not left over from the first.
        name.setText("");
        // The event goes through the default EventBus to whatever subscribers are registered
        // there; the reload is then awaited through the name.
        EventBus.getDefault().post(new BuyEvent(1));
        Ui.waitFor("the reloaded profile", () -> "北京明理律师事务所".contentEquals(name.getText()));
        RecyclerView lawyers = detail.get().findViewById(R.id.rvFellowJudge);
        // A single lawyer after the reload means the second load replaced the list and did not
        // append to it.
        assertEquals(1, lawyers.getAdapter().getItemCount());
    }

    @Test
    public void deletingTheFirmChipDropsTheFirmFilter() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what LawFirmDetailActivity's lawyer count does
        SearchJudegResultActivity.startActivity(host, "", 21, "f1", "北京明理律师事务所");
        results = Robolectric.buildActivity(SearchJudegResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = results.get().getWindow().getDecorView();
        Ui.waitFor("the firm's lawyers", () -> Rows.withText(root, "陈律师") != null);
        // the drawer submitted once, then the firm chip deleted in edit mode
        Ui.tap(Ui.findText(root, "筛选"));
        View drawer = results.get().findViewById(R.id.nav_view);
        Ui.waitForDrawer(results.get(), drawer, "lawyer-filter");
        // The log is cleared before each tap whose request is awaited, so sentBody finds that
        // tap's reload.
        ShadowLog.clear();
        Ui.tap(Ui.findText(drawer, "确定"));
        Ui.waitFor("the submitted filter's reload", () -> Ui.sentBody("v1/lawyer/queryList") != null);
        Ui.tap(results.get().findViewById(R.id.tv_case_filter_edit));
        View delete = results.get().findViewById(R.id.iv_filter_lawfirm_del);
        Ui.waitFor("the chips' delete icons", delete::isShown);
        ShadowLog.clear();
        Ui.tap(delete);
        Ui.waitFor("the reload", () -> Ui.sentBody("v1/lawyer/queryList") != null);
        // With the chip deleted, the firm id f1 no longer appears anywhere in the request body.
        assertFalse(Ui.sentBody("v1/lawyer/queryList").contains("f1"));
    }
}

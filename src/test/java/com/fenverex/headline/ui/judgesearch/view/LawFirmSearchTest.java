package com.fenverex.headline.ui.judgesearch.view;

import static org.junit.Assert.assertEquals;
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

/** Law-firm search: a firm's row counts its cases by cause, and its profile's chart shows each cause's share. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LawFirmSearchTest {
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
        Ui.waitFor("the firm's causes", () -> Rows.withText(root, "案由量top5：劳动争议(1)、房屋租赁合同纠纷(1)") != null);

        Rows.withText(root, "北京明理律师事务所").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(LawFirmDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(LawFirmDetailActivity.class, next).setup();
        View profile = detail.get().getWindow().getDecorView();
        Ui.waitFor("each cause's share", () -> Rows.withText(profile, "占比 50.00%") != null);
        assertNotNull(Rows.withText(profile, "房屋租赁合同纠纷"));

        // a purchase reloads the profile: its other lawyers are listed once, not again below
        TextView name = detail.get().findViewById(R.id.tvName);
        name.setText("");
        EventBus.getDefault().post(new BuyEvent(1));
        Ui.waitFor("the reloaded profile", () -> "北京明理律师事务所".contentEquals(name.getText()));
        RecyclerView lawyers = detail.get().findViewById(R.id.rvFellowJudge);
        assertEquals(1, lawyers.getAdapter().getItemCount());
    }
}

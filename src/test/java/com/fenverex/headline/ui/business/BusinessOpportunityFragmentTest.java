package com.fenverex.headline.ui.business;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainDiscoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 48: the 商机 tab of the discover hub lists the business leads; a tap opens the lead. */
@RunWith(RobolectricTestRunner.class)
public class BusinessOpportunityFragmentTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<MainDiscoverActivity> hub;

    @After
    public void leave() {
        hub.pause().stop().destroy();
    }

    @Test
    public void tabListsTheServersItemsAndOpensOne() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOpportunityFragment).findFirst().get();
        Ui.waitFor("the list from the stand-in", () -> tab.getView() != null && Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目") != null);
        Ui.tap(Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目"));
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals("BusinessDetailActivity", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}

/*
 * A Robolectric test of the 动态 tab in MainDiscoverActivity. It selects pager page 4 and takes the
 * DynamicMainListFragment from the fragment manager. It waits for a known item and the category
 * words, then for the pager to settle on the tab, before checking that 法院动态 and 检察动态 are on
 * screen. Tapping the item must start an activity whose simple class name is
 * DynamicDetailActivity.
 */
package com.fenverex.headline.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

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
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The 动态 tab of the discover hub lists the updates; a tap opens the update. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DynamicMainListFragmentTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Built in the test body; leave() tears it down in lifecycle order.
     */
    private ActivityController<MainDiscoverActivity> hub;

    @After
    public void leave() {
        hub.pause().stop().destroy();
    }

    @Test
    public void tabListsTheServersItemsAndOpensOne() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(4);
        // The fragment is looked up by type and not by position, and the first match is taken.
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DynamicMainListFragment).findFirst().get();
        Ui.waitFor("the list from the stand-in", () -> tab.getView() != null && Ui.findText(tab.getView(), "最高法：加强新就业形态劳动者权益司法保护") != null);
        // the categories stand side by side, each as wide as its word
        Ui.waitFor("the categories", () -> Ui.findText(tab.getView(), "检察动态") != null);
        View pager = hub.get().findViewById(R.id.viewpager);
        // computeScroll moves the pager's scroll animation on by a step. The pager has settled
        // once scrollX equals the tab view's left edge, and only then are the words checked for
        // being on screen.
        Ui.waitFor("the 动态 tab on screen", () -> {
            pager.computeScroll();
            return pager.getScrollX() == tab.getView().getLeft();
        });
        Ui.screenshot(hub.get(), "dynamic-categories");
        assertTrue(Ui.onScreen(Ui.findText(tab.getView(), "法院动态")));
        assertTrue(Ui.onScreen(Ui.findText(tab.getView(), "检察动态")));
        Ui.tap(Ui.findText(tab.getView(), "最高法：加强新就业形态劳动者权益司法保护"));
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        // The regex drops everything up to the last dot, so only the simple class name is
        // compared, whatever package it is in.
        assertEquals("DynamicDetailActivity", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }
}

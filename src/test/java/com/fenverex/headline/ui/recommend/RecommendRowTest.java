/*
 * Builds the discover hub, finds its MainRecommendListFragment, waits for a known headline in it,
 * taps that headline, and then checks the activity the tap started and the read store. The hub is
 * built inside the test and torn down in leave(), so every test here must assign it.
 */
package com.fenverex.headline.ui.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.main.MainDiscoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.db.ReadHasRepository;

/** A row of the 精选 feed opens its article, and the row is kept as read. */
@RunWith(RobolectricTestRunner.class)
public class RecommendRowTest {
    private ActivityController<MainDiscoverActivity> hub;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        hub.pause().stop().destroy();
    }

    @Test
    public void aFeedRowOpensItsArticle() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        // Takes the first fragment of that type; get() throws if the hub holds none, which fails
        // the test before any wait.
        Fragment feed = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainRecommendListFragment).findFirst().get();
        // The fragment's view is null until it has been inflated, so it is checked before it is
        // searched for the title.
        Ui.waitFor("the feed's rows", () -> feed.getView() != null && Ui.findText(feed.getView(), "最高法发布劳动争议典型案例") != null);
        Ui.tap(Ui.findText(feed.getView(), "最高法发布劳动争议典型案例"));
        // Reads the intent the tap queued on the hub; if the tap started nothing this is null and
        // the next line fails.
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(LawNewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n1", open.getStringExtra("newsId"));
        assertFalse("the row is kept as read", ReadHasRepository.queryByKey("n1").isEmpty());
    }
}

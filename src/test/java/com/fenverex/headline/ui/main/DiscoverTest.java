/*
 * Drives the professional shell from its first tab to the discover hub and checks the curated feed
 * against the server. The test opens MainActivity, clicks the tab that holds discoverText, takes
 * the Intent that click records and builds MainDiscoverActivity from it by hand. It then finds the
 * MainRecommendListFragment through the hub's fragment manager. The fragment's data list is read
 * by reflection and its size is polled, so the counts come from the backing list and not from the
 * views. The two controllers are fields so that close can tear down whichever ones were built, the
 * hub before the shell.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.recommend.MainRecommendListFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The professional edition's 法搜 tab opens the discover hub, whose first channel, 精选
 * (MainRecommendListFragment), lists the server's recommend_list; a pull to refresh puts the fresh items in front
 * of the kept ones and says how many came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class DiscoverTest {
    /**
     * Both controllers stay null until the test builds them, which is why close checks each one
     * before tearing it down.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<MainDiscoverActivity> discover;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The hub goes down before the shell that started it. If the test stopped before building
        // the hub, only main is destroyed.
        if (discover != null) {
            discover.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void theSearchTabOpensTheHubWhoseCuratedFeedListsAndRefreshesFromTheServer() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        MainActivity shell = main.get();
        Ui.waitFor("the first tab", () -> shell.findViewById(R.id.main_bottom_profession).isShown());
        Ui.waitFor("the hub's input", () -> shell.findViewById(R.id.content_edit_view) != null);
        shell.findViewById(R.id.main_bottom_profession_find).performClick();
        Ui.waitFor("the search tab", () -> shell.findViewById(R.id.discoverText) != null && shell.findViewById(R.id.discoverText).isShown());
        // Empties Robolectric's queue of started Intents, so the next Intent read is the one
        // caused by the discoverText click and not a screen opened during start-up.
        while (shadowOf(shell).peekNextStartedActivity() != null) {
            shadowOf(shell).getNextStartedActivity();
        }
        shell.findViewById(R.id.discoverText).performClick();
        // Robolectric records the Intent instead of launching the activity, so the hub is built
        // from it on the next lines.
        Intent hub = shadowOf(shell).getNextStartedActivity();
        assertEquals(MainDiscoverActivity.class.getName(), hub.getComponent().getClassName());

        discover = Robolectric.buildActivity(MainDiscoverActivity.class, hub).setup();
        MainDiscoverActivity screen = discover.get();
        Ui.waitFor("the 精选 channel", () -> Ui.findText(screen.getWindow().getDecorView(), "精选") != null);
        Ui.waitFor("the curated feed", () -> feed(screen) != null && feed(screen).getView() != null);
        MainRecommendListFragment feed = (MainRecommendListFragment) feed(screen);
        // The list reference is taken once. The waits below re-read the size of this same object,
        // so they see what the fragment later adds to it.
        List<?> items = ReflectionHelpers.getField(feed, "data");
        // Four is the number of items the server's recommend_list returns for the first load.
        Ui.waitFor("the server's items", () -> items.size() == 4);
        Ui.waitFor("an item on screen", () -> Ui.findText(feed.getView(), "最高法发布劳动争议典型案例") != null);
        // the carousel over the feed shows its topic's picture
        Ui.waitFor("the carousel's picture", () -> feed.getView().findViewById(R.id.iv_img_banner) != null
                && ((ImageView) feed.getView().findViewById(R.id.iv_img_banner)).getDrawable() != null);
        Ui.screenshot(screen, "discover");

        // pull to refresh: the 4 fresh items go in front of the 4 kept, and the tip counts the fresh ones
        ((XRecyclerView) ReflectionHelpers.getField(feed, "recyclerview")).refresh();
        // Eight is the four kept items plus the four fresh ones. Waiting on the list size avoids
        // depending on when the rows rebind.
        Ui.waitFor("the refreshed feed", () -> items.size() == 8);
        // (the tip slides in and out again; its text is what it said)
        TextView tip = feed.getView().findViewById(R.id.btn_show_tip_refresh);
        // The 4 in the expected text is the number of fresh items: 8 after the refresh minus the 4
        // kept.
        assertEquals("又发现了4条新内容", tip.getText().toString());
    }

    /**
     * Returns the first MainRecommendListFragment the hub holds, or null while it has not been
     * added. The callers poll this until it appears.
     */
    private static Fragment feed(MainDiscoverActivity screen) {
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainRecommendListFragment).findFirst().orElse(null);
    }
}

/*
 * Covers the news tab of the discover hub and an industry's news list. The first test pages the
 * hub's ViewPager to index 2 and waits for the LawnewsMainListFragment's rows. It checks the
 * channel picker's label and that a row's 不感兴趣 label matches its close image in size, then taps
 * the article and checks the detail intent. The second test logs in and subscribes from an
 * industry list, then closes and reopens the list to check that the same button now cancels.
 * openIndustry stores each controller in the shared field, so teardown destroys whichever screen
 * was opened last.
 */
package com.fenverex.headline.ui.lawnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The 法讯 tab of the discover hub lists the news; an industry's list is subscribed to and the choice kept. */
@RunWith(RobolectricTestRunner.class)
public class LawnewsFeedTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Typed with a wildcard so it can hold either the hub's controller or an industry list's.
     */
    private ActivityController<?> screen;

    @After
    public void leave() {
        // Null when a test fails before opening a screen.
        if (screen != null) {
            // Pause, stop, then destroy, the order in which a resumed activity is taken down.
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void newsTabListsTheNewsAndOpensAnArticle() {
        screen = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        MainDiscoverActivity hub = (MainDiscoverActivity) screen.get();
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(2, false); // 法讯, in place at once
        // Found by type among the manager's fragments; get() throws if none is attached, failing
        // the test there.
        Fragment tab = hub.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LawnewsMainListFragment).findFirst().get();
        Ui.waitFor("the news from the stand-in", () -> Ui.findText(tab.getView(), "最高法发布劳动争议典型案例") != null);
        // the channel picker beside the channels says what it opens
        Ui.waitFor("the channel picker's word", () -> Ui.onScreen(Ui.findText(tab.getView(), "频道")));
        // a row's close control reads 不感兴趣, the word covering the whole of its image
        TextView notInterested = Ui.findText(tab.getView(), "不感兴趣");
        assertTrue(Ui.onScreen(notInterested));
        View close = ((View) notInterested.getParent()).findViewById(R.id.iv_news_close);
        // Equal widths and heights show the label fills the close image's bounds.
        assertEquals(close.getWidth(), notInterested.getWidth());
        assertEquals(close.getHeight(), notInterested.getHeight());
        Ui.screenshot(hub, "lawnews-list");
        Ui.tap(Ui.findText(tab.getView(), "最高法发布劳动争议典型案例"));
        Intent open = shadowOf(hub).getNextStartedActivity();
        // Tapping the row's title must start the detail screen for article n1.
        assertEquals(LawNewsDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("n1", open.getStringExtra("newsId"));
    }

    @Test
    public void subscribingToAnIndustryIsKeptByTheServer() throws Exception {
        // The subscribe call needs a logged-in account, so login comes before the list is opened.
        Accounts.logIn("13800138000", "123456");
        LawnewsIndustryListActivity list = openIndustry();
        Ui.waitFor("the industry's news", () -> Ui.findText(list.recyclerview, "最高法发布劳动争议典型案例") != null);
        // shdzAdd is the subscribe control; the test waits for the toast rather than checking at
        // once, since the answer comes from the server.
        list.shdzAdd.performClick();
        Ui.waitFor("the subscription confirmed", () -> "订阅成功".equals(ShadowToast.getTextOfLatestToast()));
        // Destroying the first list before reopening means the second instance carries no state
        // from it, so its cancel action can only come from what the server returns.
        screen.pause().stop().destroy();

        // opened again, the list knows the subscription: the same button now cancels it
        LawnewsIndustryListActivity again = openIndustry();
        Ui.waitFor("the industry's news", () -> Ui.findText(again.recyclerview, "最高法发布劳动争议典型案例") != null);
        again.shdzAdd.performClick();
        Ui.waitFor("the subscription cancelled", () -> "已取消订阅".equals(ShadowToast.getTextOfLatestToast()));
    }

    private LawnewsIndustryListActivity openIndustry() {
        // as the article screen opens it from an industry tag
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LawnewsIndustryListActivity.class);
        intent.putExtra("industryNameStr", "劳动人事");
        intent.putExtra("industryId", "3");
        // Each call overwrites screen, so teardown only destroys the latest controller; the
        // subscription test destroys the first one itself before calling again.
        screen = Robolectric.buildActivity(LawnewsIndustryListActivity.class, intent).setup();
        return (LawnewsIndustryListActivity) screen.get();
    }

    /** The list row holding the view (rows take the taps). */
    public static View row(View v) {
        // Fails at once on a null view rather than inside the loop.
        assertNotNull(v);
        // Climbs parents until reaching the direct child of a RecyclerView; with no RecyclerView
        // above, the walk ends in an exception once it passes the top of the hierarchy.
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}

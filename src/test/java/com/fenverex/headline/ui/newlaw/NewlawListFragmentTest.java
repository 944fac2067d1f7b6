/*
 * Shows the 新法 tab, page 3 of the discover hub's pager, and checks two things. First, that a tap
 * on a listed law starts the detail screen with lawId l1. Second, that paging appends each further
 * page and that an empty page switches off loading more. PageUtils.PAGE_SIZE is a static field one
 * test lowers to 2, so leave restores it to 10 after every test. Private XRecyclerView state is
 * read by reflection.
 */
package com.fenverex.headline.ui.newlaw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.util.PageUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The 新法 tab of the discover hub lists the new laws; a tap opens the law. */
@RunWith(RobolectricTestRunner.class)
public class NewlawListFragmentTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Assigned in each test; leave destroys it.
     */
    private ActivityController<MainDiscoverActivity> hub;

    @After
    public void leave() {
        hub.pause().stop().destroy();
        // PAGE_SIZE is static. Restoring it keeps the lowered page size of 2 from leaking into
        // later tests.
        PageUtils.PAGE_SIZE = 10;
    }

    @Test
    public void tabListsTheServersItemsAndOpensOne() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(3);
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewlawListFragment).findFirst().get();
        Ui.waitFor("the list from the stand-in", () -> tab.getView() != null && Ui.findText(tab.getView(), "中华人民共和国民法典") != null);
        Ui.tap(Ui.findText(tab.getView(), "中华人民共和国民法典"));
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        // Only the simple class name is compared: everything up to the last dot is stripped, so
        // both a fully qualified name and a leading-dot short name match.
        assertEquals("WisdomLawDetailActivity", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        // l1 is the same law id that NewlawDetailTest opens.
        assertEquals("l1", open.getStringExtra("lawId"));
    }

    /** Paging: with two laws a page, page 2 is appended to page 1 and the empty page 3 ends loading more. */
    @Test
    public void nextPageIsAppendedAndAnEmptyPageEndsLoading() throws Exception {
        // PAGE_SIZE is set before the hub is built, so the first request already asks for two
        // items per page.
        PageUtils.PAGE_SIZE = 2;
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(3);
        NewlawListFragment tab = (NewlawListFragment) hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewlawListFragment).findFirst().get();
        // Page 1 is complete when the adapter holds 2 items.
        Ui.waitFor("page 1", () -> tab.recyclerview != null && tab.recyclerview.getAdapter().getItemCount() == 2);
        XRecyclerView.LoadingListener scroll = listener(tab.recyclerview);
        // The listener is invoked directly, because no scrolling happens in the test.
        scroll.onLoadMore(); // as the list does when scrolled to its end
        // Page 2 adds two more items after the first two, for a total of 4.
        Ui.waitFor("page 2 after page 1", () -> tab.recyclerview.getAdapter().getItemCount() == 4);
        scroll.onLoadMore();
        // Page 3 comes back empty. The list is expected to disable loading more and keep its 4
        // items.
        Ui.waitFor("loading more switched off by the empty page", () -> !loadingMore(tab.recyclerview));
        assertEquals(4, tab.recyclerview.getAdapter().getItemCount());
    }

    /**
     * Reads the list's private loadingListener field by reflection to reach the fragment's
     * load-more handler.
     */
    private static XRecyclerView.LoadingListener listener(XRecyclerView list) throws Exception {
        java.lang.reflect.Field f = XRecyclerView.class.getDeclaredField("loadingListener");
        f.setAccessible(true);
        return (XRecyclerView.LoadingListener) f.get(list);
    }

    /**
     * Reflective failures are wrapped in an AssertionError, so this check can run inside a waitFor
     * lambda without declaring checked exceptions.
     */
    private static boolean loadingMore(XRecyclerView list) {
        try {
            java.lang.reflect.Field f = XRecyclerView.class.getDeclaredField("loadingMoreEnabled");
            f.setAccessible(true);
            return f.getBoolean(list);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}

/*
 * Walks from the discover hub to the news search, and from its 更多 link to the hot list, building
 * each activity from the intent the previous one queued. It then checks the first hot row's rank
 * and word, and that the word is laid out with a width. leave() destroys the three controllers
 * newest first and skips the hot list if a test stopped before building it.
 */
package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.annotation.GraphicsMode;

/** The hot list: 更多 on the news search opens the hot list, whose rows show their rank and their word. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchHotListTest {
    private ActivityController<MainDiscoverActivity> hub;
    private ActivityController<SearchActivity> search;
    private ActivityController<SearchHotListActivity> hot;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        if (hot != null) {
            hot.pause().stop().destroy();
        }
        search.pause().stop().destroy();
        hub.pause().stop().destroy();
    }

    @Test
    public void moreOpensTheHotListWithTheWordOfEachRow() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(2); // 法讯
        // Clicking the search bar queues the SearchActivity intent on the hub, which the next line
        // reads.
        hub.get().findViewById(R.id.ll_search_main).performClick();
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(hub.get()).getNextStartedActivity()).setup();

        Ui.tap(Ui.findText(search.get().getWindow().getDecorView(), "更多"));
        Intent open = shadowOf(search.get()).getNextStartedActivity();
        assertEquals(SearchHotListActivity.class.getName(), open.getComponent().getClassName());
        hot = Robolectric.buildActivity(SearchHotListActivity.class, open).setup();
        View screen = hot.get().getWindow().getDecorView();
        RecyclerView list = hot.get().findViewById(R.id.recyclerview);
        // Rows are bound only after the list loads, so the wait lasts until at least one tv_title
        // is inside the RecyclerView.
        Ui.waitFor("the hot rows", () -> list.findViewById(R.id.tv_title) != null);

        assertNotNull(Ui.findText(screen, "示例热搜"));
        // the first row on screen: rank 1 and the first word of the screen's own list (SearchHotListActivity.initData)
        View row = (View) list.findViewById(R.id.tv_title).getParent().getParent();
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_hot_num)).getText().toString());
        TextView word = row.findViewById(R.id.tv_title);
        // The first word in the list is the text 1, so here the word and the rank read the same.
        assertEquals("1", word.getText().toString());
        // A width greater than zero shows the word was actually laid out and not just bound.
        assertTrue(word.isShown() && word.getWidth() > 0);
        Ui.screenshot(hot.get(), "search-hot-list");
    }
}

package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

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
import org.robolectric.shadows.ShadowToast;

/** Job 49: from the discover hub's search bar a keyword finds the matching news; an empty box searches nothing; no match shows the empty state; 取消 leaves. */
@RunWith(RobolectricTestRunner.class)
public class NewsSearchTest {

    @Before
    public void backend() {
        Backend.get();
    }

    private ActivityController<MainDiscoverActivity> hub;
    private ActivityController<SearchActivity> search;

    @After
    public void leave() {
        search.pause().stop().destroy();
        hub.pause().stop().destroy();
    }

    @Test
    public void keywordFindsTheNewsAndAnEmptyBoxIsRefused() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(2); // 法讯
        hub.get().findViewById(R.id.ll_search_main).performClick();
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, open).setup();
        SearchActivity screen = search.get();
        SearchResultNewsListFragment news = (SearchResultNewsListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultNewsListFragment).findFirst().get();
        // the news tab loads once as the screen opens, with no keyword yet (every news): that answer is in
        // before the search, so the list that comes back after it is the filtered one
        Ui.waitFor("the news tab's first load", () -> news.recyclerview.getAdapter().getItemCount() > 0);

        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("the refusal", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        screen.tvSearchMain.setText("劳动争议");
        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the search hides the list until its answer comes
        Ui.waitFor("the matching news", () -> news.recyclerview.getVisibility() == android.view.View.VISIBLE
                && news.recyclerview.getAdapter().getItemCount() > 0);
        assertEquals(1, news.recyclerview.getAdapter().getItemCount());

        // a keyword nothing holds shows the empty state
        screen.tvSearchMain.setText("无此关键词");
        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("the empty state", () -> news.llNoneData.getVisibility() == android.view.View.VISIBLE);

        // 取消 leaves the search
        Ui.tap(Ui.findText(screen.getWindow().getDecorView(), "取消"));
        assertTrue(screen.isFinishing());
    }
}

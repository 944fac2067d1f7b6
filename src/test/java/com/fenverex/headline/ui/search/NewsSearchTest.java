package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** From the discover hub's search bar a keyword finds the matching news; an empty box searches nothing; no match shows the empty state; 取消 leaves. */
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
    @Config(qualifiers = "w360dp-h640dp")
    public void keywordFindsTheNewsAndAnEmptyBoxIsRefused() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(2); // 法讯
        hub.get().findViewById(R.id.ll_search_main).performClick();
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), open.getComponent().getClassName());
        search = Robolectric.buildActivity(SearchActivity.class, open).setup();
        SearchActivity screen = search.get();
        View window = screen.getWindow().getDecorView();
        // before any search: the box on top, the hot searches under it, no result tabs
        Ui.waitFor("the hot searches", () -> screen.rcHotSearch.getAdapter().getItemCount() > 0);
        assertTrue(screen.svSearchInfo.isShown() && screen.tvMoreHotSearch.isShown());
        assertFalse(screen.llSearchResult.isShown() || screen.llEmptyShow.isShown());
        int[] box = new int[2];
        screen.tvSearchMain.getLocationInWindow(box);
        assertTrue(box[1] < window.getHeight() / 4);
        Ui.screenshot(screen, "news-search-open");

        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("the refusal", () -> "请输入搜索内容".equals(ShadowToast.getTextOfLatestToast()));

        screen.tvSearchMain.setText("劳动争议");
        Ui.waitFor("the box's 清除", () -> Ui.onScreen(Ui.findText(window, "清除")));
        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // the search brings up the result tabs, whose pages load the keyword's results; the user opens 法讯
        Ui.waitFor("the result tabs", () -> Ui.findText(window, "法讯") != null);
        // 综合 lists the matches, each row its title above its source and date
        SearchResultListFragment all = (SearchResultListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultListFragment).findFirst().get();
        Ui.waitFor("the 综合 rows", () -> all.recyclerview.findViewById(R.id.tv_news_title) != null);
        View allTitle = all.recyclerview.findViewById(R.id.tv_news_title);
        View allRow = allTitle;
        while (allRow.getParent() != all.recyclerview) {
            allRow = (View) allRow.getParent();
        }
        assertTrue(Ui.onScreen(allTitle) && Ui.top(allTitle) < Ui.top(allRow.findViewById(R.id.tv_news_date)));
        Ui.screenshot(screen, "news-search-all");
        assertFalse(screen.svSearchInfo.isShown());
        Ui.tap(Ui.findText(window, "法讯"));
        SearchResultNewsListFragment news = (SearchResultNewsListFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchResultNewsListFragment).findFirst().get();
        Ui.waitFor("the matching news", () -> news.recyclerview.isShown()
                && news.recyclerview.getAdapter().getItemCount() > 0);
        assertEquals(1, news.recyclerview.getAdapter().getItemCount());
        assertTrue(screen.viewpager.getHeight() > window.getHeight() / 2);
        // the pager slides to 法讯 as frames are drawn: draw them (each into the picture) until it is in place
        Ui.waitFor("the 法讯 page in place", () -> {
            Ui.screenshot(screen, "news-search-results");
            return screen.viewpager.getScrollX() == news.getView().getLeft();
        });
        // the result's row spans the list, its title on screen
        View row = Ui.findContaining(news.recyclerview, "劳动争议");
        while (row.getParent() != news.recyclerview) {
            row = (View) row.getParent();
        }
        assertEquals(news.recyclerview.getWidth(), row.getWidth());

        // a keyword nothing holds shows the empty state
        screen.tvSearchMain.setText("无此关键词");
        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("the empty state", () -> news.llNoneData.isShown());

        // back in the box, clearing it brings the history (with the words searched) back on screen
        screen.tvSearchMain.requestFocus();
        Ui.tap(screen.ivDeleteInput);
        Ui.waitFor("the history", () -> Ui.findText(screen.flHistorySearch, "劳动争议") != null);
        assertFalse(screen.llSearchResult.isShown());
        Ui.screenshot(screen, "news-search-history");

        // 取消 leaves the search
        Ui.tap(Ui.findText(screen.getWindow().getDecorView(), "取消"));
        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void clearingTheBoxAfterASearchPutsTheHistoryInPlaceOfTheResults() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(2); // 法讯
        hub.get().findViewById(R.id.ll_search_main).performClick();
        search = Robolectric.buildActivity(SearchActivity.class, shadowOf(hub.get()).getNextStartedActivity()).setup();
        SearchActivity screen = search.get();
        screen.tvSearchMain.setText("劳动争议");
        screen.tvSearchMain.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.waitFor("the result tabs", () -> screen.llSearchResult.isShown());

        // the box's 清除, tapped straight after the search
        Ui.tap(screen.ivDeleteInput);
        Ui.waitFor("the history", () -> Ui.findText(screen.flHistorySearch, "劳动争议") != null);
        assertFalse(screen.llSearchResult.isShown());
        Ui.screenshot(screen, "news-search-cleared");
    }
}

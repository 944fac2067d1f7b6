/*
 * Opens the legal-knowledge list through its own static starter and waits for the server's three
 * categories. It selects the third and checks that its page lists only that category's articles,
 * then opens one article and the list's search. Robolectric records started activities without
 * running them, so each next screen is built from the captured intent. Those controllers are
 * closed in teardown, or inline for the search. The page helper maps a category label to the list
 * inside the pager page made for it.
 */
package com.fenverex.headline.ui.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.model.fragment.MainSearchTabFragment;
import com.fenverex.headline.ui.wisdomsearch.Rows;
import com.fenverex.headline.vo.LawSearchTabVO;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Legal knowledge (法务知识): the categories come from the server, each category's tab lists only its articles,
 * and a tapped article opens with its text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class LegalKnowledgeTest {
    private ActivityController<MainSearchListActivity> list;
    private ActivityController<MainLawDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // Detail closes first, then the list, the reverse of the build order. Either may be null
        // if the test stopped early.
        for (ActivityController<?> c : new ActivityController<?>[]{detail, list}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    public void aCategoryListsItsArticlesAndOneOpensWithItsText() {
        // A plain activity is the caller, so the intent built by
        // MainSearchListActivity.startActivity can be read back off its shadow and used as is.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MainSearchListActivity.startActivity(host);
        list = Robolectric.buildActivity(MainSearchListActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        MainSearchListActivity screen = list.get();
        TabLayout tabs = screen.findViewById(R.id.common_search_list_tab);
        // The tab count reaches 3 only after the categories arrive. Index 2, the third tab, is 刑事.
        Ui.waitFor("the categories", () -> tabs.getTabCount() == 3);
        assertEquals("刑事", String.valueOf(tabs.getTabAt(2).getText()));

        tabs.getTabAt(2).select();
        ViewPager2 pages = screen.findViewById(R.id.common_search_list_content);
        // the pager shows the category's page, then the page's own request fills its list
        Ui.waitFor("the 刑事 page", () -> pages.getCurrentItem() == 2 && page(screen, "刑事") != null);
        View articles = page(screen, "刑事");
        Ui.waitFor("the 刑事 articles", () -> Rows.withText(articles, "商标恶意抢注专项整治行动启动") != null);
        // An article from another category must not appear on this page.
        assertNull("only the category's articles", Rows.withText(articles, "最高法发布劳动争议典型案例"));
        // a row reads title first, then its summary; the search stands under 返回's row, above the categories
        Ui.waitFor("the drawn row", () -> Ui.findText(articles, "商标恶意抢注专项整治行动启动") != null);
        // The title's parent is the row holding both the title and the content views.
        View row = (View) Ui.findText(articles, "商标恶意抢注专项整治行动启动").getParent();
        // A smaller top means higher on screen: the title sits above the summary, and the search
        // box above the tabs.
        assertTrue(Ui.top(row.findViewById(R.id.item_law_book_title)) < Ui.top(row.findViewById(R.id.item_law_book_content)));
        assertTrue(Ui.top(screen.findViewById(R.id.common_search_list_search)) < Ui.top(tabs));
        Ui.screenshot(screen, "legal-knowledge-list");

        Rows.withText(articles, "商标恶意抢注专项整治行动启动").performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainLawDetailActivity.class.getName(), next.getComponent().getClassName());
        // Built from the captured intent, so the detail screen gets the article's extras.
        detail = Robolectric.buildActivity(MainLawDetailActivity.class, next).setup();
        TextView title = detail.get().findViewById(R.id.main_law_detail_title);
        Ui.waitFor("the article from the server", () -> "商标恶意抢注专项整治行动启动".contentEquals(title.getText()));
        // 返回 and 更多 on top, the heading above the text, 收藏 and 分享 below it
        TextView heading = detail.get().findViewById(R.id.main_law_detail_title1);
        assertTrue(Ui.top(heading) < Ui.top(detail.get().findViewById(R.id.main_law_detail_content)));
        assertTrue(Ui.onScreen(Ui.findText(detail.get().findViewById(R.id.main_law_detail_collect), "收藏")));
        Ui.screenshot(detail.get(), "legal-knowledge-article");

        // the list's 搜索 opens the search: the input with 取消 on the top line
        Ui.tap(Ui.findText(screen.getWindow().getDecorView(), "搜索"));
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainSearchCommonActivity.class.getName(), search.getComponent().getClassName());
        ActivityController<MainSearchCommonActivity> searching = Robolectric.buildActivity(MainSearchCommonActivity.class, search).setup();
        MainSearchCommonActivity find = searching.get();
        assertTrue(Ui.onScreen(find.findViewById(R.id.main_search_result_common_text)));
        // The third argument is a tolerance: tops of 100 and 112 pass, while 100 and 120 fail.
        // This keeps 取消 and the input on one line.
        assertEquals(Ui.top(Ui.findText(find.getWindow().getDecorView(), "取消")), Ui.top(find.findViewById(R.id.main_search_result_common_text)), 16);
        Ui.screenshot(find, "legal-knowledge-search");
        // Closed here because teardown only knows the list and detail controllers.
        searching.pause().stop().destroy();
    }

    /** The list of the category's page once the pager has made it, or null. */
    private static View page(MainSearchListActivity screen, String category) {
        // Matches a pager page by the label in its MAIN_TAB argument and returns that page's list.
        // Pages without a view are skipped, so this is null until the pager has made the
        // category's page.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainSearchTabFragment && f.getView() != null
                        && category.equals(((LawSearchTabVO.BodyBean) f.getArguments().getSerializable("MAIN_TAB")).getLabel()))
                .map(f -> (View) f.getView().findViewById(R.id.main_search_list)).findFirst().orElse(null);
    }
}

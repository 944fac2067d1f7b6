package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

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
 * A case result row and the list's header: a tap on the case (its title, as a finger would) opens it, its
 * 相关法条 above the laws it lists; the row's 删除 asks before marking the case irrelevant, and 收起 folds the summary
 * away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseResultRowTest {

    private ActivityController<MainWisdomSearchResultActivity> results;
    private ActivityController<WisdomCaseDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (results != null) {
            results.pause().stop().destroy();
        }
        if (detail != null) {
            detail.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void tappingACaseRowOpensTheCase() {
        View list = openList();

        // the title sits in the row's click area (ll_root_view), so the tap reaches the row's listener
        Rows.withText(list, "张某与某科技公司劳动争议案").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(WisdomCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("caseId"));

        // the case reads top to bottom: 返回 and its title, then each section's label over its paragraph, no 重新加载
        detail = Robolectric.buildActivity(WisdomCaseDetailActivity.class, next).setup();
        View page = detail.get().getWindow().getDecorView();
        Ui.waitFor("the case's sections", () -> Ui.findContaining(page, "本院认为：") != null);
        assertEquals(Ui.top(Ui.findText(page, "返回")), Ui.top(detail.get().findViewById(R.id.case_detail_search_view)), 24);
        assertTrue(Ui.top(Ui.findText(page, "返回")) < Ui.top(Ui.findText(page, "诉讼请求")));
        assertTrue(Ui.top(Ui.findText(page, "诉讼请求")) < Ui.top(Ui.findContaining(page, "原告诉称")));
        assertTrue(Ui.top(Ui.findContaining(page, "原告诉称")) < Ui.top(Ui.findText(page, "本院认为")));
        assertNull(Ui.findText(page, "重新加载"));
        for (String word : new String[]{"搜索", "字体", "目录", "收藏", "分享"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(page, word)));
        }
        Ui.screenshot(detail.get(), "case-detail");

        // it ends with its 相关法条, the heading above the laws it lists
        Ui.waitFor("the related laws", () -> Ui.findContaining(page, "劳动合同法》第四十七条") != null);
        View heading = Ui.findText(page, "相关法条");
        View law = Ui.findContaining(page, "劳动合同法》第四十七条");
        assertTrue(Ui.onScreen(heading) && Ui.onScreen(law));
        assertTrue(Ui.top(Ui.findContaining(page, "本院认为：")) < Ui.top(heading) && Ui.top(heading) < Ui.top(law));
    }

    @Test
    public void theRowsDeleteAsksToMarkTheCaseIrrelevant() {
        View list = openList();

        // the row's 删除 (ll_search_result_delete) shows its word and asks before marking the case
        Rows.withText(list, "删除").performClick();
        assertNotNull(Ui.shownDialogWith("确实要标记为无关吗？"));
    }

    @Test
    public void foldingTheSummaryHidesItsLinks() {
        View list = openList();
        View page = (View) list.getParent();
        Ui.screenshot(results.get(), "case-results-rows");

        // 收起 folds the summary panel of the list's header away, 查看详情 and 问AI with it
        Ui.tap(Ui.findText(page, "收起"));
        assertNull(Ui.findText(page, "问AI"));
        assertNull(Ui.findText(page, "查看详情"));
    }

    /** The case results of 劳动争议, opened with the extras MainWisdomSearchActivity.jumpToActivity passes for the 案例 tab. */
    private View openList() {
        Intent intent = Ui.searchResults("劳动争议", "案例");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
        View list = results.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> Rows.withText(list, "张某与某科技公司劳动争议案") != null);
        return list;
    }
}

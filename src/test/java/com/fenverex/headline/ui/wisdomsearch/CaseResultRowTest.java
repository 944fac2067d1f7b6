package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 28, a case result row and the list's header: a tap on the case (its title, as a finger would) opens it, the
 * row's 删除 asks before marking the case irrelevant, and 收起 folds the summary away.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseResultRowTest {

    private ActivityController<MainWisdomSearchResultActivity> results;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    public void tappingACaseRowOpensTheCase() {
        View list = openList();

        // the title sits in the row's click area (ll_root_view), so the tap reaches the row's listener
        Rows.withText(list, "张某与某科技公司劳动争议案").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(WisdomCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("caseId"));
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

/*
 * Drives the patent results screen as a user would: a bare host activity only captures the intent
 * that SearchCommonResultActivity.startActivity builds, and the results screen is then built from
 * that intent. The first test follows a listed patent into its detail, checks the detail's layout
 * by comparing view positions, and then applies a type in the filter drawer. The second applies a
 * start year, deletes its chip, and checks that confirming the drawer again does not restore it.
 * Both controllers are fields so that close() can destroy whichever ones a test built, detail
 * before results.
 */
package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.Rows;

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
 * Patent search (专利): the keyword lists the matching patents from the server and a tapped patent opens its
 * detail (its title, then 著录信息); a patent type picked in the filter drawer goes to the server and narrows the list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PatentSearchTest {
    /**
     * Null until a test builds the screen; close() skips whichever of the two is still null.
     */
    private ActivityController<SearchCommonResultActivity> results;
    private ActivityController<SearchPatentDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    public void keywordListsThePatentOpensItsDetailAndTheTypeFilterNarrowsTheList() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what MainWisdomSearchActivity.startNextActivity does for the 专利 tab
        SearchCommonResultActivity.startActivity(host, "合同审查", 23, "专利");
        // getNextStartedActivity returns the intent queued on the host and removes it, so it can
        // be read only once.
        results = Robolectric.buildActivity(SearchCommonResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        SearchCommonResultActivity screen = results.get();
        View list = screen.findViewById(R.id.search_common_content_list);
        Ui.waitFor("the patent results", () -> Rows.withText(list, "一种智能合同审查方法") != null);

        Rows.withText(list, "一种智能合同审查方法").performClick();
        // The row click is expected to start the detail; this intent is read from the results
        // screen, not from the host.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchPatentDetailActivity.class.getName(), next.getComponent().getClassName());
        // the patent reads its title first, then 著录信息 with each field's name beside its value
        detail = Robolectric.buildActivity(SearchPatentDetailActivity.class, next).setup();
        View page = detail.get().findViewById(R.id.search_common_detail_content);
        Ui.waitFor("the patent's record", () -> Ui.findText(page, "著录信息") != null);
        Ui.screenshot(detail.get(), "patent-detail");
        View title = Ui.findText(page, "一种智能合同审查方法");
        // The title must be on screen and above the 著录信息 heading, and the next assertion puts that
        // heading above the application number.
        assertTrue(Ui.onScreen(title) && Ui.top(title) < Ui.top(Ui.findText(page, "著录信息")));
        View applyNo = Ui.findText(page, "CN202310000001.1");
        assertTrue(Ui.onScreen(applyNo) && Ui.top(Ui.findText(page, "著录信息")) < Ui.top(applyNo));
        View name = Ui.findText(page, "申请号");
        // Beside means on one line: the label ends at or before the value begins, and their tops
        // differ by less than the value's height. With a value 40 px tall, tops of 300 and 320
        // pass, while 300 and 345 fail.
        assertTrue(name.getRight() <= applyNo.getLeft() && Math.abs(Ui.top(name) - Ui.top(applyNo)) < applyNo.getHeight());

        // the filter drawer: only 实用新型 patents
        screen.findViewById(R.id.search_common_bottom_filter).performClick();
        // The type list is looked up on the results screen itself because the drawer's views
        // belong to that activity.
        View types = screen.findViewById(R.id.menu_search_common_type_list);
        Ui.waitFor("the patent types", () -> Rows.withText(types, "实用新型") != null);
        Rows.withText(types, "实用新型").performClick();
        screen.findViewById(R.id.menu_search_common_bottom_sure).performClick();
        // The keyword's patent is not among the 実用新型 results, so its row disappearing shows that
        // the filter reached the server and the list was reloaded.
        Ui.waitFor("the narrowed list", () -> Rows.withText(list, "一种智能合同审查方法") == null);
        // The detail intent was already taken above, so any intent here would mean that confirming
        // the filter opened a new screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aDeletedTimeFilterIsNotAppliedAgainWhenTheDrawerIsConfirmed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchCommonResultActivity.startActivity(host, "合同审查", 23, "专利");
        results = Robolectric.buildActivity(SearchCommonResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        SearchCommonResultActivity screen = results.get();
        View list = screen.findViewById(R.id.search_common_content_list);
        Ui.waitFor("the patent results", () -> Rows.withText(list, "一种智能合同审查方法") != null);

        // the drawer: from 2020 on, which shows the 时间 chip
        screen.findViewById(R.id.search_common_bottom_filter).performClick();
        ((EditText) screen.findViewById(R.id.menu_search_common_start_time)).setText("2020");
        // Confirming with a year typed in is what adds the 时间 chip to the chip list.
        screen.findViewById(R.id.menu_search_common_bottom_sure).performClick();
        View chips = screen.findViewById(R.id.search_common_case_list);
        Ui.waitFor("the 时间 chip", () -> Ui.findText(chips, "时间") != null);

        // 编辑, then the chip's delete mark takes the time filter away
        screen.findViewById(R.id.search_common_case_edit).performClick();
        // The delete mark has to exist and be shown before it is clicked; the wait covers the time
        // 编辑 takes to reveal it.
        Ui.waitFor("the chip's delete mark", () -> chips.findViewById(R.id.item_common_hor_del) != null
                && chips.findViewById(R.id.item_common_hor_del).isShown());
        chips.findViewById(R.id.item_common_hor_del).performClick();
        // The test takes the filter row becoming hidden as the sign that the time chip, the only
        // one, is gone.
        Ui.waitFor("the chips gone", () -> !screen.findViewById(R.id.search_common_filter).isShown());

        // the drawer again: its year is empty, and 确定 brings no time filter back
        screen.findViewById(R.id.search_common_bottom_filter).performClick();
        // The drawer must not keep the deleted year; a leftover 2020 here would be sent again by
        // the next 确定.
        assertEquals("", ((EditText) screen.findViewById(R.id.menu_search_common_start_time)).getText().toString());
        screen.findViewById(R.id.menu_search_common_bottom_sure).performClick();
        // Waiting for the patent's row to return makes sure the reloaded list has arrived before
        // the two checks below.
        Ui.waitFor("the list again", () -> Rows.withText(list, "一种智能合同审查方法") != null);
        assertFalse(screen.findViewById(R.id.search_common_filter).isShown());
        assertNull(Ui.findText(chips, "时间"));
    }
}

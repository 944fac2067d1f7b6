package com.fenverex.headline.ui.search;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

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

/** Job 32: a patent opened from the results reads its title first, then 著录信息 with each field's name beside its value. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class PatentDetailTest {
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
        results.pause().stop().destroy();
    }

    @Test
    public void thePatentsTitleStandsAboveItsRecord() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchCommonResultActivity.startActivity(host, "合同审查", 23, "专利");
        results = Robolectric.buildActivity(SearchCommonResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View list = results.get().findViewById(R.id.search_common_content_list);
        Ui.waitFor("the patent results", () -> Rows.withText(list, "一种智能合同审查方法") != null);
        Rows.withText(list, "一种智能合同审查方法").performClick();

        detail = Robolectric.buildActivity(SearchPatentDetailActivity.class, shadowOf(results.get()).getNextStartedActivity()).setup();
        View page = detail.get().findViewById(R.id.search_common_detail_content);
        Ui.waitFor("the patent's record", () -> Ui.findText(page, "著录信息") != null);
        Ui.screenshot(detail.get(), "patent-detail");
        View title = Ui.findText(page, "一种智能合同审查方法");
        assertTrue(Ui.onScreen(title) && Ui.top(title) < Ui.top(Ui.findText(page, "著录信息")));
        View applyNo = Ui.findText(page, "CN202310000001.1");
        assertTrue(Ui.onScreen(applyNo) && Ui.top(Ui.findText(page, "著录信息")) < Ui.top(applyNo));
        // each field's name beside its value
        View name = Ui.findText(page, "申请号");
        assertTrue(name.getRight() <= applyNo.getLeft() && Math.abs(Ui.top(name) - Ui.top(applyNo)) < applyNo.getHeight());
    }
}

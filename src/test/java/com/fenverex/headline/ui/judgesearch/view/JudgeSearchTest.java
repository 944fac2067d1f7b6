/*
 * Judge-search screens are tested against the test backend with native graphics, so drawing,
 * positions and screenshots come from real rendering. Each test asks a bare host activity to start
 * a screen and captures that intent with getNextStartedActivity. It then passes the intent to
 * buildActivity, so the screen receives the extras its real caller builds. Server data arrives
 * asynchronously, so every check on it waits through Ui.waitFor. The tests cover keyword results
 * and their filter drawer, a judge's profile with its year picker and the members' prompt, and the
 * query rebuilt after a filter chip is deleted. They also check that the year picker survives a
 * recreate and that the case filter drawer is in order.
 */
package com.fenverex.headline.ui.judgesearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowLog;

/**
 * Judge search: the 法官 tab's keyword lists the matching judges from the server, a tapped judge opens the
 * profile the server fills; a non-member's tap on a fellow judge there meets the members' prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JudgeSearchTest {
    /**
     * One controller for each screen a test may open; each field stays null unless that test
     * builds it, which is why close() checks each one.
     */
    private ActivityController<SearchJudegResultActivity> results;
    private ActivityController<JudgeDetailActivity> detail;
    private ActivityController<JudgeSearchSecondaryActivity> cases;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // Screens opened from another are torn down first: the profile goes before the results
        // screen that started it.
        if (cases != null) {
            cases.pause().stop().destroy();
        }
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void keywordListsTheMatchingJudgeAndOpensTheProfile() {
        // A plain activity stands in as the caller; Robolectric only records what it starts, so
        // the intent the real caller would send can be read back.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what MainWisdomSearchActivity.startNextActivity does for the 法官 tab
        SearchJudegResultActivity.startActivity(host, "朝阳", 20);
        // The results screen is built from the recorded intent, so it sees exactly the extras
        // startActivity put in it.
        results = Robolectric.buildActivity(SearchJudegResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = results.get().getWindow().getDecorView();
        Ui.waitFor("the judge results", () -> Rows.withText(root, "刘法官") != null);
        // Another judge's row is absent, so the list is narrowed by the keyword and does not hold
        // every judge the backend has.
        assertNull("only judges matching the keyword", Rows.withText(root, "王法官"));
        // the search box keeps the keyword with its 清除
        assertTrue(Ui.onScreen(Ui.findText(root, "清除")));
        Ui.screenshot(results.get(), "judge-results");
        // 筛选 opens the drawer: 案由 and 地域 each over its list, then 重置 and 确定 at the foot
        Ui.tap(Ui.findText(root, "筛选"));
        View drawer = results.get().findViewById(R.id.nav_view);
        Ui.waitForDrawer(results.get(), drawer, "judge-filter");
        // Ui.top gives on-screen tops: 案由 lies above 地域, and equal tops for 重置 and 确定 place the
        // two buttons on one row.
        assertTrue(Ui.top(Ui.findText(drawer, "案由")) < Ui.top(Ui.findText(drawer, "地域")));
        assertEquals(Ui.top(Ui.findText(drawer, "重置")), Ui.top(Ui.findText(drawer, "确定")));

        Rows.withText(root, "刘法官").performClick();
        // The row's click is caught as an intent and built into the profile screen, so the profile
        // reads the extras the results screen chose.
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(JudgeDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(JudgeDetailActivity.class, next).setup();
        JudgeDetailActivity judge = detail.get();
        // Both conditions are needed: the profile data is set and the court name is drawn, so the
        // screenshot shows the filled profile.
        Ui.waitFor("the profile from the server", () -> judge.getMDetailDto() != null
                && Ui.findText(judge.getWindow().getDecorView(), "北京市朝阳区人民法院") != null);
        Ui.screenshot(judge, "judge_detail");
        assertTrue(Ui.onScreen(Ui.findText(judge.getWindow().getDecorView(), "返回")));
        assertTrue(Ui.onScreen(Ui.findText(judge.getWindow().getDecorView(), "搜索")));

        // the year picker: 取消, its title and 确定 across the top, 全部, then the years
        judge.findViewById(R.id.tvDateSel).performClick();
        // shownDialogWith finds a showing dialog by a word it contains; 全部 picks out the year
        // picker.
        Ui.waitFor("the year picker", () -> Ui.shownDialogWith("全部") != null);
        View years = Ui.shownDialogWith("全部").getWindow().getDecorView();
        assertEquals(Ui.top(Ui.findText(years, "取消")), Ui.top(Ui.findText(years, "确定")));
        assertTrue(Ui.top(Ui.findText(years, "确定")) < Ui.top(Ui.findText(years, "全部")));
        Ui.screenshot(judge, "judge-year-picker");
        // The picker is cancelled so it is not left open beneath the steps that follow.
        Ui.tap(Ui.findText(years, "取消"));

        // a non-member taps a fellow judge in the drawer: the members' prompt, no other profile
        judge.findViewById(R.id.tvFellowJudge).performClick();
        RecyclerView fellows = judge.findViewById(R.id.rvFellowJudge);
        // Waits until the first row is bound with its name and case count, not merely created.
        Ui.waitFor("the fellow judges", () -> fellows.getChildCount() > 0
                && Rows.text(fellows.getChildAt(0), "王法官 1件") != null);
        fellows.getChildAt(0).performClick();
        // The prompt is an ExpireDialogFragment, and isAdded confirms it is attached to the
        // activity rather than only constructed.
        Ui.waitFor("the members' prompt", () -> judge.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ExpireDialogFragment && f.isAdded()));
        // the prompt reads top to bottom: 温馨提示, its text, then 再看一看 and 立即购买 side by side
        Ui.waitFor("the prompt drawn", () -> Ui.shownDialogWith("立即购买") != null);
        View prompt = Ui.shownDialogWith("立即购买").getWindow().getDecorView();
        assertTrue(Ui.top(Ui.findText(prompt, "温馨提示")) < Ui.top(Ui.findContaining(prompt, "您当前未付费")));
        assertTrue(Ui.top(Ui.findContaining(prompt, "您当前未付费")) < Ui.top(Ui.findText(prompt, "立即购买")));
        assertEquals(Ui.top(Ui.findText(prompt, "再看一看")), Ui.top(Ui.findText(prompt, "立即购买")));
        Ui.screenshot(judge, "judge-members-prompt");
        // No intent was recorded, so the tap on a fellow judge opened no other profile for the
        // non-member.
        assertNull(shadowOf(judge).getNextStartedActivity());
    }

    /**
     * The court-level tick made in a panel closed without 确定 must not reach the query sent after a
     * chip is deleted; only the filters submitted in the drawer count.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void deletingAChipAfterAPanelClosedUnsubmittedKeepsOnlyTheSubmittedFilters() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchJudegResultActivity.startActivity(host, "朝阳", 20);
        results = Robolectric.buildActivity(SearchJudegResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        SearchJudegResultActivity screen = results.get();
        View root = screen.getWindow().getDecorView();
        Ui.waitFor("the judge results", () -> Rows.withText(root, "刘法官") != null);
        // the drawer submits 高级人民法院 and a typed area 北京
        Ui.tap(Ui.findText(root, "筛选"));
        View drawer = screen.findViewById(R.id.nav_view);
        Ui.waitForDrawer(screen, drawer, "judge-filter-levels");
        Ui.waitFor("the court levels", () -> Rows.withText(drawer.findViewById(R.id.rcvCourtLevel), "高级人民法院") != null);
        Rows.withText(drawer.findViewById(R.id.rcvCourtLevel), "高级人民法院").performClick();
        Rows.withText(drawer.findViewById(R.id.rcvArea), "请输入").performClick();
        // Tapping the area row's 请输入 opens a popup with a search box; typing 北京 and sending the
        // IME search action enters it as a typed area.
        EditText box = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_search_main);
        box.setText("北京");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Ui.tap(Ui.findText(drawer, "确定"));
        // the court-level panel ticks 中级人民法院 and is closed without 确定
        Ui.waitFor("the court-level chip", () -> screen.findViewById(R.id.tv_filter_case_courtlevel).isShown());
        // The first tap on the court-level chip opens its panel, and the second tap at 290 closes
        // it, so the 中级人民法院 tick is never confirmed.
        Ui.tap(screen.findViewById(R.id.tv_filter_case_courtlevel));
        View panel = screen.findViewById(R.id.ll_filter_show_info);
        Ui.waitFor("the court-level panel", () -> Rows.withText(panel, "中级人民法院") != null);
        Rows.withText(panel, "中级人民法院").performClick();
        Ui.tap(screen.findViewById(R.id.tv_filter_case_courtlevel));
        Ui.waitFor("the panel closed", () -> !panel.isShown());
        // the area chip deleted: the reload keeps 高级人民法院 alone
        Ui.tap(screen.findViewById(R.id.tv_case_filter_edit));
        View delete = screen.findViewById(R.id.iv_filter_case_area_del);
        Ui.waitFor("the chips' delete icons", delete::isShown);
        // The log is cleared just before the tap, so the body waited for below is the reload this
        // deletion causes and not an earlier request.
        ShadowLog.clear();
        Ui.tap(delete);
        Ui.waitFor("the reload", () -> Ui.sentBody("v1/judge/queryList") != null);
        // The body must carry exactly one court level, "1", and no courtIdArr, so the unconfirmed
        // tick is dropped and the deleted area goes with its chip. The body is the failure
        // message, to show what was sent.
        assertTrue(Ui.sentBody("v1/judge/queryList"), Ui.sentBody("v1/judge/queryList").contains("\"courtLevelArr\":[\"1\"]"));
        assertFalse(Ui.sentBody("v1/judge/queryList").contains("courtIdArr"));
    }

    /**
     * detail.recreate() rebuilds the activity as a configuration change does while the picker is
     * open; the picker must come back and still close on 确定.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theYearPickerStillClosesAfterTheScreenTurns() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JudgeDetailActivity.Companion.startActivity(host, 20, "j1");
        detail = Robolectric.buildActivity(JudgeDetailActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        Ui.waitFor("the profile from the server", () -> detail.get().getMDetailDto() != null);
        detail.get().findViewById(R.id.tvDateSel).performClick();
        Ui.waitFor("the year picker", () -> Ui.shownDialogWith("全部") != null);
        // the screen turns with the picker open; the picker comes back and 确定 closes it
        detail.recreate();
        Ui.waitFor("the year picker again", () -> Ui.shownDialogWith("全部") != null);
        Ui.tap(Ui.findText(Ui.shownDialogWith("全部").getWindow().getDecorView(), "确定"));
        Ui.waitFor("the year picker closed", () -> Ui.shownDialogWith("全部") == null);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aJudgesCasesFilterReadsTopToBottom() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what JudgeChartView does when a cause of the judge's cases is tapped
        JudgeSearchSecondaryActivity.startActivity(host, "", 20, "刘法官", "北京市朝阳区人民法院", "j1", null, null, null, null, null, null);
        cases = Robolectric.buildActivity(JudgeSearchSecondaryActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View root = cases.get().getWindow().getDecorView();
        Ui.waitFor("筛选", () -> Ui.findText(root, "筛选") != null);
        Ui.tap(Ui.findText(root, "筛选"));
        View drawer = cases.get().findViewById(R.id.nav_view);
        Ui.waitForDrawer(cases.get(), drawer, "judge-cases-filter");
        // Only order is checked: 案件类型 lies above 案由, which lies above 地域.
        assertTrue(Ui.top(Ui.findText(drawer, "案件类型")) < Ui.top(Ui.findText(drawer, "案由")));
        assertTrue(Ui.top(Ui.findText(drawer, "案由")) < Ui.top(Ui.findText(drawer, "地域")));
    }
}

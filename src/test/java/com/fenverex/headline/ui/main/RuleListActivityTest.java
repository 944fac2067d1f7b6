/*
 * Opens RuleListActivity for a question through its own startActivity, with a newly
 * one-key-logged-in user and a fixed 360×640 dp screen so that view positions can be compared. One
 * test checks the listed law, its count and the order of header, count and list from top to
 * bottom. Another uses up the free searches through the API first and expects the empty view. A
 * third opens the filter drawer, resets it, picks a value and checks that the filter label appears
 * over the list.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.vo.WisdomSearchResultFilterLawBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import api.HeadlineApi2;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The law list the AI case search opens (RuleListActivity) shows the laws the server finds for
 * the question with their count; once a non-member's free searches are used up the server finds none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RuleListActivityTest {

    /**
     * Set by open(); null-checked in close() in case a test fails before opening the screen.
     */
    private ActivityController<RuleListActivity> screen;

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // The login in newUserLoggedIn sets this static flag; it is cleared so it does not carry
        // into the next test.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void lawsFoundForTheQuestionAreListedWithTheirCount() {
        RuleListActivity rules = open("劳动合同");
        Ui.waitFor("the law from the server", () -> Ui.findContaining(rules.findViewById(R.id.law_ai_search_list_data), "中华人民共和国劳动合同法") != null);
        // The count shows "1" because the server returns a single law for 劳动合同.
        assertEquals("1", ((TextView) rules.findViewById(R.id.law_ai_search_top_number)).getText().toString());
        // 返回 on top, then the count with 选择, then the laws
        assertTrue(Ui.top(Ui.findText(rules.getWindow().getDecorView(), "返回")) < Ui.top(rules.findViewById(R.id.law_ai_search_top_number)));
        assertTrue(Ui.top(rules.findViewById(R.id.law_ai_search_top_number)) < Ui.top(rules.findViewById(R.id.law_ai_search_list_data)));
        Ui.screenshot(rules, "rule-list");
    }

    @Test
    public void noLawsOnceTheFreeSearchesAreUsedUp() throws Exception {
        // Calls the search-count API directly with the same base URL the app uses, as the
        // logged-in user.
        HeadlineApi2 api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi2.class);
        // Three deductions use up the free searches, so the next search returns no laws.
        for (int i = 0; i < 3; i++) {
            assertNotNull(api.deductSearchCount().execute().body());
        }
        RuleListActivity rules = open("劳动合同");
        // The empty view being shown is the sign that the search has finished with no laws.
        Ui.waitFor("the empty view", () -> rules.findViewById(R.id.law_ai_search_list_empty).isShown());
        assertNull(Ui.findContaining(rules.findViewById(R.id.law_ai_search_list_data), "中华人民共和国劳动合同法"));
    }

    @Test
    public void aFilterPickedAfterAResetIsApplied() {
        RuleListActivity rules = open("劳动合同");
        Ui.waitFor("the filter tree", () -> {
            // tempFilterData is read by reflection; the drawer is only opened once its
            // prescription list has arrived, so that 现行有效 is there to pick.
            WisdomSearchResultFilterLawBean tree = ReflectionHelpers.getField(rules, "tempFilterData");
            return tree.getPrescriptionList() != null && !tree.getPrescriptionList().isEmpty();
        });
        rules.findViewById(R.id.law_ai_search_tab_choose).performClick();
        View drawer = rules.findViewById(R.id.law_ai_search_nav);
        Ui.waitForDrawer(rules, drawer, "rule-filter");
        // Resetting first clears any selection, so the submitted filter holds only the value
        // tapped next.
        drawer.findViewById(R.id.tv_reset).performClick();
        Ui.tap(Ui.findText(drawer, "现行有效"));
        drawer.findViewById(R.id.tv_submit).performClick();
        // The picked category's name, 时效性, shows up in the tab strip over the list once the filter
        // is applied.
        Ui.waitFor("the 时效性 filter over the list", () -> Ui.findText(rules.findViewById(R.id.law_ai_search_tab_view), "时效性") != null);
    }

    private RuleListActivity open(String question) {
        // A plain Activity launches the screen, so the intent comes from
        // RuleListActivity.startActivity exactly as the app builds it; the two empty strings are
        // passed as they stand.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RuleListActivity.startActivity(from, question, "", "");
        screen = Robolectric.buildActivity(RuleListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        return screen.get();
    }
}

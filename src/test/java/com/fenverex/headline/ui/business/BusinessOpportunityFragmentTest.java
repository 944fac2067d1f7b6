/*
 * Opens MainDiscoverActivity, switches its ViewPager to page 1, and looks for
 * BusinessOpportunityFragment among the support manager's fragments, because the pager creates it,
 * not the test. Each test then polls the fragment's view for lead titles served by Backend. It
 * works the filter popups with Ui.tap, taking each popup from the application shadow's latest
 * PopupWindow. The filters combine: the type chosen first still applies when a province is chosen,
 * so a province with no leads of that type leaves the list empty. The 360x640 dp qualifier fixes
 * the screen size for the screenshots and position checks.
 */
package com.fenverex.headline.ui.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawnewsFeedTest;
import com.fenverex.headline.ui.main.MainDiscoverActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** The 商机 tab of the discover hub lists the business leads; a tap opens the lead; the type filter narrows them. */
@RunWith(RobolectricTestRunner.class)
public class BusinessOpportunityFragmentTest {

    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Each test sets this and leave destroys it.
     */
    private ActivityController<MainDiscoverActivity> hub;

    @After
    public void leave() {
        hub.pause().stop().destroy();
    }

    @Test
    public void tabListsTheServersItemsAndOpensOne() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        // findFirst().get() throws NoSuchElementException if the pager has not yet created the
        // fragment for page 1.
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOpportunityFragment).findFirst().get();
        // The view may be null, or lack the rows, until the server's answer is bound; that is why
        // the null check sits inside the poll.
        Ui.waitFor("the list from the stand-in", () -> tab.getView() != null && Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目") != null);
        Ui.tap(Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目"));
        // The tap starts the detail screen synchronously, so its intent is already queued.
        Intent open = shadowOf(hub.get()).getNextStartedActivity();
        // Only the simple class name is compared: the regex strips everything up to the last dot,
        // so ".ui.business.BusinessDetailActivity" becomes "BusinessDetailActivity".
        assertEquals("BusinessDetailActivity", open.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void typePopupShowsOnlyTheChosenTypesLeads() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOpportunityFragment).findFirst().get();
        Ui.waitFor("the leads of every type", () -> tab.getView() != null && Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目") != null
                && Ui.findText(tab.getView(), "某公司涉诉案件公告") != null);
        // Kept so that later lookups run against the same view tree after the list reloads.
        View page = tab.getView();

        Ui.tap(Ui.findText(page, "商机类型"));
        // The latest popup window is the one the tap just opened.
        PopupWindow popup = shadowOf(hub.get().getApplication()).getLatestPopupWindow();
        Ui.tap(Ui.findText(popup.getContentView(), "招标采购"));

        // Choosing a type closes the popup and sets the label before the list has reloaded.
        assertFalse(popup.isShowing());
        assertEquals("招标采购", ((TextView) page.findViewById(R.id.business_type_text)).getText().toString());
        // Both conditions are needed: one title present and the other gone shows the list was
        // filtered, not merely emptied.
        Ui.waitFor("only the tenders", () -> Ui.findText(page, "某区政府法律顾问服务采购项目") != null
                && Ui.findText(page, "某公司涉诉案件公告") == null);
        Ui.screenshot(hub.get(), "business_type_tenders");
        // a lead's title heads its row, over its type, region, buyer and date
        View title = Ui.findText(page, "某区政府法律顾问服务采购项目");
        // The type view of the row that LawnewsFeedTest.row returns for the title must sit lower
        // than the title.
        assertTrue(Ui.top(title) < Ui.top(LawnewsFeedTest.row(title).findViewById(R.id.item_business_type)));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void filtersWithNoLeadsEmptyTheList() {
        hub = Robolectric.buildActivity(MainDiscoverActivity.class).setup();
        ((ViewPager) hub.get().findViewById(R.id.viewpager)).setCurrentItem(1);
        Fragment tab = hub.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof BusinessOpportunityFragment).findFirst().get();
        Ui.waitFor("the leads", () -> tab.getView() != null && Ui.findText(tab.getView(), "某区政府法律顾问服务采购项目") != null);
        View page = tab.getView();
        // Applies the same type filter as the previous test, so only the 北京 tender remains.
        Ui.tap(Ui.findText(page, "商机类型"));
        Ui.tap(Ui.findText(shadowOf(hub.get().getApplication()).getLatestPopupWindow().getContentView(), "招标采购"));
        Ui.waitFor("only the tenders", () -> Ui.findText(page, "某区政府法律顾问服务采购项目") != null
                && Ui.findText(page, "某公司涉诉案件公告") == null);

        // the one tender is in 北京: 上海 has none, so the list shows none
        Ui.tap(Ui.findText(page, "全国"));
        // The region popup opens from the "全国" label and its list fills asynchronously, hence the
        // wait for 上海.
        View provinces = shadowOf(hub.get().getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor("上海 listed", () -> Ui.findText(provinces, "上海") != null);
        Ui.tap(Ui.findText(provinces, "上海"));
        // The list is fetched again after the choice, so the test polls for the title to vanish
        // instead of checking at once.
        Ui.waitFor("no tender left", () -> Ui.findText(page, "某区政府法律顾问服务采购项目") == null);
        Ui.screenshot(hub.get(), "business_no_leads");
    }
}

/*
 * Checks law search from the result list to the reading page, using the results screen and the
 * WisdomLawDetailActivity built from the intents it starts. open and lawList build the results
 * screen for a keyword and find its law list. openLaborContractLaw goes on to the labour contract
 * law's detail for the two tests that start there. Rows reads the list rows, and private fields
 * the screens keep are read by reflection to tell when server data has arrived. The tests cover
 * keyword matching, the filter drawer, in-page search, a reload after a purchase, and a collect
 * event arriving while no law matched.
 */
package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.CollectEditLawEvent;
import com.fenverex.headline.event.buy.BuyEvent;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * Laws and regulations (法规): the result screen lists the laws of the backend's store that hold the keyword,
 * a tapped law opens WisdomLawDetailActivity, which fetches the law and hands its text to the reading page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LawSearchTest {
    /**
     * Set by open or openLaborContractLaw. close destroys the detail before the results screen
     * that started it.
     */
    private ActivityController<MainWisdomSearchResultActivity> results;
    private ActivityController<WisdomLawDetailActivity> detail;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // Either field can be null when a test never got that far.
        if (detail != null) {
            detail.pause().stop().destroy();
        }
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    public void keywordListsTheMatchingLawAndItsDetailShowsTheText() {
        results = open("劳动合同");
        View list = lawList(results.get());
        Ui.waitFor("the law results", () -> Rows.withText(list, "中华人民共和国劳动合同法") != null);
        // The civil code is in the backend's store too, so its absence shows the list keeps to the
        // keyword.
        assertNull("only laws holding the keyword", Rows.withText(list, "中华人民共和国民法典"));

        Rows.withText(list, "中华人民共和国劳动合同法").performClick();
        // The row tap only records an intent; the detail activity is built from it by hand below.
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(WisdomLawDetailActivity.class.getName(), next.getComponent().getClassName());
        // l2 is the id the list carries for this law; the collect test posts the same id.
        assertEquals("l2", next.getStringExtra("lawId"));

        detail = Robolectric.buildActivity(WisdomLawDetailActivity.class, next).setup();
        WisdomLawDetailActivity law = detail.get();
        // The field is filled once the fetch answers, so it shows that the law has arrived.
        Ui.waitFor("the law from the server", () -> ReflectionHelpers.getField(law, "wisdomLawDetailVO") != null);
        // the reading page (law.html) gets the law once it has loaded
        WebView web = law.findViewById(R.id.law_detail_view_web);
        // Robolectric's WebView does not run the page, so the test reports it finished itself. The
        // activity answers by loading a javascript: URL, which the shadow records.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/law.html");
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:load("));
        // A sentence from the law's text shows the fetched content reached the page, not just an
        // empty call.
        assertTrue(call, call.contains("经济补偿按劳动者在本单位工作的年限"));
        assertEquals(View.VISIBLE, law.findViewById(R.id.law_detail_content_view).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void anEffectLevelPickedInTheFilterDrawerNarrowsTheLawsFromTheServer() {
        results = open("合同");
        MainWisdomSearchResultActivity screen = results.get();
        View list = lawList(screen);
        // With the broader keyword, both a national law and a Beijing regulation are listed.
        Ui.waitFor("the law results", () -> Rows.withText(list, "中华人民共和国劳动合同法") != null
                && Rows.withText(list, "北京市住房租赁条例") != null);
        // the filter tree the screen loads on start (效力级别 among its groups)
        Ui.waitFor("the law filter tree", () -> screen.wisdomSearchResultFilterLawBean != null
                && screen.wisdomSearchResultFilterLawBean.getLeaveListData() != null
                && !screen.wisdomSearchResultFilterLawBean.getLeaveListData().isEmpty());

        // 筛选 -> 效力级别 "+" -> tick 地方性法规 -> 确定 in the list -> 确定 in the drawer
        View filter = ReflectionHelpers.getField(screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultLawFragment).findFirst().get(), "rl_filter");
        // rl_filter is read from the law fragment by reflection and opens the drawer; the same
        // view is clicked again later to reopen it.
        filter.performClick();
        View drawer = screen.findViewById(R.id.nav_view);
        Ui.waitForDrawer(screen, drawer, "law-filter");
        // 时效性 lists what the laws carry; ticking 现行有效 leaves out the amended law
        assertTrue(Ui.top(Ui.findText(drawer, "时效性")) < Ui.top(Ui.findText(drawer, "已被修改")));
        // Kept by identity: the wait below treats a different object in the field as the tree
        // loaded again after the filter is applied.
        Object tree = screen.wisdomSearchResultFilterLawBean;
        // The first filter: submitting 现行有效 should drop 劳动合同法 and bring 民法典 into the list.
        Ui.tap(Ui.findText(drawer, "现行有效"));
        drawer.findViewById(R.id.tv_submit).performClick();
        Ui.waitFor("the laws in force, and the filter tree loaded afresh", () -> Rows.withText(list, "中华人民共和国劳动合同法") == null
                && Rows.withText(list, "中华人民共和国民法典") != null && screen.wisdomSearchResultFilterLawBean != tree);
        filter.performClick();
        Ui.waitForDrawer(screen, drawer, "law-filter-again");
        // The label's top must be less than the add button's top plus 40. With the button at 300,
        // the label must start above 340, so a label pushed further down fails.
        assertTrue(Ui.top(Ui.findText(drawer, "效力级别")) < Ui.top(drawer.findViewById(R.id.ll_level_add)) + 40);
        drawer.findViewById(R.id.ll_level_add).performClick();
        // The level list opens as a popup window, not inside the drawer, so it is reached through
        // the application's latest popup.
        View pick = shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        Ui.waitFor("the levels", () -> Rows.withText(pick, "地方性法规") != null);
        Rows.withText(pick, "地方性法规").performClick();
        // Two confirmations: this one closes the level list with 地方性法规 ticked, and the next one
        // submits the drawer.
        pick.findViewById(R.id.common_list_search_sure).performClick();
        drawer.findViewById(R.id.tv_submit).performClick();

        // only the laws of that level come back: the request carried levelTypeArr
        Ui.waitFor("the filtered laws", () -> Rows.withText(list, "北京市住房租赁条例") != null
                && Rows.withText(list, "中华人民共和国民法典") == null);
    }

    @Test
    public void nextAndPreviousTappedBeforeThePageCountedTheMatchesDoNothing() {
        WisdomLawDetailActivity law = openLaborContractLaw();
        // 搜索 opens the in-page search; the keyboard's search key marks the matches and shows ↑ ↓,
        // the match count comes later from the page
        law.findViewById(R.id.tv_search).performClick();
        EditText box = law.findViewById(R.id.tv_search_main);
        box.setText("经济补偿");
        // Fires the keyboard's search action directly on the box, as pressing the key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, law.findViewById(R.id.ll_search_btn).getVisibility());
        // Both arrows are tapped before the page has reported any match count.
        law.findViewById(R.id.iv_next_btn).performClick();
        law.findViewById(R.id.iv_previous_btn).performClick();
        // The arrow bar is still shown after both taps.
        assertEquals(View.VISIBLE, law.findViewById(R.id.ll_search_btn).getVisibility());
    }

    @Test
    public void aPurchaseReloadsTheLawWithoutDoublingItsCatalog() {
        WisdomLawDetailActivity law = openLaborContractLaw();
        // This same list object is measured again after the reload, so the check compares its size
        // before and after.
        List<?> catalog = ReflectionHelpers.getField(law, "data");
        int entries = catalog.size();
        assertTrue("the law has a catalog", entries > 0);
        Object first = ReflectionHelpers.getField(law, "wisdomLawDetailVO");
        // A purchase is announced on the default EventBus, and the detail is expected to fetch the
        // law again.
        EventBus.getDefault().post(new BuyEvent(1));
        Ui.waitFor("the law loaded again", () -> ReflectionHelpers.getField(law, "wisdomLawDetailVO") != first);
        // A reload that appended the catalog to the list again would raise its size, for example
        // from 5 entries to 10.
        assertEquals(entries, catalog.size());
    }

    @Test
    public void aLawCollectedElsewhereWhileNoLawMatchedLeavesTheResultsStanding() {
        // A keyword no law holds, so the law group comes back empty.
        results = open("没有这样的法规");
        MainWisdomSearchResultActivity screen = results.get();
        WisdomSearchResultLawFragment laws = (WisdomSearchResultLawFragment) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultLawFragment).findFirst().get();
        // the server answers with its one group, empty
        Ui.waitFor("the empty law group", () -> !((List<?>) ReflectionHelpers.getField(laws, "dataTwo")).isEmpty());
        // a law detail opened from another screen is collected, and says so on the bus
        BusProvider.getInstance().post(new CollectEditLawEvent("l2", "1"));
        // The header count stays at 0 after the event arrives.
        assertEquals("法律法规(0)", ((TextView) ReflectionHelpers.getField(laws, "tv_total_size")).getText().toString());
    }

    /**
     * Shared by the in-page search and purchase tests. It stores both controllers in the fields so
     * close tears them down.
     */
    private WisdomLawDetailActivity openLaborContractLaw() {
        results = open("劳动合同");
        View list = lawList(results.get());
        Ui.waitFor("the law results", () -> Rows.withText(list, "中华人民共和国劳动合同法") != null);
        Rows.withText(list, "中华人民共和国劳动合同法").performClick();
        detail = Robolectric.buildActivity(WisdomLawDetailActivity.class, shadowOf(results.get()).getNextStartedActivity()).setup();
        WisdomLawDetailActivity law = detail.get();
        Ui.waitFor("the law from the server", () -> ReflectionHelpers.getField(law, "wisdomLawDetailVO") != null);
        return law;
    }

    static ActivityController<MainWisdomSearchResultActivity> open(String keyword) {
        Intent intent = Ui.searchResults(keyword, "法规");
        // setup runs create, start and resume before the controller is returned.
        return Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
    }

    static View lawList(MainWisdomSearchResultActivity screen) {
        // findFirst().get() throws if no law fragment is attached. The recyclerview inside that
        // fragment is the list Rows searches.
        return screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultLawFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
    }
}

/*
 * Drives the AI case search from its web page to the native case list. A bare activity starts the
 * web screen. The test then calls the web view's JavaScript bridge as the page's button would, and
 * opens the intent that call starts as the case list. Every activity goes through open, which
 * records its controller in opened so closeAll can tear it down. The checks wait for the list's
 * text, measure views against the window's content view, then tap into the filter drawer and the
 * pick mode, saving a screenshot of each state.
 */
package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * AI case search: the page's 查看类案 (the bridge's viewCase) opens the similar cases, which fill the
 * height under the filter and count; picking cases for 再次生成 brings its bar to the bottom of the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CaseAiSearchActivityTest {
    /**
     * Controllers in the order they were built; closeAll walks this list from the end, so the last
     * screen opened is destroyed first.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        // Backend.get() is called before the log-in, so the log-in below runs after it in every
        // test.
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        // Walking backwards destroys the case list before the web screen that started it, the
        // reverse of the opening order.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // A static field outlives the activities, so it is put back here; otherwise a value set in
        // one test would carry into the next.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void casesFromTheSearchPageFillTheScreenAndPickModeShowsItsBar() {
        // The bare activity is only a caller: under Robolectric its startActivity is recorded in
        // its shadow rather than launched, and getNextStartedActivity hands the intent back.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CaseAiSearchWebActivity.startActivity(from);
        CaseAiSearchWebActivity web = open(CaseAiSearchWebActivity.class, shadowOf(from).getNextStartedActivity());
        // The bridge is fetched under the name "AndroidNativeApi", and viewCase is called directly
        // with a qaId and question JSON, as the page's 查看类案 would send.
        WebView page = web.findViewById(R.id.case_ai_search_web);
        ((CaseAiSearchWebActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidNativeApi"))
                .viewCase("{\"qaId\":\"1\",\"question\":\"公司拖欠工资怎么办？\"}");
        // The web screen is expected to start CaseAiSearchActivity in answer to viewCase.
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(CaseAiSearchActivity.class.getName(), next.getComponent().getClassName());

        CaseAiSearchActivity cases = open(CaseAiSearchActivity.class, next);
        View root = cases.getWindow().getDecorView();
        // Both the count line and a case title must be present, so the wait ends only once the
        // loaded cases are bound, not just the header.
        Ui.waitFor("the similar cases", () -> Ui.findText(root, "共有2条相关信息") != null
                && Ui.findText(root, "张某与某科技公司劳动争议案") != null);
        assertTrue(Ui.onScreen(Ui.findText(root, "选择")));
        assertTrue(Ui.onScreen(Ui.findText(root, "共有2条相关信息")));
        assertTrue(Ui.onScreen(Ui.findText(root, "张某与某科技公司劳动争议案")));
        assertTrue(Ui.onScreen(Ui.findText(root, "某贸易公司与某物流公司买卖合同纠纷案")));
        View list = cases.findViewById(R.id.case_ai_search_list_data);
        // bottom is measured from the content view's top, so equality with the content height
        // means the list ends flush with the bottom of the screen.
        assertEquals(cases.findViewById(android.R.id.content).getHeight(), bottom(list));
        assertTrue(Ui.top(Ui.findText(root, "返回")) < Ui.top(Ui.findText(root, "共有2条相关信息")));
        Ui.screenshot(cases, "case-ai-search");

        // 选择 opens the filters: each list under its heading, 重置 and 确定 after them
        Ui.tap(Ui.findText(root, "选择"));
        View filters = cases.findViewById(R.id.case_ai_search_nav);
        DrawerLayout drawer = cases.findViewById(R.id.case_ai_search_root);
        // the drawer slides in as it is drawn
        Ui.waitFor("the filters open", () -> {
            // isDrawerOpen turns true only once the slide settles, so each poll steps the drawer's
            // scroll once before asking.
            drawer.computeScroll();
            return drawer.isDrawerOpen(filters);
        });
        assertTrue(Ui.onScreen(cases.findViewById(R.id.tv_submit)) && Ui.onScreen(cases.findViewById(R.id.ll_case_add)));
        assertTrue(Ui.top(Ui.findText(filters, "参照类型")) < Ui.top(cases.findViewById(R.id.rcvReferType)));
        assertTrue(Ui.top(Ui.findText(filters, "案由")) < Ui.top(cases.findViewById(R.id.tv_submit)));
        Ui.screenshot(cases, "case-ai-search-filters");
        // Closing with animate false shuts the drawer at once, so the tap below reaches the screen
        // and not the drawer.
        drawer.closeDrawer(filters, false);

        Ui.tap(cases.findViewById(R.id.case_ai_search_again));
        Ui.waitFor("the pick bar on screen", () -> Ui.onScreen(cases.findViewById(R.id.case_ai_search_tab_cancel))
                && Ui.onScreen(cases.findViewById(R.id.case_ai_search_tab_again)));
        // As with the list, the bar's bottom equal to the content height puts it at the very
        // bottom of the screen.
        assertEquals(cases.findViewById(android.R.id.content).getHeight(), bottom(cases.findViewById(R.id.case_ai_search_tab_bottom)));
        assertTrue(Ui.onScreen(Ui.findText(root, "已选择案例0篇")));
        Ui.screenshot(cases, "case-ai-search-pick");
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume on the built activity before it is returned.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Where the view ends, from the top of the window's content. */
    private static int bottom(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        int[] content = new int[2];
        v.getRootView().findViewById(android.R.id.content).getLocationInWindow(content);
        // Subtracting the content view's own offset drops anything above it in the window.
        // Example: content at y 24, view at y 400 and 216 tall gives 400 − 24 + 216 = 592.
        return at[1] - content[1] + v.getHeight();
    }

}

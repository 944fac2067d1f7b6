/*
 * Opens WisdomLawDetailActivity with the same extras the 新法 tab sends. It waits for the law to
 * arrive from the server, then plays the reading page's load-finished callback by hand. The test
 * checks that the resulting javascript:load call carries both the law's text and its decision
 * history, and that the content view and the toolbar words are shown. law is created in the test
 * and destroyed in leave.
 */
package com.fenverex.headline.ui.newlaw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A new law, opened as the 新法 tab opens it, reaches its reading page with its text and its history, each
 * step with the decisions it made.
 */
@RunWith(RobolectricTestRunner.class)
public class NewlawDetailTest {
    /**
     * Assigned inside the test; leave assumes it is set and destroys it.
     */
    private ActivityController<WisdomLawDetailActivity> law;

    @Before
    public void backend() {
        // Obtains the shared Backend before each test, ahead of any request the detail screen
        // makes.
        Backend.get();
    }

    @After
    public void leave() {
        law.pause().stop().destroy();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theLawShowsItsTextAndHistory() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), WisdomLawDetailActivity.class);
        // The extras are lawId l1, the 法规 category and an empty queryId, the same values the list
        // tab passes.
        open.putExtra("lawId", "l1");
        open.putExtra("selectList", "法规");
        open.putExtra("queryId", "");
        law = Robolectric.buildActivity(WisdomLawDetailActivity.class, open).setup();
        WisdomLawDetailActivity detail = law.get();
        // The screen keeps the parsed law in a private field, read here by reflection. A non-null
        // value means the server's answer has arrived.
        Ui.waitFor("the law from the server", () -> ReflectionHelpers.getField(detail, "wisdomLawDetailVO") != null);
        // the reading page (law.html) gets the law once it has loaded
        WebView web = detail.findViewById(R.id.law_detail_view_web);
        // No page actually loads in the test, so onPageFinished is called directly. The screen is
        // expected to respond by loading a javascript:load(...) URL, which getLastLoadedUrl
        // captures.
        shadowOf(web).getWebViewClient().onPageFinished(web, "file:///android_asset/law.html");
        String call = shadowOf(web).getLastLoadedUrl();
        assertTrue(call, call.startsWith("javascript:load("));
        assertTrue(call, call.contains("应当承担继续履行、采取补救措施或者赔偿损失等违约责任"));
        // The decision history is passed as JSON inside the call. Here it holds one decision with
        // an empty id.
        assertTrue(call, call.contains("\"decision\":[{\"id\":\"\",\"title\":\"关于适用民法典合同编的解释\"}]"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.law_detail_content_view).getVisibility());
        // Each of the three toolbar words must be visible inside the phone-sized window.
        for (String word : new String[]{"返回", "搜索", "字体"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(detail.getWindow().getDecorView(), word)));
        }
        Ui.screenshot(detail, "law_detail");
    }
}

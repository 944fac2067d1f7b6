/*
 * Opens the penalty and procuratorate-document searches the way the search input starts them, taps
 * a listed result in each, and checks the detail screen built from that tap's intent. One plain
 * activity starts both result screens. Every screen stays in a field so close can destroy it, the
 * latest first.
 */
package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.vo.SearchExecutiveParamVO;
import com.fenverex.headline.vo.SearchFileParamVO;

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
 * Administrative penalties (行政处罚) and procuratorate documents (检察文书): each tab's keyword lists the matching
 * documents from the server; an opened penalty shows its text and, for a non-member, the members' panel; an opened
 * document shows its text, the server's parts of it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PenaltySearchTest {
    /**
     * One controller per screen opened; any of them is still null if the test stops early.
     */
    private ActivityController<WisdomSearchResultActivity> penalties;
    private ActivityController<WisdomSearchResultActivity> documents;
    private ActivityController<WisdomSearchResultDetailActivity> detail;
    private ActivityController<WisdomSearchResultDetailActivity> document;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // Detail screens are destroyed before the result screens that started them.
        for (ActivityController<?> c : new ActivityController<?>[]{document, detail, documents, penalties}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void penaltyAndDocumentSearchesListMatchesAndBothOpenWithTheirText() {
        // A bare activity to call startActivity from, so each result screen gets the intent that
        // startActivity builds.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // what MainWisdomSearchActivity.startNextActivity does for the two tabs
        WisdomSearchResultActivity.startActivity(host, "保质期", 25, "行政处罚", new SearchExecutiveParamVO());
        // The recorded intent is the one startActivity built, and the result screen is set up from
        // it.
        penalties = Robolectric.buildActivity(WisdomSearchResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View list = penalties.get().findViewById(R.id.wisdom_common_content_list);
        Ui.waitFor("the penalty results", () -> Rows.withText(list, "某餐饮公司违反食品安全法行政处罚决定书") != null);

        Rows.withText(list, "某餐饮公司违反食品安全法行政处罚决定书").performClick();
        Intent next = shadowOf(penalties.get()).getNextStartedActivity();
        assertEquals(WisdomSearchResultDetailActivity.class.getName(), next.getComponent().getClassName());
        detail = Robolectric.buildActivity(WisdomSearchResultDetailActivity.class, next).setup();
        View page = detail.get().getWindow().getDecorView();
        Ui.waitFor("the penalty text", () -> Ui.findText(page, "某餐饮公司违反食品安全法行政处罚决定书") != null);
        // The members' panel is shown on the penalty detail.
        assertEquals(View.VISIBLE, detail.get().findViewById(R.id.search_result_detail_vip).getVisibility());

        // The same host starts the second search, this time with a file parameter object instead
        // of the executive one.
        WisdomSearchResultActivity.startActivity(host, "盗窃", 26, "检察文书", new SearchFileParamVO());
        documents = Robolectric.buildActivity(WisdomSearchResultActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        View docs = documents.get().findViewById(R.id.wisdom_common_content_list);
        Ui.waitFor("the document results", () -> Rows.withText(docs, "某盗窃案不起诉决定书") != null);

        Rows.withText(docs, "某盗窃案不起诉决定书").performClick();
        Intent open = shadowOf(documents.get()).getNextStartedActivity();
        assertEquals(WisdomSearchResultDetailActivity.class.getName(), open.getComponent().getClassName());
        document = Robolectric.buildActivity(WisdomSearchResultDetailActivity.class, open).setup();
        TextView text = document.get().findViewById(R.id.search_result_detail_content);
        // Waits on a sentence from the body, so the check runs after the document's text has been
        // set.
        Ui.waitFor("the document's text", () -> text.getText().toString().contains("决定对张某不起诉"));
        assertTrue(text.getText().toString().startsWith("北京市朝阳区人民检察院")); // the parts in order, first to last
        assertEquals(View.VISIBLE, text.getVisibility());
        // The empty-state view stays hidden once the text is there.
        assertEquals(View.GONE, document.get().findViewById(R.id.search_result_detail_empty).getVisibility());
        Ui.screenshot(document.get(), "procuratorate-document");
    }
}

/*
 * Builds the summary popup directly over a bare FragmentActivity and records every code its
 * callback reports. After the first summary arrives (code 1), it taps 重新生成 twice in a row. It then
 * waits for a second code 1 and checks that code 2, the regeneration report, appears only once.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import static org.junit.Assert.assertEquals;

import android.view.Gravity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import java.util.ArrayList;
import java.util.Collections;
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
 * The case summary popup (nothing in this version opens it, so the test does): it shows the server's summary,
 * and 重新生成 asks for a new one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SearchSummaryPopupwindowTest {
    /**
     * Set in the only test; close destroys it without a null check.
     */
    private ActivityController<FragmentActivity> host;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void aSecondRegenerateTapWhileLoadingSendsNoSecondRequest() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // Synchronized so callback writes and the waitFor polls can share the list; the list keeps
        // every code in order, duplicates included.
        List<Integer> codes = Collections.synchronizedList(new ArrayList<>());
        // The callback keeps only the code and ignores the value.
        SearchSummaryPopupwindow popup = new SearchSummaryPopupwindow(host.get(), 1000, "c1", "false",
                (code, value) -> codes.add(code));
        popup.showAtLocation(host.get().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        Ui.waitFor("the summary", () -> codes.contains(1));

        View reGet = popup.getContentView().findViewById(R.id.case_search_summary_reget);
        reGet.performClick();
        // The second tap comes straight after the first, before any waiting, so it lands while the
        // first regeneration is still loading.
        reGet.performClick();
        Ui.waitFor("the new summary", () -> Collections.frequency(codes, 1) >= 2);
        // At least two code-1 reports but a single code 2 shows that the extra tap sent nothing.
        assertEquals("one regeneration", 1, Collections.frequency(codes, 2));
    }
}

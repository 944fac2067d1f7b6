package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Job 28: a tap on a case in the case search results (the row's text, as a finger would) opens that case. */
@RunWith(RobolectricTestRunner.class)
public class CaseResultRowTest {

    private ActivityController<MainWisdomSearchResultActivity> results;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    public void tappingACaseRowOpensTheCase() {
        // the extras MainWisdomSearchActivity.jumpToActivity passes for the 案例 tab
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), MainWisdomSearchResultActivity.class);
        intent.putExtra("searchKey", "劳动争议");
        intent.putExtra("selectKey", 0);
        intent.putExtra("tabName", "案例");
        intent.putExtra("searchType", "title");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
        View list = results.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> Rows.withText(list, "张某与某科技公司劳动争议案") != null);

        // the title sits in the row's click area (ll_root_view), so the tap reaches the row's listener
        Rows.withText(list, "张某与某科技公司劳动争议案").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(WisdomCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1", next.getStringExtra("caseId"));
    }
}

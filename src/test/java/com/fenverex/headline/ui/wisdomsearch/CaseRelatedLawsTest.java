package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 28: a case opened from the case results ends with its 相关法条, the heading above the laws it lists. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CaseRelatedLawsTest {
    private ActivityController<MainWisdomSearchResultActivity> results;
    private ActivityController<WisdomCaseDetailActivity> detail;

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
    public void theRelatedLawsHeadingStandsAboveTheLaws() {
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, Ui.searchResults("劳动争议", "案例")).setup();
        View list = results.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView().findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> Rows.withText(list, "张某与某科技公司劳动争议案") != null);
        Rows.withText(list, "张某与某科技公司劳动争议案").performClick();

        detail = Robolectric.buildActivity(WisdomCaseDetailActivity.class, shadowOf(results.get()).getNextStartedActivity()).setup();
        View page = detail.get().getWindow().getDecorView();
        Ui.waitFor("the related laws", () -> Ui.findContaining(page, "劳动合同法》第四十七条") != null);
        View heading = Ui.findText(page, "相关法条");
        View law = Ui.findContaining(page, "劳动合同法》第四十七条");
        assertTrue(Ui.onScreen(heading) && Ui.onScreen(law));
        assertTrue(Ui.top(Ui.findContaining(page, "本院认为：")) < Ui.top(heading) && Ui.top(heading) < Ui.top(law));
        Ui.screenshot(detail.get(), "case-detail-related-laws");
    }
}

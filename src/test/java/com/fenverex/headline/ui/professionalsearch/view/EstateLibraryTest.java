/*
 * Opens the library list and checks the order of its entries from top to bottom. Tapping 房地产 must
 * start ProfessionalEstateActivity, which is then built from that intent and waits for a hot
 * question from the server. Its search box must start MainWisdomSearchActivity with selectKey 14.
 * close destroys the estate screen first and then the list, skipping any that were never built.
 */
package com.fenverex.headline.ui.professionalsearch.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainProfessionActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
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

/**
 * The specialist libraries (专业库): the real-estate library opens from the library list with the hot questions
 * the server recommends, and its search box opens the search input limited to that library.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EstateLibraryTest {
    /**
     * Both controllers stay null until the test builds them, which close relies on.
     */
    private ActivityController<MainProfessionActivity> libraries;
    private ActivityController<ProfessionalEstateActivity> estate;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The estate screen is torn down before the list it was opened from. A null entry means
        // the test stopped before building that screen.
        for (ActivityController<?> c : new ActivityController<?>[]{estate, libraries}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theEstateLibraryShowsTheServersHotQuestionsAndSearchesWithinItself() {
        libraries = Robolectric.buildActivity(MainProfessionActivity.class).setup();
        // 返回 on top, then the libraries
        View list = libraries.get().getWindow().getDecorView();
        // Comparing the top edges checks the vertical order 返回, 知识产权, 房地产 on a 360x640 dp screen.
        assertTrue(Ui.top(Ui.findText(list, "返回")) < Ui.top(Ui.findText(list, "知识产权")));
        assertTrue(Ui.top(Ui.findText(list, "知识产权")) < Ui.top(Ui.findText(list, "房地产")));
        Ui.screenshot(libraries.get(), "libraries");
        libraries.get().findViewById(R.id.llEstate).performClick();
        Intent next = shadowOf(libraries.get()).getNextStartedActivity();
        assertEquals(ProfessionalEstateActivity.class.getName(), next.getComponent().getClassName());

        estate = Robolectric.buildActivity(ProfessionalEstateActivity.class, next).setup();
        View root = estate.get().getWindow().getDecorView();
        // The hot questions arrive asynchronously, so waitFor polls until a row carrying the
        // expected question text exists.
        Ui.waitFor("the hot questions", () -> Rows.withText(root, "商品房延期交房违约金如何计算") != null);

        estate.get().findViewById(R.id.llSearch).performClick();
        Intent search = shadowOf(estate.get()).getNextStartedActivity();
        assertEquals(MainWisdomSearchActivity.class.getName(), search.getComponent().getClassName());
        // The search intent must carry selectKey 14. The default of 0 would show up if the extra
        // were missing.
        assertEquals(14, search.getIntExtra("selectKey", 0));
    }
}

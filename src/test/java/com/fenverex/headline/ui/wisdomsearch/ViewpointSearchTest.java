/*
 * Drives the viewpoint results screen end to end. It builds the screen from the intent that
 * Ui.searchResults makes for a keyword and the 观点 kind, then waits until the expected row shows
 * up. It checks that a title without the keyword is absent, then taps the matching row and reads
 * which activity was started next.
 */
package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;


import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Viewpoint search (观点): the keyword lists the matching viewpoints from the server; a tapped one opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewpointSearchTest {
    /**
     * Stays null until the test builds the screen, so close only tears it down when building
     * happened.
     */
    private ActivityController<MainWisdomSearchResultActivity> results;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // The null check keeps a test that failed before building the screen from hiding its
        // failure under a NullPointerException.
        if (results != null) {
            results.pause().stop().destroy();
        }
    }

    @Test
    public void keywordListsTheMatchingViewpointAndOpensIt() {
        Intent intent = Ui.searchResults("竞业限制", "观点");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
        View root = results.get().getWindow().getDecorView();
        // Rows arrive asynchronously, so the absence check below only means something after this
        // wait has seen the matching row.
        Ui.waitFor("the viewpoint results", () -> Rows.withText(root, "竞业限制协议的效力边界") != null);
        assertNull("only viewpoints holding the keyword", Rows.withText(root, "新公司法下股东出资责任的变化"));

        Rows.withText(root, "竞业限制协议的效力边界").performClick();
        Intent next = shadowOf(results.get()).getNextStartedActivity();
        assertEquals(MajorcasePointDetailActivity.class.getName(), next.getComponent().getClassName());
    }
}

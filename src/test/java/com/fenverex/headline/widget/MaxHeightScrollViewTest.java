/*
 * Lays out a MaxHeightScrollView that has no maxHeight attribute inside a parent of fixed height.
 * It checks that the tall child does not stretch the scroll view past that height.
 */
package com.fenverex.headline.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.fenverex.headline.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The scroll view with a height cap: without the maxHeight attribute it keeps to its parent's bounds.
 */
@RunWith(RobolectricTestRunner.class)
public class MaxHeightScrollViewTest {

    @Test
    public void withoutMaxHeightItKeepsTheHeightItIsGiven() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MaxHeightScrollView scroll = new MaxHeightScrollView(host);
        View tall = new View(host);
        tall.setMinimumHeight(1000);
        // The child asks for 1000 pixels, five times the 200 the parent gives, so an uncapped
        // measure would show up as a larger height.
        scroll.addView(tall, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000));
        FrameLayout box = new FrameLayout(host);
        box.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
        host.setContentView(box);
        // Runs the pending layout pass, so getHeight returns a laid-out value instead of 0.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(200, scroll.getHeight());
    }
}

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
 * The three-part vote bar laid out with wrap_content: it takes the width offered and its text
 * size as height, in place of nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HotVoteThreeViewTest {

    @Test
    public void aWrapContentBarIsLaidOutVisible() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        HotVoteThreeView bar = new HotVoteThreeView(host);
        FrameLayout box = new FrameLayout(host);
        box.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        host.setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(box.getWidth(), bar.getWidth());
        assertEquals(30, bar.getHeight());

        // in a list row the height is left open: still the text size
        bar.measure(View.MeasureSpec.makeMeasureSpec(box.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(30, bar.getMeasuredHeight());
    }
}

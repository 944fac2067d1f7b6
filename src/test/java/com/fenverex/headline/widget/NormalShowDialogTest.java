/*
 * Builds a NormalShowDialog with false as its seventh argument and shows it. Back is pressed, and
 * the dialog must still be showing. Cancel then closes it and runs the decline callback.
 */
package com.fenverex.headline.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.SpannableStringBuilder;

import com.fenverex.headline.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The confirm and cancel dialog: one made not cancelable waits for one of its two buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalShowDialogTest {

    @Test
    public void aDialogMadeNotCancelableStaysOnBack() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the callback lambda record the decline while the local stays
        // effectively final.
        boolean[] declined = {false};
        NormalShowDialog dialog = new NormalShowDialog(host, "请阅读", new SpannableStringBuilder("《用户协议》"),
                "用户协议和隐私政策", "同意", "暂不使用", false, (code, index) -> { }, (code, index) -> declined[0] = true);
        dialog.show();
        dialog.onBackPressed();
        // Runs anything posted by the back press, so a dismissal queued on the main thread would
        // already show in isShowing.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isShowing());

        dialog.findViewById(com.fenverex.headline.R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Shows that the cancel button both closes the dialog and reaches the second callback.
        assertTrue(declined[0]);
    }
}

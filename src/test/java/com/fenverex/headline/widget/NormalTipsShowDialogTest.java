/*
 * Shows a NormalTipsShowDialog whose two actions append their names to a shared builder. It then
 * presses submit and checks what ran.
 */
package com.fenverex.headline.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The tips dialog with both a submit and a cancel action: submit runs only the submit action.
 */
@RunWith(RobolectricTestRunner.class)
public class NormalTipsShowDialogTest {

    @Test
    public void submitRunsOnlyTheSubmitAction() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Both actions append to one builder, so its final text shows which ran and how often.
        StringBuilder ran = new StringBuilder();
        NormalTipsShowDialog dialog = new NormalTipsShowDialog(host, () -> ran.append("submit"),
                () -> ran.append("cancel"), "是否继续？", "确认", true);
        dialog.show();

        dialog.findViewById(R.id.tv_submit).performClick();

        assertFalse(dialog.isShowing());
        // Exactly "submit" rules out the cancel action running too, and rules out submit running
        // twice.
        assertEquals("submit", ran.toString());
    }
}

/*
 * Opens the AI expert dialog twice, once with an empty list and once with null, and presses
 * confirm each time. It then asserts that the callback never ran.
 */
package com.fenverex.headline.widget;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.vo.AiExpertListVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The expert panel of the AI chat: confirm with no experts to choose from, an empty list or none, reports none.
 */
@RunWith(RobolectricTestRunner.class)
public class AiExpertListDialogTest {

    @Test
    public void confirmWithNoExpertsReportsNone() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array, because the lambda can only capture an effectively final local but
        // still has to record that it was called.
        boolean[] reported = {false};
        for (List<AiExpertListVO.BodyBean> experts : Arrays.asList(new ArrayList<AiExpertListVO.BodyBean>(), null)) {
            AiExpertListDialog dialog = new AiExpertListDialog(host, experts, null, data -> reported[0] = true);
            dialog.show();
            // Runs the work posted by show() so the dialog's views exist before the confirm button
            // is looked up.
            shadowOf(Looper.getMainLooper()).idle();

            dialog.findViewById(R.id.dialog_ai_expert_commit).performClick();
        }

        // Checked once after both rounds: a report in either round would have set the flag.
        assertFalse(reported[0]);
    }
}

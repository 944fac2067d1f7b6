package com.fenverex.headline.widget;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The expert panel of the AI chat: confirm with no experts to choose from reports none.
 */
@RunWith(RobolectricTestRunner.class)
public class AiExpertListDialogTest {

    @Test
    public void confirmOnAnEmptyListReportsNoExpert() {
        Backend.get();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] reported = {false};
        AiExpertListDialog dialog = new AiExpertListDialog(host, new ArrayList<>(), null, data -> reported[0] = true);
        dialog.show();

        dialog.findViewById(R.id.dialog_ai_expert_commit).performClick();

        assertFalse(reported[0]);
    }
}

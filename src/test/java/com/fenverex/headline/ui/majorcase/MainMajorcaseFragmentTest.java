/*
 * Hosts the 焦点 fragment in a bare FragmentActivity and picks 五月 in the date label's month picker.
 * It then checks both the label text and the body of the request sent to the focus list path. That
 * body is read back through Ui.sentBody once the wait has seen it.
 */
package com.fenverex.headline.ui.majorcase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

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

/** The 焦点 tab (nothing in this version's channels hosts it, so the test does): its date picker filters the list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MainMajorcaseFragmentTest {
    private ActivityController<FragmentActivity> host;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
    }

    @Test
    public void aPickedMonthIsSentWithTheListRequest() throws Exception {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MainMajorcaseFragment tab = MainMajorcaseFragment.newInstance("", "");
        // commitNow adds the fragment synchronously, so its views exist when the label is looked
        // up next.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView label = host.get().findViewById(R.id.iv_select_date);
        Ui.tap(label);
        // The picker dialog is found by its month text.
        Ui.waitFor("the month picker", () -> Ui.shownDialogWith("五月") != null);
        Dialog picker = Ui.shownDialogWith("五月");
        Ui.tap(Ui.findText(picker.getWindow().getDecorView(), "五月"));
        Ui.tap(Ui.findText(picker.getWindow().getDecorView(), "确定"));
        Ui.waitFor("the list request", () -> Ui.sentBody("v1/focus_model/list") != null);
        // Start and end are the same picked month. The month is written without a leading zero, as
        // 5 and not 05, both in the label and in the sent startTime and endTime.
        assertEquals("2024年5月-2024年5月", label.getText().toString());
        String sent = Ui.sentBody("v1/focus_model/list");
        // The body is the assertion message, so a failure shows what was sent.
        assertTrue(sent, sent.contains("\"startTime\":\"2024-5\"") && sent.contains("\"endTime\":\"2024-5\""));
    }
}

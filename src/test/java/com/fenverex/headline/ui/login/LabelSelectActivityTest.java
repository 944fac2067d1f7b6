package com.fenverex.headline.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.IndustryChannelApi;
import app.http.RetrofitClient;

/**
 * The identity and industry picker (no screen of the program opens it; started as a push opens a class by
 * name) lists the server's identities and industries; a chosen label looks chosen, and 确定 stores the choice.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LabelSelectActivityTest {
    private ActivityController<LabelSelectActivity> screen;

    @Before
    public void logIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("136");
    }

    @After
    public void leave() {
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void chosenLabelsLookChosenAndAreStored() throws Exception {
        screen = Robolectric.buildActivity(LabelSelectActivity.class).setup();
        View root = screen.get().getWindow().getDecorView();
        Ui.waitFor("the identities and industries", () -> Ui.findText(root, "律师") != null && Ui.findText(root, "知识产权") != null);
        Ui.tap(Ui.findText(root, "律师"));
        Ui.tap(Ui.findText(root, "知识产权"));

        Ui.waitFor("the choices redrawn", () -> Ui.findText(root, "律师").isSelected() && Ui.findText(root, "知识产权").isSelected());
        TextView chosen = Ui.findText(root, "律师");
        TextView other = Ui.findText(root, "法务");
        assertFalse(other.isSelected());
        assertNotEquals(other.getCurrentTextColor(), chosen.getCurrentTextColor());
        assertNotEquals(fill(other), fill(chosen));
        // the identities under their heading come first, then the industries under theirs, and 确定 below them
        assertTrue(Ui.top(Ui.findText(root, "你的身份")) < Ui.top(chosen));
        assertTrue(Ui.top(chosen) < Ui.top(Ui.findText(root, "感兴趣的行业")));
        assertTrue(Ui.top(Ui.findText(root, "感兴趣的行业")) < Ui.top(Ui.findText(root, "知识产权")));
        assertTrue(Ui.onScreen(Ui.findText(root, "确定")));
        Ui.screenshot(screen.get(), "label-select");

        Ui.tap(Ui.findText(root, "确定"));
        Ui.waitFor("the choice stored and the picker closed", screen.get()::isFinishing);
        assertEquals(List.of("知识产权"), channels());
        // the login event the picker posts for its callers is not a new login: nothing is sent again, no main screen
        Ui.waitFor("no request in flight", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    /** The colour a label's background is filled with in its present state. */
    private static int fill(TextView label) {
        return ((GradientDrawable) label.getBackground().getCurrent()).getColor().getDefaultColor();
    }

    /** The user's industries as the server lists them. */
    private static List<String> channels() throws Exception {
        List<String> names = new ArrayList<>();
        for (IndustryAndSpecialVTwoListVO.BodyBean b : RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(IndustryChannelApi.class)
                .getUserRelatedIndustries().execute().body().getBody()) {
            names.add(b.getName());
        }
        return names;
    }
}

package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.question.activity.AiModelActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.HeadlineApi2;
import app.http.RetrofitClient;

/**
 * Job 19: the law list the AI case search opens (RuleListActivity) shows the laws the server finds for
 * the question with their count; once a non-member's free searches are used up the server finds none.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class RuleListActivityTest {

    private ActivityController<RuleListActivity> screen;

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        AiModelActivityTest.login();
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void lawsFoundForTheQuestionAreListedWithTheirCount() {
        RuleListActivity rules = open("劳动合同");
        Ui.waitFor("the law from the server", () -> shows(rules.findViewById(R.id.law_ai_search_list_data), "中华人民共和国劳动合同法"));
        assertEquals("1", ((TextView) rules.findViewById(R.id.law_ai_search_top_number)).getText().toString());
    }

    @Test
    public void noLawsOnceTheFreeSearchesAreUsedUp() throws Exception {
        HeadlineApi2 api = RetrofitClient.getInstance().create(HeadlineApi2.class);
        for (int i = 0; i < 3; i++) {
            assertNotNull(api.deductSearchCount().execute().body());
        }
        RuleListActivity rules = open("劳动合同");
        Ui.waitFor("the empty view", () -> rules.findViewById(R.id.law_ai_search_list_empty).isShown());
        assertFalse(shows(rules.findViewById(R.id.law_ai_search_list_data), "中华人民共和国劳动合同法"));
    }

    /** A shown text under root holds the given text (a law's row adds its validity after the title). */
    private static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private RuleListActivity open(String question) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RuleListActivity.startActivity(from, question, "", "");
        screen = Robolectric.buildActivity(RuleListActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        return screen.get();
    }
}

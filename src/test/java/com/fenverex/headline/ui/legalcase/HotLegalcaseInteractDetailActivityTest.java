/*
 * Opens the interaction detail screen for discussion id d1, waits until the backend's reply has
 * filled in the sender name, and then checks the post text in tv_blog_content. A screenshot is
 * taken in between.
 */
package com.fenverex.headline.ui.legalcase;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

/** An interaction post opens with its sender and its text above the comments. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HotLegalcaseInteractDetailActivityTest {
    private ActivityController<HotLegalcaseInteractDetailActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        // Runs the screen built in the test through pause, stop and destroy after each test.
        screen.pause().stop().destroy();
    }

    @Test
    public void thePostShowsItsText() {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), HotLegalcaseInteractDetailActivity.class);
        open.putExtra("disuessId", "d1");
        // setup() creates, starts and resumes the activity, and its request for post d1 goes out
        // from there.
        screen = Robolectric.buildActivity(HotLegalcaseInteractDetailActivity.class, open).setup();
        HotLegalcaseInteractDetailActivity detail = screen.get();
        // The null check comes first because tv_sender_user_name may be absent until the content
        // is drawn, and the cast and getText would fail on it.
        Ui.waitFor("the post from the stand-in", () -> detail.findViewById(R.id.tv_sender_user_name) != null
                && "网友甲".contentEquals(((TextView) detail.findViewById(R.id.tv_sender_user_name)).getText()));
        Ui.screenshot(detail, "interaction-post");
        assertEquals("平台对司机的管理程度是认定劳动关系的关键。",
                ((TextView) detail.findViewById(R.id.tv_blog_content)).getText().toString());
    }
}

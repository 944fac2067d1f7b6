/*
 * Robolectric tests of CircleDynamicDetailActivity. Both tests open it with a dynamicId extra and
 * share page, which leave() takes down after each test. One test signs in, waits for the count of
 * the comment already there, posts a comment through the shared helper on
 * EditLawCaseInfoActivityTest and expects the count to go from 1 to 2. The other opens an id the
 * server lacks and expects the load-failure toast.
 */
package com.fenverex.headline.ui.circle;

import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawcircle.EditLawCaseInfoActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** A circle dynamic's page counts its comments, and says so when the dynamic can't be loaded. */
@RunWith(RobolectricTestRunner.class)
public class CircleDynamicDetailActivityTest {
    /**
     * Set by every test; leave() destroys it after each one.
     */
    private ActivityController<CircleDynamicDetailActivity> page;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void leave() {
        page.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aNewCommentIsCountedWithTheOnesThere() throws Exception {
        Accounts.logIn("13800138000", "123456");
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CircleDynamicDetailActivity.class)
                .putExtra("dynamicId", "cd1");
        page = Robolectric.buildActivity(CircleDynamicDetailActivity.class, open).setup();
        CircleDynamicDetailActivity detail = page.get();
        TextView count = detail.findViewById(R.id.tv_comment_num_all);
        // getText returns a CharSequence, so contentEquals compares the characters without needing
        // a String.
        Ui.waitFor("the comment there", () -> "全部评论 (1)".contentEquals(count.getText()));
        detail.tvRecommentWrite.performClick();
        // The comment box is a fragment under the tag "fragment", and its view must exist before
        // the helper types into it.
        Ui.waitFor("the comment box", () -> detail.getSupportFragmentManager().findFragmentByTag("fragment") != null
                && detail.getSupportFragmentManager().findFragmentByTag("fragment").getView() != null);
        EditLawCaseInfoActivityTest.comment(detail, "讨论了平台用工");
        // The count must go from 1 to 2 after the new comment.
        Ui.waitFor("two comments counted", () -> "全部评论 (2)".contentEquals(count.getText()));
        Ui.screenshot(detail, "circle-dynamic-comments");
    }

    @Test
    public void aDynamicTheServerDoesNotHaveIsToldNotLoaded() {
        // No sign-in is made, and the id "gone" is one the test expects the server not to have.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), CircleDynamicDetailActivity.class)
                .putExtra("dynamicId", "gone");
        page = Robolectric.buildActivity(CircleDynamicDetailActivity.class, open).setup();
        Ui.waitFor("the failure told", () -> "动态详情加载失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}

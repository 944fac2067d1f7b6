/*
 * Drives the legal news detail screen through Robolectric. It opens article n1 logged out and
 * checks that the write-comment control starts the login activity. It then logs in and posts a
 * LoginEvent on the app's bus, and waits for the article's title. Next it opens the comment box
 * fragment, types a comment, checks where the emoji panel sits, submits, and waits for the comment
 * to head the adapter's list. It ends by checking the list's layout and the labelled controls, and
 * by asking the server's first-comments endpoint directly whether the comment was stored.
 */
package com.fenverex.headline.ui.lawnews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.LoginEvent;
import com.fenverex.headline.vo.NewsCommentListVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import api.HeadlineApi;
import api.NewsRequestHelper;
import app.http.RetrofitClient;

/** A reader opens a legal news article, logs in when asked and posts a comment. */
@RunWith(RobolectricTestRunner.class)
public class LawNewsDetailActivityTest {

    /**
     * Runs before the test builds any activity; the result of Backend.get() is not kept.
     */
    @Before
    public void backend() {
        Backend.get();
    }

    /**
     * Set by the test and read by the teardown; it stays null if the test fails before building
     * the activity, which the teardown checks.
     */
    private ActivityController<LawNewsDetailActivity> screen;

    @After
    public void logOut() {
        // A static field on the application class, so it is set back to false here rather than
        // carried into later tests.
        MyApplication.isCameraGranted = false;
        // off the app's bus again, as when the reader leaves the article
        if (screen != null) {
            screen.destroy();
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void readerLogsInWhenAskedThenCommentIsStoredAndShown() throws Exception {
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), LawNewsDetailActivity.class);
        open.putExtra("newsId", "n1");
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before the clicks below.
        screen = Robolectric.buildActivity(LawNewsDetailActivity.class, open).setup();
        LawNewsDetailActivity detail = screen.get();

        // logged out, writing a comment sends the reader to the login screen
        detail.tvRecommentWrite.performClick();
        // getNextStartedActivity consumes the recorded intent, so a second call would not return
        // the login intent again.
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertNotNull(login);
        // The regular expression drops everything up to the last dot, so "a.b.LoginActivity"
        // becomes "LoginActivity" whatever package the class is in.
        assertEquals("LoginActivity", login.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        Accounts.logIn("13800138000", "123456");
        // The event is posted after the login so the already open screen hears of it; the wait
        // then polls the title until the article's heading appears.
        BusProvider.getInstance().post(new LoginEvent(0));
        Ui.waitFor("the article from the stand-in", () -> "最高法发布劳动争议典型案例".contentEquals(detail.tvNewsTitle.getText()));

        detail.tvRecommentWrite.performClick();
        // The fragment tagged "fragment" may exist before its view does, so both must be non-null
        // before the box's fields are used.
        Ui.waitFor("the comment box", () -> detail.getSupportFragmentManager().findFragmentByTag("fragment") != null
                && detail.getSupportFragmentManager().findFragmentByTag("fragment").getView() != null);
        Fragment box = detail.getSupportFragmentManager().findFragmentByTag("fragment");
        ((EditText) box.getView().findViewById(R.id.et_input)).setText("裁判规则讲得很清楚");
        // 表情 opens the emoji panel below the box's row of controls, above nothing else
        Ui.touch(Ui.findText(box.getView(), "表情"));
        View emoji = box.getView().findViewById(R.id.ll_emotion_layout);
        assertTrue(emoji.isShown());
        // The panel's top must be at or below the submit button's bottom edge; with the button at
        // top 500 and height 40, the panel must start at 540 or lower.
        assertTrue(Ui.top(emoji) >= Ui.top(box.getView().findViewById(R.id.tv_submit)) + box.getView().findViewById(R.id.tv_submit).getHeight());
        assertTrue(Ui.onScreen(box.getView().findViewById(R.id.vp_emotionview_layout)));
        Ui.screenshot(detail, "law_news_comment_box");
        box.getView().findViewById(R.id.tv_submit).performClick();

        // The wait re-reads this same list object on each poll, so it only passes if the adapter
        // adds to this list.
        List<NewsCommentListVO.BodyBean> shown = ((LawnewsCommentAdapter) detail.recyclerview.getAdapter()).data;
        Ui.waitFor("the new comment at the top of the list", () -> !shown.isEmpty() && "裁判规则讲得很清楚".equals(shown.get(0).getContent()));
        // the list holding the article and its comments takes the height between the bar and the comment row
        assertTrue(detail.recyclerview.getHeight() > 0);
        // The list's bottom may touch the bottom comment row but not overlap it.
        assertTrue(detail.recyclerview.getBottom() <= detail.findViewById(R.id.ll_bottom_layout).getTop());
        Ui.screenshot(detail, "law_news_detail");
        // the bar's back and search and the comment row's comments button say what they do
        assertTrue(Ui.onScreen(Ui.findText(detail.getWindow().getDecorView(), "返回")));
        assertTrue(Ui.onScreen(Ui.findText(detail.getWindow().getDecorView(), "搜索")));
        assertTrue(Ui.onScreen(Ui.findText(detail.findViewById(R.id.ll_bottom_layout), "评论")));
        assertTrue(Ui.onScreen(Ui.findText(detail.findViewById(R.id.ll_bottom_layout), "点赞")));
        assertTrue(Ui.onScreen(Ui.findText(detail.findViewById(R.id.rl_head_1), "更多")));
        // The request body for the first comments: the news id as currentTypeId and page 1.
        Map<String, Object> list = new HashMap<>();
        list.put("currentTypeId", "n1");
        list.put("pageNo", 1);
        // A synchronous call made apart from the screen, so the check shows the comment was stored
        // and not only shown.
        List<NewsCommentListVO.BodyBean> stored = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi.class)
                .getFirstComments(NewsRequestHelper.toJsonBody(list)).execute().body().getBody();
        assertTrue(stored.stream().anyMatch(c -> "裁判规则讲得很清楚".equals(c.getContent())));
    }
}

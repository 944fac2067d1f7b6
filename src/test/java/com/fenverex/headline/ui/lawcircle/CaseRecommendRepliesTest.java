package com.fenverex.headline.ui.lawcircle;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.Ui;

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

import network.ApiClient;

/**
 * Job 51: a published case's page introduces its similar cases with 更多相似案例 above them, and a comment's replies
 * page reads the comment, then its heading 评论 1, then the reply.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CaseRecommendRepliesTest {
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void loggedIn() throws Exception {
        Backend.get();
        Accounts.registerAndLogIn(Accounts.phone("136"), "新用户");
    }

    @After
    public void close() {
        MyApplication.isCameraGranted = false;
        for (ActivityController<?> s : screens) {
            s.pause().stop().destroy();
        }
    }

    @Test
    public void similarCasesAndRepliesStandUnderTheirHeadings() {
        // published as EditLawCaseInfoActivity publishes it, then opened as it opens the case's page
        String caseId = EditLawCaseInfoActivityTest.answer(ApiClient.getApiClient().saveCase(
                Accounts.body("title", "试用期解除争议的复盘", "causeName", "劳动争议"))).getBody().getCaseId();
        Activity host = start(Activity.class, null);
        LawCircleCaseDetailActivity.openActivity(host, caseId);
        LawCircleCaseDetailActivity page = start(LawCircleCaseDetailActivity.class, shadowOf(host).getNextStartedActivity());
        View shown = page.getWindow().getDecorView();
        Ui.waitFor("the similar cases", () -> EditLawCaseInfoActivityTest.scrolledToEnd(page)
                && Ui.findText(shown, "一起竞业限制纠纷的办案复盘") != null && Ui.findText(shown, "更多相似案例") != null);
        assertTrue(Ui.top(Ui.findText(shown, "更多相似案例")) < Ui.top(Ui.findText(shown, "一起竞业限制纠纷的办案复盘")));
        Ui.screenshot(page, "law-case-similar");

        Ui.tap(Ui.findText(shown, "写评论"));
        Ui.waitFor("the comment box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        EditLawCaseInfoActivityTest.comment(page, "试用期解除要说明理由");
        Ui.waitFor("the comment's 回复", () -> EditLawCaseInfoActivityTest.scrolledToEnd(page) && Ui.findText(shown, "回复") != null);
        Ui.tap(Ui.findText(shown, "回复"));
        Ui.waitFor("the reply box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        EditLawCaseInfoActivityTest.comment(page, "同意这个看法");
        Ui.waitFor("the replies' link", () -> Ui.findText(shown, "查看全部1条回复 >") != null);
        Ui.tap(Ui.findText(shown, "查看全部1条回复 >"));

        Intent next = shadowOf(page).getNextStartedActivity();
        LCCaseDetailCommentActivity replies = start(LCCaseDetailCommentActivity.class, next);
        View repliesShown = replies.getWindow().getDecorView();
        Ui.waitFor("the reply", () -> Ui.findText(repliesShown, "回复") != null && Ui.findText(repliesShown, "评论 1") != null);
        Ui.screenshot(replies, "law-case-replies-heading");
        // the comment on top, its heading, then the reply's row (its 回复; the comment's own is hidden)
        View heading = Ui.findText(repliesShown, "评论 1");
        assertTrue(Ui.onScreen(heading));
        View comment = Ui.findContaining(repliesShown, "试用期解除");
        assertTrue(Ui.top(comment) + comment.getHeight() <= Ui.top(heading));
        assertTrue(Ui.top(heading) < Ui.top(Ui.findText(repliesShown, "回复")));
        assertTrue(Ui.onScreen(Ui.findText(repliesShown, "回复 新用户：同意这个看法")));

        // a comment over six lines shows six of them and 全文; a touch on 全文 shows it whole
        String reason = "用人单位在试用期内解除劳动合同，应当向劳动者说明理由，并证明劳动者不符合录用条件。";
        String longComment = reason + reason + reason + reason + reason;
        Ui.tap(Ui.findText(shown, "写评论"));
        Ui.waitFor("the comment box", () -> page.getSupportFragmentManager().findFragmentByTag("fragment") != null);
        EditLawCaseInfoActivityTest.comment(page, longComment);
        TextView[] cut = new TextView[1];
        Ui.waitFor("the long comment cut", () -> EditLawCaseInfoActivityTest.scrolledToEnd(page)
                && (cut[0] = Ui.findContaining(shown, "全文")) != null && cut[0].getLineCount() == 7 && Ui.onScreen(cut[0]));
        assertTrue(cut[0].getText().toString().startsWith(reason + reason));
        Ui.screenshot(page, "law-case-long-comment");
        Layout lines = cut[0].getLayout();
        int[] at = new int[2];
        cut[0].getLocationInWindow(at);
        float x = at[0] + cut[0].getTotalPaddingLeft() + lines.getLineLeft(6) + 8;
        float y = at[1] + cut[0].getTotalPaddingTop() + (lines.getLineTop(6) + lines.getLineBottom(6)) / 2f;
        long now = SystemClock.uptimeMillis();
        cut[0].getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        cut[0].getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Ui.waitFor("the whole comment", () -> Ui.findContaining(shown, longComment) != null);
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        screens.add(c);
        return c.get();
    }
}

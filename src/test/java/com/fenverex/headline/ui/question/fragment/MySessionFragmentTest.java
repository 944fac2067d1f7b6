/*
 * Two tests run AiModelActivity against the backend for a user logged in as "137". Each one first
 * asks a question to create a session, then reopens that session with its id, opens the drawer and
 * works on the first row of my_session_list. The first test uses up the free questions through
 * ChatApi and checks that 编辑 and 删除 give only a toast. The second starts a rename, cancels it and
 * checks that a tap on the row then closes the drawer. open() records every controller it builds
 * so closeAll can end them.
 */
package com.fenverex.headline.ui.question.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.question.activity.AiModelActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import api.ChatApi;
import api.NewsRequestHelper;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The AI chat history in the chat's drawer (MySessionFragment): a non-member whose free questions are used up may
 * still see the sessions but may neither rename nor delete them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MySessionFragmentTest {

    /**
     * Controllers in the order they were opened, the newest last.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        // Each test starts with the backend up and the user logged in.
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        // Walks backwards, so a screen is ended before the one opened ahead of it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        // A static flag that would otherwise carry over into later tests.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void usedUpQuotaKeepsSessionsFromBeingRenamedOrDeleted() throws Exception {
        // This text is both sent and looked for again once the stored session is reloaded.
        String question = "劳动仲裁需要什么材料？";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        // First visit: the question text goes in with the fifth argument true and the last false.
        // The reopen below passes the session id with only the last argument true.
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        AiModelActivity first = open(shadowOf(hub).getNextStartedActivity());
        // Waits for the answer and for the send button to show its send icon again, so the first
        // question is handled before more are sent.
        Ui.waitFor("the answer", () -> Ui.answerShown(first, question) && sendReady(first));
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        for (int i = 0; i < 2; i++) { // the other two free questions, asked elsewhere
            Map<String, Object> q = new HashMap<>();
            q.put("question", "问题" + i);
            // Runs at once on this thread. The response is not checked; only the questions it uses
            // up matter.
            api.sendGptMessage(NewsRequestHelper.toJsonBody(q)).execute();
        }
        // The id is read back from the server list. get(0) is taken as the first question's
        // session, and the final size check also relies on there being one.
        String sessionId = api.listSessions().execute().body().getBody().get(0).getSessionId();

        // the session reopened as the history list does
        AiModelActivity.startActivity(hub, 1, 0, sessionId, false, false, true);
        AiModelActivity chat = open(shadowOf(hub).getNextStartedActivity());
        // Passes only when the reloaded answer is shown and the limit text reads 0 remaining, so
        // the taps below meet a used-up quota.
        Ui.waitFor("the session loaded with no questions left", () -> Ui.answerShown(chat, question)
                && "小理AI体验次数剩余 0".contentEquals(((android.widget.TextView) chat.findViewById(R.id.ai_limit_times_text)).getText()));
        chat.findViewById(R.id.ai_menu_view).performClick();
        DrawerLayout drawer = chat.findViewById(R.id.model_ai_root_view);
        // drawn() is called inside the condition so each poll draws a frame and moves the drawer's
        // slide on. It always returns true, so only the other checks decide.
        Ui.waitFor("the drawer with the session", () -> drawn(chat) && drawer.isDrawerOpen(chat.findViewById(R.id.menu_right_slide))
                && ((RecyclerView) chat.findViewById(R.id.my_session_list)).getChildCount() > 0);
        // The first child is the row under test.
        View row = ((RecyclerView) chat.findViewById(R.id.my_session_list)).getChildAt(0);
        // a session's row: its title, then 编辑 and 删除 on the same line
        View title = row.findViewById(R.id.item_qestion_history1);
        assertTrue(Ui.onScreen(Ui.findText(row, "编辑")) && Ui.onScreen(Ui.findText(row, "删除")));
        // The title's right edge must not pass the left edge of the box holding 编辑, so the title
        // comes first on the line.
        assertTrue(title.getRight() <= ((View) row.findViewById(R.id.item_qestion_left1).getParent()).getLeft());
        assertTrue(Ui.onScreen(Ui.findText((View) chat.findViewById(R.id.my_session_add).getParent(), "新对话"))); // the new-chat control
        Ui.screenshot(chat, "ai-chat-sessions");

        // The 编辑 control.
        row.findViewById(R.id.item_qestion_left1).performClick();
        // A condition that is true at once, used so queued main-thread work runs before the toast
        // is read.
        Ui.waitFor("the looper", () -> true);
        assertEquals("您问答体验次数已用完，不能编辑对话", ShadowToast.getTextOfLatestToast());
        // Reads the row again from the list. A non-visible ll_menu_edit means the rename panel did
        // not open.
        assertNotEquals(View.VISIBLE, ((RecyclerView) chat.findViewById(R.id.my_session_list)).getChildAt(0).findViewById(R.id.ll_menu_edit).getVisibility());

        // The 删除 control.
        row.findViewById(R.id.item_qestion_right1).performClick();
        Ui.waitFor("the looper", () -> true);
        assertEquals("您问答体验次数已用完，不能删除对话", ShadowToast.getTextOfLatestToast());
        // The server still holds exactly one session with the same id, so nothing was deleted.
        List<QuestionModelMenuVO.BodyBean> stored = api.listSessions().execute().body().getBody();
        assertEquals(1, stored.size());
        assertEquals(sessionId, stored.get(0).getSessionId());
    }

    /** After a rename is started and cancelled, the next tap on the session opens it (and closes the drawer). */
    @Test
    public void aCancelledRenameLeavesTheNextTapOpeningTheSession() throws Exception {
        String question = "劳动仲裁需要什么材料？";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        AiModelActivity first = open(shadowOf(hub).getNextStartedActivity());
        Ui.waitFor("the answer", () -> Ui.answerShown(first, question) && sendReady(first));
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // No extra questions are sent here, so the quota is not used up and 编辑 can open the rename
        // panel.
        String sessionId = api.listSessions().execute().body().getBody().get(0).getSessionId();

        AiModelActivity.startActivity(hub, 1, 0, sessionId, false, false, true);
        AiModelActivity chat = open(shadowOf(hub).getNextStartedActivity());
        Ui.waitFor("the session loaded", () -> Ui.answerShown(chat, question));
        chat.findViewById(R.id.ai_menu_view).performClick();
        DrawerLayout drawer = chat.findViewById(R.id.model_ai_root_view);
        View slide = chat.findViewById(R.id.menu_right_slide);
        RecyclerView list = chat.findViewById(R.id.my_session_list);
        Ui.waitFor("the drawer with the session", () -> drawn(chat) && drawer.isDrawerOpen(slide) && list.getChildCount() > 0);

        // Rows are looked up again from the list each time rather than kept in a variable.
        list.getChildAt(0).findViewById(R.id.item_qestion_left1).performClick(); // 编辑
        // Drawing inside the wait lets the row's visibility changes take effect between polls.
        Ui.waitFor("the rename panel", () -> drawn(chat) && list.getChildAt(0).findViewById(R.id.ll_menu_edit).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.item_qestion_left2).performClick(); // 取消
        // After 取消 the original row content must be visible again before it is tapped.
        Ui.waitFor("the plain row", () -> drawn(chat) && list.getChildAt(0).findViewById(R.id.ll_menu_origin).getVisibility() == View.VISIBLE);
        list.getChildAt(0).findViewById(R.id.ll_menu_origin).performClick();
        Ui.waitFor("the drawer closed by the session's tap", () -> drawn(chat) && !drawer.isDrawerOpen(slide));
    }

    /**
     * Builds through setup() (create, start, resume) and records the controller for closeAll.
     */
    private AiModelActivity open(Intent intent) {
        ActivityController<AiModelActivity> c = Robolectric.buildActivity(AiModelActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static boolean sendReady(AiModelActivity chat) {
        ImageView send = chat.findViewById(R.id.ai_send_view);
        // Robolectric's shadow reports the resource the drawable was loaded from, so the icon is
        // compared by resource id.
        return send.getDrawable() != null && shadowOf(send.getDrawable()).getCreatedFromResId() == R.mipmap.icon_question_model_send_new;
    }

    /** Draws the screen once, which moves the drawer's opening slide on as a frame does on a device. */
    private static boolean drawn(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1×1, since createBitmap rejects a zero size before
        // the window is laid out.
        root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888)));
        return true;
    }
}

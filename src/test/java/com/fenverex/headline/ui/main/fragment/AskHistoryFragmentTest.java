/*
 * Exercises the AI chat history shown in CommonHistoryActivity's tab 0 for a newly logged-in user
 * whose sessions live on the backend. Sessions come from a chat in AiModelActivity or straight
 * from ChatApi. The tests then check the list, reopening a session, rename, cancel and confirmed
 * delete against both the rows and the server's session list. Every activity built through open()
 * is recorded in opened and destroyed in closeAll(). rows() and names() read only the rows the
 * RecyclerView has laid out and shown.
 */
package com.fenverex.headline.ui.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.CommonHistoryActivity;
import com.fenverex.headline.ui.model.bean.QuestionModelMenuVO;
import com.fenverex.headline.ui.question.activity.AiModelActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import api.ChatApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The AI chat history (CommonHistoryActivity's first tab, AskHistoryFragment) lists the user's
 * sessions from the server, renames and deletes them there, and reopens one in the chat with its questions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AskHistoryFragmentTest {

    /**
     * Every controller built through open(), in order; closeAll destroys those still here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        // Logging in sets this static flag; it is cleared so the next test starts with it false.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void askedSessionIsListedAndReopensInTheChatWithItsAnswer() {
        String question = "试用期被辞退有补偿吗？";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        // The numeric and boolean arguments are passed as they stand; the question is asked when
        // the chat opens.
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        AiModelActivity chat = open(AiModelActivity.class, shadowOf(hub).getNextStartedActivity());
        Ui.waitFor("the answer", () -> Ui.answerShown(chat, question));
        // The chat is the only controller in opened so far, so index 0 is it; removing it keeps
        // closeAll from destroying it twice.
        opened.remove(0).pause().stop().destroy();

        CommonHistoryActivity history = openHistory();
        // A session started with a question is listed under that question as its name.
        Ui.waitFor("the session named after its question", () -> names(history).contains(question));
        rows(history).get(0).findViewById(R.id.item_common_history_view).performClick();

        Intent reopen = shadowOf(history).getNextStartedActivity();
        assertEquals(AiModelActivity.class.getName(), reopen.getComponent().getClassName());
        // The reopening intent carries history=true, so the chat loads the stored session instead
        // of starting a new one.
        assertTrue(reopen.getBooleanExtra("history", false));
        AiModelActivity again = open(AiModelActivity.class, reopen);
        Ui.waitFor("the session's question and answer loaded again", () -> Ui.answerShown(again, question));
    }

    @Test
    public void renameAndDeleteChangeTheServerAndTheList() throws Exception {
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // Two sessions are created through the API, so the list starts with exactly two rows.
        api.createSession().execute();
        api.createSession().execute();
        CommonHistoryActivity history = openHistory();
        Ui.waitFor("two sessions", () -> rows(history).size() == 2);
        // each row's controls read 重命名 and 删除
        assertTrue(Ui.onScreen(Ui.findText(rows(history).get(0), "重命名")));
        assertTrue(Ui.onScreen(Ui.findText(rows(history).get(0), "删除")));
        Ui.screenshot(history, "chat-history");

        // in rename mode they read 确定 and 取消; 取消 backs out, the name unchanged
        List<String> before = names(history);
        // Outside rename mode the done control is 重命名; tapping it puts the row in rename mode.
        rows(history).get(0).findViewById(R.id.item_common_history_done).performClick();
        Ui.waitFor("the name box", () -> rows(history).get(0).findViewById(R.id.item_common_history_edit).isShown());
        assertTrue(Ui.onScreen(Ui.findText(rows(history).get(0), "确定")) && Ui.onScreen(Ui.findText(rows(history).get(0), "取消")));
        Ui.screenshot(history, "chat-history-rename");
        ((EditText) rows(history).get(0).findViewById(R.id.item_common_history_edit)).setText("不要的名字");
        // In rename mode the other control is 取消, so the typed name is thrown away.
        rows(history).get(0).findViewById(R.id.item_common_history_other).performClick();
        Ui.waitFor("the row out of rename mode", () -> Ui.findText(rows(history).get(0), "重命名") != null);
        // Compares the shown names before and after, so a cancelled rename leaves no trace on the
        // list.
        assertEquals(before, names(history));

        rows(history).get(0).findViewById(R.id.item_common_history_done).performClick();
        Ui.waitFor("the name box", () -> rows(history).get(0).findViewById(R.id.item_common_history_edit).isShown());
        ((EditText) rows(history).get(0).findViewById(R.id.item_common_history_edit)).setText("租房纠纷");
        // Tapping done again in rename mode confirms and saves the name on the server.
        rows(history).get(0).findViewById(R.id.item_common_history_done).performClick();
        Ui.waitFor("the new name", () -> names(history).contains("租房纠纷"));
        // Index 0 on the server is assumed to be the top row renamed above.
        assertEquals("租房纠纷", serverSessions(api).get(0).getSessionName());

        // Clears recorded dialogs so getLatestDialog returns the delete confirmation and not an
        // earlier one.
        ShadowDialog.reset();
        // Outside rename mode the other control is 删除 and opens a confirmation first.
        rows(history).get(1).findViewById(R.id.item_common_history_other).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(confirm);
        assertTrue(serverSessions(api).size() == 2); // nothing deleted before the user confirms
        confirm.findViewById(R.id.delete_commit_sure).performClick();
        Ui.waitFor("one row left", () -> rows(history).size() == 1);
        List<QuestionModelMenuVO.BodyBean> left = serverSessions(api);
        assertEquals(1, left.size());
        // The renamed session is the one left, which shows that the second row was the one
        // deleted.
        assertEquals("租房纠纷", left.get(0).getSessionName());
    }

    @Test
    public void userWithoutSessionsSeesTheEmptyView() {
        CommonHistoryActivity history = openHistory();
        // The empty view may not exist until the fragment is inflated, hence the null check before
        // isShown.
        Ui.waitFor("the empty view", () -> history.findViewById(R.id.common_history_empty) != null
                && history.findViewById(R.id.common_history_empty).isShown() && !history.findViewById(R.id.common_history_list).isShown());
        assertFalse(history.findViewById(R.id.common_history_list).isShown());
    }

    private CommonHistoryActivity openHistory() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Tab 0 is the AI chat history.
        CommonHistoryActivity.startActivity(from, 0);
        return open(CommonHistoryActivity.class, shadowOf(from).getNextStartedActivity());
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Each controller is recorded in opened so closeAll destroys it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    private static List<QuestionModelMenuVO.BodyBean> serverSessions(ChatApi api) throws Exception {
        // Reads the user's sessions straight from the server, apart from what the screen shows.
        return api.listSessions().execute().body().getBody();
    }

    /** The shown rows of the history list, top first. */
    private static List<View> rows(Activity history) {
        List<View> rows = new ArrayList<>();
        RecyclerView list = history.findViewById(R.id.common_history_list);
        // A missing or hidden list gives no rows rather than failing, so waitFor conditions just
        // stay false.
        if (list == null || !list.isShown()) {
            return rows;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Only children holding a name text view count as rows; any others are skipped.
            if (row.findViewById(R.id.item_common_history_text) != null) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<String> names(Activity history) {
        // Rows whose name text is hidden are left out, so names can be shorter than rows.
        return rows(history).stream().map(r -> (View) r.findViewById(R.id.item_common_history_text))
                .filter(View::isShown).map(t -> ((android.widget.TextView) t).getText().toString()).collect(Collectors.toList());
    }
}

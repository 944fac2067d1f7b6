/*
 * Robolectric tests that take AiModelActivity from a question to the lawyer publish form. Each
 * starts the chat from a bare activity with the question and waits until the answer is shown and
 * the send icon is back. It then enters pick mode with 发布, scrolls to the question's row, ticks
 * its check and taps the commit view, waiting for a LawyerInfoPublishDialog. The first test checks
 * what the form was filled with and how it is laid out. The second types an amount past int range,
 * submits it, and reads the saved message back through ChatApi.
 */
package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.widget.LawyerInfoPublishDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import api.ChatApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * Publishing a question to lawyers from the AI chat: the user picks a message of the chat (发布, its check,
 * 确认（1）) and the publish form opens filled from the server's draft (queryLeaveMessage): the picked text, the kind
 * of consult its words name and that kind's fee.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerConsultDraftTest {
    /**
     * The only controller a test builds; close destroys it if it was set.
     */
    private ActivityController<AiModelActivity> chat;

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void close() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void thePickedQuestionOpensThePublishFormAsACaseToEntrust() {
        String question = "公司拖欠工资三个月，我想委托律师起诉";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        chat = Robolectric.buildActivity(AiModelActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        AiModelActivity screen = chat.get();
        // The send icon coming back marks the end of the stream, so 发布 is tapped only after the
        // whole answer is in.
        Ui.waitFor("the streamed answer", () -> Ui.answerShown(screen, question) && sendReady(screen));

        Ui.tap(Ui.findText(screen.getWindow().getDecorView(), "发布"));
        // the question is above the answer: scrolled back to it
        RecyclerView list = screen.findViewById(R.id.ai_model_list);
        // A RecyclerView lays out only rows near the visible area, so the first row is scrolled
        // into place before its text can be found.
        list.scrollToPosition(0);
        Ui.waitFor("the question's row", () -> Ui.findText(list, question) != null);
        // rowOf climbs from the text to the row that carries the pick check.
        View row = rowOf(Ui.findText(list, question));
        row.findViewById(R.id.item_question_right_check).performClick();
        // The text uses full-width parentheses; contentEquals compares it with the CharSequence
        // getText returns.
        Ui.waitFor("one message picked", () -> "确认（1）".contentEquals(((TextView) screen.findViewById(R.id.ai_commit_text)).getText()));
        // Clearing the recorded dialogs makes getLatestDialog return only a dialog that the commit
        // tap opens.
        ShadowDialog.reset();
        screen.findViewById(R.id.ai_commit_view).performClick();

        Ui.waitFor("the publish form", () -> ShadowDialog.getLatestDialog() instanceof LawyerInfoPublishDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog form = ShadowDialog.getLatestDialog();
        Ui.screenshot(screen, "lawyer-consult-draft");
        assertEquals(question, ((EditText) form.findViewById(R.id.lawyer_info_publish_question)).getText().toString());
        // The amount field holds the fee of the kind of consult the draft picked.
        assertEquals("3000", ((EditText) form.findViewById(R.id.lawyer_info_publish_money)).getText().toString());
        // 案件委托 is the chosen kind: drawn as selected, 法律咨询 (the default) not
        int selected = screen.getColor(R.color.color_ffffff);
        assertEquals(selected, ((TextView) form.findViewById(R.id.lawyer_info_publish_delegate)).getCurrentTextColor());
        assertNotEquals(selected, ((TextView) form.findViewById(R.id.lawyer_info_publish_ask)).getCurrentTextColor());
        // the four kinds across one row, then the question, the amount, and 提交 after them
        assertEquals(Ui.top(form.findViewById(R.id.lawyer_info_publish_ask)), Ui.top(form.findViewById(R.id.lawyer_info_publish_delegate)));
        assertTrue(Ui.top(form.findViewById(R.id.lawyer_info_publish_delegate)) < Ui.top(form.findViewById(R.id.lawyer_info_publish_question)));
        assertTrue(Ui.top(form.findViewById(R.id.lawyer_info_publish_money)) < Ui.top(form.findViewById(R.id.lawyer_info_publish_commit)));
        assertTrue(Ui.onScreen(form.findViewById(R.id.lawyer_info_publish_commit)));
    }

    @Test
    public void anAmountBeyondIntRangeIsPublishedAsTyped() throws Exception {
        String question = "公司拖欠工资三个月，我想委托律师起诉";
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        chat = Robolectric.buildActivity(AiModelActivity.class, shadowOf(hub).getNextStartedActivity()).setup();
        AiModelActivity screen = chat.get();
        Ui.waitFor("the streamed answer", () -> Ui.answerShown(screen, question) && sendReady(screen));
        Ui.tap(Ui.findText(screen.getWindow().getDecorView(), "发布"));
        RecyclerView list = screen.findViewById(R.id.ai_model_list);
        list.scrollToPosition(0);
        Ui.waitFor("the question's row", () -> Ui.findText(list, question) != null);
        rowOf(Ui.findText(list, question)).findViewById(R.id.item_question_right_check).performClick();
        ShadowDialog.reset();
        screen.findViewById(R.id.ai_commit_view).performClick();
        Ui.waitFor("the publish form", () -> ShadowDialog.getLatestDialog() instanceof LawyerInfoPublishDialog
                && ShadowDialog.getLatestDialog().isShowing());
        Dialog form = ShadowDialog.getLatestDialog();

        ((EditText) form.findViewById(R.id.lawyer_info_publish_money)).setText("30000000000");
        form.findViewById(R.id.lawyer_info_publish_commit).performClick();
        // The wait ends on the latest toast reading 提交成功.
        Ui.waitFor("the question published", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // The first message of the first page of ten is taken as the one just published.
        String id = api.listLeaveMessages(1, 10).execute().body().getBody().getData().get(0).getMessageId();
        assertEquals("30000000000", api.getLeaveMessageDetail(id).execute().body().getBody().getBudgetAmount());
    }

    /** The chat row holding the view (the user's question row has the pick check). */
    private static View rowOf(View v) {
        // A null here fails at once with an assertion rather than inside the loop.
        assertNotNull(v);
        // findViewById also matches the view itself, so the loop stops at the first ancestor that
        // is the check or contains it.
        while (v.findViewById(R.id.item_question_right_check) == null) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The send control shows the send icon again (it shows the stop icon while an answer streams). */
    private static boolean sendReady(AiModelActivity screen) {
        ImageView send = screen.findViewById(R.id.ai_send_view);
        // The drawable's source resource id tells the send icon from the stop icon that shows
        // while an answer streams.
        return shadowOf(send.getDrawable()).getCreatedFromResId() == R.mipmap.icon_question_model_send_new;
    }
}

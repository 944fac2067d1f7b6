/*
 * Drives the older AI chat under Robolectric, starting the same way a user does: it opens the case
 * results for a search, taps 问AI, and builds the chat from the intent the results screen started.
 * The first test checks the chat's worded controls, its icons and hidden buy rows, and then a sent
 * question with its streamed answer. The second test leaves the chat and comes back, then has the
 * backend push a reply and counts how many copies are shown. Both tests fill the two controller
 * fields, and close() tears them down after each test.
 */
package com.fenverex.headline.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.model.QuestionModelActivity;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity;
import com.fenverex.headline.ui.wisdomsearch.WisdomSearchResultCaseFragment;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The older AI chat (QuestionModelActivity), opened by 问AI on the case results, shows on a phone its
 * controls each with its word, and its send and voice controls with their pictures before any question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionModelChatTest {
    /**
     * Each test sets this once the results screen is built, and close() destroys it after the
     * test.
     */
    private ActivityController<MainWisdomSearchResultActivity> results;
    /**
     * Wildcard type because Ui.controllerFor builds the controller from whatever intent the
     * results screen started. It stays null until that intent is read, which is why close() checks
     * it.
     */
    private ActivityController<? extends Activity> chat;

    /**
     * Each test starts with a logged-in user. The second test then registers and logs in another
     * account on top of this one.
     */
    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("138");
    }

    /**
     * Destroys the chat before the results screen that started it, then clears the camera flag so
     * a grant made in one test does not carry into the next.
     */
    @After
    public void close() {
        if (chat != null) {
            chat.pause().stop().destroy();
        }
        results.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void askingTheAiFromTheCasesOpensTheChatWithItsControlsWorded() throws Exception {
        // Robolectric's setup() runs the activity through create, start and resume, so the
        // fragments exist when they are looked up below.
        Intent intent = Ui.searchResults("劳动争议", "案例");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, intent).setup();
        MainWisdomSearchResultActivity screen = results.get();
        // Picks the case-results fragment from the screen's fragments. If none is a
        // WisdomSearchResultCaseFragment, get() throws and the test fails here.
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView();
        XRecyclerView list = page.findViewById(R.id.recyclerview);
        Ui.waitFor("the case results", () -> list.getAdapter().getItemCount() > 0);
        // Drains what the results screen started while loading, so the intent read after the tap
        // comes from the 问AI tap.
        Ui.drainStarted(screen);
        Ui.tap(Ui.findText(page, "问AI"));
        // A one-element array lets the lambda keep the intent it read. getNextStartedActivity
        // consumes each intent it returns, so the same intent could not be fetched a second time.
        Intent[] next = new Intent[1];
        Ui.waitFor("the AI chat", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        chat = Ui.controllerFor(next[0]).setup();
        QuestionModelActivity model = (QuestionModelActivity) chat.get();
        View root = model.getWindow().getDecorView();
        // The chat is checked only once a hot question containing 法律顾问 is in its list.
        Ui.waitFor("the hot questions", () -> Ui.findContaining(model.findViewById(R.id.question_model_list), "法律顾问") != null);
        // a new user has no chats: the loading box closes with the hot questions
        assertNull(Ui.shownDialogWith("加载中..."));

        // Each word must be found and on screen. The word is the assertion message, so a failure
        // names the missing control.
        for (String word : new String[]{"返回", "历史", "提示词", "新对话", "咨询律师", "提示", "语音", "发送"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(root, word)));
        }
        // Before any question, the send and voice controls are compared by the resource id their
        // drawables were created from.
        assertEquals(R.mipmap.icon_question_model_send_new, picture(model, R.id.question_send));
        assertEquals(R.mipmap.icon_question_model_record, picture(model, R.id.question_record));
        assertTrue(Ui.onScreen(model.findViewById(R.id.question_content)));
        // the two buy rows, whose words the chat never fills, stay hidden
        assertFalse(model.findViewById(R.id.ll_no_vip_show).isShown() || model.findViewById(R.id.ll_limit_times).isShown());

        // a question typed and sent gets the streamed answer
        ((EditText) model.findViewById(R.id.question_content)).setText("公司拖欠工资怎么办？");
        // The wait below also needs the send picture back to the one it had before the question.
        model.findViewById(R.id.question_send).performClick();
        Ui.waitFor("the answer", () -> Ui.findContaining(model.findViewById(R.id.question_model_list), "关于您的问题“公司拖欠工资怎么办？”") != null
                && picture(model, R.id.question_send) == R.mipmap.icon_question_model_send_new);
        // the question reads beside its sender's picture, above the answer
        View chatList = model.findViewById(R.id.question_model_list);
        // While the question's row is out of view, each check scrolls the list up 100 pixels and
        // looks again, until the row is found.
        Ui.waitFor("the question's row in view", () -> {
            if (Ui.findText(chatList, "公司拖欠工资怎么办？") == null) {
                chatList.scrollBy(0, -100);
            }
            return Ui.findText(chatList, "公司拖欠工资怎么办？") != null;
        });
        TextView asked = Ui.findText(chatList, "公司拖欠工资怎么办？");
        // The sender's photo is looked up among the question text's own siblings, in the same row.
        View photo = ((View) asked.getParent()).findViewById(R.id.item_question_right_photo);
        // A smaller top places the question above the answer, and a right edge at or left of the
        // photo's left edge places the photo to its right.
        assertTrue(Ui.top(asked) < Ui.top(Ui.findContaining(chatList, "关于您的问题“公司拖欠工资怎么办？”")));
        assertTrue(asked.getRight() <= photo.getLeft());
        Ui.screenshot(model, "question-model-chat");
    }

    @Test
    public void aReplyPushedAfterLeavingTheChatAndComingBackShowsOnce() throws Exception {
        // This test uses its own registered account, whose phone number is also the address the
        // push goes to.
        String phone = Accounts.phone("139");
        Accounts.registerAndLogIn(phone, "测试用户");
        results = Robolectric.buildActivity(MainWisdomSearchResultActivity.class, Ui.searchResults("劳动争议", "案例")).setup();
        MainWisdomSearchResultActivity screen = results.get();
        View page = screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WisdomSearchResultCaseFragment).findFirst().get().getView();
        Ui.waitFor("the case results", () -> ((XRecyclerView) page.findViewById(R.id.recyclerview)).getAdapter().getItemCount() > 0);
        Ui.drainStarted(screen);
        Ui.tap(Ui.findText(page, "问AI"));
        Intent[] next = new Intent[1];
        Ui.waitFor("the AI chat", () -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        chat = Ui.controllerFor(next[0]).setup();
        View list = chat.get().findViewById(R.id.question_model_list);
        Ui.waitFor("the hot questions", () -> Ui.findContaining(list, "法律顾问") != null);

        // the user leaves the chat and comes back; then a reply is pushed to them
        chat.pause().stop().restart().resume();
        // Nothing on screen shows the reconnect, so the test only lets two seconds of wall-clock
        // time pass before pushing.
        long reconnected = System.currentTimeMillis() + 2000;
        Ui.waitFor("the push stream", () -> System.currentTimeMillis() > reconnected);
        Backend.get().push(phone, "{\"type\":1,\"talk\":\"gpt\",\"data\":{\"text\":\"律师已回复您的咨询\"}}");
        Ui.waitFor("the pushed reply", () -> Ui.findText(list, "律师已回复您的咨询") != null);
        // A further second lets any duplicate arrive before counting. Exactly 1 shown copy is
        // required.
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor("any second copy", () -> System.currentTimeMillis() > settled);
        assertEquals(1, shownCount(list, "律师已回复您的咨询"));
    }

    /**
     * Counts the TextViews under root that are shown and whose text equals the given text. A
     * TextView gives 1 or 0, a ViewGroup gives the sum over its children, and any other view gives
     * 0. For example, the reply in one visible row and one hidden row counts 1.
     */
    private static int shownCount(View root, String text) {
        if (root instanceof TextView) {
            return root.isShown() && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        }
        int n = 0;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                n += shownCount(((android.view.ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /**
     * Returns the resource id the ImageView's drawable was created from, read through
     * Robolectric's drawable shadow. A view with that id that is not an ImageView throws
     * ClassCastException.
     */
    private static int picture(Activity activity, int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}

/*
 * Two Robolectric scenarios about consulting a lawyer, each starting after a one-key login. The
 * first starts the IM SDK and logs into it with the id the server returns. It goes from the lawyer
 * card through the question form to the chat, sends a message, and checks the feedback form
 * reached from 更多. It then destroys the chat and opens a new one from the same intent to find the
 * message in the history. The second uses up the free questions through the chat API and checks
 * that the card's ask button leads to the membership screen with a toast. Every activity built
 * through open() is recorded for teardown.
 */
package com.fenverex.headline.ui.lawyer.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.question.activity.MyWordCreateActivity;
import com.fenverex.headline.util.DateUtil;
import com.fenverex.headline.util.PreferenceUtils;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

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
import api.UserApi;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * From a lawyer's card the user consults the lawyer (question form, then the IM chat); a message
 * sent in the chat is kept by the IM and comes back in the chat's history. A non-member whose free
 * questions are used up is sent to the membership offer instead.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class LawyerChatActivityTest {

    /**
     * Controllers in the order they were built; controllers built directly with
     * Robolectric.buildActivity, such as the first chat, are not in it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        // Runs before each test after Backend.get(), so both tests begin logged in.
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void closeAll() {
        // Walks the list backwards, so an activity started from another is destroyed before the
        // one that started it.
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void consultFromTheCardThenTheSentMessageComesBackInTheHistory() throws Exception {
        // the privacy terms accepted as on the splash screen, which starts the IM SDK
        PreferenceUtils.setParam("delvPrivacy", false);
        MyApplication.getInstance().initSdksIfPrivacyAccepted();
        // as MainActivity.initImInfo does after login: the IM user id from the server, then the IM login
        String imUser = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class).registerGptUser().execute().body().getBody();
        // onError rethrows as an AssertionError so a failed IM login stops the test; onSuccess
        // does nothing, and the test goes on without waiting for it.
        V2TIMManager.getInstance().login(imUser, "", new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
            }
        });

        LawyerCardActivity card = open(LawyerCardActivity.class, cardIntent());
        Ui.waitFor("the lawyer's card", () -> "陈律师".contentEquals(((TextView) card.findViewById(R.id.lawyer_card_name)).getText()));
        // the card reads 返回, the lawyer, then 立即咨询 below
        View cardShown = card.getWindow().getDecorView();
        // The name's top position, so the next check asserts that 返回 lies above it and 立即咨询 below
        // it.
        int name = Ui.top(card.findViewById(R.id.lawyer_card_name));
        assertTrue(Ui.top(Ui.findText(cardShown, "返回")) < name && name < Ui.top(Ui.findText(cardShown, "立即咨询")));
        assertTrue(Ui.onScreen(Ui.findText(cardShown, "立即咨询")));
        Ui.screenshot(card, "lawyer-card");
        Ui.tap(Ui.findText(card.getWindow().getDecorView(), "立即咨询"));
        // peekNextStartedActivity looks without consuming, so getNextStartedActivity on the next
        // line still returns the form's intent.
        Ui.waitFor("the question form", () -> shadowOf(card).peekNextStartedActivity() != null);
        MyWordCreateActivity form = open(MyWordCreateActivity.class, shadowOf(card).getNextStartedActivity());
        RecyclerView types = form.findViewById(R.id.my_word_create_types);
        Ui.waitFor("the consult types", () -> types.getChildCount() > 0);
        // Picks the first consult type by clicking the item view inside the first row.
        types.getChildAt(0).findViewById(R.id.item_word_type).performClick();
        ((EditText) form.findViewById(R.id.my_word_create_year)).setText(String.valueOf(DateUtil.getCurrentYear() + 1));
        ((EditText) form.findViewById(R.id.my_word_create_month)).setText("03");
        ((EditText) form.findViewById(R.id.my_word_create_day)).setText("01");
        ((EditText) form.findViewById(R.id.my_word_create_content)).setText("被公司违法解除劳动合同");
        // Asks with the first type, a date in the year after the current one, and the text; the
        // wait below polls until the form is finishing.
        form.findViewById(R.id.my_word_create_ask).performClick();
        Ui.waitFor("the chat opened", form::isFinishing);
        Intent chatIntent = shadowOf(form).getNextStartedActivity();
        assertEquals(LawyerChatActivity.class.getName(), chatIntent.getComponent().getClassName());
        // The chat intent carries the card's USERID extra, al1, as LAWYER_ID.
        assertEquals("al1", chatIntent.getStringExtra("LAWYER_ID"));

        // Built directly rather than through open(), so the test destroys it itself before opening
        // a second chat.
        ActivityController<LawyerChatActivity> first = Robolectric.buildActivity(LawyerChatActivity.class, chatIntent).setup();
        LawyerChatActivity chat = first.get();
        ((EditText) chat.findViewById(R.id.lawyer_chat_text)).setText("请问能要求赔偿金吗？");
        Ui.tap(Ui.findText(chat.getWindow().getDecorView(), "发送"));
        Ui.waitFor("the message in the chat", () -> Ui.findText(chat.findViewById(R.id.lawyer_chat_list), "请问能要求赔偿金吗？") != null);
        // the sent message stands on the right, whole on the screen
        View sent = Ui.findText(chat.findViewById(R.id.lawyer_chat_list), "请问能要求赔偿金吗？");
        int[] at = new int[2];
        sent.getLocationOnScreen(at);
        // The message's left edge must lie beyond a third of the window width; with a window 1080
        // px wide, it must be past 360 px.
        assertTrue(Ui.onScreen(sent) && at[0] > chat.getWindow().getDecorView().getWidth() / 3);
        Ui.screenshot(chat, "lawyer-chat");
        // 更多 offers 意见反馈, a form of 返回, the text and its pictures, then 提交
        Ui.drainStarted(chat);
        Ui.tap(Ui.findText(chat.getWindow().getDecorView(), "更多"));
        Ui.tap(Ui.findText(chat.getWindow().getDecorView(), "意见反馈"));
        // The feedback screen is built from the intent the 意见反馈 tap started and, unlike the first
        // chat, is recorded for teardown.
        LawyerAdviceActivity advice = open(LawyerAdviceActivity.class, shadowOf(chat).getNextStartedActivity());
        View adviceShown = advice.getWindow().getDecorView();
        int text = Ui.top(advice.findViewById(R.id.lawyer_advice_content));
        // The content field's top must fall between 返回 above and 提交 below.
        assertTrue(Ui.top(Ui.findText(adviceShown, "返回")) < text && text < Ui.top(Ui.findText(adviceShown, "提交")));
        assertTrue(Ui.onScreen(Ui.findText(adviceShown, "提交")));
        Ui.screenshot(advice, "lawyer-advice");
        // The input box must be empty once the message has gone out.
        assertEquals("", ((EditText) chat.findViewById(R.id.lawyer_chat_text)).getText().toString());
        // Destroying the first chat before opening the second means the message can only reach the
        // new list from the IM history.
        first.pause().stop().destroy();

        // Reuses the same intent, so the new chat is again with lawyer al1.
        LawyerChatActivity again = open(LawyerChatActivity.class, chatIntent);
        Ui.waitFor("the message from the IM history", () -> Ui.findText(again.findViewById(R.id.lawyer_chat_list), "请问能要求赔偿金吗？") != null);
    }

    @Test
    public void usedUpFreeQuestionsLeadToTheMembershipOfferNotTheChat() throws Exception {
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // Three questions are sent and each response is ignored; the assertion after the loop
        // needs the remaining count to read 0.
        for (int i = 0; i < 3; i++) {
            Map<String, Object> q = new HashMap<>();
            q.put("question", "问题" + i);
            api.sendGptMessage(NewsRequestHelper.toJsonBody(q)).execute();
        }
        assertEquals(0, api.getUsageLimit().execute().body().getBody().getUserLimitCount());

        LawyerCardActivity card = open(LawyerCardActivity.class, cardIntent());
        card.findViewById(R.id.lawyer_card_ask).performClick();
        // Polls until the quota check's answer has started the next screen.
        Ui.waitFor("the answer to the quota check", () -> shadowOf(card).peekNextStartedActivity() != null);
        Intent next = shadowOf(card).getNextStartedActivity();
        // Reduced to the simple class name by the same regular expression as the detail test's
        // login check.
        assertEquals("ComboActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("您的问答次数已用完，请续费后再使用。", ShadowToast.getTextOfLatestToast());
        // The previous call consumed the membership intent, so null here shows that no other
        // screen, such as the question form, was started.
        assertNull(shadowOf(card).getNextStartedActivity());
    }

    /**
     * The card's extras: USERID al1 is what the chat later receives as LAWYER_ID, and LAWYER_NAME
     * matches the name the first test waits for on the card.
     */
    private static Intent cardIntent() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), LawyerCardActivity.class);
        intent.putExtra("USERID", "al1");
        intent.putExtra("LAWYER_NAME", "陈律师");
        intent.putExtra("USER_NAME", "测试用户");
        return intent;
    }

    /**
     * Builds and sets up the activity, records its controller for teardown and fails at once if
     * the activity is null.
     */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        assertNotNull(c.get());
        return c.get();
    }
}

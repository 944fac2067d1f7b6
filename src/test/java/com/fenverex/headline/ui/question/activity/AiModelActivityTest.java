package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.widget.ModelVipTimeDialog;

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
 * The AI legal chat with a streamed answer, as a logged-in non-member reaches it from the
 * AI hub (MainCareerFragment sends the typed question to AiModelActivity), and the free quota it
 * rests on (getLimitUserV2): it counts down per question and, used up, the VIP prompt blocks the next.
 * 深度思考 looks different on and off.
 */
@RunWith(RobolectricTestRunner.class)
// a phone screen: the chat list takes the height the header and the input bar leave
@Config(qualifiers = "w360dp-h640dp")
public class AiModelActivityTest {

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void loggedOut() {
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void questionFromTheHubGetsTheStreamedAnswerAndSendIsReadyAgain() throws Exception {
        String question = "公司拖欠工资怎么办？";
        AiModelActivity chat = openFromHub(question);

        Ui.waitFor("the streamed answer", () -> Ui.answerShown(chat, question) && sendReady(chat));
        assertTrue(chat.findViewById(R.id.ai_send_view).isEnabled());
        assertEquals("", ((EditText) chat.findViewById(R.id.ai_content_view)).getText().toString());
        // the voice input control says what it is
        assertTrue(Ui.onScreen(Ui.findText(chat.getWindow().getDecorView(), "语音")));
        // send and deep thinking say what they are; the answer's row its votes, beside the words they act on
        assertTrue(Ui.onScreen(Ui.findText(chat.findViewById(R.id.ai_bottom_view), "发送")));
        assertTrue(Ui.onScreen(Ui.findText(chat.findViewById(R.id.ai_send_deep_view), "深度思考")));
        TextView good = Ui.findText(chat.findViewById(R.id.ai_model_list), "点赞");
        assertTrue(Ui.onScreen(good) && Ui.onScreen(Ui.findText(chat.findViewById(R.id.ai_model_list), "踩")));
        assertTrue(Ui.top(good) > Ui.top(Ui.findContaining(chat.findViewById(R.id.ai_model_list), "关于您的问题“" + question)));
        Ui.screenshot(chat, "ai-chat");

        // 深度思考 looks different on and off
        ImageView deep = chat.findViewById(R.id.ai_send_deep_img);
        int first = ((GradientDrawable) deep.getDrawable()).getColor().getDefaultColor();
        Ui.tap(Ui.findText(chat.findViewById(R.id.ai_send_deep_view), "深度思考"));
        assertTrue(Ui.onScreen(deep));
        assertNotEquals(first, ((GradientDrawable) deep.getDrawable()).getColor().getDefaultColor());
        Ui.screenshot(chat, "ai-chat-deep-switched");
    }

    @Test
    public void freeQuestionsCountDownThenTheVipPromptBlocksTheNextWithNothingPaid() throws Exception {
        AiModelActivity chat = openFromHub("房东不退押金怎么办？");
        Ui.waitFor("the first answer", () -> Ui.answerShown(chat, "房东不退押金怎么办？") && sendReady(chat));
        Ui.waitFor("2 left", () -> "小理AI体验次数剩余 2".contentEquals(limitText(chat)));

        ask(chat, "离婚财产如何分割？");
        Ui.waitFor("1 left", () -> Ui.answerShown(chat, "离婚财产如何分割？") && "小理AI体验次数剩余 1".contentEquals(limitText(chat)));
        ask(chat, "交通事故如何索赔？");
        Ui.waitFor("0 left", () -> Ui.answerShown(chat, "交通事故如何索赔？") && "小理AI体验次数剩余 0".contentEquals(limitText(chat)));

        ShadowDialog.reset();
        ask(chat, "劳动合同到期不续签有补偿吗？");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ModelVipTimeDialog && prompt.isShowing());
        assertTrue(Ui.findText(prompt.getWindow().getDecorView(), "关闭") != null);
        Ui.screenshot(chat, "ai-chat-vip-prompt");
        Ui.waitFor("the looper to run", () -> true);
        assertNull(Ui.findContaining(chat.findViewById(R.id.ai_model_list), "劳动合同到期不续签有补偿吗"));
        assertNotEquals("已停止生成", ShadowToast.getTextOfLatestToast());

        // the server agrees: no questions left and no membership (a member would get -1)
        ChatApi api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        assertEquals(0, api.getUsageLimit().execute().body().getBody().getUserLimitCount());

        prompt.findViewById(R.id.dialog_vip_time_buy).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals("ComboActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void aReplyPushedWhileAnotherScreenIsInFrontShowsOnceOnReturn() throws Exception {
        String phone = Accounts.phone("139");
        Accounts.registerAndLogIn(phone, "测试用户");
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, "公司拖欠工资怎么办？", false, true, false);
        ActivityController<AiModelActivity> screen = Robolectric.buildActivity(AiModelActivity.class,
                shadowOf(hub).getNextStartedActivity()).setup();
        AiModelActivity chat = screen.get();
        Ui.waitFor("the streamed answer", () -> Ui.answerShown(chat, "公司拖欠工资怎么办？") && sendReady(chat));

        // the user opens another screen; a lawyer's reply is pushed meanwhile; the user comes back
        screen.pause().stop();
        Backend.get().push(phone, "{\"type\":1,\"talk\":\"gpt\",\"data\":{\"text\":\"律师已回复您的咨询\"}}");
        long sent = System.currentTimeMillis() + 1000;
        Ui.waitFor("the push delivered", () -> System.currentTimeMillis() > sent);
        screen.restart().resume();
        Ui.waitFor("the pushed reply", () -> Ui.findText(chat.findViewById(R.id.ai_model_list), "律师已回复您的咨询") != null);
        long settled = System.currentTimeMillis() + 1000;
        Ui.waitFor("any second copy", () -> System.currentTimeMillis() > settled);
        assertEquals(1, shownCount(chat.findViewById(R.id.ai_model_list), "律师已回复您的咨询"));
    }

    private static int shownCount(View root, String text) {
        if (root instanceof TextView) {
            return root.isShown() && text.contentEquals(((TextView) root).getText()) ? 1 : 0;
        }
        int n = 0;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                n += shownCount(((ViewGroup) root).getChildAt(i), text);
            }
        }
        return n;
    }

    /** Opens the chat the way the AI hub's send does: AiModelActivity.startActivity(activity, 1, 2, text, false, true, false). */
    private static AiModelActivity openFromHub(String question) {
        Activity hub = Robolectric.buildActivity(Activity.class).setup().get();
        AiModelActivity.startActivity(hub, 1, 2, question, false, true, false);
        Intent intent = shadowOf(hub).getNextStartedActivity();
        return Robolectric.buildActivity(AiModelActivity.class, intent).setup().get();
    }

    private static void ask(AiModelActivity chat, String question) {
        ((EditText) chat.findViewById(R.id.ai_content_view)).setText(question);
        chat.findViewById(R.id.ai_send_view).performClick();
    }

    /** The send control shows the send icon again (it shows the stop icon while an answer streams). */
    private static boolean sendReady(AiModelActivity chat) {
        ImageView send = chat.findViewById(R.id.ai_send_view);
        return shadowOf(send.getDrawable()).getCreatedFromResId() == R.mipmap.icon_question_model_send_new;
    }

    private static CharSequence limitText(AiModelActivity chat) {
        return ((TextView) chat.findViewById(R.id.ai_limit_times_text)).getText();
    }
}

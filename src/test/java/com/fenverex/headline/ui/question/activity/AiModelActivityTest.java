package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.OneKeyLoginVO;
import com.fenverex.headline.vo.login.TokenDto;
import com.fenverex.headline.widget.ModelVipTimeDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import api.ChatApi;
import api.NewsRequestHelper;
import app.http.RetrofitClient;
import app.network.ApiClient;
import app.network.UserApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Job 14, the AI legal chat with a streamed answer, as a logged-in non-member reaches it from the
 * AI hub (MainCareerFragment sends the typed question to AiModelActivity), and the free quota it
 * rests on (getLimitUserV2): it counts down per question and, used up, the VIP prompt blocks the next.
 */
@RunWith(RobolectricTestRunner.class)
// a phone screen: the chat list takes the height the header and the input bar leave
@Config(qualifiers = "w360dp-h640dp")
public class AiModelActivityTest {

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        login();
    }

    @After
    public void loggedOut() {
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void questionFromTheHubGetsTheStreamedAnswerAndSendIsReadyAgain() throws Exception {
        String question = "公司拖欠工资怎么办？";
        AiModelActivity chat = openFromHub(question);

        Ui.waitFor("the streamed answer", () -> answerShown(chat, question) && sendReady(chat));
        assertTrue(chat.findViewById(R.id.ai_send_view).isEnabled());
        assertEquals("", ((EditText) chat.findViewById(R.id.ai_content_view)).getText().toString());
    }

    @Test
    public void freeQuestionsCountDownThenTheVipPromptBlocksTheNextWithNothingPaid() throws Exception {
        AiModelActivity chat = openFromHub("房东不退押金怎么办？");
        Ui.waitFor("the first answer", () -> answerShown(chat, "房东不退押金怎么办？") && sendReady(chat));
        Ui.waitFor("2 left", () -> "小理AI体验次数剩余 2".contentEquals(limitText(chat)));

        ask(chat, "离婚财产如何分割？");
        Ui.waitFor("1 left", () -> answerShown(chat, "离婚财产如何分割？") && "小理AI体验次数剩余 1".contentEquals(limitText(chat)));
        ask(chat, "交通事故如何索赔？");
        Ui.waitFor("0 left", () -> answerShown(chat, "交通事故如何索赔？") && "小理AI体验次数剩余 0".contentEquals(limitText(chat)));

        ShadowDialog.reset();
        ask(chat, "劳动合同到期不续签有补偿吗？");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ModelVipTimeDialog && prompt.isShowing());
        Ui.waitFor("the looper to run", () -> true);
        assertNull(findContaining(chat.findViewById(R.id.ai_model_list), "劳动合同到期不续签有补偿吗"));
        assertNotEquals("已停止生成", ShadowToast.getTextOfLatestToast());

        // the server agrees: no questions left and no membership (a member would get -1)
        ChatApi api = RetrofitClient.getInstance().create(ChatApi.class);
        assertEquals(0, api.getUsageLimit().execute().body().getBody().getUserLimitCount());

        prompt.findViewById(R.id.dialog_vip_time_buy).performClick();
        Intent next = shadowOf(chat).getNextStartedActivity();
        assertEquals("ComboActivity", next.getComponent().getShortClassName().replaceAll(".*\\.", ""));
    }

    /**
     * Registers a fresh phone through the app's own one-key login and registration calls (no test hook, so it
     * works whichever sandbox started the stand-in) and stores the token as loginSuccess does. The other AI tests log in with it too.
     */
    public static void login() throws Exception {
        UserApi api = ApiClient.INSTANCE.getLoginApi();
        String phone = "137" + String.format("%08d", new Random().nextInt(100_000_000));
        BaseDto<OneKeyLoginVO> oneKey = call(c -> api.phoneLogin(body("token", phone), c));
        BaseDto<String> uid = call(c -> api.registerUserInfo(body("tempId", oneKey.getBody().getTempId(), "name", "测试用户"), c));
        BaseDto<TokenDto> token = call(c -> api.getTokenInfo(uid.getBody(), "", c));
        LoginUtils.saveToken(token.getBody());
        MyApplication.isCameraGranted = true;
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

    /** The answer the stand-in builds from the question is in the chat list. */
    private static boolean answerShown(AiModelActivity chat, String question) {
        return findContaining(chat.findViewById(R.id.ai_model_list), "关于您的问题“" + question + "”") != null;
    }

    /** The send control shows the send icon again (it shows the stop icon while an answer streams). */
    private static boolean sendReady(AiModelActivity chat) {
        ImageView send = chat.findViewById(R.id.ai_send_view);
        return shadowOf(send.getDrawable()).getCreatedFromResId() == R.mipmap.icon_question_model_send_new;
    }

    private static CharSequence limitText(AiModelActivity chat) {
        return ((TextView) chat.findViewById(R.id.ai_limit_times_text)).getText();
    }

    private static TextView findContaining(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findContaining(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static okhttp3.RequestBody body(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return NewsRequestHelper.toJsonBody(map);
    }

    private interface Suspend<T> {
        Object invoke(Continuation<? super T> c);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Suspend<T> f) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke((Continuation<? super T>) c));
    }
}

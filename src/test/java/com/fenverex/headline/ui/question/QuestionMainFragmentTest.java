package com.fenverex.headline.ui.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.question.activity.AiModelActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import api.NewsRequestHelper;
import api.UserApi;
import app.http.RetrofitClient;

/**
 * The AI hub in the team edition (versionType 2): the 法问 tab shows its example questions, its five entries and
 * the question input on a phone screen, the voice panel opens above the tab bar, and an example asks the chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class QuestionMainFragmentTest {
    private ActivityController<MainActivity> screen;

    @Before
    public void teamUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("139");
        Map<String, Object> edition = new HashMap<>();
        edition.put("versionType", 2);
        assertTrue(RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class)
                .switchVersion(NewsRequestHelper.toJsonBody(edition)).execute().body().getBody());
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void questionTabShowsItsExamplesEntriesAndInputAndAnExampleAsksTheChat() {
        screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        MainActivity main = screen.get();
        Ui.waitFor("the team edition's tabs", () -> main.findViewById(R.id.main_bottom_team).isShown());
        Ui.tap(main.findViewById(R.id.main_bottom_team_model));
        Ui.waitFor("the 法问 tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof QuestionMainFragment && f.isResumed() && !f.isHidden() && f.getView() != null));
        Fragment tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof QuestionMainFragment).findFirst().get();
        View page = tab.getView();
        Ui.waitFor("the team edition's words", () -> Ui.findText(page, "劳动用工") != null);

        for (String shown : new String[] {"合同条款互相冲突怎么办？", "发现同行试用相似商标该如何处理？", "股东什么情况下对公司债务承担责任？",
                "劳动用工", "知识产权", "合同纠纷", "商事经营", "AI检索"}) {
            assertTrue(shown, Ui.onScreen(Ui.findText(page, shown)));
        }
        assertTrue(Ui.onScreen(page.findViewById(R.id.model_question_ask_content)));
        assertTrue(Ui.onScreen(page.findViewById(R.id.model_question_ask_send)));
        // each entry is one card: its picture beside its title, its description under the title
        View card = page.findViewById(R.id.model_question_tab_lawyer);
        assertTrue(Ui.onScreen(card) && Ui.onScreen(Ui.findText(card, "商事高频问题解析")));
        assertTrue(Ui.top(Ui.findText(card, "商事经营")) < Ui.top(Ui.findText(card, "商事高频问题解析")));
        assertTrue(Ui.onScreen(Ui.findText(page.findViewById(R.id.model_question_deep_view), "深度思考")));
        // the shell's promotion window closed, as a user does first
        Ui.closePromotionWindow();
        Ui.screenshot(main, "question-main-team");

        // the microphone already allowed: the voice panel opens over the tab bar, its close shuts it
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Ui.tap(page.findViewById(R.id.model_question_ask_voice));
        Ui.waitFor("the voice panel on screen", () -> Ui.onScreen(page.findViewById(R.id.rl_ai_voice_logo))
                && Ui.onScreen(page.findViewById(R.id.rl_ai_voice_out)));
        assertTrue(Ui.onScreen(page.findViewById(R.id.model_question_ask_content)));
        assertTrue(Ui.onScreen(Ui.findText(page.findViewById(R.id.rl_ai_voice_view), "关闭")));
        Ui.screenshot(main, "question-main-team-voice");
        Ui.tap(page.findViewById(R.id.rl_ai_voice_out));
        assertFalse(page.findViewById(R.id.rl_ai_voice_view).isShown());

        Ui.drainStarted(main);
        Ui.tap(Ui.findText(page, "发现同行试用相似商标该如何处理？"));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(AiModelActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().toString().contains("发现同行试用相似商标该如何处理？"));

        // AI检索 asks 案例 or 法规 under its 关闭
        Ui.tap(Ui.findText(page, "AI检索"));
        View search = Ui.shownDialogWith("案例").getWindow().getDecorView();
        Ui.waitFor("the AI检索 dialog drawn", () -> Ui.onScreen(Ui.findText(search, "法规")));
        assertTrue(Ui.top(Ui.findText(search, "关闭")) < Ui.top(Ui.findText(search, "案例")));
        assertTrue(Ui.top(Ui.findText(search, "案例")) < Ui.top(Ui.findText(search, "法规")));
        Ui.screenshot(main, "question-main-team-ai-search");
    }

    /** The whole view is inside the window: shown, with a size, and not cut by its parents or the window's edge. */
}

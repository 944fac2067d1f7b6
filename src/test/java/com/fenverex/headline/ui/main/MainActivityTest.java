/*
 * Builds MainActivity under Robolectric and checks three things: which hub and bottom tabs the
 * server's edition brings, how the hubs lay out on a phone-sized screen, and where their send
 * buttons lead. Most tests sign in, open the shell with setup, and use shown to wait for a hub
 * fragment that is resumed and has a view. A send is judged by the next Intent the shell started,
 * which Robolectric records instead of launching. One test switches the account to versionType 2
 * through UserApi before opening the shell. Another drives the lifecycle by hand so that it can
 * tap a tab before the shell starts.
 */
package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.ui.question.activity.AiModelActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import api.NewsRequestHelper;
import app.http.RetrofitClient;

/**
 * The AI hubs of both editions, and the team edition's shell (versionType 2): the server's
 * edition picks the tabs, the hub shows the free count from getLimitUserV2 and sends the typed question to the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Set by open, or directly by the test that creates the shell without starting it. Close
     * destroys whatever it holds.
     */
    private ActivityController<MainActivity> screen;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // The static camera flag is reset so that a grant in one test does not carry into the
        // next.
        MyApplication.isCameraGranted = false;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void professionalHubShowsTheFreeCountAndSendsAPromptToTheChat() throws Exception {
        Accounts.oneKeyLogIn("136");
        MainActivity main = open();
        MainCareerFragment hub = (MainCareerFragment) shown(main, MainCareerFragment.class);
        TextView count = hub.getView().findViewById(R.id.main_vip_text);
        // The count text arrives from getLimitUserV2 after the hub is shown, so the test polls for
        // it instead of reading it once.
        Ui.waitFor("the free count", () -> count.isShown() && count.getText().toString().contains("剩余 3/3 次"));
        // the promotion window over the shell, closed
        Ui.closePromotionWindow(main);

        RecyclerView prompts = hub.getView().findViewById(R.id.content_demo_list1);
        // Two waits are needed because the adapter can hold items before the RecyclerView has laid
        // out any child, and the click below needs child 0.
        Ui.waitFor("the example prompts", () -> prompts.getAdapter().getItemCount() > 0);
        Ui.waitFor("the example prompts shown", () -> prompts.getChildCount() > 0);
        // on a phone, top to bottom: history, greeting, the six tabs across, the examples, the input and the count
        int[] order = {R.id.content_top_history, R.id.content_hi_text, R.id.content_tab_list, R.id.content_demo_list1,
                R.id.content_edit_view, R.id.main_vip_text};
        // Each view must be on screen. From the second view on, its window y must also be greater
        // than that of the one before it, so the whole order is checked pair by pair.
        for (int i = 0; i < order.length; i++) {
            View v = hub.getView().findViewById(order[i]);
            assertTrue(v.getResources().getResourceEntryName(order[i]) + " on screen", Ui.onScreen(v));
            if (i > 0) {
                assertTrue(location(hub.getView().findViewById(order[i - 1])) < location(v));
            }
        }
        Ui.screenshot(main, "ai-hub");
        for (String word : new String[]{"历史", "AI对话", "AI检索", "上传", "语音", "发送"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(hub.getView(), word)));
        }
        // Clicks the first TextView found depth-first in the first example row. The hub copies
        // that example into the input, which the next lines check.
        firstText(prompts.getChildAt(0)).performClick();
        EditText edit = hub.getView().findViewById(R.id.content_edit_view);
        String prompt = edit.getText().toString();
        assertFalse("the prompt is copied into the input", prompt.isEmpty());

        hub.getView().findViewById(R.id.content_edit_send_view).performClick();
        // Reading the Intent removes it from Robolectric's queue. The chat must carry the copied
        // prompt in its extras, and the input is emptied after sending.
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(AiModelActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().toString().contains(prompt));
        assertEquals("", edit.getText().toString());
    }

    @Test
    public void loggedOutSendGoesToLoginAndBlankSendDoesNothing() throws Exception {
        MainActivity main = open();
        MainCareerFragment hub = (MainCareerFragment) shown(main, MainCareerFragment.class);
        EditText edit = hub.getView().findViewById(R.id.content_edit_view);
        // (the stand-in answers 401 to the logged-out start's user-info calls, and the app's interceptor opens the login page)
        Ui.drainStarted(main);
        // An input holding only spaces counts as blank, so the send starts nothing, not even the
        // login page.
        edit.setText("   ");
        hub.getView().findViewById(R.id.content_edit_send_view).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Once the question has real text, a logged-out send leads to the login page instead of
        // the chat.
        edit.setText("公司拖欠工资怎么办？");
        hub.getView().findViewById(R.id.content_edit_send_view).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        // Compares only the simple class name, by stripping everything up to the last dot.
        assertEquals("LoginActivity", next.getComponent().getClassName().replaceAll(".*\\.", ""));
    }

    @Test
    public void teamEditionFromTheServerHasFiveTabsThatEachOpenAndItsHubSendsToTheChat() throws Exception {
        Accounts.oneKeyLogIn("136");
        // The edition is switched on the server before the shell opens, so the shell reads
        // versionType 2 at start and shows the team bar instead of the professional one.
        Map<String, Object> edition = new HashMap<>();
        edition.put("versionType", 2);
        // The call runs synchronously through execute, and the test goes on only if the body
        // reports true.
        assertTrue(RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(api.UserApi.class)
                .switchVersion(NewsRequestHelper.toJsonBody(edition)).execute().body().getBody());
        MainActivity main = open();
        MainFragment hub = (MainFragment) shown(main, MainFragment.class);
        assertEquals(2, MyApplication.versionType);
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_team).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_profession).getVisibility());

        // the team hub lists the latest news from the server
        RecyclerView news = hub.getView().findViewById(R.id.new_main_list_view);
        Ui.waitFor("the news list", () -> news.getAdapter().getItemCount() > 0);
        Ui.closePromotionWindow(main);
        // on a phone, top to bottom: the input row with 深度思考 and 发送, the tiles, 更多, then the news
        View input = hub.getView().findViewById(R.id.new_main_content_view);
        // The deep-thinking control sits on the input's row: their tops may differ by at most 20.
        assertEquals(Ui.top(input), Ui.top(hub.getView().findViewById(R.id.new_main_deep_view)), 20);
        assertTrue(Ui.top(input) < Ui.top(hub.getView().findViewById(R.id.new_main_rule_view)));
        assertEquals(Ui.top(hub.getView().findViewById(R.id.new_main_rule_view)), Ui.top(hub.getView().findViewById(R.id.new_main_contract_view)));
        assertTrue(Ui.top(hub.getView().findViewById(R.id.new_main_law_view)) < Ui.top(hub.getView().findViewById(R.id.new_main_list_more)));
        assertTrue(Ui.top(hub.getView().findViewById(R.id.new_main_list_more)) < Ui.top(news));
        for (String word : new String[]{"深度思考", "发送", "法律法规", "合同", "合规广场", "查法规", "更多"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(hub.getView(), word)));
        }
        Ui.screenshot(main, "team-home");

        // The tabs and shownThen arrays run in parallel: clicking tabs[i] must bring up a visible,
        // resumed fragment whose simple name is shownThen[i]. The last click returns to the home
        // hub, so its views are live for the send below.
        int[] tabs = {R.id.main_bottom_team_find, R.id.main_bottom_team_model, R.id.main_bottom_team_store,
                R.id.main_bottom_team_mine, R.id.main_tab_home};
        String[] shownThen = {"LawSearchFragment", "QuestionMainFragment", "ProfessionalSearchFragment", "MyFragment", "MainFragment"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            // Copied into a local so the lambda captures an effectively final value.
            String want = shownThen[i];
            Ui.waitFor(want, () -> main.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f.getClass().getSimpleName().equals(want) && f.isResumed() && !f.isHidden() && f.getView() != null));
        }

        ((EditText) hub.getView().findViewById(R.id.new_main_content_view)).setText("员工竞业限制如何约定？");
        hub.getView().findViewById(R.id.new_main_send_view).performClick();
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(AiModelActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getExtras().toString().contains("员工竞业限制如何约定？"));
    }

    @Test
    public void lawSearchTappedBeforeTheAiTabHasItsViewOpensLawSearch() throws Exception {
        // the shell created but not yet on screen: the server's edition picks the tabs and adds 小理AI, whose
        // view is made only once the shell starts
        screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).create();
        MainActivity main = screen.get();
        TextView aiTab = main.findViewById(R.id.main_bottom_profession_model_text);
        // The AI tab's text takes this color once the edition has been applied, which marks that
        // the tabs are built.
        Ui.waitFor("the edition's tabs", () -> aiTab.getCurrentTextColor() == ContextCompat.getColor(main, R.color.color_4285F4));
        Fragment hub = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCareerFragment).findFirst().get();
        // Before start the hub fragment exists but has no view yet, and the tap below must cope
        // with that state.
        assertNull(hub.getView());

        TextView lawSearch = main.findViewById(R.id.main_bottom_profession_find_text);
        assertEquals("法搜", lawSearch.getText().toString());
        Ui.tap(lawSearch);
        // Only now is the shell started and shown, so the tab switch made while the hub had no
        // view must still take effect.
        screen.start().resume().visible();
        Ui.waitFor("法搜", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SearchOtherFragment && f.isResumed() && !f.isHidden() && f.getView() != null));
        assertTrue(hub.isHidden());
    }

    private MainActivity open() {
        screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        return screen.get();
    }

    /**
     * Matches the exact class, not subclasses, and waits until such a fragment is resumed and has
     * a view. It then returns the first fragment of that class.
     */
    private static Fragment shown(MainActivity main, Class<? extends Fragment> type) {
        Ui.waitFor(type.getSimpleName(), () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass() == type && f.isResumed() && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == type).findFirst().get();
    }

    /**
     * Returns the view's y coordinate in its window, which is the value the order check compares.
     */
    private static int location(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return at[1];
    }

    /**
     * Searches depth-first and returns the first TextView, which may be the root itself, or null
     * if there is none. EditText and Button extend TextView, so either of them can be returned
     * too.
     */
    private static View firstText(View root) {
        if (root instanceof TextView) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = firstText(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

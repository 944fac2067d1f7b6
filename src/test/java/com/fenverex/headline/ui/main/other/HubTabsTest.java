/*
 * Two tests drive the 小理AI hub on a phone-sized screen as a freshly logged-in user. One moves
 * through the AI检索 and 文本分析 tabs; the other opens and closes the voice panel. Each finds the hub
 * view through Ui.shown and closes the promotion window. It then taps tabs through the tab helper,
 * which requires the tab to be on screen without scrolling. The send check drains the
 * started-activity queue first, so an empty queue afterwards means the send launched nothing.
 */
package com.fenverex.headline.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.widget.ModelVipDownloadDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * AI search and text analysis from the 小理AI hub on a phone: AI检索 shows its 案例/法规 switch over its examples, 法规 swaps
 * them for the law examples, and a non-member's search is stopped by the members' prompt; 文本分析 shows its
 * document pages and the upload control; 语音 opens the voice panel.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HubTabsTest {
    private ActivityController<MainActivity> shell;

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("139");
    }

    @After
    public void close() {
        // Teardown closes the activity and resets the static isCameraGranted so it does not leak
        // into the next test.
        shell.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void aiSearchSwitchesToLawExamplesAndTextAnalysisShowsItsPagesAndUpload() {
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        View hub = Ui.shown(main, MainCareerFragment.class);
        TextView banner = hub.findViewById(R.id.main_vip_text);
        // The free-count text confirms the account's starting state before any tab is used.
        Ui.waitFor("the free count", () -> banner.isShown() && banner.getText().toString().contains("剩余 3/3 次"));
        Ui.closePromotionWindow(main);

        tab(hub, "AI检索");
        RecyclerView examples = hub.findViewById(R.id.content_demo_list1);
        // 案例 is the side of the switch that shows first, so its case example is awaited before
        // anything is tapped.
        Ui.waitFor("the case examples", () -> Ui.findText(examples, "拖欠工资的类案") != null);
        for (String word : new String[]{"案例", "法规", "拖欠工资的类案"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(hub, word)));
        }
        Ui.tap(Ui.findText(hub, "法规"));
        // The wait is on the list and not the switch, because the examples are replaced only after
        // the 法规 tap.
        Ui.waitFor("the law examples", () -> Ui.findText(examples, "劳动合同解除的法律规定") != null);
        assertTrue(Ui.onScreen(examples) && Ui.onScreen(hub.findViewById(R.id.content_edit_send_view)));
        Ui.screenshot(main, "ai-hub-search");

        Ui.tap(Ui.findText(examples, "劳动合同解除的法律规定"));
        // Tapping an example copies its text into the input unchanged.
        assertEquals("劳动合同解除的法律规定", ((EditText) hub.findViewById(R.id.content_edit_view)).getText().toString());
        // Drained right before send, so the null read after the send means the send started no
        // activity.
        Ui.drainStarted(main);
        hub.findViewById(R.id.content_edit_send_view).performClick();
        // getLatestDialog returns the last dialog Robolectric recorded, which must be the members'
        // prompt and still showing.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ModelVipDownloadDialog && prompt.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());
        // Dismissed so the prompt does not cover the views checked on the 文本分析 tab.
        prompt.dismiss();

        tab(hub, "文本分析");
        // The 法规文献 page title is awaited as the sign that the text tab has bound.
        Ui.waitFor("the document pages", () -> Ui.findText(hub, "法规文献") != null);
        for (String word : new String[]{"案件", "证据", "合同", "法规文献", "上传", "发送"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(hub, word)));
        }
        assertTrue(Ui.onScreen(hub.findViewById(R.id.content_book_page)));
        Ui.screenshot(main, "ai-hub-text");
    }

    @Test
    public void voiceOpensThePanelWithItsWordedControlsAndCloseHidesIt() {
        // Granted before the activity is built, so the app already holds RECORD_AUDIO when the
        // voice control is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        View hub = Ui.shown(main, MainCareerFragment.class);
        Ui.closePromotionWindow(main);

        hub.findViewById(R.id.content_edit_voice_view).performClick();
        Ui.waitFor("the voice panel", () -> Ui.onScreen(hub.findViewById(R.id.voice_view)));
        for (String word : new String[]{"按住说话", "关闭"}) {
            assertTrue(word, Ui.onScreen(Ui.findText(hub, word)));
        }
        Ui.screenshot(main, "ai-hub-voice");
        hub.findViewById(R.id.voice_out_view).performClick();
        // Checked without a wait, so the panel has to be hidden within the click itself.
        assertFalse(hub.findViewById(R.id.voice_view).isShown());
    }

    /** Taps the hub's tab with this name. */
    private static void tab(View hub, String name) {
        View item = Ui.findText(hub.findViewById(R.id.content_tab_list), name);
        // Unlike the contract tabs, these tabs must be on screen without scrolling. A tab pushed
        // past the screen edge fails here, with its name as the message.
        assertTrue(name, Ui.onScreen(item));
        Ui.tap(item);
    }

}

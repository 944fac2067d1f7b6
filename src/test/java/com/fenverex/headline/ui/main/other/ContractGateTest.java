/*
 * Drives the main screen in Robolectric as a logged-in user on a 360×640dp phone. It waits for the
 * MainCareerFragment hub and checks the banner's free count, then switches tabs through the tab
 * helper and taps their controls. Each launched Intent is read from the activity's shadow, and
 * each getNextStartedActivity call takes the oldest intent still queued. So the checks depend on
 * the order of the clicks, and on the queue being emptied before them.
 */
package com.fenverex.headline.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.question.activity.ContractProduceActivity;
import com.fenverex.headline.ui.question.activity.FullScreenWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Contract drafting and review from the professional hub (MainCareerFragment): a logged-in non-member picking 合同生成 or 合同审查
 * is shown the SVIP prompt in place of the free-use count, and it leads to the SVIP purchase; the tab's own
 * controls open the drafting page (a prompt, as type 3) and the review page (the file card).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ContractGateTest {

    private ActivityController<MainActivity> screen;

    @Before
    public void newUserLoggedIn() throws Exception {
        // JUnit runs this before each test, so Backend.get() and the login both happen before the
        // activity is built and loads its first screens.
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    @After
    public void close() {
        // Teardown walks the activity through pause, stop and destroy.
        // MyApplication.isCameraGranted is a static field, so it is set back to false so it does
        // not carry into the next test.
        screen.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void nonMemberSeesTheSvipPromptOnBothContractTabsAndTheirControlsOpenThePages() {
        screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        MainActivity main = screen.get();
        // The hub fragment must be resumed and have a view before its views are looked up. The
        // findFirst().get() in the next lookup relies on this wait having found it.
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment && f.isResumed() && f.getView() != null));
        View hub = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCareerFragment).findFirst().get().getView();
        TextView banner = hub.findViewById(R.id.main_vip_text);
        // Before a contract tab is picked, the banner shows the remaining free uses; the SVIP
        // prompt is later seen replacing this text.
        Ui.waitFor("the free count", () -> banner.isShown() && banner.getText().toString().contains("剩余 3/3 次"));
        Ui.closePromotionWindow(main);
        // Runs before the first click whose started intent is read, so the intents read below are
        // the ones those clicks start.
        Ui.drainStarted(main);

        tab(hub, "合同生成");
        // contentEquals compares the banner's CharSequence directly, and the wait covers the tab
        // switch landing after the click. The drafting tab also hides the input box, which is
        // checked next.
        Ui.waitFor("the SVIP prompt", () -> "请升级SVIP，享专属权益".contentEquals(banner.getText()) && banner.isShown());
        assertTrue(!hub.findViewById(R.id.content_edit).isShown());
        hub.findViewById(R.id.main_vip_layout).performClick();
        Intent buy = shadowOf(main).getNextStartedActivity();
        // The regex strips everything up to the last dot, so a short name such as
        // ".ui.ComboActivity" and a full class name both reduce to "ComboActivity".
        assertEquals("ComboActivity", buy.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("ACTIVITY_SVIP", buy.getStringExtra("ACTIVITY_NAME"));

        RecyclerView prompts = hub.findViewById(R.id.content_demo_list1);
        Ui.waitFor("the contract prompts", () -> Ui.findText(prompts, "帮我起草一份买卖合同") != null);
        View prompt = Ui.findText(prompts, "帮我起草一份买卖合同");
        // Climbs from the matched text to the row that is a direct child of the list. This way the
        // img_title_text_view found next belongs to this prompt's row and not to another one.
        while (prompt.getParent() != prompts) {
            prompt = (View) prompt.getParent();
        }
        prompt.findViewById(R.id.img_title_text_view).performClick();
        Intent draft = shadowOf(main).getNextStartedActivity();
        assertEquals(ContractProduceActivity.class.getName(), draft.getComponent().getClassName());
        // The drafting page receives its type as a string extra, so the check is against "3" and
        // not an int.
        assertEquals("3", draft.getStringExtra("INTENT_TYPE"));

        tab(hub, "合同审查");
        // The file card's name changing to 合同审查 marks the review tab as bound. The banner is read
        // only after that, and must still show the SVIP prompt.
        Ui.waitFor("the review card", () -> "合同审查".contentEquals(((TextView) hub.findViewById(R.id.content_file_name)).getText()));
        assertEquals("请升级SVIP，享专属权益", banner.getText().toString());
        assertTrue(Ui.onScreen(hub.findViewById(R.id.main_content_file)) && Ui.onScreen(banner));
        Ui.screenshot(main, "ai-hub-contract-review");
        hub.findViewById(R.id.main_content_file).performClick();
        assertEquals(FullScreenWebActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Taps the hub's tab with this name, scrolling the tab row to it first. */
    private static void tab(View hub, String name) {
        RecyclerView tabs = hub.findViewById(R.id.content_tab_list);
        // Tab items off screen may not be bound yet, so the row is scrolled first. 合同生成 scrolls to
        // position 3 and any other name to 4.
        tabs.scrollToPosition(name.equals("合同生成") ? 3 : 4);
        Ui.waitFor("the tab " + name, () -> Ui.findText(tabs, name) != null);
        View item = Ui.findText(tabs, name);
        // The matched text sits inside the tab's item; climbing to item_tab_text_layout reaches
        // the view that is clicked.
        while (item.getId() != R.id.item_tab_text_layout) {
            item = (View) item.getParent();
        }
        item.performClick();
    }
}

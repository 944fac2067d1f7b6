/*
 * Logs in and opens the AI hub's example dialog from the AI对话 tab, then switches the dialog into
 * setting mode. It adds an example through a second form dialog and waits for the example to come
 * back in the first dialog's list. Both dialogs are found through dialogWith, which reads
 * Robolectric's record of shown dialogs. That keeps the examples dialog reachable after the form
 * opens over it.
 */
package com.fenverex.headline.ui.main.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;


import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.wisdomsearch.Rows;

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

/** An example the user adds in the AI hub's example dialog is kept by the server and listed back under its tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DemoExamplesTest {
    private ActivityController<MainActivity> shell;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        // isCameraGranted is static, so it is reset here rather than left set for the next test.
        shell.pause().stop().destroy();
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void anAddedExampleIsListedBack() throws Exception {
        // The login happens before the activity is built, so the main screen starts with the
        // account in place.
        Accounts.oneKeyLogIn("136");
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment && f.isResumed() && f.getView() != null));
        View hub = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCareerFragment).findFirst().get().getView();
        // The tab rows fill in after the hub's view exists, so the wait is on the AI对话 row itself.
        Ui.waitFor("the hub's tabs", () -> Rows.withText(hub, "AI对话") != null);
        Ui.closePromotionWindow(main);
        Rows.withText(hub, "AI对话").performClick();
        Dialog examples = dialogWith(R.id.dialog_demo_setting);
        // Tapping the setting control switches the open examples dialog to the layout that holds
        // 添加, whose layout is checked below.
        examples.findViewById(R.id.dialog_demo_setting).performClick();
        // 设置 and 关闭 on top, the four tabs across under them, then the examples and 添加
        Ui.waitFor("添加 laid out", () -> examples.findViewById(R.id.dialog_demo_add).getHeight() > 0);
        assertTrue(Ui.top(examples.findViewById(R.id.dialog_demo_close)) < Ui.top(examples.findViewById(R.id.dialog_demo_tab_ai_text)));
        // Equal tops put the first and last tab titles on one row.
        assertEquals(Ui.top(examples.findViewById(R.id.dialog_demo_tab_ai_text)), Ui.top(examples.findViewById(R.id.dialog_demo_tab_book_text)));
        assertTrue(Ui.top(examples.findViewById(R.id.dialog_demo_tab_ai_line)) < Ui.top(examples.findViewById(R.id.dialog_demo_add)));
        Ui.screenshot(main, "demo-examples-setting");
        examples.findViewById(R.id.dialog_demo_add).performClick();
        // The form is a separate dialog. The examples dialog stays referenced so its list can be
        // checked after the form is submitted.
        Dialog add = dialogWith(R.id.demo_add_item_commit);
        // the form says what each line takes, and its controls are on screen
        assertEquals("标题（选填）", ((EditText) add.findViewById(R.id.demo_add_item_title)).getHint().toString());
        assertEquals("请输入示例内容", ((EditText) add.findViewById(R.id.demo_add_item_content)).getHint().toString());
        for (String word : new String[]{"关闭", "提交"}) {
            // The word is passed as the assertion message, so a failure names the missing control.
            assertTrue(word, Ui.onScreen(Ui.findText(add.getWindow().getDecorView(), word)));
        }
        Ui.screenshot(main, "demo-add-item");
        ((EditText) add.findViewById(R.id.demo_add_item_title)).setText("加班费");
        ((EditText) add.findViewById(R.id.demo_add_item_content)).setText("公司不支付加班费怎么办？");
        add.findViewById(R.id.demo_add_item_commit).performClick();
        // The toast follows the save. The list check waits on its own, since the new row can
        // arrive after the toast.
        Ui.waitFor("the saved answer", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        Ui.waitFor("the example listed back", () -> Rows.withText(examples.findViewById(R.id.dialog_demo_list), "公司不支付加班费怎么办？") != null);
        assertEquals(View.VISIBLE, examples.findViewById(R.id.dialog_demo_list).getVisibility());
        Ui.screenshot(main, "demo-examples-listed");
    }

    /** The shown dialog holding the view. */
    private static Dialog dialogWith(int id) {
        // getShownDialogs keeps dialogs that were shown and later dismissed, so isShowing filters
        // those out. The lookup repeats the wait's predicate, and if several dialogs match, the
        // first one shown is returned.
        Ui.waitFor("the dialog", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().get();
    }
}

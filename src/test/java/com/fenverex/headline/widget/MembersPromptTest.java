/*
 * Drives two gates through the real screens. In the first, three free questions are spent through
 * the chat API, then MainActivity's hub is sent a fourth. In the second, CaseAiSearchWebActivity's
 * JavaScript interface is asked to download. Each test waits for its dialog to be laid out, checks
 * its text, close control and buy button, and writes a PNG of it. It then presses buy and checks
 * both the plans intent and the entry label the press stored in MyApplication. Native graphics
 * mode makes the drawn PNG hold real pixels.
 */
package com.fenverex.headline.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.ui.question.activity.CaseAiSearchWebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import api.ChatApi;
import api.NewsRequestHelper;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;

/**
 * The members' prompts where a non-member meets the gate: the AI hub's question once the day's free questions are
 * spent (ModelVipTimeDialog) and the AI case search's download (ModelVipDownloadDialog). Each
 * prompt says why and offers the purchase, which opens the plans; the gate itself stays.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2400dp")
public class MembersPromptTest {
    /**
     * Holds whichever activity the current test builds. It stays null if a test fails before
     * building one, which is why close checks it.
     */
    private ActivityController<? extends Activity> screen;

    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
        // Clears Robolectric's record of shown dialogs, so getLatestDialog cannot return a dialog
        // left over from an earlier test.
        ShadowDialog.reset();
    }

    @After
    public void close() {
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
        // The label is static, so it is reset to keep each test's assertion seeing only the value
        // its own press set.
        MyApplication.vipEntryLabel = null;
    }

    @Test
    public void theHubsQuestionWithNoFreeQuestionsLeftShowsTheTimePromptThatLeadsToThePlans() throws Exception {
        // the day's three free questions are spent through the app's chat API
        ApiClientFactory.createDefaultClient();
        ChatApi chat = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(ChatApi.class);
        // Three questions, matching the 3 in the "0/3" the banner is expected to show.
        for (String q : new String[]{"加班费怎么算？", "试用期可以辞退吗？", "工伤如何认定？"}) {
            Map<String, String> body = new HashMap<>();
            body.put("question", q);
            // Each send must succeed, or the free count would not reach zero.
            assertTrue(chat.sendGptMessage(NewsRequestHelper.toJsonBody(body)).execute().body().isSuccess());
        }

        screen = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        MainActivity main = (MainActivity) screen.get();
        // Waits until the hub fragment is resumed and has a view, because its views are looked up
        // next.
        Ui.waitFor("the hub", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment && f.isResumed() && f.getView() != null));
        View hub = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainCareerFragment).findFirst().get().getView();
        TextView banner = hub.findViewById(R.id.main_vip_text);
        Ui.waitFor("no free questions left", () -> banner.isShown() && banner.getText().toString().contains("0/3"));
        // Started activities are drained here so that the null check after sending sees only what
        // the send itself started.
        Ui.drainStarted(main);

        ((EditText) hub.findViewById(R.id.content_edit_view)).setText("公司拖欠工资怎么办？");
        hub.findViewById(R.id.content_edit_send_view).performClick();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ModelVipTimeDialog && prompt.isShowing());
        // Nothing started means the question did not go on to another page.
        assertNull("the question is not sent", shadowOf(main).getNextStartedActivity());
        View shown = prompt.getWindow().getDecorView();
        // Waits for a non-zero width, because the size checks and the bitmap in shot both need the
        // dialog laid out, and createBitmap rejects a zero size.
        Ui.waitFor("the prompt laid out", () -> shown.getWidth() > 0);
        assertNotNull(Ui.findText(shown, "免费体验次数已用完"));
        assertNotNull(Ui.findContaining(shown, "开通会员可继续使用"));
        assertClose(prompt.findViewById(R.id.dialog_vip_time_close));
        TextView buy = prompt.findViewById(R.id.dialog_vip_time_buy);
        assertEquals("立即开通会员", buy.getText().toString());
        assertTrue(buy.isShown() && buy.getWidth() > 0 && buy.getHeight() > 0);
        shot(prompt, "members-prompt-time");

        buy.performClick();
        assertFalse(prompt.isShowing());
        Intent plans = shadowOf(main).getNextStartedActivity();
        // The regex strips everything up to the last dot, so the comparison works whether the
        // short name is relative or fully qualified.
        assertEquals("ComboActivity", plans.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("开通会员提示弹窗_小理AI_体验次数用完_开通会员", MyApplication.vipEntryLabel);
    }

    @Test
    public void aNonMembersDownloadOnTheAiCaseSearchShowsTheMembersPromptThatLeadsToTheSvipPlans() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        CaseAiSearchWebActivity.startActivity(from);
        // The page is built from the intent that its own startActivity queued, so it gets the
        // extras its starter puts in.
        screen = Robolectric.buildActivity(CaseAiSearchWebActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        CaseAiSearchWebActivity page = (CaseAiSearchWebActivity) screen.get();
        WebView web = page.findViewById(R.id.case_ai_search_web);
        // the page loads once the user's licence is read
        Ui.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);

        // The interface the page registered under this name is fetched from the WebView's shadow
        // and called directly, as the page's script would call it.
        CaseAiSearchWebActivity.JavaScriptInterface js =
                (CaseAiSearchWebActivity.JavaScriptInterface) shadowOf(web).getJavascriptInterface("AndroidNativeApi");
        js.download("reports/case-report.docx");
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof ModelVipDownloadDialog && prompt.isShowing());
        View shown = prompt.getWindow().getDecorView();
        Ui.waitFor("the prompt laid out", () -> shown.getWidth() > 0);
        assertNotNull(Ui.findText(shown, "会员专享功能"));
        assertNotNull(Ui.findContaining(shown, "开通会员即可使用"));
        assertClose(prompt.findViewById(R.id.dialog_vip_use_close));
        TextView buy = prompt.findViewById(R.id.dialog_vip_use_buy);
        assertEquals("立即开通会员", buy.getText().toString());
        assertTrue(buy.isShown() && buy.getWidth() > 0 && buy.getHeight() > 0);
        shot(prompt, "members-prompt-download");

        // the close control closes it and nothing downloads; asked again, the purchase opens the SVIP plans
        prompt.findViewById(R.id.dialog_vip_use_close).performClick();
        assertFalse(prompt.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
        // A second download request opens a new prompt, which getLatestDialog then returns.
        js.download("reports/case-report.docx");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_vip_use_buy).performClick();
        Intent plans = shadowOf(page).getNextStartedActivity();
        assertEquals("ComboActivity", plans.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("开通会员提示弹窗_解锁下载_开通会员", MyApplication.vipEntryLabel);
    }

    /** The close control shows its image and has room on screen. */
    private static void assertClose(ImageView close) {
        assertNotNull(close.getDrawable());
        assertTrue(close.isShown() && close.getWidth() > 0 && close.getHeight() > 0);
    }

    /** Writes the dialog's window, on the grey of the dimmed screen behind it, to target/screens/name.png. */
    private static void shot(Dialog dialog, String name) {
        View root = dialog.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so shot may only be called once the
        // width wait has passed.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The grey is painted first, so transparent parts of the window come out as they would
        // over the dimmed screen.
        canvas.drawColor(Color.GRAY);
        root.draw(canvas);
        // The headline.screens system property can override the output folder. mkdirs leaves an
        // existing folder as it is.
        File dir = new File(System.getProperty("headline.screens", "target/screens"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // A failed write is rethrown as an AssertionError, so it fails the test rather than
            // being ignored.
            throw new AssertionError(e);
        }
    }
}

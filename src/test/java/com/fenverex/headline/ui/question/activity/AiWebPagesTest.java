/*
 * Checks the app's H5 screens under Robolectric by starting each one through its own static start
 * method from a blank activity, then building the started intent's class with open(). The helpers
 * walk the window's view tree for WebViews and read Robolectric's WebView shadow: the last loaded
 * URL, the JavaScript interface registered as AndroidNativeApi, and the web and chrome clients.
 * The tests call those clients and interfaces directly to act as the page. Every test that opens a
 * screen pauses, stops and destroys it in a finally block, so a failed assertion does not leave an
 * activity running. The voice test reaches the recogniser and the mic view by reflection, through
 * the fields nui_instance, callback and aiVoiceClickView.
 */
package com.fenverex.headline.ui.question.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.alibaba.idst.nui.AsrResult;
import com.alibaba.idst.nui.Constants;
import com.alibaba.idst.nui.INativeNuiCallback;
import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.book.LawBookActivity;
import com.fenverex.headline.ui.main.BookWebActivity;
import com.fenverex.headline.ui.main.CommonWebActivity;
import com.fenverex.headline.ui.main.LawWebActivity;
import com.fenverex.headline.ui.main.WriteWebActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.widget.ModelVipDownloadDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The AI pages are H5 pages: legal research, text analysis, AI case search, contract drafting, contract
 * review, the compliance/policy/document agents and the lawyer's letter. Each screen, started the way
 * its callers start it, loads its page with the signed-in user's token (and source=app where it sends it).
 * The agent page takes the window, and the share rows show when the page asks to share. The AI search pages
 * follow a link within the server and hand another site's link to the browser; back goes back in their pages first.
 * The writing page shows its page, a cancelled file chooser still answers the page's file input, and a download without the right shows the unlock dialog.
 * A question held on the mic is asked with the recogniser's final text, which comes after the release.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AiWebPagesTest {

    /**
     * Every test runs as a logged-in user, whose token the pages must carry.
     */
    @Before
    public void newUserLoggedIn() throws Exception {
        Backend.get();
        Accounts.oneKeyLogIn("137");
    }

    /**
     * Clears the camera flag so a grant made in one test does not carry into the next.
     */
    @After
    public void loggedOut() {
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void eachAiPageLoadsItsH5AddressWithTheToken() {
        // Each expected address is a prefix. page() checks only that a loaded URL starts with it,
        // so anything a screen appends after it still matches.
        String h5 = Url.BASE_URL_BANNER + "h5/data/";
        String token = LoginUtils.getToken();
        // An empty token would leave every expected prefix ending in token=, which any loaded
        // token would match, so the checks below would prove nothing.
        assertTrue(token != null && !token.isEmpty());

        // The research page is the only one expected to carry the question, placed after
        // source=app and the token.
        page(a -> LawWebActivity.startActivity(a, "合同违约责任", null), h5 + "study?source=app&token=" + token + "&question=合同违约责任");
        page(a -> BookWebActivity.startActivity(a, null, null, null, null), h5 + "text?source=app&token=" + token);
        page(CaseAiSearchWebActivity::startActivity, h5 + "case-search?token=" + token);
        // The contract-drafting page is expected on a host of its own rather than under
        // BASE_URL_BANNER.
        page(ContractProduceActivity::startActivity, "https://h5.contract-app.example/h5/data/contract-generation?token=" + token);
        page(FullScreenWebActivity::startActivity, h5 + "review?token=" + token);
        page(ComplianceWebActivity::startActivity, h5 + "agent/compliance?token=" + token);
        page(PolicyWebActivity::startActivity, h5 + "agent/policy?token=" + token);
        page(InstrumentWebActivity::startActivity, h5 + "agent/document?token=" + token);
        page(LawBookActivity::startActivity, h5 + "lawyers-letter?token=" + token);
    }

    @Test
    public void agentPageFillsTheScreenAndItsShareRowsShowWhenThePageAsks() {
        // The compliance screen is started from a blank activity, and its class is taken from the
        // intent it produced.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ComplianceWebActivity.startActivity(from);
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) classOf(intent), intent).setup();
        try {
            Activity agent = screen.get();
            WebView page = agent.findViewById(R.id.common_web_view);
            View content = agent.findViewById(android.R.id.content);
            // (Robolectric's web view keeps its measured size but lays out at 0 x 0)
            Ui.waitFor("the compliance page", () -> shadowOf(page).getLastLoadedUrl() != null && page.getMeasuredHeight() > 0);
            // the page takes the whole window; the share rows wait in their hidden panel
            assertEquals(content.getHeight(), page.getMeasuredHeight());
            // Before any share request, none of the four rows can be found in the view tree at
            // all.
            for (String row : new String[] {"微信", "朋友圈", "钉钉", "微博"}) {
                assertNull(row, Ui.findText(agent.getWindow().getDecorView(), row));
            }

            // the page's share button calls the bridge's openShare with the link to share
            ((ComplianceWebActivity.JavaScriptInterface) shadowOf(page).getJavascriptInterface("AndroidNativeApi"))
                    .openShare(Url.BASE_URL_BANNER + "ai/share/1");
            // The 微博 row appearing marks the panel as built. After that, the other three rows must
            // also be shown.
            Ui.waitFor("the share panel", () -> Ui.findText(agent.getWindow().getDecorView(), "微博") != null);
            for (String row : new String[] {"微信", "朋友圈", "钉钉"}) {
                assertTrue(row, Ui.findText(agent.getWindow().getDecorView(), row).isShown());
            }
            Ui.screenshot(agent, "compliance-web-share");

            // a tap beside the panel closes it
            Ui.tap(agent.findViewById(R.id.ai_share_out_view));
            // Once the panel closes, its rows are gone from the view tree, not merely hidden.
            assertNull(Ui.findText(agent.getWindow().getDecorView(), "微信"));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void theAiSearchPagesFollowTheServersLinksAndLeaveAnotherSiteToTheBrowser() {
        // The same link checks run against both AI search screens.
        followLinks(CaseAiSearchWebActivity::startActivity);
        followLinks(AiSearchCommonActivity::startActivity);
    }

    @Test
    public void backOnTheAiSearchPageGoesBackInItsPagesBeforeLeaving() {
        ActivityController<Activity> screen = open(AiSearchCommonActivity::startActivity);
        try {
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            WebView web = webs.get(0);
            Ui.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
            // Loading a link on the server first gives the page something to go back to.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, Url.BASE_URL_BANNER + "h5/data/case-detail?id=1");
            // With canGoBack true, back must call goBack exactly once and keep the screen open.
            shadowOf(web).setCanGoBack(true);
            screen.get().onBackPressed();
            assertEquals(1, shadowOf(web).getGoBackInvocations());
            assertFalse(screen.get().isFinishing());
            // With no history left, the second back finishes the activity.
            shadowOf(web).setCanGoBack(false);
            screen.get().onBackPressed();
            assertTrue(screen.get().isFinishing());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void cancellingThePagesFileChooserAnswersThePageSoItsFileInputWorksAgain() {
        // The writing screen is opened with its question and every other argument empty.
        ActivityController<Activity> screen = open(a -> WriteWebActivity.startActivity(a, "ask", "", "", "", "", ""));
        try {
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            // Only a web view with a chrome client can open a file chooser. With several web views
            // in the tree, the first one need not be it, so both the wait and the pick filter on
            // the client.
            Ui.waitFor("the page", () -> webs.stream().anyMatch(w -> shadowOf(w).getWebChromeClient() != null));
            WebView web = webs.stream().filter(w -> shadowOf(w).getWebChromeClient() != null).findFirst().get();
            assertTrue(web.isShown());
            Ui.screenshot(screen.get(), "write-web");
            List<Uri[]> answers = new ArrayList<>();
            ValueCallback<Uri[]> callback = answers::add;
            // Minimal parameters asking for one file of any type. createIntent gives the screen a
            // content picker to start for a result.
            shadowOf(web).getWebChromeClient().onShowFileChooser(web, callback, new WebChromeClient.FileChooserParams() {
                @Override public int getMode() { return MODE_OPEN; }
                @Override public String[] getAcceptTypes() { return new String[] {"*/*"}; }
                @Override public boolean isCaptureEnabled() { return false; }
                @Override public CharSequence getTitle() { return null; }
                @Override public String getFilenameHint() { return null; }
                @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
            });
            // The picker is answered with RESULT_CANCELED and no data. The page's callback must
            // then be called exactly once, with null, which WebView takes as no file chosen.
            Intent chooser = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
            shadowOf(screen.get()).receiveResult(chooser, Activity.RESULT_CANCELED, null);
            assertEquals(1, answers.size());
            assertNull(answers.get(0));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void downloadWithoutTheRightShowsTheUnlockDialog() throws Exception {
        // The file address lives under the same server as the pages.
        String file = Url.BASE_URL_BANNER + "files/a.docx";
        // The two screens name their download bridge methods differently, so each call casts to
        // that screen's own JavaScriptInterface.
        downloadLocked(a -> LawWebActivity.startActivity(a, "合同违约责任", null), js -> ((LawWebActivity.JavaScriptInterface) js).download(file));
        downloadLocked(a -> BookWebActivity.startActivity(a, null, null, null, null), js -> ((BookWebActivity.JavaScriptInterface) js).contractDownload(file));
    }

    @Test
    public void aVoiceQuestionIsAskedWithTheFinalTextThatComesAfterTheRelease() {
        // Each of these twelve screens must ask with the final text.
        voice(CaseAiSearchWebActivity::startActivity);
        voice(AiSearchCommonActivity::startActivity);
        voice(a -> LawAiSearchWebActivity.startActivity(a, "ask", null, null));
        voice(a -> LawWebActivity.startActivity(a, "合同违约责任", null));
        voice(PolicyWebActivity::startActivity);
        voice(SmartCommonActivity::startActivity);
        voice(ComplianceWebActivity::startActivity);
        voice(ContractProduceActivity::startActivity);
        voice(InstrumentWebActivity::startActivity);
        voice(a -> WriteWebActivity.startActivity(a, "ask", "", "", "", "", ""));
        voice(a -> BookWebActivity.startActivity(a, null, null, null, null));
        voice(a -> CommonWebActivity.startActivity(a, "合规AI", null));
    }

    /** Holds the mic while the recogniser has heard part of the question, lets go, then gives its final text (loaded or evaluated). */
    private static void voice(Consumer<Activity> start) {
        // Each screen is destroyed in the finally block, even when its check fails.
        ActivityController<Activity> screen = open(start);
        try {
            // The recogniser's callback is reached by reflection, through the screen's
            // nui_instance field and that object's callback field.
            Object nui = ReflectionHelpers.getField(screen.get(), "nui_instance");
            // The callback is set only after the screen has set up its recogniser, so the test
            // waits for it before using it.
            Ui.waitFor("the recogniser", () -> ReflectionHelpers.getField(nui, "callback") != null);
            INativeNuiCallback recogniser = ReflectionHelpers.getField(nui, "callback");
            View mic = ReflectionHelpers.getField(screen.get(), "aiVoiceClickView");
            // MotionEvent.obtain takes down time, event time, action, x, y and meta state. All are
            // zero here except the action.
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
            // The partial result arrives while the mic is still held.
            recogniser.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_PARTIAL_RESULT, 0, 0, null, asr("离婚财产"));
            mic.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
            // The final result arrives after the release, and it alone must reach the page.
            recogniser.onNuiEventCallback(Constants.NuiEvent.EVENT_ASR_RESULT, 0, 0, null, asr("离婚财产怎么分"));
            // Runs the work that the screen posted to the main thread in answer to the result.
            shadowOf(Looper.getMainLooper()).idle();
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            // For each web view, gathers the last loaded URL and the last evaluated script with
            // javascript: in front, so a call made either way matches one pattern. A null script
            // becomes the text javascript:null, which matches nothing.
            List<String> last = webs.stream().flatMap(w -> Stream.of(shadowOf(w).getLastLoadedUrl(), "javascript:" + shadowOf(w).getLastEvaluatedJavascript())).collect(Collectors.toList());
            // The dots around the text stand for any one quote character. The partial 离婚财产 alone
            // does not match.
            assertTrue(last.toString(), last.stream().anyMatch(u -> String.valueOf(u).matches("javascript:window\\.JsBridge\\.askByVoice\\(.离婚财产怎么分.\\)")));
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /**
     * Builds a recogniser result whose JSON carries the text under payload.result.
     */
    private static AsrResult asr(String text) {
        AsrResult result = new AsrResult();
        result.asrResult = "{\"payload\":{\"result\":\"" + text + "\"}}";
        return result;
    }

    /** Starts the screen and has its page ask for a download, on a thread of its own as WebView calls the page's bridge. */
    private static void downloadLocked(Consumer<Activity> start, Consumer<Object> download) throws InterruptedException {
        // The screen is opened first, and its page's bridge is found through its web views.
        ActivityController<Activity> screen = open(start);
        // WebView calls a page's JavaScript interface off the main thread, so the download request
        // is made from a thread of its own.
        HandlerThread bridge = new HandlerThread("JavaBridge");
        try {
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            Ui.waitFor("the page", () -> shadowOf(webs.get(0)).getJavascriptInterface("AndroidNativeApi") != null);
            // Clears earlier dialogs so only a dialog shown after this request can satisfy the
            // wait.
            ShadowDialog.reset();
            bridge.start();
            new Handler(bridge.getLooper()).post(() -> download.accept(shadowOf(webs.get(0)).getJavascriptInterface("AndroidNativeApi")));
            Ui.waitFor("the unlock dialog", () -> ShadowDialog.getLatestDialog() instanceof ModelVipDownloadDialog && ShadowDialog.getLatestDialog().isShowing());
            // A width above zero shows that the dialog's window was laid out, not only created.
            assertTrue(ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth() > 0);
        } finally {
            // The thread is stopped and joined before the screen is destroyed, so no bridge call
            // is still running on a destroyed activity.
            bridge.quitSafely();
            bridge.join();
            screen.pause().stop().destroy();
        }
    }

    /** Starts the screen, waits for its page, then taps a link to another page of the server and one to another site. */
    private static void followLinks(Consumer<Activity> start) {
        // The screen is destroyed in the finally block.
        ActivityController<Activity> screen = open(start);
        try {
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            WebView web = webs.get(0);
            Ui.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
            // Drains what the screen started while loading, so the only started activity read
            // below comes from the other-site link.
            Ui.drainStarted(screen.get());
            String own = Url.BASE_URL_BANNER + "h5/data/case-detail?id=1";
            // A link on the server is loaded in the web view itself.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, own);
            assertEquals(own, shadowOf(web).getLastLoadedUrl());
            String other = "https://www.court-news.example/a/1";
            // A link to another site leaves the last loaded URL unchanged, and the screen instead
            // starts an ACTION_VIEW intent for that link.
            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, other);
            assertEquals(own, shadowOf(web).getLastLoadedUrl());
            Intent browser = shadowOf(screen.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(other, browser.getDataString());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Starts the screen through its own start method and waits for its web view to load an address beginning so. */
    private static void page(Consumer<Activity> start, String expected) {
        // The intent is kept so that failure messages can name the screen.
        ActivityController<Activity> screen = open(start);
        Intent intent = screen.get().getIntent();
        try {
            List<WebView> webs = new ArrayList<>();
            webViews(screen.get().getWindow().getDecorView(), webs);
            try {
                // The wait is labelled with the screen's short class name.
                Ui.waitFor(intent.getComponent().getShortClassName(), () -> webs.stream()
                        .anyMatch(w -> shadowOf(w).getLastLoadedUrl() != null && shadowOf(w).getLastLoadedUrl().startsWith(expected)));
            } catch (AssertionError e) {
                throw new AssertionError(intent.getComponent().getShortClassName() + " loaded "
                        + webs.stream().map(w -> shadowOf(w).getLastLoadedUrl()).collect(Collectors.toList()) + ", not " + expected);
            }
        } finally {
            screen.pause().stop().destroy();
        }
    }

    /** Starts the screen through its own start method. */
    private static ActivityController<Activity> open(Consumer<Activity> start) {
        // A blank activity stands in as the caller, and its shadow records the intent the start
        // method sends.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        start.accept(from);
        // Only the most recent started intent is taken, which the start method has just sent.
        Intent intent = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        ActivityController<Activity> screen = Robolectric.buildActivity((Class<Activity>) classOf(intent), intent).setup();
        return screen;
    }

    /**
     * Loads the class named by the intent's component so Robolectric can build it. A missing class
     * becomes an AssertionError, which fails the test.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Walks the view tree depth-first and adds each WebView in child order, without looking inside
     * WebViews. So get(0) is the first WebView in that order.
     */
    private static void webViews(View root, List<WebView> found) {
        if (root instanceof WebView) {
            found.add((WebView) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                webViews(((ViewGroup) root).getChildAt(i), found);
            }
        }
    }
}

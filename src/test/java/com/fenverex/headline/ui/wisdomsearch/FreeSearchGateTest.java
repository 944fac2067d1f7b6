/*
 * Drives the free-search gate end to end, the way a user would. register signs a new phone number
 * up through the login API and saves its tokens. searchFromTheTab then opens the main shell, moves
 * to the tab that shows the searches left, and submits a keyword from the search input. The test
 * runs that path twice: once with three searches left, and once after spending all three through
 * the API. It checks where each submission leads. The controllers live in fields so close can tear
 * down whatever a test left open, and close also resets the static flags that register sets.
 */
package com.fenverex.headline.ui.wisdomsearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.other.MainCareerFragment;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.widget.ModelVipTimeDialog;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.login.LoginDto;
import com.fenverex.headline.vo.login.TokenDto;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import api.HeadlineApi2;
import api.NewsRequestHelper;
import app.http.ApiClientFactory;
import app.http.RetrofitClient;
import com.fenverex.headline.constants.Url;
import app.network.ApiClient;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The free-search gate of the search input: a logged-in non-member's 法搜 tab shows the free searches
 * the server counts; while some are left its 搜索 goes on to the results, once they are spent it stops at the
 * members' prompt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FreeSearchGateTest {
    /**
     * Each searchFromTheTab call reassigns both controllers. The test nulls them after destroying
     * them itself, so close does not destroy them a second time.
     */
    private ActivityController<MainActivity> shell;
    private ActivityController<MainWisdomSearchActivity> input;

    @Before
    public void backend() {
        // Obtained before any activity is built; register later reads SMS codes from this same
        // instance.
        Backend.get();
    }

    @After
    public void close() {
        // The input is torn down before the shell that started it. Null entries are skipped, which
        // covers a test that failed before opening them.
        for (ActivityController<?> c : new ActivityController<?>[]{input, shell}) {
            if (c != null) {
                c.pause().stop().destroy();
            }
        }
        // register sets this static flag to true, so without the reset it would carry into the
        // next test run in the same process.
        MyApplication.isCameraGranted = false;
        MyApplication.retryCount = 0;
    }

    @Test
    public void searchesGoOnWhileFreeOnesAreLeftAndStopAtTheMembersPromptOnceSpent() throws Exception {
        // Builds the number from the clock so each run signs up a new user. String.format pads the
        // remainder to eight digits, so a remainder of 42 gives 139 followed by 00000042.
        register("139" + String.format("%08d", System.nanoTime() % 100_000_000L));

        // A new account's tab has to show 3 before the keyword is submitted.
        MainWisdomSearchActivity search = searchFromTheTab("3");
        assertEquals("the search goes on to the results", MainWisdomSearchResultActivity.class.getName(),
                shadowOf(search).getNextStartedActivity().getComponent().getClassName());
        // The first pair is destroyed and dropped before the second searchFromTheTab call fills
        // the fields again.
        input.pause().stop().destroy();
        shell.pause().stop().destroy();
        input = null;
        shell = null;

        // the user spends the day's free searches
        ApiClientFactory.createDefaultClient();
        // A Retrofit client aimed at the same base URL calls the deduct endpoint directly. execute
        // runs each call synchronously, so all of them finish before the tab is opened again.
        HeadlineApi2 api = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(HeadlineApi2.class);
        // Three deductions take the count from 3 to 0, the value the second pass waits for.
        for (int i = 0; i < 3; i++) {
            api.deductSearchCount().execute();
        }
        MainWisdomSearchActivity gated = searchFromTheTab("0");
        // Both the dialog's type and its showing state are checked, since an earlier dialog could
        // still be the latest one.
        Ui.waitFor("the members' prompt", () -> ShadowDialog.getLatestDialog() instanceof ModelVipTimeDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The tap started no activity, so the results screen was never reached.
        assertNull(shadowOf(gated).getNextStartedActivity());
    }

    /** Opens the shell's 法搜 tab, waits for the count it shows, then searches 劳动争议 from the search input. */
    private MainWisdomSearchActivity searchFromTheTab(String count) {
        // setup runs the shell through create, start and resume before the waits below begin.
        shell = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = shell.get();
        // the tabs take their fragments once the server has named the edition; a tap before that is ignored
        Ui.waitFor("the shell", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MainCareerFragment));
        // The wait after this click matches on the count text, so it holds until the server's
        // count is on screen, not just until the fragment exists.
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        Ui.waitFor("the free searches left", () -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchOtherFragment && f.getView() != null)
                .anyMatch(f -> count.contentEquals(((TextView) f.getView().findViewById(R.id.searchTimeView)).getText())));
        // The same fragment is found again to reach its view; findFirst().get() throws if it is no
        // longer attached.
        View tab = main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SearchOtherFragment)
                .findFirst().get().getView();
        // Clearing earlier starts leaves the intent from the llSearch tap as the next one taken,
        // and the input activity is built from it.
        shadowOf(main).clearNextStartedActivities();
        tab.findViewById(R.id.llSearch).performClick();
        input = Robolectric.buildActivity(MainWisdomSearchActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        MainWisdomSearchActivity search = input.get();
        EditText box = search.findViewById(R.id.tv_search_main);
        // The keyword goes in before 搜索 is tapped; the wait for 清除 that follows holds until the
        // box has reacted to the text.
        box.setText("劳动争议");
        Ui.waitFor("the box's 清除", () -> Ui.onScreen(Ui.findText(search.getWindow().getDecorView(), "清除")));
        Ui.screenshot(search, "search-input");
        Ui.tap(Ui.findText(search.getWindow().getDecorView(), "搜索"));
        // Returned so the caller can check what the tap started.
        return search;
    }

    /** A new phone signs up with its SMS code through the app's login API and keeps the tokens as the login screen does. */
    public static void register(String phone) throws InterruptedException {
        // One map carries the phone for the SMS request, and later, with type and code added, for
        // the code login too.
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // runBlocking runs each suspend call of the login API to completion on this thread; the
        // lambda passes its continuation c to the call.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getLoginApi().sendSmsCaptcha(NewsRequestHelper.toJsonBody(map), c));
        map.put("type", "1");
        // The code is read back from the backend by phone number instead of arriving by SMS.
        map.put("phoneVerifyCode", Backend.get().lastSmsCode(phone));
        BaseDto<LoginDto> ticket = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getLoginApi().phoneAuthCode(NewsRequestHelper.toJsonBody(map), c));
        Map<String, String> info = new HashMap<>();
        // The code login yields a temporary id, and the profile step needs it before a user id
        // exists.
        info.put("tempId", ticket.getBody().getTempId());
        info.put("name", "检索用户");
        // Registration returns the new user's id, which getTokenInfo exchanges for tokens.
        BaseDto<String> uid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getLoginApi().registerUserInfo(NewsRequestHelper.toJsonBody(info), c));
        BaseDto<TokenDto> token = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiClient.INSTANCE.getLoginApi().getTokenInfo(uid.getBody(), "", c));
        // Activities built after this point find the tokens already saved.
        LoginUtils.saveToken(token.getBody());
        // Static; close resets it.
        MyApplication.isCameraGranted = true;
    }
}

package com.fenverex.headline.ui.wisdomsearch.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;


import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.ui.main.MainFragment;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.ui.my.MyFragment;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;
import com.fenverex.headline.util.LoginCheckUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import app.http.RetrofitClient;

/**
 * The 法搜 tab of both editions in the shell: its search box opens the search input on the kind picked
 * (案例 and 法规 at first), and the professional edition's 资讯 entry opens the discover screen. In the team
 * edition, logging out, which hides the tab's search count, works before the tab was ever opened.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchHomeTest {
    private ActivityController<MainActivity> host;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (host != null) {
            host.pause().stop().destroy();
        }
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void theProfessionalEditionsTabOpensTheSearchInputAndTheDiscoverScreen() {
        MainActivity main = start();
        // the server names edition 1 for a new user: its bottom bar's 法搜
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        View tab = Ui.shown(main, SearchOtherFragment.class);
        tab.findViewById(R.id.llSearch).performClick();
        assertSearchInput(shadowOf(main).getNextStartedActivity(), "案例");
        tab.findViewById(R.id.discoverText).performClick();
        assertEquals(MainDiscoverActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theTeamEditionsTabOpensTheSearchInput() throws Exception {
        MainActivity main = teamShell();
        // the team edition's home: its law list's 更多 and its question box's 发送 say what they do
        View home = Ui.shown(main, MainFragment.class);
        Ui.closePromotionWindow();
        assertTrue(Ui.onScreen(Ui.findText(home, "更多")));
        assertTrue(Ui.onScreen(Ui.findText(home, "发送")));
        Ui.screenshot(main, "main-team");
        Ui.tap(main.findViewById(R.id.main_bottom_team_find));
        View tab = Ui.shown(main, LawSearchFragment.class);
        // the referral campaign's entry, with the campaign's own picture
        Ui.waitFor("the referral entry", tab.findViewById(R.id.ivPromote)::isShown);
        Ui.closePromotionWindow();
        Ui.screenshot(main, "search-home-team");
        Ui.drainStarted(main);
        tab.findViewById(R.id.llSearch).performClick();
        assertSearchInput(shadowOf(main).getNextStartedActivity(), "法规");
    }

    @Test
    // MyFragment's rows stand below its bound views in one column: a tall screen shows 退出登录
    @Config(qualifiers = "w360dp-h2400dp")
    public void theTeamEditionLogsOutBeforeItsSearchTabWasOpened() throws Exception {
        MainActivity main = teamShell();

        // 我的 -> 退出登录 -> 确认退出, with 法搜 never opened
        main.findViewById(R.id.main_bottom_team_mine).performClick();
        View mine = Ui.shown(main, MyFragment.class);
        Ui.waitFor("退出登录", () -> Ui.findText(mine, "退出登录") != null);
        Ui.tap(Ui.findText(mine, "退出登录"));
        Dialog ask = Ui.shownDialogWith("确认退出");
        assertNotNull(ask);
        Ui.tap(Ui.findText(ask.getWindow().getDecorView(), "确认退出"));

        // the shell is back on its first tab, logged out
        Ui.shown(main, MainFragment.class);
        assertFalse(LoginCheckUtil.isLoginNoStart(main));
    }

    private MainActivity start() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        Ui.waitFor("the shell's first tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    /** A new user the server holds in edition 2 (the team edition), in the shell on the team bar's first tab. */
    private MainActivity teamShell() throws Exception {
        Accounts.oneKeyLogIn("137");
        Map<String, Object> edition = new HashMap<>();
        edition.put("versionType", 2);
        assertTrue(RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(api.UserApi.class)
                .switchVersion(NewsRequestHelper.toJsonBody(edition)).execute().body().getBody());
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        Ui.waitFor("the team edition's tabs", () -> main.findViewById(R.id.main_bottom_team).isShown());
        Ui.shown(main, MainFragment.class);
        return main;
    }


    private static void assertSearchInput(Intent next, String kind) {
        assertEquals(MainWisdomSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("selectKey", 0));
        assertEquals(kind, next.getStringExtra("tabName"));
    }

}

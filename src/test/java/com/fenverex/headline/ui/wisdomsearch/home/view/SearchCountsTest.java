/*
 * Runs the shell twice and reads the count labels on each edition's search tab. The first run is a
 * fresh user in the professional edition. The second comes after a one-key login as "138" and a
 * switchVersion call to versionType 2. In the first run the same three label and number slots are
 * checked twice, because they rotate from cases, laws and viewpoints to judges, lawyers and firms.
 * The two controllers are kept in separate fields so close can destroy both.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;


import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import api.NewsRequestHelper;
import api.UserApi;
import app.http.RetrofitClient;

/**
 * Each edition's 法搜 tab shows how many cases, laws and viewpoints the server holds (getLawsQueryCount),
 * and every 3 s the same slots turn to the judges, lawyers and firms.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchCountsTest {
    /**
     * Set at the start of the test, and close destroys it without a null check.
     */
    private ActivityController<MainActivity> host;
    /**
     * Built only after the edition switch succeeded, so it is null if the test fails earlier;
     * close checks for that.
     */
    private ActivityController<MainActivity> teamHost;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        host.pause().stop().destroy();
        if (teamHost != null) {
            teamHost.pause().stop().destroy();
        }
        // The flag is static on the application class, so it is reset here to keep it from
        // carrying into later tests in the same JVM.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void bothEditionsTabsShowTheStoresCounts() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        // The career fragment is matched by simple class name and must be resumed before the
        // bottom bar's 法搜 is tapped.
        Ui.waitFor("the shell's first tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        // the promotion window over the shell, closed
        Ui.closePromotionWindow(main);
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        View tab = Ui.shown(main, SearchOtherFragment.class);
        // the store's 3 cases, 4 laws and 2 viewpoints, none of them added today (no "+N")
        Ui.waitFor("the counts", () -> "3".equals(text(tab, R.id.tvCaseNum)));
        assertEquals("案例", text(tab, R.id.tvTipCase));
        // Label and number are joined with a space, so one assertion covers two views, e.g. "法规" +
        // " " + "4".
        assertEquals("法规 4", text(tab, R.id.tvTipLaw) + " " + text(tab, R.id.tvLawNum));
        assertEquals("观点 2", text(tab, R.id.tvTipPoint) + " " + text(tab, R.id.tvPointNum));
        assertEquals(View.GONE, tab.findViewById(R.id.tvCaseNewNum).getVisibility());
        Ui.screenshot(main, "search-counts");
        // Waiting for the label to turn to 法官, rather than sleeping, keeps the test from depending
        // on the exact rotation period.
        Ui.waitFor("the judges' counts", () -> "法官".equals(text(tab, R.id.tvTipCase)));
        assertEquals("律师 2", text(tab, R.id.tvTipLaw) + " " + text(tab, R.id.tvLawNum));
        assertEquals("律所 2", text(tab, R.id.tvTipPoint) + " " + text(tab, R.id.tvPointNum));

        // a user the server holds in edition 2: the team bar's 法搜 tab
        Accounts.oneKeyLogIn("138");
        Map<String, Object> edition = new HashMap<>();
        edition.put("versionType", 2);
        // The call must answer true before the second shell is built, so that shell starts as the
        // edition-2 user.
        assertTrue(RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class)
                .switchVersion(NewsRequestHelper.toJsonBody(edition)).execute().body().getBody());
        teamHost = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity teamMain = teamHost.get();
        Ui.waitFor("the team edition's tabs", () -> teamMain.findViewById(R.id.main_bottom_team).isShown());
        Ui.tap(teamMain.findViewById(R.id.main_bottom_team_find));
        View team = Ui.shown(teamMain, LawSearchFragment.class);
        Ui.waitFor("edition 2's counts", () -> "3".equals(text(team, R.id.tvCaseNum)));
        assertEquals("法规 4", text(team, R.id.tvTipLaw) + " " + text(team, R.id.tvLawNum));
    }

    /**
     * The cast means an id that points at a non-text view fails with a ClassCastException, not a
     * wrong string.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

}

/*
 * Opens the professional edition's search tab and waits until its chip row holds the ten expected
 * kinds plus one more chip. For each kind it clicks the chip, then the search box, and checks that
 * the started MainWisdomSearchActivity carries that kind as tabName. The trailing chip must read
 * 专业库 and open MainProfessionActivity. The test then logs in as "138", switches to edition 2 and
 * builds a second shell. Its chip row must hold exactly ten items, starting with 法规, and chip 5
 * must send 律所 to the search. The chip helper scrolls each position into view before reading it.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.MainProfessionActivity;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;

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
 * Each edition's 法搜 tab shows the kinds the server serves for it (getQueryTab, libraryType 1 and 2) as
 * chips; a chip picks the kind the search box then opens, and the professional edition's 专业库 chip opens the
 * specialist libraries.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchKindsTest {
    /**
     * Set at the start of the test, and close destroys it without a null check.
     */
    private ActivityController<MainActivity> host;
    /**
     * Null when the test fails before the edition switch, hence the check in close.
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
        // Static flag on the application class, reset so later tests in the JVM start from false.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void eachKindChipOpensItsSearchInBothEditions() throws Exception {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        Ui.waitFor("the shell's first tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        View tab = Ui.shown(main, SearchOtherFragment.class);
        RecyclerView chips = tab.findViewById(R.id.rvTabs);
        // Order matters: index i of this array must match adapter position i in the professional
        // edition's row.
        String[] kinds = {"案例", "法规", "观点", "法官", "律师", "律所", "专利", "商标", "行政处罚", "检察文书"};
        // kinds.length + 1 is 11: the ten kinds plus the trailing 专业库 chip, which is checked after
        // the loop.
        Ui.waitFor("the edition's kinds", () -> chips.getAdapter().getItemCount() == kinds.length + 1);
        // Clears activities started while the tab opened, so each getNextStartedActivity in the
        // loop reads the search started by its own click.
        shadowOf(main).clearNextStartedActivities();
        for (int i = 0; i < kinds.length; i++) {
            View chip = chip(chips, i);
            assertEquals(kinds[i], ((TextView) chip.findViewById(R.id.tvContent)).getText().toString());
            // The chip click must come before the box click, because the box opens the kind picked
            // last.
            chip.performClick();
            tab.findViewById(R.id.llSearch).performClick();
            Intent search = shadowOf(main).getNextStartedActivity();
            assertEquals(MainWisdomSearchActivity.class.getName(), search.getComponent().getClassName());
            assertEquals(kinds[i], search.getStringExtra("tabName"));
        }
        // Position kinds.length, i.e. 10, is the last item, just past the ten kinds.
        View library = chip(chips, kinds.length);
        assertEquals("专业库", ((TextView) library.findViewById(R.id.tvContent)).getText().toString());
        library.performClick();
        assertEquals(MainProfessionActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // a user the server holds in edition 2: the team bar's 法搜 tab, its kinds start on 法规 and hold no 专业库
        Accounts.oneKeyLogIn("138");
        Map<String, Object> edition = new HashMap<>();
        edition.put("versionType", 2);
        assertTrue(RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(UserApi.class)
                .switchVersion(NewsRequestHelper.toJsonBody(edition)).execute().body().getBody());
        teamHost = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity teamMain = teamHost.get();
        Ui.waitFor("the team edition's tabs", () -> teamMain.findViewById(R.id.main_bottom_team).isShown());
        Ui.tap(teamMain.findViewById(R.id.main_bottom_team_find));
        View team = Ui.shown(teamMain, LawSearchFragment.class);
        RecyclerView teamChips = team.findViewById(R.id.rvTabs);
        // Ten items here, not eleven: the team row holds no 专业库 chip.
        Ui.waitFor("edition 2's kinds", () -> teamChips.getAdapter().getItemCount() == kinds.length);
        assertEquals("法规", ((TextView) chip(teamChips, 0).findViewById(R.id.tvContent)).getText().toString());
        // Position 5 in the team row is expected to hold 律所, as the tabName assertion below
        // checks.
        chip(teamChips, 5).performClick();
        // Drains activities started so far, so the next read is the search opened by the box.
        Ui.drainStarted(teamMain);
        team.findViewById(R.id.llSearch).performClick();
        assertEquals("律所", shadowOf(teamMain).getNextStartedActivity().getStringExtra("tabName"));
        // A second null read confirms the box click started exactly one activity.
        assertNull(shadowOf(teamMain).getNextStartedActivity());
    }

    /** The chip at the position, scrolled into the row. */
    private static View chip(RecyclerView chips, int position) {
        // Scrolling does not bind the holder at once, so the wait polls until the position's view
        // holder exists.
        chips.scrollToPosition(position);
        Ui.waitFor("chip " + position, () -> chips.findViewHolderForAdapterPosition(position) != null);
        // Returns the clItem view inside the holder's item view; callers click it and read its
        // tvContent.
        return chips.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.clItem);
    }

}

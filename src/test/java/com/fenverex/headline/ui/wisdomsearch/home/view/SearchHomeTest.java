package com.fenverex.headline.ui.wisdomsearch.home.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.ui.main.MainDiscoverActivity;
import com.fenverex.headline.ui.main.other.SearchOtherFragment;
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Job 26, the 法搜 tab of both editions in the shell: its search box opens the search input on the kind picked
 * (案例 and 法规 at first), and the professional edition's 资讯 entry opens the discover screen.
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
    }

    @Test
    public void theProfessionalEditionsTabOpensTheSearchInputAndTheDiscoverScreen() {
        MainActivity main = start();
        // the server names edition 1 for a new user: its bottom bar's 法搜
        main.findViewById(R.id.main_bottom_profession_find).performClick();
        View tab = shown(main, SearchOtherFragment.class);
        tab.findViewById(R.id.llSearch).performClick();
        assertSearchInput(shadowOf(main).getNextStartedActivity(), "案例");
        tab.findViewById(R.id.discoverText).performClick();
        assertEquals(MainDiscoverActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTraditionalEditionsTabOpensTheSearchInput() {
        MainActivity main = start();
        // the tab MainActivity.setTabData puts second for edition 2, in the shell's container
        main.getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, LawSearchFragment.newInstance("", "")).commitNow();
        View tab = shown(main, LawSearchFragment.class);
        tab.findViewById(R.id.llSearch).performClick();
        assertSearchInput(shadowOf(main).getNextStartedActivity(), "法规");
    }

    private MainActivity start() {
        host = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = host.get();
        Ui.waitFor("the shell's first tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        shadowOf(main).clearNextStartedActivities();
        return main;
    }

    private static View shown(MainActivity main, Class<? extends Fragment> type) {
        Ui.waitFor("the 法搜 tab", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> type.isInstance(f) && f.isResumed() && !f.isHidden() && f.getView() != null));
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    private static void assertSearchInput(Intent next, String kind) {
        assertEquals(MainWisdomSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, next.getIntExtra("selectKey", 0));
        assertEquals(kind, next.getStringExtra("tabName"));
    }
}

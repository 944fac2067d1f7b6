package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.stats.HeadlineConstants;

/**
 * Job 4, the promotion shown on opening the shell: with no coupon for the user the professional edition falls back
 * to the server's "open" banner (queryPlatformBanners), whose tap opens its link in the in-app web page (job 6).
 */
@RunWith(RobolectricTestRunner.class)
public class MainPromotionsTest {
    private ActivityController<MainActivity> main;
    private ActivityController<WebviewActivity> web;

    @Before
    public void backend() {
        Backend.get();
    }

    @After
    public void close() {
        if (web != null) {
            web.pause().stop().destroy();
        }
        if (main != null) {
            main.pause().stop().destroy();
        }
    }

    @Test
    public void theOpenBannerShowsAndItsTapOpensTheLinkInTheWebPage() {
        MainActivity shell = open();
        DialogFragment banner = banner(shell);
        drainStarted(shell);

        banner.getDialog().findViewById(R.id.advertisement_image).performClick();
        Ui.waitFor("the banner to close", () -> banner.getDialog() == null || !banner.getDialog().isShowing());
        Intent page = shadowOf(shell).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra(HeadlineConstants.httpUrl);
        assertEquals(Backend.get().baseUrl() + "h5/data/vip", url);

        web = Robolectric.buildActivity(WebviewActivity.class, page).setup();
        WebView view = web.get().findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());
        assertEquals("开通会员享受全部权益", ((TextView) web.get().findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void closingTheBannerOpensNothing() {
        MainActivity shell = open();
        DialogFragment banner = banner(shell);
        drainStarted(shell);

        banner.getDialog().findViewById(R.id.advertisement_close).performClick();
        Ui.waitFor("the banner to close", () -> banner.getDialog() == null || !banner.getDialog().isShowing());
        assertNull(shadowOf(shell).getNextStartedActivity());
        assertFalse(shell.isFinishing());
    }

    private MainActivity open() {
        main = Robolectric.buildActivity(MainActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class)).setup();
        return main.get();
    }

    private static DialogFragment banner(MainActivity shell) {
        Ui.waitFor("the open banner", () -> {
            DialogFragment f = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
            return f != null && f.getDialog() != null && f.getDialog().isShowing();
        });
        DialogFragment f = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
        assertNotNull(f.getDialog().findViewById(R.id.advertisement_image));
        return f;
    }

    /** Forgets the screens started so far (the stand-in answers 401 to a logged-out start's user-info calls, which opens the login page). */
    private static void drainStarted(MainActivity shell) {
        Ui.waitFor("the start's calls", () -> true);
        Ui.drainStarted(shell);
    }
}

/*
 * Opens DDAuthActivity with and without an "authCode" extra and watches the default EventBus
 * through a registered LoginScreen subscriber. The test expects a DingLoginResultEvent carrying
 * the code when there is one, and a toast with no event when there is none. In both cases the
 * activity must finish only after the main looper has advanced 100 ms. listen registers the
 * subscriber and cleanUp unregisters it around each test, so it never outlives the test on the
 * process-wide bus.
 */
package com.fenverex.headline.ddauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.event.bean.DingLoginResultEvent;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * DingTalk's login answer reaches the app at DDAuthActivity: a code goes on to the login screens,
 * no code says the authorisation failed; the screen closes either way.
 */
@RunWith(RobolectricTestRunner.class)
public class DDAuthActivityTest {
    /** Stands in for the login screens, which take the code off the app's event bus. */
    public static class LoginScreen {
        /**
         * EventBus's default POSTING mode runs onDingCode on the posting thread, so the list is
         * already filled when setup() returns.
         */
        final List<String> codes = new ArrayList<>();

        @Subscribe
        public void onDingCode(DingLoginResultEvent event) {
            codes.add(event.code);
        }
    }

    private final LoginScreen loginScreen = new LoginScreen();
    /**
     * An alias, so the test reads the subscriber's list directly.
     */
    private final List<String> codes = loginScreen.codes;
    /**
     * Holds the last activity opened, so cleanUp can tear it down; each call to open replaces it.
     */
    private ActivityController<DDAuthActivity> entry;

    @Before
    public void listen() {
        EventBus.getDefault().register(loginScreen);
    }

    @After
    public void cleanUp() {
        EventBus.getDefault().unregister(loginScreen);
        if (entry != null) {
            entry.pause().stop().destroy();
        }
    }

    @Test
    public void aCodeGoesToTheLoginScreensAndNoCodeFails() {
        DDAuthActivity screen = open("dd-auth-1");
        assertEquals(List.of("dd-auth-1"), codes);
        // The activity is still open right after the event; the finish is deferred, as the idle on
        // the next line shows.
        assertFalse(screen.isFinishing());
        // Advancing the paused main looper by 100 ms runs the delayed finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
        // The first activity is torn down here, because open overwrites entry and cleanUp only
        // reaches the last one.
        entry.pause().stop().destroy();

        screen = open(null);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        // The count stays at 1: a missing code posts no event.
        assertEquals(1, codes.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(screen.isFinishing());
    }

    private DDAuthActivity open(String code) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), DDAuthActivity.class);
        // Leaving the extra out gives the activity no code, which drives the failure path.
        if (code != null) {
            intent.putExtra("authCode", code);
        }
        entry = Robolectric.buildActivity(DDAuthActivity.class, intent).setup();
        return entry.get();
    }
}

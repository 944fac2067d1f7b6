/*
 * Checks LoginCheckUtil and LoginUtils on a bare Robolectric activity, and reads what each check
 * started from that activity's shadow. Setup and teardown both log out and clear the static camera
 * flag, so every test starts logged out no matter what an earlier test left behind.
 * getNextStartedActivity removes the intent it returns. For that reason each check that may open
 * the login screen is followed at once by its own assertion, and a null afterwards means nothing
 * else was started.
 */
package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnUserLoginOver;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.squareup.otto.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The login check every logged-in job rests on (LoginCheckUtil, LoginUtils): logged out, the user
 * is sent to the login screen and the check answers no, so the caller's action doesn't run;
 * logged in, the check answers yes and no login screen opens; an expired session logs out again.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginCheckTest {
    /**
     * Built fresh for each test in loggedOut and taken down in cleanUp, so no started intents
     * carry over from one test to the next.
     */
    private ActivityController<Activity> host;

    @Before
    public void loggedOut() {
        Backend.get();
        MyApplication.isCameraGranted = false;
        LoginUtils.loginOutUser(null);
        // setup() takes the activity through create, start and resume, so it is a live screen that
        // other screens can be started from.
        host = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void cleanUp() {
        MyApplication.isCameraGranted = false;
        LoginUtils.loginOutUser(null);
        // Takes the activity down in the reverse of the order setup brought it up.
        host.pause().stop().destroy();
    }

    @Test
    public void aLoggedOutUserIsSentToTheLoginScreen() {
        Activity screen = host.get();
        assertFalse(LoginCheckUtil.isLogin(screen));
        // Removes the login intent that the check just queued, so the next check's assertion reads
        // only its own intent.
        assertLoginScreenOpened(screen);
        assertFalse(LoginCheckUtil.userIsLogin(screen));
        assertLoginScreenOpened(screen);
        assertFalse(LoginUtils.isLogin(screen));
        assertLoginScreenOpened(screen);
        // the quiet form answers the same and opens nothing
        assertFalse(LoginCheckUtil.isLoginNoStart(screen));
        // The three intents queued above were each removed, so null here shows that the quiet form
        // queued none.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aLoggedInUserGoesOnWithoutTheLoginScreen() throws Exception {
        Accounts.logIn("13800138000", "123456");
        Activity screen = host.get();
        assertTrue(LoginCheckUtil.isLogin(screen));
        assertTrue(LoginCheckUtil.userIsLogin(screen));
        assertTrue(LoginUtils.isLogin(screen));
        assertTrue(LoginCheckUtil.isLoginNoStart(screen));
        // None of the four checks above was followed by a removal, so this single null covers all
        // of them.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionDropsTheTokenAndTheNextCheckAsksForLoginAgain() throws Exception {
        Accounts.logIn("13800138000", "123456");
        Activity screen = host.get();
        // The expiry path runs with this screen registered as the current one.
        MyApplication.getInstance().setCurrentActivity(screen);
        LoginUtils.refreshTokenOverDue();
        // Runs whatever the expiry posted to the main thread, so the toast and the cleared token
        // are in place before they are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("当前登录已过期，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(LoginUtils.getToken().isEmpty());
        assertFalse(LoginCheckUtil.isLogin(screen));
        assertLoginScreenOpened(screen);

        // logging out by hand does the same
        Accounts.logIn("13800138000", "123456");
        // Here a screen is passed, unlike the null passed in setup and teardown.
        LoginUtils.loginOutUser(screen);
        assertFalse(LoginUtils.isLogin(screen));
        assertLoginScreenOpened(screen);
    }

    @Test
    public void anExpiredSessionFoundOnANetworkThreadTellsTheScreensOfTheLogout() throws Exception {
        Accounts.logIn("13800138000", "123456");
        Activity screen = host.get();
        MyApplication.getInstance().setCurrentActivity(screen);
        List<OnUserLoginOver> heard = new ArrayList<>();
        // An anonymous subscriber stands in for a screen that listens for the logout event.
        Object myPage = new Object() {
            @Subscribe
            public void onOnUserLoginOver(OnUserLoginOver event) {
                heard.add(event);
            }
        };
        // It is unregistered in finally, so a failed assertion cannot leave it on the shared bus
        // for later tests.
        BusProvider.getInstance().register(myPage);
        try {
            // the token authenticator finds the expired refresh on OkHttp's thread
            Thread network = new Thread(LoginUtils::refreshTokenOverDue);
            network.start();
            // join waits until the background call has finished. idle then delivers anything it
            // posted to the main thread. A count of exactly 1 shows that the event arrived once,
            // on the main thread's turn.
            network.join();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, heard.size());
            assertTrue(LoginUtils.getToken().isEmpty());
        } finally {
            BusProvider.getInstance().unregister(myPage);
        }
    }

    /**
     * If nothing was started, getNextStartedActivity returns null and the chained call throws,
     * which still fails the test.
     */
    private static void assertLoginScreenOpened(Activity screen) {
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}

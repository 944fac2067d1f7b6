package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.ui.login.unifiedlogin.view.NameLoginActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * FastClickUtil, the guard on the login buttons: a second tap within a second is dropped, a tap
 * after it goes on. Its lastClickTime is static and lives on between tests of one JVM; tests that
 * tap guarded buttons set it back (as here and in NameLoginActivityTest).
 */
@RunWith(RobolectricTestRunner.class)
public class FastClickTest {
    private ActivityController<NameLoginActivity> screen;

    @Before
    public void setUp() {
        Backend.get();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        screen = Robolectric.buildActivity(NameLoginActivity.class).setup();
    }

    @After
    public void cleanUp() {
        screen.pause().stop().destroy();
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
    }

    @Test
    public void aSecondTapWithinTheWindowIsDroppedAndALaterOneGoesOn() throws Exception {
        // the WeChat login, agreement not ticked: each tap that goes on says so in a toast
        NameLoginActivity login = screen.get();
        login.findViewById(R.id.ivWechat).performClick();
        login.findViewById(R.id.ivWechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("请勾选同意后再进行登录", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        login.findViewById(R.id.ivWechat).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ShadowToast.shownToastCount());
    }
}

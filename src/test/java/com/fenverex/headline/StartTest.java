package com.fenverex.headline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import app.stats.HeadlineConstants;

import com.fenverex.headline.ui.main.MainActivity;
import com.fenverex.headline.util.PreferenceUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start of the app, as a new user meets it: the launcher asks for consent to the privacy terms,
 * then shows the guide once, then the shell with the tabs of the edition the server names.
 * Also the start command of the README: each screen is written to target/screens.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void backend() {
        Backend.get();
    }

    @Test
    public void newUserConsentsSeesTheGuideOnceAndReachesTheShell() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = start(launch);
        assertEquals("SplashActivity", splash.getClass().getSimpleName());

        // The loading dialog of the settings request may show first: wait for the privacy dialog itself.
        Ui.waitFor("the privacy dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Ui.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "用户协议和隐私政策") != null);
        Dialog privacy = ShadowDialog.getLatestDialog();
        Ui.screenshot(splash, "1-splash-privacy");
        Ui.findText(privacy.getWindow().getDecorView(), "同意").performClick();
        assertFalse((boolean) PreferenceUtils.getParam("delvPrivacy", true));

        Ui.waitFor("the guide", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Activity guide = start(shadowOf(splash).getNextStartedActivity());
        assertEquals("SplashNewGuideActivity", guide.getClass().getSimpleName());
        Ui.screenshot(guide, "2-guide");

        Ui.tap(Ui.findText(guide.getWindow().getDecorView(), "立即体验"));
        Intent toMain = shadowOf(guide).getNextStartedActivity();
        assertNotNull(toMain);
        Activity main = start(toMain);
        assertEquals("MainActivity", main.getClass().getSimpleName());
        // the server names edition 1 for a new user: the professional edition's first tab
        Ui.waitFor("the first tab", () -> ((FragmentActivity) main).getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f.getClass().getSimpleName().equals("MainCareerFragment") && f.isResumed()));
        for (String tab : new String[]{"小理AI", "法搜", "律师广场", "我的"}) {
            assertNotNull(tab, Ui.findText(main.getWindow().getDecorView(), tab));
        }
        // the promotion window over the shell, with the picture of the server's "open" banner
        Ui.waitFor("the promotion's picture", () -> {
            DialogFragment f = (DialogFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("DIALOG_ADVERTISEMENT");
            return f != null && f.getDialog() != null && f.getDialog().isShowing()
                    && ((ImageView) f.getDialog().findViewById(R.id.advertisement_image)).getDrawable() != null;
        });
        Ui.screenshot(main, "3-main");
    }

    @Test
    public void aReturningUserReachesTheShellAndTheSplashCloses() throws Exception {
        PreferenceUtils.setParam("delvPrivacy", false);
        PreferenceUtils.setParam(HeadlineConstants.splashGuideFlag, true);
        Context context = ApplicationProvider.getApplicationContext();
        Activity splash = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        Ui.waitFor("the shell", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // back from the shell leaves the app instead of landing on a stuck splash
        assertTrue(splash.isFinishing());
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        return Ui.controllerFor(intent).setup().get();
    }
}

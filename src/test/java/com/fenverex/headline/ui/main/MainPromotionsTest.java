package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Backend;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.buy.view.ComboActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.vo.BannerVO;
import com.fenverex.headline.vo.UserActivityInfoBean;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import app.stats.HeadlineConstants;

/**
 * The promotion shown on opening the shell: with no coupon for the user the professional edition falls back
 * to the server's "open" banner (queryPlatformBanners), whose tap opens its link in the in-app web page;
 * the coupon offers show their amount, countdown and words.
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
        Intent page = nextStarted(shell);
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
        assertNull(nextStarted(shell));
        assertFalse(shell.isFinishing());
    }

    /**
     * The stand-in serves no coupon, so the shell is handed the answers it would show them for: a targetGroup-10
     * coupon banner (queryPlatformBanners) and a type-1 activity (queryPlatformCoupon). Each offer shows its ¥ amount,
     * a separated countdown, its use-now word and a close control with its word; using it opens the plans.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void theCouponOffersShowTheirAmountCountdownAndWords() {
        MainActivity shell = open();
        DialogFragment banner = banner(shell);
        banner.getDialog().findViewById(R.id.advertisement_close).performClick();
        Ui.waitFor("the banner to close", () -> banner.getDialog() == null || !banner.getDialog().isShowing());
        drainStarted(shell);

        ReflectionHelpers.callInstanceMethod(shell, "showNewUserDialog", ReflectionHelpers.ClassParameter.from(BannerVO.class,
                new Gson().fromJson("{\"targetGroup\":10,\"expireTime\":\"3600\",\"amount\":\"50\"}", BannerVO.class)));
        Dialog bill = offer(R.id.dialog_user_bill_buy);
        View billView = bill.getWindow().getDecorView();
        Ui.waitFor("the countdown", () -> "59".contentEquals(((TextView) billView.findViewById(R.id.dialog_user_bill_min)).getText()));
        assertWords(billView, "首购优惠券", "¥", "50", "元", ":", "后失效", "立即领取", "关闭");
        Ui.screenshot(shell, "promotion-coupon-bill");
        billView.findViewById(R.id.dialog_user_bill_buy).performClick();
        assertFalse(bill.isShowing());
        assertEquals(ComboActivity.class.getName(), nextStarted(shell).getComponent().getClassName());

        ReflectionHelpers.setField(shell, "activityInfoBean", new UserActivityInfoBean(1, "", "", 1, 1, 3600L, "50", "vip"));
        ReflectionHelpers.callInstanceMethod(shell, "showVipTipDialog");
        Dialog limit = offer(R.id.user_vip_limit_img);
        View limitView = limit.getWindow().getDecorView();
        assertWords(limitView, "首购立减", "¥", "50", "元", ":", "后失效", "立即使用", "关闭");
        Ui.screenshot(shell, "promotion-coupon-vip-limit");
        limitView.findViewById(R.id.user_vip_limit_close).performClick();
        assertFalse(limit.isShowing());
        assertNull(nextStarted(shell));
    }

    /**
     * A targetGroup-11 banner: the returning user's offer shows its amount; closed with the back key, its
     * countdown stops.
     */
    @Test
    public void theReturningUsersOfferShowsItsAmountAndItsCountdownStopsOnBack() {
        MainActivity shell = open();
        DialogFragment banner = banner(shell);
        banner.getDialog().findViewById(R.id.advertisement_close).performClick();
        Ui.waitFor("the banner to close", () -> banner.getDialog() == null || !banner.getDialog().isShowing());

        ReflectionHelpers.callInstanceMethod(shell, "showNewUserDialog", ReflectionHelpers.ClassParameter.from(BannerVO.class,
                new Gson().fromJson("{\"targetGroup\":11,\"expireTime\":\"3600\",\"amount\":\"30\"}", BannerVO.class)));
        Dialog offer = offer(R.id.dialog_user_back_first_buy);
        View offerView = offer.getWindow().getDecorView();
        assertEquals("30", ((TextView) offerView.findViewById(R.id.dialog_user_back_first_money)).getText().toString());
        TextView second = offerView.findViewById(R.id.dialog_user_back_first_second);
        Ui.waitFor("the countdown", () -> "59".contentEquals(second.getText()));

        offer.onBackPressed();
        assertFalse(offer.isShowing());
        pass(500); // a tick already under way when the key came
        String left = second.getText().toString();
        pass(2000);
        assertEquals(left, second.getText().toString());
    }

    /** Lets the given milliseconds pass, running what reaches the main thread meanwhile. */
    private static void pass(long millis) {
        long until = System.currentTimeMillis() + millis;
        Ui.waitFor(millis + " ms", () -> System.currentTimeMillis() > until);
    }

    /** The shown dialog holding the view. */
    private static Dialog offer(int id) {
        Ui.waitFor("the offer", () -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().get();
    }

    /** Each word shows whole on the phone's screen. */
    private static void assertWords(View root, String... words) {
        for (String w : words) {
            TextView t = Ui.findContaining(root, w);
            assertTrue(w, Ui.onScreen(t));
        }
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

    /** The next screen the shell started, passing over the login page that the start's calls may open at any time. */
    private static Intent nextStarted(MainActivity shell) {
        Intent next = shadowOf(shell).getNextStartedActivity();
        while (next != null && LoginActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(shell).getNextStartedActivity();
        }
        return next;
    }
}

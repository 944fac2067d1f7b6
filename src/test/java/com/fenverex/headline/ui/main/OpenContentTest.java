package com.fenverex.headline.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.R;
import com.fenverex.headline.Ui;
import com.fenverex.headline.ui.lawnews.LawNewsDetailActivity;
import com.fenverex.headline.ui.login.unifiedlogin.view.NameLoginActivity;
import com.fenverex.headline.ui.question.activity.LawDetailActivity;
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity;
import com.fenverex.headline.util.FastClickUtil;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.stats.HeadlineConstants;

/**
 * A tapped push notification (JPush hands the shell its payload as the JMessageExtra extra) and a
 * headline:// link open their content from MainActivity; a logged-out user is sent to log in first.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenContentTest {
    /**
     * Set by open(); navigateFrom destroys the shell itself and sets this back to null, so close()
     * must skip a null controller.
     */
    private ActivityController<MainActivity> screen;

    @Before
    public void backend() {
        // Called before every test so the backend instance exists before a test logs in or builds
        // URLs from its baseUrl.
        Backend.get();
    }

    @After
    public void close() {
        // Null when a test's shell was already destroyed in navigateFrom, or when no shell was
        // opened.
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // These are static, so they are cleared here to keep one test's flags out of the next.
        MyApplication.isCameraGranted = false;
        MyApplication.isLoggedIn = false;
        MyApplication.isPushEnabled = false;
    }

    @Test
    public void aWebPushOpensItsPageWithTheUsersToken() throws Exception {
        Accounts.oneKeyLogIn("136");
        Intent tap = shell();
        // A type "3" push names a web page; the {token} in its query is a placeholder the shell
        // fills in.
        tap.putExtra("JMessageExtra", "{\"msg_id\":\"m1\",\"n_title\":\"会员专享活动\",\"n_content\":\"点击查看\","
                + "\"n_extras\":{\"type\":\"3\",\"url\":\"" + Backend.get().baseUrl() + "h5/data/vip?{token}\",\"content\":\"\"}}");
        Intent page = started(open(tap), WebviewActivity.class.getName());
        // For the backend's own address "…h5/data/vip?{token}" becomes "…h5/data/vip?token=" plus
        // the logged-in user's token, and the push title becomes the page title.
        assertEquals(Backend.get().baseUrl() + "h5/data/vip?token=" + LoginUtils.getToken(), page.getStringExtra(HeadlineConstants.httpUrl));
        assertEquals("会员专享活动", page.getStringExtra(HeadlineConstants.httpTitle));
    }

    @Test
    public void aScreenPushOpensOnlyAScreenThatOtherAppsMayOpen() throws Exception {
        Accounts.oneKeyLogIn("136");
        Intent tap = shell();
        // A type "2" push names a screen by class; this one gives the settings screen's full class
        // name.
        tap.putExtra("JMessageExtra", "{\"n_title\":\"设置\",\"n_extras\":{\"type\":\"2\",\"url\":\"com.fenverex.headline.ui.my.SettingActivity\",\"content\":\"\"}}");
        MainActivity main = open(tap);
        Intent news = shell();
        // Here the class is given with a leading "/", the form the shell is expected to resolve to
        // LawNewsDetailActivity.
        news.putExtra("JMessageExtra", "{\"n_title\":\"头条\",\"n_extras\":{\"type\":\"2\",\"url\":\"/" + LawNewsDetailActivity.class.getName() + "\",\"content\":\"\"}}");
        // The second push reaches the same shell through onNewIntent rather than a new activity.
        screen.newIntent(news);
        List<Intent> seen = new ArrayList<>();
        // The drain collects every start since the shell opened, so a SettingActivity start from
        // the first push would end up in seen.
        started(main, LawNewsDetailActivity.class.getName(), seen);
        // the settings screen is the app's own, not one that a push from outside may open
        assertTrue(seen.stream().noneMatch(i -> i.getComponent() != null && i.getComponent().getClassName().endsWith(".SettingActivity")));
    }

    @Test
    public void onlyAPageOfTheAppsOwnServerOpensTheScreenItNames() throws Exception {
        Accounts.oneKeyLogIn("136");
        String vipCentre = "com.fenverex.headline.ui.buy.view.VipCenterActivity";
        // A page from the backend's base URL asks for VipCenterActivity, and that screen is
        // started.
        assertTrue(navigateFrom(Backend.get().baseUrl() + "h5/data/vip?{token}", vipCentre).contains(vipCentre));
        // The same request from a page on another host starts no screen at all, so the list is
        // empty.
        assertTrue(navigateFrom("https://www.court-news.example/a/1", vipCentre).isEmpty());
    }

    @Test
    public void aWebPushToAnotherSiteOpensItWithoutTheUsersToken() throws Exception {
        Accounts.oneKeyLogIn("136");
        Intent tap = shell();
        tap.putExtra("JMessageExtra", "{\"n_title\":\"普法活动\",\"n_extras\":{\"type\":\"3\",\"url\":\"https://www.court-news.example/a/1?{token}\",\"content\":\"\"}}");
        Intent page = started(open(tap), WebviewActivity.class.getName());
        // The address is passed on exactly as pushed, {token} placeholder included, so the token
        // never reaches the other host.
        assertEquals("https://www.court-news.example/a/1?{token}", page.getStringExtra(HeadlineConstants.httpUrl));
    }

    @Test
    public void aPushForALoggedOutUserAsksForLoginAndOpensOnceLoggedIn() throws Exception {
        // the privacy terms accepted as on the splash screen, which starts the push SDK
        PreferenceUtils.setParam("delvPrivacy", false);
        // With the privacy flag set as on the splash screen, the SDKs are started before the shell
        // opens.
        MyApplication.getInstance().initSdksIfPrivacyAccepted();
        Intent tap = shell();
        String url = Backend.get().baseUrl() + "h5/law/1?{token}";
        // In this payload the type and url are nested one level deeper, under n_extras.extras.
        tap.putExtra("JMessageExtra", "{\"n_title\":\"新法速递\",\"n_extras\":{\"extras\":{\"type\":\"3\",\"url\":\"" + url + "\",\"content\":\"\"}}}");
        MainActivity main = open(tap);
        // Logged out, the shell starts the login screen instead of the page.
        started(main, "com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity");
        assertTrue(MyApplication.isLoggedIn);
        // The pushed type "3" is held in the static pushType while the user logs in.
        assertEquals(3, MyApplication.pushType);
        // The shell is paused while the login screens run and is resumed once the user has logged
        // in.
        screen.pause();

        // Clears FastClickUtil's static lastClickTime so that clicks made earlier in this run
        // cannot affect the login clicks below.
        ReflectionHelpers.setStaticField(FastClickUtil.class, "lastClickTime", 0L);
        ActivityController<NameLoginActivity> login = Robolectric.buildActivity(NameLoginActivity.class).setup();
        Activity name = login.get();
        ((EditText) name.findViewById(R.id.etPhoneNum)).setText("13800138000");
        name.findViewById(R.id.tvGetCode).performClick();
        TextView getCode = name.findViewById(R.id.tvGetCode);
        // The code button's text ends with 重新获取 once the code has been sent.
        Ui.waitFor("a sent code", () -> getCode.getText().toString().endsWith("重新获取"));
        ((EditText) name.findViewById(R.id.etInputCode)).setText(Backend.get().lastSmsCode("13800138000"));
        name.findViewById(R.id.ivProtocol).performClick();
        name.findViewById(R.id.tvLogin).performClick();
        // The test waits on this static flag turning true after the login click.
        Ui.waitFor("the login", () -> MyApplication.isCameraGranted);
        login.pause().stop().destroy();

        // Resuming the shell lets it act on the push it held, now with a token.
        screen.resume();
        Intent page = started(main, WebviewActivity.class.getName());
        // The placeholder is filled with the token of the user who has just logged in.
        assertEquals(Backend.get().baseUrl() + "h5/law/1?token=" + LoginUtils.getToken(), page.getStringExtra(HeadlineConstants.httpUrl));
    }

    @Test
    public void aLawLinkOpensTheArticle() throws Exception {
        Accounts.oneKeyLogIn("136");
        Intent link = shell();
        link.setAction(Intent.ACTION_VIEW);
        // The link names the law by id; articleIndex is passed along as well.
        link.setData(Uri.parse("headline://law?id=l1&articleIndex=3"));
        Intent article = started(open(link), LawDetailActivity.class.getName());
        // The id is found in the extras' string form, so the test does not depend on the extra's
        // key.
        assertTrue(article.getExtras().toString().contains("l1"));
    }

    /** Opens a web push's page and lets it ask to navigate to the screen; returns the screens it started. */
    private List<String> navigateFrom(String url, String screenName) {
        // Opens the shell with a web push for url and takes the WebviewActivity intent it starts.
        Intent tap = shell();
        tap.putExtra("JMessageExtra", "{\"n_title\":\"专题\",\"n_extras\":{\"type\":\"3\",\"url\":\"" + url + "\",\"content\":\"\"}}");
        Intent opened = started(open(tap), WebviewActivity.class.getName());
        // The shell is destroyed and screen cleared here, so close() does not destroy it a second
        // time.
        screen.pause().stop().destroy();
        screen = null;
        // Builds the web screen from the intent the shell made, as the system would start it.
        ActivityController<WebviewActivity> web = Robolectric.buildActivity(WebviewActivity.class, opened).setup();
        try {
            // The page's bridge object is registered on the WebView under the name
            // JavaScriptInterface.
            Object page = shadowOf((WebView) web.get().findViewById(R.id.webView)).getJavascriptInterface("JavaScriptInterface");
            ReflectionHelpers.callInstanceMethod(page, "actionClick", ReflectionHelpers.ClassParameter.from(String.class,
                    "{\"event\":\"navigateTo\",\"data\":{\"path\":\"/" + screenName + "\"}}"));
            List<String> names = new ArrayList<>();
            // Drains every start the web screen made for the navigateTo event; an empty list means
            // it refused.
            for (Intent i; (i = shadowOf(web.get()).getNextStartedActivity()) != null; ) {
                names.add(i.getComponent().getClassName());
            }
            return names;
        } finally {
            web.pause().stop().destroy();
        }
    }

    /**
     * An explicit intent for MainActivity; tests add the push extra or the link data to it.
     */
    private static Intent shell() {
        return new Intent(ApplicationProvider.getApplicationContext(), MainActivity.class);
    }

    /**
     * Builds and sets up the shell and keeps its controller in screen for newIntent, pause and
     * resume.
     */
    private MainActivity open(Intent intent) {
        screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return screen.get();
    }

    /** Waits for the shell to start the named screen and returns its intent. */
    private static Intent started(MainActivity main, String className) {
        return started(main, className, new ArrayList<>());
    }

    /** Waits for the shell to start the screen; every screen it started on the way is kept in seen. */
    private static Intent started(MainActivity main, String className, List<Intent> seen) {
        // Each poll drains all new starts into seen, so intents from earlier polls are kept rather
        // than lost.
        Ui.waitFor(className, () -> {
            for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
                seen.add(i);
            }
            return seen.stream().anyMatch(i -> i.getComponent() != null && className.equals(i.getComponent().getClassName()));
        });
        // Returns the first intent for className, ignoring any other screens started before it.
        return seen.stream().filter(i -> className.equals(i.getComponent().getClassName())).findFirst().get();
    }
}

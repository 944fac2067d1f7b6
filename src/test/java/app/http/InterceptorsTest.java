/*
 * Sends requests through the app's own OkHttp client, with one network interceptor added after the
 * app's interceptors that records each request as it goes out, and checks the headers, the refresh
 * and retry of an expired token, and which statuses open the login page. Setup starts the backend
 * server and registers a plain activity with MyApplication, so LoginUtils.needLogin has a screen
 * to start the login page from. The assertions then read that activity's started intents through
 * its Robolectric shadow.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.MyApplication;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.network.ApiClient;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The rules every signed-in job rests on: the headers RequestInterceptor puts on each call, and
 * ExpiredInterceptor's answers to an expired token (refresh once and retry) and to 417/402/403
 * (the login page), through the app's own OkHttp client (ApiClient.createHttpClient).
 */
@RunWith(RobolectricTestRunner.class)
public class InterceptorsTest {
    /** What reached the server, seen after the app's interceptors. */
    private final List<Request> sent = new ArrayList<>();
    /**
     * Its shadow queues each intent started from it; getNextStartedActivity takes them off one at
     * a time.
     */
    private ActivityController<Activity> screen;
    /**
     * Only the status test creates this server, so tearDown stops it just when it is set.
     */
    private HttpServer statusServer;

    @Before
    public void setUp() {
        Backend.get();
        // the screen on top that LoginUtils.needLogin starts the login page from (as BaseActivity adds itself)
        screen = Robolectric.buildActivity(Activity.class).setup();
        MyApplication.getInstance().addActivity(screen.get());
    }

    @After
    public void tearDown() {
        screen.pause().stop().destroy();
        if (statusServer != null) {
            statusServer.stop(0);
        }
        // Some Accounts login helpers set this static flag, so it is reset to keep it from
        // carrying into the next test.
        MyApplication.isCameraGranted = false;
    }

    @Test
    public void eachCallCarriesTheTokenAndTheAppsHeaders() throws Exception {
        Accounts.signUp(Accounts.phone("137"), null);
        assertFalse(LoginUtils.getToken().isEmpty());
        try (Response r = call(Url.BASE_URL + "v1/system/info")) {
            assertEquals(200, r.code());
        }
        // This is the request as it went out, after the app's interceptors, so these headers are
        // the ones RequestInterceptor added, not the ones call() built.
        Request req = sent.get(0);
        assertEquals("Bearer " + LoginUtils.getToken(), req.header("Authorization"));
        assertEquals("android", req.header("clienttype"));
        assertEquals("3.0.5.1", req.header("version"));
        assertEquals("yyb_100001", req.header("channel"));
        assertEquals("data_app", req.header("access-appid"));
        assertEquals(String.valueOf(MyApplication.versionType), req.header("versionType"));
        assertEquals(PreferenceUtils.getUUID(), req.header("deviceId"));
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheCallRetried() throws Exception {
        Accounts.signUp(Accounts.phone("137"), null);
        assertFalse(LoginUtils.getToken().isEmpty());
        String oldToken = LoginUtils.getToken();
        String oldRefresh = LoginUtils.getRefreshToken();
        // The server now rejects the current access token, so the first attempt fails and
        // ExpiredInterceptor has to refresh.
        Backend.get().expireAccessTokens();

        try (Response r = call(Url.BASE_URL + "v1/system/info")) {
            assertEquals(200, r.code());
        }
        // Exactly two requests pass the recording interceptor: the rejected attempt with the old
        // token and the retry with the new one.
        assertEquals(2, sent.size());
        assertEquals("Bearer " + oldToken, sent.get(0).header("Authorization"));
        assertNotEquals(oldToken, LoginUtils.getToken());
        assertEquals("Bearer " + LoginUtils.getToken(), sent.get(1).header("Authorization"));
        // The refresh also replaces the stored refresh token.
        assertNotEquals(oldRefresh, LoginUtils.getRefreshToken());
        assertNull("no login page", shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aRefreshTheServerRefusesSendsTheUserToLogin() throws Exception {
        Accounts.signUp(Accounts.phone("137"), null);
        assertFalse(LoginUtils.getToken().isEmpty());
        Backend.get().expireAccessTokens();
        // With an unknown refresh token the server refuses the refresh, so there is no retry and
        // the 401 comes back as it is.
        LoginUtils.saveRefreshToken("unknown");

        try (Response r = call(Url.BASE_URL + "v1/system/info")) {
            assertEquals(401, r.code());
        }
        assertEquals(1, sent.size());
        assertLoginPageStarted();
    }

    @Test
    public void status417And402And403SendTheUserToLoginOtherErrorsDoNot() throws Exception {
        // a server answering the status its path names (the stand-in has no route that answers these)
        statusServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Answers each path with the status it names, for example /417 with 417; the length -1
        // sends no body.
        statusServer.createContext("/", ex -> {
            ex.sendResponseHeaders(Integer.parseInt(ex.getRequestURI().getPath().substring(1)), -1);
            ex.close();
        });
        statusServer.start();
        // Port 0 above lets the system pick a free port, and the URL reads back the one it got.
        String base = "http://" + statusServer.getAddress().getHostString() + ":" + statusServer.getAddress().getPort() + "/";
        // assertLoginPageStarted takes the started intent off the queue, so each round checks only
        // its own status.
        for (int status : new int[]{417, 402, 403}) {
            try (Response r = call(base + status)) {
                assertEquals(status, r.code());
            }
            assertLoginPageStarted();
        }
        for (int status : new int[]{404, 500}) {
            // Closed at once because only the started activities matter here; a null from
            // getNextStartedActivity means nothing was started.
            call(base + status).close();
            assertNull(status + " opens no login page", shadowOf(screen.get()).getNextStartedActivity());
        }
    }

    private void assertLoginPageStarted() {
        Intent next = shadowOf(screen.get()).getNextStartedActivity();
        // Comparing class names turns a missing intent into a plain failure (expected name, got
        // null) instead of a NullPointerException.
        assertEquals(LoginActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    private Response call(String url) throws Exception {
        // A new client for each call, built from createHttpClient, so the recording interceptor
        // runs after the app's own; as a network interceptor it sees every attempt that goes out,
        // retries included.
        OkHttpClient client = ApiClient.INSTANCE.createHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    sent.add(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        return client.newCall(new Request.Builder().url(url).build()).execute();
    }
}

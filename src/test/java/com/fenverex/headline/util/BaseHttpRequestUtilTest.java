/*
 * Each test builds a plain Activity with a NewsLoadingDialog on it and sends the SMS-captcha call
 * through BaseHttpRequestUtil.httpRequest. The callback records "final", "response" or "failure"
 * in arrival order, and the test waits for the expected number of events. A success and a server
 * error code both come back as responses. The failure case points a fresh Retrofit client at a
 * port where nothing listens, and the closed-screen case expects only "final". response and
 * failure are volatile because the callback writes them and the test reads them after its wait.
 */
package com.fenverex.headline.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.Ui;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.widget.NewsLoadingDialog;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.NewsRequestHelper;
import app.network.ApiClient;
import app.network.UserApi;
import callback.ResponseCallback;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * How BaseHttpRequestUtil hands a call's outcome to the screen (as NewsRequestHelper uses it, with
 * the loading dialog): onFinal first, then the body (also when the server answers an error code),
 * or the failure; nothing reaches a screen that is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseHttpRequestUtilTest {
    /**
     * Synchronized, and its order is what the assertions compare, e.g. ["final", "response"].
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());
    private volatile Response<BaseStringVo> response;
    private volatile Throwable failure;
    private ActivityController<Activity> screen;
    /**
     * A new dialog on each test's own screen, so whether it is showing reflects only that test's
     * request.
     */
    private NewsLoadingDialog dialog;

    @Before
    public void setUp() {
        Backend.get();
        screen = Robolectric.buildActivity(Activity.class).setup();
        dialog = new NewsLoadingDialog(screen.get());
    }

    @After
    public void tearDown() {
        // The closed-screen test has already destroyed the screen, so a second destroy is skipped.
        if (!screen.get().isDestroyed()) {
            screen.pause().stop().destroy();
        }
    }

    @Test
    public void aSuccessfulCallHandsTheBodyOnAndClosesTheDialog() {
        String phone = Accounts.phone("137");
        request(smsCode(ApiClient.INSTANCE.getLoginApi(), phone));
        // Checked right after request returns, before any answer is delivered.
        assertTrue(dialog.isShowing());

        Ui.waitFor("the answer", () -> events.size() == 2);
        assertEquals(List.of("final", "response"), events);
        assertEquals(0, response.body().getCode());
        // A stored code for this phone shows the backend really handled the request, beyond the
        // code 0.
        assertNotNull("the code was sent", Backend.get().lastSmsCode(phone));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aServerErrorCodeReachesTheScreenWithItsMessage() {
        // "123" is not a valid phone number, so the backend answers 500 with a message, and it
        // still arrives through onResponse.
        request(smsCode(ApiClient.INSTANCE.getLoginApi(), "123"));

        Ui.waitFor("the answer", () -> events.size() == 2);
        assertEquals(List.of("final", "response"), events);
        assertEquals(500, response.body().getCode());
        assertEquals("请输入正确的手机号码", response.body().getMsg());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aNetworkFailureTakesTheFailurePath() throws Exception {
        int closedPort;
        // Port 0 gets a free port from the system, and closing the socket at the end of the try
        // leaves that port with no listener.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // the app's login API and client, on a host where nothing listens
        UserApi api = new Retrofit.Builder()
                .baseUrl(Url.BASE_LOGIN_URL.replaceFirst(":\\d+/", ":" + closedPort + "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.INSTANCE.createHttpClient())
                .build().create(UserApi.class);
        request(smsCode(api, "13700000000"));

        Ui.waitFor("the failure", () -> events.size() == 2);
        assertEquals(List.of("final", "failure"), events);
        // The refused connection surfaces as a ConnectException in onFailure.
        assertTrue(failure instanceof ConnectException);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aScreenClosedMeanwhileGetsNothingButTheFinalCall() {
        request(smsCode(ApiClient.INSTANCE.getLoginApi(), "13700000001"));
        // Destroyed right after sending, before the answer is delivered.
        screen.pause().stop().destroy();

        // Waits only for the first event; the assertion then requires that nothing but "final" was
        // recorded.
        Ui.waitFor("the answer", () -> !events.isEmpty());
        assertEquals(List.of("final"), events);
    }

    /**
     * Puts type "1" and the phone into a JSON body; each test uses its own phone.
     */
    private static Call<BaseStringVo> smsCode(UserApi api, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("phone", phone);
        return api.sendSmsCaptchaCall(NewsRequestHelper.toJsonBody(map));
    }

    private void request(Call<BaseStringVo> call) {
        Activity activity = screen.get();
        BaseHttpRequestUtil.httpRequest(call, new ResponseCallback<BaseStringVo>() {
            @Override
            public void onResponse(Call<BaseStringVo> c, Response<BaseStringVo> r) {
                response = r;
                events.add("response");
            }

            @Override
            public void onFailure(Call<BaseStringVo> c, Throwable t) {
                failure = t;
                events.add("failure");
            }

            @Override
            public void onFinal() {
                events.add("final");
            }
        }, true, dialog, activity, activity, null);
    }
}

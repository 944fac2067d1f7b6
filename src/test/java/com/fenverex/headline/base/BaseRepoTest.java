/*
 * Drives BaseRepo.executeResp through three outcomes and reads the resulting BaseDto back from one
 * StateLiveData, so each test checks the single value the repository call wrote. Kotlin suspend
 * functions are called from Java through BuildersKt.runBlocking, passing the continuation the
 * lambda receives as the last argument, so each call finishes before its assertions run. The first
 * two tests go through LoginRepo against the Backend helper. The third builds its own UserApi
 * aimed at a port with no listener, so the call fails while connecting.
 */
package com.fenverex.headline.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.fenverex.headline.Accounts;
import com.fenverex.headline.Backend;
import com.fenverex.headline.constants.Url;
import com.fenverex.headline.ui.login.unifiedlogin.repo.LoginRepo;
import com.fenverex.headline.vo.login.BaseDto;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import api.NewsRequestHelper;
import app.network.ApiClient;
import app.network.UserApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * How BaseRepo.executeResp turns a call's outcome into the state the screens observe (as the
 * repositories use it, here LoginRepo's SMS code request): success with the body, the server's
 * error code as FAILED with its message, a network failure as ERROR with the exception.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseRepoTest {
    /**
     * Each test's repository call writes its outcome here. JUnit makes a new instance per test
     * method, so no value carries over from one test to the next.
     */
    private final StateLiveData<String> state = new StateLiveData<>();

    @Before
    public void setUp() {
        // Called before each test; the success test later asks this same Backend.get() for the
        // code it recorded.
        Backend.get();
    }

    @Test
    public void aSuccessfulCallIsSuccessWithTheServersAnswer() throws Exception {
        String phone = Accounts.phone("137");
        // runBlocking returns only after getSmsCode completes, so state already holds its final
        // value when it is read on the next line.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoginRepo().getSmsCode("1", phone, state, c));

        BaseDto<String> result = state.getValue();
        assertEquals(DataState.STATE_SUCCESS, result.getDataState());
        assertEquals(0, result.getCode());
        assertNotNull("the code was sent", Backend.get().lastSmsCode(phone));
    }

    @Test
    public void aServerErrorCodeIsFailedWithItsMessage() throws Exception {
        // "123" is not a full phone number, so the server answers with code 500 and a message, and
        // both must come through as FAILED.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new LoginRepo().getSmsCode("1", "123", state, c));

        BaseDto<String> result = state.getValue();
        assertEquals(DataState.STATE_FAILED, result.getDataState());
        assertEquals(500, result.getCode());
        assertEquals("请输入正确的手机号码", result.getMsg());
    }

    @Test
    public void aNetworkFailureIsErrorWithTheException() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port. Closing the socket at the end of the try
        // leaves that port with no listener, so a connection to it is refused.
        try (ServerSocket s = new ServerSocket(0)) {
            closedPort = s.getLocalPort();
        }
        // the app's login API and client, on a host where nothing listens
        UserApi api = new Retrofit.Builder()
                .baseUrl(Url.BASE_LOGIN_URL.replaceFirst(":\\d+/", ":" + closedPort + "/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(ApiClient.INSTANCE.createHttpClient())
                .build().create(UserApi.class);
        // The body is an SMS request of type "1" with a well-formed number, so only the
        // unreachable port can make the call fail.
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("phone", "13700000000");
        RequestBody body = NewsRequestHelper.toJsonBody(map);
        // block is the suspend call that executeResp runs. From Java a Kotlin suspend lambda is a
        // Function1 taking the continuation, which is why it has this shape.
        Function1<Continuation<? super BaseDto<String>>, Object> block = c -> api.sendSmsCaptcha(body, c);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new BaseRepo().executeResp(block, state, c));

        BaseDto<String> result = state.getValue();
        assertEquals(DataState.STATE_ERROR, result.getDataState());
        // The error is also the assertion message, so a wrong exception type shows up in the
        // failure report.
        assertTrue(String.valueOf(result.getError()), result.getError() instanceof ConnectException);
    }
}

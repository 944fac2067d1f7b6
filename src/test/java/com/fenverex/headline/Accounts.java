package com.fenverex.headline;

import static org.junit.Assert.assertNotNull;

import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PwdUtils;
import com.fenverex.headline.vo.OneKeyLoginVO;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.login.LoginDto;
import com.fenverex.headline.vo.login.TokenDto;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import api.NewsRequestHelper;
import app.network.ApiClient;
import app.network.UserApi;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The tests' accounts: made on the backend stand-in through the app's own login API, the tokens kept as the app keeps them. */
public final class Accounts {
    private Accounts() {
    }

    /** A fresh phone: the prefix and eight digits from the clock. */
    public static String phone(String prefix) {
        return String.format(prefix + "%08d", System.nanoTime() / 1000 % 100_000_000);
    }

    /** A fresh phone (prefix and eight random digits) signs up through the one-key login and registration calls; logged in as loginSuccess does. */
    public static void oneKeyLogIn(String prefix) throws Exception {
        UserApi api = ApiClient.INSTANCE.getLoginApi();
        String phone = prefix + String.format("%08d", new Random().nextInt(100_000_000));
        BaseDto<OneKeyLoginVO> oneKey = call(c -> api.phoneLogin(body("token", phone), c));
        BaseDto<String> uid = call(c -> api.registerUserInfo(body("tempId", oneKey.getBody().getTempId(), "name", "测试用户"), c));
        BaseDto<TokenDto> token = call(c -> api.getTokenInfo(uid.getBody(), "", c));
        LoginUtils.saveToken(token.getBody());
        MyApplication.isCameraGranted = true;
    }

    /** Registers the phone with its SMS code (name: the account's name, null for none) and keeps the tokens as the app does. */
    public static void signUp(String phone, String name) throws Exception {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        map.put("phone", phone);
        ApiClient.INSTANCE.getLoginApi().sendSmsCaptchaCall(NewsRequestHelper.toJsonBody(map)).execute();
        map.put("password", "");
        map.put("phoneVerifyCode", Backend.get().lastSmsCode(phone));
        BaseDto<LoginDto> reg = call(c -> ApiClient.INSTANCE.getLoginApi().phoneAuthCode(NewsRequestHelper.toJsonBody(map), c));
        okhttp3.RequestBody info = name == null ? body("tempId", reg.getBody().getTempId())
                : body("tempId", reg.getBody().getTempId(), "name", name);
        BaseDto<String> uid = call(c -> ApiClient.INSTANCE.getLoginApi().registerUserInfo(info, c));
        BaseDto<TokenDto> token = call(c -> ApiClient.INSTANCE.getLoginApi().getTokenInfo(uid.getBody(), "", c));
        LoginUtils.saveToken(token.getBody());
    }

    /** signUp, then logged in as the app marks it. */
    public static void registerAndLogIn(String phone, String name) throws Exception {
        signUp(phone, name);
        MyApplication.isCameraGranted = true;
    }

    /** Logs the registered phone in with its password (type 2) and keeps the tokens as the app does. */
    public static void logIn(String phone, String password) throws InterruptedException {
        BaseDto<LoginDto> ticket = call(c -> ApiClient.INSTANCE.getLoginApi().phoneAuthCode(body("type", "2", "phone", phone,
                "password", PwdUtils.INSTANCE.stringToMd5(password), "phoneVerifyCode", ""), c));
        BaseDto<TokenDto> token = call(c -> ApiClient.INSTANCE.getLoginApi().getTokenInfo(ticket.getBody().getUid(), "", c));
        LoginUtils.saveToken(token.getBody());
        MyApplication.isCameraGranted = true;
    }

    /** Registers the phone (password null for none) by posting to the stand-in the calls the registration screens send. */
    public static void createAccount(String phone, String password) throws Exception {
        post("api/v1/deli_app_user/send_sms_captcha", "{\"phone\":\"" + phone + "\",\"type\":\"register\"}");
        String pwd = password == null ? "" : ",\"password\":\"" + PwdUtils.INSTANCE.stringToMd5(password) + "\"";
        JsonObject check = post("api/v1/deli_app_user/register_check_user", "{\"phone\":\"" + phone
                + "\",\"phoneVerifyCode\":\"" + Backend.get().lastSmsCode(phone) + "\"" + pwd + "}");
        String tempId = check.getAsJsonObject("body").get("tempId").getAsString();
        post("api/v1/deli_app_user/register_userinfo", "{\"tempId\":\"" + tempId + "\",\"name\":\"测试用户\"}");
    }

    /** Posts the JSON to the stand-in's path; its whole answer. */
    public static JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("headline.backend") + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            assertNotNull(o);
            return o;
        }
    }

    /** A JSON request body of the key, value pairs, made as the app makes its own. */
    public static okhttp3.RequestBody body(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put(pairs[i], pairs[i + 1]);
        }
        return NewsRequestHelper.toJsonBody(map);
    }

    /** A suspend API call, as Java sees it. */
    public interface Suspend<T> {
        Object invoke(Continuation<? super T> c);
    }

    /** Runs the suspend call to its answer. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Suspend<T> f) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> f.invoke((Continuation<? super T>) c));
    }
}

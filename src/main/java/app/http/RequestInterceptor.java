/*
 * An application interceptor that stamps identity and client headers on each outgoing request and
 * logs the request and its response in full. intercept first copies the request body into a buffer
 * for the log. addHeaders then rebuilds the request with Authorization, client, version and device
 * headers. After the call proceeds, the response body is buffered and read from a copy, so the
 * caller can still consume it. The deviceInfo header comes from getDeviceInfo, which gathers
 * device identifiers into JSON.
 */
package app.http;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.util.IPUtils;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.util.PreferenceUtils;
import com.fenverex.headline.util.VersionUtil;
import com.fenverex.headline.vo.PhoneInfoVO;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.Base64;
import java.util.concurrent.TimeUnit;

import device.DeviceIdHelper;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import okhttp3.internal.http.HttpHeaders;

import log.LogUtil;

public class RequestInterceptor implements Interceptor {

    @SuppressLint("HardwareIds")
    private String getAndroidId() {
        // Starts empty, so an exception while reading yields an empty string. On API 26 and up the
        // value comes from Settings.Secure; below that it comes through Settings.System with the
        // same ANDROID_ID key.
        String androidID = "";
        try{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                androidID = Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            } else {
                androidID = Settings.System.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return androidID;
    }

    private String getImei() {
        String imei = "";
        try {
            TelephonyManager tm = (TelephonyManager) MyApplication.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            // getImei(int) is looked up by reflection and called for slot 0. A missing method, a
            // denied permission or any other failure lands in the catch and returns an empty
            // string. An empty result falls back to DeviceIdHelper.
            imei = (String) tm.getClass().getMethod("getImei", int.class).invoke(tm, 0);
            if (TextUtils.isEmpty(imei)) {
                imei = DeviceIdHelper.getFallbackImei(MyApplication.getInstance());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            imei = "";
        }
        return imei;
    }

    private String getOaid() {
        String oaid = "";
        try{
            // Any exception from DeviceIdHelper leaves the empty default in place.
            oaid =  DeviceIdHelper.getOaid(MyApplication.getInstance());
        }catch (Exception e){
            e.printStackTrace();
        }
        return oaid;
    }

    /**
     * Returns an empty string when isPrivacyAccepted is false. Once built, the encoded value is cached
     * in deviceInfoHeader and reused for every later request.
     */
    private String getDeviceInfo() {

        String deviceInfo = "";
        if(MyApplication.isPrivacyAccepted){
            if(!TextUtils.isEmpty(MyApplication.deviceInfoHeader)){
                return MyApplication.deviceInfoHeader;
            }
            // Reached only when no cached header exists. The fixed fields are an empty caid,
            // client type android and access app id data_app; the other fields come from the
            // helpers above.
            PhoneInfoVO phoneInfoVO = new PhoneInfoVO();
            phoneInfoVO.setIp(IPUtils.getIpAddress(MyApplication.getInstance()));
            phoneInfoVO.setUserAgent(MyApplication.webUserAgent);
            phoneInfoVO.setCaid("");
            phoneInfoVO.setOaid(getOaid());
            phoneInfoVO.setAndroidId(getAndroidId());
            phoneInfoVO.setMuid(getImei());
            phoneInfoVO.setChannel(VersionUtil.getChannelName());
            phoneInfoVO.setClientType("android");
            phoneInfoVO.setAccessAppid("data_app");
            phoneInfoVO.setPackageName(VersionUtil.getPackageName(MyApplication.getInstance()));
            String jsonStr = new Gson().toJson(phoneInfoVO);


            // java.util.Base64 exists only from API 26. Below Oreo, deviceInfo stays empty and
            // nothing is cached, so the fields above are gathered again on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Base64.Encoder encoder = Base64.getEncoder();
                byte[] bytes = new byte[0];
                try {
                    // If encoding fails, bytes stays the empty array and the cached header is an
                    // empty string, which the isEmpty check above treats as not cached.
                    bytes = jsonStr.getBytes("UTF-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deviceInfo = encoder.encodeToString(bytes);
                MyApplication.deviceInfoHeader = deviceInfo;

            }
        }

        return deviceInfo;

    }

    private final Charset charset;

    public RequestInterceptor() {
        // UTF-8 is the fallback for bodies whose content type names no charset.
        this.charset = Charset.forName("UTF-8");
    }

    private Request addHeaders(Request request) {
        try {
            String path = request.url().url().toString();
            // Requests to the oauth/token endpoint pass through untouched, without any of the
            // headers below.
            if (path.contains("oauth/token")) {
                return request;
            }
            String token = LoginUtils.getToken();
            String auth = "";
            // With no stored token, the Authorization header is still sent, with an empty value.
            if (!TextUtils.isEmpty(token)) {
                auth = "Bearer " + token;
            }
            String access_appid = "data_app";
            // isUpdateAvailable is a one-shot flag. The first request that sees it true sends the
            // alternate access-appid and clears the flag. Every later request sends data_app until
            // the flag is set again.
            if(MyApplication.isUpdateAvailable){
                MyApplication.isUpdateAvailable = false;
                access_appid = "sogou";
            }
            // header() replaces any existing value with the same name, and the method and body are
            // carried over unchanged.
            request = request.newBuilder()
                    .header("Authorization", auth)
                    .header("clienttype", "android")
                    .header("deviceId", PreferenceUtils.getUUID())
                    .header("channel", VersionUtil.getChannelName())
                    .header("version", VersionUtil.getVersionName())
                    .header("access-appid", access_appid)
                    .header("versionType", String.valueOf(MyApplication.versionType))
                    .header("deviceInfo", getDeviceInfo())
                    .method(request.method(), request.body())
                    .build();
        } catch (Exception e) {
            // If anything above throws, for instance a null header value, the request goes on
            // without any of the added headers.
            e.printStackTrace();
        }
        return request;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        RequestBody requestBody = request.body();
        Headers headers = request.headers();
        String rspBodyStr = null;
        String requestBodyStr = null;

        if (requestBody != null) {
            Buffer requestBuffer = new Buffer();
            // The body is written into a separate buffer only to get a loggable string; the
            // request keeps its original body object.
            requestBody.writeTo(requestBuffer);
            Charset charset = this.charset;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // The content type's charset wins over the UTF-8 default.
                charset = contentType.charset(charset);
            }
            requestBodyStr = requestBuffer.readString(charset);
        }

        // Timing starts before addHeaders, so tookMs includes header building as well as the
        // network call. On first use, that also covers gathering device info.
        long startNs = System.nanoTime();

        // Headers are added after the body is captured but before logging, so the log shows the
        // headers actually sent.
        request = addHeaders(request);

        // The access token is masked so it does not end up in the log
        LogUtil.printf("发送请求\nmethod：%s\nurl：%s\nheaders: %sbody：%s",
                request.method(), request.url(),
                String.valueOf(request.headers()).replaceAll("(?m)^Authorization: .*$", "Authorization: ***"),
                requestBodyStr);


        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs);
        ResponseBody responseBody = response.body();
        response.headers();
        // For responses such as HEAD, hasBody is false and rspBodyStr stays null in the log.
        if (HttpHeaders.hasBody(response)) {
            try {
                BufferedSource source = responseBody.source();
                // Requesting Long.MAX_VALUE bytes loads the whole body into the source's buffer.
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.buffer();
                Charset charset = this.charset;
                MediaType contentType = responseBody.contentType();
                if (contentType != null) {
                    try {
                        charset = contentType.charset(this.charset);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // Reading from a clone leaves the original buffer unread, so the caller still
                // receives the full response body.
                Buffer bufferCopy = buffer.clone();
                rspBodyStr = bufferCopy.readString(charset);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The response is logged even if buffering failed; in that case the body shows as null.
        LogUtil.printf("收到响应 %s%s %sms\n" +
                        "请求url：%s\n" +
                        "请求body：%s\n" +
                        "响应body：%s",
                response.code(), response.message(), tookMs,
                response.request().url(), requestBodyStr, rspBodyStr);

        return response;
    }
}

/*
 * An OkHttp Authenticator that decides, after a 401, whether to resend the request with a
 * refreshed access token or to stop. A 401 on the login refresh URL marks the refresh token
 * expired. A missing local token, or a 402 or 403 code in the error body, sends the user to login.
 * Otherwise it posts the stored refresh token synchronously. On result code 0 it saves the new
 * token and returns a copy of the failed request with a Bearer Authorization header for OkHttp to
 * resend.
 */
package app.http;

import android.text.TextUtils;

import com.fenverex.headline.constants.Url;
import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.UserLoginVO;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import api.LoginApi;
import api.NewsRequestHelper;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import retrofit2.Call;

import log.LogUtil;

public class TokenAuthenticator implements Authenticator {
    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        LogUtil.e(response.toString());
        try {
            if (response.request().url().url().toString().contains("v1/login/refresh")) {
                // Refresh failures end here, so the refresh request never triggers a refresh of
                // its own.
                LoginUtils.refreshTokenOverDue();
                return null;
            } else {
                // 本地未登录则进入登录页
                String token = LoginUtils.getToken();
                if (TextUtils.isEmpty(token)) {
                    LoginUtils.needLogin();
                    return null;
                } else {
                    // string() consumes the response body. A null or non-JSON body throws into the
                    // catch, and the method returns null.
                    BaseVO baseVO = new Gson().fromJson(response.body().string(), BaseVO.class);
                    // OkHttp calls this only for an HTTP 401, so the body's code decides: 402 and
                    // 403 force login, while 401 (an expired access token) goes on to the refresh.
                    if (baseVO.getCode() == 402 || baseVO.getCode() == 403) {
                        LoginUtils.needLogin();
                        return null;
                    }

                    // This rebuilds the shared RetrofitClient with Url.BASE_URL, replacing
                    // whatever base URL it held before.
                    LoginApi loginApi = RetrofitClient.getInstance().withBaseUrl(Url.BASE_URL).create(LoginApi.class);

                    // 刷新token
                    if (!TextUtils.isEmpty(LoginUtils.getRefreshToken())) {
                        Map<String, String> map = new HashMap<>();
                        map.put("refreshToken", LoginUtils.getRefreshToken());
                        Call<UserLoginVO> call = loginApi.refreshLogin(NewsRequestHelper.toJsonBody(map));
                        retrofit2.Response<UserLoginVO> refreshResponse = call.execute();
                        UserLoginVO userLoginVO = refreshResponse.body();
                        // A null body from the refresh call throws here and is handled by the
                        // catch, which gives up with null.
                        if (userLoginVO.getCode() == 403) {
                            LoginUtils.refreshTokenOverDue();
                            return null;
                        }
                        if (userLoginVO.getCode() == 0) {
                            String newToken = userLoginVO.getBody().getAccessToken();
                            LoginUtils.saveToken(userLoginVO.getBody().getAccessToken());
                            // Copying the original headers and then overriding Authorization keeps
                            // every other header of the failed request on the retry.
                            return response.request().newBuilder()
                                    .headers(response.request().headers())
                                    .header("Authorization", "Bearer " + newToken)
                                    .build();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for any other refresh result code, a missing refresh token or an exception.
        // Returning null lets the 401 response reach the caller.
        return null;
    }
}

/*
 * Checks each response for auth failures after the request has run. Status 417 always triggers the
 * login flow. On any URL except the token refresh endpoint, a 401 triggers one synchronous token
 * refresh and a single retry, and a 402 or 403 triggers login. On the refresh endpoint itself, any
 * status other than 200 triggers login; otherwise the response is returned unchanged.
 */
package app.http;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.network.ApiClient;

import com.fenverex.headline.util.LoginUtils;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.login.TokenDto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;

import log.LogUtil;

public class ExpiredInterceptor implements Interceptor {
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        LogUtil.e("ExpiredInterceptor intercept ");
        if (response.code() == 417) {
            LoginUtils.needLogin();
        } else if (!response.request().url().url().toString().contains("api/v1/deli_app_user/refresh_token")) {
            if (response.code() == 401) {
                String refreshToken = LoginUtils.getRefreshToken();
                Call<BaseDto<TokenDto>> baseDtoCall = ApiClient.INSTANCE.getLoginApi().refreshToken(refreshToken);
                // execute() runs the refresh on the current interceptor thread, so the original
                // call waits for it to finish.
                BaseDto<TokenDto> body = baseDtoCall.execute().body();
                if (body != null && body.getSuccess() && body.getBody() != null && !TextUtils.isEmpty(body.getBody().getAccessToken())) {
                    LoginUtils.saveToken(body.getBody());
                    request = chain.request().newBuilder()
                            .header("Authorization", body.getBody().getAccessToken())
                            .build();
                    // The 401 response is closed before the retry so its body and connection are
                    // released. In the client built by RetrofitClient, the retry still passes
                    // through RequestInterceptor, whose addHeaders sets Authorization again.
                    response.close();
                    return chain.proceed(request);
                } else {
                    LoginUtils.needLogin();
                }
            }

            // A failed refresh also falls through to here, but a 401 never matches, so only 402
            // and 403 trigger login.
            if (response.code() == 403 || response.code() == 402) {
                LoginUtils.needLogin();
            }
        } else {
            if (response.code() != 200) {
                LoginUtils.needLogin();
            }
        }


        return response;
    }
}

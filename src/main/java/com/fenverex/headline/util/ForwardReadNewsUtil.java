/*
 * Sends a record that an article was read or forwarded to the server as a fire-and-forget
 * asynchronous request; neither the response nor a failure is reported back to the caller.
 */
package com.fenverex.headline.util;

import network.ApiClient;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.LawnewsApi;
import com.fenverex.headline.vo.BaseVO;

import app.http.ApiClientFactory;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 功能 转发阅读直接调用此工具, 即可
 */
public class ForwardReadNewsUtil {

    public static void sendForward(String articleId, long read, String type, String isRecommend) {

        HashMap<String, String> params = new HashMap<>();
        params.put("articleId", articleId);
        // The params map holds only strings, so the numeric read value is converted here.
        params.put("read", String.valueOf(read));
        params.put("type", type);
        params.put("isRecommend", isRecommend);
        ApiClientFactory.createDefaultClient();
        LawnewsApi requestApi = ApiClient.getInstance().create(LawnewsApi.class);
        // The parameters travel as the request body built by ApiUtils.getRequestBody, not as query
        // parameters.
        final retrofit2.Call<BaseVO> call = requestApi.userReadNewsForward(ApiUtils.getRequestBody(params));
        // enqueue runs the request in the background and returns at once, and both callbacks are
        // empty, so the result is discarded.
        call.enqueue(new Callback<BaseVO>() {
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {

            }

            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {
            }
        });
    }
}

package com.fenverex.headline.util;

import network.ApiClient;

import com.fenverex.headline.api.ApiUtils;
import com.fenverex.headline.api.LawnewsApi;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.PointForwordSuccessEvent;
import com.fenverex.headline.vo.BaseVO;

import app.http.ApiClientFactory;

import java.util.HashMap;

import retrofit2.Callback;
import retrofit2.Response;

/**
 * 转发功能  直接调用此工具, 即可
 */
public class ForwardShareUtil {
    /**
     * Sends the share-forward request in the background and returns before the server answers.
     */
    public static void sendForward(String discussId, String category) {
        HashMap<String,String> params = new HashMap<>();
        params.put("discussId", discussId);
        params.put("category", category);
        ApiClientFactory.createDefaultClient();
        LawnewsApi requestApi = ApiClient.getInstance().create(LawnewsApi.class);

        final retrofit2.Call<BaseVO> call = requestApi.userShareForward(ApiUtils.getRequestBody(params));
        call.enqueue(new Callback<BaseVO>() {
            // Retrofit calls this for any HTTP status, errors included, so the points event is
            // posted with discussId and 1 only when the status and the body both report success.
            @Override
            public void onResponse(retrofit2.Call<BaseVO> call, Response<BaseVO> response) {
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    return;
                }
                // 更新个人中心积分信息
                BusProvider.getInstance().post(new PointForwordSuccessEvent(discussId,1));
            }

            // A network failure posts no event, so the personal center's points are not refreshed.
            @Override
            public void onFailure(retrofit2.Call<BaseVO> call, Throwable t) {

            }
        });
    }
}

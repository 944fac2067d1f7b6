/*
 * Declares one Retrofit GET on the root path "/", sending every entry of the given map as a query
 * parameter.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.AliVoiceVO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface AliyunApi {

    /**
     * 获取阿里云的token
     */
    @GET("/")
    Call<AliVoiceVO> getAliyunToken(@QueryMap Map<String, String> params);
}

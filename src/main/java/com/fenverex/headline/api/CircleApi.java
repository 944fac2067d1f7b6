/*
 * Declares the Retrofit POST calls for circle dynamic lists, special column lists and the detail
 * of each. Every call takes a prepared request body, such as one from ApiUtils.getRequestBody.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.CircleDynamicListVO;
import com.fenverex.headline.vo.CircleSpecialListVO;
import com.fenverex.headline.vo.DynamicDetailVO;
import com.fenverex.headline.vo.SpecialDetailVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

public interface CircleApi {

    /**
     * These paths have no leading slash, so Retrofit resolves them against the client's base URL.
     */
    @POST("v1/circle/dynamic_List")
    Call<CircleDynamicListVO> getCircleDynamicList(@Body RequestBody params);

    @POST("v1/circle/special_column_list")
    Call<CircleSpecialListVO> getCircleSpecialColumn(@Body RequestBody params);

    @POST("v1/circle/special_column_detail")
    Call<SpecialDetailVO> getCircleSpecialDetail(@Body RequestBody params);

    @POST("v1/circle/dynamic_detail")
    Call<DynamicDetailVO> getCircleDynamicDetail(@Body RequestBody params);

}

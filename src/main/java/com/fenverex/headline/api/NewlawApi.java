/*
 * Retrofit declarations for the law-list, region and business-opportunity calls, all with paths
 * relative to the base URL. getNewLawDetail puts the id into the path segment, which Retrofit
 * URL-encodes. getBusinessSearchList posts to v1/query/query, the same endpoint LawnewsApi uses
 * for getNewsQueryList and getDynamicSearch. Only the method the caller picks decides that the
 * reply is parsed as BusinessOpportunityResultVO.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.BusinessDetailVO;
import com.fenverex.headline.vo.BusinessOpportunityResultVO;
import com.fenverex.headline.vo.BusinessOpportunityVO;
import com.fenverex.headline.vo.NewlawDetailVO;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.ProvincesVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * Every call here returns a Call to execute or enqueue. For getProvincesList and getBusinesDetail,
 * Retrofit omits a query parameter whose value is null instead of sending it empty.
 */
public interface NewlawApi {
    /**
     * 获取最新法规列表
     */
    @POST("v1/laws/new_laws_list")
    Call<NewlawListVO> getNewLawList(@Body RequestBody params);

    /**
     * 获取法规详情
     */
    @GET("v1/laws/detail/{id}")
    Call<NewlawDetailVO> getNewLawDetail(@Path("id") String id);

    /**
     * 获取行政区划列表
     */
    @GET("v1/component/getTerritory")
    Call<ProvincesVO> getProvincesList(@Query("level") String level);

    /**
     * 获取商机列表
     */
    @POST("v1/business/businessList")
    Call<BusinessOpportunityVO> getBusinessList(@Body RequestBody params);


    /**
     * 商机搜索
     */
    @POST("v1/query/query")
    Call<BusinessOpportunityResultVO> getBusinessSearchList(@Body RequestBody params);

    /**
     * 商机详情
     */
    @GET("v1/business/businessDetail")
    Call<BusinessDetailVO> getBusinesDetail(@Query("id") String id);


}

package com.fenverex.headline.api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.ChannelListVO;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * 有关用户的初始化内容
 */
public interface MainNewsApi {
    /**
     * 获取行业和专题列表
     */
    @GET("v1/industry/all_related_industry_and_special")
    Call<IndustryAndSpecialVTwoListVO> getIndustryAndSpecial();

    /**
     * 获取用户相关的行业和专题列表
     */
    @GET("v1/industry/user_related_industry_and_special")
    Call<IndustryAndSpecialVTwoListVO> getUserIndustryAndSpecial();

    /**
     * 获取当前用户所有频道
     */
    @GET("v1/channel/query_personal")
    Call<ChannelListVO> getChannelPersonalList();

    /**
     * 获取所有频道列表
     */
    @GET("v1/channel/query_all")
    Call<ChannelListVO> getChannelAllList();

    /**
     * 删除频道
     */
    @POST("v1/channel/delete")
    Call<BaseVO> getChannelDelete(@Body RequestBody params);

    /**
     * 增加频道
     */
    @POST("v1/channel/add")
    Call<BaseVO> getChannelAdd(@Body RequestBody params);

    /**
     * 频道拖动
     */
    @POST("v1/channel/move")
    Call<BaseVO> getChannelMove(@Body RequestBody params);

    /**
     * 提交行业
     */
    @POST("v1/industry/user_operation_industry_and_special")
    Call<BaseVO> editIndustryAndSpecial(@Body RequestBody params);
}

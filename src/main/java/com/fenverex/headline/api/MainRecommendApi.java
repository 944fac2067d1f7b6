/*
 * Retrofit declarations for the news home page's recommendation calls. Both title lists share
 * MainRecommendListVO and differ only in endpoint (subscribed specials versus all specials), and
 * getMainNewLawRecommend parses into NewlawListVO, the same type NewlawApi.getNewLawList returns.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.MainRecommendListVO;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.NewsMainRecommendVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Each method returns an unexecuted Call that the caller must execute or enqueue, and a Call runs
 * at most once.
 */
public interface MainRecommendApi {
    /**
     * 新闻主页推荐下的内容
     */
    @POST("v1/recommend/recommend_list")
    Call<NewsMainRecommendVO> getMainRecommendList(@Body RequestBody params);

    /**
     * 新闻主页推荐标题
     */
    @GET("v1/recommend/subscribe_specialList")
    Call<MainRecommendListVO> getMainNewsRecommend();

    /**
     * 新闻主页推荐标题
     */
    @GET("v1/recommend/specialList")
    Call<MainRecommendListVO> getMainSpecialRecommend();

    /**
     * 新闻主页推荐最新法规
     */
    @POST("v1/recommend/new_laws")
    Call<NewlawListVO> getMainNewLawRecommend(@Body RequestBody params);
}

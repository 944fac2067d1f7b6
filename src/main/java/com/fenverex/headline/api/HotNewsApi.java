/*
 * Declares Retrofit calls for the hot news home list, news lists, topics, event timeline,
 * interactive votes and discussions. All but one POST a prepared request body. submitInteractVote
 * returns only BaseVO, while the others return a list or detail type.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;
import com.fenverex.headline.vo.HotNewsDisscussListVO;
import com.fenverex.headline.vo.HotTimeLineListVO;
import com.fenverex.headline.vo.HotVewsVoteVO;
import com.fenverex.headline.vo.HotlegalcaseInteractDetailVO;
import com.fenverex.headline.vo.MainNewsHotVO;
import com.fenverex.headline.vo.NewsTopicListVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface HotNewsApi {

    @POST("v1/hot_news/home_list")
    Call<MainNewsHotVO> getHotHomeList(@Body RequestBody params);

    @POST("v1/hot_news/news_list")
    Call<HotLegalCaseNewsListVO> getHotNewsList(@Body RequestBody params);

    @POST("v1/hot_news/show_all_topic")
    Call<NewsTopicListVO> getNewsTopicList(@Body RequestBody params);

    @POST("v1/hot_news/event_status")
    Call<HotTimeLineListVO> getHotTimeLineList(@Body RequestBody params);

    @POST("v1/hot_news/interaction")
    Call<HotVewsVoteVO> getInteractVoteList(@Body RequestBody params);

    @POST("v1/hot_news/user_choose")
    Call<BaseVO> submitInteractVote(@Body RequestBody params);

    @POST("v1/hot_news/discuss_list")
    Call<HotNewsDisscussListVO> getDiscuss(@Body RequestBody params);

    /**
     * The only GET here: the discussion id travels as a query parameter rather than in a body.
     */
    @GET("v1/hot_news/discuss_detail")
    Call<HotlegalcaseInteractDetailVO> getDiscussDetail(@Query("discussId") String discussId);
}

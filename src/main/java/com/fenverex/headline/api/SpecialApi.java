/*
 * Declares POST endpoints whose Calls send a caller-built RequestBody and parse the reply into one
 * view object per screen section: the topic list, new-law detail and its tabs, and the big-special
 * list, description, timeline, laws, newest items and expert reading.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.MainNewLawDetailVO;
import com.fenverex.headline.vo.MainNewLawVO;
import com.fenverex.headline.vo.MainSpecialListVO;
import com.fenverex.headline.vo.MajorcasePointListVO;
import com.fenverex.headline.vo.NewLawDetailLawVO;
import com.fenverex.headline.vo.NewLawDetailNewsVO;
import com.fenverex.headline.vo.NewLawDetailPointVO;
import com.fenverex.headline.vo.NewLawDetailTimelineVO;
import com.fenverex.headline.vo.SpecialDescVO;
import com.fenverex.headline.vo.SpecialLawsListVO;
import com.fenverex.headline.vo.SpecialNewsListVO;
import com.fenverex.headline.vo.SpecialTimeLineVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * Retrofit service for the topic, new-law and big-special screens; every call posts a RequestBody body.
 */
public interface SpecialApi {

    /**
     * Because of the leading slash, Retrofit resolves this path from the host root and drops any
     * path segment of the base URL, unlike the relative paths below.
     */
    @POST("/v1/topic/list")
    Call<MainNewLawVO> getMainNewLawList(@Body RequestBody params);

    @POST("v1/new_laws/detail")
    Call<MainNewLawDetailVO> getMainNewLawDetail(@Body RequestBody params);

    /**
     * The four tab_detail methods share the same path and HTTP method, so whatever selects the
     * timeline, point, law or news tab must travel in the body. Each method only fixes the type
     * the reply is parsed into.
     */
    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailTimelineVO> getMainNewLawDetailListTimeline(@Body RequestBody params);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailPointVO> getMainNewLawDetailListPoint(@Body RequestBody params);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailLawVO> getMainNewLawDetailListLaw(@Body RequestBody params);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailNewsVO> getMainNewLawDetailListNews(@Body RequestBody params);

    @POST("v1/big_special/big_special_list")
    Call<MainSpecialListVO> getMainBigSpecialList(@Body RequestBody params);

    @POST("v1/big_special/detail_desc")
    Call<SpecialDescVO> getMainBigSpecialDesc(@Body RequestBody params);

    @POST("v1/big_special/detail_timeline")
    Call<SpecialTimeLineVO> getBigSpecialTimeLine(@Body RequestBody params);

    @POST("v1/big_special/detail_laws")
    Call<SpecialLawsListVO> getBigSpecialLaws(@Body RequestBody params);

    @POST("v1/big_special/detail_newest")
    Call<SpecialNewsListVO> getBigSpecialNewsList(@Body RequestBody params);

    @POST("v1/big_special/expert_read")
    Call<MajorcasePointListVO> getBigSpecialExpertReadList(@Body RequestBody params);
}

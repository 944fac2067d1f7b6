/*
 * Declares Retrofit calls for collection folders, collected items, collection search and browsing
 * history. The POST calls take a prepared body, and the GET calls send either nothing or a single
 * query value. Every call that changes data returns BaseVO.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyCollectDetailListVO;
import com.fenverex.headline.vo.MyCollectDirListVO;
import com.fenverex.headline.vo.MyHistoryListVO;
import com.fenverex.headline.vo.SearchCollectListVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface CollectApi {

    @GET("v1/collect/dir_list")
    Call<MyCollectDirListVO> getMyCollectDirList();

    @POST("v1/collect/collect_list")
    Call<MyCollectDetailListVO> myCollectList(@Body RequestBody params);

    @POST("v1/collect/add_dir")
    Call<BaseVO> createCollectDir(@Body RequestBody params);


    @POST("v1/collect/update_dir")
    Call<BaseVO> updateCollectDir(@Body RequestBody params);

    @POST("v1/collect/delete_dir")
    Call<BaseVO> deleteCollectDir(@Body RequestBody params);

    @POST("v1/collect/delete")
    Call<BaseVO> deleteCollectDetail(@Body RequestBody params);

    @POST("v1/collect/transfer")
    Call<BaseVO> collectDetailTransfer(@Body RequestBody params);

    /**
     * Used by ApiUtils.requestCollectDeleteNormal; its path sits under user_behavior rather than
     * collect, unlike the folder and item calls around it.
     */
    @POST("v1/user_behavior/collect_delete_v1")
    Call<BaseVO> doUserCollectDeleteNews(@Body RequestBody params);

    /**
     * 添加收藏
     */
    @POST("v1/user_behavior/collect_add_v1")
    Call<BaseVO> addToCollectDir(@Body RequestBody params);

    /**
     * queryText is sent as a URL query parameter, and Retrofit leaves the parameter out when the
     * value is null.
     */
    @GET("v1/collect/query_collect")
    Call<SearchCollectListVO> collectSearch(@Query("queryText") String queryText);

    /**
     * 历史浏览-获取列表
     */
    @GET("v1/history_record/list")
    Call<MyHistoryListVO> getHistoryList();

    /**
     * 历史浏览-删除列表
     */
    @GET("v1/history_record/delete_history")
    Call<BaseVO> deleteHistoryList();

}

/*
 * Retrofit interface for collection folders, collected items and browsing history. POST methods
 * take a caller-built RequestBody. GET methods send either no parameters or a single query
 * parameter. Each method returns an unsent Call whose response body is parsed into the named VO
 * type.
 */
package api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.MyCollectDetailListVO;
import com.fenverex.headline.vo.MyCollectDirListVO;
import com.fenverex.headline.vo.MyHistoryListVO;
import com.fenverex.headline.vo.SearchCollectListVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 收藏模块接口
 */
public interface CollectApi {

    @POST("v1/collect/update_dir")
    Call<BaseVO> updateDir(@Body RequestBody requestBody);

    /**
     * History is deleted through a GET with no parameters, and nothing here stops repeated calls.
     */
    @GET("v1/history_record/delete_history")
    Call<BaseVO> clearHistory();

    /**
     * keyword travels as the URL-encoded queryText parameter, and Retrofit leaves the parameter
     * out when keyword is null.
     */
    @GET("v1/collect/query_collect")
    Call<SearchCollectListVO> queryCollect(@Query("queryText") String keyword);

    /**
     * This path sits under user_behavior with a _v1 suffix, like cancelCollect, while the other
     * item endpoints sit under v1/collect.
     */
    @POST("v1/user_behavior/collect_add_v1")
    Call<BaseVO> addCollect(@Body RequestBody requestBody);

    @POST("v1/collect/delete_dir")
    Call<BaseVO> deleteDir(@Body RequestBody requestBody);

    /**
     * NewsRequestHelper.requestCollectCancel uses this endpoint.
     */
    @POST("v1/user_behavior/collect_delete_v1")
    Call<BaseVO> cancelCollect(@Body RequestBody requestBody);

    @POST("v1/collect/transfer")
    Call<BaseVO> transferCollect(@Body RequestBody requestBody);

    @POST("v1/collect/delete")
    Call<BaseVO> deleteCollect(@Body RequestBody requestBody);

    @POST("v1/collect/collect_list")
    Call<MyCollectDetailListVO> listCollectDetails(@Body RequestBody requestBody);

    /**
     * Both list calls send no parameters, so the server decides the scope and paging.
     */
    @GET("v1/history_record/list")
    Call<MyHistoryListVO> listHistory();

    @POST("v1/collect/add_dir")
    Call<BaseVO> addDir(@Body RequestBody requestBody);

    @GET("v1/collect/dir_list")
    Call<MyCollectDirListVO> listCollectDirs();
}

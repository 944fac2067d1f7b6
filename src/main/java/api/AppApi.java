/*
 * Declares four Retrofit calls, each answered by a BaseVO. Liking a comment and withdrawing the
 * like send commentId and type as GET query parameters, while following a special and cancelling
 * it post a RequestBody the caller builds.
 */
package api;

import com.fenverex.headline.vo.BaseVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The comment-like and special-follow calls of NewsRequestHelper, on the endpoints HeadlineApi
 * declares for them.
 */
public interface AppApi {
    @GET("v1/comment/like_comment")
    Call<BaseVO> likeComment(
            @Query("commentId") String commentId,
            @Query("type") String type);

    @GET("v1/comment/chancel_like_comment")
    Call<BaseVO> cancelLikeComment(
            @Query("commentId") String commentId,
            @Query("type") String type);

    @POST("v1/user_behavior/user_focus_special")
    Call<BaseVO> focusSpecial(@Body RequestBody requestBody);

    @POST("v1/user_behavior/cancel_focus_special")
    Call<BaseVO> cancelFocusSpecial(@Body RequestBody requestBody);
}

/*
 * Fetches a page of the blog timeline by GET, sending sinceId, maxId and count as query
 * parameters.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.LawBlogListVO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LawblogApi {

    @GET("v1/blogs/home_timeline")
    Call<LawBlogListVO> getLawblogList(@Query("sinceId") long sinceId, @Query("maxId") long maxId, @Query("count") long count);
}

/*
 * Retrofit interface for four POST endpoints under v1/circle, each taking a caller-built
 * RequestBody and returning a Call that is sent only when executed or enqueued.
 */
package api;

import com.fenverex.headline.vo.CircleDynamicListVO;
import com.fenverex.headline.vo.CircleSpecialListVO;
import com.fenverex.headline.vo.DynamicDetailVO;
import com.fenverex.headline.vo.SpecialDetailVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CircleApi {

    /**
     * Retrofit sends the path as written, so the mixed-case segment must stay exactly as the
     * server expects.
     */
    @POST("v1/circle/dynamic_List")
    Call<CircleDynamicListVO> fetchDynamicList(@Body RequestBody reqeustBody);

    @POST("v1/circle/special_column_list")
    Call<CircleSpecialListVO> fetchSpecialList(@Body RequestBody reqeustBody);

    @POST("v1/circle/dynamic_detail")
    Call<DynamicDetailVO> fetchDynamicDetail(@Body RequestBody reqeustBody);

    @POST("v1/circle/special_column_detail")
    Call<SpecialDetailVO> fetchSpecialDetail(@Body RequestBody reqeustBody);

}

/*
 * Declares the Retrofit calls for new-law detail pages and topic lists. Each method posts a
 * caller-built RequestBody and parses the reply into the type its signature names.
 */
package api;

import com.fenverex.headline.vo.MainNewLawDetailVO;
import com.fenverex.headline.vo.MainNewLawVO;
import com.fenverex.headline.vo.NewLawDetailLawVO;
import com.fenverex.headline.vo.NewLawDetailNewsVO;
import com.fenverex.headline.vo.NewLawDetailPointVO;
import com.fenverex.headline.vo.NewLawDetailTimelineVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NewLawApi {
    /**
     * Four methods share tab_detail. Only the declared type decides how a reply is parsed, so the
     * caller must use the method matching the tab it asked for.
     */
    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailNewsVO> getNewsTab(@Body RequestBody requestBody);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailTimelineVO> getTimelineTab(@Body RequestBody requestBody);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailPointVO> getPointTab(@Body RequestBody requestBody);

    @POST("v1/new_laws/detail")
    Call<MainNewLawDetailVO> getLawDetail(@Body RequestBody requestBody);

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, ignoring
     * any path on that URL.
     */
    @POST("/v1/topic/list")
    Call<MainNewLawVO> listTopics(@Body RequestBody requestBody);

    @POST("v1/new_laws/tab_detail")
    Call<NewLawDetailLawVO> getLawTab(@Body RequestBody requestBody);
}

/*
 * Retrofit interface with one GET to the root path that sends every map entry as a query
 * parameter.
 */
package api;

import com.fenverex.headline.vo.AliVoiceVO;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * 语音接口
 */
public interface AliVoiceApi {
    @GET("/")
    Call<AliVoiceVO> fetchVoice(@QueryMap Map<String, String> params);
}

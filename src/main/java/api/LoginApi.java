/*
 * Declares one Retrofit call that posts a RequestBody to v1/login/refresh and reads a UserLoginVO.
 */
package api;

import com.fenverex.headline.vo.UserLoginVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LoginApi {

  //刷新登录
  @POST("v1/login/refresh")
  Call<UserLoginVO> refreshLogin(
      @Body RequestBody requestBody);
}

/*
 * Declares Retrofit calls that read the full and the user-linked industry-and-special lists, both
 * as IndustryAndSpecialVTwoListVO. The remaining calls change the user's industries and channels
 * by posting a RequestBody.
 */
package api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.IndustryAndSpecialVTwoListVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The four writing methods return only BaseVO rather than a list type. The two GET methods take no
 * arguments.
 */
public interface IndustryChannelApi {

	//操作行业专题频道
	@POST("v1/industry/user_operation_industry_and_special")
	Call<BaseVO> updateUserIndustries(
		@Body RequestBody requestBody);

	//获取所有行业和专题
	@GET("v1/industry/all_related_industry_and_special")
	Call<IndustryAndSpecialVTwoListVO> getAllRelatedIndustries();

	//获取用户关联的行业和专题
	@GET("v1/industry/user_related_industry_and_special")
	Call<IndustryAndSpecialVTwoListVO> getUserRelatedIndustries();

	//添加频道
	@POST("v1/channel/add")
	Call<BaseVO> addChannel(
		@Body RequestBody requestBody);

	//删除频道
	@POST("v1/channel/delete")
	Call<BaseVO> deleteChannel(
		@Body RequestBody requestBody);

	//移动频道
	@POST("v1/channel/move")
	Call<BaseVO> moveChannel(
		@Body RequestBody requestBody);
}

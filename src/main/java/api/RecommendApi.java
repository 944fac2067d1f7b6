package api;

import com.fenverex.headline.vo.MainRecommendListVO;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.NewsMainRecommendVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * getSpecialList takes no arguments, while the other two post a RequestBody body. getNewLaws reads
 * NewlawListVO, the same type BusinessApi.getNewLawsList reads from another path.
 */
public interface RecommendApi {

	//频道主页顶部推荐接口
	@POST("v1/recommend/recommend_list")
	Call<NewsMainRecommendVO> getRecommendList(
		@Body RequestBody requestBody);

	//主页专题接口
	@GET("v1/recommend/specialList")
	Call<MainRecommendListVO> getSpecialList();

	/**
	 * 新法速递
	 */
	@POST("v1/recommend/new_laws")
	Call<NewlawListVO> getNewLaws(
		@Body RequestBody requestBody);

}

/*
 * Declares Retrofit endpoints for region lookup, business-opportunity list, detail and search, and
 * new-law list and detail. Each method returns a Call, and its relative path resolves against the
 * base URL of the Retrofit instance that builds the interface.
 */
package api;

import com.fenverex.headline.vo.BusinessDetailVO;
import com.fenverex.headline.vo.BusinessOpportunityResultVO;
import com.fenverex.headline.vo.BusinessOpportunityVO;
import com.fenverex.headline.vo.NewlawDetailVO;
import com.fenverex.headline.vo.NewlawListVO;
import com.fenverex.headline.vo.ProvincesVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The GET methods pass their single String as a query or path value. The list and search methods
 * post a caller-built RequestBody unchanged. queryBusinessOpportunities shares v1/query/query with
 * two HeadlineApi methods that read other result types.
 */
public interface BusinessApi {

  // 省市区域接口
  @GET("v1/component/getTerritory")
  Call<ProvincesVO> getTerritories(
      @Query("level") String level);

  // 商机详情接口
  @GET("v1/business/businessDetail")
  Call<BusinessDetailVO> getBusinessDetail(
      @Query("id") String id);

  // 新法速递列表
  @POST("v1/laws/new_laws_list")
  Call<NewlawListVO> getNewLawsList(
      @Body RequestBody body);

  // 新法详情接口
  @GET("v1/laws/detail/{id}")
  Call<NewlawDetailVO> getLawDetail(
      @Path("id") String id);

  //商机列表
  @POST("v1/business/businessList")
  Call<BusinessOpportunityVO> getBusinessList(
      @Body RequestBody body);

  // 商机搜索接口
  @POST("v1/query/query")
  Call<BusinessOpportunityResultVO> queryBusinessOpportunities(
      @Body RequestBody body);
}

/*
 * Declares the Retrofit endpoints behind the headline screens: viewpoints and focus topics,
 * industry identity and subscriptions, news and law detail, comments, search and suggestions,
 * weather and cities, dynamics, user-behavior logging, sharing, AI search conditions and the
 * example base. Each method returns a Call whose relative path resolves against the Retrofit base
 * URL. Some paths are declared more than once with different result types.
 * v1/focus_model/tab_detail appears four times, for the news, law, viewpoint and timeline tabs,
 * and v1/query/query appears as both searchQuery and queryDynamicResults. The caller must pick the
 * declaration whose type matches the response it expects.
 */
package api;

import com.fenverex.headline.vo.AiRuleListVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.DemoDataVO;
import com.fenverex.headline.vo.DynamicItemDetailVO;
import com.fenverex.headline.vo.DynamicListVO;
import com.fenverex.headline.vo.DynamicResultVO;
import com.fenverex.headline.vo.DynamicTypeVO;
import com.fenverex.headline.vo.FocusDetailLawVO;
import com.fenverex.headline.vo.FocusDetailNewsListVO;
import com.fenverex.headline.vo.FocusDetailPointListVO;
import com.fenverex.headline.vo.FocusDetailTimelineVO;
import com.fenverex.headline.vo.HotNewsDateVO;
import com.fenverex.headline.vo.HotNewsListSearchVO;
import com.fenverex.headline.vo.IndustryAndSpecialListVO;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.LawNewsDetailRecommendVO;
import com.fenverex.headline.vo.LawnewsCommentMoreVO;
import com.fenverex.headline.vo.LawnewsDetailVO;
import com.fenverex.headline.vo.LawnewsListVO;
import com.fenverex.headline.vo.LawsReportListVO;
import com.fenverex.headline.vo.LocalCityListVO;
import com.fenverex.headline.vo.MainFocusDetailVO;
import com.fenverex.headline.vo.MainFocusModelListVO;
import com.fenverex.headline.vo.MainMajorcaseMoreListVO;
import com.fenverex.headline.vo.MyLocalNewsListVO;
import com.fenverex.headline.vo.NewsCommentListVO;
import com.fenverex.headline.vo.NewsIndustryListVO;
import com.fenverex.headline.vo.NewsListVO;
import com.fenverex.headline.vo.ZalvoZoDetailVO;
import com.fenverex.headline.vo.PointMainCheckVO;
import com.fenverex.headline.vo.PointMainlistVO;
import com.fenverex.headline.vo.ReadCountAllVO;
import com.fenverex.headline.vo.SearchBrandListVO;
import com.fenverex.headline.vo.SearchExecutiveInputVO;
import com.fenverex.headline.vo.SearchFileInputVO;
import com.fenverex.headline.vo.SearchPatentListVO;
import com.fenverex.headline.vo.SearchResultVTwoVO;
import com.fenverex.headline.vo.SearchTextListVO;
import com.fenverex.headline.vo.UserIndustryListVO;
import com.fenverex.headline.vo.WeatherDataVO;
import com.fenverex.headline.vo.WxSmallProgramVO;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit passes an okhttp RequestBody through unchanged, so any method that takes one sends it
 * with whatever media type the caller gave it. GET methods carry their arguments as query strings,
 * and Retrofit leaves a null String argument out of the URL. getDynamicsPage reads HotNewsDateVO
 * from the hot_news max_and_min_time path. Liking and unliking a comment are GETs with commentId
 * and type, while adding a comment posts a body through coverComment.
 */
public interface HeadlineApi {

	//锦卫观点案件专题更多列表接口
	@POST("v1/viewpoint/list")
	Call<PointMainlistVO> getViewpointList(
		@Body RequestBody requestBody);

	//锦卫观点案件专题更多列表接口
	@POST("v1/viewpoint/focus_list")
	Call<PointMainlistVO> getFocusViewpoints(
		@Body RequestBody requestBody);

	//锦卫观点案件专题内页接口
	@POST("v1/focus_model/detail")
	Call<MainFocusDetailVO> getFocusDetail(
		@Body RequestBody requestBody);

	//热点案件更多列表接口
	@POST("v1/hot_news/more_hot_new_list")
	Call<MainMajorcaseMoreListVO> getMoreHotNewsList(
		@Body RequestBody requestBody);

	//资讯专栏
	@POST("v1/focus_model/tab_detail")
	Call<FocusDetailNewsListVO> getFocusTabNews(
		@Body RequestBody requestBody);

	//法条专题专栏
	@POST("v1/focus_model/tab_detail")
	Call<FocusDetailLawVO> getFocusTabLaw(
		@Body RequestBody requestBody);

	//锦卫观点专栏
	@POST("v1/focus_model/tab_detail")
	Call<FocusDetailPointListVO> getFocusTabPoints(
		@Body RequestBody requestBody);

	//时间轴专栏
	@POST("v1/focus_model/tab_detail")
	Call<FocusDetailTimelineVO> getFocusTabTimeline(
		@Body RequestBody requestBody);

	//专题专栏列表接口
	@POST("v1/focus_model/list")
	Call<MainFocusModelListVO> getFocusModelList(
		@Body RequestBody requestBody);


	//选择机构或行业身份接口
	@POST("v1/industry/user_choose_identity_and_like_industry")
	Call<BaseVO> chooseIndustryIdentity(
		@Body RequestBody requestBody);

	//查看用户身份和行业接口
	@GET("v1/industry/show_user_identity")
	Call<UserIndustryListVO> getUserIdentityIndustries();

	//查看所有行业和专题
	@GET("v1/industry/industry_list")
	Call<NewsIndustryListVO> getIndustryList();

	//用户行业订阅
	@POST("v1/industry/subscription")
	Call<BaseVO> subscribeIndustry(
		@Body RequestBody requestBody);

	//取消用户行业订阅
	@POST("v1/industry/cancel_subscription")
	Call<BaseVO> cancelIndustrySubscription(
		@Body RequestBody requestBody);


	//出报列表接口
	@POST("v1/laws_report/report_list")
	Call<LawsReportListVO> getLawsReports(
		@Body RequestBody requestBody);

	//本地资讯接口
	@POST("v1/place/area_news_list")
	Call<MyLocalNewsListVO> getAreaNewsList(
		@Body RequestBody requestBody);

	//点赞评论
	@GET("v1/comment/like_comment")
	Call<BaseVO> likeComment(
		@Query("commentId") String commentId,
		@Query("type") String type);

	//取消点赞评论
	@GET("v1/comment/chancel_like_comment")
	Call<BaseVO> cancelLikeComment(
		@Query("commentId") String commentId,
		@Query("type") String type);

	//请求搜索框联想词
	@GET("v1/query/query_related_text")
	Call<SearchTextListVO> getRelatedQueryText(
		@Query("keyword") String keyword);

	//动态搜索框智能提示接口
	@POST("v1/query/smart_query_suggest")
	Call<SearchTextListVO> getSmartQuerySuggest(
		@Body RequestBody requestBody);

	//取消关注公众号
	@GET("v1/user_behavior/user_cancle_focus_wx_public")
	Call<BaseVO> cancelFocusWxPublic(
		@Query("wxPublicId") String wxPublicId);

	//关注公众号
	@GET("v1/user_behavior/user_focus_wx_public")
	Call<BaseVO> focusWxPublic(
		@Query("wxPublicId") String wxPublicId);

	//是否已关注公众号
	@GET("v1/viewpoint/is_has_focus_wx_public_list")
	Call<PointMainCheckVO> checkFocusWxPublicList();

	//锦卫观点详情
	@POST("v1/viewpoint/detailV1")
	Call<LawnewsDetailVO> getViewpointDetailV1(
		@Body RequestBody requestBody);

	//观点详情
	@POST("v1/jianwei/viewpoint/detail")
	Call<LawnewsDetailVO> getJianweiViewpointDetail(
		@Body RequestBody requestBody);

	//资讯列表
	@POST("v1/news/news_list")
	Call<NewsListVO> getNewsListByRequest(
		@Body RequestBody requestBody);

	//智能语义搜索
	@POST("v1/query/query")
	Call<SearchResultVTwoVO> searchQuery(
		@Body RequestBody requestBody);

	//锦卫观点详情(新)
	@POST("v1/viewpoint/detailV2")
	Call<LawnewsDetailVO> getViewpointDetailV2(
		@Body RequestBody requestBody);

	//资讯专题列表
	@POST("v1/news/special_news_list")
	Call<LawnewsListVO> getSpecialNewsList(
		@Body RequestBody requestBody);

	//法条详情
	@GET("v1/new_laws/new_laws_article_detail")
	Call<LawnewsDetailVO> getNewLawsArticleDetail(
		@Query("newLawsNewsId") String newLawsNewsId);

	//锦卫资讯详情
	@GET("v1/news/detail")
	Call<LawnewsDetailVO> getNewsDetail(
		@Query("newsId") String newsId);

	//资讯详情推荐列表
	@GET("v1/news/detail_news_list")
	Call<LawNewsDetailRecommendVO> getDetailNewsRecommend(
		@Query("newsId") String newsId);

	//添加评论接口
	@POST("v1/comment/cover_comment")
	Call<LawNewsCommentResultVO> coverComment(
		@Body RequestBody requestBody);

	//获取一级评论
	@POST("v1/comment/first_comment")
	Call<NewsCommentListVO> getFirstComments(
		@Body RequestBody requestBody);

	//查看更多评论
	@POST("v1/comment/more_comment")
	Call<LawnewsCommentMoreVO> getMoreComments(
		@Body RequestBody requestBody);

	//公众号观点列表
	@POST("v1/viewpoint/wx_public_viewpoint_list")
	Call<ZalvoZoDetailVO> getWxPublicViewpoints(
		@Body RequestBody requestBody);

	//热点案件搜索接口
	@POST("v1/query/news_hot_query")
	Call<HotNewsListSearchVO> searchHotNews(
		@Body RequestBody requestBody);

	//专利搜索
	@POST("v1/patent/wildcard_all")
	Call<SearchPatentListVO> searchPatents(
		@Body RequestBody requestBody);

	//商标搜索
	@POST("v1/trademark/wildcard_all")
	Call<SearchBrandListVO> searchTrademarks(
		@Body RequestBody requestBody);

	//行业和专题列表
	@GET("v1/industry/list")
	Call<IndustryAndSpecialListVO> searchIndustry();

	//搜索联想词
	@POST("v1/pd/suggest_all")
	Call<SearchFileInputVO> suggestFiles(
		@Body RequestBody requestBody);

	//天气
	@GET("v1/place/weather")
	Call<WeatherDataVO> getWeather(
		@Query("city") String city);

	//城市列表
	@GET("v1/place/city_list")
	Call<LocalCityListVO> getCityList();

	//高管搜索联想
	@POST("v1/ap/suggest_all")
	Call<SearchExecutiveInputVO> suggestExecutives(
		@Body RequestBody requestBody);

	//动态分类列表
	@GET("v1/dynamics/dynamicsCategoryList")
	Call<DynamicTypeVO> getDynamicCategories();

	//动态详情
	@GET("v1/dynamics/dynamicsDetail")
	Call<DynamicItemDetailVO> getDynamicDetail(
		@Query("id") String id);

	//热点案件最早和最晚时间
	@GET("v1/hot_news/max_and_min_time")
	Call<HotNewsDateVO> getDynamicsPage();

	//动态数据
	@POST("v1/dynamics/dynamicsPageList")
	Call<DynamicListVO> getDynamicsPageList(
		@Body RequestBody requestBody);

	//动态搜索接口
	@POST("v1/query/query")
	Call<DynamicResultVO> queryDynamicResults(
		@Body RequestBody requestBody);

	//注册浏览量
	@POST("v1/user_behavior/read_count")
	Call<ReadCountAllVO> getReadCount(
		@Body RequestBody requestBody);

	//注册分享
	@POST("v1/user_behavior/forward")
	Call<BaseVO> reportForward(
		@Body RequestBody requestBody);

	//记录推荐页阅读
	@POST("v1/report/recommend_read_log")
	Call<BaseVO> reportRecommendRead(
		@Body RequestBody requestBody);

	//记录资讯不喜欢
	@POST("v1/report/un_like_log")
	Call<BaseVO> reportUnlike(
		@Body RequestBody requestBody);

	//小程序分享详情
	@POST("v1/share/share_detail")
	Call<WxSmallProgramVO> getShareDetail(
		@Body RequestBody requestBody);

	//AI检索检索条件
	@POST("api/v1/gptIm/ai_case_search_law_condition_query_list")
	Call<AiRuleListVO> searchAiCaseRules(
		@Body RequestBody requestBody);

	//范例库收藏接口
	@POST("v1/exampleBase/saveExample")
	Call<BaseBooleanVo> saveExample(
		@Body RequestBody requestBody);

	//范例库删除接口
	@HTTP(method="GET",path="v1/exampleBase/deleteExample/{exampleId}")
	Call<BaseBooleanVo> deleteExample(
		@Path("exampleId") int exampleId);


	@GET("v1/exampleBase/selectExample")
	Call<DemoDataVO> selectExample();




	//用户添加专题关注
	@POST("v1/user_behavior/user_focus_special")
	Call<BaseVO> focusSpecial(
		@Body RequestBody requestBody);
	//用户取消专题关注
	@POST("v1/user_behavior/cancel_focus_special")
	Call<BaseVO> cancelFocusSpecial(
		@Body RequestBody requestBody);

	// The industry list as the label screen reads it (same endpoint as getIndustryList).
	@GET("v1/industry/industry_list")
	Call<IndustryAndSpecialListVO> getIndustries();
}

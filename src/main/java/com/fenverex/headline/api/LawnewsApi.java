package com.fenverex.headline.api;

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
import com.fenverex.headline.vo.HotLegalCaseNewsListVO;
import com.fenverex.headline.vo.HotNewsDateVO;
import com.fenverex.headline.vo.HotNewsListSearchVO;
import com.fenverex.headline.vo.IndustryAndSpecialListVO;
import com.fenverex.headline.vo.LawNewsCommentResultVO;
import com.fenverex.headline.vo.LawNewsDetailRecommendVO;
import com.fenverex.headline.vo.LawnewsCommentMoreVO;
import com.fenverex.headline.vo.LawnewsDetailVO;
import com.fenverex.headline.vo.LawnewsListVO;
import com.fenverex.headline.vo.LawnewsSpecialListVO;
import com.fenverex.headline.vo.LawsReportListVO;
import com.fenverex.headline.vo.LocalCityListVO;
import com.fenverex.headline.vo.MainFocusDetailVO;
import com.fenverex.headline.vo.MainFocusModelListVO;
import com.fenverex.headline.vo.MainMajorcaseListVO;
import com.fenverex.headline.vo.MainMajorcaseMoreDetailVO;
import com.fenverex.headline.vo.MainMajorcaseMoreListVO;
import com.fenverex.headline.vo.MajorcasePointListVO;
import com.fenverex.headline.vo.MajorcaseTimelineVO;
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

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

/**
 * 新闻资讯相关API
 */
public interface LawnewsApi {

    //动态类型
    @GET("v1/dynamics/dynamicsCategoryList")
    Call<DynamicTypeVO> getDynamicType();

    //动态列表
    @POST("v1/dynamics/dynamicsPageList")
    Call<DynamicListVO> getDynamicList(@Body RequestBody params);

    /**
     * 根据ID获取动态详情
     * @param id 动态ID
     */
    @GET("v1/dynamics/dynamicsDetail")
    Call<DynamicItemDetailVO> getDynamicDetail(@Query("id") String id);

    /**
     * 获取系统天气接口
     */
    @GET("v1/place/weather")
    Call<WeatherDataVO> getCityWeather(@Query("city") String city);

    /**
     * 获取城市列表
     */
    @GET("v1/place/city_list")
    Call<LocalCityListVO> getCityList();

    /**
     * 获取用户本地关注城市最新动态
     */
    @POST("v1/place/area_news_list")
    Call<MyLocalNewsListVO> getAreaRecommendList(@Body RequestBody params);

    /**
     * 查询示例列表
     */
    @GET("v1/exampleBase/selectExample")
    Call<DemoDataVO> getDemoListData();

    /**
     * 在线增加一条记录
     */
    @POST("v1/exampleBase/saveExample")
    Call<BaseBooleanVo> addDemoItem(@Body RequestBody params);

    /**
     * 清除一条信息
     */
    @HTTP(method = "GET", path = "v1/exampleBase/deleteExample/{exampleId}")
    Call<BaseBooleanVo> deleteDemoItem(@Path("exampleId") int id);

    /**
     * 更新用户根据点赞 行业列表和身份列表
     */
    @POST("v1/industry/user_choose_identity_and_like_industry")
    Call<BaseVO> setIdentityLike(@Body RequestBody params);

    /**
     * 添加核心关注公众号
     */
    @GET("v1/user_behavior/user_focus_wx_public")
    Call<BaseVO> focusPointUser(@Query("wxPublicId") String wxPublicId);

    /**
     * 用户页取消一个关注公众号
     */
    @GET("v1/user_behavior/user_cancle_focus_wx_public")
    Call<BaseVO> unfocusPointUser(@Query("wxPublicId") String wxPublicId);

    /**
     * 获取关注数和阅读数
     */
    @POST("v1/user_behavior/read_count")
    Call<ReadCountAllVO> getReadCount(@Body RequestBody params);

    /**
     * 获取用户身份和行业列表
     */
    @GET("v1/industry/show_user_identity")
    Call<UserIndustryListVO> getUserIndustryList();

    /**
     * 一级评论
     */
    @POST("v1/comment/first_comment")
    Call<NewsCommentListVO> getNewsCommentList(@Body RequestBody params);

    /**
     * 分页
     */
    @POST("v1/comment/more_comment")
    Call<LawnewsCommentMoreVO> getNewsCommentMoreList(@Body RequestBody params);

    /**
     * 添加评论
     */
    @POST("v1/comment/cover_comment")
    Call<LawNewsCommentResultVO> newsCoverComment(@Body RequestBody params);

    /**
     * 评论点赞
     */
    @GET("v1/comment/like_comment")
    Call<BaseVO> commentLike(@Query("commentId") String commentId, @Query("type") String type);

    /**
     * 撤销评论点赞 commentCancelLike
     */
    @GET("v1/comment/chancel_like_comment")
    Call<BaseVO> commentCancelLike(@Query("commentId") String commentId, @Query("type") String type);

    /**
     * 分享
     */
    @POST("v1/user_behavior/forward")
    Call<BaseVO> userShareForward(@Body RequestBody params);

    /**
     * 阅读上报
     */
    @POST("v1/report/recommend_read_log")
    Call<BaseVO> userReadNewsForward(@Body RequestBody params);

    /**
     * 删除 上报
     */
    @POST("v1/report/un_like_log")
    Call<BaseVO> userDeleteNews(@Body RequestBody params);

    /**
     * 专题关注
     */
    @POST("v1/user_behavior/user_focus_special")
    Call<BaseVO> getSpecialFocus(@Body RequestBody params);

    /**
     * 专题取消关注
     */
    @POST("v1/user_behavior/cancel_focus_special")
    Call<BaseVO> getSpecialFocusCancel(@Body RequestBody params);

    /**
     * 专题列表
     */
    @POST("v1/news/special_list")
    Call<LawnewsSpecialListVO> getSpecialList(@Body RequestBody params);

    /**
     * 专题下资讯列表
     */
    @POST("v1/news/special_news_list")
    Call<LawnewsListVO> getSpecialNewsList(@Body RequestBody params);

    /**
     * 获取行业和专题列表
     */
    @GET("v1/industry/list")
    Call<IndustryAndSpecialListVO> getIndustryAndSpecialList();

    /**
     * 订阅行业
     */
    @POST("v1/industry/subscription")
    Call<BaseVO> subIndustrySubscription(@Body RequestBody params);

    /**
     * 取消订阅
     */
    @POST("v1/industry/cancel_subscription")
    Call<BaseVO> subIndustrySubscriptionCancel(@Body RequestBody params);


    /**
     * 根据新闻ID获取新闻详情
     */
    @GET("v1/news/detail")
    Call<LawnewsDetailVO> getLawsNewsDetail(@Query("newsId") String newsId);

    /**
     * 根据观点ID获取观点详情
     */
    @POST("v1/viewpoint/detailV1")
    Call<LawnewsDetailVO> getLawsViewPointDetail(@Body RequestBody params);

    /**
     * 根据观点ID获取观点详情
     */
    @POST("v1/viewpoint/detailV2")
    Call<LawnewsDetailVO> getLawsViewPointDetailV2(@Body RequestBody params);

    /**
     * 根据观点ID获取观点详情
     */
    @POST("v1/jianwei/viewpoint/detail")
    Call<LawnewsDetailVO> getLawsViewPointJianweiDetail(@Body RequestBody params);

    /**
     * 根据新法ID获取新闻详情
     */
    @GET("v1/new_laws/new_laws_article_detail")
    Call<LawnewsDetailVO> getLawsNewsDetailNewLaw(@Query("newLawsNewsId") String newLawsNewsId);

    /**
     * 根据新闻ID获取新闻详情推荐列表
     */
    @GET("v1/news/detail_news_list")
    Call<LawNewsDetailRecommendVO> getLawsNewsDetailRecommend(@Query("newsId") String newsId);

    /**
     * 报告列表
     */
    @POST("v1/laws_report/report_list")
    Call<LawsReportListVO> getLawsReportList(@Body RequestBody params);

    /**
     * 报告详情
     */
    @GET("v1/laws_report/reportDetail")
    Call<LawsReportListVO> getLawsReportDetail(@Query("reportId") String reportId);

    /**
     * 热点新闻列表
     */
    @POST("v1/hot_news/more_hot_new_list")
    Call<MainMajorcaseMoreListVO> getHotNewsChoicenessMore(@Body RequestBody params);

    /**
     * 热点新闻详情
     */
    @GET("v1/hot_news/hot_news_detail")
    Call<MainMajorcaseMoreDetailVO> getHotNewsDetail(@Query("hotNewsId") String id);

    /**
     * 热点新闻下的资讯
     */
    @POST("v1/hot_news/news_list")
    Call<HotLegalCaseNewsListVO> getHotNewsDetailList(@Body RequestBody params);

    /**
     * 热点新闻下的观点列表
     */
    @POST("v1/hot_news/viewpoint_list")
    Call<MajorcasePointListVO> getHotNewsViewPointList(@Body RequestBody params);

    /**
     * 热点新闻时间轴
     */
    @POST("v1/hot_news/time_line")
    Call<MajorcaseTimelineVO> getHotNewsTimeLineList(@Body RequestBody params);

    /**
     * 热点新闻聚焦列表
     */
    @POST("v1/hot_news/choiceness")
    Call<MainMajorcaseListVO> getHotNewsChoiceness(@Body RequestBody params);

    /**
     * 热点新闻最大最小时间
     */
    @GET("v1/hot_news/max_and_min_time")
    Call<HotNewsDateVO> getHotNewsDate();

    /**
     * 聚焦列表
     */
    @POST("v1/focus_model/list")
    Call<MainFocusModelListVO> getModelList(@Body RequestBody params);

    /**
     * 聚焦新闻详情
     */
    @POST("v1/focus_model/detail")
    Call<MainFocusDetailVO> getFocusDetail(@Body RequestBody params);

    /**
     * 聚焦详情时间轴
     */
    @POST("v1/focus_model/tab_detail")
    Call<FocusDetailTimelineVO> getFocusDetailListTimeline(@Body RequestBody params);

    /**
     * 聚焦法规
     */
    @POST("v1/focus_model/tab_detail")
    Call<FocusDetailLawVO> getFocusDetailListLaw(@Body RequestBody params);

    /**
     * 聚焦最新资讯
     */
    @POST("v1/focus_model/tab_detail")
    Call<FocusDetailNewsListVO> getFocusDetailListNews(@Body RequestBody params);

    /**
     * 聚焦观点
     */
    @POST("v1/focus_model/tab_detail")
    Call<FocusDetailPointListVO> getFocusDetailListPoint(@Body RequestBody params);

    /**
     *  微信小程序分享参数 获取
     */
    @POST("v1/share/share_detail")
    Call<WxSmallProgramVO> getWxSmallPrograme(@Body RequestBody params);

    /**
     * 用户是否关注观点公众号 用户是否关注公众号 是否存在公众号
     */
    @GET("v1/viewpoint/is_has_focus_wx_public_list")
    Call<PointMainCheckVO> getMainViewpointIshasFocus();

    /**
     * 最新观点
     */
    @POST("v1/viewpoint/list")
    Call<PointMainlistVO> getMainViewpointList(@Body RequestBody params);

    /**
     * 我的观点
     */
    @POST("v1/viewpoint/focus_list")
    Call<PointMainlistVO> getMainViewpointListFocus(@Body RequestBody params);

    /**
     * 观点作者 观点来源
     */
    @POST("v1/viewpoint/wx_public_viewpoint_list")
    Call<ZalvoZoDetailVO> getVXPublicPointList(@Body RequestBody params);

    /**
     * 获取资讯列表
     */
    @POST("v1/news/news_list")
    Call<NewsListVO> getNewsList(@Body RequestBody params);

    /**
     * 按钮搜索接口 问答接口
     */
    @POST("v1/query/query")
    Call<SearchResultVTwoVO> getNewsQueryList(@Body RequestBody params);

    /**
     * 按钮搜索接口 问答接口 本地搜索
     */
    @POST("v1/query/query")
    Call<DynamicResultVO> getDynamicSearch(@Body RequestBody params);

    /**
     * 热点新闻查询接口
     */
    @POST("v1/query/news_hot_query")
    Call<HotNewsListSearchVO> getHotNewsListSearch(@Body RequestBody params);

    //法规专用搜索
    @POST("api/v1/gptIm/ai_case_search_law_condition_query_list")
    Call<AiRuleListVO> getAiLawListData(@Body RequestBody params);

    /**
     * 智能搜索提示
     */
    @POST("v1/query/smart_query_suggest")
    Call<SearchTextListVO> getWisdomQueryTextList(@Body RequestBody params);

    /**
     * 按钮搜索接口 问答接口 联想接口
     */
    @GET("v1/query/query_related_text")
    Call<SearchTextListVO> getNewsQueryTextList(@Query("keyword") String keyword);

    /**
     * 问答商标查询
     */
    @POST("v1/trademark/wildcard_all")
    Call<SearchBrandListVO> getSearchBrandList(@Body RequestBody params);

    /**
     * 企业高管查询提示
     */
    @POST("v1/ap/suggest_all")
    Call<SearchExecutiveInputVO> getSearchExecutiveList(@Body RequestBody params);

    /**
     * 文书联想查询
     */
    @POST("v1/pd/suggest_all")
    Call<SearchFileInputVO> getSearchFileList(@Body RequestBody params);

    /**
     * 专利查询
     */
    @POST("v1/patent/wildcard_all")
    Call<SearchPatentListVO> getSearchPatentList(@Body RequestBody params);

    /**
     * 行业专题接口
     */
    @GET("v1/industry/industry_list")
    Call<NewsIndustryListVO> getIndustryList();
}

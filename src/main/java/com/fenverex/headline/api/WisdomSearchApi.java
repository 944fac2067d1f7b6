/*
 * Declares the Retrofit endpoints behind the app's search features: laws, cases, legal viewpoints,
 * judges, lawyers and law firms, enforcement records, common documents, trademarks and patents. It
 * also covers the screening conditions, area and cause suggestions, detail pages, downloads,
 * search quotas and trial company data that go with them. List searches are POSTs whose criteria
 * travel in a caller-built RequestBody. The screening-condition lookups and several detail lookups
 * are GETs with query or path parameters. Each method yields a Call that does nothing until it is
 * executed or enqueued, and the interface keeps no state.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.BrandFilterVO;
import com.fenverex.headline.vo.BrandTypeVO;
import com.fenverex.headline.vo.CaseFilterAreaVO;
import com.fenverex.headline.vo.CaseFilterCauseVO;
import com.fenverex.headline.vo.CaseFilterPublisherVO;
import com.fenverex.headline.vo.CaseFilterTrialVO;
import com.fenverex.headline.vo.CaseFiterConditionVO;
import com.fenverex.headline.vo.CaseSearchListVO;
import com.fenverex.headline.vo.CaseSummaryVO;
import com.fenverex.headline.vo.CommonFilterVO;
import com.fenverex.headline.vo.CommonItemListVO;
import com.fenverex.headline.vo.CompanyInfoVo;
import com.fenverex.headline.vo.IpcPatentTypeVO;
import com.fenverex.headline.vo.LawArticleInfoListVO;
import com.fenverex.headline.vo.LawArticleListVO;
import com.fenverex.headline.vo.LawFiterConditionVO;
import com.fenverex.headline.vo.LawQuoteWindowVO;
import com.fenverex.headline.vo.LawSearchListVO;
import com.fenverex.headline.vo.LawSearchTabVO;
import com.fenverex.headline.vo.MainLawDetailVO;
import com.fenverex.headline.vo.PatentTypeVO;
import com.fenverex.headline.vo.QuestionListVO;
import com.fenverex.headline.vo.SearchAreaItemVO;
import com.fenverex.headline.vo.SearchAreaResultVO;
import com.fenverex.headline.vo.SearchBrandDetailVO;
import com.fenverex.headline.vo.SearchCaseResultVO;
import com.fenverex.headline.vo.SearchExecutiveConditionVO;
import com.fenverex.headline.vo.SearchExecutiveDetailVO;
import com.fenverex.headline.vo.SearchExecutiveVO;
import com.fenverex.headline.vo.SearchFileConditionVO;
import com.fenverex.headline.vo.SearchFileDetailVO;
import com.fenverex.headline.vo.SearchFileVO;
import com.fenverex.headline.vo.SearchLeveaTimesVO;
import com.fenverex.headline.vo.SearchPatentDetailVO;
import com.fenverex.headline.vo.WisdomCaseDetailVO;
import com.fenverex.headline.vo.WisdomCaseListVO;
import com.fenverex.headline.vo.WisdomLawDetailVO;
import com.fenverex.headline.vo.WisdomLawListVTwoVO;
import com.fenverex.headline.vo.WisdomLawMoreListVO;
import com.fenverex.headline.vo.WisdomLawNewListDataVO;
import com.fenverex.headline.vo.WisdomPointListVO;
import com.fenverex.headline.vo.WisdomRecommendListVTwoVO;
import com.fenverex.headline.vo.dto.judge.JudgeFiterConditionVO;
import com.fenverex.headline.vo.dto.judge.JudgeSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawFirmSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawyerSearchItemApi;
import com.fenverex.headline.vo.login.BaseDto;
import com.fenverex.headline.vo.login.TokenDto;
import com.fenverex.headline.vo.resultvo.WisdomLawListThreeVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import okhttp3.RequestBody;

public interface WisdomSearchApi {
    /** 获取智慧搜索列表*/
    @POST("v1/laws/laws_list")
    Call<WisdomLawListThreeVO> getWilLawList(@Body RequestBody requestParams);

    /** 获取全部的图谱列表*/
    @POST("v1/laws/laws_list_v1")
    Call<WisdomLawListVTwoVO> getWilLawListV2(@Body RequestBody requestParams);

    /** 获取建议法条信息*/
    @POST("v1/smart_query/everyone_like_query_v1")
    Call<WisdomRecommendListVTwoVO> getWilSearchRecommendList(@Body RequestBody requestParams);

    /** 查询案件列表*/
    @POST("v1/case/case_list")
    Call<WisdomCaseListVO> getWilCaseList(@Body RequestBody requestParams);

    /*** 查询更多的法律分类列表*/
    @POST("v1/laws/more_laws_list_by_type")
    Call<WisdomLawMoreListVO> getWilLawMoreList(@Body RequestBody requestParams);

    /*** 查询相应的法律详情信息*/
    @POST("v1/laws/detailV1")
    Call<WisdomLawDetailVO> getWilLawDetail(@Body RequestBody requestParams);

    /*** 查询相应的法律详情信息*/
    @POST("v1/laws/detailV3")
    Call<WisdomLawDetailVO> getWilLawDetailV2(@Body RequestBody requestParams);

    /*** 查询相应的案例详情信息*/
    @POST("v1/case/case_detail_v1")
    Call<WisdomCaseDetailVO> getWilCaseDetailSub(@Body RequestBody requestParams);

    /*** 查询相应的案例详情信息*/
    @POST("/v1/case/case_detail_v2")
    Call<WisdomCaseDetailVO> getWilCaseDetail(@Body RequestBody requestParams);

    /*** 查询建微法律观点的列表*/
    @POST("v1/jianwei/viewpoint/queryList")
    Call<WisdomPointListVO> getWilPointJianweiList(@Body RequestBody requestParams);

    /*** 查询法律观点的列表*/
    @POST("v1/viewpoint/viewpoint_smart_query_list")
    Call<WisdomPointListVO> getWilPointList(@Body RequestBody requestParams);

    /*** 查询新推出的法条列表*/
    @POST("v1/laws/queryList")
    Call<WisdomLawNewListDataVO> getNewWilLawList(@Body RequestBody requestParams);

    /*** 上报无用数据接口*/
    @POST("v1/smart_query/unUseful")
    Call<BaseVO> unUseful(@Body RequestBody requestParams);

    /*** 查询案件搜索长尾词*/
    @POST("v1/case/wilcard_cause")
    Call<CaseFilterCauseVO> getWilcardCause(@Body RequestBody requestParams);

    /*** 查询案件搜索长尾词*/
    @POST("v1/case/wilcard_area")
    Call<CaseFilterAreaVO> getWilcardArea(@Body RequestBody requestParams);

    /*** 查询法律搜索长尾词*/
    @POST("v1/laws/wildcard_area")
    Call<CaseFilterAreaVO> getLawArea(@Body RequestBody requestParams);

    /*** 查询律师搜索长尾词*/
    @POST("v1/lawyer/suggestRegions")
    Call<CaseFilterAreaVO> getLawFirmArea(@Body RequestBody requestParams);

    /*** 查询审判机关搜索长尾词*/
    @POST("v1/case/wildcard_trial_name")
    Call<CaseFilterTrialVO> getWilcardTrial(@Body RequestBody requestParams);

    /*** 查询案件的基础搜索文案 */
    @POST("api/v1/gptIm/ai_case_search_case_query_list")
    Call<CaseSearchListVO> getCaseListData(@Body RequestBody requestParams);

    /*** 查询法条的筛选条件 */
    @POST("api/v1/gptIm/ai_case_search_law_tree_list")
    Call<CommonFilterVO> getLawFilterList(@Body RequestBody requestParams);

    /*** 查询案件的筛选条件 */
    @POST("api/v1/gptIm/ai_case_search_case_tree_list")
    Call<CommonFilterVO> getCaseFilterList(@Body RequestBody requestParams);

    /*** 查询案件公布公司长尾词 */
    @POST("v1/laws/wildcard_publisher_name")
    Call<CaseFilterPublisherVO> getLawPublisherName(@Body RequestBody requestParams);

    /*** 查询主搜索列表 */
    @POST("api/v1/news/query")
    Call<LawSearchListVO> getMainSearchList(@Body RequestBody requestParams);

    /*** 获取搜索的详情 */
    @HTTP(method = "GET",path = "api/v1/news/detail/{type}/{id}")
    Call<MainLawDetailVO> getLawSearchDetail(@Path("type") String type, @Path("id") String id);

    /*** 获取搜索的tab */
    @GET("api/v1/news/classification/legalKnow")
    Call<LawSearchTabVO> getMainSearchTab();

    /*** 获取案件的提问列表 */
    @POST("v1/questions_and_answers/new_add_record")
    Call<QuestionListVO> getQuestionData(@Body RequestBody requestParams);

    /*** 获取当前智能搜索跳转的id */
    @GET("v1/case/decrypt_id")
    Call<BaseStringVo> getArticleId(@Query("id") String articleId, @Query("channel") String channel);

    /*** 查询智能搜索的quote */
    @GET("v1/quoteLaws/quote_laws_windows")
    Call<LawQuoteWindowVO> getWisdomLawWindows(@Query("id") String articleId);

    /*** 扣减智能搜索次数 */
    @GET("v1/userSearch/deductSearchCount")
    Call<BaseStringVo> requestVipLimitTime();

    /*** 查询智能搜索的剩余次数v1 */
    @GET("v1/userSearch/getLimitUser")
    Call<BaseNumberVo> getNewLimitTimes();

    /*** 查询检索库的到期信息 */
    @GET("api/v1/pay/checkExpire")
    Call<SearchLeveaTimesVO> getSearchLeveaTimes(@Query("libraryType") String libraryType);

    /*** 查询普法的详情 */
    @GET("v1/component/getDataList")
    Call<CommonItemListVO> getLawBookTypeList(@Query("code") String code);

    /*** 获取法条的详情 */
    @GET("v1/laws/detail_encrypt")
    Call<LawArticleListVO> getLawArticleId(@Query("id") String articleId, @Query("channel") String channel);

    /*** 获取法条引用的案件 */
    @POST("v1/case/query_list_encrypt")
    Call<LawArticleInfoListVO> getLawArticleCase(@Body RequestBody requestParams);

    /*** 获取相应的图谱筛选条件*/
    @GET("v1/judge/screening_condition")
    Call<JudgeFiterConditionVO> getJudgeFiterCondition();

    /*** 获取相应的图谱列表信息*/
    @POST("v1/judge/queryList")
    Call<JudgeSearchItemApi> getSearchJudgeList(@Body RequestBody requestParams);

    /*** 获取相应的执行搜索信息*/
    @GET("v1/ap/screening_condition")
    Call<SearchExecutiveConditionVO> getExecutiveConditionData();

    /*** 获取相应的常见文书搜索信息*/
    @GET("v1/pd/screening_condition")
    Call<SearchFileConditionVO> getFileConditionData();

    /*** 获取相应的筛选条件 对法律搜索*/
    @GET("v1/laws/screening_condition")
    Call<LawFiterConditionVO> getLawFiterCondition();

    /*** 获取相应的筛选条件 对案例搜索*/
    @GET("v1/case/screening_condition")
    Call<CaseFiterConditionVO> getCaseFiterCondition();

    /*** 查询常见文书列表*/
    @POST("v1/pd/query_list")
    Call<SearchFileVO> getFileListData(@Body RequestBody requestParams);

    /** 查询相应的文书详情*/
    @GET("v1/pd/detail")
    Call<SearchFileDetailVO> getFileDetail(@Query("pdId") String articleId, @Query("queryId") String queryId);

    /** 查询相应的执行搜索信息*/
    @POST("v1/ap/query_list")
    Call<SearchExecutiveVO> getExecutiveListData(@Body RequestBody requestParams);

    /** 查询相应的执行搜索详情信息*/
    @GET("v1/ap/detail")
    Call<SearchExecutiveDetailVO> getExecutiveDetail(@Query("apId") String apId, @Query("queryId") String queryId);

    /** 查询律师搜索信息*/
    @POST("v1/lawyer/queryList")
    Call<LawyerSearchItemApi> getSearchLawyerList(@Body RequestBody requestParams);

    /** 查询律所搜索信息 */
    @POST("v1/lawFirm/queryList")
    Call<LawFirmSearchItemApi> getSearchLawFirmList(@Body RequestBody requestParams);

    /** 查询相应的区域定位信息*/
    @POST("v1/patent/wilcard_area")
    Call<SearchAreaItemVO> getAreaListData(@Body RequestBody requestParams);

    /** 获取搜索区域信息*/
    @POST("v1/ap/suggest_region")
    Call<SearchAreaResultVO> getSearchAreaList(@Body RequestBody requestParams);

    /** 获取搜索区域信息*/
    @POST("v1/pd/suggest_region")
    Call<SearchAreaResultVO> getSearchAreaFileList(@Body RequestBody requestParams);

    /** 获取搜索案由信息*/
    @POST("v1/pd/suggest_cause")
    Call<SearchCaseResultVO> getSearchCaseFileList(@Body RequestBody requestParams);

    /**获取商标类型*/
    @POST("v1/trademark/queryList")
    Call<BrandTypeVO> getBrandListData(@Body RequestBody requestParams);

    /**获取商标分国际分类*/
    @GET("v1/trademark/queryAllInterClassification")
    Call<BrandFilterVO> getBrandFilterData();

    /**获取商标详情*/
    @GET("v1/trademark/detail")
    Call<SearchBrandDetailVO> getBrandDetail(@Query("trademarkId") String id);

    /**获取专利类型*/
    @POST("v1/patent/queryList")
    Call<PatentTypeVO> getPatentListData(@Body RequestBody requestParams);

    /** 下载法律信息书 */
    @POST("v1/laws/download")
    Call<BaseStringVo> downloadLawFile(@Body RequestBody requestParams);

    /** 下载案例信息书 */
    @POST("v1/case/download")
    Call<BaseStringVo> downloadCaseFile(@Body RequestBody requestParams);

    /**获取专利筛选信息*/
    @GET("v1/patent/queryIpcAndPatentType")
    Call<IpcPatentTypeVO> getPatentData();

    /**获取专利详情*/
    @GET("v1/patent/detail")
    Call<SearchPatentDetailVO> getPatentDetail(@Query("id") String id);

    /** 输入公司信息*/
    @POST("api/v1/user/submitTrialV1")
    Call<BaseDto<TokenDto>> commitCompanyInfo(@Body RequestBody requestParams);

    /**获取是否允许输入公司*/
    @GET("api/v1/user/dataIsTrial")
    Call<CompanyInfoVo> getCompanyInfo();

    /**获取智能搜索案件总结*/
    @GET("v1/case/smartSummaryGenerate")
    Call<CaseSummaryVO> getSearchCaseSummary(@Query("caseId") String caseId, @Query("refresh") String refresh);

    /**获取案件维度总时长*/
    @POST("/v1/log/accessDetailLog")
    Call<BaseVO> getDetailTime(@Body RequestBody requestParams);

    /*** 添加审稿记录*/
    @POST("api/v1/lawyer_letter/addReview")
    Call<BaseStringVo> sendDiscussData(@Body RequestBody requestParams);
}

/*
 * Declares a Retrofit service: Retrofit builds the implementation, and each method maps one server
 * endpoint for search, case, law, patent, trademark, judge, lawyer, document, enforcement, news,
 * payment and search-quota features. POST methods take a caller-built OkHttp RequestBody, so the
 * caller picks its content type and encoding. GET methods send their arguments as query
 * parameters. getNewsDetail fills {type} and {id} from its @Path arguments. Each method returns a
 * Call that is not sent until execute or enqueue is called, and a Call can run only once, so
 * retrying needs clone(). Paths with a leading slash resolve against the host root and drop any
 * path in the base URL, while the others resolve under it.
 */
package api;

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
import com.fenverex.headline.vo.WisdomLawMoreListVO;
import com.fenverex.headline.vo.WisdomLawNewListDataVO;
import com.fenverex.headline.vo.WisdomPointListVO;
import com.fenverex.headline.vo.WisdomRecommendListVTwoVO;
import com.fenverex.headline.vo.dto.judge.JudgeFiterConditionVO;
import com.fenverex.headline.vo.dto.judge.JudgeSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawFirmSearchItemApi;
import com.fenverex.headline.vo.dto.judge.LawyerSearchItemApi;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Headline API
 * 包含：智能搜索、案例、法条、专利、商标、法官等接口
 */
public interface HeadlineApi2 {

    /**
     * 获取文书地区建议
     */
    @POST("v1/pd/suggest_region")
    Call<SearchAreaResultVO> suggestFileRegion(@Body RequestBody body);

    /**
     * 获取大家都在搜的推荐
     */
    @POST("v1/smart_query/everyone_like_query_v1")
    Call<WisdomRecommendListVTwoVO> everyoneLikeQuery(@Body RequestBody body);

    /**
     * 获取案例详情 V2
     */
    @POST("/v1/case/case_detail_v2")
    Call<WisdomCaseDetailVO> getCaseDetailV2(@Body RequestBody body);

    /**
     * 获取加密法条列表
     */
    @GET("v1/laws/detail_encrypt")
    Call<LawArticleListVO> getLawArticleDetailEncrypt(@Query("id") String id, @Query("channel") String channel);

    /**
     * 查询IPC和专利类型
     */
    @GET("v1/patent/queryIpcAndPatentType")
    Call<IpcPatentTypeVO> getPatentTypes();

    /**
     * 智能案例摘要生成
     */
    @GET("v1/case/smartSummaryGenerate")
    Call<CaseSummaryVO> generateCaseSummary(@Query("caseId") String caseId, @Query("refresh") String refresh);

    /**
     * 查询AI法条树
     */
    @POST("api/v1/gptIm/ai_case_search_law_tree_list")
    Call<CommonFilterVO> aiCaseSearchLawTree(@Body RequestBody body);

    /**
     * 查询更多法律列表
     */
    @POST("v1/laws/more_laws_list_by_type")
    Call<WisdomLawMoreListVO> queryMoreLawsByType(@Body RequestBody body);

    /**
     * 获取专利详情
     */
    @GET("v1/patent/detail")
    Call<SearchPatentDetailVO> getPatentDetail(@Query("id") String id);

    /**
     * 获取法条筛选条件
     */
    @GET("v1/laws/screening_condition")
    Call<LawFiterConditionVO> getLawScreeningCondition();

    /**
     * 获取法条引用窗口
     */
    @GET("v1/quoteLaws/quote_laws_windows")
    Call<LawQuoteWindowVO> getQuoteLawWindows(@Query("id") String id);

    /**
     * 搜索案由
     */
    @POST("v1/pd/suggest_cause")
    Call<SearchCaseResultVO> suggestCaseCause(@Body RequestBody body);

    /**
     * 获取案例过滤条件
     */
    @GET("v1/case/screening_condition")
    Call<CaseFiterConditionVO> getCaseScreeningCondition();

    /**
     * 查询商标列表
     */
    @POST("v1/trademark/queryList")
    Call<BrandTypeVO> queryTrademarkList(@Body RequestBody body);

    /**
     * 获取案例列表
     */
    @POST("v1/case/case_list")
    Call<WisdomCaseListVO> queryCaseList(@Body RequestBody body);

    /**
     * 获取观点列表
     */
    @POST("v1/jianwei/viewpoint/queryList")
    Call<WisdomPointListVO> queryViewpointList(@Body RequestBody body);

    /**
     * 新增问答记录
     */
    @POST("v1/questions_and_answers/new_add_record")
    Call<QuestionListVO> addQuestionRecord(@Body RequestBody body);

    /**
     * 获取商标详情
     */
    @GET("v1/trademark/detail")
    Call<SearchBrandDetailVO> getTrademarkDetail(@Query("trademarkId") String trademarkId);

    /**
     * 标记智能搜索无用
     */
    @POST("v1/smart_query/unUseful")
    Call<BaseVO> markSearchUnuseful(@Body RequestBody body);

    /**
     * 获取执行详情
     */
    @GET("v1/ap/detail")
    Call<SearchExecutiveDetailVO> getExecutiveDetail(@Query("apId") String apId, @Query("queryId") String queryId);

    /**
     * 获取资讯详情
     */
    @HTTP(method = "GET", path = "api/v1/news/detail/{type}/{id}")
    Call<MainLawDetailVO> getNewsDetail(@Path("type") String type, @Path("id") String id);

    /**
     * 搜索专利地区
     */
    @POST("v1/patent/wilcard_area")
    Call<SearchAreaItemVO> suggestPatentArea(@Body RequestBody body);

    /**
     * 查询执行列表
     */
    @POST("v1/ap/query_list")
    Call<SearchExecutiveVO> queryExecutiveList(@Body RequestBody body);

    /**
     * 查询AI案例树
     */
    @POST("api/v1/gptIm/ai_case_search_case_tree_list")
    Call<CommonFilterVO> aiCaseSearchCaseTree(@Body RequestBody body);

    /**
     * 获取商标分类码
     */
    @GET("v1/trademark/queryAllInterClassification")
    Call<BrandFilterVO> queryTrademarkInterClassification();

    /**
     * 查询律师地区筛选
     */
    @POST("v1/lawyer/suggestRegions")
    Call<CaseFilterAreaVO> suggestLawyerRegions(@Body RequestBody body);

    /**
     * 记录详情页访问日志
     */
    @POST("/v1/log/accessDetailLog")
    Call<BaseVO> logAccessDetail(@Body RequestBody body);

    /**
     * 获取法官筛选条件
     */
    @GET("v1/judge/screening_condition")
    Call<JudgeFiterConditionVO> getJudgeScreeningCondition();

    /**
     * 查询文书列表
     */
    @POST("v1/pd/query_list")
    Call<SearchFileVO> queryFileList(@Body RequestBody body);

    /**
     * 搜索审理名称（通配符）
     */
    @POST("v1/case/wildcard_trial_name")
    Call<CaseFilterTrialVO> suggestTrialName(@Body RequestBody body);

    /**
     * 获取法务知识标签
     */
    @GET("api/v1/news/classification/legalKnow")
    Call<LawSearchTabVO> getLegalKnowTabs();

    /**
     * 解密案例ID
     */
    @GET("v1/case/decrypt_id")
    Call<BaseStringVo> decryptCaseId(@Query("id") String id, @Query("channel") String channel);

    /**
     * 获取地区过滤条件
     */
    @POST("v1/laws/wildcard_area")
    Call<CaseFilterAreaVO> suggestLawArea(@Body RequestBody body);

    /**
     * 获取智能搜索观点
     */
    @POST("v1/viewpoint/viewpoint_smart_query_list")
    Call<WisdomPointListVO> queryViewpointSmart(@Body RequestBody body);

    /**
     * 搜索案例地区
     */
    @POST("v1/case/wilcard_area")
    Call<CaseFilterAreaVO> suggestCaseArea(@Body RequestBody body);

    /**
     * 查询律所列表
     */
    @POST("v1/lawFirm/queryList")
    Call<LawFirmSearchItemApi> queryLawFirmList(@Body RequestBody body);

    /**
     * 获取法条列表（新）
     */
    @POST("v1/laws/queryList")
    Call<WisdomLawNewListDataVO> queryLawList(@Body RequestBody body);

    /**
     * 获取执行地区过滤条件
     */
    @POST("v1/ap/suggest_region")
    Call<SearchAreaResultVO> suggestExecutiveRegion(@Body RequestBody body);

    /**
     * 获取案例详情 V1
     */
    @POST("v1/case/case_detail_v1")
    Call<WisdomCaseDetailVO> getCaseDetailV1(@Body RequestBody body);

    /**
     * 检查用户搜索限制
     */
    @GET("v1/userSearch/getLimitUser")
    Call<BaseNumberVo> getLimitUser();

    /**
     * 扣除搜索次数
     */
    @GET("v1/userSearch/deductSearchCount")
    Call<BaseStringVo> deductSearchCount();

    /**
     * 查询专利列表
     */
    @POST("v1/patent/queryList")
    Call<PatentTypeVO> queryPatentList(@Body RequestBody body);

    /**
     * 获取文书筛选条件
     */
    @GET("v1/pd/screening_condition")
    Call<SearchFileConditionVO> getFileScreeningCondition();

    /**
     * 检查付费是否过期
     */
    @GET("api/v1/pay/checkExpire")
    Call<SearchLeveaTimesVO> checkPayExpire(@Query("libraryType") String libraryType);

    /**
     * 获取执行筛选条件
     */
    @GET("v1/ap/screening_condition")
    Call<SearchExecutiveConditionVO> getExecutiveScreeningCondition();

    /**
     * 查询法官列表
     */
    @POST("v1/judge/queryList")
    Call<JudgeSearchItemApi> queryJudgeList(@Body RequestBody body);

    /**
     * 查询加密案件列表
     */
    @POST("v1/case/query_list_encrypt")
    Call<LawArticleInfoListVO> queryCaseListEncrypt(@Body RequestBody body);

    /**
     * 搜索案由（通配符）
     */
    @POST("v1/case/wilcard_cause")
    Call<CaseFilterCauseVO> queryCauseFilter(@Body RequestBody body);

    /**
     * Posts the caller's body to the wildcard publisher-name lookup under v1/laws and parses the
     * reply as a CaseFilterPublisherVO. Like the other wildcard suggestion calls in this
     * interface, the path has no leading slash, so it resolves under the base URL's path.
     */
    @POST("v1/laws/wildcard_publisher_name")
    Call<CaseFilterPublisherVO> queryPublisherNameFilter(@Body RequestBody body);

    /**
     * AI案例搜索列表
     */
    @POST("api/v1/gptIm/ai_case_search_case_query_list")
    Call<CaseSearchListVO> aiCaseSearchCaseQueryList(@Body RequestBody body);

    /**
     * 获取法条详情 V2
     */
    @POST("v1/laws/detailV2")
    Call<WisdomLawDetailVO> getLawDetailV2(@Body RequestBody body);

    /**
     * 获取法条详情 V1
     */
    @POST("v1/laws/detailV1")
    Call<WisdomLawDetailVO> getLawDetailV1(@Body RequestBody body);

    /**
     * 获取文书详情
     */
    @GET("v1/pd/detail")
    Call<SearchFileDetailVO> getFileDetail(@Query("pdId") String pdId, @Query("queryId") String queryId);

    /**
     * 查询律师列表
     */
    @POST("v1/lawyer/queryList")
    Call<LawyerSearchItemApi> queryLawyerList(@Body RequestBody body);

    /**
     * 查询资讯列表
     */
    @POST("api/v1/news/query")
    Call<LawSearchListVO> queryNews(@Body RequestBody body);

    /**
     * The law-quote window and the news query under the names the chat and search screens call.
     */
    @GET("v1/quoteLaws/quote_laws_windows")
    Call<LawQuoteWindowVO> getLawQuoteWindow(@Query("id") String id);

    /**
     * Targets the same endpoint and response type as queryNews, so a server-side change to that
     * endpoint affects both methods at once.
     */
    @POST("api/v1/news/query")
    Call<LawSearchListVO> queryLawNews(@Body RequestBody body);
}

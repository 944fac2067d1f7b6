/*
 * Declares the Retrofit service for content, payment, banner, viewpoint, activity and case
 * endpoints, and ApiClient binds it twice, to a general base URL and to a banner base URL, so any
 * method can be called through either. Every method suspends and returns the body decoded by Gson
 * into a BaseDto wrapper; on a non-2xx response Retrofit throws HttpException instead. Endpoints
 * taking a RequestBody leave media type and serialization to the caller, because Retrofit sends
 * such bodies without the Gson converter. Paths without a leading slash are appended to the base
 * URL's path.
 */
package app.network

import com.fenverex.headline.vo.BannerVO
import com.fenverex.headline.vo.CommonTabsVO
import com.fenverex.headline.vo.FileTempPathVO
import com.fenverex.headline.vo.LawOrderInfoVO
import com.fenverex.headline.vo.LimitDaysVO
import com.fenverex.headline.vo.LimitTimesVO
import com.fenverex.headline.vo.MyEquityVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.SearchLeveaTimesVO
import com.fenverex.headline.vo.UserActivityInfoBean
import com.fenverex.headline.vo.WordTypeVO
import com.fenverex.headline.vo.buy.CheckCombo
import com.fenverex.headline.vo.buy.MyOrderDto
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.fenverex.headline.vo.buy.PayInfoDto
import com.fenverex.headline.vo.buy.RenewalDto
import com.fenverex.headline.vo.buy.SetMealFeeDto
import com.fenverex.headline.vo.dto.CaseNewDto
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto
import com.fenverex.headline.vo.dto.EstateHomeLatestDto
import com.fenverex.headline.vo.dto.JobTitleDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.dto.LawSearchMainDto
import com.fenverex.headline.vo.dto.ZalvoZoDto
import com.fenverex.headline.vo.dto.PointNewDto
import com.fenverex.headline.vo.dto.activity.RewardAmountDto
import com.fenverex.headline.vo.dto.activity.RewardInfoDto
import com.fenverex.headline.vo.dto.activity.WithdrawDto
import com.fenverex.headline.vo.dto.judge.JudgeDetailDto
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.LawFirmDetailDto
import com.fenverex.headline.vo.dto.judge.LawyerDetailDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.promote.PromoteInfoDto

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 内容/模块相关接口（首页、法规、支付、积分等）
 */
interface ContentApi {

    /** 法规查询tab */
    @GET("v1/component/getQueryTab")
    suspend fun getQueryTabs(@Query("libraryType") libraryType: Int): BaseDto<List<CommonTabsVO>>

    /** 热门检索 */
    @GET("v1/component/getDataList")
    suspend fun getDataList(@Query("code") code: String): BaseDto<List<WordTypeVO.WordType>>

    /** 获取用户检索次数 */
    @GET("v1/component/getLawsQueryCount")
    suspend fun getLawsQueryCount(): BaseDto<LawSearchMainDto>

    /** 获取用户信息  */
    @GET("v1/user/infoV1")
    suspend fun getUserInfo(): BaseDto<MyInfoVO.BodyBean>

    /**
     * Takes libraryType as a String, unlike getQueryTabs which sends it as an Int; Retrofit writes
     * either as plain text, so a value of 2 becomes libraryType=2 in the query in both cases.
     */
    @GET("api/v1/pay/checkExpire")
    suspend fun checkExpire(@Query("libraryType") libraryType: String): BaseDto<SearchLeveaTimesVO.BodyBean>

    //****************推荐Tab页汇总****************
    @GET("api/v1/gptIm/getLimitUserV2")
    suspend fun getLimitTimesV2(): BaseDto<LimitTimesVO.BodyBean>

    /* 审判试用弹窗信息 */
    @GET("api/v1/pay/trialJudgmentPopup")
    suspend fun getTrialJudgmentPopup(): BaseDto<LimitDaysVO.BodyBean>

    /** 获取权益列表  */
    @GET("api/v1/pay/getEquityListV1")
    suspend fun getEquityList(): BaseDto<List<MyEquityVO.BodyData>>


    //****************办案通行证****************
    /* 获取我的通行证信息 */
    @GET("api/v1/pay/renewalInfo")
    suspend fun getRenewalInfo(): BaseDto<RenewalDto>

    /**
     * Returns every renewal entry as a List of RenewalDto, where getRenewalInfo decodes a single
     * RenewalDto from its own path.
     */
    @GET("api/v1/pay/renewalInfoV1")
    suspend fun getRenewalInfoV1(): BaseDto<List<RenewalDto>>

    /**
     * Sends the caller-built body unchanged and gets back a plain String payload inside BaseDto;
     * the caller must set the body's media type and content.
     */
    @POST("api/v1/pay/buySetMeal")
    suspend fun buySetMeal(@Body body: RequestBody): BaseDto<String>

    /**
     * The plan type goes out as the query parameter type, so type "1" produces
     * getPlanListV1?type=1, and the reply is decoded as a list of CheckCombo entries.
     */
    @GET("api/v1/pay/getPlanListV1")
    suspend fun getPlanList(@Query("type") type: String): BaseDto<List<CheckCombo>>

    /**
     * Decodes the fee computation into SetMealFeeDto; as with buySetMeal, the body format is fixed
     * entirely by the caller.
     */
    @POST("api/v1/pay/computeSetMealFee")
    suspend fun computeSetMealFee(@Body body: RequestBody): BaseDto<SetMealFeeDto>

    /** 查询订单信息  */
    @GET("api/v1/pay/getOrderInfo")
    suspend fun getOrderInfo(@Query("payNo") payNo: String): BaseDto<OrderInfoDto>

    /** 订单二维码 */
    @POST("api/v1/pay/getPayQrCode")
    suspend fun getPayQrCode(@Body body: RequestBody): BaseDto<PayInfoDto>

    /**
     * Posts the caller-built body to the V1 path and returns the String payload from BaseDto.
     */
    @POST("api/v1/pay/payUnContractV1")
    suspend fun payUnContract(@Body body: RequestBody): BaseDto<String>

    /**
     * Paging values pass straight through with no bounds check, so pageNo=2 and pageSize=10
     * produce ?pageNo=2&pageSize=10, and the reply is a PageDto of MyOrderDto.
     */
    @GET("api/v1/pay/getPayOrderPageList")
    suspend fun getPayOrderPageList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): BaseDto<PageDto<MyOrderDto>>

    /** 支付宝 App 支付下单  */
    @POST("api/v1/pay/alipayApp")
    suspend fun getAlipayAppOrder(@Body body: RequestBody): BaseDto<String>


    /**
     * 律师订单信息
     */
    @GET("api/v1/pay/getLawyerOrderInfo")
    suspend fun getLawyerOrderInfo(@Query("payNo") payNo: String): BaseDto<LawOrderInfoVO>

    /**
     * 生成发票
     */
    @POST("api/v1/pay/orderCreateInvoice")
    suspend fun createOrderInvoice(@Body body: RequestBody): BaseDto<String>
    //****************办案通行证****************


    //****************办案&&文书****************
    /* 获取文件加密上传地址  */
    @POST("v1/file/fileSecretUploadUrl")
    suspend fun getFileSecretUploadUrl(@Body body: RequestBody): BaseDto<FileTempPathVO.BodyData>

    /** 观点专栏 - 查询已关注用户列表 */
    @POST("v1/viewpoint/user_focus_list")
    suspend fun getUserFocusList(@Body body: RequestBody): BaseDto<PageDto<ZalvoZoDto>>

    /* 查询推荐用户列表  */
    @POST("v1/viewpoint/recommend_wx_public_list")
    suspend fun getRecommendWxPublicList(@Body body: RequestBody): BaseDto<PageDto<ZalvoZoDto>>

    /** 获取最新观点信息 */
    @POST("v1/viewpoint/latestList")
    suspend fun getLatestViewpoints(@Body body: RequestBody): BaseDto<PageDto<PointNewDto>>

    /* 增加多个观点公众号的关注  */
    @POST("/v1/viewpoint/batch_focus")
    suspend fun batchFocusViewpoints(@Body body: RequestBody): BaseDto<String>

    /* 观点专栏 - 取消关注观点用户  */
    @GET("v1/user_behavior/user_cancle_focus_wx_public")
    suspend fun cancelFocusWxPublic(@Query("wxPublicId") wxPublicId: String): BaseDto<Boolean>

    /* 观点专栏 - 关注观点用户 */
    @GET("v1/user_behavior/user_focus_wx_public")
    suspend fun focusWxPublic(@Query("wxPublicId") wxPublicId: String): BaseDto<Boolean>

    /**
     * The payload is decoded as a single Int inside BaseDto, so a non-numeric data value fails
     * during Gson decoding.
     */
    @GET("v1/userSearch/getLimitUser")
    suspend fun getLimitUser(): BaseDto<Int>

    /** 最新案例列表 */
    @POST("v1/case/get_latest_case_list")
    suspend fun getLatestCaseList(@Body body: RequestBody): BaseDto<PageDto<CaseNewDto>>

    //****************地产****************
    /*平台优惠券*/
    @GET("api/v1/promotion/queryPlatformCoupon")
    suspend fun getPlatformCoupons(
        @Query("platform") platform: String,
        @Query("position") position: String
    ): BaseDto<List<UserActivityInfoBean>>

    /** 地产库热搜问题 */
    @POST("v1/estate/home/recommendQuestion")
    suspend fun getEstateRecommendQuestions(@Body body: RequestBody): BaseDto<PageDto<EstateHomeHotSearchDto>>

    /** 地产库推荐问题 */
    @GET("v1/estate/home/recommendList")
    suspend fun getEstateRecommendList(
        @Query("recommendType") recommendType: String,
        @Query("estateLibrary") estateLibrary: Boolean
    ): BaseDto<List<EstateHomeLatestDto>>

    //****************Banners****************
    /*平台 Banner 弹框*/
    @GET("api/v1/promotion/queryPlatformBanners")
    suspend fun getPlatformBanners(
        @Query("versionType") versionType: Int,
        @Query("platform") platform: String,
        @Query("position") position: String
    ): BaseDto<List<BannerVO>>

    /**
     * Uses the same path as getPlatformBanners plus a close flag; Retrofit writes the Boolean as
     * text, so isClose=true adds close=true to the query.
     */
    @GET("api/v1/promotion/queryPlatformBanners")
    suspend fun getPlatformBannersClosed(
        @Query("versionType") versionType: Int,
        @Query("platform") platform: String,
        @Query("position") position: String,
        @Query("close") isClose: Boolean
    ): BaseDto<List<BannerVO>>
    //****************Banners****************

    //****************积分问答****************
    /** 推广信息 */
    @GET("v1/activity/info")
    suspend fun getActivityInfo(): BaseDto<PromoteInfoDto>

    /** 邀请码申请 */
    @POST("v1/activity/invitationCode")
    suspend fun getInvitationCode(@Body body: RequestBody): BaseDto<String>

    /** 去申请 */
    @GET("v1/activity/auth")
    suspend fun getActivityAuth(): BaseDto<String>

    /**
     * Shares PromoteInfoDto with getActivityInfo, so two different paths are decoded into the same
     * shape.
     */
    @GET("v1/activity/bannerInfo")
    suspend fun getActivityBannerInfo(): BaseDto<PromoteInfoDto>

    /** 奖励详情 */
    @GET("v1/activity/rewardDetail")
    suspend fun getRewardDetail(): BaseDto<RewardAmountDto>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path of
     * the base URL: a base ending in /app/ yields /v1/activity/rewardList, not
     * /app/v1/activity/rewardList.
     */
    @GET("/v1/activity/rewardList")
    suspend fun getRewardList(): BaseDto<List<RewardInfoDto>>

    /**
     * Same leading-slash resolution as getRewardList, so the path replaces the base URL's path
     * instead of being appended to it.
     */
    @GET("/v1/activity/cashOutLog")
    suspend fun getCashOutLog(): BaseDto<List<WithdrawDto>>

    /**
     * Posts the caller-built body, and the only outcome reported back is the Boolean payload
     * inside BaseDto.
     */
    @POST("v1/activity/cashOut")
    suspend fun cashOut(@Body body: RequestBody): BaseDto<Boolean>
    //******************积分问答****************


    //******************获取执业方式***************
    /** 获取用户执业方式  */
    @GET("v1/user/query_user_practices")
    suspend fun getUserPractices(): BaseDto<List<JobTitleDto>>

    //********************案例详情*************************
    /**
     * 获取近期动态列表
     */
    @GET("v1/judge/getJudgeRecentDynamic")
    suspend fun getJudgeRecentDynamic(
        @Query("id") id: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int
    ): BaseDto<PageDto<JudgeLatestDto>>

    /**
     * 获取案例详情信息
     */
    @GET("v1/judge/detail")
    suspend fun getJudgeDetail(
        @Query("id") id: String,
        @Query("year") year: Int?,
        @Query("causeId") causeId: String?
    ): BaseDto<JudgeDetailDto>

    /**
     * 案例 - 获取律师信息
     */
    @GET("v1/lawyer/detail")
    suspend fun getLawyerDetail(@Query("id") id: String): BaseDto<LawyerDetailDto>

    /**
     * 案例 - 获取事务所信息
     */
    @GET("v1/lawFirm/detail")
    suspend fun getLawFirmDetail(@Query("id") id: String): BaseDto<LawFirmDetailDto>

    /** 法规列表  */
    @POST("v1/laws/lawsListV1")
    suspend fun getLawsList(@Body body: RequestBody): BaseDto<PageDto<LawNewDto>>


    //****************智库地产热搜推荐问题****************
    /** 智库热搜问题 */
    @POST("v1/prolibrary/recommendQuestion")
    suspend fun getProlibraryRecommendQuestions(@Body body: RequestBody): BaseDto<PageDto<EstateHomeHotSearchDto>>

    /** 智库推荐问题 */
    @GET("v1/prolibrary/recommendList")
    suspend fun getProlibraryRecommendList(
        @Query("recommendType") recommendType: String,
        @Query("libraryType") libraryType: String
    ): BaseDto<List<EstateHomeLatestDto>>

}

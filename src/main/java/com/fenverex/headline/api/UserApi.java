/*
 * Describes, as Retrofit method signatures, the account-side HTTP endpoints of the app: switching
 * the home identity, collecting, liking and following, banners and promotions, VIP plans, orders
 * and payment, points sign-in and exchange, profile, help feedback, file upload, and team or
 * school data. Retrofit turns each signature into a Call whose URL, HTTP method and parameters
 * come from the annotations. A converter on the Retrofit instance then builds the typed response.
 * The interface holds no state of its own. Callers build the request bodies, run each Call once,
 * and read either a BaseDto wrapper or a dedicated VO, depending on the endpoint.
 */
package com.fenverex.headline.api;

import com.fenverex.headline.vo.AiLoadFileData;
import com.fenverex.headline.vo.BannerVO;
import com.fenverex.headline.vo.BaseBooleanVo;
import com.fenverex.headline.vo.BaseNumberVo;
import com.fenverex.headline.vo.BaseStringVo;
import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.ChangeHistoryVo;
import com.fenverex.headline.vo.ImageUploadVO;
import com.fenverex.headline.vo.MyHelpListVO;
import com.fenverex.headline.vo.MyInfoVO;
import com.fenverex.headline.vo.MySchoolSearchVO;
import com.fenverex.headline.vo.NewUserDialogVo;
import com.fenverex.headline.vo.OrderPayInfoVo;
import com.fenverex.headline.vo.OtherInfoVO;
import com.fenverex.headline.vo.PushResultVO;
import com.fenverex.headline.vo.SaveTeamInfoVO;
import com.fenverex.headline.vo.ShareFriendUrlVO;
import com.fenverex.headline.vo.SystemBaseInfoVO;
import com.fenverex.headline.vo.UserActivityInfoBean;
import com.fenverex.headline.vo.UserTeamInfoVO;
import com.fenverex.headline.vo.UserVipInfoVO;
import com.fenverex.headline.vo.VersionUpdateVO;
import com.fenverex.headline.vo.VipCenterGiftVo;
import com.fenverex.headline.vo.VipCenterInfoVo;
import com.fenverex.headline.vo.VipCenterRuleVo;
import com.fenverex.headline.vo.VipGiftDetailVo;
import com.fenverex.headline.vo.WordTypeVO;
import com.fenverex.headline.vo.buy.CheckCombo;
import com.fenverex.headline.vo.buy.OrderInfoDto;
import com.fenverex.headline.vo.buy.PayInfoDto;
import com.fenverex.headline.vo.login.BaseDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Every path here has no leading slash, so each resolves relative to the base URL of the Retrofit
 * instance. POST methods that take a RequestBody send it unchanged, so field names and content
 * type are the caller's choice. registerIM and getTeamInfo declare no body, so Retrofit posts an
 * empty one. getPayInfo and getOrderPayInfo both target api/v1/pay/getPayQrCode with the same
 * response type. The two getChangeHistory overloads share one path, and the second only adds a
 * type query. A null String query argument drops that parameter from the URL, while int queries
 * such as pageNo and pageSize are always sent.
 */
public interface UserApi {
    /*** 修改首页身份*/
    @POST("v1/user/switchVersion")
    Call<BaseBooleanVo> changeUserType(@Body RequestBody requestParams);

    /*** 新闻收藏*/
    @GET("v1/news/collect")
    Call<BaseVO> doNewsUserCollectAdd(@Query("newsId") String newsId, @Query("type") String type);

    /*** 取消新闻收藏*/
    @GET("v1/news/cancel_collect")
    Call<BaseVO> doNewsUserCollectDelete(@Query("newsId") String newsId, @Query("type") String type);

    /*** 新闻点赞*/
    @GET("v1/news/like")
    Call<BaseVO> doNewsUserLikeAdd(@Query("newsId") String newsId, @Query("type") String type);

    /*** 取消新闻点赞*/
    @GET("v1/news/cancel_like")
    Call<BaseVO> doNewsUserLikeDelete(@Query("newsId") String newsId, @Query("type") String type);

    /*** 添加收藏*/
    @POST("v1/user_behavior/collect_add")
    Call<BaseVO> doUserCollectAdd(@Body RequestBody requestParams);

    /*** 取消收藏*/
    @POST("v1/user_behavior/collect_delete")
    Call<BaseVO> doUserCollectDelete(@Body RequestBody requestParams);

    /*** 关注用户*/
    @POST("v1/user_behavior/focus_user")
    Call<BaseVO> doUserFocusAdd(@Body RequestBody requestParams);

    /*** 取消关注用户*/
    @POST("v1/user_behavior/cancel_focus_user")
    Call<BaseVO> doUserFocusDelete(@Body RequestBody requestParams);

    /*** 点赞*/
    @POST("v1/user_behavior/like_add")
    Call<BaseVO> doUserLikeAdd(@Body RequestBody requestParams);

    /*** 取消点赞*/
    @POST("v1/user_behavior/like_delete")
    Call<BaseVO> doUserLikeDelete(@Body RequestBody requestParams);

    /*** 获取赠送场景banner*/
    @GET("api/v1/promotion/queryPlatformBanners")
    Call<BaseDto<List<BannerVO>>> getBannerData(@Query("versionType") int versionType, @Query("platform") String platform, @Query("position") String position);

    /*** 获取用户活动信息*/
    @GET("api/v1/promotion/queryPlatformCoupon")
    Call<BaseDto<List<UserActivityInfoBean>>> getUserActivityInfo(@Query("platform") String platform, @Query("position") String position);

    /*** 获取vip描述图片*/
    @GET("v1/component/getDataList")
    Call<BaseDto<List<WordTypeVO.WordType>>> getVipDescImg(@Query("code") String code);

    /*** 获取套餐列表v1*/
    @GET("api/v1/pay/getPlanListV1")
    Call<BaseDto<List<CheckCombo>>> getVipListData(@Query("type") String type);

    /*** 获取订单详情信息*/
    @GET("api/v1/pay/getOrderInfo")
    Call<BaseDto<OrderInfoDto>> getNormalOrderInfo(@Query("payNo") String payNo);

    /*** 获取系统基础信息*/
    @GET("v1/system/info")
    Call<SystemBaseInfoVO> getSystemBase();

    /*** 获取短信验证码*/
    @POST("api/v1/deli_app_user/send_sms_captcha")
    Call<BaseStringVo> getPhoneCode(@Body RequestBody requestParams);

    /*** 购买套餐生成订单*/
    @POST("api/v1/pay/buySetMeal")
    Call<BaseStringVo> getOrderPayId(@Body RequestBody requestParams);

    /*** 获取支付信息*/
    @POST("api/v1/pay/getPayQrCode")
    Call<BaseDto<PayInfoDto>> getPayInfo(@Body RequestBody requestParams);

    /*** 绑定邀请码*/
    @POST("api/user/submitInvitationCode")
    Call<PushResultVO> getFreeVip(@Body RequestBody requestParams);

    /*** 获取vip用户信息*/
    @GET("api/v1/user/queryUserlicenseInfo")
    Call<UserVipInfoVO> getUserVipInfo();

    /*** 获取积分组成信息*/
    @GET("api/v1/points/queryMyPointsInfo")
    Call<VipCenterInfoVo> getScoreDetail();

    /*** 获取积分奖励规则*/
    @GET("v1/points/queryPointsRuleList")
    Call<VipCenterRuleVo> getRuleList();
    /*** 获取礼品列表*/
    @GET("api/v1/points/queryGiftList")
    Call<VipCenterGiftVo> getGiftList();

    /**
     * Fetches one gift by the giftId query, so giftId "12" becomes
     * api/v1/points/queryGiftDetail?giftId=12 relative to the base URL. A null id leaves the
     * parameter off entirely rather than sending an empty value. Unlike the argument-free list and
     * rule calls around it, this is a GET that carries its input in the URL, not in a body. The
     * exchange itself goes through commitGiftData, a separate POST whose body the caller builds.
     * The returned Call runs only once, so a repeated load of the same gift needs clone() or a
     * fresh call.
     */
    @GET("api/v1/points/queryGiftDetail")
    Call<VipGiftDetailVo> getGiftDetail(@Query("giftId") String giftId);

    /*** 积分签到*/
    @POST("api/v1/points/pointsSignIn")
    Call<BaseBooleanVo> commitCommonSign(@Body RequestBody requestParams);

    /*** 积分兑换*/
    @POST("api/v1/points/exchangePoints")
    Call<BaseNumberVo> commitGiftData(@Body RequestBody requestParams);

    /*** 发起支付*/
    @POST("api/v1/pay/getPayQrCode")
    Call<BaseDto<PayInfoDto>> getOrderPayInfo(@Body RequestBody requestParams);

    /*** 获取分享链接*/
    @GET("api/v1/points/getShareInfo")
    Call<ShareFriendUrlVO> getVipShareUrl();

    /*** 获取用户信息*/
    @GET("v1/user/infoV1")
    Call<MyInfoVO> getUserInfo();

    /*** 获取未登录的用户信息*/
    @GET("v1/user/noLoginInfo")
    Call<BaseNumberVo> getUserUnLoginInfo();

    /*** im注册*/
    @POST("api/v1/gptIm/userRegister")
    Call<BaseStringVo> registerIM();

    /*** 保存用户信息*/
    @POST("v1/user/saveUserInfo")
    Call<BaseVO> saveUserInfo(@Body RequestBody requestParams);

    /*** banner领取金额*/
    @POST("api/v1/promotion/bannerGiveLicense")
    Call<BaseStringVo> requestVipData(@Body RequestBody requestParams);

    /*** 检测版本更新*/
    @POST("v1/version/version_update")
    Call<VersionUpdateVO> getVersion(@Body RequestBody requestParams);

    //关闭试用
    @GET("api/v1/user/closeTrial")
    Call<BaseBooleanVo> getCloseTrial();

    //获取智慧欢迎弹框内容
    @GET("api/v1/user/queryStarterGuide")
    Call<NewUserDialogVo> getNewUserDialogData();

    /* 上报客户端日志 */
    @POST("v1/clientLog/add")
    Call<BaseBooleanVo> writeAppLog(@Body RequestBody requestParams);

    /***获取积分变动记录*/
    @GET("api/v1/points/findPointsRecordPageList")
    Call<ChangeHistoryVo> getChangeHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /***获取积分变动记录*/
    @GET("api/v1/points/findPointsRecordPageList")
    Call<ChangeHistoryVo> getChangeHistory(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    /*** 获取别的用户的个人信息*/
    @GET("v1/user/other_info")
    Call<OtherInfoVO> getOtherInfo(@Query("userId") String userId);

    /*** 获取律师函订单信息*/
    @GET("api/v1/lawyer_letter/queryOrder")
    Call<OrderPayInfoVo> getOrderInfo(@Query("payNo") String payNo);

    /** 获取帮助反馈列表*/
    @GET("v1/help/helpList")
    Call<MyHelpListVO> getHelpList();

    /** 提交问题反馈内容*/
    @POST("v1/help/issueFeedback")
    Call<BaseVO> submitHelpIssue(@Body RequestBody requestParams);

    /** 问题疑问反馈*/
    @POST("v1/help/feedback")
    Call<BaseVO> submitHelpFeedBack(@Body RequestBody requestParams);

    /** 特色功能反馈*/
    @POST("v1/feature/send")
    Call<BaseVO> submitFeatureSend(@Body RequestBody requestParams);

    /** 上传图片*/
    @Multipart
    @POST("v1/user/fileUpload")
    Call<ImageUploadVO> uploadImg(@Part MultipartBody.Part file);

    @POST("ai/api/v1/gptIm/uploadMultiFileV2")
    Call<AiLoadFileData> uploadWxFile(@Body RequestBody requestParams);

    /*** 更新用户团队信息*/
    @POST("v1/user/updateEnterpriseInfo")
    Call<SaveTeamInfoVO> updateTeamInfo(@Body RequestBody requestParams);

    /*** 保存用户团队信息*/
    @POST("v1/user/saveEnterpriseInfo")
    Call<SaveTeamInfoVO> saveTeamInfo(@Body RequestBody requestParams);

    /*** 获取用户的团队信息*/
    @POST("v1/user/queryUserEnterprise")
    Call<UserTeamInfoVO> getTeamInfo();

    /*** 获取学校搜索下拉列表*/
    @GET("v1/user/academySearch")
    Call<MySchoolSearchVO> getSchoolSearch(@Query("keyword") String keyword);

}

/*
 * Declares the Retrofit calls for account info, follows, likes and collections, points and gifts,
 * enterprise info, promotions, payment, help, feedback and version checks, plus one multipart
 * upload. Each method yields a single-use Call that sends one request against the base URL and
 * converts the reply into the declared type. For generic replies such as BaseDto<List<BannerVO>>,
 * the converter reads the full generic type to build the nested objects. The interface shares no
 * state and needs no call order.
 */
package api;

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
import com.fenverex.headline.vo.OrderPayInfoVo;
import com.fenverex.headline.vo.OtherInfoVO;
import com.fenverex.headline.vo.PushResultVO;
import com.fenverex.headline.vo.SaveTeamInfoVO;
import com.fenverex.headline.vo.ShareFriendUrlVO;
import com.fenverex.headline.vo.SystemBaseInfoVO;
import com.fenverex.headline.vo.UserActivityInfoBean;
import com.fenverex.headline.vo.UserTeamInfoVO;
import com.fenverex.headline.vo.VersionUpdateVO;
import com.fenverex.headline.vo.VipCenterGiftVo;
import com.fenverex.headline.vo.VipCenterInfoVo;
import com.fenverex.headline.vo.VipCenterRuleVo;
import com.fenverex.headline.vo.VipGiftDetailVo;
import com.fenverex.headline.vo.buy.PayInfoDto;
import com.fenverex.headline.vo.login.BaseDto;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface UserApi {
    @POST("v1/help/issueFeedback")
    Call<BaseVO> submitHelpFeedback(@Body RequestBody requestBody);

    @GET("v1/points/queryPointsRuleList")
    Call<VipCenterRuleVo> listPointRules();

    @POST("v1/user/saveEnterpriseInfo")
    Call<SaveTeamInfoVO> saveEnterpriseInfo(@Body RequestBody requestBody);

    @POST("v1/user_behavior/focus_user")
    Call<BaseVO> focusUser(@Body RequestBody requestBody);

    /**
     * The like and its cancellation go out as GETs with query parameters, and a null newsId or
     * type is left out of the URL.
     */
    @GET("v1/news/cancel_like")
    Call<BaseVO> cancelNewsLike(@Query("newsId") String newsId, @Query("type") String type);

    @POST("v1/user_behavior/cancel_focus_user")
    Call<BaseVO> cancelFocusUser(@Body RequestBody requestBody);

    @GET("api/v1/lawyer_letter/queryOrder")
    Call<OrderPayInfoVo> getOrderInfo(@Query("payNo") String payNo);

    @GET("api/v1/points/queryMyPointsInfo")
    Call<VipCenterInfoVo> getMyPoints();

    /**
     * listActivityInfo requests this same path with the same generic reply type.
     */
    @GET("api/v1/promotion/queryPlatformCoupon")
    Call<BaseDto<List<UserActivityInfoBean>>> listPlatformCoupons(@Query("platform") String platform, @Query("position") String position);

    @POST("v1/version/version_update")
    Call<VersionUpdateVO> checkVersionUpdate(@Body RequestBody requestBody);

    @GET("api/v1/points/queryGiftDetail")
    Call<VipGiftDetailVo> getGiftDetail(@Query("giftId") String giftId);

    @GET("v1/help/helpList")
    Call<MyHelpListVO> listHelp();

    /**
     * getMyInfo requests this same path.
     */
    @GET("v1/user/infoV1")
    Call<MyInfoVO> getUserInfo();

    @GET("v1/news/like")
    Call<BaseVO> addNewsLike(@Query("newsId") String newsId, @Query("type") String type);

    @GET("v1/user/noLoginInfo")
    Call<BaseNumberVo> getNoLoginUserInfo();

    @GET("v1/user/other_info")
    Call<OtherInfoVO> getOtherUserInfo(@Query("userId") String userId);

    /**
     * All three values are int, so each is always sent. For example, pageNo 2, pageSize 10 and
     * type 0 give ?pageNo=2&pageSize=10&type=0.
     */
    @GET("api/v1/points/findPointsRecordPageList")
    Call<ChangeHistoryVo> listPointsRecords(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type);

    @POST("v1/user_behavior/like_delete")
    Call<BaseVO> deleteLike(@Body RequestBody requestBody);

    @POST("v1/user/switchVersion")
    Call<BaseBooleanVo> switchVersion(@Body RequestBody requestBody);

    @POST("api/v1/points/exchangePoints")
    Call<BaseNumberVo> exchangePoints(@Body RequestBody requestBody);

    @POST("v1/feature/send")
    Call<BaseVO> sendFeature(@Body RequestBody requestBody);

    @GET("v1/system/info")
    Call<SystemBaseInfoVO> getSystemInfo();

    @POST("api/v1/points/pointsSignIn")
    Call<BaseBooleanVo> signIn(@Body RequestBody requestBody);

    @POST("v1/user_behavior/like_add")
    Call<BaseVO> addLike(@Body RequestBody requestBody);

    @POST("api/v1/gptIm/userRegister")
    Call<BaseStringVo> registerGptUser();

    @POST("api/v1/promotion/bannerGiveLicense")
    Call<BaseStringVo> giveBannerLicense(@Body RequestBody requestBody);

    @POST("v1/user_behavior/collect_add")
    Call<BaseVO> addCollect(@Body RequestBody requestBody);

    @GET("api/v1/points/queryGiftList")
    Call<VipCenterGiftVo> listGifts();

    @POST("v1/user_behavior/collect_delete")
    Call<BaseVO> deleteCollect(@Body RequestBody requestBody);

    @POST("v1/user/saveUserInfo")
    Call<BaseVO> saveUserInfo(@Body RequestBody requestBody);

    /**
     * The payment reply is parsed through BaseDto with PayInfoDto as its type argument.
     */
    @POST("api/v1/pay/getPayQrCode")
    Call<BaseDto<PayInfoDto>> getPayQrCode(@Body RequestBody requestBody);

    @GET("v1/user/academySearch")
    Call<MySchoolSearchVO> searchAcademy(@Query("keyword") String keyword);

    @GET("api/v1/points/getShareInfo")
    Call<ShareFriendUrlVO> getShareInfo();

    @POST("v1/user/queryUserEnterprise")
    Call<UserTeamInfoVO> getUserEnterprises();

    /**
     * The path is under "api/user", without a version segment.
     */
    @POST("api/user/submitInvitationCode")
    Call<PushResultVO> submitInvitationCode(@Body RequestBody requestBody);

    @POST("v1/help/feedback")
    Call<BaseVO> submitFeedback(@Body RequestBody requestBody);

    @POST("v1/user/updateEnterpriseInfo")
    Call<SaveTeamInfoVO> updateEnterpriseInfo(@Body RequestBody requestBody);

    /**
     * versionType is an int and is always sent, while a null platform or position is left out of
     * the query.
     */
    @GET("api/v1/promotion/queryPlatformBanners")
    Call<BaseDto<List<BannerVO>>> listPlatformBanners(@Query("versionType") int versionType, @Query("platform") String platform, @Query("position") String position);

    @Multipart
    @POST("v1/user/fileUpload")
    Call<ImageUploadVO> uploadFile(@Part MultipartBody.Part file);

    // The user info and the activity pop-up under the names the screens call.
    @GET("v1/user/infoV1")
    Call<MyInfoVO> getMyInfo();

    /**
     * This is the same path and reply type as listPlatformCoupons.
     */
    @GET("api/v1/promotion/queryPlatformCoupon")
    Call<BaseDto<List<UserActivityInfoBean>>> listActivityInfo(@Query("platform") String platform, @Query("position") String position);
}

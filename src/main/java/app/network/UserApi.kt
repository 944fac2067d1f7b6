package app.network

import com.fenverex.headline.vo.BaseBooleanVo
import com.fenverex.headline.vo.BaseStringVo
import com.fenverex.headline.vo.OneKeyLoginVO
import com.fenverex.headline.vo.dto.JobTitleDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关接口（登录、注册、个人信息等）
 */
interface UserApi {

    /** 获取用户执业方式 */
    @GET("api/v1/deli_app_user/query_user_practices")
    suspend fun getUserPractices(): BaseDto<List<JobTitleDto>>

    /** 校验注册用户 */
    @POST("api/v1/deli_app_user/register_check_user")
    suspend fun registerCheckUser(@Body body: RequestBody): BaseDto<LoginDto>

    /** 获取 token 信息 */
    @GET("api/v1/deli_app_user/token_info_v1")
    suspend fun getTokenInfo(
        @Query("uid") uid: String,
        @Query("registrationId") registrationId: String
    ): BaseDto<TokenDto>

    /** 手机验证码获取 */
    @POST("api/v1/deli_app_user/send_sms_captcha")
    fun sendSmsCaptchaCall(@Body body: RequestBody): Call<BaseStringVo>

    /** 微信登录 */
    @GET("api/v1/deli_app_user/data_wechat_scan_auth_code")
    suspend fun getWechatScanLogin(
        @Query("code") code: String
    ): BaseDto<LoginDto>

    /** 更新密码 */
    @POST("api/v1/deli_app_user/reset_password")
    suspend fun resetPassword(@Body body: RequestBody): BaseDto<String>

    /** 退出登录 */
    @GET("api/v1/deli_app_user/logout")
    suspend fun logout(@Query("code") code: String): BaseDto<Boolean>

    /** 注销用户 */
    @POST("api/v1/deli_app_user/delete_account")
    fun deleteAccount(@Body body: RequestBody): Call<BaseBooleanVo>

    /** 注册  */
    @POST("api/v1/deli_app_user/register_userinfo")
    suspend fun registerUserInfo(@Body body: RequestBody): BaseDto<String>

    /** 获取上次登录的企业 ID */
    @GET("api/app/v1/user/getLastLoginCorpId")
    suspend fun getLastLoginCorpId(): BaseDto<String>

    /** 钉钉扫码登陆 */
    @GET("api/v1/deli_app_user/data_dingtalk_scan_auth_code")
    suspend fun getDingtalkScanLogin(
        @Query("code") code: String,
        @Query("state") state: String
    ): BaseDto<LoginDto>

    /** 校验注册码 */
    @GET("api/v1/deli_app_user/check_register_code")
    suspend fun checkRegisterCode(@Query("registerCode") registerCode: String): BaseDto<Boolean>

    /** 校验旧密码重置新密码  */
    @POST("api/v1/deli_app_user/reset_password_by_old_password")
    fun resetPasswordByOldPassword(@Body body: RequestBody): Call<BaseStringVo>

    /** 快速登录phone_auth_code */
    @POST("api/v1/deli_app_user/phone_auth_code")
    suspend fun phoneAuthCode(@Body body: RequestBody): BaseDto<LoginDto>

    /** 刷新当前token  */
    @GET("api/v1/deli_app_user/refresh_token")
    fun refreshToken(@Query("refreshToken") refreshToken: String): Call<BaseDto<TokenDto>>

    /** 注册-创建用户  */
    @POST("api/v1/gptIm/userRegister")
    suspend fun userRegister(@Body body: RequestBody): BaseDto<Boolean>

    /**
     * 重置密码
     */
    @POST("api/v1/deli_app_user/reset_password")
    fun resetPasswordCall(@Body body: RequestBody): Call<BaseStringVo>

    /**
     * 一键登录
     */
    @POST("api/v1/deli_app_user/phone_login")
    suspend fun phoneLogin(@Body body: RequestBody): BaseDto<OneKeyLoginVO>

    /***
     * 发送短信验证码
     */
    @POST("api/v1/deli_app_user/send_sms_captcha")
    suspend fun sendSmsCaptcha(@Body body: RequestBody): BaseDto<String>
}

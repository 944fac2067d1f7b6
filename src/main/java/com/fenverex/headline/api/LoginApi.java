package com.fenverex.headline.api;

import com.fenverex.headline.vo.BaseVO;
import com.fenverex.headline.vo.UserLoginVO;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import okhttp3.RequestBody;

/**
 * 登录相关的API
 */
public interface LoginApi {

    /**
     * 手机验证码登录
     */
    @POST("api/v1/deli_app_user/phone_auth_code")
    Call<UserLoginVO> userLogin(@Body RequestBody params);

    /**
     * 手机号登录
     */
    @POST("v1/login/phone")
    Call<UserLoginVO> loginByCode(@Body RequestBody params);

    /**
     * 刷新TOKEN
     */
    @POST("v1/login/refresh")
    Call<UserLoginVO> tokenRefresh(@Body RequestBody params);

    /**
     * 短信验证码发送
     */
    @POST("v1/login/sendMessage")
    Call<BaseVO> getPhoneCode(@Body RequestBody params);

    /**
     * QQ登录
     */
    @POST("v1/login/qq")
    Call<UserLoginVO> userLoginQQ(@Body RequestBody params);

    /**
     * 微博登录
     */
    @POST("v1/login/weibo")
    Call<UserLoginVO> userLoginWeibo(@Body RequestBody params);

    /**
     * 钉钉登录
     */
    @POST("api/v1/deli_app_user/dingtalk_scan_auth_code")
    Call<UserLoginVO> userLoginDingtalk(@Body RequestBody params);


}

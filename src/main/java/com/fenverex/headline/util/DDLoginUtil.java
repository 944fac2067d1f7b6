/*
 * Starts a DingTalk OAuth login from the given context with a fixed app id, redirect URI, openid
 * scope and consent prompt, asking for an authorization code. The method returns nothing about the
 * login result.
 */
package com.fenverex.headline.util;

import android.content.Context;

import com.android.dingtalk.openauth.AuthLoginParam;
import com.android.dingtalk.openauth.DDAuthApiFactory;

/**
 * 钉钉登录工具类，用于钉钉OAuth登录功能。
 */
public class DDLoginUtil {

    /**
     * 启动钉钉登录授权。
     *
     * @param context 应用上下文
     */
    public static void ddLogin(Context context) {
        // 配置鉴权用的参数
        AuthLoginParam.AuthLoginParamBuilder authParamBuilder = AuthLoginParam.AuthLoginParamBuilder.newBuilder();
        authParamBuilder.appId("YOUR_DINGTALK_APP_ID");
        authParamBuilder.redirectUri("https://login.example");
        // responseType code asks for an authorization code rather than a token, and prompt consent
        // requests the consent screen.
        authParamBuilder.responseType("code");
        authParamBuilder.scope("openid");
        authParamBuilder.prompt("consent");

        // 调用授权请求
        DDAuthApiFactory.createDDAuthApi(context, authParamBuilder.build()).authLogin();
    }
}

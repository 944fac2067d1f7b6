/*
 * Keeps the login session in preferences under the keys "userToken", "refreshToken" and "coripId",
 * and offers readers and writers for them. Other helpers turn a missing or expired session into UI
 * actions. isLogin redirects to LoginActivity. refreshTokenOverDue clears the token, shows a toast
 * and posts OnUserLoginOver on the UI thread. needLogin opens the login screen from the top
 * activity.
 */
package com.fenverex.headline.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.event.BusProvider;
import com.fenverex.headline.event.bean.OnUserLoginOver;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;
import com.fenverex.headline.vo.login.TokenDto;

/**
 * 登录工具类
 */

public class LoginUtils {

    /**
     * Passes "" as the default, so callers should test for empty as well as null.
     */
    public static String getToken() {
        String token = (String) PreferenceUtils.getParam("userToken","");
        return token;
    }

    public static String getRefreshToken() {
        String refreshToken = (String) PreferenceUtils.getParam("refreshToken","");
        return refreshToken;
    }
    /**
     * The key is spelled "coripId" and must match saveCorpid exactly, or reads and writes use
     * different entries.
     */
    public static String getCorpid() {
        String corpid = (String) PreferenceUtils.getParam("coripId","");
        return corpid;
    }

    public static void saveToken(String token) {
        PreferenceUtils.setParam("userToken",token);
    }
    /**
     * Stores both tokens from one response so that the access token and refresh token stay paired.
     */
    public static void saveToken(TokenDto tokenDto) {
        PreferenceUtils.setParam("userToken",tokenDto.getAccessToken());
        PreferenceUtils.setParam("refreshToken",tokenDto.getRefreshToken());
    }


    public static void saveCorpid(String corpid) {
        // A null corp id is ignored, so the previously saved value stays in place.
        if(corpid!=null){
            PreferenceUtils.setParam("coripId",corpid);
        }
    }

    public static void saveRefreshToken(String refreshToken) {
        PreferenceUtils.setParam("refreshToken",refreshToken);
    }

    public static boolean isLogin(Context context) {
        String token = (String) PreferenceUtils.getParam("userToken","");
        boolean isLogin=false;
        if (token==null||TextUtils.isEmpty(token)) {
            // Starts LoginActivity with a plain Intent from the given context instead of casting
            // it to Activity as LoginCheckUtil does.
            context.startActivity(new Intent(context, LoginActivity.class));
        } else {
            isLogin=true;
        }
        return isLogin;
    }

    /**
     * 退出登录，清除token
     */
    public static void loginOutUser(Context context) {
        // Only the access token is removed; the refresh token and corp id remain stored.
        PreferenceUtils.deleteParam("userToken");
    }


    public static void refreshTokenOverDue() {
        // With no current activity nothing happens at all, and the token is not deleted either.
        if (MyApplication.getInstance().getCurrentActivity() != null) {
            PreferenceUtils.deleteParam("userToken");
            MyApplication.getInstance().getCurrentActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TShow.showShort(MyApplication.getInstance().getCurrentActivity(), "当前登录已过期，请重试");
                    // Otto's bus accepts posts on the main thread only.
                    BusProvider.getInstance().post(new OnUserLoginOver());
                }
            });
        }

    }


    public static void needLogin() {
        // The top activity is checked here and again inside the runnable, because it may change or
        // be destroyed before the posted code runs.
        if (ActivityManager.INSTANCE.getStackTopActivity() != null) {

            ActivityManager.INSTANCE.getStackTopActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(ActivityManager.INSTANCE.getStackTopActivity() != null
                            && !ActivityManager.INSTANCE.getStackTopActivity().isDestroyed()){
                        LoginActivity.startActivity(ActivityManager.INSTANCE.getStackTopActivity());
                    }
                }
            });
        }
    }
}

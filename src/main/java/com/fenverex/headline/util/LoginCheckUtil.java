/*
 * Answers whether a user counts as logged in, optionally opening the login screen when not. Two
 * checks read the stored "userToken" preference, and a third looks only at an application-wide
 * flag.
 */
package com.fenverex.headline.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.ui.login.unifiedlogin.view.LoginActivity;

public class LoginCheckUtil {

   /**
    * An empty or missing token opens LoginActivity and returns false. The cast requires context to
    * be an Activity, otherwise a ClassCastException is thrown before returning.
    */
   public static boolean isLogin(Context context) {
       String token = (String) PreferenceUtils.getParam("userToken","");
       boolean isLogin=false;
       if (token==null||TextUtils.isEmpty(token)) {
           LoginActivity.Companion.startActivity((Activity) context);
       } else {
           isLogin=true;
       }
       return isLogin;
   }
    /**
     * Same token test as isLogin but never navigates, so any Context works.
     */
    public static boolean isLoginNoStart(Context context) {
        String token = (String) PreferenceUtils.getParam("userToken", "");
        boolean isLogin = false;
        if (token == null || TextUtils.isEmpty(token)) {
        } else {
            isLogin = true;
        }
        return isLogin;
    }
    /**
     * Decides from MyApplication.isCameraGranted alone and ignores the stored token; false opens
     * the login screen (context must be an Activity) and returns false.
     */
    public static boolean userIsLogin(Context context) {
        boolean isLogin=false;
        if(!MyApplication.isCameraGranted){
            LoginActivity.Companion.startActivity((Activity) context);
        }else{
            isLogin=true;
        }
        return isLogin;
    }

}

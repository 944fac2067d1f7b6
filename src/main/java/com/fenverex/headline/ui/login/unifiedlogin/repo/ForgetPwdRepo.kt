/*
 * Resets a password by sending the phone, new password, verification code and passwordLevel as a
 * JSON body to the login API's resetPassword. The inherited executeResp runs the call and reports
 * its state into the given StateLiveData.
 */
package com.fenverex.headline.ui.login.unifiedlogin.repo

import api.NewsRequestHelper
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import app.network.ApiClient

class ForgetPwdRepo :BaseRepo(){
    suspend fun forgetPwd(phone:String,password:String,code:String,passwordLevel:Int,stateLiveData:StateLiveData<String>){
        val requestBody: MutableMap<String, Any> = java.util.HashMap()
        requestBody["phone"] = phone
        requestBody["password"] = password
        requestBody["phoneVerifyCode"] = code
        requestBody["passwordLevel"] = passwordLevel

        val params = NewsRequestHelper.toJsonBody(requestBody)

        executeResp({ApiClient.loginApi.resetPassword(params) }, stateLiveData)
    }
}

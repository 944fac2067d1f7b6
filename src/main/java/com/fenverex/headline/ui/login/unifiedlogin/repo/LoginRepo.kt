/*
 * Wraps the login service calls. Each suspend method may pack its arguments into a string map and
 * turn it into a JSON RequestBody with NewsRequestHelper. It then hands a lambda that calls
 * ApiClient.loginApi to the inherited executeResp, together with the caller's StateLiveData. The
 * methods keep no state of their own, so they can be called in any order, and callers see results
 * only through the StateLiveData they pass in.
 */
package com.fenverex.headline.ui.login.unifiedlogin.repo

import api.NewsRequestHelper
import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.OneKeyLoginVO
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import app.network.ApiClient
import okhttp3.RequestBody

class LoginRepo : BaseRepo() {

    /**
     * 登录
     */
    suspend fun login(
        type: String, phone: String,
        password: String, code: String,
        stateLiveData: StateLiveData<LoginDto>
    ) {
        // All four entries are put even when a value is empty, and the verification code travels
        // under the key phoneVerifyCode.
        val map = HashMap<String, String>()
        map["type"] = type
        map["phone"] = phone
        map["password"] = password
        map["phoneVerifyCode"] = code
        val body: RequestBody = NewsRequestHelper.toJsonBody(map)
        // The endpoint call is passed as a lambda, so executeResp decides when it runs.
        executeResp({
            ApiClient.loginApi.phoneAuthCode(body)
        }, stateLiveData)
    }

    // 获取验证码
    suspend fun getSmsCode(type: String, phone: String, stateLiveData: StateLiveData<String>) {
        val map = HashMap<String, String>()
        map["type"] = type
        map["phone"] = phone
        val body: RequestBody = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.loginApi.sendSmsCaptcha(body)
        }, stateLiveData)
    }

    suspend fun loginDingTalk(code: String, stateLiveData: StateLiveData<LoginDto>) {
        executeResp({
            // A fixed "STATE" string is sent as the second argument alongside the scan code.
            ApiClient.loginApi.getDingtalkScanLogin(code, "STATE")
        }, stateLiveData)
    }

    suspend fun loginWechat(code: String, stateLiveData: StateLiveData<LoginDto>) {
        executeResp({
            ApiClient.loginApi.getWechatScanLogin(code)
        }, stateLiveData)
    }

    suspend fun getCropId(stateLiveData: StateLiveData<String>) {
        executeResp({
            ApiClient.loginApi.getLastLoginCorpId()
        }, stateLiveData)
    }

    suspend fun getToken(corpId: String?, uid: String, stateLiveData: StateLiveData<TokenDto>) {
        val map = HashMap<String, String>()
        map["uid"] = uid
        // corpId is added only when it is non-null, so a null corp id leaves uid as the sole
        // entry.
        if (corpId != null) {
            map["corpId"] = corpId
        }
        val body: RequestBody = NewsRequestHelper.toJsonBody(map)
        executeResp({
            // The request takes uid and the push registration id held by MyApplication as direct
            // arguments.
            ApiClient.loginApi.getTokenInfo(uid, MyApplication.pushRegistrationId)
        }, stateLiveData)
    }

    suspend fun deleteUserCount(code: String, stateLiveData: StateLiveData<Boolean>) {
        executeResp({
            // The code is passed unchanged to the logout endpoint.
            ApiClient.loginApi.logout(code)
        }, stateLiveData)
    }

    suspend fun oneKeyLogin(token: String, stateLiveData: StateLiveData<OneKeyLoginVO>) {
        val map: MutableMap<String, String> = HashMap()
        // The one-key token is the single entry of the JSON body.
        map["token"] = token
        val body: RequestBody = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.loginApi.phoneLogin(body)
        }, stateLiveData)
    }

    suspend fun registerIM(toUserId: String, stateLiveData: StateLiveData<Boolean>) {
        val map: MutableMap<String, String> = HashMap()
        // The target user id is the only field sent for the registration.
        map["toUserId"] = toUserId
        val body: RequestBody = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.loginApi.userRegister(body)
        }, stateLiveData)
    }


}

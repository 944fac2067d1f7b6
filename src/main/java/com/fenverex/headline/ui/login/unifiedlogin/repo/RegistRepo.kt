/*
 * Sends registration-related requests through ApiClient.loginApi and hands each call to BaseRepo's
 * executeResp, which delivers the result into the StateLiveData the caller passes in. The two
 * registration steps build their request bodies as maps of only the fields to send, then convert
 * them to JSON with NewsRequestHelper.toJsonBody. The other two calls pass their input directly
 * and need no body.
 */
package com.fenverex.headline.ui.login.unifiedlogin.repo

import android.text.TextUtils
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.dto.JobTitleDto
import com.fenverex.headline.vo.login.LoginDto
import app.network.ApiClient
import api.NewsRequestHelper

class RegistRepo : BaseRepo() {

    /**
     * Takes no input and delivers the practice list as List<JobTitleDto>.
     */
    suspend fun getUserIdentity(stateLiveData: StateLiveData<List<JobTitleDto>>) {
        executeResp({
            ApiClient.loginApi.getUserPractices()
        }, stateLiveData)
    }

    suspend fun registOne(
        phone: String,
        code: String,
        password: String?,
        tempCode: String?,
        passwordLevel: Int?,
        stateLiveData: StateLiveData<LoginDto>
    ) {
        val map =
            hashMapOf<String, Any>("phone" to phone, "phoneVerifyCode" to code)
        // Null optional arguments are left out of the body rather than sent as null; with only
        // phone and code given, the map holds just those two keys.
        if (password != null) {
            map["password"] = password
        }
        if (tempCode != null) {
            map["tempCode"] = tempCode
        }
        if (passwordLevel != null) {
            map["passwordLevel"] = passwordLevel
        }
        // The request body is built before the call is handed to executeResp
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.loginApi
                .registerCheckUser(data)
        }, stateLiveData)
    }

    suspend fun registTwo(
        registerCode: String,
        tempId: String,
        name: String,
        companyPosition: String,
        identity: String,
        workUnit: String,
        title: String,
        email: String,
        stateLiveData: StateLiveData<String>
    ) {
        val map =
            hashMapOf<String, Any>()
        // An empty registerCode is left out, but every other field is always sent, even when
        // empty.
        if (!TextUtils.isEmpty(registerCode)) {
            map["registerCode"] = registerCode
        }
        map["tempId"] = tempId
        map["name"] = name
        map["workUnit"] = workUnit
        map["title"] = title
        map["email"] = email
        map["registerIdentity"] = identity
        map["companyPosition"] = companyPosition
        val data = NewsRequestHelper.toJsonBody(map)
        executeResp({
            ApiClient.loginApi
                .registerUserInfo(data)
        }, stateLiveData)

    }

    /**
     * The code goes straight to checkRegisterCode with no JSON body, and the Boolean result is
     * posted to stateLiveData.
     */
    suspend fun registerCode(code: String, stateLiveData: StateLiveData<Boolean>) {
        executeResp({
            ApiClient.loginApi.checkRegisterCode(code)
        }, stateLiveData)
    }


}

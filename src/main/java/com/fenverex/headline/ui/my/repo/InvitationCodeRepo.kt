/*
 * Sends one invitation code to the server by putting it in a single-key map and turning that into
 * a request body. The getInvitationCode call and the caller's StateLiveData then go to
 * executeResp.
 */
package com.fenverex.headline.ui.my.repo

import api.NewsRequestHelper
import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData

/**
 * 输入邀请码数据源
 */
class InvitationCodeRepo : BaseRepo(){

     suspend fun redeemInvitationCode(invitationCode : String, stateLiveData: StateLiveData<String>){

         val map = HashMap<String, String>()
         map["invitationCode"] = invitationCode
         val requestBody = NewsRequestHelper.toJsonBody(map)

         executeResp({ ApiClient.contentApi.getInvitationCode(requestBody) },stateLiveData)

     }
}

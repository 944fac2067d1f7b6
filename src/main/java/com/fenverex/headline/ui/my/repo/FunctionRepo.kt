/*
 * Groups six suspend calls on ApiClient.contentApi covering promotion info, the cash-out log, an
 * authorization string, withdrawal requests and rewards. Each method passes a lambda wrapping one
 * API call, together with the caller's StateLiveData, to executeResp inherited from BaseRepo. The
 * call itself is handed over rather than made directly here. Only the withdrawal request builds a
 * request body first.
 */
package com.fenverex.headline.ui.my.repo

import androidx.collection.ArrayMap
import api.NewsRequestHelper
import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.dto.activity.RewardAmountDto
import com.fenverex.headline.vo.dto.activity.RewardInfoDto
import com.fenverex.headline.vo.dto.activity.WithdrawDto
import com.fenverex.headline.vo.promote.PromoteInfoDto

class FunctionRepo: BaseRepo(){

    /**
     * 获取推广活动信息
     */
    suspend fun getActivityInfo(stateLiveData : StateLiveData<PromoteInfoDto>){

         executeResp(
             { ApiClient.contentApi.getActivityInfo() },
             stateLiveData
         )

    }

    /**
     * 获取提现信息
     */
    suspend fun getWithdrawList(stateLiveData : StateLiveData<List<WithdrawDto>>){

        executeResp(
            { ApiClient.contentApi.getCashOutLog() },
            stateLiveData
        )
    }

    /**
     * 获取支付宝授权信息
     */
    suspend fun getAlipayAuthinfo(stateLiveData: StateLiveData<String>){

        executeResp(
           { ApiClient.contentApi.getActivityAuth() },
           stateLiveData
        )
    }

    /**
     * 申请提现
     */
    suspend fun getApplyWithdraw(amount : String, type : Int, code : String, stateLiveData : StateLiveData<Boolean>){

         // Values are typed Any so that the String amount and code and the Int type can sit in one
         // map. These three keys become the request body.
         val params = ArrayMap<String, Any>()
         params["amount"] = amount
         params["code"] = code
         params["type"] = type
         // The body is built before executeResp, so the lambda only captures the finished body and
         // does no map work itself.
         val requestBody = NewsRequestHelper.toJsonBody(params)

         executeResp(
            { ApiClient.contentApi.cashOut(requestBody) },
            stateLiveData
         )

    }

    /**
     * 获取奖励详情
     */
    suspend fun getRewardInfo(stateLiveData: StateLiveData<RewardAmountDto>){
        executeResp(
            { ApiClient.contentApi.getRewardDetail() },
            stateLiveData
        )
    }

    /**
     * 获取奖励列表
     */
    suspend fun getRewardList(stateLiveData: StateLiveData<List<RewardInfoDto>>){
        executeResp(
            { ApiClient.contentApi.getRewardList() },
            stateLiveData
        )
    }


}

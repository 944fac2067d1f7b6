/*
 * Wraps the purchase-flow network calls: each suspend method hands a request lambda and a
 * caller-supplied StateLiveData to the inherited executeResp, so results reach the caller through
 * that LiveData rather than as a return value. Calls that need a request body first build a String
 * map and convert it with NewsRequestHelper.toJsonBody, outside the lambda. The other calls pass
 * their arguments straight to the API method. The class keeps no state of its own, and the only
 * outside value it reads is MyApplication.vipEntryLabel.
 */
package com.fenverex.headline.ui.buy.repo

import app.network.ApiClient
import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.MyEquityVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.SearchLeveaTimesVO
import com.fenverex.headline.vo.UserActivityInfoBean
import com.fenverex.headline.vo.WordTypeVO
import com.fenverex.headline.vo.buy.CheckCombo
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.fenverex.headline.vo.buy.PayInfoDto
import com.fenverex.headline.vo.buy.SetMealFeeDto
import api.NewsRequestHelper

class BuyRepo : BaseRepo() {

    /**
     * The expiry check is always made with the fixed key "intellectualProperty"; the caller cannot
     * choose another.
     */
    suspend fun getFreeCount(stateLiveData: StateLiveData<SearchLeveaTimesVO.BodyBean>) {
        executeResp({
            ApiClient.contentApi.checkExpire("intellectualProperty")
        }, stateLiveData)
    }

    suspend fun getUserInfo(stateLiveData: StateLiveData<MyInfoVO.BodyBean>) {
        executeResp({
            ApiClient.contentApi.getUserInfo()
        }, stateLiveData)
    }

 /**
  * platform and position go unchanged to the banner API's coupon call, not to contentApi like the
  * other methods.
  */
 suspend fun getUserActivityInfo(
        platform: String, position: String,
        stateLiveData: StateLiveData<List<UserActivityInfoBean>>
    ) {
        executeResp({
            ApiClient.bannerApi.getPlatformCoupons(platform, position)
        }, stateLiveData)
    }
    suspend fun getBuyDescImg(code: String, stateLiveData: StateLiveData<List<WordTypeVO.WordType>>) {
        executeResp({
            ApiClient.contentApi.getDataList(code)
        }, stateLiveData)
    }

    /**
     * payNo is sent as a one-field JSON body, whereas getOrderInfo passes a payNo directly as an
     * argument.
     */
    suspend fun payAliCircle(payNo: String, stateLiveData: StateLiveData<String>) {
        val hashMap = HashMap<String, String>()
        hashMap["payNo"] = payNo
        val bodyJson = NewsRequestHelper.toJsonBody(hashMap)
        executeResp({
            ApiClient.contentApi.getAlipayAppOrder(bodyJson)
        }, stateLiveData)
    }

    suspend fun getOrderInfo(payNo: String, stateLiveData: StateLiveData<OrderInfoDto>) {
        executeResp({
            ApiClient.contentApi.getOrderInfo(payNo)
        }, stateLiveData)
    }

    /**
     * type always carries the raw listType, while industry is reduced to one of two values.
     */
    suspend fun generateOrderid(planId: String, payment: String, listType: String, stateLiveData: StateLiveData<String>) {
        val hashMap = HashMap< String, String>()
        hashMap["planId"] = planId
        hashMap["payment"] = payment
        hashMap["type"] = listType
        // Only the exact, case-sensitive string "SVIP" sets industry to "SVIP"; any other value,
        // such as "svip", "VIP_PLUS" or an empty string, sets it to "VIP". For example, listType
        // "VIP_PLUS" sends type "VIP_PLUS" with industry "VIP".
        if (listType == "SVIP") {
            hashMap["industry"] = "SVIP"
        } else {
            hashMap["industry"] = "VIP"
        }
        // This is read at call time, so the order records whatever vipEntryLabel holds when the
        // purchase starts.
        hashMap["source"] = MyApplication.vipEntryLabel
        val bodyJson = NewsRequestHelper.toJsonBody(hashMap)
        executeResp({
            ApiClient.contentApi.buySetMeal(bodyJson)
        }, stateLiveData)

    }

    /**
     * The id is posted as a one-field JSON body, and the pay info arrives as a PayInfoDto.
     */
    suspend fun generateBuyPayInfo(id: String, stateLiveData: StateLiveData<PayInfoDto>) {
        val hashMap = HashMap< String, String>()
        hashMap["id"] = id
        val bodyJson = NewsRequestHelper.toJsonBody(hashMap)
        executeResp({
            ApiClient.contentApi.getPayQrCode(bodyJson)
        }, stateLiveData)

    }

    suspend fun getCombo(listType: String, stateLiveData: StateLiveData<List<CheckCombo>>) {
        executeResp({
            ApiClient.contentApi.getPlanList(listType)
        }, stateLiveData)
    }

    suspend fun getFee(planId: String, listType: String, stateLiveData: StateLiveData<SetMealFeeDto>) {
        val hashMap = HashMap< String, String>()
        hashMap["planId"] = planId
        // The same listType is sent under the key "libraryType" here, but as "type" in
        // generateOrderid.
        hashMap["libraryType"] = listType
        val bodyJson = NewsRequestHelper.toJsonBody(hashMap)
        executeResp({
            ApiClient.contentApi.computeSetMealFee(bodyJson)
        }, stateLiveData)
    }

    /**
     * Takes no arguments, so the equity list depends only on whatever session the API client
     * carries.
     */
    suspend fun getEquityData(stateLiveData: StateLiveData<List<MyEquityVO.BodyData>>) {
        executeResp({
            ApiClient.contentApi.getEquityList()
        }, stateLiveData)
    }

}

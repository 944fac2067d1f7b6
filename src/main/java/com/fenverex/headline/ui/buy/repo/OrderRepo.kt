/*
 * Wraps order, renewal, lawyer-order and invoice requests as suspend functions. Each one hands a
 * lambda that calls ApiClient.contentApi to the inherited executeResp, together with the caller's
 * StateLiveData. The lambda is a deferred block, so the request itself runs inside executeResp.
 * Methods that need a body build a map first and serialize it with NewsRequestHelper.toJsonBody.
 */
package com.fenverex.headline.ui.buy.repo

import api.NewsRequestHelper
import app.network.ApiClient
import com.fenverex.headline.base.BaseRepo
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.vo.LawOrderInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.buy.MyOrderDto
import com.fenverex.headline.vo.buy.RenewalDto

class OrderRepo : BaseRepo() {
    suspend fun getRenewalInfo(stateLiveData: StateLiveData<RenewalDto>) {
        return executeResp(
            { ApiClient.contentApi.getRenewalInfo() },
            stateLiveData
        )
    }

    suspend fun cancelRenewal(
        industry: String,
        stateLiveData: StateLiveData<String>
    ) {
        // The body is built outside the lambda, so the JSON is serialized once, before executeResp
        // runs.
        val m = HashMap<String, String>()
        m["industry"] = industry
        val body = NewsRequestHelper.toJsonBody(m)
        return executeResp(
            { ApiClient.contentApi.payUnContract(body) },
            stateLiveData
        )
    }

    suspend fun getBookOrderInfo(payNo: String, stateLiveData: StateLiveData<LawOrderInfoVO>) {
        return executeResp(
            { ApiClient.contentApi.getLawyerOrderInfo(payNo) },
            stateLiveData
        )
    }

    /**
     * Unlike getRenewalInfo, this expects a list of RenewalDto from the V1 endpoint.
     */
    suspend fun getNewRenewalInfo(stateLiveData: StateLiveData<List<RenewalDto>>) {
        return executeResp(
            { ApiClient.contentApi.getRenewalInfoV1() },
            stateLiveData
        )
    }

    /**
     * pageNo and pageSize go to the API unchanged and are not checked here.
     */
    suspend fun getOrderList(
        pageNo: Int,
        pageSize: Int,
        stateLiveData: StateLiveData<PageDto<MyOrderDto>>
    ) {
        return executeResp(
            { ApiClient.contentApi.getPayOrderPageList(pageNo, pageSize) },
            stateLiveData
        )
    }

    suspend fun applyOrderInvoice(
        id: String,
        invoiceType: Int,
        name: String,
        taxNo: String?,
        stateLiveData: StateLiveData<String>
    ) {
        // The values are typed Any because invoiceType is an Int while the other fields are
        // Strings.
        val map = HashMap<String, Any>()
        map["id"] = id
        map["invoiceType"] = invoiceType
        map["name"] = name
        // A null taxNo leaves the key out of the JSON entirely rather than sending it as null.
        if (taxNo != null) {
            map["taxNo"] = taxNo
        }
        val requestBody = NewsRequestHelper.toJsonBody(map)
        return executeResp(
            { ApiClient.contentApi.createOrderInvoice(requestBody) },
            stateLiveData
        )
    }
}

/*
 * Order screens get their data through this view model, which holds one StateLiveData per kind of
 * result: order pages, renewal info, cancel, order detail and invoice replies. Each public method
 * starts a coroutine on the IO dispatcher in viewModelScope. It passes its arguments and the
 * matching holder to an OrderRepo call, so observers read results from that holder rather than
 * from a return value. Exceptions are caught inside the coroutine and are not rethrown.
 */
package com.fenverex.headline.ui.buy.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.buy.repo.OrderRepo
import com.fenverex.headline.vo.LawOrderInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.buy.MyOrderDto
import com.fenverex.headline.vo.buy.RenewalDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class OrderModel : BaseViewModel() {
    val orderListData = StateLiveData<PageDto<MyOrderDto>>()
    val renewalNewInfoData = StateLiveData<List<RenewalDto>>()
    val renewalInfoData = StateLiveData<RenewalDto>()
    val cancelRenewalData = StateLiveData<String>()
    val orderInfoData = StateLiveData<LawOrderInfoVO>()
    var applyBillData = StateLiveData<String>()

    /**
     * One repo instance lives as long as this view model and is shared by every request method
     * below.
     */
    val repo = OrderRepo()

    /**
     * pageSize falls back to 10 when omitted, and pageNo is forwarded to the repo as given.
     */
    fun getOrderList(pageNo: Int, pageSize: Int = 10) {
        // viewModelScope cancels this work once the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getOrderList(pageNo, pageSize, orderListData)
            } catch (e: Exception) {
                LogUtil.error(e.message)
                e.printStackTrace()
            }

        }
    }

    //申请发票
    fun applyOrderInvoice(id: String, invoiceType: Int, name: String, taxNo: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.applyOrderInvoice(id, invoiceType, name, taxNo, applyBillData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 关闭订阅
     */
    fun cancelRenewal(industry: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.cancelRenewal(industry, cancelRenewalData)
            } catch (e: Exception) {
                LogUtil.error(e.message)
                e.printStackTrace()
            }

        }
    }

    /**
     * 订单详情信息
     */
    fun getBookOrderInfo(payNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getBookOrderInfo(payNo, orderInfoData)
            } catch (e: Exception) {
                LogUtil.error(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getNewRenewalInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getNewRenewalInfo(renewalNewInfoData)
            } catch (e: Exception) {
                LogUtil.error(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getRenewalInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getRenewalInfo(renewalInfoData)
            } catch (e: Exception) {
                LogUtil.error(e.message)
                e.printStackTrace()
            }
        }
    }


}

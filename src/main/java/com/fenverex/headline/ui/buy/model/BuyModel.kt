/*
 * Exposes the purchase screen's server requests as observable state. Each public method launches a
 * coroutine in viewModelScope on the IO dispatcher and hands BuyRepo one of the StateLiveData
 * fields, which the repo fills with the result. Callers observe a field first, then call the
 * matching method, because nothing is returned directly. Exceptions are caught inside each
 * coroutine, so a failed request never crashes the caller.
 */
package com.fenverex.headline.ui.buy.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.buy.repo.BuyRepo
import com.fenverex.headline.vo.MyEquityVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.SearchLeveaTimesVO
import com.fenverex.headline.vo.UserActivityInfoBean
import com.fenverex.headline.vo.WordTypeVO
import com.fenverex.headline.vo.buy.CheckCombo
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.fenverex.headline.vo.buy.PayInfoDto
import com.fenverex.headline.vo.buy.SetMealFeeDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class BuyModel : BaseViewModel() {
    /**
     * Each StateLiveData field below is passed to exactly one method of this class, so a field's
     * updates come only from that method's repo call.
     */
    val userInfoData = StateLiveData<MyInfoVO.BodyBean>()
    val comboData = StateLiveData<List<CheckCombo>>()
    val setMealFeeData = StateLiveData<SetMealFeeDto>()
    val orderIdData = StateLiveData<String>()
    val payAliCircleData = StateLiveData<String>()
    val payInfoData = StateLiveData<PayInfoDto>()
    val orderInfoData = StateLiveData<OrderInfoDto>()
    val myEquityData = StateLiveData<List<MyEquityVO.BodyData>>()
    val freeCount = StateLiveData<SearchLeveaTimesVO.BodyBean>()
    val buyDescImg = StateLiveData<List<WordTypeVO.WordType>>()
    val buyTestImg = StateLiveData<List<WordTypeVO.WordType>>()

    //用户活动信息
    val userActivityData = StateLiveData<List<UserActivityInfoBean>>()

    /**
     * The same repo instance serves every method; each call passes its target field in rather than
     * reading a result back.
     */
    val buyRepo = BuyRepo()

    /**
     * The plan id goes straight to the repo, and the resulting pay info reaches observers through
     * payInfoData.
     */
    fun generateBuyPayInfo(planId: String) {
        // The IO dispatcher keeps the request off the main thread, and viewModelScope cancels the
        // job when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.generateBuyPayInfo(planId, payInfoData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Requests an order for the plan with the given payment and list type, and the order id
     * arrives in orderIdData.
     */
    fun generateOrderid(planId: String, payment: String, listType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.generateOrderid(planId, payment, listType, orderIdData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }


    /**
     * Combos are fetched per listType, and each call's result goes to the same comboData field.
     */
    fun getCombo(listType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getCombo(listType, comboData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike most methods here, a failure is only printed and never sent to LogUtil.
     */
    fun getEquityData() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getEquityData(myEquityData)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The fee depends on both the plan id and the list type, and the result lands in
     * setMealFeeData.
     */
    fun getFee(planId: String, listType: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getFee(planId, listType, setMealFeeData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up an order by its pay number and posts the details to orderInfoData.
     */
    fun getOrderInfo(payNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getOrderInfo(payNo, orderInfoData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Both platform and position are forwarded unchanged, and the activity list arrives in
     * userActivityData.
     */
    fun getUserActivityInfo(platform: String, position: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getUserActivityInfo(platform, position, userActivityData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getUserInfo(userInfoData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * Passes the pay number to the repo, and the string result reaches observers through
     * payAliCircleData.
     */
    fun payAliCircle(payNo: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.payAliCircle(payNo, payAliCircleData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getBuyDescImg(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getBuyDescImg(code, buyDescImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the same repo request as getBuyDescImg, but the results go to buyTestImg, so the two
     * image lists stay separate.
     */
    fun getBuyTestImg(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getBuyDescImg(code, buyTestImg)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The remaining free count reaches observers through freeCount, and failures are printed
     * without LogUtil.
     */
    fun fetchFreeCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                buyRepo.getFreeCount(freeCount)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/*
 * Exposes six request methods, each launching a coroutine on the IO dispatcher inside
 * viewModelScope and handing one of six StateLiveData holders to the matching FunctionRepo call.
 * Results therefore reach observers through that holder rather than as return values. Exceptions
 * from a repo call are caught, logged and printed, and nothing else happens on failure. The calls
 * do not depend on each other, and repeating one starts another coroutine that writes into the
 * same holder.
 */
package com.fenverex.headline.ui.my.model

import androidx.lifecycle.viewModelScope
import com.fenverex.headline.base.BaseViewModel
import com.fenverex.headline.base.StateLiveData
import com.fenverex.headline.ui.my.repo.FunctionRepo
import com.fenverex.headline.vo.dto.activity.RewardAmountDto
import com.fenverex.headline.vo.dto.activity.RewardInfoDto
import com.fenverex.headline.vo.dto.activity.WithdrawDto
import com.fenverex.headline.vo.promote.PromoteInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogUtil

class FunctionModel : BaseViewModel() {

    /**
     * One repository instance serves all six requests for the life of this ViewModel.
     */
    private val repo = FunctionRepo()
    var activityInfoData = StateLiveData<PromoteInfoDto>() //活动信息
    var rewardAmountData = StateLiveData<RewardAmountDto>() //奖励金额信息
    var rewardInfoListData = StateLiveData<List<RewardInfoDto>>() //奖励信息列表
    var withdrawListData = StateLiveData<List<WithdrawDto>>() //提现信息列表
    var applyWithdrawData = StateLiveData<Boolean>() //申请提现结果
    var alipayAuthInfoData = StateLiveData<String>() //支付宝授权

    fun getActivityInfo() {
        // viewModelScope cancels this coroutine when the ViewModel is cleared, and the catch below
        // also catches that cancellation because it is an Exception.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getActivityInfo(activityInfoData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getRewardInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getRewardInfo(rewardAmountData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getRewardList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getRewardList(rewardInfoListData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getWithdrawList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getWithdrawList(withdrawListData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    /**
     * amount, type and code pass through unchanged with no check here, so any validation rests
     * with the caller or the repo.
     */
    fun getApplyWithdraw(amount: String, type: Int, code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The outcome goes into applyWithdrawData instead of being returned, so an
                // observer must be attached to that holder to learn the result.
                repo.getApplyWithdraw(amount, type, code, applyWithdrawData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }

    fun getAlipayAuthinfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                repo.getAlipayAuthinfo(alipayAuthInfoData)
            } catch (e: Exception) {
                LogUtil.e(e.message)
                e.printStackTrace()
            }
        }
    }
}

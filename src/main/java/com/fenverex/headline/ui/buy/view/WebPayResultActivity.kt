/*
 * Shows the result of a payment passed in as an OrderInfoDto extra and, on success, reports the
 * purchase. init reads the extra, and initData picks the success or failure views. Only on success
 * does it log to GDTAction, GDPushUtils and GameReportHelper, post BuyEvent(1) so listening
 * screens reload user info, and clear the expiry flag. With no extra nothing is toggled, and the
 * layout's own visibility stays.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.WxShareUtils
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.qq.gdt.action.GDTAction
import app.databinding.WebPayResultBinding
import com.bytedance.applog.game.GameReportHelper
import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class WebPayResultActivity : BaseActivity<WebPayResultBinding>() {
    private var orderInfoData: OrderInfoDto? = null
    override fun init() {
        // The key must match the one used in startActivity; a launch without it leaves
        // orderInfoData null.
        orderInfoData =
            intent.getParcelableExtra("orderInfoDto")
    }

    override fun initData() {
        if (orderInfoData != null) {
            // Compared with true, so a null paySuccess falls into the failure branch.
            if (orderInfoData!!.paySuccess == true) {
                binding.payResultTop.visibility = View.VISIBLE
                binding.payResultSuccess.visibility = View.VISIBLE
                binding.payResultFail.visibility = View.GONE
                // A JSON failure is only printed, so the remaining success steps still run.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("user_pay", "支付成功")
                    GDTAction.logAction("user_pay", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                GDPushUtils.pushAction("PURCHASE")
                // RenewalManagementActivity listens for this type and refreshes its user info
                // without a loading indicator.
                EventBus.getDefault().post(BuyEvent(1))
                pushData(orderInfoData!!)
                PreferenceUtils.setExpire(false)
            } else {
                binding.payResultTop.visibility = View.GONE
                binding.payResultSuccess.visibility = View.GONE
                binding.payResultFail.visibility = View.VISIBLE
            }
        }
    }

    private fun pushData(dto: OrderInfoDto) {
        val planName = if (dto.planName != null) dto.planName else ""
        val planId = if (dto.planId != null) dto.planId else ""
        val payment = if (dto.payment != null) dto.payment else "wechat"
        val payAmont = (dto.payAmount ?: "0").toDouble()
        // Reports a quantity of 1 in ¥ with the success flag set to true.
        GameReportHelper.onEventPurchase(
            "法搜",
            planName,
            planId,
            1,
            payment,
            "¥",
            true,
            payAmont.toInt()
        )
    }

    override fun initView() {
        binding.payResultBack.setOnClickListener { finish() }
        // Opens a mini-program web page only when WxShareUtils reports the app installed;
        // otherwise the tap does nothing.
        binding.payResultBottom.setOnClickListener {
            if (WxShareUtils.isWxAppInstalled(this@WebPayResultActivity)) {
                WxShareUtils.wakeUpMinWX(
                    this@WebPayResultActivity,
                    "pages/base/webview/index?url=" + "https://www.shortlink.example/s/promo"
                )
            }
        }
        // Both answer buttons just close the screen.
        binding.payResultYes.setOnClickListener { finish() }
        binding.payResultNo.setOnClickListener { finish() }
    }

    fun setOrderInfoData(orderInfoData: OrderInfoDto?) {
        this.orderInfoData = orderInfoData
    }
    /**
     * 获取订单数据
     */
    fun getOrderInfoData(): OrderInfoDto? {
        return orderInfoData
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "支付结果界面")
    }

    companion object {
        fun startActivity(act: Activity, orderInfoDto: OrderInfoDto) {
            val intent = Intent(act, WebPayResultActivity::class.java)
            intent.putExtra("orderInfoDto", orderInfoDto)
            act.startActivity(intent)
        }
    }
}

/*
 * Shows the result of a payment completed outside the app, using the order and link that
 * startActivity passes in. init reads both extras, initView wires the four buttons, and initData
 * picks the banner image and shows either the success or the failure layout. On success it logs an
 * ad-conversion action, pushes a purchase action, posts BuyEvent(1) on EventBus, reports the
 * purchase through Analytics and clears the expire flag in preferences. The share button opens the
 * stored link in a WeChat mini program page.
 */
package com.fenverex.headline.ui.buy.view

import app.databinding.WebPayResultDiscountBinding
import org.greenrobot.eventbus.EventBus
import analytics.Analytics

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.util.WxShareUtils
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.qq.gdt.action.GDTAction

import org.json.JSONException
import org.json.JSONObject

class WebPayResultDiscountActivity : BaseActivity<WebPayResultDiscountBinding>() {

    var orderInfoData: OrderInfoDto? = null
    var linkUrl = ""

    override fun init() {
        // Both extras are written by startActivity below, so the keys here and there must stay
        // identical.
        linkUrl = "" + intent.getStringExtra("linkUrl")
        orderInfoData = intent.getParcelableExtra<OrderInfoDto>("orderInfoDto")
    }

    override fun initView() {

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.shareButton.setOnClickListener { onShareClick(it) }
        binding.closeButton.setOnClickListener { onCloseClick(it) }
        binding.doneButton.setOnClickListener { onDoneClick(it) }
    }





    override fun initData() {
        // When the order extra is absent, nothing is reported, and both layouts keep the
        // visibility the layout file gives them.
        if (orderInfoData != null) {
            val key = orderInfoData?.planId
            if (key != null) {
                // Three plan ids share one banner image, and every other non-null plan id gets the
                // other. A null plan id leaves the banner's layout background unchanged.
                if (key == "COMPANY_l" || key == "COMPANY_r" || key == "COMPANY_m") {
                    binding.banner.setBackgroundResource(2131624174)
                } else {
                    binding.banner.setBackgroundResource(2131624179)
                }
            }
            // paySuccess is compared to true, so null counts as a failed payment.
            if (orderInfoData?.paySuccess == true) {
                binding.successLayout.setVisibility(View.VISIBLE)
                binding.failureLayout.setVisibility(View.GONE)
                // JSONObject.put declares JSONException; catching it here lets the push, event and
                // analytics steps below still run.
                try {
                    val jsonObject = JSONObject()
                    jsonObject.put("user_pay", "支付成功")
                    GDTAction.logAction("user_pay", jsonObject)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                GDPushUtils.pushAction("PURCHASE")
                val buyEvent = BuyEvent(1)
                EventBus.getDefault().post(buyEvent)
                // The !! relies on the null check above, since orderInfoData is only assigned in
                // init.
                pushData(orderInfoData!!)
                PreferenceUtils.setExpire(false)
            } else {
                binding.successLayout.setVisibility(View.GONE)
                binding.failureLayout.setVisibility(View.VISIBLE)
            }
        }
    }

    private fun pushData(orderInfoData: OrderInfoDto) {
        // A missing name or id becomes an empty string and a missing payment method defaults to
        // "wechat", so trackPurchase always gets non-null values.
        val planName = orderInfoData.planName ?: ""
        val planId = orderInfoData.planId ?: ""
        val payment = orderInfoData.payment ?: "wechat"
        val payAmount = orderInfoData.payAmount

        // Stays 0.0 when payAmount is null.
        var moneyAmount: Double = 0.0
        payAmount?.toDouble()?.let {
            moneyAmount = it
        }

        // toInt truncates toward zero, so an amount of 19.9 is reported as 19.
        Analytics.trackPurchase(moneyAmount.toInt(), planName, planId, payment)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "支付结果界面")
    }

    /**
     * 返回按钮点击事件
     */
    private fun onBackClick(view: View) {
        finish()
    }

    /**
     * 在微信小程序中打开链接
     */
    private fun onShareClick(view: View) {
        // An empty link shows one toast and a missing WeChat app shows another. The mini program
        // is woken only when both checks pass, with linkUrl appended to the webview page path.
        if (!TextUtils.isEmpty(linkUrl)) {
            if (WxShareUtils.isWxAppInstalled(this)) {
                WxShareUtils.wakeUpMinWX(this, "pages/base/webview/index?noToken=1&url=" + linkUrl)
            } else {
                ToastUtil.show(this, "请先安装微信APP")
            }
        } else {
            ToastUtil.show(this, "链接已失效，请稍后再试")
        }

    }

    private fun onCloseClick(view:View) {
        finish()
    }

    /**
     * 完成
     */
    private fun onDoneClick(view: View) {
        finish()
    }

    companion object {

        /**
         * Supplies both extras that init reads.
         */
        fun startActivity(act: Activity,orderInfoDto: OrderInfoDto,linkUrl:String) {
            val intent = Intent(act, WebPayResultDiscountActivity::class.java)
            intent.putExtra("orderInfoDto",orderInfoDto)
            intent.putExtra("linkUrl",linkUrl)
            act.startActivity(intent)
        }
    }
}

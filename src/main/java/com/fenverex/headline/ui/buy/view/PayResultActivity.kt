/*
 * Shows the outcome of a payment from an OrderInfoDto passed in the launching Intent under the key
 * orderInfoDto. init reads the extra, and initView then fills in the result, order number, time,
 * payment method and amount. A success posts BuyEvent(1) and clears the expire flag, while a
 * failure hides the result icon and posts BuyEvent(2).
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.vo.buy.OrderInfoDto
import app.databinding.ActivityPayResultBinding
import log.LogUtil
import org.greenrobot.eventbus.EventBus

/**
 * 类说明:
 *
 *      支付结果
 */
class PayResultActivity : BaseActivity<ActivityPayResultBinding>() {
    /**
     * Null when the extra is missing, in which case initView leaves every order field at its
     * layout default.
     */
    var orderInfoDto: OrderInfoDto? = null

    public override fun init() {
        orderInfoDto = intent.getParcelableExtra("orderInfoDto")
    }

    public override fun initData() {}
    public override fun initView() {
        binding.titleView.setBackClickListener { onBackPressed() }

        binding.tvFinish.setOnClickListener { onBackPressed() }

        orderInfoDto?.let {
            // Only an explicit true takes the success branch, so a null paySuccess is shown as a
            // failure.
            if (it.paySuccess == true) {
                GDPushUtils.pushAction("PURCHASE")  // 支付成功gd
                binding.tvResult.text = "恭喜您，支付成功"
                EventBus.getDefault().post(BuyEvent(1))
                // 支付成功之后设置为已续费
                PreferenceUtils.setExpire(false)
            } else {
                binding.ivResult.visibility = View.INVISIBLE
                binding.tvResult.text = "很抱歉，支付失败"
                EventBus.getDefault().post(BuyEvent(2))
            }
            LogUtil.e("it.paymentSuccess " + it.paySuccess)

            // A missing payNo or payTime sets the text to null and clears that view.
            binding.tvOrderInfo.text = it.payNo?.let { payNo ->StringUtils.subStringOrderId(payNo) }
            binding.tvTime.text = it.payTime?.let { payTime ->
                DateUtil.getDateToString(
                    payTime.toLong(),
                    DateUtil.SIMPLE_DATE_FORMAT_NO_SECOND
                )
            }
            // Any other payment value, including null, gives an empty label.
            binding.tvPayType.text =
                when (it.payment) {
                    "wechat" -> "微信支付"
                    "alipay" -> "支付宝支付"
                    else -> ""
                }

            it.payAmount?.let { money ->
                val rmbStr = resources.getString(R.string.rmb_num)
                // The amount goes through fenToYuanDecimal and is then placed into the rmb_num
                // format string.
                val text = String.format(rmbStr, NumberUtils.fenToYuanDecimal(money.toDouble()))
                val indent = resources.getDimensionPixelSize(R.dimen.sp_14)
                val wordToSpan: Spannable = SpannableString(text)
                // Indices 0 to 1 with exclusive ends resize only the first character of the
                // formatted text to the sp_14 pixel size, and the rest keeps the view's own text
                // size.
                wordToSpan.setSpan(
                    AbsoluteSizeSpan(indent), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvPayMoney.text = wordToSpan
            }
        }
    }

    companion object {
        fun startActivity(act: Activity, orderInfoDto: OrderInfoDto) {
            val intent = Intent(act, PayResultActivity::class.java)
            intent.putExtra("orderInfoDto", orderInfoDto)
            act.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this,"支付结果界面")
    }
}

/*
 * Shows a plan's price and lets the user pay for it with WeChat or Alipay, then opens the order
 * result screen. Intent extras supply planId and listType, and initData fetches the fee that fills
 * the labels. Pressing buy clears clickPayState and requests an order id. The order-id observer
 * then asks for either an Alipay recurring charge (plans "b" and "k") or general pay parameters,
 * and these lead into weChatPay or alipay. A successful SDK result, arriving through mHandler or a
 * WechatPayEvent, calls getOrder, whose observer opens WebPayResultActivity and finishes this
 * screen.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.alipay.sdk.app.PayTask
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.WechatPayEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.buy.OrderInfoDto
import com.fenverex.headline.vo.buy.PayInfoDto
import com.fenverex.headline.vo.buy.PayResult
import com.fenverex.headline.vo.buy.SetMealFeeDto
import com.fenverex.headline.vo.buy.WeChatPay
import com.fenverex.headline.vo.login.BaseDto
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import app.stats.HeadlineConstants
import app.databinding.ConfirmOrderBinding
import log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ConfirmOrderActivity : BaseActivity<ConfirmOrderBinding>() {

    private lateinit var viewModel: BuyModel
    /**
     * Gate for the buy button. payType sets it false before ordering. The error and failure
     * callbacks of the order, pay-info and Alipay-circle observers set it true again, as do the
     * WeChat hand-off and mHandler, so taps in between are ignored.
     */
    var clickPayState = true

    /**
     * Read from the intent in init. It picks the price suffix and hides WeChat for "b" and "k".
     * getFee and getOrderId do nothing while it is null.
     */
    private var planId: String? = null
    private var listType: String? = null
    var showPay = false
    /**
     * The last fee response. The order-id observer checks this object's planId, not the intent's,
     * to choose the recurring Alipay path.
     */
    private var setMealFeeDto: SetMealFeeDto? = null

    //下单之后拿到 payId
    var payId: String? = null

    /**
     * Incremented by each getOrder call that has a payId.
     */
    var orderInfoCount = 0
    val maxCount = 2


    /**
     * Registers for WechatPayEvent, builds BuyModel and reads the extras. It then attaches the
     * five observers that carry the pay chain, so initData's fetch has somewhere to deliver.
     */
    override fun init() {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(BuyModel::class.java)
        showPay = intent.getBooleanExtra("WEB_PAY", false)
        planId = intent.getStringExtra(TYPE_PLANID)
        listType = intent.getStringExtra(TYPE_LIST)
        viewModel.setMealFeeData.observe(this, object : IStateObserver<SetMealFeeDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                // A fetch error swaps the content for the refresh panel, whose tvRefresh calls
                // getFee again.
                showError(true)
                LogUtil.error("e.message ${e?.message}")
            }

            override fun onFailed(dto: BaseDto<SetMealFeeDto>?) {
                ToastUtil.show(this@ConfirmOrderActivity, dto?.msg)
            }

            override fun onDataChange(dto: SetMealFeeDto?) {
                showError(false)
                dto?.let {
                    setMealFeeDto = dto
                    binding.tvTeamType.text = dto.planName
                    // A null expireDate leaves the seat text null.
                    binding.tvSeatNum.text = dto.expireDate?.toLong()
                        ?.let { expireTime -> DateUtil.getDateToString(expireTime, DateUtil.MESSAGE_DATE_FORMAT_DAY) }
                    if (TextUtils.isEmpty(dto.desc)) {
                        binding.tvDescTip.visibility = View.GONE
                        binding.tvPolicyDesc.visibility = View.GONE
                    } else {
                        binding.tvDescTip.visibility = View.VISIBLE
                        binding.tvPolicyDesc.visibility = View.VISIBLE
                        binding.tvPolicyDesc.text = dto.desc
                    }
                    // With no payPrice the label falls back to "0". The !! is covered by the null
                    // check on the same line.
                    val waitMoney = if (dto.payPrice != null) {
                        NumberUtils.getLastMoney(NumberUtils.fenToYuanDecimal(dto.payPrice!!))
                    } else {
                        "0"
                    }

                    when {
                        planId == "a" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/月"
                        }
                        planId == "b" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/月"
                        }
                        planId == "g" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/月"
                        }
                        planId == "k" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/月"
                        }
                        planId == "n" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/月"
                        }
                        planId == "c" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/年"
                        }
                        planId == "m" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/年"
                        }
                        planId == "COMPANY_m" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/年"
                        }
                        planId == "e" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/年"
                        }
                        planId == "d" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/6个月"

                        }
                        planId == "f" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/6个月"
                        }
                        planId == "l" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/3年"
                        }
                        planId == "COMPANY_l" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/3年"
                        }
                        planId == "p" -> {
                            binding.tvAmountsPayable.text = "￥$waitMoney/3年"
                        }
                    }
                    // Re-applied on each fee load, so WeChat stays hidden only for the two plans
                    // that take the recurring Alipay path in the order-id observer.
                    if (planId == "b" || planId == "k")
                        binding.payWeChat.visibility = View.GONE
                    else
                        binding.payWeChat.visibility = View.VISIBLE
                    //底部价格
                    val amount = dto.payPrice?.toDouble()?.let { NumberUtils.fenToYuanDecimal(it) }
                    // The span covers index 0 to 1, only the ￥ sign, so the sign is drawn at sp_14
                    // while the amount keeps the view's own size.
                    val result = SpannableString("￥$amount")
                    val sizeSpan = AbsoluteSizeSpan(resources.getDimensionPixelSize(R.dimen.sp_14))
                    result.setSpan(sizeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    binding.tvTotaAmount.text = result
                }
            }
        })

        /**
         *  下单之后拿到订单号，继续支付
         */
        viewModel.orderIdData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            // Errors re-enable the buy button so the user can try again.
            override fun onError(e: Throwable?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, e?.message)
                LogUtil.error("e.message ${e?.message}")
            }

            override fun onFailed(dto: BaseDto<String>?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, dto?.msg)
            }

            // Stores the new id as payId, which getOrder needs later. For plans "b" and "k" of the
            // loaded fee it requests a recurring Alipay charge string. Every other plan goes to
            // generic pay parameters.
            override fun onDataChange(s: String?) {
                s?.let {
                    payId = it
                    if (setMealFeeDto?.planId == "b" || setMealFeeDto?.planId == "k") {
                        /**
                         * 生成支付宝循环扣款
                         */
                        showLoading()
                        viewModel.payAliCircle(it)
                    } else {
                        /**
                         * 生成支付参数
                         */
                        showLoading()
                        viewModel.generateBuyPayInfo(it)
                    }
                }
            }
        })

        /**
         * 支付宝参数
         * 微信参数
         */
        viewModel.payInfoData.observe(this, object : IStateObserver<PayInfoDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, e?.message)
                LogUtil.error("e.message ${e?.message}")
            }

            override fun onFailed(dto: BaseDto<PayInfoDto>?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, dto?.msg)
            }

            // Chooses the SDK from whichever method is checked when the parameters arrive. WeChat
            // re-enables the button before launching. Alipay leaves it locked until mHandler
            // reports back. A missing weixinPay or orderInfo launches nothing.
            override fun onDataChange(dto: PayInfoDto?) {
                dto?.let {
                    if (binding.payWeChat.check) {
                        it.weixinPay?.let { weixinPay ->
                            clickPayState = true
                            weChatPay(weixinPay)
                        }
                    } else if (binding.payAlipay.check) {
                        it.alipay?.orderInfo?.let { orderInfo -> alipay(orderInfo) }
                    } else {
                        clickPayState = true
                        ToastUtil.show(this@ConfirmOrderActivity, "请选择支付方式")
                    }
                }
            }
        })

        // Reached only through the "b"/"k" branch above. The returned string is passed straight to
        // alipay as its order info.
        viewModel.payAliCircleData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, e?.message)
                LogUtil.error("e.message ${e?.message}")
            }

            override fun onFailed(dto: BaseDto<String>?) {
                clickPayState = true
                ToastUtil.show(this@ConfirmOrderActivity, dto?.msg)
            }

            override fun onDataChange(s: String?) {
                s?.let {
                    alipay(it)
                }
            }
        })

        /**
         * 订单信息
         */
        viewModel.orderInfoData.observe(this, object : IStateObserver<OrderInfoDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@ConfirmOrderActivity, e?.message)
                LogUtil.error("e.message ${e?.message}")
            }

            override fun onFailed(dto: BaseDto<OrderInfoDto>?) {
                ToastUtil.show(this@ConfirmOrderActivity, dto?.msg)
            }

            // Result of getOrder: it opens WebPayResultActivity with the order and closes this
            // screen. Errors here only toast and do not touch clickPayState.
            override fun onDataChange(dto: OrderInfoDto?) {
                dto?.let {
                    WebPayResultActivity.startActivity(this@ConfirmOrderActivity, it)
                    finish()
                }
            }
        })
    }

    companion object {
        /**
         * Extra keys shared by startActivity and init. TYPE_WECHAT and TYPE_ALIPAY are checkType's
         * arguments, and SDK_PAY_FLAG tags the Alipay result message for mHandler.
         */
        const val TYPE_PLANID = "planId"
        const val TYPE_LIST = "listType"
        const val TYPE_WECHAT = 1
        const val TYPE_ALIPAY = 2
        const val SDK_PAY_FLAG = 1

        @JvmStatic
        fun startActivity(act: Activity, planId: String?, listType: String, showPay: Boolean) {
            val intent = Intent(act, ConfirmOrderActivity::class.java)
            intent.putExtra(TYPE_PLANID, planId)
            intent.putExtra(TYPE_LIST, listType)
            intent.putExtra("WEB_PAY", showPay)
            act.startActivity(intent)
        }
    }

    /**
     * Fee loading starts here. The fee observer then either fills the screen or shows the refresh
     * panel.
     */
    override fun initData() {
        getFee()
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }

        binding.payWeChat.setOnClickListener {
            checkType(TYPE_WECHAT)
        }
        binding.payAlipay.setOnClickListener {
            checkType(TYPE_ALIPAY)
        }

        binding.btnBuy.setOnClickListener {
            if (clickPayState) {
                payType()
            }
        }
        // Hides WeChat for "b" and "k" before any fee arrives. The fee observer repeats this check
        // and makes the option visible for every other plan.
        if (planId == "b" || planId == "k")
            binding.payWeChat.visibility = View.GONE
        binding.includeRefresh.tvRefresh.setOnClickListener {
            getFee()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so events are received only while this activity
        // exists.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "确认订单界面")
    }

    /**
     * Keeps the two options mutually exclusive. Any other value changes nothing.
     */
    fun checkType(i: Int) {
        when (i) {
            TYPE_WECHAT -> {
                binding.payWeChat.check = true
                binding.payAlipay.check = false
            }
            TYPE_ALIPAY -> {
                binding.payWeChat.check = false
                binding.payAlipay.check = true
            }
        }
    }


    /**
     * Sends the payment name "wechat" or "alipay" with the order request. With neither option
     * checked it only toasts and leaves clickPayState untouched.
     */
    fun payType() {
        when {
            binding.payWeChat.check -> {
                /**
                 * 微信
                 */
                clickPayState = false
                getOrderId("wechat")
            }
            binding.payAlipay.check -> {
                /**
                 * 支付宝
                 */
                clickPayState = false
                getOrderId("alipay")
            }
            else -> {
                ToastUtil.show(this, "请选择支付方式")
            }
        }
    }

    /**
     * 拿费用信息
     */
    fun getFee() {
        // Does nothing when planId is null, so no request is made and the screen keeps its initial
        // state.
        planId?.let {
            showLoading()
            viewModel.getFee(it, listType!!)
        }
    }

    /**
     * 拿订单号
     */
    fun getOrderId(payment: String) {
        planId?.let {
            // Cleared first so a result arriving before the new id is set makes getOrder do
            // nothing. The order-id observer sets it again.
            payId = null
            showLoading()
            viewModel.generateOrderid(it, payment, listType!!)
        }
    }

    /**
     * 拿结果
     */
    fun getOrder() {
        // Called by mHandler on Alipay success and by wechatPayEvent. Without a payId it makes no
        // request.
        payId?.let {
            orderInfoCount++
            showLoading()
            viewModel.getOrderInfo(it)
        }
    }

    /**
     * Toggles between the refresh panel and the main content. True shows the panel, false shows
     * the content.
     */
    fun showError(show: Boolean) {
        if (show) {
            binding.includeRefresh.container.visibility = View.VISIBLE
            binding.flContent.visibility = View.GONE
        } else {
            binding.includeRefresh.container.visibility = View.GONE
            binding.flContent.visibility = View.VISIBLE
        }
    }

    /**
     * Fills a PayReq from the server's partner, prepay, nonce, timestamp and signature fields,
     * with the fixed package value used for WeChat app pay. The boolean from sendReq is only
     * logged, and the payment outcome is handled in wechatPayEvent.
     */
    fun weChatPay(pay: WeChatPay) {
        val request = PayReq()
        request.appId = HeadlineConstants.wxPayAppId;
        request.partnerId = pay.partnerId;
        request.prepayId = pay.prepayId;
        request.packageValue = "Sign=WXPay";
        request.nonceStr = pay.nonceStr;
        request.timeStamp = pay.timeStamp;
        request.sign = pay.sign;
        val msgApi = WXAPIFactory.createWXAPI(this, pay.appId, false)
        // Below this support level the request is not sent and only a toast is shown.
        if (msgApi.wxAppSupportAPI >= 620823808) {
            LogUtil.info("sendReq ${msgApi.sendReq(request)}")
        } else {
            Toast.makeText(this, "not supported", Toast.LENGTH_LONG).show();
        }


    }

    fun alipay(orderInfo: String) {
        LogUtil.info("alipay orderInfo $orderInfo")
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted back through mHandler on the main looper.
        val alipayRunnable = Runnable {
            val alipay = PayTask(this);
            val result = alipay.payV2(orderInfo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val alipayThread = Thread(alipayRunnable);
        alipayThread.start()
    }

    /**
     * Bound to the main looper, so getOrder and the loading UI run on the UI thread. Every message
     * re-enables the buy button first, whatever its outcome.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            clickPayState = true
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    @Suppress("UNCHECKED_CAST")
                    val resultVa = msg.obj as Map<String?, String?>
                    val res = PayResult(resultVa);
                    val resultInfo = res.result
                    val resultStatus = res.resultStatus
                    // Only status "9000" queries the order. Any other status is just logged, and
                    // the user stays on this screen able to pay again.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        /**
                         * 付费成功后，调用订单返回结果，跳转Web h5。
                         */
                        LogUtil.info("success resultStatus $resultStatus")
                        getOrder()
                    } else {
                        LogUtil.info("fail resultStatus $resultStatus")
                    }
                    return
                }
                else -> {
                    LogUtil.info("fail resultStatus ${msg.what}")
                }
            }
        }
    }


    /**
     * 微信支付结果事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun wechatPayEvent(event: WechatPayEvent) {
        // Delivered on the main thread. Only type 0 queries the order, and other types are only
        // logged.
        LogUtil.error("event ${event.type}  payId $payId")
        if (event.type == 0) {
            getOrder()
        }
    }
}

/*
 * Lets the user withdraw a reward balance to WeChat or Alipay. On start it asks FunctionModel for
 * the withdrawable amount, stores it in allAmount and rebuilds the tip text. Text watchers on the
 * amount field then keep the tip and the submit button in step with that limit. Submit first gets
 * an authorization code from the chosen platform: WeChat returns it through an EventBus
 * WxLoginResultEvent, and Alipay through an AuthTask run on the IO dispatcher after the view model
 * supplies auth info. Either code is passed to getApplyWithdraw, and a successful application
 * clears the field, posts WithdrawEvent and reloads the balance.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.alipay.sdk.app.AuthTask
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.bean.WxLoginResultEvent
import com.fenverex.headline.event.buy.WithdrawEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.my.model.FunctionModel
import com.fenverex.headline.util.RegularUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.dto.activity.RewardAmountDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.wxapi.WXEntryActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.stats.HeadlineConstants
import app.databinding.WithdrawBinding
import log.LogUtil

/**
 * Registers with EventBus in init and unregisters in onDestroy, so the WeChat login result can
 * reach onWechatCodeEvent only while the screen exists.
 */
class WithdrawActivity : BaseActivity<WithdrawBinding>() {
    private lateinit var viewModel: FunctionModel
    /**
     * Withdrawable limit from the latest reward info. It stays 0.0 until that loads, so before
     * then every positive amount counts as too large.
     */
    private var allAmount = 0.0
    /**
     * Payout platform as set by the choice dialog; bindPay treats 1 as WeChat and 2 as Alipay.
     */
    private var curChecked = CheckWithdrawDialogFragment.TYPE_WECHAT
    private var blackSpan: ForegroundColorSpan? = null
    private var blueSpan: ForegroundColorSpan? = null
    private var yellowSpan: ForegroundColorSpan? = null
    /**
     * Tip strings built by initSpan; setTipSpan dereferences them with !!, so initSpan must run
     * before it.
     */
    private var tipOne: String? = null
    private var tipTwo: String? = null

    companion object {
        /**
         * Request types sent to getApplyWithdraw with the auth code; they are separate values from
         * those held in curChecked.
         */
        const val TYPE_REQUEST_ALIPAY = 1
        const val TYPE_REQUEST_WECHAT = 2

        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, WithdrawActivity::class.java))
        }
    }

    private fun alipayLogin(authInfo: String) {
        LogUtil.e("alipayLogin")
        // lifecycleScope runs on the main thread and is cancelled with the activity. Only the
        // blocking authV2 call moves to the IO dispatcher, so binding and view model are used back
        // on the main thread.
        lifecycleScope.launch {
            val authResult = withContext(Dispatchers.IO)
            {
                AuthTask(this@WithdrawActivity).authV2(authInfo, true)
            }
            // RegularUtils parses the result string into a map. Withdrawal goes ahead only when
            // resultStatus is "9000", result_code is "200" and an auth_code exists; otherwise the
            // memo is shown as a toast.
            val resultStatus = authResult.getValue("resultStatus")
            val memo = authResult.getValue("memo")
            val resultContent = authResult.getValue("result")
            val result = RegularUtils.getAlipayLoginValue(resultContent)
            val resultCode = result?.get("result_code")
            val authCode = result?.get("auth_code")
            val success = result?.get("success")

            if (resultStatus == "9000" && "200" == resultCode
                && authCode != null
            ) {
                // The amount is read again here, so whatever the field holds when authorization
                // finishes is what gets submitted.
                val amount = binding.etAmount.text.toString()
                showLoading()
                viewModel.getApplyWithdraw(amount, TYPE_REQUEST_ALIPAY, authCode.toString())
                LogUtil.e("result 请求提现 ")
            } else {
                ToastUtil.show(this@WithdrawActivity, memo)
                LogUtil.e("result memo $memo ")
            }
            LogUtil.e(
                "result resultCode $resultCode" +
                        " auth_code ${authCode} success $success"
            )
            LogUtil.e("result $authResult ")
            LogUtil.e("result resultContent ${resultContent != null} resultStatus ${resultStatus} memo ${memo} resultContent $resultContent ")
        }
    }

    private fun bindPay() {
        // WeChat starts login directly. Alipay first needs auth info from the server, which
        // arrives through alipayAuthInfoData and then calls alipayLogin. Any other value does
        // nothing.
        when (curChecked) {
            1 -> {
                wechatLogin()
            }
            2 -> {
                showLoading()
                viewModel.getAlipayAuthinfo()
            }
        }
    }

    private fun wechatLogin() {
        // If createWxApi returns null, no request is sent and no feedback appears.
        WXEntryActivity.createWxApi(this, HeadlineConstants.wxAppId)?.let {
            WXEntryActivity.sendLoginRequest(this, it)
        }
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(FunctionModel::class.java)
        EventBus.getDefault().register(this)
        // Each observer's onDissmiss closes the loading state opened by showLoading before its
        // request.
        viewModel.rewardAmountData.observe(this, object : IStateObserver<RewardAmountDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@WithdrawActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<RewardAmountDto>?) {
                ToastUtil.show(this@WithdrawActivity, dto?.msg)
            }

            override fun onDataChange(data: RewardAmountDto?) {
                data?.let {
                    // A null cashOutAmount leaves the previous limit and tip unchanged. initSpan
                    // is rerun because tipTwo embeds allAmount when it is built; for example,
                    // cashOutAmount 12.5 gives a tip containing 12.5.
                    it.cashOutAmount?.let {
                        allAmount = it.toDouble()
                        initSpan()
                        setTipSpan(allAmount.toString())
                    }
                }
            }
        })

        viewModel.alipayAuthInfoData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@WithdrawActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<String>?) {
                ToastUtil.show(this@WithdrawActivity, dto?.msg)
            }

            override fun onDataChange(data: String?) {
                data?.let {
                    // A null auth info string ends the Alipay flow without any message.
                    alipayLogin(it)
                }
            }
        })

        viewModel.applyWithdrawData.observe(this, object : IStateObserver<Boolean>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@WithdrawActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<Boolean>?) {
                ToastUtil.show(this@WithdrawActivity, dto?.msg)
            }

            override fun onDataChange(data: Boolean?) {
                // Clearing the field fires the text watchers, so the tip returns to the limit text
                // and the submit button is disabled. A new loading state then covers the balance
                // reload, since the limit has changed.
                binding.etAmount.setText(null)
                ToastUtil.show(this@WithdrawActivity, "提现申请请关注您的提现平台信息", Toast.LENGTH_LONG)
                EventBus.getDefault().post(WithdrawEvent())
                showLoading()
                viewModel.getRewardInfo()
            }
        })
    }

    override fun initData() {
        showLoading()
        viewModel.getRewardInfo()
    }

    fun initSpan() {
        blackSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_666666
            )
        )
        blueSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_4285F4
            )
        )
        yellowSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                this,
                R.color.color_E04617
            )
        )


        tipOne = "超出可提现金额"
        // Double concatenation always prints a decimal point, so allAmount 100 appears as 100.0 in
        // the tip.
        tipTwo = "当前可提现金额" + allAmount + "元。全部提现"
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        binding.titleView.setRightClickListener {
            WithdrawRecordActivity.startActivity(
                this
            )
        }

        // The dialog is created once with the selection at this moment and reused for every tap.
        // Its listener updates curChecked and swaps the icon and label.
        val checkWithdrawDialog = CheckWithdrawDialogFragment.newInstance(curChecked, "")
        binding.llPayType.setOnClickListener {
            checkWithdrawDialog.show(supportFragmentManager, "CheckWithdrawDialogFragment")
        }
        checkWithdrawDialog.setClickListener {
            curChecked = it!!
            if (curChecked == 1) {
                binding.ivPayType.setImageResource(R.drawable.icon_wechat)
                binding.tvPayType.setText("微信")
            } else {
                binding.ivPayType.setImageResource(R.drawable.icon_alipay)
                binding.tvPayType.setText("支付宝")
            }
        }

        binding.btnSubmit.setOnClickListener {
            submitClick()
        }
        // An empty field uses the smaller size and a non-empty one the larger; both are pixel
        // sizes applied with COMPLEX_UNIT_PX.
        val sizeDef = resources.getDimensionPixelSize(R.dimen.sp_32)
        val sizeHint = resources.getDimensionPixelSize(R.dimen.sp_16)

        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                if (TextUtils.isEmpty(s)) {
                    binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHint.toFloat())
                } else {
                    binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeDef.toFloat())
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // This watcher runs after every edit, including setText from the all-amount link and from
        // a successful withdrawal.
        binding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                setTipSpan(s?.toString())
                subClickAble()
            }
        })
        initSpan()
        setTipSpan(allAmount.toString())
        // The watchers fire only on changes, so the empty-field size is set once here.
        binding.etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeHint.toFloat())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "奖励提现界面")
    }

    /**
     * Runs on the main thread because it touches views. The amount is read from the field when the
     * code arrives, not when submit was pressed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatCodeEvent(event: WxLoginResultEvent) {
        LogUtil.e("code ${event.code}")
        val amount = binding.etAmount.text.toString()
        showLoading()
        viewModel.getApplyWithdraw(amount, TYPE_REQUEST_WECHAT, event.code)
    }

    fun setTipSpan(amount: String?) {
        var stringBuilder: SpannableStringBuilder
        // An amount above the limit shows tipOne in the warning colour. Empty or unparseable text
        // counts as 0.0 and shows tipTwo. With allAmount 12.5, "20" gives tipOne, while "abc" and
        // "12.5" give tipTwo.
        if (amount != null && !TextUtils.isEmpty(amount) && (amount.toDoubleOrNull() ?: 0.0) > allAmount) {
            stringBuilder = SpannableStringBuilder(tipOne)
            stringBuilder.setSpan(yellowSpan, 0, tipOne!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            stringBuilder = SpannableStringBuilder(tipTwo)
            // The last four characters of tipTwo form a link that fills in the whole amount
            stringBuilder.setSpan(blackSpan, 0, tipTwo!!.length - 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(object : ClickableSpan() {
                // Fills the field with the full limit and moves the cursor to its end. The text
                // change this causes updates the tip and the button.
                override fun onClick(widget: View) {
                    binding.etAmount.setText(allAmount.toString())
                    binding.etAmount.setSelection(allAmount.toString().length)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                }

            }, tipTwo!!.length - 4, tipTwo!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.setSpan(blueSpan, tipTwo!!.length - 4, tipTwo!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.tvAll.text = stringBuilder
        // LinkMovementMethod is what lets the TextView pass taps on to the ClickableSpan.
        binding.tvAll.movementMethod = LinkMovementMethod.getInstance()
    }

    fun subClickAble() {
        val amount = binding.etAmount.text.toString()
        val value = amount.toDoubleOrNull()
        // The button is enabled only for a number in the range (0, allAmount]. With allAmount
        // 12.5, "0" and "13" disable it, and "12.5" enables it.
        if (TextUtils.isEmpty(amount) || value == null || value > allAmount || value <= 0) {
            binding.btnSubmit.isEnabled = false
        } else {
            binding.btnSubmit.isEnabled = true
        }
    }

    fun submitClick() {
        val amount = binding.etAmount.text.toString()
        // Rechecks the same range before starting authorization; an out-of-range amount leads to
        // no action.
        if (TextUtils.isEmpty(amount) || amount.toDouble() > allAmount || amount.toDouble() <= 0) {
        } else {
            bindPay()
        }
    }
}

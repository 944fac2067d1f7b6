/*
 * Runs the registration screen, where the user enters a phone number, an SMS code and a password,
 * and submits them once the agreement box is ticked. Typing in any field re-checks all three
 * inputs and enables or disables the submit button. Submitting sends the phone, the code, an MD5
 * of the password and its strength level to RegistModel. The result either opens
 * RegNewInfoActivity or asks LoginModel for a token, and a successful SMS request starts a
 * countdown on the get-code button. EventBus is registered in init and unregistered in onDestroy,
 * so the two @Subscribe handlers only receive events in between.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.RegistBinding
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import dialogs.DialogHelper
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.RegistModel
import com.fenverex.headline.util.CheckPhoneUtil
import com.fenverex.headline.util.CountDownTimerUtils
import com.fenverex.headline.util.FastClickUtil
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.PwdUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.AgreeLoginEvent
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import log.LogUtil

class RegistActivity : BaseActivity<RegistBinding>() {
    /**
     * Stays null until the first successful SMS request, and each later success replaces it with a
     * new timer; onDestroy cancels whichever timer is current.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null
    override fun init() {
        // Both view models are scoped to this activity through ViewModelProvider(this), so their
        // LiveData outlives configuration changes and the observers below re-attach to the same
        // instances.
        viewModel = ViewModelProvider(this).get(RegistModel::class.java)
        loginModel = ViewModelProvider(this).get(LoginModel::class.java)
        // Without this registration, onAgreeLoginEvent and onLoginEvent would never be called.
        EventBus.getDefault().register(this)
        // Clears the shared agreement flags in MyApplication each time this screen initializes, so
        // an earlier agreement does not carry over.
        MyApplication.lastAgreedTitle = ""
        MyApplication.isOneTermAgreed = false
        viewModel.registData.observe(this,object : IStateObserver<LoginDto?>(null) {
            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RegistActivity, e?.message)
            }

            // Hides the loading indicator that the submit click showed before calling registOne.
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onFailed(dto: BaseDto<LoginDto?>?) {
                if (dto != null) {
                    dto.msg?.let { DialogHelper.showErrorDialog(dto.code, it, this@RegistActivity) }
                }
            }

            override fun onReload(v: View?) {

            }

            // Branches on type only when tempId is present: type 1 opens RegNewInfoActivity with
            // tempId, and type 2 also needs uid before it shows loading and requests a token. For
            // example, type 2 with a tempId but a null uid does nothing here, and any other type
            // is ignored as well.
            override fun onDataChange(data: LoginDto?) {
                LogUtil.e("uid ${data?.uid} uid")
                if (data != null) {
                    val tempId = data.tempId
                    if(tempId != null){
                        if(data.type == 1){
                            RegNewInfoActivity.startActivity(this@RegistActivity, tempId)
                        }else if(data.type == 2){
                            val uid = data.uid
                            if (uid != null) {
                                showLoading()
                                loginModel.getToken(uid)
                            }
                        }
                    }
                }
            }
        })
        // A successful SMS request starts the 60-second countdown; a failure shows the server's
        // code and message in a dialog, but only if msg is non-null.
        loginModel.smdCode.observe( this, object : IStateObserver<String?>(null) {
            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RegistActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<String?>?) {
                if (dto != null) {
                    dto.msg?.let { DialogHelper.showErrorDialog(dto.code, it, this@RegistActivity) }
                }
            }

            override fun onDataChange(data: String?) {
                startCountDownTime()
            }
        })
        // Only hides the loading shown for getToken and reports errors; the token data itself is
        // not used in this observer.
        loginModel.tokenData.observe( this, object : IStateObserver<TokenDto?>(null) {
            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RegistActivity, e?.message)
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(data: TokenDto?) {

            }
        })
    }


    /**
     * Counts characters only, so any 11-character input passes, unlike the CheckPhoneUtil check
     * used by isCanSubmit.
     */
    private fun checkPhone(): Boolean {
        return binding.etPhone.length() == 11
    }

    /**
     * The phone and password are trimmed before checking, while the code length is counted
     * untrimmed and must be at least 6. The agreement checkbox is not part of this check; the
     * submit click tests it instead.
     */
    private fun isCanSubmit(){
        if(CheckPhoneUtil.checkPhone(binding.etPhone.text.toString().trim()) && binding.etCode.length() >= 6 && CheckPhoneUtil.checkPassword(binding.etPassword.text.toString().trim())){
            binding.tvRegist.isEnabled = true
        }else{
            binding.tvRegist.isEnabled = false
        }
    }

    /**
     * Puts two clickable, colored ranges on the agreement text: offsets 7 to 11 (end exclusive)
     * open the user agreement, and 12 to the end open the privacy policy. The offsets are fixed,
     * so changing the string resource means updating them too.
     */
    private fun readAgreementPoint() {
        val text: String = getString(R.string.login_read_user_agreement_point)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val purplePrimary = ContextCompat.getColor(this, R.color.color_2F78FF)
        val clickableSpanOne = object: ClickableSpan() {
            // Removes the default underline, so the links differ from the rest of the text only by
            // color.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                // Clearing the highlight color stops the TextView from painting a highlight
                // background over the tapped range.
                val tv = (widget as? AppCompatTextView)
                tv?.highlightColor = Color.TRANSPARENT
                LogUtil.e("clickableSpanOne")
                // The page address comes from the "userProtocal" preference, with an empty
                // default.
                HtmlNormalActivity.startActivity(
                    this@RegistActivity, PreferenceUtils.getParam("userProtocal", "") as String,
                    "用户协议", true
                )
            }
        }
        val clickableSpanTwo = object: ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                val tv = (widget as? AppCompatTextView)
                tv?.highlightColor = Color.TRANSPARENT
                HtmlNormalActivity.startActivity(
                    this@RegistActivity,
                    PreferenceUtils.getParam("privacyProtocal", "") as String,
                    "隐私政策",
                    true
                )
            }
        }
        spannableStringBuilder.setSpan(
            clickableSpanOne,
            7,
            11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            clickableSpanTwo,
            12,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A span instance can be attached to only one range, and setting it again moves it. So the
        // first range gets a fresh ForegroundColorSpan, and colorSpanPurple is used only for the
        // second range.
        val colorSpanPurple = ForegroundColorSpan(purplePrimary)
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(purplePrimary),
            7,
            11,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableStringBuilder.setSpan(
            colorSpanPurple,
            12,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects; without it, the
        // spans would be colored but not clickable.
        binding.tvAgreementPoint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreementPoint.text = spannableStringBuilder
    }

    private fun startCountDownTime() {
        LogUtil.e("startCountDownTime")
        //设置倒计时时间 60s，间隔 1s
        mCountDownTimerUtils = CountDownTimerUtils(binding.tvGetCode, 60 * 1000L, 1000L);
        mCountDownTimerUtils?.start();
    }

    /**
     * Builds the link from offset 5 to the end of regist_tologin; tapping it finishes this
     * activity and returns to whatever screen is below it.
     */
    private fun toLogin() {
        val text: String = getString(R.string.regist_tologin)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val purplePrimary = ContextCompat.getColor(this, R.color.color_2F78FF)
        val clickableSpanOne = object: ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
            override fun onClick(widget: View) {
                val tv = (widget as? AppCompatTextView)
                tv?.highlightColor = Color.TRANSPARENT
                finish()
            }
        }
        spannableStringBuilder.setSpan(
            clickableSpanOne,
            5,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        val colorSpanPurple = ForegroundColorSpan(purplePrimary)
        spannableStringBuilder.setSpan(
            colorSpanPurple,
            5,
            text.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )


        binding.tvToLogin.movementMethod = LinkMovementMethod.getInstance()
        binding.tvToLogin.text = spannableStringBuilder
    }

    /**
     * Both are assigned in init; touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: RegistModel
    private lateinit var loginModel: LoginModel
    override fun initData() {

    }

    override fun initView() {
        binding.titleView.setBackClickListener { finish() }
        // The selected state of ivShowPassword marks the password as visible. Changing inputType
        // moves the cursor, so selectionEnd is saved first and restored afterwards.
        binding.ivShowPassword.setOnClickListener {
            val isSelected = binding.ivShowPassword.isSelected

            val selectionEnd = binding.etPassword.selectionEnd
            if(!isSelected){
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            }else{
                binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.etPassword.setSelection(selectionEnd)
            binding.ivShowPassword.isSelected = !isSelected
        }
        binding.tvGetCode.setOnClickListener {
            // The SMS request, with purpose "register", is only sent when the trimmed phone passes
            // CheckPhoneUtil; otherwise a toast asks for a valid number.
            if(CheckPhoneUtil.checkPhone(binding.etPhone.text.toString().trim())){
                loginModel.getSmsCode("register", binding.etPhone.text.toString())
            }else{
                ToastUtil.show(this, "请输入正确的手机号码")
            }
        }
        binding.tvRegist.setOnClickListener {
            // Continues only when FastClickUtil.isFastClick() returns true, and ignores the tap
            // otherwise.
            if(!FastClickUtil.isFastClick()){
                return@setOnClickListener
            }
            // The hash and the strength level are both computed from the raw, untrimmed password
            // text.
            val md5 =  PwdUtils.stringToMd5(binding.etPassword.text.toString())
            val padLevel = CheckPhoneUtil.getPadLevel(binding.etPassword.text.toString())
            // Submits only when ivProtocol is selected. The loading shown here is dismissed by the
            // registData observer's onDissmiss.
            if(binding.ivProtocol.isSelected){
                showLoading()
                viewModel.registOne(binding.etPhone.text.toString().trim(), binding.etCode.text.toString().trim(), md5, padLevel)
            }else{
                ToastUtil.show(this, "请勾选同意后再进行登录")
            }
        }
        // Every edit in any of the three fields re-evaluates whether submit is enabled.
        binding.etPhone.afterTextChanged {
            isCanSubmit()
        }
        binding.etCode.afterTextChanged {
            isCanSubmit()
        }
        binding.etPassword.afterTextChanged {
            isCanSubmit()
        }
        // toLogin and readAgreementPoint only set up spans and need no prior state besides
        // binding.
        toLogin()
        binding.ivProtocol.setOnClickListener {
            // The selected state of ivProtocol is the agreement flag that the submit click reads.
            val isSelected = binding.ivProtocol.isSelected
            binding.ivProtocol.isSelected = !isSelected
            LogUtil.e("ivProtocol")
        }
        binding.tvAgreementPoint.setOnClickListener {
            //点击文字勾选
            val isSelected = binding.ivProtocol.isSelected
            binding.ivProtocol.isSelected = !isSelected
        }
        readAgreementPoint()
        // Starts masked, which matches the initially unselected ivShowPassword.
        binding.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD


    }
    /**
     * Ticks the agreement box whenever an AgreeLoginEvent is posted while this activity is
     * registered.
     */
    @Subscribe
    fun onAgreeLoginEvent(event: AgreeLoginEvent) {
        binding.ivProtocol.isSelected = true
    }

    override fun onDestroy() {
        // Cancelling the timer stops it from updating tvGetCode after the activity is gone, and
        // unregistering before super.onDestroy ends event delivery.
        mCountDownTimerUtils?.cancel()
        mCountDownTimerUtils = null
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Closes the screen only for code 0; any other code leaves it open.
     */
    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        if (loginEvent.code == 0) {
            finish()
        }
    }

    companion object {
        /**
         * 跳转到注册页
         */
        fun startActivity(
            act: Activity,
        ) {
            // Starts the screen with no extras; init resets all its state anyway.
            val intent = Intent(
                act,
                RegistActivity::class.java
            )
            act.startActivity(intent)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible, passing this page's label to
        // StringUtils.setTdUserId.
        StringUtils.setTdUserId(this,"注册界面")
    }

}

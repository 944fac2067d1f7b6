/*
 * Drives a password reset or first-time password setup screen: the user enters a phone number,
 * requests an SMS code, and types a new password twice before submitting. init wires LiveData
 * observers on two view models, initView attaches click and text listeners, and every request path
 * calls showLoading first and relies on the observer's onDissmiss to hide it. A successful code
 * request starts a 60-second countdown on the get-code button, and a successful reset opens the
 * name login screen and closes this one. A LoginEvent with code 0 from EventBus also closes the
 * screen.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.text.InputType
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.ForgetPwdModel
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.util.CheckPhoneUtil
import com.fenverex.headline.util.CountDownTimerUtils
import com.fenverex.headline.util.PwdUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.login.BaseDto

import app.databinding.ForgetPwdBinding

import dialogs.DialogHelper

import log.LogUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Whether the title reads "forget password" or "set password" depends on the KEY_TYPE extra, but
 * submission works the same either way.
 */
class ForgetPwdActivity : BaseActivity<ForgetPwdBinding>() {

    /**
     * Sends the reset request and publishes its outcome through forgetData.
     */
    private lateinit var viewModel: ForgetPwdModel

    /**
     * Used here only for its SMS code request and the smdCode result.
     */
    private lateinit var loginModel: LoginModel

    //发送验证码倒计时
    private var mCountDownTimerUtils: CountDownTimerUtils? = null

    /**
     * Runs before the observers can fire, so the view models and the EventBus registration exist
     * before any result arrives.
     */
    override fun init() {
        viewModel = ViewModelProvider(this).get(ForgetPwdModel::class.java)
        loginModel = ViewModelProvider(this).get(LoginModel::class.java)
        //注册EventBus
        EventBus.getDefault().register(this)
        // A missing extra falls back to TYPE_FORGET_PWD, so the one-argument startActivity always
        // opens the forget-password variant.
        val type = intent.getIntExtra(KEY_TYPE, TYPE_FORGET_PWD)
        if (type == TYPE_FORGET_PWD) {//忘记密码
            val pwdTile = getString(R.string.login_forget_password)
            binding.forgetPasswordText.text = pwdTile
        } else {
            val pwdTile = getString(R.string.login_set_pwd)
            binding.forgetPasswordText.text = pwdTile
        }


        // The countdown starts only after the server accepts the code request, not when the button
        // is tapped.
        loginModel.smdCode.observe( this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                // Exceptions carry no server code, so 0 is passed as the code.
                DialogHelper.showErrorDialog(0, e?.message, this@ForgetPwdActivity)
                LogUtil.e("onError ${e?.message} ${e?.toString()}")
            }

            override fun onFailed(response: BaseDto<String>?) {
                // A failure with no response or no message shows nothing beyond hiding the loading
                // indicator.
                response ?: return
                response.msg ?: return
                DialogHelper.showErrorDialog(response.code, response.msg, this@ForgetPwdActivity)
            }

            override fun onReload(view: View?) {

            }

            override fun onDataChange(data: String?) {
                startCountDownTime()
            }


        })

        viewModel.forgetData.observe( this,  object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                DialogHelper.showErrorDialog(0, e?.message, this@ForgetPwdActivity)
                LogUtil.e("onError ${e?.message} ${e?.toString()}")
            }

            override fun onFailed(response: BaseDto<String>?) {
                response ?: return
                response.msg ?: return
                DialogHelper.showErrorDialog(response.code, response.msg, this@ForgetPwdActivity)
            }

            override fun onReload(view: View?) {

            }

            override fun onDataChange(data: String?) {
                // type is captured from init, and both branches go to the name login screen.
                if (type == TYPE_FORGET_PWD) {//忘记密码
                    NameLoginActivity.startActivity(this@ForgetPwdActivity)
                } else {
                    NameLoginActivity.startActivity(this@ForgetPwdActivity)
                }
                // Finishing removes this screen from the back stack, so Back from the login screen
                // does not return to it.
                finish()
            }

        })
    }

    override fun initData() {

    }

    override fun initView() {
        //返回按钮
        binding.titleView.setBackClickListener {
            finish()
        }

        // isSelected records visibility, with false meaning hidden, which matches the hidden input
        // type set at the end of initView.
        binding.showPasswordIcon.setOnClickListener {
            //切换隐藏
            val selected = binding.showPasswordIcon.isSelected
            // The caret position is saved before inputType changes and restored afterwards, so
            // toggling visibility leaves the caret where it was.
            val cursor = binding.passwordInput.selectionEnd
            if (!selected) {
                //密码可见
                binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                //密码不可见
                binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.passwordInput.setSelection(cursor)

            binding.showPasswordIcon.isSelected = !selected
        }
        binding.showConfirmPasswordIcon.setOnClickListener {
            //切换隐藏
            val selected = binding.showConfirmPasswordIcon.isSelected
            val cursor = binding.confirmPasswordInput.selectionEnd
            if (!selected) {
                //密码可见
                binding.confirmPasswordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                //密码不可见
                binding.confirmPasswordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            binding.confirmPasswordInput.setSelection(cursor)

            binding.showConfirmPasswordIcon.isSelected = !selected
        }
        // The phone number is checked locally first, so an invalid number only shows a toast and
        // sends no request.
        binding.getCodeText.setOnClickListener {
            val mobile: String = binding.phoneInput.text.toString().trim()
            if (CheckPhoneUtil.checkPhone(mobile)) {
                showLoading()
                loginModel.getSmsCode("resetPassword", mobile);
            } else {
                ToastUtil.show(this@ForgetPwdActivity, "请输入正确的手机号码")
            }
        }
        binding.submitText.setOnClickListener {
            submit()
        }
        // All four fields share one check, so the submit button updates whenever any of them
        // changes.
        binding.phoneInput.afterTextChanged {
            isCanSubmit()
        }
        binding.codeInput.afterTextChanged {
            isCanSubmit()
        }
        binding.passwordInput.afterTextChanged {
            isCanSubmit()
        }
        binding.confirmPasswordInput.afterTextChanged {
            isCanSubmit()
        }
        binding.passwordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.confirmPasswordInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    }

    /**
     * Enables submit only when all four fields are non-empty. Phone and passwords are trimmed, so
     * a phone field holding only spaces keeps the button disabled, while the code length is
     * counted untrimmed.
     */
    private fun isCanSubmit() {
        val mobileStr: String = binding.phoneInput.text.toString().trim()
        val pwdStr: String = binding.passwordInput.text.toString().trim()
        val confirmPwdStr: String = binding.confirmPasswordInput.text.toString().trim()
        if (mobileStr.isNotEmpty() && binding.codeInput.length() > 0 && pwdStr.isNotEmpty() && confirmPwdStr.isNotEmpty()) {
            binding.submitText.isEnabled = true
        } else {
            binding.submitText.isEnabled = false
        }
    }

    private fun startCountDownTime() {
        LogUtil.e("startCountDownTime")
        // 60000 ms in total with a 1000 ms tick gives 60 ticks on the get-code button.
        mCountDownTimerUtils = CountDownTimerUtils(binding.getCodeText, 60000, 1000)
        mCountDownTimerUtils!!.start()
    }

    /**
     * Checks run in a fixed order: phone format, then matching passwords, then strength, and the
     * first failure shows its toast and stops.
     */
    private fun submit() {
        val mobileStr: String = binding.phoneInput.text.toString().trim()
        val codeStr: String = binding.codeInput.text.toString().trim()
        val pwdStr: String = binding.passwordInput.text.toString().trim()
        val confirmPwdStr: String = binding.confirmPasswordInput.text.toString().trim()
        if (!CheckPhoneUtil.checkPhone(mobileStr)) {
            ToastUtil.show(this@ForgetPwdActivity, "请输入正确的手机号码")
            return
        }
        if (confirmPwdStr != pwdStr) {
            ToastUtil.show(this@ForgetPwdActivity, "两次密码不一致")
            return
        }
        if (!CheckPhoneUtil.checkPassword(pwdStr)) {
            ToastUtil.show(this@ForgetPwdActivity, "密码为6-32位数字/字母/符号，至少2种组合")
            return
        }
        showLoading()
        // confirmPwdStr equals pwdStr at this point, so either one could be hashed. Only the MD5
        // digest and a strength level leave the screen, not the plain password.
        val pwdMd5 = PwdUtils.stringToMd5(confirmPwdStr)
        val pwdStrength = CheckPhoneUtil.getPadLevel(confirmPwdStr)
        viewModel.forgetPwd(mobileStr, pwdMd5, codeStr, pwdStrength)
    }

    /**
     * The timer is cancelled and released before the activity goes away, and EventBus is
     * unregistered to balance the register call in init.
     */
    override fun onDestroy() {
        if (null != mCountDownTimerUtils) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Any LoginEvent with code 0 closes this screen, even one from a login made elsewhere.
     */
    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        if (loginEvent.code == 0) {
            finish()
        }
    }

    companion object {
        const val TYPE_FORGET_PWD = 0
        const val TYPE_SET_PWD = 1
        const val KEY_TYPE = "KEY_TYPE"

        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, ForgetPwdActivity::class.java))
        }

        /**
         * Pass TYPE_SET_PWD to get the set-password title, or TYPE_FORGET_PWD for the default
         * title.
         */
        fun startActivity(act: Activity, type: Int) {
            act.startActivity(Intent(act, ForgetPwdActivity::class.java).apply {
                putExtra(KEY_TYPE, type)
            })
        }
    }

    /**
     * Runs on every start, including a return from the background, passing this screen's Chinese
     * label to StringUtils.
     */
    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "忘记密码界面")
    }
}

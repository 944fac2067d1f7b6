/*
 * Runs the phone-binding step of registration: the user enters a phone number, requests an SMS
 * code and submits it with the tempCode received in the launch Intent. RegistModel.registOne
 * answers through registData, and its type decides the next step: type 1 opens RegNewInfoActivity,
 * and type 2 asks LoginModel for a token. A token result saves the token, opens MainActivity,
 * posts LoginEvent(0) on both buses and closes this screen. Both view models are lateinit and are
 * created in init, so init has to run before any click handler fires. EventBus registration in
 * init is paired with unregistering in onDestroy.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.RegistModel
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.util.CheckPhoneUtil
import com.fenverex.headline.util.CountDownTimerUtils
import com.fenverex.headline.util.FastClickUtil
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.CorpListDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import com.qq.gdt.action.GDTAction
import app.databinding.ActivityBindPhoneBinding
import dialogs.DialogHelper
import log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONException
import org.json.JSONObject

class BindPhoneActivity : BaseActivity<ActivityBindPhoneBinding>() {
    /**
     * Sends registOne and publishes its result through registData, which init observes.
     */
    private lateinit var viewModel: RegistModel
    /**
     * Holds the running resend countdown so onDestroy can cancel it. It stays null until the first
     * SMS request succeeds.
     */
    private var countDownTimerUtils: CountDownTimerUtils? = null
    /**
     * Read from the launch Intent in init. While it is null, submit does nothing and shows no
     * loading.
     */
    var tempCode: String? = null
    var wxcode: String? = null
    private lateinit var loginModel: LoginModel

    /**
     * Overwritten in init from the TYPE_REGIST extra. That read defaults to 1, which equals
     * TYPE_WECHAT.
     */
    var type = TYPE_WECHAT

    /**
     * Read only by the corpData observer, which requests a token only when both this value and the
     * first corpId are non-null.
     */
    var currentUid: String? = null

    companion object {
        /**
         * The three String constants are Intent extra keys. TYPE_WECHAT and TYPE_DINGDING are the
         * values carried under TYPE_REGIST.
         */
        const val TYPE_TEMP_CODE = "TYPE_TEMP_CODE"

        const val TYPE_WXCODE = "TYPE_WXCODE"

        const val TYPE_REGIST = "TYPE_REGIST"

        const val TYPE_WECHAT = 1
        const val TYPE_DINGDING = 2


        /**
         * Both string extras may be null. registType becomes the type field and selects the submit
         * branch.
         */
        fun startActivity(act: Activity, tempCode: String?, wxcode: String?, registType: Int) {
            val intent = Intent(act, BindPhoneActivity::class.java)
            intent.putExtra(TYPE_TEMP_CODE, tempCode)
            intent.putExtra(TYPE_WXCODE, wxcode)
            intent.putExtra(TYPE_REGIST, registType)
            act.startActivity(intent)
        }

    }

    /**
     * The button is enabled only when the raw phone text is exactly 11 characters and the code is
     * at least 6. For example, a 10-character phone disables it whatever the code holds. Lengths
     * include spaces, while submit trims them.
     */
    private fun isCanSubmit() {
        if (binding.phoneInput.length() == 11 && binding.codeInput.length() >= 6) {
            binding.submitText.isEnabled = true
        } else {
            binding.submitText.isEnabled = false
        }
    }


    /**
     * Runs 60000 ms with 1000 ms ticks on getCodeText, so about 60 ticks. It is only called after
     * smdCode reports success.
     */
    private fun startCountDownTime() {
        LogUtil.info("startCountDownTime")
        countDownTimerUtils = CountDownTimerUtils(binding.getCodeText, 60000, 1000).apply { start() }
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        binding.getCodeText.setOnClickListener {
            // The click goes ahead only when FastClickUtil.isFastClick() returns true.
            if (!FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            val phoneStr = binding.phoneInput.text.toString().trim()
            // The trimmed phone must pass CheckPhoneUtil before a "register" SMS code is
            // requested. Otherwise a toast is shown.
            if (CheckPhoneUtil.checkPhone(phoneStr)) {
                loginModel.getSmsCode("register", phoneStr)
            } else ToastUtil.show(this, "请输入正确的手机号码")


        }
        binding.submitText.setOnClickListener {
            if (!FastClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // The flag switch happens once: isInitialized is cleared and isUpdateAvailable is set.
            if (MyApplication.isInitialized) {
                MyApplication.isInitialized = false
                MyApplication.isUpdateAvailable = true
            }
            // Both branches make the same call. A type other than 1 or 2 makes submit do nothing.
            when (type) {
                TYPE_DINGDING -> {
                    if (tempCode != null) {
                        showLoading()
                        // Sends the trimmed phone and code, an empty third argument, the tempCode
                        // and a null last argument. The loading shown here is hidden by
                        // registData's onDissmiss.
                        viewModel.registOne(binding.phoneInput.text.toString().trim(), binding.codeInput.text.toString().trim(), "", tempCode!!, null)
                    }
                }
                TYPE_WECHAT -> {
                    if (tempCode != null) {
                        showLoading()
                        viewModel.registOne(binding.phoneInput.text.toString().trim(), binding.codeInput.text.toString().trim(), "", tempCode!!, null)
                    }
                }
            }
        }

        // The enabled state is recomputed on every edit of either field.
        binding.phoneInput.afterTextChanged {
            isCanSubmit()
        }
        binding.codeInput.afterTextChanged {
            isCanSubmit()
        }
    }

    override fun init() {
        // Activity-scoped providers, so both models outlive configuration changes of this screen.
        viewModel = ViewModelProvider(this).get(RegistModel::class.java)
        loginModel = ViewModelProvider(this).get(LoginModel::class.java)
        // Registered so that onLoginEvent can close this screen when a login finishes anywhere.
        EventBus.getDefault().register(this)

        tempCode = intent.getStringExtra(TYPE_TEMP_CODE)
        wxcode = intent.getStringExtra(TYPE_WXCODE)
        type = intent.getIntExtra(TYPE_REGIST, 1)
        viewModel.registData.observe(this, object : IStateObserver<LoginDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@BindPhoneActivity, e?.message)
            }

            override fun onFailed(it: BaseDto<LoginDto>?) {
                it?.msg?.let { msg -> DialogHelper.showErrorDialog(it.code, msg, this@BindPhoneActivity) }
            }

            // For type 1, the data.tempId!! throws if tempId is null. For type 2, loading is shown
            // again and tokenData dismisses it. A null type, or a type 2 without a uid, is only
            // logged.
            override fun onDataChange(it: LoginDto?) {
                it?.let { data ->
                    data.type?.let {
                        when (data.type) {
                            1 -> {
                                //跳转填写注册信息
                                RegNewInfoActivity.startActivity(this@BindPhoneActivity, data.tempId!!)
                            }
                            2 -> {
                                //跳转登录
                                if (data.uid != null) {
                                    showLoading()
                                    loginModel.getToken(data.uid!!)
                                } else {
                                    LogUtil.info("data.uid ${data.uid}")
                                }
                            }
                            else -> {
                                LogUtil.info("data.type ${data.type}")
                            }
                        }
                    }
                }
            }
        });
        // Success only starts the countdown. There is no onDissmiss override here, and errors show
        // as a toast or a dialog.
        loginModel.smdCode.observe(this, object : IStateObserver<String>(null) {
            override fun onReload(v: View?) {}

            override fun onDataChange(t: String?) {
                startCountDownTime()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@BindPhoneActivity, e?.message)
            }

            override fun onFailed(it: BaseDto<String>?) {
                it?.msg?.let { msg -> DialogHelper.showErrorDialog(it.code, msg, this@BindPhoneActivity) }
            }
        })
        // Only the first corp's id is used. For example, with three corps only t[0].corpId counts,
        // and an empty list does nothing.
        loginModel.corpData.observe(this, object : IStateObserver<List<CorpListDto>>(null) {

            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onReload(v: View?) {}

            override fun onDataChange(t: List<CorpListDto>?) {
                super.onDataChange(t)
                LogUtil.info("onDataChange")
                t?.let {
                    if (t.size > 0) {
                        val corpId = t[0].corpId
                        corpId?.let { corpIdValue ->
                            currentUid?.let { uid ->
                                showLoading()
                                loginModel.getToken(corpIdValue, uid)
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@BindPhoneActivity, e?.message)
                LogUtil.error(e?.message)
            }

            override fun onFailed(it: BaseDto<List<CorpListDto>>?) {
                it?.msg?.let { msg -> DialogHelper.showErrorDialog(it.code, msg, this@BindPhoneActivity) }
            }
        })
        loginModel.tokenData.observe(this, object : IStateObserver<TokenDto>(null) {

            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onDataChange(t: TokenDto?) {
                super.onDataChange(t)
                // Logs only whether a token arrived, never the token value.
                LogUtil.info(if (t?.accessToken != null) "accessToken received" else null)
                t?.let {
                    LoginUtils.saveToken(it)
                    MyApplication.isCameraGranted = true
                    // When isLoggedIn is set, it is cleared and isPushEnabled is set.
                    if (MyApplication.isLoggedIn) {
                        MyApplication.isLoggedIn = false
                        MyApplication.isPushEnabled = true
                    }
                    //上传GDT信息
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("user_register", "注册成功")
                        GDTAction.logAction("user_register", jsonObject)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                    // When detailWaitsForLogin is set, MainActivity is started with the waiting detail's
                    // news type and id; otherwise the plain open is used.
                    if (MyApplication.detailWaitsForLogin) {
                        MainActivity.startMainActivity(this@BindPhoneActivity, false, MyApplication.pushNewsType, MyApplication.pushNewsId)
                    } else {
                        MainActivity.openActivity(this@BindPhoneActivity)
                    }
                    // LoginEvent(0) is posted on BusProvider and EventBus. This activity is still
                    // registered, so its own onLoginEvent also receives the event and calls
                    // finish.
                    BusProvider.getInstance().post(LoginEvent(0))
                    EventBus.getDefault().post(LoginEvent(0))
                    LogUtil.info("登录成功")
                    this@BindPhoneActivity.finish()
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@BindPhoneActivity, e?.message)
                LogUtil.error(e?.message)
            }

            override fun onFailed(it: BaseDto<TokenDto>?) {
                it?.msg?.let { msg -> DialogHelper.showErrorDialog(it.code, msg, this@BindPhoneActivity) }
            }
        })
        // Saves the corp id, opens MainActivity and posts LoginEvent(0) on EventBus only, not on
        // BusProvider, before finishing.
        loginModel.cropIDData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(t: String?) {
                t?.let {
                    LoginUtils.saveCorpid(it)
                    MainActivity.openActivity(this@BindPhoneActivity)
                    EventBus.getDefault().post(LoginEvent(0))
                    this@BindPhoneActivity.finish()
                }

            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@BindPhoneActivity, e?.message)
            }

            override fun onFailed(it: BaseDto<String>?) {
                it?.msg?.let { msg -> DialogHelper.showErrorDialog(it.code, msg, this@BindPhoneActivity) }

            }
        })
    }

    /**
     * Cancels the countdown so it stops ticking on a destroyed view, and unregisters before
     * super.onDestroy.
     */
    override fun onDestroy() {
        countDownTimerUtils?.let {
            it.cancel()
            countDownTimerUtils = null
        }
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Any LoginEvent with code 0 closes this screen, whoever posts it. Other codes are
        // ignored.
        if (loginEvent.code == 0) {
            finish()
        }
    }
    /**
     * Left empty, because all setup happens in init and initView.
     */
    override fun initData() {

    }
}

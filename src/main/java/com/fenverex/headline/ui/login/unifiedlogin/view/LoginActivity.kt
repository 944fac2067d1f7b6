/*
 * Drives the login screen. It first tries one-key phone-number login through
 * PhoneNumberAuthHelper, and on any failure it falls back to NameLoginActivity. A token from the
 * auth SDK goes to LoginModel.oneKeyLogin, and the result decides between registration and
 * getToken. DingTalk and WeChat codes arrive as EventBus events and go through loginDingTalk or
 * loginWechat, then either getToken or BindPhoneActivity. Every successful path ends in tokenData,
 * which saves the token and runs loginSuccess. The MyApplication.isAppForeground flag is set
 * before opening a child screen so that onResume reopens the one-key page once when the user comes
 * back.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.databinding.ActivityLoginBinding
import app.stats.HeadlineConstants
import cn.jpush.android.api.JPushInterface
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.DingLoginResultEvent
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.event.bean.LoginFromQuestionEvent
import com.fenverex.headline.event.bean.WxLoginResultEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.auth.BaseUIConfig
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.OneKeyLoginVO
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import com.fenverex.headline.wxapi.WXEntryActivity
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.qq.gdt.action.GDTAction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class LoginActivity : BaseActivity<ActivityLoginBinding>() {
    /**
     * Auth SDK handle, created in initLoginSdk; every later use depends on that call having run
     * from init.
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    private var resultListener: TokenResultListener? = null

    private var uiConfig: BaseUIConfig? = null
    private var currentUid: String? = null

    private lateinit var iddShareApi: IDDShareApi
    private lateinit var viewModel: LoginModel

    /**
     * Read from the "isGotoQuestion" extra, defaulting to false when absent. When true,
     * loginSuccess also sets RESULT_OK and posts LoginFromQuestionEvent.
     */
    private var isGotoQuestion = false
    /**
     * The last accepted WeChat code, passed to BindPhoneActivity when the server answers with
     * loginType 2 or 3.
     */
    private var wechatCode: String? = null
    /**
     * lastWechatCode and lastWechatTime together let onWechatCodeEvent drop a repeat of the same
     * code that arrives within 3000 ms.
     */
    private var lastWechatCode: String? = null
    private var lastWechatTime: Long? = null

    /**
     * Masks the middle of the number by keeping characters 0–2 and from index 7 onward, so
     * "12345678901" becomes "123****8901". An empty or null number clears the view.
     */
    private fun handleNumber(phoneNum: String?) {
        if (!TextUtils.isEmpty(phoneNum)) {
            val s1 = phoneNum!!.substring(0, 3)
            val s2 = phoneNum.substring(7, phoneNum.length)
            binding.loginNumberView.setText(s1 + "****" + s2)
        } else {
            binding.loginNumberView.setText("")
        }
    }

    private fun initLoginSdk() {
        // The listener has to exist before PhoneNumberAuthHelper.getInstance, because getInstance
        // receives it.
        resultListener = object : TokenResultListener {
            // Closes the auth page and detaches the listener so no further callbacks arrive, then
            // hands the user over to account login and finishes this screen.
            override fun onTokenFailed(s: String) {
                authHelper!!.quitLoginPage()
                authHelper!!.setAuthListener(null)
                ToastUtil.show(
                    this@LoginActivity,
                    "一键登录失败，已为您切换到账号登录界面"
                )
                NameLoginActivity.startActivity(this@LoginActivity)
                finish()
            }

            override fun onTokenSuccess(s: String) {
                try {
                    val tokenRet = TokenRet.fromJson(s)
                    // Only the result code "600000" proceeds. Any other code leaves the auth page
                    // as it is and waits for a further callback.
                    if ("600000" == tokenRet.code) {
                        if (!TextUtils.isEmpty(tokenRet.token)) {
                            showLoading()
                            showTypeName()
                            val token = tokenRet.token
                            viewModel.oneKeyLogin(token)
                        }
                        // The content view is shown whenever the code matches, even if the token
                        // was empty and no request was sent.
                        binding.loginContentView.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    authHelper!!.quitLoginPage()
                    authHelper!!.setAuthListener(null)
                    ToastUtil.show(
                        this@LoginActivity,
                        "一键登录失败，已为您切换到账号登录界面"
                    )
                    NameLoginActivity.startActivity(this@LoginActivity)
                    finish()
                }
            }
        }

        authHelper = PhoneNumberAuthHelper.getInstance(this, resultListener)
        authHelper!!.reporter.setLoggerEnable(true)
        // Registers the SDK secret from HeadlineConstants. This must happen before the page is
        // configured or a token is requested.
        authHelper!!.setAuthSDKInfo(HeadlineConstants.encodedSecret)
        uiConfig = BaseUIConfig.init(this, authHelper)

        authHelper = PhoneNumberAuthHelper.getInstance(this, resultListener)
        authHelper!!.checkEnvAvailable()

        // Applies the custom auth page layout built by BaseUIConfig.init, then sets the page
        // behaviour flags on the helper.
        uiConfig!!.configAuthPage()
        authHelper!!.userControlAuthPageCancel()
        authHelper!!.keepAuthPageLandscapeFullSreen(true)
        authHelper!!.keepAllPageHideNavigationBar()
        authHelper!!.expandAuthPageCheckedScope(true)
        authHelper!!.closeAuthPageReturnBack(true)
    }

    private fun loadOneKeyPage() {
        // Resets the page's checkbox state before asking the SDK to show the one-key page again,
        // with a 60000 ms timeout.
        uiConfig?.isCheck = false
        authHelper?.getLoginToken(this, 60000)
    }

    /**
     * 展示当前运营商名称
     */
    private fun showTypeName() {
        val carrierName = authHelper!!.currentCarrierName //当前运营商
        if (!TextUtils.isEmpty(carrierName)) {
            // Maps the carrier code to the label shown under the number. Unknown codes and an
            // empty name both clear the label.
            when (carrierName) {
                "CMCC" -> binding.loginNameView.setText("中国移动提供认证服务")
                "CUCC" -> binding.loginNameView.setText("中国联通提供认证服务")
                "CTCC" -> binding.loginNameView.setText("中国电信提供认证服务")
                else -> binding.loginNameView.setText("")
            }
        } else binding.loginNameView.setText("")
    }

    /**
     * Dismisses loading first, because the one-key path shows it in onTokenSuccess and the one-key
     * observer never dismisses it.
     */
    private fun showUserNameLoginView() {
        dismissLoading()
        ToastUtil.show(
            this@LoginActivity,
            "一键登录失败，已为您切换到账号登录界面"
        )
        NameLoginActivity.startActivity(this@LoginActivity)
        finish()
    }

    fun dingLogin() {
        val req = SendAuth.Req().apply {
            scope = "sns_login"
            state = "test"
        }
        iddShareApi.isDDAppInstalled()
        val DINGDING_SUPPORT_VERSION = req.supportVersion
        val apiDDSupportVersion = iddShareApi.ddSupportAPI
        // Compares the API level the request needs with the level the installed DingTalk reports,
        // and sends only when the app supports it.
        if (req.supportVersion > iddShareApi.ddSupportAPI) {
            Toast.makeText(this, "不支持登录授权", Toast.LENGTH_SHORT).show()
            return
        }
        iddShareApi.sendReq(req)
    }

    override fun init() {
        // Fetches the push registration ID only when none is stored yet.
        if (TextUtils.isEmpty(MyApplication.pushRegistrationId)) {
            MyApplication.pushRegistrationId = JPushInterface.getRegistrationID(this)
        }
        viewModel = ViewModelProvider(this)[LoginModel::class.java]

        // Registration is paired with the unregister in onDestroy, so the @Subscribe handlers only
        // fire while this activity exists.
        EventBus.getDefault().register(this)

        iddShareApi = DDShareApiFactory.createDDShareApi(this, HeadlineConstants.APP_ID_DINGTALK, true)

        initLoginSdk()
        // Clears any stored QQ open id each time this screen initialises.
        MyApplication.qqOpenId = ""
        isGotoQuestion = intent.getBooleanExtra("isGotoQuestion", false)
        viewModel.oneKeyLoginData.observe(
            this,
            object : IStateObserver<OneKeyLoginVO?>(null) {
                // Loading stays on here, because type 2 continues into getToken, whose observer
                // dismisses it.
                override fun onDissmiss() {}
                override fun onError(e: Throwable?) {
                    showUserNameLoginView()
                }

                override fun onFailed(dto: BaseDto<OneKeyLoginVO?>?) {
                    showUserNameLoginView()
                }

                override fun onDataChange(vo: OneKeyLoginVO?) {
                    if (vo != null) {
                        handleNumber(vo.mobile)
                        // Type 1 opens registration with tempId, type 2 exchanges tempId for a
                        // token, and any other type or a null result falls back to account login.
                        if (vo.type == 1) {//注册
                            // Setting this flag before leaving makes onResume reload the one-key
                            // page once when the user returns.
                            MyApplication.isAppForeground = true
                            RegNewInfoActivity.startActivity(this@LoginActivity, vo.tempId)
                        } else if (vo.type == 2) {//登录
                            viewModel.getToken(null, vo.tempId)
                        } else {
                            showUserNameLoginView()
                        }
                    } else {
                        showUserNameLoginView()
                    }
                }
            })

        viewModel.tokenData.observe(this, object : IStateObserver<TokenDto?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                showUserNameLoginView()
            }

            override fun onFailed(dto: BaseDto<TokenDto?>?) {
                showUserNameLoginView()
            }

            // Both the token save and loginSuccess need a non-null dto. With a null dto the
            // loading is dismissed and the user stays on this screen.
            override fun onDataChange(dto: TokenDto?) {
                super.onDataChange(dto)
                if (dto != null) {
                    LoginUtils.saveToken(dto)
                    loginSuccess()
                }
            }
        })


        viewModel.dingTalkData.observe(this, object : IStateObserver<LoginDto?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@LoginActivity, e?.message)
                loadOneKeyPage()
            }

            override fun onFailed(dto: BaseDto<LoginDto?>?) {
                ToastUtil.show(this@LoginActivity, "授权失败")
                loadOneKeyPage()
            }

            override fun onDataChange(dto: LoginDto?) {
                if (dto != null) {
                    currentUid = dto.uid
                    // Types 2 and 3 open BindPhoneActivity with mode 2 and no WeChat code. A null
                    // type does nothing. Every other value exchanges the uid for a token.
                    when (dto.loginType?.toInt()) {
                        null -> {

                        }
                        2, 3 -> {
                            MyApplication.isAppForeground = true
                            BindPhoneActivity.startActivity(
                                this@LoginActivity,
                                dto.tempCode,
                                null,
                                2
                            )
                        }
                        else -> {
                            // If uid is null, no loading is shown and nothing happens.
                            dto.uid?.let {
                                showLoading()
                                viewModel.getToken(it)
                            }
                        }
                    }
                }
            }
        })

        viewModel.weChatData.observe(this, object : IStateObserver<LoginDto?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@LoginActivity, e?.message)
                loadOneKeyPage()
            }

            override fun onFailed(dto: BaseDto<LoginDto?>?) {
                ToastUtil.show(this@LoginActivity, "授权失败")
                loadOneKeyPage()
            }

            override fun onDataChange(dto: LoginDto?) {
                if (dto != null) {
                    currentUid = dto.uid
                    // For WeChat only type 1 exchanges the uid for a token, and types 2 and 3 go
                    // to binding with mode 1 and the stored code. Other values are ignored.
                    when (dto.loginType?.toInt()) {
                        1 -> {
                            dto.uid?.let {
                                showLoading()
                                viewModel.getToken(it)
                            }
                        }
                        2, 3 -> {
                            MyApplication.isAppForeground = true
                            BindPhoneActivity.startActivity(
                                this@LoginActivity,
                                dto.tempCode,
                                wechatCode,
                                1
                            )
                        }
                        else -> {

                        }
                    }
                }
            }
        })
    }

    override fun initData() {
        // Starts the first one-key attempt with a 60000 ms timeout. The result comes back through
        // resultListener.
        authHelper?.getLoginToken(this, 60000)
    }

    override fun initView() {
        // All three spans use the same color resource. Each span object is applied once, since one
        // span instance can only cover one range.
        val color4285F4 = ForegroundColorSpan(resources.getColor(R.color.color_4285F4))
        val colorPrivateUse =
            ForegroundColorSpan(resources.getColor(R.color.color_4285F4))
        val colorPrivacyPolicy =
            ForegroundColorSpan(resources.getColor(R.color.color_4285F4))
        val strPrivate = binding.loginPrivateView.text
        val sb_private = SpannableStringBuilder(strPrivate)
        val int_privateLen = binding.loginPrivateView.text.length

        // Fixed character ranges 7–17, 18–24 and 25 to the end of the privacy text. These offsets
        // must be updated if that text changes, or the highlight shifts or setSpan throws on an
        // out-of-range index.
        sb_private.setSpan(color4285F4, 7, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb_private.setSpan(colorPrivateUse, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sb_private.setSpan(colorPrivacyPolicy, 25, int_privateLen, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.loginPrivateView.text = sb_private

        // Opens MainActivity without finishing this screen or setting a result.
        binding.loginBackView.setOnClickListener {
            MainActivity.openActivity(this)
        }
    }

    /**
     * Final step of every successful login, reached from the tokenData observer. It posts
     * LoginEvent(0) before anything else.
     */
    fun loginSuccess() {
        BusProvider.getInstance()
            .post(LoginEvent(0))

        if (isGotoQuestion) {
            setResult(RESULT_OK, Intent())
            BusProvider.getInstance().post(LoginFromQuestionEvent())
        }
        MyApplication.isCameraGranted = true
        // When isLoggedIn is set, it is cleared and isPushEnabled is switched on. Otherwise both
        // are left unchanged.
        if (MyApplication.isLoggedIn) {
            MyApplication.isLoggedIn = false
            MyApplication.isPushEnabled = true
        }

        try {
            val eventJson = JSONObject()
            eventJson.put("user_login", "登录成功")
            // Reports the login to GDTAction. A JSONException from building the payload is only
            // printed, so navigation still happens.
            GDTAction.logAction("user_login", eventJson)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Other activities are closed before MainActivity starts, which leaves MainActivity as the
        // new base once this screen finishes.
        MyApplication.instance.finishActivitiesExceptLogin()
        // When a pushed item is waiting for login, MainActivity is started with its stored type
        // and id. Otherwise it opens normally.
        if (MyApplication.detailWaitsForLogin) {
            MainActivity.startMainActivity(this, false, MyApplication.pushNewsType, MyApplication.pushNewsId)
        } else {
            MainActivity.openActivity(this)
        }
        finish()
    }

    override fun onBackPressed() {
        // Marks the result as cancelled before the default back handling finishes the screen.
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Detaches the auth listener so the helper no longer calls back into a destroyed activity.
        authHelper?.setAuthListener(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDingdingCodeEvent(ding: DingLoginResultEvent) {
        // Either of the two failure strings reopens the one-key page with the checkbox reset. Any
        // other value is treated as an auth code and sent to loginDingTalk.
        if (ding.code == "授权取消" || ding.code == "授权异常") {
            uiConfig?.isCheck = false
            authHelper?.getLoginToken(this, 60000)
        } else {
            showLoading()
            viewModel.loginDingTalk(ding.code)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key finishes the screen directly, and false is returned for every key,
        // including back.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            finish()
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        // The flag is consumed on the first resume after it is set, so the one-key page is
        // requested only once per return from a child screen.
        if (MyApplication.isAppForeground) {
            MyApplication.isAppForeground = false
            loadOneKeyPage()
        }
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "登录页面")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatCodeEvent(event: WxLoginResultEvent) {
        val curTime = System.currentTimeMillis()
        // A new code always passes. The same code passes only after 3000 ms. For example, code "A"
        // accepted at t=1000 is dropped at t=2500 (gap 1500) and accepted again at t=4200 (gap
        // 3200).
        if (lastWechatCode != event.code || lastWechatTime == null || curTime - lastWechatTime!! >= 3000) {
            lastWechatCode = event.code
            lastWechatTime = System.currentTimeMillis()
            wechatCode = event.code
            showLoading()
            viewModel.loginWechat(event.code)
        }
    }

    fun showLoginView() {
        binding.loginContentView.visibility = View.VISIBLE
    }

    fun wechatLogin() {
        val api = WXEntryActivity.createWxApi(this, HeadlineConstants.wxAppId)
        // If the WeChat API cannot be created, no request is sent and the screen stays as it is.
        if (api != null) {
            WXEntryActivity.sendLoginRequest(this, api)
        }
    }

    companion object {
        /**
         * Both extras go into the intent. Only "isGotoQuestion" is read in init, and RESULT_OK
         * reaches the caller only when it is true.
         */
        fun startActivityForResult(act: Activity, isGotoQuestion: Boolean = false, isFromLabel: Boolean = false, requestCode: Int) {
            val intent = Intent(act, LoginActivity::class.java)
            intent.putExtra("isFromLabel", isFromLabel)
            intent.putExtra("isGotoQuestion", isGotoQuestion)
            act.startActivityForResult(intent, requestCode)
        }

        fun startActivity(act: Activity, isGotoQuestion: Boolean = false, isFromLabel: Boolean = false) {
            val intent = Intent(act, LoginActivity::class.java)
            intent.putExtra("isFromLabel", isFromLabel)
            intent.putExtra("isGotoQuestion", isGotoQuestion)
            act.startActivity(intent)
        }

        @JvmStatic
        fun startActivity(act: Activity) {
            // No extras are passed, so isGotoQuestion takes its false default in init.
            act.startActivity(Intent(act, LoginActivity::class.java))
        }
    }
}

/*
 * Shows the service agreement and privacy text before a DingTalk or WeChat third-party login, and
 * starts that login when the user agrees. LOGIN_TYPE picks the provider; its SDK flow returns an
 * auth code as an EventBus event handled by onDingdingCodeEvent or onWechatCodeEvent, which call
 * LoginModel. The LoginModel results either send the user to BindPhoneActivity or request a token
 * by uid, and tokenData then saves the token and runs loginSuccess. The EventBus registration in
 * init is undone in onDestroy, which also clears the isThirdPartyLogin flag set on agree.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import app.databinding.ThirdPrivacyBinding
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import log.LogUtil
import dialogs.DialogHelper

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.DingLoginResultEvent
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.event.bean.LoginFromQuestionEvent
import com.fenverex.headline.event.bean.WxLoginResultEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.util.DDLoginUtil
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import com.fenverex.headline.wxapi.WXEntryActivity
import com.qq.gdt.action.GDTAction
import app.stats.HeadlineConstants

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

/**
 * 第三方授权，用户协议及隐私保护
 */
class ThirdPrivacyActivity : BaseActivity<ThirdPrivacyBinding>() {

    /**
     * Together with lastWechatTime, remembers the last WeChat code handled, so that
     * onWechatCodeEvent can drop a repeat of it within 3 seconds.
     */
    private  var lastWechatCode : String? = null
    private  var lastWechatTime : Long? = null

    /**
     * In onLoginClick, 0 selects DingTalk and 1 selects WeChat. Any other value makes agree only
     * set isThirdPartyLogin.
     */
    private var type: Int = 0

    private lateinit var viewModel: LoginModel

    private var isGotoQuestion: Boolean = false

    private var currentUid : String? = null

    /**
     * Latest WeChat auth code, passed to BindPhoneActivity when the WeChat login needs a phone
     * binding.
     */
    var wechatCode : String? = null

    override fun init() {
        // This registration is paired with EventBus.getDefault().unregister(this) in onDestroy.
        EventBus.getDefault().register(this)
        // The observers are attached here, before any request exists, because requests start only
        // from the EventBus events that follow agree.
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        // Final step for both providers. A non-null token is saved before loginSuccess runs, so
        // the screens opened there can see it. A null token goes no further than the base
        // handling.
        viewModel.tokenData.observe(this, object : IStateObserver<TokenDto>(null) {
            override fun onDataChange(data: TokenDto?) {
                super.onDataChange(data)
                if (data != null) {
                    LoginUtils.saveToken(data)
                    loginSuccess()
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@ThirdPrivacyActivity,e?.message)
                LogUtil.error(e?.message)
            }

            override fun onFailed(data: BaseDto<TokenDto>?) {
                // A failure without a message shows no dialog.
                data?.msg?.let { DialogHelper.showErrorDialog(data.code, it, this@ThirdPrivacyActivity) }
            }

            // Hides the loading indicator that showLoading raised before each request.
            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }
        })

        viewModel.dingTalkData.observe(this, object : IStateObserver<LoginDto>(null) {
            override fun onDataChange(data: LoginDto?) {
                if (data != null) {
                    currentUid = data.uid
                    // loginType 2 or 3 sends the user to phone binding with tempCode and channel
                    // 2, and any other number requests a token by uid. A null loginType or null
                    // uid does nothing and shows no loading.
                    when (data.loginType?.toInt()) {
                        null -> Unit
                        2,3 -> {
                            BindPhoneActivity.startActivity(this@ThirdPrivacyActivity,data.tempCode,null,2)
                        }
                        else -> {
                            data.uid?.let {
                                showLoading()
                                viewModel.getToken(it)
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@ThirdPrivacyActivity,e?.message)
                LogUtil.error(e?.message)
            }

            override fun onFailed(data: BaseDto<LoginDto>?) {
                data?.msg?.let { DialogHelper.showErrorDialog(data.code, it, this@ThirdPrivacyActivity) }
            }

            override fun onDissmiss() {
                dismissLoading()
            }
        })

        viewModel.weChatData.observe(this, object : IStateObserver<LoginDto>(null) {
            override fun onDataChange(data: LoginDto?) {
                if (data != null) {
                    currentUid = data.uid
                    // Unlike the DingTalk observer, only loginType 1 requests a token, and any
                    // other value, including null, does nothing. Phone binding here also receives
                    // wechatCode and uses channel 1.
                    when (data.loginType?.toInt()) {
                        2,3 -> {
                            BindPhoneActivity.startActivity(this@ThirdPrivacyActivity,data.tempCode,wechatCode,1)
                        }
                        1 -> {
                            data.uid?.let {
                                showLoading()
                                viewModel.getToken(it)
                            }
                        }
                    }
                }
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                ToastUtil.show(this@ThirdPrivacyActivity,e?.message)
                LogUtil.error(e?.message)
            }

            override fun onFailed(data: BaseDto<LoginDto>?) {
                data?.msg?.let { DialogHelper.showErrorDialog(data.code, it, this@ThirdPrivacyActivity) }
            }

            override fun onDissmiss() {
                dismissLoading()
            }
        })

    }

    override fun initView() {
        // Both extras have defaults, so a missing LOGIN_TYPE means DingTalk and a missing
        // isGotoQuestion means false.
        type = intent.getIntExtra("LOGIN_TYPE", 0)
        isGotoQuestion = intent.getBooleanExtra("isGotoQuestion", false)
        binding.titleText.text = "服务协议及隐私保护"
        binding.disagreeButton.text = "不同意"
        binding.contentText.visibility = View.VISIBLE
        showClickText()

        binding.backButton.setOnClickListener { onBackClick(it) }
        binding.agreeButton.setOnClickListener { onLoginClick(it) }
        binding.disagreeButton.setOnClickListener { onCloseClick(it) }
    }

    override fun initData() {
    }


    /**
     * 用户协议点击事件触发
     */
    private fun showClickText() {
        // The spans use fixed character offsets into the layout's text, so that text must be at
        // least 20 characters long and the offsets must follow any change to it. Otherwise setSpan
        // throws IndexOutOfBoundsException.
        val bodyText = binding.contentText.text.toString()
        val arrayText = bodyText
        val ssb = SpannableStringBuilder(arrayText)
        // The first range opens HtmlNormalActivity with the URL stored in preferences under
        // userProtocal, with "" given as the default.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@ThirdPrivacyActivity, HtmlNormalActivity::class.java)
                intent.putExtra("http_url", PreferenceUtils.getParam("userProtocal", "") as String)
                intent.putExtra("http_title", "用户协议")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is turned off so that the range is marked only by the color span
                // applied next.
                ds.isUnderlineText = false
            }
        }, 5, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
                ForegroundColorSpan(resources.getColor(2131099710)), 5, 13,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second range opens the URL stored under privacyProtocal in the same way.
        ssb.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(this@ThirdPrivacyActivity, HtmlNormalActivity::class.java)
                intent.putExtra(
                        "http_url",
                        PreferenceUtils.getParam("privacyProtocal", "") as String
                )
                intent.putExtra("http_title", "隐私政策")
                startActivity(intent)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }, 14, 20, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(
                ForegroundColorSpan(resources.getColor(2131099710)), 14, 20,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.contentText.text = ssb
        // Without LinkMovementMethod, taps on the text would not reach ClickableSpan.onClick.
        binding.contentText.setMovementMethod(LinkMovementMethod.getInstance())
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onLoginClick(view: View) {
        // Set before the provider flow starts and cleared again in onDestroy.
        MyApplication.isThirdPartyLogin = true
        when (type) {
            0 -> {
                dingLogin()
            }
            1 -> {
                wechatLogin()
            }
        }
    }


    private fun onCloseClick(view: View) {
        finish()
    }

    companion object {

        @JvmStatic
        fun startActivity(act: Activity, type: Int, isGotoQuestion: Boolean = false) {
            val intent = Intent(act, ThirdPrivacyActivity::class.java)
            intent.putExtra("LOGIN_TYPE", type)
            intent.putExtra("isGotoQuestion", isGotoQuestion)
            act.startActivity(intent)
        }
    }

    private fun dingLogin() {
        DDLoginUtil.ddLogin(this)
    }

    private fun wechatLogin() {
        // The resulting code is handled in onWechatCodeEvent, which receives WxLoginResultEvent.
        WXEntryActivity.sendLoginRequest(this, WXEntryActivity.createWxApi(this, HeadlineConstants.wxAppId))
    }

    // 跳转到首页
    fun loginSuccess() {
        // Runs only from the tokenData observer, after the token has been saved.
        BusProvider.getInstance().post(LoginEvent(0))
        //从问答入口登录时，回传结果并发送通知
        if (isGotoQuestion) {
            // The result is set before finish so that a caller from the question entry receives
            // RESULT_OK.
            setResult(Activity.RESULT_OK, Intent())
            BusProvider.getInstance().post(LoginFromQuestionEvent())
        }
        MyApplication.isLoggedIn = true
        // waitingForLogin is changed into loginFinished, and the change happens once because the
        // flag is cleared here.
        if (MyApplication.waitingForLogin) {
            MyApplication.waitingForLogin = false
            MyApplication.loginFinished = true
        }
        try {
            val jsonObject = JSONObject()
            jsonObject.put("user_login", "登录成功")
            GDTAction.logAction("user_login", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Every other tracked activity is finished so that it is not left behind MainActivity.
        // This activity is skipped here and finishes at the end of the method.
        if (MyApplication.activityList?.isNotEmpty() == true) {
            for (activity in MyApplication.activityList!!) {
                if (activity !is ThirdPrivacyActivity) {
                    activity.finish()
                }
            }
        }
        // When a news detail is waiting on login, MainActivity receives the stored push type and
        // id; otherwise it is opened plainly.
        if (MyApplication.detailWaitsForLogin) {
            MainActivity.startMainActivity(
                    this,
                    false,
                    MyApplication.pushNewsType,
                    MyApplication.pushNewsId
            )
        } else {
            MainActivity.openActivity(this)
        }
        finish()
    }

    override fun onBackPressed() {
        // The system back key reports RESULT_CANCELED. The back and disagree buttons only call
        // finish and keep whatever result was already set.
        setResult(Activity.RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    override fun onDestroy() {
        MyApplication.isThirdPartyLogin = false
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Every DingTalk code triggers a request, with no duplicate check like the WeChat handler has.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDingdingCodeEvent(ding: DingLoginResultEvent) {
        showLoading()
        viewModel.loginDingTalk(ding.code)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWechatCodeEvent(event: WxLoginResultEvent) {
        val now = System.currentTimeMillis()
        // For example, code A at 0 ms sends a request, A again at 2000 ms returns early, and A at
        // 3500 ms or a different code sends again. The saved time is read after the check, so it
        // can be slightly later than now.
        if (lastWechatCode == event?.code) {
            val lastTime = lastWechatTime
            if (lastTime != null && (now - lastTime) < 3 * 1000) {
                // 3秒内受到相同code，不要再发请求了。
                return
            }
        }

        lastWechatCode = event?.code
        lastWechatTime = System.currentTimeMillis()
        wechatCode = event?.code
        showLoading()
        viewModel.loginWechat(event.code)
    }
}

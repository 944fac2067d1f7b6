/*
 * Runs the phone-number login screen: SMS-code or password login, plus WeChat and DingTalk
 * authorization, with each of the three login buttons gated by the agreement checkbox ivProtocol.
 * Button handlers call LoginModel, and the LiveData observers registered in init react to the
 * results. A result carrying a uid leads to getToken, while other result types open
 * RegNewInfoActivity or BindPhoneActivity. A tokenData result is saved through LoginUtils and ends
 * in loginSuccess, which posts LoginEvent, opens MainActivity and finishes. WeChat and DingTalk
 * codes arrive as EventBus events, so init registers on the default bus and onDestroy unregisters.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.InputType
import android.text.Spannable
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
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
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.util.CheckPhoneUtil
import com.fenverex.headline.util.CountDownTimerUtils
import com.fenverex.headline.util.FastClickUtil
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.PwdUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.AgreeLoginEvent
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.CorpListDto
import com.fenverex.headline.vo.login.LoginDto
import com.fenverex.headline.vo.login.TokenDto
import com.fenverex.headline.wxapi.WXEntryActivity
import com.qq.gdt.action.GDTAction
import com.tencent.mm.opensdk.openapi.IWXAPI
import app.databinding.LoginNameBinding
import dialogs.DialogHelper
import log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject
import app.stats.HeadlineConstants

/**
 * Binds LoginNameBinding through BaseActivity; the ViewModel observers are set up in init and the
 * view listeners in initView, and the handlers share currentUid, currentLoginType and wechatCode.
 */
class NameLoginActivity : BaseActivity<LoginNameBinding>() {
    private var isFromLabel = false
    /**
     * Read from the intent in init; when true, loginSuccess sets RESULT_OK and posts
     * LoginFromQuestionEvent before finishing.
     */
    private var isGotoQuestion=false
    /**
     * Holds the uid from the last login or third-party result; the corpData observer pairs it with
     * the first company's corpId to request a token, so it must be set before corpData delivers.
     */
    private var currentUid: String? = null
    /**
     * Either LOGIN_TYPE_CODE or LOGIN_TYPE_PASSWORD. selectedLoginType keeps it in step with the
     * visible input group, isCanSubmit picks its length rule from it, and the login request sends
     * it as a string, e.g. "1" for code login.
     */
    private var currentLoginType = LOGIN_TYPE_CODE//1登录，2密码登录
    /**
     * A new timer is created by each successful SMS request and overwrites this reference, which
     * onDestroy cancels and clears.
     */
    private var mCountDownTimerUtils: CountDownTimerUtils? = null
    private lateinit var viewModel: LoginModel
    /**
     * Created in init before any click can reach dingLogin, which reads its installed-app flag and
     * supported API level.
     */
    lateinit var iddShareApi: IDDShareApi

    companion object {
        const val LOGIN_TYPE_CODE = 1//验证码登录
        const val LOGIN_TYPE_PASSWORD = 2//密码登录

        @JvmStatic
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, NameLoginActivity::class.java))
        }

        /**
         * Both flags are sent as extras, but init reads back only isGotoQuestion. The requestCode
         * lets the caller receive RESULT_OK from loginSuccess or RESULT_CANCELED from
         * onBackPressed.
         */
        fun startActivityForResult(act:Activity,isGotoQuestion:Boolean=false,isFromLabel:Boolean=false,requestCode: Int)
        {
            val intent = Intent(act, NameLoginActivity::class.java)
            intent.putExtra("isFromLabel", isFromLabel)
            intent.putExtra("isGotoQuestion", isGotoQuestion)
            act.startActivityForResult(intent, requestCode)
        }

        /**
         * A Kotlin call that passes only act resolves to the one-argument overload above, because
         * Kotlin prefers the candidate that needs no default values.
         */
        fun startActivity(act: Activity, isGotoQuestion: Boolean = false,isFromLabel: Boolean=false) {
            val intent = Intent(act, NameLoginActivity::class.java)
            intent.putExtra("isFromLabel", isFromLabel)
            intent.putExtra("isGotoQuestion", isGotoQuestion)
            act.startActivity(intent)
        }
    }

    /**
     * Set to the last code accepted by onWechatCodeEvent; the weChatData observer forwards it to
     * BindPhoneActivity when that account is sent to phone binding.
     */
    var wechatCode:String?=null

    /**
     * Must finish before any click or event handler runs, since they all read viewModel. The
     * EventBus registration here is undone in onDestroy.
     */
    override fun init() {
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        EventBus.getDefault().register(this)
        // Resets the app-wide QQ openId to an empty string each time this screen initializes.
        MyApplication.qqOpenId = ""
        isGotoQuestion = intent.getBooleanExtra("isGotoQuestion", false)
        iddShareApi = DDShareApiFactory.createDDShareApi(this, HeadlineConstants.storageName, true)


        // Handles the SMS-code request. Unlike the other observers, this one overrides onChanged,
        // so startCountDownTime runs after the base class has handled each emitted BaseDto.
        viewModel.smdCode.observe(this, object : IStateObserver<String?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
            }

            // A null BaseDto or a null msg shows nothing; the same rule holds in every observer's
            // onFailed below.
            override fun onFailed(data: BaseDto<String?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onReload(reloadView: View?) {
            }

            override fun onChanged(stringBaseDto: BaseDto<String?>) {
                super.onChanged(stringBaseDto)
                startCountDownTime()
            }
        })

        // Result of the code or password login started from tvLogin.
        viewModel.loginData.observe(this,object : IStateObserver<LoginDto?>(null) {
            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<LoginDto?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
                LogUtil.error(throwable?.message)
            }

            override fun onReload(reloadView: View?) {
            }

            override fun onDataChange(data: LoginDto?) {
                super.onDataChange(data)
                // Returns silently when data or its type is null, and type values other than 1 and
                // 2 also do nothing. Type 1 opens registration with tempId, and type 2 requests a
                // token for the uid.
                if(data?.type==null)
                {
                    return
                }
                when (data.type!!.toInt()) {
                    1 -> {
                        if(data.tempId!=null){
                            RegNewInfoActivity.startActivity(this@NameLoginActivity, data.tempId!!)
                        }

                    }
                    2 -> {
                        if(data.uid!=null)
                        {
                            // Keeps a loading indicator up for the token request; tokenData's
                            // onDissmiss removes it.
                            showLoading()
                            // Stored so a later corpData result can pair this uid with a company
                            // id.
                            currentUid = data.uid
                            // Passes null as the first argument, unlike the corpData path, which
                            // passes the first company's corpId.
                            viewModel.getToken(null,data.uid!!)
                        }
                    }
                }
            }
        })


        // Takes the first company of a non-empty list and requests a token for it with currentUid.
        // A null or empty list, a null first corpId or a missing uid leaves the screen unchanged.
        viewModel.corpData.observe(this,object : IStateObserver<List<CorpListDto>?>(null) {
            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<List<CorpListDto>?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
                LogUtil.error(throwable?.message)
            }

            override fun onDataChange(data: List<CorpListDto>?) {
                super.onDataChange(data)
                LogUtil.debug("onDataChange")
                if (data != null) {
                    if (data.size > 0) {
                        val cropID = data[0].corpId
                        // Copied into a local val so the null check can smart-cast it, which the
                        // mutable property would not allow.
                        val currentUid = currentUid
                        if (currentUid != null&&cropID!=null) {
                            //默认拿第一个企业
                            showLoading()
                            viewModel.getToken(cropID,currentUid)
                        }
                    }
                }
            }
        })

        // The common end point of the code, password, corp, WeChat and DingTalk paths that reach
        // getToken.
        viewModel.tokenData.observe(this,object : IStateObserver<TokenDto?>(null) {
            override fun onDissmiss() {
                super.onDissmiss()
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<TokenDto?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
                LogUtil.error(throwable?.message)
            }

            //                登录成功
            override fun onDataChange(data: TokenDto?) {
                super.onDataChange(data)


                if(data!=null) {
                    // The token is saved before loginSuccess, which opens MainActivity and
                    // finishes this screen.
                    LoginUtils.saveToken(data)
                    loginSuccess()
                }
            }
        })

        // Result of exchanging a DingTalk auth code from onDingdingCodeEvent.
        viewModel.dingTalkData.observe(this,object : IStateObserver<LoginDto?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<LoginDto?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
                LogUtil.error(throwable?.message)
            }

            override fun onDataChange(data: LoginDto?) {
                if(data==null)
                {
                    return
                }
                // Stored before the type check, so it is set even when the account goes to phone
                // binding.
                currentUid=data.uid
                // A null loginType stops here, after currentUid has already been updated.
                val loginType = data.loginType ?: return
                when (loginType.toInt()) {
                    // Types 2 and 3 send the user to BindPhoneActivity with the temp code, no
                    // WeChat code and mode 2. Every other type that has a uid asks for a token.
                    2,3 -> {
                        BindPhoneActivity.startActivity(this@NameLoginActivity, data.tempCode,null,2)
                    }
                    else -> {
                        if(data.uid!=null) {
                            showLoading()
                            // Uses the one-argument getToken overload, unlike the two-argument
                            // call used after code or password login.
                            viewModel.getToken(data.uid!!)
                        }
                    }
                }
            }

        })

        // Has the same shape as the DingTalk handler, but type 1 takes the token path and types 2
        // and 3 go to phone binding with wechatCode and mode 1. Any other type does nothing.
        viewModel.weChatData.observe(this,object : IStateObserver<LoginDto?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<LoginDto?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            override fun onError(throwable: Throwable?) {
                super.onError(throwable)
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
                LogUtil.error(throwable?.message)
            }

            override fun onDataChange(data: LoginDto?) {
                if (data== null)
                {
                    return
                }
                currentUid=data.uid
                val loginType = data.loginType ?: return
                when (loginType.toInt()) {
                    1 -> {
                        if(data.uid!=null) {
                            showLoading()
                            viewModel.getToken(data.uid!!)
                        }
                    }
                    2,3 -> {
                        BindPhoneActivity.startActivity(this@NameLoginActivity, data.tempCode,wechatCode,1)
                    }
                }
            }
        })

        // On a non-null corp id, shows a toast, saves the id through LoginUtils and posts
        // LoginEvent(0) on the default EventBus; onLoginEvent in this activity answers that by
        // finishing.
        viewModel.cropIDData.observe(this, object : IStateObserver<String?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onFailed(data: BaseDto<String?>?) {
                if (data != null) {
                    val msg = data.msg
                    if (msg != null) {
                        DialogHelper.showErrorDialog(data.code, msg, this@NameLoginActivity)
                    }
                }
            }

            // Unlike the other observers, this onError neither calls super nor logs the throwable.
            override fun onError(throwable: Throwable?) {
                ToastUtil.show(this@NameLoginActivity, throwable?.message)
            }

            override fun onDataChange(data: String?) {
                if (data != null) {
                    ToastUtil.show(this@NameLoginActivity, "登录成功")
                    LoginUtils.saveCorpid(data)
                    EventBus.getDefault().post(LoginEvent(0))
                }
            }
        })

    }

    override fun initData() {
    }


     /**
      * Wires all the click and text listeners, then shows code login by default through
      * selectedLoginType, so currentLoginType starts in step with the visible fields.
      */
     override fun initView() {
        binding.tvTypeCode.isPressed = true
        binding.tvTypePassword.isPressed = true
        // The back arrow opens MainActivity and does not finish this screen.
        binding.loginBackView.setOnClickListener {
            MainActivity.openActivity(this@NameLoginActivity)
        }
        binding.ivDingding.setOnClickListener {
            // The click goes on only when FastClickUtil.isFastClick returns true; a false result
            // drops it. The WeChat and login buttons follow the same rule.
            if(!FastClickUtil.isFastClick())return@setOnClickListener
            if (binding.ivProtocol.isSelected) {
                dingLogin()
            }else {
                ToastUtil.show(this@NameLoginActivity, "请勾选同意后再进行登录")
            }
        }
        binding.ivWechat.setOnClickListener {
            if(!FastClickUtil.isFastClick())return@setOnClickListener
            if (binding.ivProtocol.isSelected) {
                wechatLogin()
            }else {
                ToastUtil.show(this@NameLoginActivity, "请勾选同意后再进行登录")
            }
        }
        //        登录按钮点击
        binding.tvLogin.setOnClickListener {
            if(!FastClickUtil.isFastClick())return@setOnClickListener
            // The password is hashed with MD5 before it is sent, and the code field is sent as
            // typed. Both are passed whichever type is active, with currentLoginType telling the
            // request which one applies.
            val password = PwdUtils.stringToMd5(binding.etInputPassword.text.toString())
            if (binding.ivProtocol.isSelected) {
                // The loading shown here is dismissed by loginData's onDissmiss.
                showLoading()
                viewModel.login(currentLoginType.toString(),binding.etPhoneNum.text.toString(),password,binding.etInputCode.text.toString())
            } else {
                ToastUtil.show(this@NameLoginActivity, "请勾选同意后再进行登录")
            }
        }

        binding.tvTypeCode.setOnClickListener {
            selectedLoginType(LOGIN_TYPE_CODE)
        }

        binding.tvTypePassword.setOnClickListener {
            selectedLoginType(LOGIN_TYPE_PASSWORD)
        }
        selectedLoginType(LOGIN_TYPE_CODE)

        binding.tvGetCode.setOnClickListener {
            // Does nothing in password mode. An invalid trimmed number shows a toast instead of
            // sending a request.
            if (currentLoginType == LOGIN_TYPE_CODE) {
                if (CheckPhoneUtil.checkPhone(binding.etPhoneNum.text.toString().trim())) {
                    showLoading()
                    viewModel.getSmsCode("login",binding.etPhoneNum.text.toString())
                } else {
                    ToastUtil.show(this@NameLoginActivity, "请输入正确的手机号码")
                }
            }

        }

        binding.tvForgotPassword.setOnClickListener {
            ForgetPwdActivity.startActivity(this@NameLoginActivity)
        }

        // Toggles agreement. Each of the three login buttons checks ivProtocol.isSelected before
        // acting, and tvAgreemntPoint and AgreeLoginEvent also change it.
        binding.ivProtocol.setOnClickListener {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }

        binding.ivShowPassword.setOnClickListener {
            val isSelected = binding.ivShowPassword.isSelected
            // Changing inputType can move the cursor, so the selection end is saved first and
            // restored afterwards; e.g. a cursor after the 4th character stays at 4.
            val index = binding.etInputPassword.selectionEnd
            if (!isSelected) { // 显示
                binding.etInputPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else { // 隐藏
                binding.etInputPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
            //恢复原位
            binding.etInputPassword.setSelection(index)
            // The flag is flipped last, so on the next tap isSelected describes the state that was
            // just shown.
            binding.ivShowPassword.isSelected = !isSelected

        }

//        EditView Change
        binding.etPhoneNum.afterTextChanged {
            // Each of the three fields re-runs isCanSubmit on every edit, so tvLogin's enabled
            // state follows the field lengths under the active type.
            isCanSubmit()
        }

        binding.etInputCode.afterTextChanged {
            isCanSubmit()
        }

        // Starts the field hidden; the show/hide toggle treats an unselected ivShowPassword as
        // hidden.
        binding.etInputPassword.inputType =  InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        binding.etInputPassword.afterTextChanged {
            isCanSubmit()
        }

        noAccount()
        readAgreementPoint()

        // Tapping the agreement text also toggles the checkbox, as ivProtocol's own listener does.
        binding.tvAgreemntPoint.setOnClickListener {
            binding.ivProtocol.isSelected = !binding.ivProtocol.isSelected
        }
    }

    /**
     * This field and lastWechatTime record the last accepted WeChat code and when it arrived, for
     * the duplicate filter in onWechatCodeEvent.
     */
    private var lastWechatCode: String? = null
    private var lastWechatTime: Long? = null

    @Subscribe(
        threadMode = ThreadMode.MAIN
    )
    /**
     * Delivered on the main thread, so the loading dialog and the request start on the UI thread.
     * For example, the same code at 1000 ms and again at 3500 ms is dropped (2500 < 3000), but at
     * 4100 ms it goes through. A different code is never filtered.
     */
    fun onWechatCodeEvent(event: WxLoginResultEvent) {
        val now = System.currentTimeMillis()

        // 防止重复调用接口
        // 判读条件：code相同 且 3 秒内不允许再次登录
        if (lastWechatCode == event.code &&
            lastWechatTime != null &&
            now - lastWechatTime!! < 3000
        ) {
            return // 丢弃这次重复事件
        }
        lastWechatCode = event.code
        lastWechatTime = System.currentTimeMillis()

        wechatCode = event.code
        showLoading()
        viewModel.loginWechat(event.code)
    }



    /**
     * Does nothing when createWxApi returns null. The resulting code is handled when a
     * WxLoginResultEvent reaches onWechatCodeEvent.
     */
    private fun wechatLogin() {
        val api: IWXAPI? = WXEntryActivity.createWxApi(
            this, HeadlineConstants.wxAppId
        )
        if (api != null) {
            WXEntryActivity.sendLoginRequest(this, api)
        }
    }

    /**
     * Sends an auth request with scope sns_login. If the request's supportVersion is above the
     * installed app's supported API level, it shows a toast and sends nothing. The returned code
     * is handled when a DingLoginResultEvent reaches onDingdingCodeEvent.
     */
    private fun dingLogin() {
        //钉钉登录

        val req = SendAuth.Req()
        req.scope = "sns_login"
        req.state = "test"


        LogUtil.debug("isInstalled " + iddShareApi.isDDAppInstalled + " isSupport " + (req.supportVersion <= iddShareApi.ddSupportAPI) + "  pkg name " + packageName)
        //检查是否支持
        if (req.supportVersion > iddShareApi.ddSupportAPI) {
            Toast.makeText(this, "不支持登录授权", Toast.LENGTH_SHORT).show()
            return
        }
        //发送请求
        iddShareApi.sendReq(req)
    }

    /**
     * Checks only lengths, not content. For example, in code mode an 11-character phone with a
     * 6-character code enables tvLogin, while a 10-character phone disables it; password mode
     * applies the same rule to the password field.
     */
    private fun isCanSubmit() {
        if (currentLoginType == LOGIN_TYPE_CODE) {
            if (binding.etPhoneNum.length() == 11 && binding.etInputCode.length() >= 6) {
                binding.tvLogin.isEnabled = true
            } else {
                binding.tvLogin.isEnabled = false
            }
        } else if (currentLoginType == LOGIN_TYPE_PASSWORD) {
            if (binding.etPhoneNum.length() == 11 && binding.etInputPassword.length() >= 6) {
                binding.tvLogin.isEnabled = true
            } else {
                binding.tvLogin.isEnabled = false
            }
        }
    }

    private fun noAccount() {
        // The span runs from index 5 to the end of this string resource, so its first five
        // characters stay plain. A resource shorter than five characters would make setSpan throw,
        // and edits must keep that split.
        val s = getString(R.string.login_point_noaccount)
        val ssb = SpannableStringBuilder(s)
        val click: ClickableSpan = object : ClickableSpan() {
            // A transparent highlight color removes the tap background, and the click opens
            // RegistActivity.
            override fun onClick(widget: View) { //设置了此属性，点击后背景颜色为透明
                (widget as? AppCompatTextView)?.highlightColor = Color.TRANSPARENT
                //点击事件
                RegistActivity.startActivity(this@NameLoginActivity)
            }

            // Keeps the link color from the ForegroundColorSpan but removes the default underline;
            // the same override appears in both agreement spans.
            override fun updateDrawState(ds: TextPaint) {
//                隐藏下划线
                ds.isUnderlineText = false
            }
        }
        val mainColor = ContextCompat.getColor(this@NameLoginActivity, R.color.color_2F78FF)

        ssb.setSpan(click, 5, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(mainColor), 5, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
//                    让点击事件生效
        binding.tvNoAccount.movementMethod = LinkMovementMethod.getInstance()
        binding.tvNoAccount.text = ssb
    }

    private fun readAgreementPoint() {
        // Indices 7 to 12 link to the user agreement and 14 to the end link to the privacy policy,
        // so the character at 13 stays plain. Both URLs are read from preferences with an empty
        // default, and any change to the string resource must keep these offsets.
        val s = getString(R.string.login_read_user_agreement_point)
        val ssb = SpannableStringBuilder(s)
        val click: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //设置了此属性，点击后背景颜色为透明
                (widget as? AppCompatTextView)?.highlightColor = Color.TRANSPARENT
                //点击事件
                HtmlNormalActivity.startActivity(this@NameLoginActivity,
                    PreferenceUtils.getParam("userProtocal", "") as String,"用户协议",true)
            }

            override fun updateDrawState(ds: TextPaint) {
//                隐藏下划线
                ds.isUnderlineText = false
            }
        }
        val click2: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { //设置了此属性，点击后背景颜色为透明
                (widget as? AppCompatTextView)?.highlightColor = Color.TRANSPARENT
                //点击事件
                HtmlNormalActivity.startActivity(this@NameLoginActivity,
                    PreferenceUtils.getParam("privacyProtocal", "") as String,"隐私政策",true)
            }

            override fun updateDrawState(ds: TextPaint) {
//                隐藏下划线
                ds.isUnderlineText = false
            }
        }
        val mainColor = ContextCompat.getColor(this@NameLoginActivity, R.color.color_2F78FF)
        ssb.setSpan(click, 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        //4、__勾选并同意__设置声明
        ssb.setSpan(click2, 14, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Colors exactly the same ranges as the two clickable spans above.
        ssb.setSpan(ForegroundColorSpan(mainColor), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ssb.setSpan(ForegroundColorSpan(mainColor), 14, s.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
//                    让点击事件生效
        binding.tvAgreemntPoint.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreemntPoint.text = ssb
    }

    /**
     * Any type other than LOGIN_TYPE_CODE is treated as password mode. The inactive input group is
     * hidden with INVISIBLE, so it keeps its layout space, and forgot-password shows only in
     * password mode. The active tab gets the selected flag and 18 sp text against 16 sp.
     */
    private fun selectedLoginType(type: Int) {
        if (type == LOGIN_TYPE_CODE) {
            binding.tvForgotPassword.visibility = View.GONE
            binding.tvTypeCode.isSelected = true
            binding.tvTypePassword.isSelected = false
            binding.tvTypeCode.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_18))
            binding.tvTypePassword.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_16))
            binding.clCode.visibility = View.VISIBLE
            binding.clPassword.visibility = View.INVISIBLE
        } else {
            binding.tvForgotPassword.visibility = View.VISIBLE
            binding.tvTypeCode.isSelected = false
            binding.tvTypePassword.isSelected = true
            binding.tvTypeCode.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_16))
            binding.tvTypePassword.setTextSize(TypedValue.COMPLEX_UNIT_PX,resources.getDimension(R.dimen.sp_18))
            binding.clCode.visibility = View.INVISIBLE
            binding.clPassword.visibility = View.VISIBLE
        }
        // Recorded last; isCanSubmit and the tvLogin and tvGetCode handlers read it.
        currentLoginType = type
    }

    //开始倒计时
    private fun startCountDownTime() {
        // Counts 60000 ms in 1000 ms ticks on tvGetCode.
        mCountDownTimerUtils = CountDownTimerUtils(binding.tvGetCode, 60000, 1000)

        mCountDownTimerUtils!!.start()
    }


     /**
      * Posts LoginEvent, sets the result for question callers, updates the app-wide flags and logs
      * the GDTAction event. It then closes the other activities, opens MainActivity, either with
      * the pending push news or plainly, and finishes.
      */
     fun loginSuccess() {
        if (isFromLabel) {
            BusProvider.getInstance().post(LoginEvent(0))
        } else {
            BusProvider.getInstance().post(LoginEvent(0))
        }
        if(isGotoQuestion)
        {
            //结束来咨询页面
            setResult(RESULT_OK, Intent())
            BusProvider.getInstance().post(LoginFromQuestionEvent())
        }
         MyApplication.isCameraGranted=true
         // isLoggedIn is consumed here: when set, it is cleared and isPushEnabled is turned on.
         if(MyApplication.isLoggedIn){
             //打开推送开关
             MyApplication.isLoggedIn=false
             MyApplication.isPushEnabled=true
         }
        //腾讯广点通
        try {
            // JSONObject.put declares JSONException, so the try block is needed for these calls.
            val customProperties = JSONObject()
            customProperties.put("user_login", "登录成功")
            GDTAction.logAction("user_login", customProperties)
        } catch (ex: JSONException) {
            ex.printStackTrace()
        }
        // Runs before MainActivity is started from this method; this activity stays open until the
        // finish call below.
        MyApplication.getInstance().finishActivitiesExceptNameLogin()
        // When detailWaitsForLogin is set, the stored push news type and id are passed on to
        // MainActivity.
        if (MyApplication.detailWaitsForLogin) {
            MainActivity.startMainActivity(this, false,MyApplication.pushNewsType,MyApplication.pushNewsId)
        } else {
            MainActivity.openActivity(this)
        }
        finish()
    }

    /**
     * No threadMode is given, so EventBus uses POSTING and runs this on the poster's thread; it
     * marks the agreement as accepted.
     */
    @Subscribe
    fun onAgreeLoginEvent(event: AgreeLoginEvent) {
        binding.ivProtocol.isSelected = true
    }

    /**
     * Reports RESULT_CANCELED to a caller that used startActivityForResult.
     */
    override fun onBackPressed() {
        setResult(RESULT_CANCELED, Intent())
        super.onBackPressed()
    }

    /**
     * Stops any running countdown and unregisters from EventBus, undoing the registration made in
     * init.
     */
    override fun onDestroy() {

        //取消倒计时
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils!!.cancel()
            mCountDownTimerUtils = null
        }

        EventBus.getDefault().unregister(this)

        super.onDestroy()
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    /**
     * Main-thread delivery of the DingTalk auth code. Unlike the WeChat handler, repeated codes
     * are not filtered.
     */
    fun onDingdingCodeEvent(ding: DingLoginResultEvent) {
        showLoading()
        viewModel.loginDingTalk(ding.code)
    }

    /**
     * The back key finishes here without calling super, and false is returned for every key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
        }
        return false
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Only code 0 finishes this screen; the cropIDData observer posts such an event on the
        // default EventBus.
        if (loginEvent.code == 0) {
            finish()
        }
    }

    /**
     * Runs each time the screen becomes visible, passing this page's label to
     * StringUtils.setTdUserId.
     */
    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this,"登录页面")
    }

}

//扩展函数
fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    // The first two TextWatcher callbacks are empty, and only afterTextChanged forwards the text.
    // The lambda therefore runs once per edit, after the change has been applied.
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {

        }

        override fun afterTextChanged(s: Editable?) {
            // A null Editable reaches the callback as the literal text "null", because string
            // templates render null that way.
            afterTextChanged.invoke("$s")
        }

    })
}

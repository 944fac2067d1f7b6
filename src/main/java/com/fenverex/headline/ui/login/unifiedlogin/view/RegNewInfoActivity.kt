/*
 * Collects an identity choice and an optional four-box registration code, then runs a chained
 * registration. The Next button validates the input and, when a code was entered, checks it
 * through RegistModel.registerCode first. requestRegister then calls registTwo, and the string
 * that call returns is exchanged for a token through LoginModel.getToken. init fills the tab list
 * and attaches the three observers that carry each step forward, while initView wires the buttons,
 * the three-column grid and the code boxes. checkName, registerCode and tempId are set by the UI
 * and read by the observers; a received token is saved, ChangeVersionActivity opens and this
 * screen finishes.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.EditText

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.adapter.InfoNewTypeAdapter
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.RegistModel
import com.fenverex.headline.ui.my.ChangeVersionActivity
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.vo.CommonNewTabVO
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.TokenDto
import com.fenverex.headline.widget.dialog.SensitiveWordsDialog

import app.databinding.RegNewInfoBinding
import dialogs.DialogHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RegNewInfoActivity : BaseActivity<RegNewInfoBinding>() {
    private lateinit var viewModel: RegistModel
    private lateinit var loginModel: LoginModel
    private var typeName = ""
    /**
     * Both type and typeName are derived from checkName in requestRegister; type starts at 0 and
     * is sent as a string.
     */
    private var type = 0
    /**
     * Name of the selected tab, empty until one is tapped; the Next button refuses to proceed
     * while it is empty.
     */
    private var checkName = ""
    private lateinit var tabs: Array<String>
    private lateinit var checkImg: Array<Int>
    private lateinit var uncheckImg: Array<Int>
    private var tabList = mutableListOf<CommonNewTabVO>()
    /**
     * Read from the "TEMP_ID" extra in initView; when it is null, Next returns silently without
     * any request.
     */
    private var tempId: String? = null
    /**
     * Set only by judgeViewData: either the four boxes joined in order or an empty string when all
     * four are blank.
     */
    private var registerCode = ""
    private lateinit var adapter: InfoNewTypeAdapter

    companion object {
        /**
         * The id is stored under "TEMP_ID", the same key initView reads back into tempId.
         */
        fun startActivity(act: Activity, tempId: String) {
            val intent = Intent(act, RegNewInfoActivity::class.java)
            intent.putExtra("TEMP_ID", tempId)
            act.startActivity(intent)
        }
    }

    /**
     * position is the 1-based position of the box. Text moves focus to the next box, with box 4 staying
     * put. Clearing moves focus back and puts the caret at the end of the previous box's text,
     * with box 1 staying put.
     */
    private fun inputTextOperate(text: EditText, position: Int) {
        // Only afterTextChanged acts. Whitespace-only text counts as empty, so a space typed into
        // box 2 moves focus back to box 1 rather than forward.
        text.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (editable.toString().trim().isNotEmpty()) {
                        when (position) {
                            1 -> binding.regNewInfoCode2.requestFocus()
                            2 -> binding.regNewInfoCode3.requestFocus()
                            3 -> binding.regNewInfoCode4.requestFocus()
                        }
                    } else {
                        when (position) {
                            2 ->{
                                binding.regNewInfoCode1.requestFocus()
                                setLightPosition(binding.regNewInfoCode1)
                            }

                            3 ->{
                                binding.regNewInfoCode2.requestFocus()
                                setLightPosition(binding.regNewInfoCode2)
                            }

                            4 ->{
                                binding.regNewInfoCode3.requestFocus()
                                setLightPosition(binding.regNewInfoCode3)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Accepts two cases: all four boxes filled, e.g. "A","B","C","D" gives registerCode "ABCD", or
     * all four empty, giving "". Any mix shows the red tip and returns false, which stops Next.
     * TextUtils.isEmpty does not trim, so a space here counts as filled.
     */
    private fun judgeViewData(): Boolean {
        val code1 = binding.regNewInfoCode1.text.toString()
        val code2 = binding.regNewInfoCode2.text.toString()
        val code3 = binding.regNewInfoCode3.text.toString()
        val code4 = binding.regNewInfoCode4.text.toString()
        if (!TextUtils.isEmpty(code1) &&
            !TextUtils.isEmpty(code2) &&
            !TextUtils.isEmpty(code3) &&
            !TextUtils.isEmpty(code4)
        ) {
            registerCode = code1 + code2 + code3 + code4
            return true
        }
        if (TextUtils.isEmpty(code1) &&
            TextUtils.isEmpty(code2) &&
            TextUtils.isEmpty(code3) &&
            TextUtils.isEmpty(code4)
        ) {
            registerCode = ""
            return true
        }
        binding.regNewInfoTip.text = "注册码有误，请核对后输入"
        binding.regNewInfoTip.setTextColor(resources.getColor(R.color.color_ED3A00))
        return false
    }

    private fun requestRegister(id: String) {
        // The six names in the first branch map to type 1 and the two in the second to type 2,
        // each keeping its name as typeName; "个人" maps to type 3 with an empty typeName. A name
        // matching none of these leaves type and typeName at their previous values, initially 0
        // and "".
        when (checkName) {
            "律师", "法务", "法学生", "公检法司", "其他", "律所" -> {
                type = 1
                typeName = checkName
            }

            "企业", "政府" -> {
                type = 2
                typeName = checkName
            }

            "个人" -> {
                type = 3
                typeName = ""
            }
        }
        // When isInitialized is set, it is cleared and isUpdateAvailable is set before the
        // request; otherwise neither flag is touched.
        if(MyApplication.isInitialized){
            MyApplication.isInitialized = false
            MyApplication.isUpdateAvailable = true
        }
        // registerCode is empty when no code was entered; the remaining empty strings fill the
        // other parameters. The result arrives through the registTwoData observer.
        viewModel.registTwo(registerCode, id, "", typeName, type.toString(), "", "", "")
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(RegistModel::class.java)
        loginModel = ViewModelProvider(this).get(LoginModel::class.java)

        // The loop indexes checkImg and uncheckImg by the tab's position, so this resource array
        // must have no more than nine entries and follow the same order as the two icon arrays.
        // Every tab starts unchecked.
        tabs = resources.getStringArray(R.array.register_info_tab)
        uncheckImg = arrayOf(
            R.mipmap.icon_new_info_lawyer_uncheck,
            R.mipmap.icon_new_info_law_uncheck,
            R.mipmap.icon_new_info_student_uncheck,
            R.mipmap.icon_new_info_home_uncheck,
            R.mipmap.icon_new_info_building_uncheck,
            R.mipmap.icon_new_info_company_uncheck,
            R.mipmap.icon_new_info_goverment_uncheck,
            R.mipmap.icon_new_info_personal_uncheck,
            R.mipmap.icon_new_info_other_uncheck
        )
        checkImg = arrayOf(
            R.mipmap.icon_new_info_lawyer_check,
            R.mipmap.icon_new_info_law_check,
            R.mipmap.icon_new_info_student_check,
            R.mipmap.icon_new_info_home_check,
            R.mipmap.icon_new_info_building_check,
            R.mipmap.icon_new_info_company_check,
            R.mipmap.icon_new_info_goverment_check,
            R.mipmap.icon_new_info_personal_check,
            R.mipmap.icon_new_info_other_check
        )
        for (i in tabs.indices) {
            val tab = CommonNewTabVO()
            tab.name = tabs[i]
            tab.checkImg = checkImg[i]
            tab.uncheckImg = uncheckImg[i]
            tab.check = false
            tabList.add(tab)
        }


        // A true reply turns the tip green and continues with requestRegister. tempId!! holds
        // because Next only calls registerCode after confirming tempId is non-null. A false reply
        // dismisses loading, shows the red tip and ends the flow there.
        viewModel.registerCode.observe(this, object : IStateObserver<Boolean>(null) {
            override fun onDataChange(data: Boolean?) {
                data?.let {
                    if (data) {
                        binding.regNewInfoTip.text = "注册码生效"
                        binding.regNewInfoTip.setTextColor(resources.getColor(R.color.color_32CA43))
                        requestRegister(tempId!!)
                    } else {
                        dismissLoading()
                        binding.regNewInfoTip.text = "注册码有误，请核对后输入"
                        binding.regNewInfoTip.setTextColor(resources.getColor(R.color.color_ED3A00))
                    }
                }
            }

            override fun onError(e: Throwable?) {
                dismissLoading()
                ToastUtil.show(this@RegNewInfoActivity, "请求失败，请重新再试")
            }

            override fun onFailed(dto: BaseDto<Boolean>?) {
                dismissLoading()
                ToastUtil.show(this@RegNewInfoActivity, "请求失败，请重新再试")
            }
        })
        // On success the loading indicator is not dismissed here; that is left to onDissmiss in
        // the tokenData observer, after the token request.
        viewModel.registTwoData.observe(this, object : IStateObserver<String>(null) {
            override fun onDissmiss() {
            }

            override fun onDataChange(s: String?) {
                // The returned string is passed straight to getToken, and the "REGIST" push action
                // is recorded right after the token request starts.
                s?.let { temp ->
                    loginModel.getToken(temp)
                    GDPushUtils.pushAction("REGIST")
                }
            }

            override fun onError(e: Throwable?) {
                dismissLoading()
                ToastUtil.show(this@RegNewInfoActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<String>?) {
                dismissLoading()
                dto?.let {
                    val activity: FragmentActivity = this@RegNewInfoActivity
                    // Only this exact code shows SensitiveWordsDialog with the server message. Any
                    // other failure shows an error dialog only when msg is non-null, so a null
                    // message gives no feedback beyond dismissing loading.
                    if (dto.code == 82288035) {
                        // 敏感词弹框提示
                        SensitiveWordsDialog(
                            dto.msg,
                            "知道了"
                        ).show(activity.supportFragmentManager, "")
                    } else {
                        dto.msg?.let { msg ->
                            DialogHelper.showErrorDialog(dto.code, msg, activity)
                        }
                    }
                }
            }
        })
        loginModel.tokenData.observe(this, object : IStateObserver<TokenDto>(null) {
            override fun onDataChange(dto: TokenDto?) {
                // Saves the token. If isLoggedIn is set, it is cleared and isPushEnabled is set.
                // ChangeVersionActivity then opens with 2 for "企业" or "法务" and 1 for every other
                // identity, and finishing means back does not return here.
                dto?.let {
                    LoginUtils.saveToken(dto)
                    if (MyApplication.isLoggedIn){
                        MyApplication.isLoggedIn  = false
                        MyApplication.isPushEnabled = true
                    }
                    if (checkName == "企业" || checkName == "法务") {
                        ChangeVersionActivity.startActivity(this@RegNewInfoActivity, 2, 0)
                    } else {
                        ChangeVersionActivity.startActivity(this@RegNewInfoActivity, 1, 0)
                    }
                    this@RegNewInfoActivity.finish()
                }
            }

            // Unlike the registration observers, error and failure here do not call dismissLoading
            // themselves; onDissmiss below does.
            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RegNewInfoActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<TokenDto>?) {
                dto?.let {
                    dto.msg?.let { msg ->
                        DialogHelper.showErrorDialog(dto.code, msg, this@RegNewInfoActivity)
                    }
                }
            }

            override fun onDissmiss() {
                this@RegNewInfoActivity.dismissLoading()
            }
        })
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra leaves tempId null, which later makes Next do nothing.
        tempId = intent.extras?.getString("TEMP_ID")
        binding.regNewInfoBack.setOnClickListener {
            finish()
        }
        // Checks run in order: identity chosen, tempId present, code boxes all filled or all
        // empty. Only then is loading shown. A non-empty code is verified first and reaches
        // requestRegister through the registerCode observer, while an empty code registers
        // directly.
        binding.regNewInfoNext.setOnClickListener {
            if (TextUtils.isEmpty(checkName)) {
                ToastUtil.show(this, "请选择一个您的身份")
                return@setOnClickListener
            }
            val id = tempId ?: return@setOnClickListener
            if (!judgeViewData()) {
                return@setOnClickListener
            }

            showLoading()


            if (!TextUtils.isEmpty(registerCode)) {
                viewModel.registerCode(registerCode)
            } else {
                requestRegister(id)
            }
        }

        val manager = GridLayoutManager(this, 3)
        binding.regNewInfoList.layoutManager = manager

        // Tapping the tab that is already selected does nothing. Otherwise every tab is unchecked,
        // the tapped one is checked, the whole list is redrawn and its name becomes checkName, so
        // at most one tab is ever checked.
        adapter = InfoNewTypeAdapter(
            this,
            tabList
        ) {
            if (checkName == tabList[it].name) {
                return@InfoNewTypeAdapter
            } else {
                for (item in tabList) {
                    item.check = false
                }
                tabList[it].check = true
                adapter.notifyDataSetChanged()
                checkName = tabList[it].name
            }
        }
        binding.regNewInfoList.adapter = adapter
        // Each box gets its 1-based position, which the watcher uses to pick the next or previous
        // box.
        inputTextOperate(binding.regNewInfoCode1, 1)
        inputTextOperate(binding.regNewInfoCode2, 2)
        inputTextOperate(binding.regNewInfoCode3, 3)
        inputTextOperate(binding.regNewInfoCode4, 4)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Only a LoginEvent with code 0 closes this screen; any other code is ignored.
        if (loginEvent.code == 0) {
            finish()
        }
    }

    /**
     * 设置光标位置
     */
    fun setLightPosition(view: EditText) {
        // The caret goes to the length of the trimmed text. For "7 " the caret lands at 1, before
        // the trailing space, and for blank text the selection is left unchanged.
        val extractedCode = view.text.toString()
        val trim = extractedCode.trim()
        if (trim.isNotEmpty()) {
            view.setSelection(trim.length)
        }
    }
    override fun onStart() {
        // Runs on every start, not only on creation, passing this screen's label to
        // StringUtils.setTdUserId.
        super.onStart()
        StringUtils.setTdUserId(this,"完善信息界面")
    }
}

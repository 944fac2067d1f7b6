/*
 * Collects a user's identity type and role on a second registration step, submits them, then
 * trades the returned value for a login token and opens the main screen. init fills the types and
 * roles lists from string arrays, marking the first entry of each as selected, and wires two
 * observers in a chain. On success, registTwoData passes its string to loginModel.getToken, and
 * tokenData then saves the token, posts LoginEvent(0) and finishes. The adapters built in initView
 * share those same list objects, and taps change their isNew flags in place. The activity
 * registers with EventBus in init and unregisters in onDestroy.
 */
package com.fenverex.headline.ui.login.unifiedlogin.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.ActivityRegInfoBinding
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import dialogs.DialogHelper
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.login.unifiedlogin.adapter.InfoTypeAdapter
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.LoginModel
import com.fenverex.headline.ui.login.unifiedlogin.viewmodel.RegistModel
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.util.FastClickUtil
import log.LogUtil
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.util.gd.GDPushUtils
import com.fenverex.headline.vo.CommonTabsVO
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.login.TokenDto
import com.fenverex.headline.widget.dialog.SensitiveWordsDialog
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class RegInfoActivity : BaseActivity<ActivityRegInfoBinding>() {


    private lateinit var viewModel: RegistModel
    private lateinit var loginModel: LoginModel
    private lateinit var typeArray: Array<String>
    private lateinit var roleArray: Array<String>
    private lateinit var typeAdapter: InfoTypeAdapter
    private lateinit var roleAdapter: InfoTypeAdapter

    /**
     * 1-based id of the selected type, kept as a string; "1" matches the first type, which init
     * marks as selected.
     */
    private var identity: String = "1"
    /**
     * Name of the selected type, used only to ignore a tap on the type that is already chosen.
     */
    private var checkType: String = ""
    /**
     * Role name sent to registTwo; it is empty while "大众用户" is selected.
     */
    private var checkRole: String = ""
    private var types: MutableList<CommonTabsVO> = mutableListOf()
    private var roles: MutableList<CommonTabsVO> = mutableListOf()

    /**
     * Taken from the KEY_TEMP_ID extra; submit does nothing while it is null.
     */
    var tempId: String? = null
    var wxCode: String? = null

    /**
     * Sends tempId, checkRole and identity to registTwo, with the other arguments as empty
     * strings; the outcome arrives through the registTwoData observer set up in init.
     */
    private fun submit() {
        //提交提交
        tempId?.let {
            showLoading()
            viewModel.registTwo(
                "",
                it,
                "",
                checkRole,
                identity,
                "",
                "",
                "",
            )
        }
    }

    override fun init() {
        viewModel = ViewModelProvider(this)[RegistModel::class.java]
        loginModel = ViewModelProvider(this)[LoginModel::class.java]
        EventBus.getDefault().register(this)
        tempId = intent.extras?.getString(KEY_TEMP_ID)
        wxCode = intent.extras?.getString(KEY_WXCODE)
        //设置身份
        typeArray = resources.getStringArray(R.array.info_type)
        roleArray = resources.getStringArray(R.array.info_role_one)
        // Ids start at 1, so the third array entry gets id 3, and only index 0 gets isNew true,
        // which marks it as selected.
        for ((index, item) in typeArray.withIndex()) {
            val vo = CommonTabsVO().apply {
                id = index + 1
                name = item
                isNew = index == 0
            }
            types.add(vo)
        }
        for ((index, item) in roleArray.withIndex()) {
            val vo = CommonTabsVO().apply {
                id = index + 1
                name = item
                isNew = index == 0
            }
            roles.add(vo)
        }
        // The initial role list always comes from info_role_one, whichever type is first.
        checkType = typeArray[0]
        checkRole = roleArray[0]
        // Second step of the chain: it only receives data after registTwoData's success handler
        // calls getToken.
        loginModel.tokenData.observe(this, object : IStateObserver<TokenDto>(null) {

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(
                    this@RegInfoActivity,
                    e?.message
                )
            }

            // The error dialog appears only when the response has a message; a failure with a null
            // msg shows nothing.
            override fun onFailed(t: BaseDto<TokenDto>?) {
                t?.let { inactorData ->
                    inactorData.msg?.let {
                        DialogHelper.showErrorDialog(
                            inactorData.code,
                            it,
                            this@RegInfoActivity
                        )
                    }
                }
            }

            override fun onDataChange(data: TokenDto?) {
                LogUtil.e("id  ${data?.corpId}")
                if (data != null) {
                    LoginUtils.saveToken(data)
                    // The flag is reset only when it was set, and push is re-enabled in the same
                    // case.
                    if (MyApplication.isLoggedIn) {
                        MyApplication.isLoggedIn = false
                        MyApplication.isPushEnabled = true
                    }
                    ToastUtil.show(this@RegInfoActivity, "注册成功！")
                    // When a detail screen is waiting for login, the main screen opens with the
                    // push news type and id stored on MyApplication.
                    if (MyApplication.detailWaitsForLogin) {
                        MainActivity.startMainActivity(
                            this@RegInfoActivity,
                            false,
                            MyApplication.pushNewsType,
                            MyApplication.pushNewsId
                        )
                    } else {
                        MainActivity.openActivity(this@RegInfoActivity)
                    }
                    // Posts to both buses. Because this activity is registered with EventBus, its
                    // own onLoginEvent also receives this event and calls finish.
                    EventBus.getDefault().post(LoginEvent(0))
                    BusProvider.getInstance().post(LoginEvent(0))
                    finish()
                }
            }
        })

        viewModel.registTwoData.observe(this, object : IStateObserver<String>(null) {
            override fun onDataChange(data: String?) {
                data?.let {
                    // Loading is shown again so that it covers the token request that follows.
                    showLoading()
                    loginModel.getToken(it)
                    GDPushUtils.pushAction("REGIST")
                }
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(
                    this@RegInfoActivity,
                    e?.message
                )
            }

            override fun onFailed(t: BaseDto<String>?) {
                t?.let { inactorData ->
                    if (inactorData.code == 82288035) {
                        val dialogFragment =
                            SensitiveWordsDialog(inactorData.msg, "知道了")
                        dialogFragment.show(this@RegInfoActivity.supportFragmentManager, "")
                    } else {
                        inactorData.msg?.let { msg ->
                            DialogHelper.showErrorDialog(
                                inactorData.code,
                                msg,
                                this@RegInfoActivity
                            )
                        }
                    }
                }
            }

        })

    }

    override fun initData() {
    }

    override fun initView() {
        val userLayoutManager = GridLayoutManager(this, 3)
        // Tapping a different type sets identity to that item's id, so position 2 gives "3", and
        // moves the single isNew mark onto it.
        typeAdapter = InfoTypeAdapter(this, types) { pos ->
            if (checkType != types[pos].name) {
                identity = "${types[pos].id}"
                types.forEach { vo ->
                    vo.isNew = false
                }
                types[pos].apply {
                    isNew = true
                }
                typeAdapter.notifyDataSetChanged()
                //判断是什么类型
                if ("大众用户" == types[pos].name) {
                    checkRole = ""
                    binding.infoTypeLayout.visibility = View.INVISIBLE
                } else {
                    if (roles.isNotEmpty()) {
                        roles.clear()
                    }
                    // Other types reload the roles: "法律专业用户" uses info_role_one and every other
                    // type uses info_role_two. The list is cleared and refilled in place, so
                    // roleAdapter keeps the same list object.
                    roleArray = when ("法律专业用户" == types[pos].name) {
                        true -> resources.getStringArray(R.array.info_role_one)
                        else -> resources.getStringArray(R.array.info_role_two)
                    }
                    for ((index, item) in roleArray.withIndex()) {
                        val vo = CommonTabsVO().apply {
                            id = index + 1
                            name = item
                            isNew = index == 0
                        }
                        roles.add(vo)
                    }
                    roleAdapter.setData(roles)
                    roleAdapter.notifyDataSetChanged()
                    // Relies on the chosen array having at least one entry.
                    checkRole = roles[0].name
                    binding.infoTypeLayout.visibility = View.VISIBLE
                }
                checkType = types[pos].name
            }
        }

        binding.infoUserView.layoutManager = userLayoutManager
        binding.infoUserView.adapter = typeAdapter

        val roleLayoutManager = GridLayoutManager(this, 3)
        // Single selection: clears every isNew flag, marks the tapped role and records its name
        // for submit.
        roleAdapter = InfoTypeAdapter(this, roles) { pos ->
            roles.forEach { vo ->
                vo.isNew = false
            }
            roles[pos].apply {
                isNew = true
            }
            checkRole = roles[pos].name
            roleAdapter.setData(roles)
            roleAdapter.notifyDataSetChanged()
        }
        binding.infoTypeView.layoutManager = roleLayoutManager
        binding.infoTypeView.adapter = roleAdapter

        binding.infoBackView.setOnClickListener { finish() }
        binding.infoCommitView.setOnClickListener {
            // submit runs only when isFastClick returns true.
            if (!FastClickUtil.isFastClick()) return@setOnClickListener
            submit()
        }


    }

    override fun onDestroy() {
        // Pairs with the register call in init.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe
    fun onLoginEvent(loginEvent: LoginEvent) {
        // Finishes on any code-0 LoginEvent, whether posted here or elsewhere.
        if (loginEvent.code == 0) finish()
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "完善信息界面")
    }

    companion object {
        const val KEY_TEMP_ID = "tempId"
        const val KEY_WXCODE = "wxCode"
        /**
         * Puts tempId and wxCode under the keys init reads back; wxCode may be null.
         */
        fun startActivity(act: Activity, tempId: String, wxCode: String?) {
            val intent = Intent(act, RegInfoActivity::class.java)
            intent.putExtra(KEY_TEMP_ID, tempId)
            intent.putExtra(KEY_WXCODE, wxCode)
            act.startActivity(intent)
        }
    }
}

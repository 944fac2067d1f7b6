/*
 * Runs the membership purchase screen, which has three tabs held in checkType: 0 for VIP, 1 for
 * SVIP and 2 for company. init reads the launch extras and registers LiveData observers, and
 * initData starts the user-info, activity and mini-program-image requests. The user-info result
 * picks the first tab and calls BuyModel.getCombo. The comboData observer fills one of two
 * adapters, sets checkBean and may start a once-per-second coupon countdown that rewrites every
 * plan's currentCouponTime. The buy button, the exit path and EventBus buy events all work from
 * checkBean, isCheck and the flags set in init.
 */
package com.fenverex.headline.ui.buy.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView

import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import app.databinding.AomboBinding

import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.adapter.ChooseBuyAdapter
import com.fenverex.headline.ui.buy.adapter.CompanyBuyAdapter
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.ui.htmlshow.HtmlNormalActivity
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.BarHeightUtil
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.util.PreferenceUtils
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.util.WxShareUtils
import com.fenverex.headline.vo.BannerVO
import com.fenverex.headline.vo.LicenseInfoVo
import com.fenverex.headline.vo.MyInfoVO.BodyBean
import com.fenverex.headline.vo.UserActivityInfoBean
import com.fenverex.headline.vo.WordTypeVO.WordType
import com.fenverex.headline.vo.buy.CheckCombo
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.BuyAgreeDialog
import com.fenverex.headline.widget.BuyReturnDialog
import com.fenverex.headline.widget.ComputeTimeDialog
import com.fenverex.headline.widget.UserBillTipDialog
import com.fenverex.headline.widget.UserRegisterDialog
import com.fenverex.headline.widget.UserVipLimitDialog
import com.fenverex.headline.widget.UserVipMonthDialog
import com.fenverex.headline.widget.UserVipReturnOneDialog
import com.fenverex.headline.widget.UserVipReturnTwoDialog

import com.bumptech.glide.request.target.SimpleTarget

import com.bumptech.glide.Glide

import com.bumptech.glide.request.transition.Transition

import java.util.Timer
import java.util.TimerTask

import kotlin.jvm.JvmStatic

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.EventBus

/**
 * The three tab clicks, the retry view, onResume and every observer that loads plans reset
 * checkBean to null before calling viewModel.getCombo, so the comboData observer is the only place
 * a plan gets selected after a load.
 */
class ComboActivity : BaseActivity<AomboBinding>() {
    /**
     * When either roll flag is set, the next VIP/SVIP list marks every plan with showAnim = true.
     * The flag for the loaded tab is cleared after that list is shown.
     */
    private var svipNeedRoll = false
    private var vipNeedRoll = false

    /**
     * Adapter for the horizontal VIP/SVIP list. It wraps mCheckComboList. The timer, setCheck and
     * checkItemData all read and change its data list directly.
     */
    var mAdapter: ChooseBuyAdapter? = null
    private lateinit var viewModel: BuyModel
    private lateinit var lawSearchModel: LawSearchModel
    /**
     * Filled in init from the PAY_RENEWAL_CANCEL_DESC preference. initView copies it into
     * buyDescView only when it is non-empty.
     */
    private var buyDesc: String = ""

    //用户类型
//    1：VIP会员、
//    2：企业订阅会员、
//    私域流量
//    3：老带新流量、
//    4：新人新客流量、
//    自定义
//    5：推送消息跳转、
//    6：首页活动流量
    private var userType: Int = 1
    /**
     * Set from the user-info response; isBuy and isTestVip are both taken from it.
     */
    private var licenseInfoVo: LicenseInfoVo? = null
    /**
     * Created by startTimer and cancelled by stopTimer, which runs on every tab switch and in
     * onStop.
     */
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * Read in init from SHOW_FIRST_BUY_TIP, defaulting to true. returnBack offers BuyReturnDialog
     * only while this is true, and showing that dialog writes false to the preference.
     */
    private var isFirst = true

    /**
     * -1 means nothing pending. userType 3 sets 0, so the first list load fetches the coupon
     * banner. userType 4 sets 1, so the first load starts the red-bag animation. Either value goes
     * back to -1 once used.
     */
    private var showRedBag = -1

    //0:会员  1:SVIP  2:企业会员
    private var checkType: Int = 0
    /**
     * Index of the last plan whose name contains the one-year wording. The retention dialogs in
     * returnBack select this index through checkItemData.
     */
    private var yearPosition = 0   // 选中年卡的位置
    /**
     * Selected index, shared by both adapters. Each tab switch resets it to 0, and comboData reads
     * list[choosePosition], so it has to be a valid index into the newly loaded list.
     */
    private var choosePosition = 0
    private var activityFlag = false
    private var activityName: String? = ""
    /**
     * The value 1 is used only once. The first list load picks the one-year plan and then changes
     * the flag to 2.
     */
    private var oneYearFlag = 0 // 0:都不展示  1:VIP/SVIP展示一年套餐  2:VIP/SVIP展示正常套餐  3：SVIP展示三年套餐
    /**
     * State of the agreement checkbox. The buy button goes straight to ConfirmOrderActivity only
     * when this is true; otherwise BuyAgreeDialog asks for consent and sets it.
     */
    private var isCheck = false
    /**
     * Countdown value shared by all plans. It is seeded from the last positive couponTime in the
     * loaded list and lowered by 1.0 on each timer tick.
     */
    private var leaveTime = 0.0
    /**
     * True when the license says the user is licensed. showMonthView shows timeView only when this
     * is set.
     */
    private var isBuy = false
    /**
     * True while the trial license has not expired. In that case returnBack picks a retention
     * dialog from the SHOW_NEW_USER_RED_BAG preference instead of BuyReturnDialog.
     */
    private var isTestVip = false
    private var mCheckComboList: MutableList<CheckCombo> = mutableListOf()
    /**
     * Currently selected plan. It is null between a getCombo request and its result, and the buy
     * button shows a toast while it is null.
     */
    private var checkBean: CheckCombo? = null
    /**
     * Set for userType 5 and cleared as soon as the user-info handler opens the SVIP tab for it.
     */
    private var pushType = false
    /**
     * Key/value list from the description-image request. showCommonDescImg looks up the VIP, SVIP
     * or COMPANY key to match checkType.
     */
    private var descImg: MutableList<WordType> = mutableListOf()
    /**
     * Set true for userType 3 and 4. The first VIP list load copies it into each plan's showAnim
     * and then clears it.
     */
    private var hasLoadVipData = false// 会员数据是否请求过
    private var hasLoadSvipData = false// svip数据是否请求过
    private var booleanFlag = false
    /**
     * Set for userType 6. It stops the coupon banner and countdown from starting, and the initial
     * list loads only when oneYearFlag is 1.
     */
    private var isNewActivity = false
    /**
     * Tab chosen by the caller: "COMPANY", "SVIP", or anything else for VIP. Only read in the
     * booleanFlag and isNewActivity branches of the user-info handler.
     */
    private var stringFlag: String? = ""
    /**
     * First value from the MINI_URL request. The test-image click appends it to the mini-program
     * webview path.
     */
    private var imgUrl: String? = ""
    /**
     * Read from WEB_PAY and passed unchanged to ConfirmOrderActivity on every path that opens it.
     */
    private var showPay = false
    /**
     * Becomes false at the first onStop, so that onResume reloads the current VIP or SVIP list
     * when the user comes back.
     */
    private var firstEnter = true

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun initView() {
        if (!TextUtils.isEmpty(buyDesc)) {
            binding.buyDescView.text = buyDesc
        }
        // The compact top bar appears as soon as the content scrolls off its top and hides again
        // at scrollY 0.
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            if (scrollY > 0) {
                binding.topView.visibility = View.VISIBLE
            } else {
                binding.topView.visibility = View.GONE
            }
        }
        binding.backView1.setOnClickListener {
            returnBack()
        }
        binding.myEquity1.setOnClickListener{
            MyEquityActivity.startActivity(this,0)
        }
        binding.ivHead.setOnClickListener {
        }
        // Tapping the current tab does nothing. A new tab stops the countdown, resets
        // choosePosition to 0 for the new list, swaps backgrounds, and reloads the description
        // image and the plan list.
        binding.vipView.setOnClickListener {
            if (checkType == 0) {
                return@setOnClickListener
            }
            stopTimer()
            checkType = 0
            choosePosition = 0
            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
            showCommonDescImg()
            loadVipListData()
        }
        // Same steps as the VIP tab, with checkType 1 and the SVIP list.
        binding.svipView.setOnClickListener {
            if (checkType == 1) {
                return@setOnClickListener
            }
            stopTimer()
            checkType = 1
            choosePosition = 0
            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
            showCommonDescImg()
            loadSVipListData()
        }
        // Same steps again, with checkType 2. The company list itself goes to companyAdapter in
        // the comboData observer.
        binding.groupView.setOnClickListener {
            if (checkType == 2) {
                return@setOnClickListener
            }
            stopTimer()
            checkType = 2
            choosePosition = 0
            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg2)
            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg3)
            showCommonDescImg()
            loadCVipListData()
        }
        binding.timeView.setOnClickListener {
            showComputeDialog()
        }
        // With no plan loaded it shows a toast. With the agreement checked it opens the order page
        // for the plan and tab type. Otherwise it shows BuyAgreeDialog first.
        binding.buyView.setOnClickListener {
            if (checkBean != null) {
                if (isCheck) {
                    ConfirmOrderActivity.startActivity(this, checkBean?.planId, getVipTYpe(), showPay)
                } else {
                    showBuyAgreeDialog()
                }
            } else {
                ToastUtil.show(this, "没有可选择的套餐")
            }
        }
        // The icon is picked from the state before the flip, so the checked icon is shown when
        // isCheck turns true.
        binding.buyCheckView.setOnClickListener {
            if (!isCheck) {
                binding.buyCheckView.setImageResource(R.mipmap.icon_major_point_timeline)
            } else {
                binding.buyCheckView.setImageResource(R.mipmap.icon_checkbox_gender_normal)
            }
            isCheck = !isCheck
        }
        // Both protocol pages take their URL from preferences saved elsewhere, with "" as the
        // default.
        binding.buyTipView.setOnClickListener {
            val url: String = PreferenceUtils.getParam("userProtocal", "") as String
            HtmlNormalActivity.startActivity(this, url, "用户隐私及会员服务协议", false)
        }
        binding.continueTipView.setOnClickListener {
            val url: String = PreferenceUtils.getParam("payProtocol", "") as String
            HtmlNormalActivity.startActivity(this, url, "自动续费服务协议", false)
        }
        binding.backView2.setOnClickListener {
            returnBack()
        }
        binding.myEquity2.setOnClickListener {
            MyEquityActivity.startActivity(this,0)
        }
        // Retry after a failed or empty load: it requests the current tab's list again with the
        // same type strings that getVipTYpe returns.
        binding.noData.setOnClickListener {
            showLoading()
            checkBean = null
            if (checkType == 1) {
                viewModel.getCombo("SVIP")
            } else if (checkType == 2) {
                viewModel.getCombo("COMPANY")
            } else {
                viewModel.getCombo("data")
            }
        }
        // Does nothing until the MINI_URL request has stored imgUrl. It opens the mini-program
        // only if the messaging app is installed.
        binding.buyTestImg.setOnClickListener {
            if (!TextUtils.isEmpty(imgUrl)) {
                if (WxShareUtils.isWxAppInstalled(this)) {
                    WxShareUtils.wakeUpMinWX(this, "pages/base/webview/index?url=" + imgUrl)
                } else {
                    ToastUtil.show(this, "请先安装微信APP")
                }
            }
        }
        // The adapter shares mCheckComboList. Later clear and addData calls on its data therefore
        // change that list too.
        mAdapter = ChooseBuyAdapter(mCheckComboList)
        binding.listView.adapter = mAdapter
        val manager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.listView.layoutManager = manager
        // Plan taps go through checkItemData, which also updates the tip views, coupon banner and
        // selection state.
        mAdapter?.setOnItemClickListener { _, _, position ->
            checkItemData(position)
        }

        // Company plans use a three-column grid backed by companyComboList.
        companyAdapter = CompanyBuyAdapter(companyComboList)
        binding.companyListView.adapter = companyAdapter
        val companyManager = GridLayoutManager(this, 3)
        binding.companyListView.layoutManager = companyManager

        // A company plan tap updates the coupon area and selection but not the monthly tip views,
        // which stay as the last VIP/SVIP plan left them.
        companyAdapter?.setOnItemClickListener { adapter, _, position ->
            checkBean = adapter.data[position] as CheckCombo
            showCommonView(checkBean)
            setCompanyCheck(position)
        }
    }

    /**
     * Selects a VIP/SVIP plan by index. Plan taps and both retention dialogs use it, and it does
     * nothing while mAdapter is null.
     */
    private fun checkItemData(position: Int) {
        if (mAdapter != null) {
            checkBean = mAdapter!!.data[position]
            if (checkBean != null) {
                showMonthView(checkBean!!)// 连续包月
            }
            showCommonView(checkBean)
            setCheck(position)
        }
    }

    /**
     * Maps checkType to the type string sent to ConfirmOrderActivity. These are the same strings
     * passed to getCombo.
     */
    private fun getVipTYpe(): String {
        return if (checkType == 1) {
            "SVIP"
        } else if (checkType == 2) {
            "COMPANY"
        } else {
            "data"
        }
    }

    /**
     * The system back key goes through the same exit checks as both back buttons.
     */
    override fun onBackPressed() {
        returnBack()
    }

    /**
     * Picks the image for the current tab; if several entries share a key, the last one wins. The
     * first Glide request only measures the bitmap to size the view. The second loads the same URL
     * into it.
     */
    private fun showCommonDescImg() {

        if (descImg.size > 0) {
            var imgUrl = ""

            for (index in descImg.indices) {
                if (checkType == 1) {
                    if ("SVIP" == descImg[index].key) {
                        imgUrl = descImg[index].value
                    }
                } else if (checkType == 2) {
                    if ("COMPANY" == descImg[index].key) {
                        imgUrl = descImg[index].value
                    }
                } else {
                    if ("VIP" == descImg[index].key) {
                        imgUrl = descImg[index].value
                    }
                }
            }

            if (!TextUtils.isEmpty(imgUrl)) {
                Glide.with(this).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                        val width: Int = bitmap.width
                        val height: Int = bitmap.height
                        if (width > 0 && height > 0) {
                            val layoutParams: ViewGroup.LayoutParams = binding.buyDescImg.layoutParams
                            // The height keeps the image's aspect ratio at the view's width. For
                            // example, viewWidth 1080 and a 750×1500 bitmap give 1080*1500/750 =
                            // 2160. viewWidth stays 0 until the first focus change, which gives a
                            // height of 0.
                            layoutParams.height = viewWidth * height / width
                            binding.buyDescImg.layoutParams = layoutParams
                        }
                    }
                })
                Glide.with(this).load(imgUrl).into(binding.buyDescImg)
            }
        }
    }

    /**
     * The coupon area starts hidden. A plan with a couponName shows the name, the remaining days
     * when positive, and the coupon text. Without one, the new-customer label is set, and the area
     * shows only when discountPrice is positive.
     */
    private fun showCommonView(checkBean: CheckCombo?) {
        binding.limitTimeLayout.visibility = View.GONE
        if (checkBean != null) {
            if (!TextUtils.isEmpty(checkBean.couponName)) {
                binding.limitTimeName.text = checkBean.couponName
                if (checkBean.couponExpireDay != null) {
                    if (checkBean.couponExpireDay!! > 0) {
                        binding.limitTimeDay.text = "（剩余" + checkBean.couponExpireDay + "天）"
                    } else {
                        binding.limitTimeDay.text = ""
                    }
                } else {
                    binding.limitTimeDay.text = ""
                }

                if (!TextUtils.isEmpty(checkBean.couponDesc)) {
                    binding.limitTimeMoney.text = checkBean.couponDesc
                } else {
                    binding.limitTimeMoney.text = ""
                }
                binding.limitTimeLayout.visibility = View.VISIBLE
            } else {
                binding.limitTimeName.text = "新客专享"
                if (checkBean.discountPrice != null) {
                    if (checkBean.discountPrice!! > 0) {
                        val lastMoney =
                            NumberUtils.getLastMoney(NumberUtils.fenToYuanDecimal(checkBean.discountPrice!!))
                        binding.limitTimeMoney.text = "已减￥$lastMoney"
                        binding.limitTimeLayout.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun showComputeDialog() {
        ComputeTimeDialog(this).show()
    }

    /**
     * For a continuous-monthly plan it shows the plan's desc as a note and the auto-renew protocol
     * link instead of the user protocol link. planName must not be null here, because the code
     * uses !!.
     */
    private fun showMonthView(checkBean: CheckCombo) {
        if (checkBean.planName!!.contains("连续包月")) {
            if (!TextUtils.isEmpty(checkBean.desc)) {
                binding.tipView.visibility = View.VISIBLE
                binding.tipView.text = "注意：" + checkBean.desc
            } else {
                binding.tipView.visibility = View.GONE
            }
            binding.buyTipView.visibility = View.GONE
            binding.continueTipView.visibility = View.VISIBLE
        } else {
            binding.tipView.visibility = View.GONE
            binding.buyTipView.visibility = View.VISIBLE
            binding.continueTipView.visibility = View.GONE
        }
        // The compute-time entry appears only for a licensed user on the SVIP tab with a plan that
        // is not continuous monthly; every other case hides it.
        if (isBuy) {
            if (checkType == 1) {
                if (checkBean.planName!!.contains("连续包月")) {
                    binding.timeView.visibility = View.GONE
                } else {
                    binding.timeView.visibility = View.VISIBLE
                }
            } else {
                binding.timeView.visibility = View.GONE
            }
        } else {
            binding.timeView.visibility = View.GONE
        }
    }

    /**
     * Used when the company membership has expired. An active SVIP shows its expiry. Failing that,
     * an active VIP shows expireDate, then an active trial shows its own date. Otherwise a
     * previously licensed user sees the expired text and others see the not-opened text.
     */
    private fun showOtherVip(licenseInfo: LicenseInfoVo) {
        if (licenseInfo.isSvipExpire){
            val expireTime =
                DateUtil.getDateToString(licenseInfo.expireDate, DateUtil.SIMPLE_DATE_FORMAT)
            if (licenseInfo.isVipExpire) {
                if (licenseInfo.isTvipExpire) {
                    if (licenseInfo.isLicense) {
                        binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_vip_no)
                        binding.typeNameView.text = "$expireTime" + "已到期"
                    } else {
                        binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_vip_test)
                        binding.typeNameView.text = "暂未开通会员"
                    }
                } else {
                    val expireTime2 =
                        DateUtil.getDateToString(licenseInfo.gettExpireDate(), DateUtil.SIMPLE_DATE_FORMAT)
                    binding.typeView.setImageResource(R.mipmap.icon_new_mine_logo_vip_test)
                    binding.typeNameView.text = "$expireTime2" + "到期"
                }
            } else {
                binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_vip)
                binding.typeNameView.text = "$expireTime" + "到期"
            }
        }else{
            val expireTime =
                DateUtil.getDateToString(licenseInfo.getsExpireDate(), DateUtil.SIMPLE_DATE_FORMAT)
            binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_svip)
            binding.typeNameView.text = "$expireTime" + "到期"
        }

    }

    /**
     * Only the VIP loader hides timeView up front; for SVIP, showMonthView decides after the list
     * arrives.
     */
    private fun loadVipListData() {
        binding.timeView.visibility = View.GONE
        showLoading()
        checkBean = null
        viewModel.getCombo("data")
    }

    private fun loadSVipListData() {
        showLoading()
        checkBean = null
        viewModel.getCombo("SVIP")
    }

    private fun loadCVipListData() {
        showLoading()
        checkBean = null
        viewModel.getCombo("COMPANY")
    }

    /**
     * versionType 2 always just closes. Trial users get a retention dialog chosen by the
     * SHOW_NEW_USER_RED_BAG preference written by the activity dialogs. Anyone else sees
     * BuyReturnDialog only on a non-company tab, while isFirst holds, and when the selected plan's
     * sourcePrice is above planPrice.
     */
    private fun returnBack() {
        if (userType == 2) {
            finish()
        } else {
            if (isTestVip) {
                val int = PreferenceUtils.getParam("SHOW_NEW_USER_RED_BAG", -1) as Int
                when (int) {
                    1 -> {
                        UserVipReturnOneDialog(this) { state ->
                            if (state) {
                                MyApplication.vipEntryLabel = "首购50元优惠挽留弹窗_立即使用"
                                // Accepting a retention dialog selects the one-year plan instead
                                // of closing the screen.
                                checkItemData(yearPosition)
                            } else {
                                finish()
                            }
                        }.show()
                    }
                    2 -> {
                        UserVipReturnTwoDialog(this) { state ->
                            if (state) {
                                MyApplication.vipEntryLabel = "首购加赠时长挽留弹窗_立即使用"
                                checkItemData(yearPosition)
                            } else {
                                finish()
                            }
                        }.show()
                    }
                    else -> {
                        finish()
                    }
                }
            } else {
                if (checkType == 2 || (!isFirst)) {
                    finish()
                } else {
                    if (checkBean?.sourcePrice != null && checkBean?.planPrice != null) {
                        if (checkBean!!.sourcePrice!! > checkBean!!.planPrice!!) {
                            // The preference is written before the dialog shows, so later visits
                            // read isFirst as false and close directly. This visit keeps isFirst
                            // true in memory.
                            PreferenceUtils.setParam("SHOW_FIRST_BUY_TIP", false)
                            // A callback value of 0 closes the screen. Any other value ticks the
                            // agreement and goes straight to the order page for the selected plan.
                            BuyReturnDialog(this, checkType, checkBean) {
                                if (it==0){
                                    finish()
                                }else{
                                    isCheck = true
                                    binding.buyCheckView.setImageResource(R.mipmap.icon_major_point_timeline)
                                    ConfirmOrderActivity.startActivity(this, checkBean?.planId, getVipTYpe(), showPay)
                                }
                            }.show()
                        } else {
                            finish()
                        }
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * updateView is false while the data is being changed, so a timer tick posted in between skips
     * its update. The new plan receives the current countdown before the selection moves.
     */
    private fun setCheck(position: Int) {
        if (position != choosePosition) {
            updateView = false
            mAdapter!!.data[position].currentCouponTime = leaveTime
            mAdapter!!.data[choosePosition].isSelect = false
            mAdapter!!.data[position].isSelect = true
            choosePosition = position
            mAdapter!!.notifyDataSetChanged()
            updateView = true
        }
    }

    private var companyAdapter: CompanyBuyAdapter? = null
    private var companyComboList: MutableList<CheckCombo> = mutableListOf()

    /**
     * Moves the company selection. It uses the same choosePosition as the VIP/SVIP list, which
     * each tab switch resets to 0.
     */
    private fun setCompanyCheck(position: Int) {
        if (position != choosePosition) {
            companyAdapter!!.data[choosePosition].isSelect = false
            companyAdapter!!.data[position].isSelect = true
            choosePosition = position
            companyAdapter!!.notifyDataSetChanged()
        }

    }

    /**
     * Agreeing in the dialog also ticks the checkbox, so the next buy tap skips the dialog.
     */
    private fun showBuyAgreeDialog() {
        BuyAgreeDialog(this, checkBean) {
            isCheck = true
            binding.buyCheckView.setImageResource(R.mipmap.icon_major_point_timeline)
            ConfirmOrderActivity.startActivity(this, checkBean?.planId, getVipTYpe(), showPay)
        }.show()
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "套餐购买界面")
    }

    /**
     * The description image width is captured here and used by the resource-ready callback in
     * showCommonDescImg.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        viewWidth = binding.buyDescImg.width
    }

    private var viewWidth = 0


    /**
     * Stopping the countdown here means it is not running while the screen is off; onResume does
     * not restart it.
     */
    override fun onStop() {
        super.onStop()
        firstEnter=false
        stopTimer()
    }

    /**
     * After the first stop, returning reloads the VIP or SVIP list, which may start the countdown
     * again. The company tab is not reloaded.
     */
    override fun onResume() {
        super.onResume()
        if (!firstEnter){
            if (checkType==0){
                loadVipListData()
            }else if (checkType==1){
                loadSVipListData()
            }

        }
    }

    /**
     * The user-info response picks the tab and starts the first list load. The activity response
     * may show a promotion dialog.
     */
    override fun initData() {
        viewModel.getBuyTestImg("MINI_URL")
        viewModel.getUserInfo()
        viewModel.getUserActivityInfo("5", "pay")
    }

    // 透明状态栏，内容延伸到状态栏下
    private fun titleBar() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for the transparent statusBarColor to be
        // drawn.
        val window: Window = window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
    }

    /**
     * Reads every launch extra before the observers are registered, because the user-info handler
     * branches on those fields. EventBus registration here is undone in onDestroy.
     */
    override fun init() {
        titleBar()
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[BuyModel::class.java]
        lawSearchModel = ViewModelProvider(this)[LawSearchModel::class.java]
        activityName = intent.getStringExtra("ACTIVITY_NAME")
        activityFlag = intent.getBooleanExtra("ACTIVITY_FLAG", false)
        oneYearFlag = intent.getIntExtra("ACTIVITY_YEAR", 0)
        userType = intent.getIntExtra("USER_TYPE", 1)
        showPay = intent.getBooleanExtra("WEB_PAY", false)
        stringFlag = intent.getStringExtra("STRING_FLAG")
        booleanFlag = intent.getBooleanExtra("BOOLEAN_FLAG", false)
        // The NEED_ROLL extra is used only for userType 6, where it seeds both roll flags.
        isFirst = PreferenceUtils.getParam("SHOW_FIRST_BUY_TIP", true) as Boolean
        buyDesc = PreferenceUtils.getParam("PAY_RENEWAL_CANCEL_DESC", "") as String
        val needRoll = intent.getBooleanExtra("NEED_ROLL", false)
        // An activity launch picks SVIP only for the ACTIVITY_SVIP name and hides the update view.
        // userType is then not examined here.
        if (activityFlag) { // 跳转活动过来
            checkType = if ("ACTIVITY_SVIP" == activityName) {
                1
            } else {
                0
            }
            binding.updateView.visibility = View.GONE
        } else {
            when (userType) {
                3 -> { // 老带新
                    showRedBag = 0
                    hasLoadVipData = true
                    hasLoadSvipData = true
                }
                4 -> { // 新人新客
                    showRedBag = 1
                    hasLoadVipData = true
                    hasLoadSvipData = true
                }
                else -> {
                    if (userType == 5) { // 推送
                        pushType = true
                    } else if (userType == 6) { // 首页
                        isNewActivity = true
                        vipNeedRoll = needRoll
                        svipNeedRoll = needRoll
                    }
                    binding.updateView.visibility = View.GONE
                }
            }
        }
        // From here on userType holds MyApplication.versionType, not the USER_TYPE extra. The extra
        // only chose the branch above; every later userType check, including returnBack and the
        // company checks, reads this value.
        userType = MyApplication.versionType
        // Both header spacers, one under each top bar, get the status bar height because the
        // content draws under the status bar.
        val statusBarHeight: Int = BarHeightUtil.getStatusBarHeight(this)
        val headParams = binding.statusBar1.layoutParams
        headParams.height = statusBarHeight
        binding.statusBar1.layoutParams = headParams

        val headParams2 = binding.statusBar2.layoutParams
        headParams2.height = statusBarHeight
        binding.statusBar2.layoutParams = headParams2

        // Without activityFlag or booleanFlag, versionType 2 starts on the company tab.
        // BOOLEAN_FLAG launches leave the list choice to the user-info handler.
        if (activityFlag) {
            binding.companyListView.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        } else if (!booleanFlag) {
            if (userType == 2) {//企业
                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg2)
                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg3)
                binding.companyListView.visibility = View.VISIBLE
                binding.listView.visibility = View.GONE
                checkType = 2
            } else {
                binding.companyListView.visibility = View.GONE
                binding.listView.visibility = View.VISIBLE
            }
        }
        // Every failure of this request falls back to the VIP list with VIP backgrounds.
        // onDissmiss also requests the description images.
        viewModel.userInfoData.observe(this, object : IStateObserver<BodyBean?>(null) {
            override fun onDissmiss() {
                viewModel.getBuyDescImg("PAY_IMG_V1")
            }

            override fun onError(throwable: Throwable?) {
                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                viewModel.getCombo("data")
            }

            override fun onFailed(dto: BaseDto<BodyBean?>?) {
                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                viewModel.getCombo("data")
            }

            // The first list is chosen in this order: BOOLEAN_FLAG with stringFlag, then the home
            // activity, then the ACTIVITY extra, then a push, then versionType 2, then
            // globalPayType 2 for SVIP, and VIP otherwise.
            override fun onDataChange(data: BodyBean?) {

                if (data != null) {
                    binding.nameView.text = data.userName
                    if (!TextUtils.isEmpty(data.portrait)) {
                        GlideUtils.userInfoHeadImg(data.portrait, binding.ivHead)
                    } else {
                        if (data.gender == 1) {
                            binding.ivHead.setImageResource(R.mipmap.icon_my_head_nan)
                        } else if (data.gender == 2) {
                            binding.ivHead.setImageResource(R.mipmap.icon_my_head_nv)
                        } else {
                            binding.ivHead.setImageResource(R.mipmap.icon_my_normal_header)
                        }
                    }
                    if (booleanFlag) { // 跳转过来的

                        if ("COMPANY" == stringFlag) {
                            checkType = 2
                            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg2)
                            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg3)
                            binding.companyListView.visibility = View.VISIBLE
                            binding.listView.visibility = View.GONE
                            viewModel.getCombo("COMPANY")
                        } else if ("SVIP" == stringFlag) {
                            checkType = 1
                            pushType = false
                            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
                            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
                            viewModel.getCombo("SVIP")
                        } else {
                            checkType = 0
                            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                            viewModel.getCombo("data")
                        }
                    } else {
                        if (isNewActivity) { // 首页点击活动
                            if ("COMPANY" == stringFlag) {
                                checkType = 2
                                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg2)
                                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg3)
                                binding.companyListView.visibility = View.VISIBLE
                                binding.listView.visibility = View.GONE
                                // On the home-activity path no list is requested unless
                                // oneYearFlag is 1.
                                if (oneYearFlag == 1){
                                    viewModel.getCombo("COMPANY")
                                }
                            } else if ("SVIP" == stringFlag) {
                                checkType = 1
                                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
                                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
                                if (oneYearFlag == 1){
                                    viewModel.getCombo("SVIP")
                                }
                            } else {
                                checkType = 0
                                binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                                binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                                if (oneYearFlag == 1){
                                    viewModel.getCombo("data")
                                }
                            }
                        } else {
                            if (activityFlag) { // 活动跳转过来

                                if ("ACTIVITY_SVIP" == activityName) {
                                    checkType = 1
                                    binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
                                    binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
                                    viewModel.getCombo("SVIP")
                                } else {
                                    checkType = 0
                                    binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                                    binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                                    viewModel.getCombo("data")
                                }
                            } else {
                                if (pushType) { // 消息推送
                                    checkType = 1
                                    pushType = false
                                    binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
                                    binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
                                    viewModel.getCombo("SVIP")
                                } else {
                                    // checkType was already set to 2 in init for versionType 2, so
                                    // only the request is made here.
                                    if (userType == 2) { // 企业
                                        viewModel.getCombo("COMPANY")
                                    } else {
                                        if (data.globalPayType == 2) {
                                            checkType = 1
                                            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg)
                                            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg2)
                                            viewModel.getCombo("SVIP")
                                        } else {
                                            checkType = 0
                                            binding.topBgView.setBackgroundResource(R.mipmap.icon_buy_top_bg1)
                                            binding.tabBgView.setBackgroundResource(R.mipmap.icon_buy_top_tab_status_bg1)
                                            viewModel.getCombo("data")
                                        }

                                    }
                                }
                            }
                        }
                    }


                    // Header status. isBuy and isTestVip are updated only when the response has
                    // license info.
                    licenseInfoVo = data.licenseInfo
                    if (licenseInfoVo != null) {
                        isBuy = licenseInfoVo!!.isLicense
                        isTestVip = !licenseInfoVo!!.isTvipExpire // 是体验会员 true不是体验会员false
                        // versionType 2 users see a company expiry whenever it has not expired.
                        // Other users see the permanent-license text first. Expired company
                        // memberships fall through to showOtherVip.
                        if (userType == 2) {
                            if (licenseInfoVo!!.isCvipExpire) {
                                if (licenseInfoVo!!.isPermanentLicense) {
                                    binding.typeView.setImageResource(R.mipmap.icon_new_mine_logo_avip)
                                    binding.typeNameView.text = "感谢您的陪伴，祝您幸福每一天！"
                                } else {
                                    showOtherVip(licenseInfoVo!!)
                                }
                            } else {
                                val expireTime = DateUtil.getDateToString(
                                    licenseInfoVo!!.getcExpireDate(),
                                    DateUtil.SIMPLE_DATE_FORMAT
                                )
                                binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_cvip)
                                binding.typeNameView.text = "$expireTime" + "到期"
                            }
                        } else {


                            if (licenseInfoVo!!.isPermanentLicense) {
                                binding.typeView.setImageResource(R.mipmap.icon_new_mine_logo_avip)
                                binding.typeNameView.text = "感谢您的陪伴，祝您幸福每一天！"
                            } else {
                                if (licenseInfoVo!!.isCvipExpire) {
                                    showOtherVip(licenseInfoVo!!)
                                } else {
                                    val expireTime = DateUtil.getDateToString(
                                        licenseInfoVo!!.getcExpireDate(),
                                        DateUtil.SIMPLE_DATE_FORMAT
                                    )
                                    binding.typeView.setImageResource(R.mipmap.icon_user_buy_status_cvip)
                                    binding.typeNameView.text = "$expireTime" + "到期"
                                }
                            }
                        }
                        binding.typeNameView.visibility = View.VISIBLE
                    }
                }
            }
        })
        // Only the first entry is used, and versionType 2 users see no dialog. Types 1 and 2
        // record their number for returnBack. Accepting reloads the list named by memberType with
        // both roll flags set.
        viewModel.userActivityData.observe(this, object : IStateObserver<List<UserActivityInfoBean>?>(null) {
            override fun onDataChange(data: List<UserActivityInfoBean>?) {
                if (data != null && data.isNotEmpty()) {
                    val bean = data[0]
                    MyApplication.isNetworkConnected = false
                    val expireTime: Long = bean.expireTime ?: 0
                    if (userType != 2) {
                        if (bean.type != null) {
                            when (bean.type) {
                                0 -> { // 新人礼包
                                    UserRegisterDialog(this@ComboActivity, bean.pictureUrl) {
                                        ToastUtil.show(this@ComboActivity, "领取成功")
                                    }.show()
                                }
                                1 -> { // 首购50元优惠
                                    PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", 1)
                                    UserVipLimitDialog(this@ComboActivity, bean.pictureUrl, bean.amount, expireTime) {
                                        showLoading()
                                        vipNeedRoll = true
                                        svipNeedRoll = true
                                        MyApplication.vipEntryLabel = "首购50元优惠弹窗_立即使用"
                                        if ("svip" == bean.memberType) {
                                            viewModel.getCombo("SVIP")
                                        } else if ("cvip" == bean.memberType) {
                                            viewModel.getCombo("COMPANY")
                                        } else {
                                            viewModel.getCombo("data")
                                        }
                                    }.show()
                                }
                                2 -> { // 首次购买加赠时长
                                    PreferenceUtils.setParam("SHOW_NEW_USER_RED_BAG", 2)
                                    UserVipMonthDialog(this@ComboActivity, bean.pictureUrl, expireTime) {
                                        showLoading()
                                        vipNeedRoll = true
                                        svipNeedRoll = true
                                        MyApplication.vipEntryLabel = "首购加赠时长弹窗_立即使用"
                                        if ("svip" == bean.memberType) {
                                            viewModel.getCombo("SVIP")
                                        } else if ("cvip" == bean.memberType) {
                                            viewModel.getCombo("COMPANY")
                                        } else {
                                            viewModel.getCombo("data")
                                        }
                                    }.show()
                                }
                            }
                        }
                    }
                }
            }

            override fun onError(throwable: Throwable?) {}
            override fun onFailed(dto: BaseDto<List<UserActivityInfoBean>?>?) {}
        })

        // Errors, failures and empty lists all hide both lists and show the retry view.
        viewModel.comboData.observe(this, object : IStateObserver<List<CheckCombo>?>(null) {
            override fun onDissmiss() {}

            override fun onError(throwable: Throwable?) {
                binding.listView.visibility = View.GONE
                binding.companyListView.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                dismissLoading()
            }

            override fun onFailed(dto: BaseDto<List<CheckCombo>?>?) {
                binding.listView.visibility = View.GONE
                binding.companyListView.visibility = View.GONE
                binding.noData.visibility = View.VISIBLE
                dismissLoading()
            }

            override fun onDataChange(list: List<CheckCombo>?) {
                if (list != null && list.isNotEmpty()) {
                    binding.noData.visibility = View.GONE
                    // The last plan with one-year wording wins. For example, names ["1个月", "1年",
                    // "3年"] give yearPosition 1.
                    for (index in list.indices) {
                        if (list[index].planName!!.contains("1年") || list[index].planName!!.contains("一年")) {
                            yearPosition = index
                        }
                    }
                    // Activity launches pick a plan by name and return early, skipping the company
                    // layout, the coupon countdown and the roll-flag resets. If no name matches,
                    // checkBean stays null and no plan is selected.
                    if (activityFlag) {
                        // The one-year pick happens once, because 2 is stored at once and later
                        // loads select index 0.
                        if (oneYearFlag == 1) {
                            oneYearFlag = 2
                            for (index in list.indices) {
                                list[index].isSelect = false
                                if (list[index].planName!!.contains("1年") || list[index].planName!!.contains("一年")) {
                                    choosePosition = index
                                    checkBean = list[index]
                                    list[index].isSelect = true
                                }
                            }
                        } else if (oneYearFlag == 2) {
                            for (index in list.indices) {
                                list[index].isSelect = false
                                if (index == 0) {
                                    choosePosition = 0
                                    checkBean = list[index]
                                    list[index].isSelect = true
                                }
                            }
                        } else {
                            if ("ACTIVITY_SVIP" == activityName) {
                                if (oneYearFlag == 3) {
                                    for (index in list.indices) {
                                        list[index].isSelect = false
                                        if (list[index].planName!!.contains("3年") || list[index].planName!!.contains("三年")) {
                                            choosePosition = index
                                            checkBean = list[index]
                                            list[index].isSelect = true
                                        }
                                    }
                                } else {
                                    for (index in list.indices) {
                                        list[index].isSelect = false
                                        if (list[index].planName!!.contains("1个月") || list[index].planName!!.contains("一个月")) {
                                            choosePosition = index
                                            checkBean = list[index]
                                            list[index].isSelect = true
                                        }
                                    }
                                }
                            } else {
                                for (index in list.indices) {
                                    list[index].isSelect = false
                                    if (list[index].planName!!.contains("1个月") || list[index].planName!!.contains("一个月")) {
                                        choosePosition = index
                                        checkBean = list[index]
                                        list[index].isSelect = true
                                    }
                                }
                            }
                        }
                        // activityName is cleared after the first load, so later activity loads
                        // pick by the one-month rule instead of the three-year rule.
                        activityName = ""
                        binding.companyListView.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        mAdapter?.data?.clear()
                        if (checkBean != null) {
                            showMonthView(checkBean!!)
                        }
                        mAdapter?.addData(list)
                        showCommonView(checkBean)
                        dismissLoading()
                        return
                    } else {
                        // Outside activities, oneYearFlag 1 selects the one-year plan once by
                        // setting choosePosition. The line after this block then marks it and sets
                        // checkBean.
                        if (oneYearFlag == 1) {
                            oneYearFlag = 2
                            for (index in list.indices) {
                                list[index].isSelect = false
                                if (list[index].planName!!.contains("1年") || list[index].planName!!.contains("一年")) {
                                    choosePosition = index
                                }
                            }
                        }
                    }
                    // Uses choosePosition as it stands, either reset by a tab click or kept from
                    // the previous load of the same tab.
                    checkBean = list[choosePosition]
                    list[choosePosition].isSelect = true

                    // The company list gets no countdown or banner; its loading indicator is
                    // dismissed straight away.
                    if (checkType == 2) {
                        binding.tipView.visibility = View.GONE
                        binding.timeView.visibility = View.GONE
                        binding.companyListView.visibility = View.VISIBLE
                        binding.listView.visibility = View.GONE
                        companyAdapter?.data?.clear()
                        companyAdapter?.addData(list)
                        dismissLoading()
                    } else {
                        binding.companyListView.visibility = View.GONE
                        binding.listView.visibility = View.VISIBLE
                        mAdapter?.data?.clear()
                        // The banner and countdown apply only when the selected plan has an
                        // activityType other than 2 and the screen was not opened from the home
                        // activity.
                        var needBanner = false
                        if (checkBean != null) {
                            showMonthView(checkBean!!)
                            if (checkBean!!.activityType != null) {
                                if (checkBean!!.activityType == 2) {
                                    needBanner = false
                                } else {
                                    needBanner = !isNewActivity
                                    for (index in list.indices) {
                                        // Each plan's countdown starts from its own couponTime,
                                        // and leaveTime takes the last positive couponTime. For
                                        // example, couponTimes [0, 3600, 1800] leave leaveTime at
                                        // 1800.
                                        list[index].currentCouponTime = list[index].couponTime
                                        if (list[index].couponTime != null && list[index].couponTime!! > 0) {
                                            leaveTime = list[index].couponTime!!
                                        }
                                        // A pending roll animates every plan. Otherwise the
                                        // first-load flag of the current tab decides.
                                        if (vipNeedRoll || svipNeedRoll){
                                            list[index].showAnim = true
                                        }else{
                                            if (checkType == 0) {
                                                list[index].showAnim = hasLoadVipData
                                            } else if (checkType == 1) {
                                                list[index].showAnim = hasLoadSvipData
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        mAdapter?.addData(list)
                        // A userType 3 launch fetches the coupon banner. A userType 4 launch
                        // starts the red-bag animation. Otherwise the first launch of the app
                        // fetches the banner and later visits start the countdown.
                        if (needBanner) {
                            if (showRedBag == 0) {
                                showRedBag = -1
                                lawSearchModel.getBannerData("coupon", false)
                            } else if (showRedBag == 1) {
                                dismissLoading()
                                startTimeDown()
                                showRedBag = -1
                                binding.updateView.visibility = View.VISIBLE
                            } else {
                                if (MyApplication.isFirstLaunch) {
                                    MyApplication.isFirstLaunch = false
                                    lawSearchModel.getBannerData("coupon", false)
                                } else {
                                    dismissLoading()
                                    startTimer()
                                }
                            }
                        } else {
                            dismissLoading()
                        }
                        // Roll and first-load flags are used up per tab, so a reload of the same
                        // tab does not animate again.
                        if (checkType == 0) {
                            vipNeedRoll = false
                            hasLoadVipData = false
                        } else if (checkType == 1) {
                            svipNeedRoll = false
                            hasLoadSvipData = false
                        }
                    }
                    // Runs for both VIP/SVIP and company lists, once checkBean points at the
                    // selected plan.
                    showCommonView(checkBean)
                } else {
                    binding.listView.visibility = View.GONE
                    binding.companyListView.visibility = View.GONE
                    binding.noData.visibility = View.VISIBLE
                    dismissLoading()
                }
            }
        })

        // Only groups 9 and 10 with a positive expireTime show the bill dialog, and never for
        // versionType 2. Closing that dialog starts the red-bag animation.
        lawSearchModel.bannerData.observe(this, object : IStateObserver<List<BannerVO>?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(data: List<BannerVO>?) {
                if (data != null && data.isNotEmpty()) {
                    if (data[0]!!.targetGroup == 10 || data[0]!!.targetGroup == 9) {
                        val expireTime: Long = data[0]!!.expireTime!!.toLong()
                        if (userType != 2) {
                            if (expireTime > 0) {
                                binding.updateView.visibility = View.VISIBLE
                                UserBillTipDialog(this@ComboActivity, expireTime, data[0]?.amount, false) { startTimeDown() }.show()
                            }
                        }
                    }
                }
            }

        })


        viewModel.buyDescImg.observe(this, object : IStateObserver<List<WordType>?>(null) {
            override fun onError(throwable: Throwable?) {}
            override fun onFailed(dto: BaseDto<List<WordType>?>?) {}
            override fun onDissmiss() {}
            // Keeps the list for later tab switches and shows the image for the current tab now.
            override fun onDataChange(list: List<WordType>?) {
                if (list != null && list.isNotEmpty()) {
                    descImg = list as MutableList<WordType>
                    showCommonDescImg()
                }
            }
        })

        viewModel.buyTestImg.observe(this, object : IStateObserver<List<WordType>?>(null) {
            override fun onError(throwable: Throwable?) {}
            override fun onFailed(dto: BaseDto<List<WordType>?>?) {}
            override fun onDissmiss() {}
            // Only the first entry's value is kept.
            override fun onDataChange(list: List<WordType>?) {
                if (list != null && list.isNotEmpty()) {
                    imgUrl = list[0].value
                }
            }

        })

    }

    /**
     * Three red-bag views rise one after another, 0, 250 and 500 ms apart. Only the last animation
     * is created with isClose true.
     */
    private fun startTimeDown() {
        binding.redBagView1.visibility = View.VISIBLE
        binding.redBagView2.visibility = View.VISIBLE
        binding.redBagView3.visibility = View.VISIBLE
        startAnimation(binding.redBagView1, false)
        binding.updateView.postDelayed({ startAnimation(binding.redBagView2, false) }, 250)
        binding.updateView.postDelayed({ startAnimation(binding.redBagView3, true) }, 500)
    }  // 开始动画

    /**
     * Each view fades from 1 to 0 while moving up 600 pixels over 700 ms.
     * ComboStartAnimationListener receives isClose and this activity.
     */
    @SuppressLint("ObjectAnimatorBinding")
    private fun startAnimation(view: ImageView?, isClose: Boolean) {
        val alpha = ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        val translation = ObjectAnimator.ofFloat(view, "translationY", -600f)
        val set = AnimatorSet()
        set.duration = 700
        set.playTogether(alpha, translation)
        set.addListener(ComboStartAnimationListener(isClose, this))
        set.start()
    }

    /**
     * Checked on each timer tick; setCheck turns it off while it changes the selected plan.
     */
    private var updateView = true

    /**
     * 每隔1秒后执行
     */
    fun startTimer() {
        // Any running timer is cancelled first, so repeated calls never leave two countdowns
        // running.
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        // The first tick keeps each plan's showAnim. Every later tick clears it, so the entry
        // animation shows once.
        var countFlag = 0
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the timer's own thread, so the data and adapter are updated in
                // a post to the main thread.
                binding.listView.post {
                    if (updateView) {
                        // For example, leaveTime 1800 becomes 1799 on the first tick, which runs
                        // immediately, and 1797 after two more seconds. Each plan's
                        // currentCouponTime receives the new value.
                        leaveTime -= 1.0
                        if (mAdapter != null && mAdapter!!.data != null) {
                            for (index in mAdapter!!.data.indices) {
                                mAdapter!!.data[index].currentCouponTime = leaveTime
                                if (countFlag >0){
                                    mAdapter!!.data[index].showAnim = false
                                }
                            }
                            mAdapter!!.notifyDataSetChanged()
                        }
                        countFlag++
                    }
                }
            }
        }
        // No initial delay, then one tick every 1000 ms until stopTimer or the next startTimer
        // call.
        timer!!.schedule(timerTask, 0, 1000)
    }

    /**
     * Cancels both the task and the timer and clears them, so a later startTimer creates fresh
     * ones.
     */
    private fun stopTimer(){
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
    }



    /**
     * Resets the shared entry label that the promotion and retention dialogs changed while this
     * screen was open.
     */
    override fun onDestroy() {
        super.onDestroy()
        MyApplication.vipEntryLabel = "我的_开通会员_点击进入付费页面"
        EventBus.getDefault().unregister(this)
    }


    /**
     * A BuyEvent of type 1 closes this screen.
     */
    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        if (buyEvent.type == 1) {
            finish()
        }
    }

    companion object {
        /**
         * Plain launch with no user type, activity or tab extras.
         */
        @JvmStatic
        fun startActivity(act: Activity) {
            val intent = Intent(act, ComboActivity::class.java)
            // Without USER_TYPE, init falls back to 1, though userType is later replaced by
            // MyApplication.versionType.
            intent.putExtra("TYPE", "data")
            intent.putExtra("WEB_PAY", false)
            act.startActivity(intent)
        }

        /**
         * Launch with a USER_TYPE. In init, types 3 and 4 arm the red-bag flow and 5 marks a push.
         */
        @JvmStatic
        fun startActivity(act: Activity, userType: Int) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("USER_TYPE", userType)
            intent.putExtra("TYPE", "data")
            intent.putExtra("WEB_PAY", false)
            act.startActivity(intent)
        }

        /**
         * Same as the user-type launch, adding ACTIVITY_YEAR to choose the one-year plan on the
         * first load.
         */
        @JvmStatic
        fun startActivity(act: Activity, userType: Int, year: Int) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("USER_TYPE", userType)
            intent.putExtra("TYPE", "data")
            intent.putExtra("WEB_PAY", false)
            intent.putExtra("ACTIVITY_YEAR", year)
            act.startActivity(intent)
        }

        /**
         * Activity launch. An ACTIVITY_SVIP name opens the SVIP tab, and any other name opens VIP.
         */
        @JvmStatic
        fun startActivity(act: Activity, activityFlag: Boolean, name: String) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("ACTIVITY_FLAG", activityFlag)
            intent.putExtra("ACTIVITY_NAME", name)
            act.startActivity(intent)
        }

        /**
         * Activity launch with ACTIVITY_YEAR: 1 picks the one-year plan once, and 3 picks the
         * three-year SVIP plan.
         */
        @JvmStatic
        fun startActivity(act: Activity, activityFlag: Boolean, name: String, year: Int) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("ACTIVITY_FLAG", activityFlag)
            intent.putExtra("ACTIVITY_NAME", name)
            intent.putExtra("ACTIVITY_YEAR", year)
            act.startActivity(intent)
        }

        /**
         * Launch that passes the WEB_PAY value through to the order page; no USER_TYPE is added.
         */
        @JvmStatic
        fun startActivity(act: Activity, type: String, data: Boolean = false) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("TYPE", type)
            intent.putExtra("WEB_PAY", data)
            act.startActivity(intent)
        }

        /**
         * data becomes BOOLEAN_FLAG. When true, the user-info handler opens the tab named by flag.
         * With the defaults the flag is false and the normal order applies.
         */
        @JvmStatic
        fun startActivity(act: Activity, userType: Int, data: Boolean = false, flag: String = "") {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("USER_TYPE", userType)
            intent.putExtra("WEB_PAY", false)
            intent.putExtra("STRING_FLAG", flag)
            intent.putExtra("BOOLEAN_FLAG", data)
            act.startActivity(intent)
        }

        /**
         * Home-activity launch, meant for userType 6. flag picks the tab, and year 1 makes that
         * tab load and select the one-year plan.
         */
        @JvmStatic
        fun startActivity(act: Activity, userType: Int, flag: String, needRoll: Boolean, year: Int, ) {
            val intent = Intent(act, ComboActivity::class.java)
            intent.putExtra("USER_TYPE", userType)
            intent.putExtra("STRING_FLAG", flag)
            intent.putExtra("NEED_ROLL", needRoll)
            intent.putExtra("ACTIVITY_YEAR", year)
            act.startActivity(intent)
        }
    }
}

/*
 * Drives a search home screen with a row of server-defined tabs, a fixed three-page ViewPager2,
 * count cards that flip between two sets every three seconds, a banner carousel, a promotion image
 * and a draggable floating view. init creates two ViewModels, registers every LiveData observer
 * and then fires the first requests. The user-info response chains into the banner and
 * remaining-count requests, and their results combine with isVipUser and checkName to decide
 * whether the search-count layout shows. The fragment listens on two event buses, Otto through
 * BusProvider and greenrobot EventBus, from onCreate until onDestroy, and it must be hosted by
 * MainActivity.
 */
package com.fenverex.headline.ui.main.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseBindingFragment
import com.fenverex.dls.ui.model.view.LawLatestFragment
import com.fenverex.headline.MyApplication
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.event.bean.OnLoginOutEvent
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.view.ComboActivity
import com.fenverex.headline.ui.htmlshow.FullWebViewActivity
import com.fenverex.headline.ui.htmlshow.HtmlPromoteActivity
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.ui.main.MainDiscoverActivity
import com.fenverex.headline.ui.main.MainProfessionActivity
import com.fenverex.headline.ui.my.model.FunctionModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.home.adapter.CommonTabAdapter
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.ui.wisdomsearch.home.view.LimitDaysFragment
import com.fenverex.headline.ui.wisdomsearch.home.view.LimitLeaveDaysFragment
import com.fenverex.headline.ui.wisdomsearch.home.view.MyBannerAdapter
import com.fenverex.headline.ui.wisdomsearch.home.view.NewLawExpressFragment
import com.fenverex.headline.ui.wisdomsearch.home.view.WebviewActivity
import com.fenverex.headline.util.BarHeightUtil
import com.fenverex.headline.util.DisplayUtil
import com.fenverex.headline.util.DisplayUtils
import com.fenverex.headline.util.GlideUtils
import com.fenverex.headline.util.LoginCheckUtil
import com.fenverex.headline.util.LoginUtils
import com.fenverex.headline.util.TCAgentUtil
import com.fenverex.headline.util.WxShareUtils
import com.fenverex.headline.vo.BannerVO
import com.fenverex.headline.vo.CommonTabVO
import com.fenverex.headline.vo.CommonTabsVO
import com.fenverex.headline.vo.LimitDaysVO
import com.fenverex.headline.vo.ListPageTimeVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.dto.LawSearchMainDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.vo.promote.PromoteInfoDto
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import app.stats.HeadlineConstants
import app.databinding.OtherSearchBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import log.LogUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.jvm.JvmStatic

/**
 * 法搜
 **/
class SearchOtherFragment : BaseBindingFragment<OtherSearchBinding>() {

    /**
     * Read from the arguments bundle in onCreate; newInstance is the matching writer.
     */
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Both models are set in init, so anything that touches them, including the bus handlers,
     * relies on init having run first.
     */
    private lateinit var lawSearchModel: LawSearchModel
    private lateinit var functionModel: FunctionModel
    /**
     * Last remaining-count value from limitTimeData. -1 hides the count layout, and any other
     * value below 1 is shown as "0".
     */
    private var limitTime = 0
    /**
     * Becomes true once a count has arrived, so tab clicks never reveal the count layout before
     * there is a number to show.
     */
    private var limitLoaded = false
    /**
     * Latest counts response, kept so the three-second loop can redraw either card set without a
     * new request.
     */
    private var lawCountData: LawSearchMainDto? = null
    /**
     * Derived in the user-info observer and kept as is when the body is null; it gates the count
     * layout and count refreshes.
     */
    private var isVipUser = false
    /**
     * Offset between the floating view's position and the finger's raw position at ACTION_DOWN, so
     * the view keeps the same spot under the finger while dragging.
     */
    private var initialX = 0f
    private var initialY = 0f
    /**
     * Position of the floating view at ACTION_DOWN, compared at ACTION_UP to tell a drag from a
     * tap; reset to 0 after each gesture.
     */
    private var currentX = 0f
    private var currentY = 0f
    /**
     * False while a touch gesture on the floating image is in progress; the close button ignores
     * clicks until the gesture ends.
     */
    private var canOperation = true
    /**
     * Edge margin of 16dp used when the floating view snaps to the left or right side.
     */
    private var minWith = 0f
    /**
     * Vertical clamp range for the floating view: statusBarHeight is the top limit and
     * fragmentHeight, measured at each ACTION_DOWN, gives the bottom limit.
     */
    private var statusBarHeight = 0f
    private var fragmentHeight = 0f
    /**
     * Screen width in pixels; half of it is the dividing line for left-or-right snapping.
     */
    private var fragmentWidth = 0f
    /**
     * Set in onAttach; used for the tap target URL of the floating view and for the AI page jump.
     */
    private lateinit var mainActivity: MainActivity
    /**
     * Selects which card set setCount draws next and is flipped after each draw.
     */
    private var isShowLaw = false
    /**
     * Copied from the user info's isCloseBanner before the banner request is sent, so it is
     * already current when banner data arrives.
     */
    private var showCloseView = false
    /**
     * Kept only when the server sends show == true; the promotion click handler reads its
     * activityLink.
     */
    private var promoteInfoDto: PromoteInfoDto? = null

    /**
     * Each field holds the page most recently built by the ViewPager adapter for positions 0, 1
     * and 2.
     */
    lateinit var lawFragment: Fragment
    lateinit var caseFragment: Fragment
    lateinit var pointFragment: Fragment

    /**
     * Backing list for the tab row. The adapter's click lambda indexes into this list, so it must
     * match what the adapter displays.
     */
    private val tabsData = mutableListOf<CommonTabVO>()
    /**
     * Name of the selected tab. It defaults to "案例", hides the count layout when it is "观点" and is
     * handed to the search screen.
     */
    private var checkName = "案例"
    private lateinit var tabAdapter: CommonTabAdapter

    /**
     * Registers on both buses here and unregisters in onDestroy, so events are received for the
     * whole fragment lifetime, including before the view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
        BusProvider.getInstance()
            .register(this)
        EventBus.getDefault().register(this)
    }

    /**
     * Handled through greenrobot EventBus. Type 1 re-requests user info, and through its observer
     * this refreshes VIP state, banner and remaining count.
     */
    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        if (buyEvent.type == 1) {
            lawSearchModel.getUserInfo()
        }
    }

    /**
     * The cast throws ClassCastException if the host activity is anything other than MainActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mainActivity = context as MainActivity
    }

    /**
     * Order matters: the models must exist before initObserver subscribes to them, and the
     * float-view measurements must be taken before any drag.
     */
    override fun init() {
        lawSearchModel =
            ViewModelProvider(this).get(LawSearchModel::class.java)
        functionModel = ViewModelProvider(this).get(FunctionModel::class.java)
        //直接监听observer
        initObserver()
        // Makes the scroll view's child stretch to at least the viewport height.
        binding.scrollView.isFillViewport = true
        minWith = DisplayUtil.dip2px(16f).toFloat()
        statusBarHeight = BarHeightUtil.getStatusBarHeight(activity).toFloat()
        fragmentWidth = DisplayUtils.getScreenWidthPixels(activity).toFloat()
        // These start as initial instances; createFragment replaces them with each new page for positions 0 to 2.
        lawFragment = NewLawExpressFragment.newInstance("", "")
        caseFragment = LawLatestFragment.newInstance(2, "")
        pointFragment = LawLatestFragment.newInstance(3, "")
        initViewpager()
        initTabs()
        addFloatViewListener()
        binding.discoverText.setOnClickListener {
            MainDiscoverActivity.startActivity(activity)
        }
        // Ignored while canOperation is false, so a drag that ends on the close button does not
        // hide the floating view.
        binding.floatClose.setOnClickListener {
            //隐藏掉新人福利
            if (canOperation) {
                TCAgentUtil.onEvent(activity, "新人福利_关闭", "新人福利_关闭")
                binding.floatView.visibility = View.GONE
            }
        }
        binding.llSearch.setOnClickListener {
            // Opens the search screen with the fixed arguments 9 and "法搜详情页" and the currently
            // selected tab name.
            MainWisdomSearchActivity.startMainWisDomSerchActivity(context, 9, "法搜详情页", checkName!!)
        }
        // Does nothing until promotion info with show == true and a non-null activityLink has
        // arrived.
        binding.ivPromote.setOnClickListener {
            promoteInfoDto?.let { vo ->
                vo.activityLink?.let {
                    HtmlPromoteActivity.startActivity(requireActivity(), it)
                }
            }
        }
        //关闭banner
        binding.bannerClose.setOnClickListener {
            // Hides the carousel and its close button at once, then calls getBannerData on the
            // model with a second argument of true.
            binding.banner.visibility = View.GONE
            binding.bannerClose.visibility = View.GONE
            lawSearchModel.getBannerData("home", true)
        }
        // User info and limit days are requested only when MyApplication.isCameraGranted is true.
        // The banner and remaining-count requests are chained from the user-info observer, so
        // without this branch init issues neither.
        val cameraPermissionGranted = MyApplication.isCameraGranted
        if (cameraPermissionGranted) {
            lawSearchModel.getUserInfo()
            lawSearchModel.getLimitDays()
        }
        lawSearchModel.getCommonListTabs(1)
        lawSearchModel.getLawSearchCount()
        // This is the fragment's own getBannerData, which loads promotion info rather than the
        // carousel.
        getBannerData()
    }

    /**
     * Requests promotion info through functionModel; the result arrives in activityInfoData and
     * drives ivPromote, not the banner carousel.
     */
    fun getBannerData() {
        functionModel.getActivityInfo()
    }

    fun initObserver() {
        //动态数字
        lawSearchModel.lawCountData
            .observe(this, object : IStateObserver<LawSearchMainDto>(null) {
                // Stores the counts, draws the first card set right away, then starts the
                // alternating loop.
                override fun onDataChange(dto: LawSearchMainDto?) {
                    lawCountData = dto
                    setLawCount()
                    doDelayed() //调用3秒执行一次的定时器
                }

                override fun onError(e: Throwable?) {
                    LogUtil.e(e?.message)
                }

                override fun onFailed(dto: BaseDto<LawSearchMainDto>?) {
                    LogUtil.e(dto?.msg)
                }

                override fun onDissmiss() {
                }
            })
        // A non-empty list shows the carousel, with its close button shown only when showCloseView
        // is true. A null or empty list hides both.
        lawSearchModel.bannerData
            .observe(this, object : IStateObserver<List<BannerVO>?>(null) {
                override fun onDataChange(bannerVOs: List<BannerVO>?) {
                    if (!bannerVOs.isNullOrEmpty()) {
                        binding.banner.visibility = View.VISIBLE
                        if (showCloseView) {
                            binding.bannerClose.visibility = View.VISIBLE
                        } else {
                            binding.bannerClose.visibility = View.GONE
                        }
                        showBannerView(bannerVOs)
                    } else {
                        binding.banner.visibility = View.GONE
                        binding.bannerClose.visibility = View.GONE
                    }
                }
            })
        //检索次数接口
        lawSearchModel.limitTimeData.observe(
            this,
            object : IStateObserver<Int>(null) {
                // Overrides onChanged to get the raw BaseDto. It updates the count only when
                // isCameraGranted is true and the user is not VIP; otherwise the layout is hidden.
                override fun onChanged(t: BaseDto<Int>) {
                    val cameraPermissionGranted = MyApplication.isCameraGranted
                    if (cameraPermissionGranted && !isVipUser) {
                        limitTime = t.body!!
                        limitLoaded = true
                        // Stored on MyApplication so other screens can read the latest count.
                        MyApplication.retryCount = limitTime//缓存一下次数
                        if (limitTime == -1) {
                            binding.searchTimeLayout.visibility = View.GONE
                        } else {
                            // The label depends on MyApplication.isStorageGranted, which the
                            // user-info observer sets from isTvipExpire.
                            if (!MyApplication.isStorageGranted) {
                                binding.searchTimeTipView.text = "今日免费检索次数："
                            } else {
                                binding.searchTimeTipView.text = "免费检索次数："
                            }
                            // Values below 1 display as "0". For example, a body of -3 shows "0",
                            // while -1 already took the hide branch above.
                            if (limitTime < 1) {
                                binding.searchTimeView.text = "0"
                            } else {
                                binding.searchTimeView.text = limitTime.toString()
                            }
                            binding.searchTimeLayout.visibility = if ("观点" != checkName) View.VISIBLE else View.GONE
                        }
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                }
            })
        functionModel.activityInfoData.observe(
            this,
            object : IStateObserver<PromoteInfoDto>(null) {
                // A null dto leaves ivPromote unchanged. show == false hides it, and only show ==
                // true stores the dto and loads the image.
                override fun onDataChange(dto: PromoteInfoDto?) {
                    if (dto != null) {
                        if (dto.show == true) {
                            promoteInfoDto = dto
                            binding.ivPromote.visibility = View.VISIBLE
                            GlideUtils.displayImage(dto.banner, binding.ivPromote)
                        } else {
                            binding.ivPromote.visibility = View.GONE
                        }
                    }
                }
            }
        )
        lawSearchModel.userInfoData.observe(
            this,
            object : IStateObserver<MyInfoVO.BodyBean>(null) {
                // Whatever the outcome, success, error or failure, this ends by requesting the
                // banner and the new remaining count, so both always follow user info.
                override fun onDataChange(bodyBean: MyInfoVO.BodyBean?) {
                    if (bodyBean != null) {
                        showCloseView = bodyBean.isCloseBanner //是否关闭banner
                        val vipInfo = bodyBean.licenseInfo
                        if (vipInfo != null) {
                            // A trial license opens LimitDaysFragment; its callback opens
                            // ComboActivity and dismisses the dialog.
                            if (bodyBean.licenseInfo.isTrial) { //弹出会员开通弹窗
                                val newIntance = LimitDaysFragment.newInstance()
                                newIntance.setCallBack {
                                    ComboActivity.startActivity(activity!!)
                                    //关闭这个弹窗
                                    newIntance.dismiss()
                                }
                                newIntance.show(childFragmentManager, "LimitDaysFragment")
                            }
                            //判断会员有效期
                            isVipUser = (
                                !vipInfo.isVipExpire ||
                                    !vipInfo.isSvipExpire ||
                                    !vipInfo.isCvipExpire ||
                                    vipInfo.isPermanentLicense
                                )
                            // These application-wide flags are copied from the license, so their
                            // meaning here is whatever isTvipExpire and isVipUser hold.
                            MyApplication.isStorageGranted = vipInfo.isTvipExpire
                            MyApplication.isContactsGranted = isVipUser
                        }
                    }
                    lawSearchModel.getBannerData("home") //获取banner数据
                    lawSearchModel.getNewLimitTimes()
                }

                // Error and failure paths keep the default handling from the base observer, then
                // issue the same follow-up requests as a success.
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    lawSearchModel.getBannerData("home") //获取banner数据
                    lawSearchModel.getNewLimitTimes()
                }

                override fun onFailed(dto: BaseDto<MyInfoVO.BodyBean>?) {
                    super.onFailed(dto)
                    lawSearchModel.getBannerData("home") //获取banner数据
                    lawSearchModel.getNewLimitTimes()
                }
            },
        )
        lawSearchModel.limitDaysData.observe(
            this,
            object : IStateObserver<LimitDaysVO.BodyBean>(null) {
                // When isJudgmentPopup is set, shows a dialog with trialRemainDays and msg; its
                // callback opens ComboActivity and dismisses the dialog.
                override fun onDataChange(leaveBean: LimitDaysVO.BodyBean?) {
                    if (leaveBean != null) {
                        if (leaveBean.isJudgmentPopup) { //弹出会还剩多少天弹窗
                            val leaveDaysFragment = LimitLeaveDaysFragment.newInstance(leaveBean.trialRemainDays, leaveBean.msg)
                            leaveDaysFragment.setCallBack {
                                ComboActivity.startActivity(activity!!)
                                leaveDaysFragment.dismiss()
                            }
                            leaveDaysFragment.show(childFragmentManager, "LimitLeaveDaysFragment")
                        }
                    }
                }
            },
        )
        //顶部tab数据
        lawSearchModel.commonTabData.observe(
            this,
            object : IStateObserver<List<CommonTabsVO>?>(null) {
                // Each server tab becomes a CommonTabVO with the first one checked and the "new"
                // marker from isNew. The list is appended to tabsData and then pushed into the
                // adapter as a whole.
                override fun onDataChange(tabsVOs: List<CommonTabsVO>?) {
                    if (!tabsVOs.isNullOrEmpty()) {
                        for ((index, vo) in tabsVOs.withIndex()) {
                            val tabVO = CommonTabVO()
                            tabVO.name = vo!!.name
                            tabVO.isCheck = index == 0
                            tabVO.isShow = vo.isNew
                            tabsData.add(tabVO)
                        }
                        tabAdapter.setData(tabsData)
                        tabAdapter.notifyDataSetChanged()
                    }
                }
            },
        )
    }

    /**
     * 循环
     */
    fun doDelayed() =
        lifecycleScope.launch {
            // Runs in lifecycleScope, so the loop is cancelled when the fragment is destroyed.
            // Int.MAX_VALUE ticks of 3 s last about 204 years, so in practice it runs until then.
            repeat(Int.MAX_VALUE) {
                delay(3000L)
                setCount()
            }
        }

    /**
     * Draws one set, then flips the flag. After data arrives, setLawCount has already run and
     * isShowLaw is false, so the cards go law set, judge set after 3 s, law set after 6 s, and so
     * on.
     */
    fun setCount() {
        if (isShowLaw) {
            setLawCount()
        } else {
            setJudgeCount()
        }
        isShowLaw = !isShowLaw
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun addFloatViewListener() {
        // Dragging and tapping share one listener. It consumes DOWN, MOVE, UP and CANCEL and
        // returns false for everything else.
        binding.floatImg.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    canOperation = false //事件开始 不能滑动
                    // Measured on each touch so the bottom clamp follows the current layout
                    // height.
                    fragmentHeight = binding.homeLayout.height.toFloat()
                    // Example: view x = 100 and finger rawX = 150 give initialX = -50; when the
                    // finger moves to rawX = 200, the view goes to x = 150.
                    initialX = binding.floatView.x - event.rawX
                    initialY = binding.floatView.y - event.rawY
                    // 记录开始触摸时的位置
                    currentX = binding.floatView.x
                    currentY = binding.floatView.y
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_MOVE -> {
                    //  计算移动的距离
                    binding.floatView.x = initialX + event.rawX
                    binding.floatView.y = initialY + event.rawY
                    binding.floatView.animate()
                        .x(initialX + event.rawX)
                        .y(initialY + event.rawY)
                        .setDuration(0)
                        .start()
                    return@setOnTouchListener true
                }

                MotionEvent.ACTION_UP -> {
                    // Moving more than 3 px along either axis counts as a drag. Anything less is
                    // treated as a tap and opens the mini program.
                    if (Math.abs(binding.floatView.x - currentX) > 3 || Math.abs(binding.floatView.y - currentY) > 3) { //滑动事件
                        //滑动事件 停靠两边
                        //view中点位置如果大于父布局中点，则靠右桌面放置
                        var x = if (binding.floatView.x + binding.floatView.width / 2 < (
                                fragmentWidth / 2
                                )
                        ) {
                            minWith
                        } else {
                            fragmentWidth - binding.floatView.width - minWith
                        }
                        binding.floatView.x = x
                        // Clamped so the top edge stays at or below the status bar and the bottom
                        // edge at or above the bottom of the layout.
                        var y = binding.floatView.y.coerceIn(
                            statusBarHeight,
                            fragmentHeight - binding.floatView.height,
                        )
                        binding.floatView.y = y
                        binding.floatView.animate().x(binding.floatView.x).y(binding.floatView.y).setDuration(100).start()
                    } else {
                        //点击事件 跳转微信小程序
                        if (WxShareUtils.isWxAppInstalled(activity)) {
                            val appServerUrl = mainActivity!!.appServerUrl
                            if (!TextUtils.isEmpty(appServerUrl)) {
                                TCAgentUtil.onEvent(activity, "新人福利_点击跳转", "新人福利_点击跳转")
                                WxShareUtils.wakeUpMinWX(activity, appServerUrl)
                            }
                        }
                    }
                    // Resetting here lets the close button work again and clears the drag origin
                    // for the next gesture.
                    canOperation = true
                    currentX = 0f
                    currentY = 0f
                    return@setOnTouchListener true
                }

                // A cancelled gesture snaps like a drag but never counts as a tap.
                MotionEvent.ACTION_CANCEL -> {
                    if (Math.abs(binding.floatView.x - currentX) > 3 || Math.abs(binding.floatView.y - currentY) > 3) { //滑动事件
                        //滑动事件 停靠两边
                        //view中点位置如果大于父布局中点，则靠右桌面放置
                        val x = if (binding.floatView.x + binding.floatView.width / 2 < (
                                fragmentWidth / 2
                                )
                        ) {
                            minWith
                        } else {
                            fragmentWidth - binding.floatView.width - minWith
                        }
                        binding.floatView.x = x
                        val y = binding.floatView.y.coerceIn(
                            statusBarHeight,
                            fragmentHeight - binding.floatView.height,
                        )
                        binding.floatView.y = y
                        binding.floatView.animate().x(binding.floatView.x).y(binding.floatView.y).setDuration(100).start()
                    }
                    canOperation = true
                    currentX = 0f
                    currentY = 0f
                    return@setOnTouchListener true
                }

                else -> {}
            }
            // Any other action is left unconsumed.
            return@setOnTouchListener false
        }
    }

    /**
     * Replaces the adapter each time data arrives. addBannerLifecycleObserver ties the carousel's
     * auto-play to this fragment's lifecycle.
     */
    private fun showBannerView(bannerVOs: List<BannerVO>) {
        binding.banner.setAdapter(MyBannerAdapter(bannerVOs)).setBannerRound(10f)
            .addBannerLifecycleObserver(this).setIndicator(CircleIndicator(activity))
        // Clicks do nothing unless the user is logged in and linkUrl is non-empty. In-app links
        // are checked first: a token placeholder, then an "&" page name, then a plain web page. A
        // WeChat link comes next, and anything else opens WebviewActivity.
        binding.banner.setOnBannerListener(OnBannerListener<BannerVO> { banner, _ ->
            if (LoginCheckUtil.userIsLogin(context) && !TextUtils.isEmpty(banner.linkUrl)) {
                if (banner.isOpenInApp) {
                    if (banner.linkUrl.contains("{token}")) {
                        //链接中的{token}替换为当前登录token
                        val token = "token=" + LoginUtils.getToken()
                        val url = banner.linkUrl.replace("{token}", token)
                        val intent = Intent(activity, FullWebViewActivity::class.java)
                        intent.putExtra(HeadlineConstants.httpTitle, banner.title)
                        intent.putExtra(HeadlineConstants.httpUrl, url)
                        startActivity(intent)
                    } else if (banner.linkUrl.contains("&")) {
                        //"&"后面是要打开的页面名称
                        val page = banner.linkUrl.split("&")[1]
                        if (!TextUtils.isEmpty(page.trim())) {
                            jumpToActivity(page)
                        }
                    } else {
                        val intent = Intent(activity, WebviewActivity::class.java)
                        intent.putExtra(HeadlineConstants.httpUrl, banner.linkUrl)
                        if (!TextUtils.isEmpty(banner.title)) {
                            intent.putExtra(HeadlineConstants.httpTitle, banner.title)
                        } else {
                            // A missing title is sent as an empty string so the extra is always
                            // present.
                            intent.putExtra(HeadlineConstants.httpTitle, "")
                        }
                        startActivity(intent)
                    }
                } else if (banner.isOpenInWechat) {
                    if (WxShareUtils.isWxAppInstalled(activity)) {
                        // The banner URL is appended unencoded after "url=" in the mini program
                        // path.
                        val path = "pages/base/webview/index?url=" + banner.linkUrl
                        WxShareUtils.wakeUpMinWX(activity, path)
                    }
                } else {
                    val intent = Intent(activity, WebviewActivity::class.java)
                    intent.putExtra(HeadlineConstants.httpUrl, banner.linkUrl)
                    if (!TextUtils.isEmpty(banner.title)) {
                        intent.putExtra(HeadlineConstants.httpTitle, banner.title)
                    } else {
                        intent.putExtra(HeadlineConstants.httpTitle, "")
                    }
                    startActivity(intent)
                }
            }
        })
    }

    /**
     * Two page names both lead to ComboActivity; names not listed here are ignored.
     */
    private fun jumpToActivity(page: String) {
        when (page) {
            "小理AI界面" -> mainActivity.jumpToAiActivity()
            "购买页面" -> activity?.let { ComboActivity.startActivity(it) }
            "购买界面" -> activity?.let { ComboActivity.startActivity(it) }
        }
    }

    /**
     *最新案例、法规、观点
     */
    fun setLawCount() {
        // Needs at least three entries and matches titles exactly. It writes the "案例", "法规" and
        // "观点" entries into the case, law and point card slots; entries with other titles leave
        // their slots unchanged.
        if (lawCountData != null) {
            val queryCountVOs = lawCountData!!.queryCount
            if (queryCountVOs != null && queryCountVOs.size >= 3) {
                for (queryCountVO in queryCountVOs) {
                    if (queryCountVO.title.equals("案例")) {
                        binding.tvTipCase.text = queryCountVO.title
                        binding.tvCaseNum.text = queryCountVO.total.toString()
                        // The "+N" badge for today's new items is hidden when todayTotal is 0 and
                        // shown for any other value, negatives included.
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvCaseNewNum.visibility = View.GONE
                        } else {
                            binding.tvCaseNewNum.visibility = View.VISIBLE
                        }
                        binding.tvCaseNewNum.text = "+" + queryCountVO.todayTotal
                    } else if (queryCountVO.title.equals("法规")) {
                        binding.tvTipLaw.text = queryCountVO.title
                        binding.tvLawNum.text = queryCountVO.total.toString()
                        binding.tvLawNewNum.text = "+" + queryCountVO.todayTotal
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvLawNewNum.visibility = View.GONE
                        } else {
                            binding.tvLawNewNum.visibility = View.VISIBLE
                        }
                    } else if (queryCountVO.title.equals("观点")) {
                        binding.tvTipPoint.text = queryCountVO.title
                        binding.tvPointNum.text = queryCountVO.total.toString()
                        binding.tvPointNewNum.text = "+" + queryCountVO.todayTotal
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvPointNewNum.visibility = View.GONE
                        } else {
                            binding.tvPointNewNum.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * 最新法官、律师、律所数据
     */
    fun setJudgeCount() {
        // Same three card slots as setLawCount, filled from the "法官", "律师" and "律所" entries. This
        // is how the loop swaps what each card shows.
        if (lawCountData != null) {
            val queryCountVOs = lawCountData!!.queryCount
            if (queryCountVOs != null && queryCountVOs.size >= 3) {
                for (queryCountVO in queryCountVOs) {
                    if (queryCountVO.title.equals("法官")) {
                        binding.tvTipCase.text = queryCountVO.title
                        binding.tvCaseNum.text = queryCountVO.total.toString()
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvCaseNewNum.visibility = View.GONE
                        } else {
                            binding.tvCaseNewNum.visibility = View.VISIBLE
                        }
                        binding.tvCaseNewNum.text = "+" + queryCountVO.todayTotal
                    } else if (queryCountVO.title.equals("律师")) {
                        binding.tvTipLaw.text = queryCountVO.title
                        binding.tvLawNum.text = queryCountVO.total.toString()
                        binding.tvLawNewNum.text = "+" + queryCountVO.todayTotal
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvLawNewNum.visibility = View.GONE
                        } else {
                            binding.tvLawNewNum.visibility = View.VISIBLE
                        }
                    } else if (queryCountVO.title.equals("律所")) {
                        binding.tvTipPoint.text = queryCountVO.title
                        binding.tvPointNum.text = queryCountVO.total.toString()
                        binding.tvPointNewNum.text = "+" + queryCountVO.todayTotal
                        if (queryCountVO.todayTotal == 0) {
                            binding.tvPointNewNum.visibility = View.GONE
                        } else {
                            binding.tvPointNewNum.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Fixed three-page adapter. Each createFragment call builds a new page and stores it in the
     * matching field. Position 0 gets the express page, positions 1 and 2 get LawLatestFragment
     * with arguments 2 and 3, and the else branch returns the current lawFragment.
     */
    fun initViewpager() {
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        NewLawExpressFragment.newInstance("", "").also { lawFragment = it }
                    }
                    1 -> {
                        LawLatestFragment.newInstance(2, "").also { caseFragment = it }
                    }
                    2 -> {
                        LawLatestFragment.newInstance(3, "").also { pointFragment = it }
                    }
                    else -> {//默认第一个
                        lawFragment
                    }
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        // attach() links the tab strip to the pager and sets the three fixed titles by position.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = "新法速递"
                1 -> tab.text = "最新案例"
                2 -> tab.text = "最新观点"
                else -> tab.text = ""
            }
        }
            .attach()
    }

    /**
     * The adapter starts with a copy of the still-empty tabsData and later receives the filled
     * list through setData in the tab observer.
     */
    private fun initTabs() {
        val fragment = this
        tabAdapter = CommonTabAdapter(
            activity,
            tabsData.toMutableList(),
        ) { pos: Int ->
            if ("专业库".equals(tabsData[pos].name)) {
                checkName = tabsData[pos].name!!
                MainProfessionActivity.startActivity(activity)
            } else {
                // Tapping the already-selected tab does nothing. Otherwise the hint, checkName and
                // check marks all move to the tapped tab.
                if (checkName != tabsData[pos].name) {
                    setTextHint(tabsData[pos].name!!)
                    checkName = tabsData[pos].name!!
                    for (vo in tabsData) {
                        vo.isCheck = false
                    }
                    tabsData[pos].isCheck = true
                    tabAdapter.notifyDataSetChanged()
                    val cameraPermissionGranted = MyApplication.isCameraGranted
                    // Same conditions the count observer applies, plus limitLoaded, so switching
                    // tabs never shows the layout before a count has arrived or when the count is
                    // -1.
                    if (cameraPermissionGranted && "观点" != checkName && !fragment.isVipUser && limitLoaded && limitTime != -1) {
                        binding.searchTimeLayout.visibility = View.VISIBLE
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                }
            }
        }
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        binding.rvTabs.layoutManager = linearLayoutManager
        binding.rvTabs.adapter = tabAdapter
    }

    /**
     * Sets the search hint for known tab names; any other name leaves the current hint in place.
     */
    private fun setTextHint(name: String) {
        when (name) {
            "行政处罚" -> binding.searchTextHint.text = "请输入行政处罚关键词"
            "律师" -> binding.searchTextHint.text = "请输入律师名称"
            "律所" -> binding.searchTextHint.text = "请输入律所名称"
            "法官" -> binding.searchTextHint.text = "请输入法官名称"
            "法规" -> binding.searchTextHint.text = "输入法条、法律观点、法律问题描述进行检索"
            "案例" -> binding.searchTextHint.text = "输入争议焦点、法律问题、案情描述..."
            "检察文书" -> binding.searchTextHint.text = "请输入检察文书关键词"
            "观点" -> binding.searchTextHint.text = "请输入观点关键词"
            else -> {}
        }
    }

    /**
     * Public toggles for the floating view, for callers outside this fragment.
     */
    fun hiddenFloatView() {
        binding.floatView.visibility = View.GONE
    }

    fun showFloatView() {
        binding.floatView.visibility = View.VISIBLE
    }

    /**
     * Only hides the count layout; it is shown again by the next count update or tab switch.
     */
    fun hiddenTimeView() {
        if (binding.searchTimeLayout.visibility == View.VISIBLE) {
            binding.searchTimeLayout.visibility = View.GONE
        }
    }

    /**
     * Otto subscriber. After login, promotion info is fetched again so ivPromote can reappear.
     */
    @com.squareup.otto.Subscribe
    fun onLoginEvent(event: LoginEvent?) {
        getBannerData()
    }

    @com.squareup.otto.Subscribe
    fun onLoginOutEvent(event: OnLoginOutEvent?) {
        binding.ivPromote.visibility = View.GONE
    }

    /**
     * 更新检索次数
     */
    @com.squareup.otto.Subscribe
    fun updateLimitTimes(vo: ListPageTimeVO?) {
        // VIP users are skipped, matching the count observer, which ignores counts for them
        // anyway.
        if (!isVipUser) {
            lawSearchModel.getNewLimitTimes()
        }
    }

    /**
     * Unregisters from both buses registered in onCreate; a fragment left registered would keep
     * receiving events after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance()
            .unregister(this)
        EventBus.getDefault()
            .unregister(this)
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        @JvmStatic
        fun newInstance(param1: String, param2: String): SearchOtherFragment {
            val fragment = SearchOtherFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.arguments = args
            return fragment
        }
    }
}

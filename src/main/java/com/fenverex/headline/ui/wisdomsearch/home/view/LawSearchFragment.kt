/*
 * Builds the legal-search home screen. It shows a search bar whose hint follows the selected
 * category tab, a banner, a promotion image, a free-search counter, rotating count figures and a
 * three-page pager. init creates the view models, registers observers, builds the pager and tabs,
 * then fires requests. Responses arrive through LiveData observers that fill shared fields
 * (isVipUser, limitTime, limitLoaded, checkName, tabsData), and the tab click handler and counter
 * observer read those fields. The user-info response chains the banner and limit-times requests.
 * Purchase, login, logout and page-time events arrive over EventBus and Otto, registered in
 * onCreate and removed in onDestroy.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.LawSearchBinding
import app.stats.HeadlineConstants
import com.fenverex.dls.ui.model.view.LawLatestFragment
import com.fenverex.headline.MyApplication
import base.BaseBindingFragment
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.LoginEvent
import com.fenverex.headline.event.bean.OnLoginOutEvent
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.view.ComboActivity
import com.fenverex.headline.ui.htmlshow.FullWebViewActivity
import com.fenverex.headline.ui.htmlshow.HtmlPromoteActivity
import com.fenverex.headline.ui.main.MainActivity
import com.fenverex.headline.ui.my.model.FunctionModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.home.adapter.CommonTabAdapter
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.GlideUtils
import log.LogUtil
import com.fenverex.headline.util.LoginCheckUtil
import com.fenverex.headline.util.LoginUtils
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
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * 法搜首页
 */
class LawSearchFragment : BaseBindingFragment<LawSearchBinding>() {

    /**
     * Filled from arguments in onCreate, under the same literal keys newInstance writes.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * The pager's createFragment reassigns these each time it builds a page, so each field holds
     * the latest instance built for its position.
     */
    lateinit var lawFragment:Fragment
    lateinit var caseFragment:Fragment
    lateinit var pointFragment:Fragment
    /**
     * Flips on every setCount tick and chooses which count set is shown next: true shows the
     * 案例/法规/观点 set, false shows the 法官/律师/律所 set.
     */
    private var isShowLaw = false //是否显示法条数量
    private var lawCountData: LawSearchMainDto? = null
    /**
     * A value of -1 hides the counter, and values below 1 display as 0. For example, -3 shows "0"
     * while -1 hides the whole layout.
     */
    private var limitTime = 0 //剩余检索次数
    /**
     * Set only when a limit-times response arrives for a non-VIP user; until then the tab click
     * handler keeps the counter hidden.
     */
    private var limitLoaded = false
    /**
     * Derived in the user-info observer. It is true when any of the three VIP flags is unexpired
     * or the license is permanent. It also gates limit-times handling and updateLimitTimes.
     */
    private var isVipUser = false
    /**
     * Replaced only when a promotion response has show == true; the promote image click reads its
     * activityLink.
     */
    private var promoteInfoDto: PromoteInfoDto? = null
    private lateinit var functionModel: FunctionModel
    /**
     * Copied from user info isCloseBanner, and read when a non-empty banner arrives to decide
     * whether the close button shows.
     */
    private var showCloseView = false
    /**
     * Set in onAttach by casting the host context, so attaching to any host other than
     * MainActivity throws ClassCastException.
     */
    private lateinit var mainActivity: MainActivity

    /**
     * Name of the selected tab. It starts as 法规 before any tab is picked, and is passed to the
     * search screen and checked for 观点 when deciding counter visibility.
     */
    private var checkName = "法规"
    /**
     * Filled only by the commonTabData observer, which appends a converted entry per server tab
     * and marks index 0 checked.
     */
    private var tabsData:MutableList<CommonTabVO> = mutableListOf()
    private lateinit var tabAdapter:CommonTabAdapter

    private lateinit var lawSearchModel: LawSearchModel

    companion object {
        /**
         * Stores both values in the arguments bundle under the keys onCreate reads back.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): LawSearchFragment =
            LawSearchFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }

    /**
     * Builds the horizontal tab list. The adapter starts with a copy of tabsData, which is still
     * empty here because tabs load later and reach the adapter through setData.
     */
    private fun initTabs() {
        tabAdapter = CommonTabAdapter(activity, ArrayList(tabsData)) { position ->
            if (checkName != tabsData[position].name) {
                setTextHint(tabsData[position].name)
                checkName = tabsData[position].name
                // Every flag is cleared before one is set, so exactly one tab ends up checked.
                tabsData.forEach{
                    it.isCheck = false
                }
                tabsData[position].isCheck = true
                tabAdapter.notifyDataSetChanged()
                // The counter shows only if MyApplication.isCameraGranted is true, the tab is not
                // 观点, and the user is non-VIP with a loaded limit other than -1. For example, with
                // a non-VIP user, limitTime 5 and the 案例 tab, the counter becomes visible; the 观点
                // tab hides it.
                if (MyApplication.isCameraGranted) {
                    if (!"观点".equals(checkName)) {
                        if (isVipUser || !limitLoaded || limitTime == -1) {
                            binding.searchTimeLayout.visibility = View.GONE
                        } else {
                            binding.searchTimeLayout.visibility = View.VISIBLE
                        }
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                } else {
                    binding.searchTimeLayout.visibility = View.GONE
                }
            }
        }
        val layoutManager=LinearLayoutManager(activity)
        layoutManager.orientation=LinearLayoutManager.HORIZONTAL
        binding.rvTabs.layoutManager=layoutManager
        binding.rvTabs.adapter=tabAdapter
    }

    /**
     * Maps a page name taken from a banner link to a screen: either purchase name opens
     * ComboActivity and the AI name calls into the host activity. Any other name does nothing.
     */
    private fun jumpToActivity(link:String) {
        when(link) {
            "购买页面", "购买界面" -> {
                activity?.let { ComboActivity.startActivity(it) }
            }
            "小理AI界面" -> {
                mainActivity.jumpToAiActivity()
            }
        }
    }

    /**
     * Sets the search hint for a tab name; a name not listed leaves the previous hint in place.
     */
    private fun setTextHint(name:String) {
        when(name){
            "法规" ->{
                binding.searchTextHint.text="输入法条、法律观点、法律问题描述进行检索"
            }
            "观点" ->{
                binding.searchTextHint.text="请输入观点关键词"
            }
            "行政处罚" ->{
                binding.searchTextHint.text="请输入行政处罚关键词"
            }
            "案例" ->{
                binding.searchTextHint.text="输入争议焦点、法律问题、案情描述..."
            }
            "检察文书" ->{
                binding.searchTextHint.text="请输入检察文书关键词"
            }
            "法官" ->{
                binding.searchTextHint.text="请输入法官名称"
            }
            "律所" ->{
                binding.searchTextHint.text="请输入律所名称"
            }
            "律师" ->{
                binding.searchTextHint.text="请输入律师名称"
            }
        }
    }

    /**
     * 初始化Banner控件
     */
    private fun showBannerView(data:List<BannerVO>) {
        // Rounded banner with a circle indicator; the lifecycle observer ties banner playback to
        // this fragment.
        binding.banner.setAdapter(MyBannerAdapter(data))
            .setBannerRound(10f)
            .addBannerLifecycleObserver(this)//添加生命周期观察者
            .setIndicator(CircleIndicator(activity))

        // A click acts only when the user is logged in and the item's link is non-empty; otherwise
        // nothing happens.
        binding.banner.setOnBannerListener(OnBannerListener<BannerVO> { data, position ->
            if (LoginCheckUtil.userIsLogin(context)) { //已登录
                if (!TextUtils.isEmpty(data.linkUrl)) {
                    //是否是客户端内部跳转
                    if (data.isOpenInApp) {
                        // In-app links holding {token} get "token=<current token>" substituted and
                        // open in FullWebViewActivity. For example, "a.html?{token}" becomes
                        // "a.html?token=T".
                        if (data.linkUrl.contains("{token}")) {
                            val token = "token=" + LoginUtils.getToken()
                            val url = data.linkUrl.replace("{token}", token)
                            val intent = Intent(activity, FullWebViewActivity::class.java)
                            intent.putExtra(HeadlineConstants.httpTitle,data.title)
                            intent.putExtra(HeadlineConstants.httpUrl, url)
                            startActivity(intent)
                        } else {
                            // For links containing &, the text between the first and second & is
                            // treated as a page name for jumpToActivity and the URL itself is not
                            // opened. For example, "x&购买页面" opens the purchase screen.
                            if (data.linkUrl.contains("&")) {
                                val sp = data.linkUrl.split("&")[1]
                                if (!TextUtils.isEmpty(sp.trim())) {
                                    jumpToActivity(sp)
                                }
                            } else {
                                // Remaining in-app links open in WebviewActivity, with an empty
                                // title passed when the item has none.
                                val intent = Intent(activity, WebviewActivity::class.java)
                                intent.putExtra(HeadlineConstants.httpUrl, data.linkUrl)
                                if (!TextUtils.isEmpty(data.title)) {
                                    intent.putExtra(HeadlineConstants.httpTitle, data.title)
                                } else {
                                    intent.putExtra(HeadlineConstants.httpTitle,"")
                                }
                                startActivity(intent)
                            }
                        }
                    } else if (data.isOpenInWechat) { //微信小程序跳转
                        // The link is wrapped as the url query of a WeChat mini-program page path;
                        // nothing happens if WeChat is not installed.
                        if (WxShareUtils.isWxAppInstalled(activity)) {
                            val path = "pages/base/webview/index?url=" + data.linkUrl
                            WxShareUtils.wakeUpMinWX(activity, path)
                        }
                    } else {
                        // Any link that is neither in-app nor WeChat also opens in
                        // WebviewActivity, with the same empty-title fallback.
                        val intent = Intent(activity, WebviewActivity::class.java)
                        intent.putExtra(HeadlineConstants.httpUrl, data.linkUrl)
                        if (!TextUtils.isEmpty(data.title)) {
                            intent.putExtra(HeadlineConstants.httpTitle, data.title)
                        } else {
                            intent.putExtra(HeadlineConstants.httpTitle,"")
                        }
                        startActivity(intent)
                    }
                }
            }
        })
    }

    /**
     * Calls setCount every 3 s until lifecycleScope is cancelled when the fragment is destroyed.
     * Each lawCountData emission starts another such loop.
     */
    fun doDelayed() = lifecycleScope.launch {
        repeat(Int.MAX_VALUE) {
            delay(3000L)
            setCount()
        }
    }

    /**
     * 请求Banner图片信息
     */
    fun getBannerData() {
        // Despite its name, this requests activity info, whose observer drives the promotion
        // image; banner data comes from lawSearchModel instead.
        functionModel.getActivityInfo()
    }

    /**
     * Both view models are created before initObserver subscribes to them, and all requests below
     * are sent after the observers exist.
     */
    override fun init() {
        lawSearchModel = ViewModelProvider(this)[LawSearchModel::class.java]
        functionModel = ViewModelProvider(this)[FunctionModel::class.java]
        initObserver()
        binding.scrollView.isFillViewport = true
        // These start as initial instances; createFragment replaces them with each new page for positions 0 to 2.
        lawFragment=NewLawExpressFragment.newInstance("","")//加载法规
        caseFragment= LawLatestFragment.newInstance(2,"")
        pointFragment= LawLatestFragment.newInstance(3,"")
        initViewpager()
        initTabs()
        // Opens the search screen with the fixed code 9 and the currently selected tab name.
        binding.llSearch.setOnClickListener {
            MainWisdomSearchActivity.startMainWisDomSerchActivity(context,9,"法搜详情页",checkName)
        }
        binding.ivPromote.setOnClickListener {
            promoteInfoDto?.activityLink?.let { link ->
                HtmlPromoteActivity.startActivity(requireActivity(),
                    link
                )
            }
        }
        // Hides the banner and its close button locally, then calls getBannerData with the extra
        // true flag.
        binding.bannerClose.setOnClickListener { //关闭banner
            binding.banner.visibility=View.GONE
            binding.bannerClose.visibility=View.GONE
            lawSearchModel.getBannerData("home",true)
        }
        // User info and limit days are requested only when MyApplication.isCameraGranted is true.
        // Because the user-info observer chains the banner and limit-times requests, init sends
        // neither of those otherwise.
        if (MyApplication.isCameraGranted) {
            //获取用户信息
            lawSearchModel.getUserInfo()
            //获取limitDays数据
            lawSearchModel.getLimitDays()
        }
        //显示tab列表
        lawSearchModel.getCommonListTabs(2)
        // The response stores the counts, shows the 案例/法规/观点 set and starts the 3 s rotation.
        lawSearchModel.getLawSearchCount()
        //请求Banner图片信息
        getBannerData()
    }

    fun initObserver() {
        // Each count response replaces lawCountData, shows the first set and starts doDelayed.
        // With isShowLaw false, the first tick shows 法官/律师/律所 and the next tick returns to
        // 案例/法规/观点.
        lawSearchModel.lawCountData.observe(this, object : IStateObserver<LawSearchMainDto>(null){
            override fun onDataChange(data: LawSearchMainDto?) {
                lawCountData = data
                setLawCount()
                doDelayed()
            }

            override fun onDissmiss() {
            }

            override fun onError(e: Throwable?) {
                LogUtil.error(e?.message)
            }

            override fun onFailed(data: BaseDto<LawSearchMainDto>?) {
                LogUtil.error(data?.msg)
            }
        })

        // data.let runs even for null; the inner check hides both the banner and its close button
        // for null or empty lists.
        lawSearchModel.bannerData.observe(this, object : IStateObserver<List<BannerVO>>(null){
            override fun onDataChange(data: List<BannerVO>?) {
                data.let {
                    if (data!=null&&data.isNotEmpty()) {
                        binding.banner.visibility = View.VISIBLE
                        if (showCloseView) {
                            binding.bannerClose.visibility = View.VISIBLE
                        } else {
                            binding.bannerClose.visibility = View.GONE
                        }

                        showBannerView(data)
                    } else {
                        binding.banner.visibility = View.GONE
                        binding.bannerClose.visibility = View.GONE
                    }
                }
            }
        })
        // Overrides onChanged and handles the raw result itself, reading body as the remaining
        // free-search count.
        lawSearchModel.limitTimeData.observe(this, object : IStateObserver<Int>(null){
            override fun onChanged(result: BaseDto<Int>) {
                if (MyApplication.isCameraGranted) {
                    if (!isVipUser) {
                        // Only non-VIP users take this branch, so limitLoaded stays false for VIP
                        // users and the tab handler keeps the counter hidden for them.
                        limitTime = result.body as Int
                        limitLoaded = true
                        // The count is also mirrored into MyApplication.retryCount.
                        MyApplication.retryCount = limitTime
                        if (limitTime == -1) {
                            binding.searchTimeLayout.visibility = View.GONE
                        } else {
                            // The label wording depends on MyApplication.isStorageGranted, which
                            // the user-info observer sets from isTvipExpire.
                            if (MyApplication.isStorageGranted) {
                                binding.searchTimeTipView.text = "免费检索次数："
                            } else {
                                binding.searchTimeTipView.text = "今日免费检索次数："
                            }

                            if (limitTime < 1) {
                                binding.searchTimeView.text = "0"
                            } else {
                                binding.searchTimeView.text = limitTime.toString()
                            }

                            // Even with a valid count, the counter stays hidden while the 观点 tab
                            // is selected, matching the tab click handler.
                            binding.searchTimeLayout.visibility = if ("观点" != checkName) View.VISIBLE else View.GONE
                        }
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                } else {
                    binding.searchTimeLayout.visibility = View.GONE
                }
            }
        })
        //获取推广信息
        functionModel.activityInfoData.observe(this, object : IStateObserver<PromoteInfoDto>(null){
            // A null response changes nothing; a response with show != true hides the image but
            // leaves any earlier promoteInfoDto in place.
            override fun onDataChange(data: PromoteInfoDto?) {
                data?.let {
                    if (it.show == true) {
                        promoteInfoDto = it
                        binding.ivPromote.visibility = View.VISIBLE
                        GlideUtils.displayImage(it.banner, binding.ivPromote)
                    } else {
                        binding.ivPromote.visibility = View.GONE
                    }
                }
            }
        })
        lawSearchModel.userInfoData.observe(this, object : IStateObserver<MyInfoVO.BodyBean>(null){
            // On success, failure and error alike, the banner and new limit-times requests follow,
            // so both load even when user info fails.
            override fun onDataChange(body: MyInfoVO.BodyBean?) {
                body?.let {
                    showCloseView = it.isCloseBanner
                    if (body.licenseInfo != null) {
                        // Trial users get a popup whose button opens the purchase screen and
                        // closes the popup.
                        if (body.licenseInfo.isTrial) { //试用用户弹窗
                            val limitFragment = LimitDaysFragment.newInstance()
                            limitFragment.setCallBack {
                                ComboActivity.startActivity(activity!!)
                                limitFragment.dismiss()
                            }

                            limitFragment.show(childFragmentManager,"LimitDaysFragment")
                        }

                        // For example, if VIP and SVIP are expired but CVIP is not, the user
                        // counts as VIP. This must be set before getNewLimitTimes below, because
                        // the limit-times observer reads it.
                        isVipUser = !body.licenseInfo.isVipExpire || !body.licenseInfo.isSvipExpire ||
                                !body.licenseInfo.isCvipExpire || body.licenseInfo.isPermanentLicense

                        // isStorageGranted then selects the counter label in the limit-times
                        // observer, and isContactsGranted mirrors isVipUser.
                        MyApplication.isStorageGranted = body.licenseInfo.isTvipExpire
                        MyApplication.isContactsGranted = isVipUser
                    }
                }
                // The banner request is sent here rather than in init, so showCloseView has
                // already been set from user info when the banner arrives.
                lawSearchModel.getBannerData("home") //请求banner
                lawSearchModel.getNewLimitTimes() //获取新版limitTimes
            }

            override fun onFailed(data: BaseDto<MyInfoVO.BodyBean>?) {
                super.onFailed(data)
                lawSearchModel.getBannerData("home") //请求banner
                lawSearchModel.getNewLimitTimes() //获取新版limitTimes
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                lawSearchModel.getBannerData("home") //请求banner
                lawSearchModel.getNewLimitTimes() //获取新版limitTimes
            }
        })
        lawSearchModel.limitDaysData.observe(this, object : IStateObserver<LimitDaysVO.BodyBean>(null){
            // Shown only when isJudgmentPopup is true; it passes the remaining trial days and
            // message, and its button opens the purchase screen and dismisses it.
            override fun onDataChange(body: LimitDaysVO.BodyBean?) {
                body?.let {
                    if (body.isJudgmentPopup) { //展示剩余试用天数弹窗
                        val limitFragment = LimitLeaveDaysFragment.newInstance(body.trialRemainDays,body.msg)
                        limitFragment.setCallBack(fun() {
                            ComboActivity.startActivity(activity!!)
                            limitFragment.dismiss()
                        })

                        limitFragment.show(childFragmentManager, "LimitLeaveDaysFragment")
                    }
                }
            }
        })

        lawSearchModel.commonTabData.observe(this, object : IStateObserver<List<CommonTabsVO>>(null){
            // Null or empty lists leave the tabs unchanged. Otherwise each server tab becomes a
            // CommonTabVO, only index 0 is checked, and isNew maps to isShow; the entries are
            // appended to tabsData.
            override fun onDataChange(data: List<CommonTabsVO>?) {
                if (data!=null && data.isNotEmpty()) {
                    data.forEachIndexed { index, value ->
                        val commonTab = CommonTabVO()
                        commonTab.name = value.name
                        commonTab.isCheck = (index == 0)
                        commonTab.isShow = value.isNew
                        tabsData.add(commonTab)
                    }

                    tabAdapter.setData(tabsData)
                    tabAdapter.notifyDataSetChanged()
                }
            }
        })
    }

    /**
     * Public. It acts only while the fragment has a view, so binding is not touched outside the
     * view's lifetime.
     */
    fun hiddenTimeView() {
        if (view != null && binding.searchTimeLayout.visibility == View.VISIBLE) {
            binding.searchTimeLayout.visibility = View.GONE
        }
    }

    /**
     * Three fixed pages. createFragment builds a new instance on each call and records it in the
     * matching field; with a count of 3, positions beyond 2 do not occur.
     */
    fun initViewpager() {
        val adapter=object : FragmentStateAdapter(this){

            override fun createFragment(position: Int): Fragment {
                return when(position){
                    0-> NewLawExpressFragment.newInstance("","").also { lawFragment = it }
                    1-> LawLatestFragment.newInstance(2,"").also { caseFragment = it }
                    2-> LawLatestFragment.newInstance(3,"").also { pointFragment = it }
                    else->lawFragment
                }
            }
            override fun getItemCount(): Int=3
        }
        binding.viewPager.adapter=adapter
        // Tab titles are fixed per pager position, and attach() links the tab strip to the pager.
        TabLayoutMediator(binding.tabLayout,binding.viewPager,
            TabLayoutMediator.TabConfigurationStrategy{ tab: TabLayout.Tab, position: Int ->
                when (position) {
                    0->{
                        tab.text="新法速递"
                    }
                    1->{
                        tab.text="最新案例"
                    }
                    2->{
                        tab.text="最新观点"
                    }
                    else->tab.text=""
                }
            }).attach()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails with ClassCastException if the host is not MainActivity; jumpToActivity relies on
        // this field.
        mainActivity = context as MainActivity
    }

    /**
     * EventBus subscriber. Type 1 refetches user info, which re-derives isVipUser and re-requests
     * the banner and limit times; other types are ignored.
     */
    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        if (buyEvent.type == 1) { //重新获取用户信息
            lawSearchModel.getUserInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }

        // Two buses: EventBus delivers to onBuyEvent, while Otto delivers to the
        // com.squareup.otto.Subscribe methods. Both registrations are undone in onDestroy.
        EventBus.getDefault().register(this)
        BusProvider.getInstance().register(this)
    }

    /**
     * Unregisters from both buses registered in onCreate, so neither bus delivers events to this
     * fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        BusProvider.getInstance().unregister(this)
    }

    /**
     * Otto subscriber. Despite the existing comment, it reloads the promotion info via
     * getActivityInfo.
     */
    @com.squareup.otto.Subscribe
    fun onLoginEvent(event: LoginEvent?) {
        //登录成功后请求banner图片地址
        getBannerData()
    }

    /**
     * Otto subscriber that hides the promotion image on logout; promoteInfoDto keeps its last
     * value.
     */
    @com.squareup.otto.Subscribe
    fun onLoginOutEvent(event: OnLoginOutEvent?) {
        binding.ivPromote.visibility = View.GONE
    }

    /**
     * Shows one set, then flips the flag. For example, if isShowLaw is false, the 法官/律师/律所 set is
     * shown and the flag becomes true for the next tick.
     */
    fun setCount() {
        if (isShowLaw) {
            setLawCount()
        } else {
            setJudgeCount()
        }

        isShowLaw = !isShowLaw
    }

    /**
     * Needs lawCountData with at least three queryCount entries; otherwise nothing changes. 法官
     * fills the case slot, 律师 the law slot and 律所 the point slot, and other titles are skipped.
     * For example, total 120 with todayTotal 3 shows "120" and "+3", while todayTotal 0 hides the
     * "+0" label.
     */
    fun setJudgeCount() {
        lawCountData?.let {
            it.queryCount?.let {
                if (it.size >= 3) {
                    it.forEach {
                        if (it.title == "法官") {
                            binding.tvTipCase.text = it.title
                            binding.tvCaseNum.text = it.total.toString()

                            if (it.todayTotal == 0) {
                                binding.tvCaseNewNum.visibility = View.GONE
                            } else {
                                binding.tvCaseNewNum.visibility = View.VISIBLE
                            }
                            binding.tvCaseNewNum.text = "+" + it.todayTotal
                        } else if (it.title == "律师") {
                            binding.tvTipLaw.text = it.title
                            binding.tvLawNum.text = it.total.toString()

                            binding.tvLawNewNum.text = "+" + it.todayTotal
                            if (it.todayTotal == 0) {
                                binding.tvLawNewNum.visibility = View.GONE
                            } else {
                                binding.tvLawNewNum.visibility = View.VISIBLE
                            }
                        } else if (it.title == "律所") {
                            binding.tvTipPoint.text = it.title
                            binding.tvPointNum.text = it.total.toString()

                            binding.tvPointNewNum.text = "+" + it.todayTotal
                            if (it.todayTotal == 0) {
                                binding.tvPointNewNum.visibility = View.GONE
                            } else {
                                binding.tvPointNewNum.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same three slots and size rule as setJudgeCount, filled from the 案例, 法规 and 观点 entries
     * instead.
     */
    fun setLawCount() {
        lawCountData?.let {
            it.queryCount?.let {
                if (it.size >= 3) {
                    it.forEach {
                        if (it.title == "案例") {
                            binding.tvTipCase.text = it.title
                            binding.tvCaseNum.text = it.total.toString()

                            if (it.todayTotal == 0) {
                                binding.tvCaseNewNum.visibility = View.GONE
                            } else {
                                binding.tvCaseNewNum.visibility = View.VISIBLE
                            }
                            binding.tvCaseNewNum.text = "+" + it.todayTotal
                        } else if (it.title == "法规") {
                            binding.tvTipLaw.text = it.title
                            binding.tvLawNum.text = it.total.toString()

                            binding.tvLawNewNum.text = "+" + it.todayTotal
                            if (it.todayTotal == 0) {
                                binding.tvLawNewNum.visibility = View.GONE
                            } else {
                                binding.tvLawNewNum.visibility = View.VISIBLE
                            }
                        } else if (it.title == "观点") {
                            binding.tvTipPoint.text = it.title
                            binding.tvPointNum.text = it.total.toString()

                            binding.tvPointNewNum.text = "+" + it.todayTotal
                            if (it.todayTotal == 0) {
                                binding.tvPointNewNum.visibility = View.GONE
                            } else {
                                binding.tvPointNewNum.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Otto subscriber. For non-VIP users, each page-time event refreshes the free-search count
     * shown by the limit-times observer.
     */
    @com.squareup.otto.Subscribe
    fun updateLimitTimes(vo: ListPageTimeVO?) {
        if (!isVipUser) {
            lawSearchModel.getNewLimitTimes()
        }
    }
}

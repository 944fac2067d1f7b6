/*
 * Builds the intellectual-property search page, with the library type fixed at 15. It has a row of
 * category tags that sets the search hint and what the search bar opens with, a refreshable
 * hot-search list, and three hand-drawn tabs (laws, cases, viewpoints) that share one list
 * adapter. init creates three view models, wires their observers, then calls initView and initData
 * in that order. Each tab's list is fetched once and kept in its own cache, with one request
 * running at a time. User info sets the VIP flag and always leads to a remaining-count request,
 * which drives the count bar and blocks hot-item taps once the count is used up.
 */
package com.fenverex.headline.ui.professionalsearch.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import app.databinding.ProfessionalSearchBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.ui.buy.view.ComboActivity
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity
import com.fenverex.headline.ui.professionalsearch.model.EstateSearchModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity
import com.fenverex.headline.ui.wisdomsearch.home.adapter.CommonTabAdapter
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.BarHeightUtil
import com.fenverex.headline.vo.CommonTabVO
import com.fenverex.headline.vo.ListPageTimeVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.SearchLeveaTimesVO
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto
import com.fenverex.headline.vo.dto.EstateHomeLatestDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.ModelVipDownloadDialog
import com.fenverex.headline.widget.NormalItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Argument keys; newInstance and onCreate use the same literal strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class ProfessionalSearchFragment : BaseBindingFragment<ProfessionalSearchBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private var mPages = 1
    /**
     * Page sent with each hot-search request. It is overwritten from each reply, so the change
     * button asks with the page the last reply reported.
     */
    private var pageNo = 1
    private val type = 15
    /**
     * Starts as "专利", which is also the tag initTabs marks checked.
     */
    private var checkName = "专利" // 当前选择的tab名字
    private lateinit var tabAdapter: CommonTabAdapter
    private var tabsData: MutableList<CommonTabVO> = ArrayList()
    private lateinit var array: Array<String>
    lateinit var lawFragment: Fragment
    lateinit var caseFragment: Fragment
    lateinit var pointFragment: Fragment

    // 剩余次数
    private var limitTime = 0
    private lateinit var lawSearchModel: LawSearchModel
    private lateinit var buyModel: BuyModel

    //是否为vip用户
    private var isVipUser = false


    var hotAdapter: EstateHotAdapter? = null
    private var hotList: MutableList<EstateHomeHotSearchDto> = ArrayList()

    /**
     * Selected list tab: 0 laws, 1 cases, 2 viewpoints, matching tabData, loadListData and the
     * click handlers.
     */
    private var checkTab: Int = 0
    // The replies of all tabs come through one LiveData and name no tab, so one list request is
    // in flight at a time: loadingTab is its tab (-1 when none), answeredTab the tab of the reply
    // being handled.
    private var loadingTab = -1
    private var answeredTab = -1
    private var estateLatestAdapter: EstateLatestAdapter? = null
    /**
     * Initial backing list for estateLatestAdapter. The three caches below hold each tab's items
     * separately, and the adapter is refilled from them on a tab switch.
     */
    private var tempData: MutableList<EstateHomeLatestDto> = ArrayList()
    private var newsData: MutableList<EstateHomeLatestDto> = ArrayList()
    private var caseData: MutableList<EstateHomeLatestDto> = ArrayList()
    private var pointData: MutableList<EstateHomeLatestDto> = ArrayList()
    private lateinit var viewModel: EstateSearchModel
    /**
     * Shows loading, then requests the current tab's list, the user info and a hot page. init
     * calls it only after initView, which creates the adapters these replies fill.
     */
    private fun initData() {
        showLoading()
        loadListData()
        lawSearchModel.getUserInfo()
        viewModel.getIntellectualHotData(pageNo, 5)
    }

    private fun initTabs() {
        val listTab: MutableList<CommonTabVO> =
            arrayListOf()
        // array comes from initView, which fills it just before calling initTabs.
        for (s in array) {
            val vo = CommonTabVO()
            vo.name = s
            vo.isCheck = s == "专利"
            vo.isShow = false
            listTab.add(vo)
        }
        tabsData.addAll(listTab)
        // The adapter gets a new list holding the same CommonTabVO objects, so flag changes on
        // tabsData appear after notifyDataSetChanged. A tap on the already selected tag changes
        // nothing.
        tabAdapter = CommonTabAdapter(context, tabsData.toMutableList()) { pos ->
            if (checkName != tabsData[pos].name) {
                setTextHint(tabsData[pos].name)  //修改搜索框 提示语
                checkName = tabsData[pos].name
                for (tab in tabsData) {
                    tab.isCheck = false
                }
                tabsData[pos].isCheck = true
                tabAdapter.notifyDataSetChanged()
                // 非观点模块并且不是VIP用户时显示可供搜索的剩余次数
                if (MyApplication.isCameraGranted && "观点" != checkName && !isVipUser) {
                    // Shown for any non-"观点" tag when the flag is set and the user is not VIP.
                    // limitTime is not consulted here.
                    binding.searchTimeLayout.visibility = View.VISIBLE
                } else {
                    binding.searchTimeLayout.visibility = View.GONE
                }
            }
        }
        val manager = LinearLayoutManager(context)
        manager.orientation = LinearLayoutManager.HORIZONTAL
        binding.tabList.layoutManager = manager
        binding.tabList.adapter = tabAdapter
    }

    /** The cached items of a tab, with the mapping of loadListData: 1 cases, 2 viewpoints, any other laws. */
    private fun tabData(tab: Int) = if (tab == 1) caseData else if (tab == 2) pointData else newsData

    private fun loadListData() {
        // Returns while a list request is in flight; once it ends, onDissmiss calls back here if
        // the selected tab still has no items. Example: tap cases while laws are loading and this
        // returns. After the laws reply, onDissmiss sees answeredTab 0, checkTab 1 and an empty
        // caseData, so it requests cases.
        if (loadingTab != -1) {
            return
        }
        // Records the tab being requested before the call, so the reply can be filed under it even
        // if checkTab changes in the meantime.
        loadingTab = checkTab
        when (checkTab) {
            1 -> viewModel.getIntellectualTabData("case", "property")
            2 -> {
                viewModel.getIntellectualTabData("viewpoint", "property")
            }
            else -> {
                viewModel.getIntellectualTabData("laws", "property")
            }
        }
    }
    /**
     * Greys all three tab labels and hides their underlines. Each tab click calls it before
     * highlighting its own tab.
     */
    private fun resetView() {
        binding.newTabText.setTextColor(resources.getColor(R.color.color_999999))
        binding.newTabLine.visibility = View.INVISIBLE
        binding.caseTabText.setTextColor(resources.getColor(R.color.color_999999))
        binding.caseTabLine.visibility = View.INVISIBLE
        binding.pointTabText.setTextColor(resources.getColor(R.color.color_999999))
        binding.pointTabLine.visibility = View.INVISIBLE
    }
    /**
     * Names outside the five cases leave the hint as it is.
     */
    private fun setTextHint(name: String) {
        when (name) {
            "专利" -> binding.searchHintText.setText("输入关键词、发明人或一段技术描述文本...")
            "商标" -> binding.searchHintText.setText("输入商标名称、注册号/申请号或商标注册人/申请人")
            "案例" -> binding.searchHintText.setText("输入争议焦点、法律问题、案情描述...")
            "法规" -> binding.searchHintText.setText("输入法条、法律观点、法律问题描述进行检索")
            "观点" -> binding.searchHintText.setText("请输入观点关键词")
        }
    }

    /**
     * The view models are scoped to this fragment. The observers are added here, before initData
     * starts the requests they answer.
     */
    override fun init() {
        buyModel = ViewModelProvider(this).get(BuyModel::class.java)
        viewModel = ViewModelProvider(this)[EstateSearchModel::class.java]
        lawSearchModel = ViewModelProvider(this)[LawSearchModel::class.java]
        // Sizes the spacer view to the status bar height.
        binding.statusBarView.layoutParams.height =
            BarHeightUtil.getStatusBarHeight(activity)
        binding.statusBarView.setBackgroundColor(resources.getColor(R.color.color_fafafa))
        buyModel.freeCount.observe(this, object :
            IStateObserver<SearchLeveaTimesVO.BodyBean?>(null) {
            override fun onError(e: Throwable?) {}
            override fun onDataChange(body: SearchLeveaTimesVO.BodyBean?) {
                if (body != null){
                    if (!body.isLicense){
                        val freeCount: Int = body.freeCount
                        if (freeCount >= 0) {
                        }
                        try {
                            val maxFreeCount: String =
                                body.maxFreeCount
                            val maxCount =
                                Integer.parseInt(maxFreeCount)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            override fun onFailed(dto: BaseDto<SearchLeveaTimesVO.BodyBean?>?) {}

            override fun onDissmiss() {}
        })

        // Replaces the hot items with the new page. The adapter gets the page number the request
        // used, since pageNo is only updated from the reply afterwards.
        viewModel.hotSearchData.observe(this, object : IStateObserver<PageDto<EstateHomeHotSearchDto>>(null) {
            override fun onDataChange(dto: PageDto<EstateHomeHotSearchDto>?) {
                if (dto != null) {
                    val data = dto.data
                    if (data != null) {
                        hotAdapter?.data?.clear()
                        hotAdapter?.setPageNo(pageNo)
                        hotAdapter?.addData(data)
                    }
                    pageNo = dto.pageNo
                    mPages = dto.totalPage
                }
            }

            // Hides the loading indicator started by initData or by the change button.
            override fun onDissmiss() {
                dismissLoading()
            }
        })
        lawSearchModel.userInfoData.observe(this, object : IStateObserver<MyInfoVO.BodyBean>(null) {
            override fun onDataChange(body: MyInfoVO.BodyBean?) {
                if (body != null) {
                    val licenseInfo = body.licenseInfo
                    if (licenseInfo != null) {
                        // False only when vip, svip and cvip have all expired and the licence is
                        // not permanent. Example: all three expired but permanent gives true.
                        isVipUser = if (licenseInfo.isVipExpire && licenseInfo.isSvipExpire
                                && licenseInfo.isCvipExpire && !licenseInfo.isPermanentLicense) {
                            // 会员已过期
                            false
                        } else {
                            true
                        }
                        MyApplication.isStorageGranted = licenseInfo.isTvipExpire
                        MyApplication.isContactsGranted = isVipUser //false 非VP用户,true VP用户 /SVIP
                    }
                }
                // All three outcomes (data, failure, error) go on to request the remaining count.
                // The count bar therefore refreshes even when user info fails, using the previous
                // isVipUser.
                lawSearchModel.getNewLimitTimes()
            }

            override fun onFailed(dto: BaseDto<MyInfoVO.BodyBean>?) {
                super.onFailed(dto)
                lawSearchModel.getNewLimitTimes()
            }

            override fun onError(e: Throwable?) {
                super.onError(e)
                lawSearchModel.getNewLimitTimes()
            }
        })
        lawSearchModel.limitTimeData.observe(this, object : IStateObserver<Int>(null) {
            // Overrides onChanged itself without calling super, and casts the body straight to Int
            // on each emission.
            override fun onChanged(t: BaseDto<Int>) {
                // When the flag is unset or the user is VIP, the bar is hidden and limitTime keeps
                // its previous value.
                if (MyApplication.isCameraGranted && !isVipUser) {
                    limitTime = t.body as Int
                    MyApplication.retryCount = limitTime
                    if (limitTime == -1) {
                        binding.searchTimeLayout.visibility = View.GONE
                    } else {
                        if (!MyApplication.isStorageGranted) {//TVIP
                            binding.searchTimeTipText.text = "今日免费检索次数：" // 今日免费搜索次数：
                        } else {
                            binding.searchTimeTipText.text = "免费检索次数："
                        }
                        // Example: -1 hid the bar above, 0 shows "0" and 4 shows "4".
                        if (limitTime < 1) {
                            binding.searchTimeText.text = "0"
                        } else {
                            binding.searchTimeText.text = limitTime.toString() + ""
                        }
                        binding.searchTimeLayout.visibility = View.VISIBLE
                    }
                } else {
                    binding.searchTimeLayout.visibility = View.GONE
                }
            }
        })
        // Every list reply arrives here without naming a tab, so it is filed by answeredTab rather
        // than by checkTab.
        viewModel.latestRecommendData.observe(this, object : IStateObserver<List<EstateHomeLatestDto>>(null) {
            override fun onDataChange(dto: List<EstateHomeLatestDto>?) {
                val tab = answeredTab
                if (dto != null){
                    // The response goes into the cache of the tab it was requested for.
                    tabData(tab).addAll(dto)
                    // Only a reply for the tab that is still selected goes on screen; any other
                    // reply just waits in its cache.
                    if (tab == checkTab) {
                        estateLatestAdapter?.data?.clear()
                        estateLatestAdapter?.addData(dto)
                    }
                }
            }

            override fun onDissmiss() {
                dismissLoading()
                // Moves the finished request's tab into answeredTab and frees the slot, so
                // loadListData can run again.
                answeredTab = loadingTab
                loadingTab = -1
                // The tab chosen while the request was in flight is loaded now.
                if (answeredTab != checkTab && tabData(checkTab).isEmpty()) {
                    loadListData()
                }
            }
        })
        initView()
        initData()
    }

    fun initView() {
        // Must come before initTabs, which builds the tags from this array.
        array = resources.getStringArray(R.array.tab_intellectual)
        binding.changeLayout.setOnClickListener(View.OnClickListener {
            showLoading()
            viewModel.getIntellectualHotData(pageNo, 5)
        })
        binding.searchBarLayout.setOnClickListener(View.OnClickListener {
            // Opens search with type 15, the library label and the selected tag name.
            MainWisdomSearchActivity.startMainWisDomSerchActivity(context, type, "知识产权", checkName)
        })
        initTabs()
        hotAdapter = EstateHotAdapter(hotList)
        val padding16 = resources.getDimensionPixelSize(R.dimen.dp_16)
        //添加列表项的边距样式
        binding.hotList.addItemDecoration(NormalItemDecoration(padding16, 0))
        binding.hotList.layoutManager = LinearLayoutManager(context)
        binding.hotList.adapter = hotAdapter
        // Unlike the tag bar, this gate ignores the selected tag. A non-VIP user whose count is
        // not -1 and is below 1 gets the membership dialog; otherwise the hot item's name opens
        // the results on the "案例" tab. Example: limitTime 0 blocks, while -1 or 3 passes.
        hotAdapter?.setOnItemClickListener { adapter, _, position ->
            // 非VIP用户剩余次数用完时提示开通会员
            if (!isVipUser && limitTime != -1 && limitTime < 1) {
                val modelVipDownloadDialog = ModelVipDownloadDialog(context, 0) {
                    MyApplication.vipEntryLabel = "开通会员提示弹窗_专业模型_会员专享功能_开通会员"
                    ComboActivity.startActivity(context as Activity)
                }
                modelVipDownloadDialog.show()
                return@setOnItemClickListener
            }
            val bean: EstateHomeHotSearchDto = adapter.data[position] as EstateHomeHotSearchDto
            val intent = Intent(context, MainWisdomSearchResultActivity::class.java)
            intent.putExtra("searchKey", bean.name)
            intent.putExtra("selectKey", type)
            intent.putExtra("tabName", "案例")
            startActivity(intent)
        }

        // Each tab switch highlights its header and shows its cache, or requests the list when the
        // cache is empty. If a request for another tab is still in flight, loadListData returns
        // and onDissmiss picks this tab up later.
        binding.newTabLayout.setOnClickListener(View.OnClickListener {
            if (checkTab != 0) {
                resetView()
                binding.newTabText.setTextColor(resources.getColor(R.color.color_1d2129))
                binding.newTabLine.visibility = View.VISIBLE
                checkTab = 0
                if (newsData.isEmpty()) {
                    loadListData()
                } else {
                    estateLatestAdapter?.data?.clear()
                    estateLatestAdapter?.addData(newsData)
                }
            }
        })
        binding.caseTabLayout.setOnClickListener {
            if (checkTab != 1) {
                resetView()
                binding.caseTabText.setTextColor(resources.getColor(R.color.color_1d2129))
                binding.caseTabLine.visibility = View.VISIBLE
                checkTab = 1
                if (caseData.isEmpty()) {
                    loadListData()
                } else {
                    estateLatestAdapter?.data?.clear()
                    estateLatestAdapter?.addData(caseData)
                }
            }
        }
        binding.pointTabLayout.setOnClickListener {
            if (checkTab != 2) {
                resetView()
                binding.pointTabText.setTextColor(resources.getColor(R.color.color_1d2129))
                binding.pointTabLine.visibility = View.VISIBLE
                checkTab = 2
                if (pointData.isEmpty()) {
                    loadListData()
                } else {
                    estateLatestAdapter?.data?.clear()
                    estateLatestAdapter?.addData(pointData)
                }
            }
        }
        // Created after the click handlers but before initData runs, so the first list reply finds
        // it set.
        estateLatestAdapter = EstateLatestAdapter(tempData)
        binding.caseTabList.setLayoutManager(LinearLayoutManager(requireContext()))
        binding.caseTabList.setAdapter(estateLatestAdapter)
        // Routes by checkTab: 0 opens a law detail, 1 a case detail for the item's id, and 2 a
        // viewpoint detail.
        estateLatestAdapter?.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _, position: Int ->
            val bean =
                adapter.data[position] as EstateHomeLatestDto
            if (checkTab == 0) {
                //法规详情
                WisdomLawDetailActivity.startActivity(activity, bean.id, null, "search", 15, "法规", "")
            } else if (checkTab == 1) {
                //案例详情：
                val intent = Intent(activity, WisdomCaseDetailActivity::class.java)
                intent.putExtra("caseId", bean.id)
                intent.putExtra("queryId", "")
                intent.putExtra("selectKey", 15)
                intent.putExtra("selectList", "案例")
                intent.putExtra("source", WisdomCaseDetailActivity.TYPE_SUB)
                startActivity(intent)
            } else if (checkTab == 2) {
                //观点详情
                MajorcasePointDetailActivity.startActivity(activity, bean.id, "", "search", 15, false, "观点")
            }
        }
    }

    // VIP信息改变通知
    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // A BuyEvent of type 1 re-requests user info, which then refreshes isVipUser and the
        // remaining count.
        if (buyEvent.getType() == 1) {
            lawSearchModel.getUserInfo()
        }
    }
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String): ProfessionalSearchFragment {
            val fragment = ProfessionalSearchFragment()
            // Stores both strings under the keys that onCreate reads back.
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both buses stay registered from onCreate until onDestroy.
        BusProvider.getInstance().register(this)
        // 使用时注册监听
        EventBus.getDefault().register(this)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // 在不再使用时解注册
        EventBus.getDefault().unregister(this)

        BusProvider.getInstance().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Asks for the free count on every resume.
        buyModel.fetchFreeCount()
    }

    // OTTO接收剩余搜索次数的更新通知
    @com.squareup.otto.Subscribe
    fun updateLimitTimes(vo: ListPageTimeVO?) {
        // VIP users skip the re-read, since their count bar stays hidden.
        if (!isVipUser) {
            // 如果更新了次数，重新获取一下剩余次数
            lawSearchModel.getNewLimitTimes()
        }
    }


}

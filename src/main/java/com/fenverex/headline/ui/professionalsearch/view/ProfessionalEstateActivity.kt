/*
 * Shows the professional library screen for one of two library types read from the "libraryType"
 * extra, 14 or 15 per the field comments. It has a row of category tags that sets what the search
 * bar opens with, a list of hot searches, and a three-page pager of EstateLatestFragment lists.
 * init picks the tag array, icon and title for the type and wires two view-model observers;
 * initView builds the tags, hot list and pager; initData requests hot items and user info. User
 * info sets a VIP flag and then leads to a remaining-count request, whose answer shows or hides
 * the count bar and gates hot-item taps for type 15. Purchase events on EventBus and count changes
 * on Otto re-run those requests.
 */
package com.fenverex.headline.ui.professionalsearch.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.ProfessionalEstateBinding
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.view.ComboActivity
import com.fenverex.headline.ui.professionalsearch.model.EstateSearchModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchResultActivity
import com.fenverex.headline.ui.wisdomsearch.home.adapter.CommonTabAdapter
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.vo.CommonTabVO
import com.fenverex.headline.vo.ListPageTimeVO
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.ModelVipDownloadDialog
import com.fenverex.headline.widget.NormalItemDecoration
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

//地产工程专业库
class ProfessionalEstateActivity : BaseActivity<ProfessionalEstateBinding>() {
    private lateinit var viewModel: EstateSearchModel
    private lateinit var lawSearchModel: LawSearchModel
    /**
     * Remaining free count taken from limitTimeData. -1 means no limit and hides the count bar;
     * values below 1 show as "0" and, on type 15 for non-VIP users, block hot-item taps.
     */
    private var limitTime: Int = 0// 可用检释次数 =-1，可以不限次数
    /**
     * Tag names for the current type. init sets them and initTabs reads them, so init has to run
     * before initView or the lateinit read throws.
     */
    private lateinit var array: Array<String>
    private var type: Int = 0 //类型  14.地产工程  15.知识产权
    /**
     * Page number sent with the next hot-search request. It is overwritten from each response, so
     * "换一批" asks again with whatever page the last reply reported.
     */
    private var pageNo = 1
    var mPages = 1

    /**
     * Name of the selected tag, handed to MainWisdomSearchActivity when the search bar is tapped;
     * it starts as the first entry of array.
     */
    private var checkName = ""

    //tag数据
    private var tabsData: MutableList<CommonTabVO> = ArrayList()
    private lateinit var tabAdapter: CommonTabAdapter
    /**
     * True when any of the vip, svip or cvip licences is unexpired, or the licence is permanent.
     * While true the count bar stays hidden and hot-item taps are never blocked.
     */
    private var isVipUser: Boolean = false

    //热点数据
    var hotList: MutableList<EstateHomeHotSearchDto> = arrayListOf()
    var hotAdapter: EstateHotAdapter? = null

    // 三个fragment
    lateinit var lawFragment: Fragment// 法律
    lateinit var caseFragment: Fragment// 案例
    lateinit var pointFragment: Fragment// 观点

    override fun init() {
        // Registers with both buses: EventBus delivers BuyEvent to onBuyEvent and Otto delivers
        // ListPageTimeVO to updateLimitTimes. onDestroy unregisters both.
        EventBus.getDefault().register(this)
        BusProvider.getInstance().register(this)
        viewModel = ViewModelProvider(this).get(EstateSearchModel::class.java)
        lawSearchModel = ViewModelProvider(this).get(LawSearchModel::class.java)
        type = this.intent.getIntExtra("libraryType", 0)
        // Only types 14 and 15 set array and checkName, which initTabs and the search bar rely on.
        when (type) {
            14 -> {//地产工程
                array = resources.getStringArray(R.array.tab_estate)
                checkName = array[0]
                binding.professionalImage.setBackgroundResource(R.mipmap.icon_professional_estate_black)
                binding.professionalTitle.text = "地产工程专业库"
            }
            15 -> {//知识产权
                array = resources.getStringArray(R.array.tab_intellectual1)
                checkName = array[0]
                binding.professionalImage.setBackgroundResource(R.mipmap.icon_professional_intellectual_black)
                binding.professionalTitle.text = "知识产权专业库"
            }
        }
        // 热点
        viewModel.hotSearchData.observe(this, object :
            IStateObserver<PageDto<EstateHomeHotSearchDto>>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            // Replaces the shown hot items with the new page. The adapter gets the page number the
            // request was sent with, since pageNo is only overwritten from the reply after that.
            override fun onDataChange(listData: PageDto<EstateHomeHotSearchDto>?) {
                listData?.let {
                    it.data?.let { list ->
                        hotAdapter?.data?.clear()
                        hotAdapter?.setPageNo(pageNo)
                        hotAdapter?.addData(list)
                    }
                    pageNo = it.pageNo
                    mPages = it.totalPage
                }

            }
        })

        // 获取每日试用次数
        lawSearchModel.run {
            // Every outcome of the user-info request (data, failure or error) ends in
            // getNewLimitTimes. The count is therefore fetched even when the VIP state could not
            // be refreshed, in which case isVipUser keeps its previous value.
            userInfoData.observe(this@ProfessionalEstateActivity, object :
                IStateObserver<MyInfoVO.BodyBean>(null) {
                override fun onError(e: Throwable?) {
                    super.onError(e)
                    getNewLimitTimes()
                }

                override fun onFailed(bean: BaseDto<MyInfoVO.BodyBean>?) {
                    super.onFailed(bean)
                    getNewLimitTimes()
                }

                override fun onDataChange(bodyBean: MyInfoVO.BodyBean?) {
                    bodyBean?.let {
                        val vipModel = it.licenseInfo
                        vipModel?.let {
                            // Example: vip expired, svip unexpired, cvip expired and not permanent
                            // gives false || true || false || false = true.
                            isVipUser =
                                !it.isVipExpire || !it.isSvipExpire || !it.isCvipExpire || it.isPermanentLicense
                            MyApplication.isStorageGranted = it.isTvipExpire
                            MyApplication.isContactsGranted = isVipUser
                        }
                    }
                    getNewLimitTimes()
                }

            })
            limitTimeData.observe(this@ProfessionalEstateActivity, object :
                IStateObserver<Int>(null) {
                // Overrides onChanged itself without calling super, and reads the count straight
                // from the BaseDto body on each emission.
                override fun onChanged(t: BaseDto<Int>) {
                    // The count is used only when the MyApplication.isCameraGranted flag is set
                    // and the user is not VIP. Otherwise the bar is hidden and limitTime keeps its
                    // old value.
                    if (MyApplication.isCameraGranted && !isVipUser) {
                        limitTime = t.body as Int
                        MyApplication.retryCount = limitTime
                        if (limitTime == -1) {
                            //不显示试用次数
                            binding.searchTimeLayout.visibility = View.GONE
                        } else {
                            if (!MyApplication.isStorageGranted) {
                                binding.searchTimeTipView.text = "今日免费检索次数："
                            } else {
                                binding.searchTimeTipView.text = "免费检索次数："
                            }
                            // Example: a body of -1 hid the bar above, 0 shows "0" and 3 shows
                            // "3".
                            if (limitTime < 1) {
                                binding.searchTimeView.text = "0"
                            } else {
                                binding.searchTimeView.text = limitTime.toString()
                            }
                            // The bar is visible only for type 15; for type 14 the count is still
                            // stored in limitTime and retryCount but stays hidden.
                            if (type == 15) {
                                binding.searchTimeLayout.visibility = View.VISIBLE
                            } else {
                                binding.searchTimeLayout.visibility = View.GONE
                            }
                        }
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                }
            })
        }

    }

    override fun initData() {
        showLoading()
        when (type) {
            // Each type asks its own hot-search call for page pageNo. The user-info request below
            // starts the VIP and count chain.
            14 -> viewModel.getEstateHotSearch(pageNo, 5)
            15 -> viewModel.getIntellectualHotData(pageNo,5)
        }
        lawSearchModel.getUserInfo()
    }

    override fun initView() {
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        // 点击换一批调用热点接口
        binding.llChange.setOnClickListener {
            // Refreshes both the hot list and the user info; the user info again ends in a fresh
            // remaining count.
            initData()
        }

        // Opens the search screen with the type, the library label and the name of the currently
        // selected tag.
        binding.llSearch.setOnClickListener {
            when (type) {
                14 -> MainWisdomSearchActivity.startMainWisDomSerchActivity(
                    this,
                    type,
                    "地产工程",
                    checkName
                )
                15 -> {
                    MainWisdomSearchActivity.startMainWisDomSerchActivity(
                        this,
                        type,
                        "知识产权",
                        checkName
                    )
                }
            }

        }
        //tab设置
        initTabs()

        // rvHot
        hotAdapter = EstateHotAdapter(hotList)
        val itemDecoration: Int = resources.getDimensionPixelSize(R.dimen.dp_16)
        binding.rvHot.addItemDecoration(NormalItemDecoration(itemDecoration, 0))
        binding.rvHot.layoutManager = LinearLayoutManager(this)
        binding.rvHot.adapter = hotAdapter

        // These start as initial instances; createFragment replaces them with each new page.
        lawFragment = EstateLatestFragment.newInstance(1, "", type)
        caseFragment = EstateLatestFragment.newInstance(2, "", type)
        pointFragment = EstateLatestFragment.newInstance(3, "", type)
        initViewpager()
        // A hot-item tap opens the search result screen for the item's name on the "案例" tab. On
        // type 15, a non-VIP user whose count is not -1 and is below 1 gets the membership dialog
        // instead. Example: limitTime 0 shows the dialog, while -1 or 2 goes on to the results.
        hotAdapter?.setOnItemClickListener { adapter, view, position ->
            if (type == 15) {//是知识产权
                if (!isVipUser) {
                    if (limitTime != -1) {
                        if (limitTime < 1) {
                            //超过免费限制次数
                            val dialog = ModelVipDownloadDialog(this, 0) {
                                MyApplication.vipEntryLabel =
                                    "开通会员提示弹窗_专业模型_会员专享功能_开通会员"
                                ComboActivity.startActivity(
                                    this
                                )
                            }
                            dialog.show()
                            return@setOnItemClickListener
                        }
                    }
                }
            }
            var searchContent = (adapter.data[position] as EstateHomeHotSearchDto).name
            val intent = Intent(this, MainWisdomSearchResultActivity::class.java)
            intent.putExtra("searchKey", searchContent)
            intent.putExtra("selectKey", type)
            intent.putExtra("tabName","案例")
            startActivity(intent)
        }
    }

    private fun initViewpager() {
        binding.viewPager.run {
            // FragmentStateAdapter creates pages on demand, and each createFragment call stores
            // the page it builds in the matching field. Position 0 gets kind 1, position 1 kind 2
            // and position 2 kind 3.
            adapter = object : FragmentStateAdapter(this@ProfessionalEstateActivity) {
                override fun getItemCount(): Int = 3
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        1 -> EstateLatestFragment.newInstance(2, "", type).also { caseFragment = it }
                        2 -> EstateLatestFragment.newInstance(3, "", type).also { pointFragment = it }
                        else -> EstateLatestFragment.newInstance(1, "", type).also { lawFragment = it }
                    }
                }
            }
        }

        // Tab titles follow the same position order as createFragment. attach has to run after the
        // pager's adapter is set, because TabLayoutMediator needs an adapter at attach time.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                1 -> {
                    tab.setText("最新案例")
                }
                2 -> {
                    tab.setText("最新观点")
                }
                0 -> {
                    tab.setText("新法速递")
                }
                else ->{
                    tab.setText("")
                }
            }
        }.attach()
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // Only a BuyEvent of type 1 on the type-15 screen re-requests user info, which then
        // refreshes isVipUser and the count.
        if (buyEvent.type == 1 && type == 15) {//知识产权时更新试用次数
            lawSearchModel.getUserInfo()
        }
    }

    private fun initTabs() {
        val length = array.size
        for (i in 0 until length) {
            var name = array[i]
            val vo = CommonTabVO()
            vo.name = name
            // A tag starts checked only if its name is "案例", whatever checkName holds.
            vo.setCheck(name == "案例")
            vo.setShow(false)
            tabsData.add(vo)
        }
        // The adapter gets a new list that holds the same CommonTabVO objects, so the check flags
        // set on tabsData show up after notifyDataSetChanged.
        tabAdapter = CommonTabAdapter(this, tabsData.toMutableList()) { pos ->
            if (checkName != tabsData[pos].name) {
                // Reached only for a tag other than the selected one; it updates the hint and
                // checkName, then moves the check mark.
                var tagName = tabsData[pos].name
                setTextHint(tagName)
                checkName = tabsData[pos].name

                for (tag in tabsData) tag.setCheck(false)
                tabsData[pos].setCheck(true)
                tabAdapter.notifyDataSetChanged()
                // The count bar shows only when the flag is set, the user is not VIP, the tag is
                // not "观点" and the type is 15. Every other case hides it.
                if (MyApplication.isCameraGranted) {
                    if (!isVipUser) {//是会员 不需要显示剩余次数
                        if (checkName != "观点") {//观点不需要显示剩余次数
                            if (type == 15) {
                                binding.searchTimeLayout.visibility = View.VISIBLE
                            } else {
                                binding.searchTimeLayout.visibility = View.GONE

                            }
                        } else {
                            binding.searchTimeLayout.visibility = View.GONE
                        }
                    } else {
                        binding.searchTimeLayout.visibility = View.GONE
                    }
                } else {
                    binding.searchTimeLayout.visibility = View.GONE
                }

            }

        }
        binding.rvTabs.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvTabs.adapter = tabAdapter

    }

    //光标提示语
    private fun setTextHint(tagName: String) {
        // Names other than the five listed leave the hint unchanged.
        when (tagName) {
            "案例" -> {
                binding.searchTextHint.text = "输入争议焦点、法律问题、案情描述..."
            }
            "法规" -> {
                binding.searchTextHint.text = "输入法条、法律观点、法律问题描述进行检索"
            }
            "观点" -> {
                binding.searchTextHint.text = "请输入观点关键词"
            }
            "商标" -> {
                binding.searchTextHint.text = "请输入商标名称"
            }
            "专利" -> {
                binding.searchTextHint.text = "请输入专利名称"
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        BusProvider.getInstance().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "地产工程、知识产权")
    }

    //搜索次数修改后通知
    @com.squareup.otto.Subscribe
    public fun updateLimitTimes(listPageTimeVO: ListPageTimeVO?) {
        // Re-reads the count only on the type-15 screen for non-VIP users, the only case where the
        // bar can show.
        if (type == 15 && !isVipUser) {
            lawSearchModel.getNewLimitTimes()
        }
    }


    companion object {
        /**
         * lableType becomes the "libraryType" extra that init reads; only 14 and 15 set up the
         * tags and title.
         */
        public fun startActivity(act: Activity, lableType: Int) {
            val intent = Intent(act, ProfessionalEstateActivity::class.java)
            intent.putExtra("libraryType", lableType)
            act.startActivity(intent)
        }

    }
}

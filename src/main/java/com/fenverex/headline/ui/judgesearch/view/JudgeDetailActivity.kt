/*
 * Shows one judge's detail screen. It reads the judge id and selectKey from the launching Intent,
 * asks JudgeModel for the detail and for the latest-cases page, and fills the header, chart,
 * fellow-judge drawer and latest list from the two observed LiveData streams. Year and cause
 * filters live in curYear and curCause; picking either in its dialog updates the chart and calls
 * getDetailData again with both filters. A BuyEvent of type 1 received over EventBus re-runs both
 * requests. List taps are blocked with an expiry dialog when the detail's license has expired.
 */
package com.fenverex.headline.ui.judgesearch.view

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.JudgeDetailBinding
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import dialogs.DialogHelper
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.judgesearch.model.JudgeModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto
import com.fenverex.headline.vo.dto.judge.JudgeCauseDto
import com.fenverex.headline.vo.dto.judge.JudgeDetailDto
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.JudgesOtherDto
import com.fenverex.headline.vo.login.BaseDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class JudgeDetailActivity : BaseActivity<JudgeDetailBinding>() {
    private val data: MutableList<CaseTypeRingDto> = ArrayList()
    private var id: String? = null
    private var mLatestAdapter: JudgeLatestAdapter? = null
    private val latestData: MutableList<JudgeLatestDto> = mutableListOf()
    private val judgeOtherData: MutableList<JudgesOtherDto> = mutableListOf()
    private var mAdapter: JudgeFellowAdapter? = null
    private lateinit var viewModel: JudgeModel
    var judgeCauseDialogFragment: JudgeCauseDialogFragment? = null
    /**
     * Read from the launch Intent (0 when absent) and passed on to the chart, the search screen
     * and fellow-judge screens.
     */
    private var selectKey = 0
    /**
     * Year filter; null means all years. It is sent with every detail request and to the chart.
     */
    var curYear: Int? = null
    var mDetailDto: JudgeDetailDto? = null
    /**
     * Cause filter; null means all causes, and getDetailData then sends a null cause id.
     */
    var curCause: JudgeCauseDto? = null
    /**
     * Options for the cause dialog, taken from the first detail response that contains causes.
     */
    private var causeList: MutableList<JudgeCauseDto> = mutableListOf()

    private fun initObverser() {
        viewModel.judgeDetailData.observe(this, object : IStateObserver<JudgeDetailDto>(null) {
            override fun onDataChange(dto: JudgeDetailDto?) {
                if (dto != null) {
                    // Kept so the list click handlers can check the license expiry flag.
                    mDetailDto = dto
                    //更新完数据之后添加到Activity上
                    binding.judgeTitle.setName(dto.name)
                    binding!!.judgeTitle.setCourt(dto.courtName)
                    binding.chartView.setContent(dto.causeDetail)
                    // The current year and cause are forwarded so the chart matches the active
                    // filters.
                    binding.chartView.setIdType(id!!,selectKey,dto.name,dto.courtName,null,null,dto.appLawSearchLicenseVO,true,curYear?.toString(),curCause)
                    // The fellow-judge list is replaced rather than appended, so repeated filtered
                    // requests do not stack duplicates.
                    mAdapter?.data?.clear()
                    mAdapter?.notifyDataSetChanged()
                    mAdapter?.addData(dto.otherJudges)
                    if(dto.causeDetail.causes != null && dto.causeDetail.causes.size > 0){
                        // Filled only while empty, so later responses narrowed by a cause filter
                        // do not shrink the options shown in the dialog.
                        if(causeList.size == 0){
                            causeList.clear()
                            causeList.addAll(dto.causeDetail.causes)
                        }
                    }
                    // Creates the cause dialog on the first response only; later calls do nothing
                    // because the fragment already exists.
                    getCauseFragment()
                }
            }

            override fun onError(e: Throwable?) {
            }

            override fun onFailed(dto: BaseDto<JudgeDetailDto>?) {}
            // Hides the loading indicator that getDetailData shows before each request.
            override fun onDissmiss() {
                dismissLoading()
            }
        })
        viewModel.latestListData.observe(this, object : IStateObserver<PageDto<JudgeLatestDto>>(null) {
            override fun onDataChange(dto: PageDto<JudgeLatestDto>?) {
                // A null page leaves the current list untouched.
                if(dto != null){
                    if(dto.data != null && dto.data!!.size > 0){
                        latestData.clear()
                        latestData.addAll(dto.data!!)
                        mLatestAdapter?.notifyDataSetChanged()
                    }else{
                        // An empty or missing data list becomes a single placeholder row flagged
                        // isEmpty instead of an empty list.
                        latestData.clear()
                        val latestDto = JudgeLatestDto()
                        latestDto.isEmpty = true
                        latestData.add(latestDto)
                        mLatestAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onError(e: Throwable?) {
            }

            override fun onFailed(dto: BaseDto<PageDto<JudgeLatestDto>>?) {}
            override fun onDissmiss() {
                dismissLoading()
            }
        })

    }

    /**
     * Builds the cause dialog once with the cause list and current cause. Choosing all clears the
     * chart's cause and resets the label and colour, while choosing one stores it as curCause.
     * Both choices then reload the detail with the current year kept.
     */
    fun getCauseFragment(){
        if( judgeCauseDialogFragment == null){
            //条件筛选
            judgeCauseDialogFragment = JudgeCauseDialogFragment.newInstance(
                causeList as ArrayList<JudgeCauseDto>, curCause
            )
            if(judgeCauseDialogFragment != null)judgeCauseDialogFragment!!.setListener(object: JudgeCauseDialogFragment.CauseListener{
                override fun selectAllListener() {
                    binding.chartView.setCause(null)
                    binding.tvCauseSel.setText("选择案由")
                    binding.tvCauseSel.setTextColor(ContextCompat.getColor(this@JudgeDetailActivity,R.color.color_333333))
                    curCause = null
                    getDetailData()
                }

                override fun selectCauseListener(item: JudgeCauseDto) {
                    binding.tvCauseSel.setText(item.causeName)
                    binding.tvCauseSel.setTextColor(ContextCompat.getColor(this@JudgeDetailActivity,R.color.color_4285F4))
                    curCause = item
                    getDetailData()
                }
            })
        }
    }
    /**
     * Requests the detail for this judge with both active filters. The result arrives through
     * judgeDetailData, whose observer hides the loader.
     */
    fun getDetailData(){
        showLoading()
        viewModel.getJudgeDetail(id!!, curYear, if(curCause == null) {
            null
        } else {
            curCause!!.causeId
        })
    }

    override fun init() {
        // Registered here and unregistered in onDestroy, so onBuyEvent receives posts only while
        // the activity exists.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)[JudgeModel::class.java]
        selectKey = intent.getIntExtra("selectKey", 0)
        // getDetailData and initData dereference this id with !!, so the extra must be present.
        id = intent.getStringExtra("id")
        initObverser()
    }

    override fun initData() {
        getDetailData()
        // The latest-cases request takes only the id, so the year and cause filters do not affect
        // that list.
        viewModel.getJudgeLatest(id!!)
    }

    override fun initView() {
        binding.llBack.setOnClickListener { finish() }
        // Opens the search screen on the judge tab with an empty query, keeping selectKey.
        binding.ivSearch.setOnClickListener {
            val intent = Intent(this, MainWisdomSearchActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("searchKey", "")
            intent.putExtra("tabName", "法官")
            startActivity(intent)
        }
        binding.tvFellowJudge.setOnClickListener { binding.drawerLayout.openDrawer(Gravity.RIGHT) }
        binding.tvNavBack.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.RIGHT) }
        binding.tvCauseSel.setOnClickListener{
            if(judgeCauseDialogFragment != null)judgeCauseDialogFragment!!.show(supportFragmentManager, "cause")
        }
        // One year dialog instance is reused; setIndex refreshes its selection from curYear before
        // each show.
        val fragment = JudgeDateDialogFragment.newInstance(
            curYear?.toString(), ""
        )
        fragment.setListener(object : JudgeDateDialogFragment.CauseListener {
            override fun selectAllListener() {
                binding.tvDateSel.text = "选择年份"
                binding.tvDateSel.setTextColor(ContextCompat.getColor(this@JudgeDetailActivity, R.color.color_333333))
                curYear = null
                binding.chartView.setYear(null)
                getDetailData()
            }

            override fun selectCauseListener(item: String) {
                binding.tvDateSel.text = item
                binding.tvDateSel.setTextColor(ContextCompat.getColor(this@JudgeDetailActivity, R.color.color_4285F4))
                // The chosen label is parsed as the year, so "2021" becomes 2021, and it is echoed
                // to the chart as a string.
                curYear = item.toInt()
                binding.chartView.setYear(curYear?.toString())
                getDetailData()
            }
        })
        binding.tvDateSel.setOnClickListener{
            fragment.setIndex(curYear?.toString())
            fragment.show(supportFragmentManager, "")
        }
        // Locked closed so a swipe cannot open the fellow-judge drawer; the two buttons above
        // still open and close it in code.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT)
        mLatestAdapter = JudgeLatestAdapter(
            this, latestData, 20)
        { position, downType, point ->
            if(mDetailDto?.appLawSearchLicenseVO?.expire == true){
                // With an expired license the tap only shows the expiry dialog and opens nothing.
                DialogHelper.showExpireDialog(this);
                return@JudgeLatestAdapter
            }
            // Opens the tapped case in WisdomCaseDetailActivity as a sub-page, passing its id.
            val dto = latestData[position]
            WisdomCaseDetailActivity.startActivity(
                this,
                9,
                dto.id,
                null,
                null,
                WisdomCaseDetailActivity.TYPE_SUB,
                "法官",
                ""
            )
        }
        // Wraps judgeOtherData; the detail observer clears and refills the adapter's data on each
        // response.
        mAdapter = JudgeFellowAdapter(judgeOtherData)
        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            if(mDetailDto?.appLawSearchLicenseVO?.expire == true){
                DialogHelper.showExpireDialog(this);
                return@setOnItemClickListener
            }
            val dto = mAdapter?.data?.get(position)
            // Opens another instance of this screen for the tapped fellow judge, keeping the same
            // selectKey.
            Companion.startActivity(this,selectKey, dto?.id)
        }
        binding.rvFellowJudge.layoutManager = LinearLayoutManager(this)
        binding.rvFellowJudge.adapter = mAdapter
        binding.rvLatestNews.adapter = mLatestAdapter
        binding.rvLatestNews.layoutManager = LinearLayoutManager(this)
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // Only type 1 reloads the detail and the latest list; other types are ignored.
        if(buyEvent.type == 1){
            initData()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "法官详情界面")

    }

    companion object {
        /**
         * Builds the Intent that init reads, putting selectKey and id under the same keys.
         */
        fun startActivity(
            act: Activity,
            selectKey: Int,
            id: String?
        ) {
            val intent = Intent(act, JudgeDetailActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("id", id)
            act.startActivity(intent)
        }
    }
}

/*
 * Shows a law firm's detail screen built from one network response. init reads the selectKey and
 * id extras, gets a JudgeModel and attaches an observer; initData shows the loading state and asks
 * the model for the firm's detail by id. When data arrives, the observer fills the header text,
 * the chart view, the other-lawyers list and the recent-case list, then loads a bundled HTML page
 * into the WebView, which receives the case statistics once the page finishes loading. Click
 * handlers read the stored response's license expire flag before navigating, and a BuyEvent of
 * type 1 reloads everything.
 */
package com.fenverex.headline.ui.judgesearch.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LawFirmDetailBinding
import dialogs.DialogHelper
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.judgesearch.model.JudgeModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.vo.dto.judge.CaseStatistic
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.JudgesOtherDto
import com.fenverex.headline.vo.dto.judge.LawFirmDetailDto
import com.fenverex.headline.vo.login.BaseDto
import com.google.gson.Gson
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LawFirmDetailActivity : BaseActivity<LawFirmDetailBinding>() {
    private lateinit var viewModel: JudgeModel
    /**
     * Read from the launching intent; it is passed on to the chart view and to the search screen
     * opened from the search icon.
     */
    private var selectKey = 0
    /**
     * Backing list handed to JudgeLatestAdapter at construction; it is only changed in place and
     * then notifyDataSetChanged is called, so the adapter keeps seeing the same list.
     */
    private val latestData: MutableList<JudgeLatestDto> = mutableListOf()
    private var mLatestAdapter: JudgeLatestAdapter? = null
    private var id: String? = null
    private val judgeOtherData: MutableList<JudgesOtherDto> = mutableListOf()
    private var mLawyerAdapter: JudgeFellowAdapter? = null
    /**
     * Latest response. Every click handler checks its license expire flag; while it is still null,
     * `expire == true` is false, so navigation goes ahead.
     */
    private var mLawFirmDetailDto: LawFirmDetailDto? = null
    /**
     * Kept in a field because the WebView only gets the statistics later, in onPageFinished.
     */
    private var mCaseStatistics: List<CaseStatistic>? = null
    private fun initObserver() {
        viewModel.lawyfirmDetailData.observe(this, object : IStateObserver<LawFirmDetailDto>(null) {
            override fun onDissmiss() {
                // Ends the loading state that initData started.
                dismissLoading()
            }

            override fun onDataChange(dto: LawFirmDetailDto?) {
                if (dto != null) {
                    mLawFirmDetailDto = dto
                    setContentData(dto)
                    binding!!.chartView.setLawfirm(dto.causeList)
                    // Passes the firm's id and selectKey with the response's name, territory and
                    // license data; the two nulls fill parameters this screen does not use.
                    binding!!.chartView.setIdType(
                        id!!,
                        selectKey,
                        dto.name,
                        dto.territoryName,
                        null,
                        null,
                        dto.appLawSearchLicenseVO
                    )
                    // Clearing and notifying before addData makes a reload, such as one after a
                    // BuyEvent, replace the lawyer list instead of appending to it.
                    mLawyerAdapter?.data?.clear()
                    mLawyerAdapter?.notifyDataSetChanged()
                    mLawyerAdapter?.addData(dto.otherLawyers)
                    // A null or empty recentCase list becomes a single entry flagged with
                    // setEmpty(true), so with 0 recent cases latestData holds exactly 1 item for
                    // the adapter to draw.
                    if (dto.recentCase != null && dto.recentCase.size > 0) {
                        latestData.clear()
                        latestData.addAll(dto.recentCase)
                        mLatestAdapter?.notifyDataSetChanged()
                    } else {
                        latestData.clear()
                        val judgeLatestDto = JudgeLatestDto()
                        judgeLatestDto.setEmpty(true)
                        latestData.add(judgeLatestDto)
                        mLatestAdapter?.notifyDataSetChanged()
                    }
                    mCaseStatistics = dto.caseStatistics
                    // Runs after mCaseStatistics is assigned, so the page-finished callback
                    // serializes the current statistics.
                    setWebView()
                }
            }

            override fun onFailed(dto: BaseDto<LawFirmDetailDto>?) {
            }

            override fun onError(e: Throwable?) {
            }
        })
    }

    private fun setWebView() {
        // Remote debugging of web contents is turned on only when the app's debuggable flag is
        // set.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding!!.webView.settings.useWideViewPort = true
        binding!!.webView.settings.loadWithOverviewMode = true
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.allowFileAccess = true
        binding!!.webView.settings.setAppCacheEnabled(true)
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        val appCachePath = application.cacheDir.absolutePath
        binding!!.webView.settings.setAppCachePath(appCachePath)
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.requestFocusFromTouch()
        binding!!.webView.webViewClient = object : WebViewClient() {
            // After the bundled page loads, the statistics list is turned into JSON with Gson and
            // passed to the page's loadData function.
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                doJsCallback("loadData", Gson().toJson(mCaseStatistics))
            }

            // Both branches are empty and true is returned for every URL, so the WebView stays on
            // the bundled page.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!TextUtils.isEmpty(url)) if (url.startsWith("http")) {
                } else {
                }
                return true
            }
        }
        binding!!.webView.loadUrl("file:///android_asset/linetwo.html")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun doJsCallback(cb: String, params: String) {
        // Builds a javascript: URL from the function name and raw argument text; for example, cb
        // "loadData" with params "[1,2]" runs loadData([1,2]). params is inserted without
        // escaping, so it must already be valid script.
        binding!!.webView.loadUrl("javascript:$cb($params)")
    }

    override fun init() {
        // Registered here and unregistered in onDestroy, so onBuyEvent only fires while the
        // activity exists.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(
            JudgeModel::class.java
        )
        selectKey = intent.getIntExtra("selectKey", 0)
        id = intent.getStringExtra("id")
        initObserver()
    }

    override fun initData() {
        showLoading()
        // Depends on init having already set viewModel and id from the intent.
        viewModel.getLawfirmDetail(id!!)
    }

    override fun initView() {
        binding!!.ivBack.setOnClickListener { finish() }
        binding!!.tvFellowJudge.setOnClickListener { binding!!.drawerLayout.openDrawer(Gravity.RIGHT) }
        binding!!.tvNavBack.setOnClickListener { binding!!.drawerLayout.closeDrawer(Gravity.RIGHT) }
        binding!!.llBack.setOnClickListener { finish() }
        binding!!.ivSearch.setOnClickListener {
            val intent = Intent(this@LawFirmDetailActivity, MainWisdomSearchActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("searchKey", "")
            intent.putExtra("tabName", "律所")
            startActivity(intent)
        }
        // On a click, shows the expire dialog when the license has expired; otherwise it opens
        // case detail with the id of the clicked recent case.
        mLatestAdapter =
            JudgeLatestAdapter(this, latestData, 22) { position, _, _ ->
                if (mLawFirmDetailDto?.appLawSearchLicenseVO?.expire == true) {
                    DialogHelper.showExpireDialog(this@LawFirmDetailActivity)
                } else {
                    val judgeLatestDto = latestData[position]
                    WisdomCaseDetailActivity.startActivity(
                        this@LawFirmDetailActivity,
                        9,
                        judgeLatestDto.id,
                        null,
                        null,
                        WisdomCaseDetailActivity.TYPE_SUB,
                        "律所",
                        ""
                    )
                }
            }
        binding!!.rvLatestNews.adapter = mLatestAdapter
        binding!!.rvLatestNews.layoutManager = LinearLayoutManager(this)
        mLawyerAdapter = JudgeFellowAdapter(judgeOtherData)
        // Takes the clicked item from the adapter's own data, which addData filled from the latest
        // response, and opens that lawyer's detail by id.
        mLawyerAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (mLawFirmDetailDto?.appLawSearchLicenseVO?.expire == true) {
                DialogHelper.showExpireDialog(this@LawFirmDetailActivity)
            } else {
                val dto: JudgesOtherDto? = mLawyerAdapter?.data?.get(position)
                LawyerDetailActivity.startActivity(
                    this@LawFirmDetailActivity,
                    21,
                    dto?.id!!
                )
            }
        }
        binding!!.rvFellowJudge.layoutManager = LinearLayoutManager(this)
        binding!!.rvFellowJudge.adapter = mLawyerAdapter
        // Unless the license has expired, opens the result screen with this firm's id and name.
        binding!!.tvLawyerNum.setOnClickListener {
            if (mLawFirmDetailDto?.appLawSearchLicenseVO?.expire == true) {
                DialogHelper.showExpireDialog(this@LawFirmDetailActivity)
            } else {
                SearchJudegResultActivity.startActivity(
                    this@LawFirmDetailActivity,
                    "",
                    21,
                    id,
                    mLawFirmDetailDto?.name
                )
            }
        }
        // Unless the license has expired, opens the secondary search screen with this firm's name,
        // territory and id.
        binding!!.tvCaseNum.setOnClickListener {
            if (mLawFirmDetailDto?.appLawSearchLicenseVO?.expire == true) {
                DialogHelper.showExpireDialog(this@LawFirmDetailActivity)
            } else {
                JudgeSearchSecondaryActivity.startActivity(
                    this@LawFirmDetailActivity,
                    "",
                    22,
                    mLawFirmDetailDto?.name,
                    mLawFirmDetailDto?.territoryName,
                    id,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // A type 1 purchase reloads the detail, which refreshes the expire flag the click handlers
        // check and rebuilds the lists.
        if (buyEvent.type == 1) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    protected override fun onStart() {
        super.onStart()
        // Called on every onStart, so it runs again each time the screen comes back to the
        // foreground.
        StringUtils.setTdUserId(this@LawFirmDetailActivity, "律所详情界面")
    }

    fun setContentData(data: LawFirmDetailDto) {
        binding!!.tvName.setText(data.name)
        // Location is the only field that is hidden when missing; the fields below show "--"
        // instead.
        if (data.territoryName != null && !TextUtils.isEmpty(data.territoryName)) {
            binding!!.tvLocation.setText(data.territoryName)
            binding!!.tvLocation.setVisibility(View.VISIBLE)
        } else {
            binding!!.tvLocation.setVisibility(View.GONE)
        }
        if (data.establishTime != null) {
            binding!!.tvRegistTime.setText(data.establishTime)
        } else {
            binding!!.tvRegistTime.setText("--")
        }
        if (data.lawyerTotal != null) {
            // Counts are shown as plain numbers, so a lawyerTotal of 12 shows "12"; a null count
            // shows "--".
            binding!!.tvLawyerNum.setText(data.lawyerTotal.toString() + "")
        } else {
            binding!!.tvLawyerNum.setText("--")
        }
        if (data.caseTotal != null) {
            binding!!.tvCaseNum.setText(data.caseTotal.toString() + "")
        } else {
            binding!!.tvCaseNum.setText("--")
        }
        if (data.telephone != null) {
            binding!!.tvPhone.setText(data.telephone)
        } else {
            binding!!.tvPhone.setText("--")
        }
        if (data.address != null && !TextUtils.isEmpty(data.address)) {
            binding!!.tvAddress.setText(data.address)
        } else {
            binding!!.tvAddress.setText("--")
        }
        if (data.intro != null && !TextUtils.isEmpty(data.intro)) {
            binding!!.tvInfo.setText(data.intro)
        } else {
            binding!!.tvInfo.setText("--")
        }
    }

    companion object {
        /**
         * Writes the "selectKey" and "id" extras that init reads back.
         */
        fun startActivity(act: Activity, selectKey: Int, id: String) {
            val intent = Intent(act, LawFirmDetailActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("id", id)
            act.startActivity(intent)
        }
    }
}

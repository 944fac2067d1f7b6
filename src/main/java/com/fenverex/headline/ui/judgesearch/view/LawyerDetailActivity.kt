/*
 * Shows one lawyer's details. init reads the selectKey and id extras, registers for EventBus and
 * attaches the observer, and initData shows loading and asks JudgeModel for the lawyer. When data
 * arrives, the observer fills the text fields, both chart views and the recent-case list. It then
 * stores the case statistics and loads a local HTML chart in the WebView, which gets those
 * statistics as JSON through a javascript: call once the page finishes. A BuyEvent of type 1
 * requests the data again, so the same fill-in runs once more.
 */
package com.fenverex.headline.ui.judgesearch.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.text.TextUtils
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LawyerDetailBinding
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.judgesearch.model.JudgeModel
import com.fenverex.headline.ui.wisdomsearch.MainWisdomSearchActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.vo.dto.judge.CaseStatistic
import com.fenverex.headline.vo.dto.judge.JudgeLatestDto
import com.fenverex.headline.vo.dto.judge.LawyerDetailDto
import com.fenverex.headline.vo.login.BaseDto
import com.google.gson.Gson
import dialogs.DialogHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LawyerDetailActivity : BaseActivity<LawyerDetailBinding>() {

    private lateinit var viewModel: JudgeModel
    /**
     * Comes from the launching intent and is passed on unchanged to the chart views and the search
     * screen.
     */
    private var selectKey = 0
    private var id: String? = null
    /**
     * Backs mLatestAdapter directly, so it is cleared and refilled in place and the adapter is
     * then notified, never replaced.
     */
    private val latestData: ArrayList<JudgeLatestDto> = ArrayList()
    private var mLatestAdapter: JudgeLatestAdapter? = null
    private var mDetailDto: LawyerDetailDto? = null
    /**
     * Must be set before setWebView runs, because onPageFinished serializes whatever value this
     * holds when the page loads.
     */
    private var mCaseStatistics: List<CaseStatistic?>? = null

    companion object {
        /**
         * The extra keys "selectKey" and "id" must match the ones init reads back.
         */
        fun startActivity(act: Activity, selectKey: Int, id: String) {
            val intent = Intent(act, LawyerDetailActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("id", id)
            act.startActivity(intent)
        }
    }

    private fun setWebView() {
        // Remote WebView debugging is switched on only when the app is built with the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowFileAccess = true
        binding.webView.settings.setAppCacheEnabled(true)
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        //添加应用缓存
        val appCachePath = application.cacheDir.absolutePath
        binding.webView.getSettings().setAppCachePath(appCachePath)
        //设置数据库缓存
        binding.webView.settings.databaseEnabled = true
        binding.webView.requestFocusFromTouch()
        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Gson turns a null list into the text null, so the page would then receive
                // loadData(null).
                val temp: String = Gson().toJson(mCaseStatistics)
                doJsCallback("loadData", temp)
            }

            // Every navigation is swallowed; the page stays on the local chart
            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                }
                return true
            }

        })
        // Loading this asset is what later triggers onPageFinished and so the data push.
        binding.webView.loadUrl("file:///android_asset/line.html")
    }

    @SuppressLint("SetJavaScriptEnabled")
    fun doJsCallback(cb: String, params: String) {
        // params is inserted as a raw JavaScript expression, so a JSON array is passed as a
        // literal value. For example, cb "loadData" with params "[]" runs javascript:loadData([]).
        binding.webView.loadUrl("javascript:" + cb + "(" + params + ")")
    }


    override fun init() {
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this).get(JudgeModel::class.java)
        // Falls back to 0 when the extra is absent.
        selectKey = intent.getIntExtra("selectKey", 0)
        id = intent.getStringExtra("id")
        initObserver()
    }

    override fun initData() {
        showLoading()
        // id is force-unwrapped here, so a launch without the "id" extra throws.
        viewModel.getLawyerDetail(id!!)
    }

    fun initObserver() {
        // onDissmiss hides the loading indicator that initData showed; errors and failed responses
        // leave the screen as it is.
        viewModel.lawyerDetailData.observe(this, object : IStateObserver<LawyerDetailDto>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {

            }

            override fun onFailed(dto: BaseDto<LawyerDetailDto>?) {

            }

            override fun onDataChange(dto: LawyerDetailDto?) {
                dto?.let{
                    mDetailDto = it
                    //基本信息
                    setContentData(it)
                    //历史所办理案件类型
                    binding.chartView.setLawyer(it.causeList.filterNotNull())
                    // This chart gets the lawyer's identity and license state along with the cause
                    // data. The respondent chart below gets the same values plus a trailing false.
                    binding.chartView.setIdType(id!!, selectKey, it.name, it.lawyerfirmName, null, it.workingYears, mDetailDto?.appLawSearchLicenseVO)
                    //历史所办理案件状态
                    binding.chartViewRespondent.setLawyerLitigation(it.statusList.filterNotNull())
                    binding.chartViewRespondent.setIdType(id!!, selectKey, it.name, it.lawyerfirmName, null, it.workingYears, mDetailDto?.appLawSearchLicenseVO, false)
                    // A null or empty recentCase is replaced by one placeholder marked empty. So
                    // recentCase = [] leaves latestData with exactly one entry whose empty flag is
                    // true.
                    if (it.recentCase != null && it.recentCase!!.size > 0) {
                        latestData.clear()
                        latestData.addAll(it.recentCase!!.filterNotNull())
                        mLatestAdapter?.notifyDataSetChanged()
                    } else {
                        latestData.clear()
                        val dto = JudgeLatestDto()
                        dto.setEmpty(true)
                        latestData.add(dto)
                        mLatestAdapter?.notifyDataSetChanged()
                    }
                    mCaseStatistics = it.caseStatistics
                    // Runs on every data delivery, so a reload after a purchase reconfigures the
                    // WebView and loads the chart page again.
                    setWebView()
                }
            }
        })
    }

    override fun initView() {
        binding.llBack.setOnClickListener {
            finish()
        }
        binding.ivSearch.setOnClickListener {
            val intent = Intent(this, MainWisdomSearchActivity::class.java)
            intent.putExtra("selectKey", selectKey)
            intent.putExtra("searchKey", "")
            intent.putExtra("tabName", "律师")
            startActivity(intent)
        }
        //最近办理的案件
        mLatestAdapter = JudgeLatestAdapter(this, latestData, 21) { position, _, _ ->
            if(mDetailDto?.appLawSearchLicenseVO?.expire == true){
                DialogHelper.showExpireDialog(this)
                return@JudgeLatestAdapter
            }
            // position indexes the same latestData list that the adapter displays.
            var dto = latestData.get(position)
            WisdomCaseDetailActivity.startActivity(this, 9, dto.id, null, null,
                WisdomCaseDetailActivity.TYPE_SUB, "律所", "")
        }
        binding.rvLatestNews.adapter = mLatestAdapter
        binding.rvLatestNews.layoutManager = LinearLayoutManager(this)

        // Tapping the case count applies the same expired-license check before opening the
        // secondary search with the lawyer's name, firm, id and working years.
        binding.tvCaseNum.setOnClickListener {
            if(mDetailDto?.appLawSearchLicenseVO?.expire == true){
                DialogHelper.showExpireDialog(this)
                return@setOnClickListener
            }
            JudgeSearchSecondaryActivity.startActivity(this,"",21,mDetailDto?.name,mDetailDto?.lawyerfirmName,id,null,mDetailDto?.workingYears,null,null,null,null)
        }
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // Only type 1 triggers a reload; other purchase types are ignored here.
        if (buyEvent.type == 1) {
            initData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in init, so the activity stops receiving events once
        // destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "律师详情界面")
    }

    fun setContentData(data: LawyerDetailDto){
        binding.judgeTitle.setName(data.name)
        binding.judgeTitle.setWorkYear(data.workingYears)
        binding.judgeTitle.setCourt(data.lawyerfirmName)
        // Each field shows "--" when its value is null; otherwise the value is shown as text, e.g.
        // workingYears 5 becomes "5年".
        if(data!!.workingYears != null){
            binding.tvContentWorkYear.text = "${data!!.workingYears}年"
        }else{
            binding.tvContentWorkYear.text = "--"
        }
        if(data!!.qualifiedNo != null){
            binding.tvCardNo.text = "${data!!.qualifiedNo}"
        }else{
            binding.tvCardNo.text = "--"
        }
        if(data.caseTotal != null){
            binding.tvCaseNum.text = "${data!!.caseTotal}"
        }else{
            binding.tvCaseNum.text = "--"
        }
        if(data.telephone != null){
            binding.tvNumber.text = "${data!!.telephone}"
        }else{
            binding.tvNumber.text = "--"
        }
        // Unlike the other fields, an empty address string also falls back to "--".
        if(data.address == null || TextUtils.isEmpty(data.address)){
            binding.tvAddress.text = "--"
        }else{
            binding.tvAddress.text = data!!.address
        }

    }


}

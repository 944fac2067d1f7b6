/*
 * Shows a list of recent laws, cases or viewpoints, chosen by the "TYPE" argument, fetched five at
 * a time from LawSearchModel and replaced page by page. onCreate reads the arguments, then init
 * builds the adapter, wires item clicks and registers three LiveData observers, and finally calls
 * initView, which sends the first request. The refresh icon moves pageNo forward and requests
 * again. The observers set pageNo to the page the response reports on success and step it back on
 * error or failure. All three observers refill the same lawNewList that was handed to the adapter.
 */
package com.fenverex.dls.ui.model.view

import adapter.HeadlineAdapter
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseBindingFragment
import callback.OnItemClickListener
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.CaseNewDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.dto.PointNewDto
import com.fenverex.headline.vo.login.BaseDto
import app.databinding.FragmentLawLatestBinding

class LawLatestFragment : BaseBindingFragment<FragmentLawLatestBinding>() {
    /**
     * Stays null until onCreate reads "TYPE". getNewData only sends a request when it is 1, 2 or
     * 3.
     */
    private var type: Int? = null
    private var param2: String? = null

    /**
     * Takes the value of type in init when type is set, otherwise keeps its default of 1.
     */
    private var selectType = 1
    private lateinit var lawSearchModel: LawSearchModel
    var adapter: HeadlineAdapter? = null
        private set

    /**
     * Handed to HeadlineAdapter at construction and changed in place by the observers, never
     * reassigned.
     */
    val lawNewList: MutableList<Any> = arrayListOf()

    /**
     * Page index starting at 1. The refresh icon adds one before fetching, a response overwrites
     * it, and errors subtract one without going below 1. Example: at page 3 a tap makes it 4, and
     * if that request fails it returns to 3.
     */
    var pageNo = 1

    /**
     * Sends a request with an empty first argument, "recommend", the current pageNo and a page
     * size of 5. The result does not come back here; it arrives through the matching observer
     * registered in init.
     */
    fun getNewData() {
        if (type == 1) {
            this.lawSearchModel.getNewLawPage("", "recommend", pageNo, 5)
        } else if (type == 2) {
            this.lawSearchModel.getCaseLawPage("", "recommend", pageNo, 5)
        } else if (type == 3) {
            this.lawSearchModel.getPointLawPage("", "recommend", pageNo, 5)
        }

    }

    override fun init() {
        // Uses this fragment as the ViewModel owner, so the model is kept across configuration
        // changes of the fragment.
        lawSearchModel = ViewModelProvider(this)[LawSearchModel::class.java]
        type?.let {
            selectType = it
        }
        // Created before the observers are registered, so their notifyDataSetChanged calls always
        // have an adapter to refresh.
        adapter = HeadlineAdapter(lawNewList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        adapter?.setOnclickeListener(object : OnItemClickListener {
            override fun onitemclick(position: Int) {
                // The runtime class of the item picks the detail screen; an item of any other
                // class does nothing on click.
                var item = adapter!!.data[position]
                if (item is LawNewDto) {
                    val intent_dealDetail = Intent(context, WisdomLawDetailActivity::class.java)
                    // The law screen receives the id with an empty "queryId" and a fixed
                    // "selectList" label.
                    intent_dealDetail.putExtra("lawId", item.lawsId)
                    intent_dealDetail.putExtra("queryId", "")
                    intent_dealDetail.putExtra("selectList", "法规")
                    context?.startActivity(intent_dealDetail)
                } else if (item is CaseNewDto) {
                    WisdomCaseDetailActivity.startActivity(
                        activity,
                        item.id,
                        WisdomCaseDetailActivity.TYPE_SUB,
                        "案例", ""
                    )
                } else if (item is PointNewDto) {
                    val intent_dealDetail =
                        Intent(context, MajorcasePointDetailActivity::class.java)
                    // The viewpoint screen receives the item's id as "dataId" and a fixed title.
                    intent_dealDetail.putExtra("dataId", item.viewpintId)
                    intent_dealDetail.putExtra("title", "观点")
                    startActivity(intent_dealDetail)
                }
            }
        })

        // Bound to the fragment's lifecycle, so callbacks only arrive while it is active.
        lawSearchModel.lawNewData.observe(this, object : IStateObserver<PageDto<LawNewDto>>(null) {
            override fun onDissmiss() {
            }

            override fun onError(e: Throwable?) {
                // Undoes the increment made by the refresh tap, so the next tap asks for the same
                // page again.
                if (pageNo > 1) pageNo--
            }

            override fun onFailed(dto: BaseDto<PageDto<LawNewDto>>?) {
                if (pageNo > 1) pageNo--
            }

            override fun onDataChange(data: PageDto<LawNewDto>?) {
                data?.let {
                    // The page number reported by the response replaces the local count, even when
                    // that page turns out to be empty.
                    pageNo = data.pageNo
                    data.data?.let {
                        // Only a non-empty page replaces the shown list. An empty or null list
                        // shows the "no more" toast and keeps the current rows.
                        if (it.size > 0) {
                            lawNewList.clear()

                            lawNewList.addAll(it)
                            adapter?.let {
                                it.notifyDataSetChanged()
                            }
                        } else {
                            ToastUtil.show(context, "没有更多了")
                        }
                    } ?: let {
                        ToastUtil.show(context, "没有更多了")
                    }
                }

            }
        })
        lawSearchModel.caseNewData.observe(this, object : IStateObserver<PageDto<CaseNewDto>>(null) {
            override fun onDissmiss() {
            }

            override fun onError(e: Throwable?) {
                if (pageNo > 1) pageNo--
            }

            override fun onFailed(dto: BaseDto<PageDto<CaseNewDto>>?) {
                if (pageNo > 1) pageNo--
            }

            override fun onDataChange( data: PageDto<CaseNewDto>?) {
                data?.let {
                    pageNo = data.pageNo
                    data.data?.let {
                        if (it.size > 0) {
                            adapter?.let {
                                // Clears through the adapter's data rather than lawNewList before
                                // adding the new rows.
                                it.data?.clear()
                            }
                            lawNewList.addAll(it)
                            adapter?.let {
                                it.notifyDataSetChanged()
                            }
                        } else {
                            ToastUtil.show(context, "没有更多了")
                        }
                    } ?: let {
                        ToastUtil.show(context, "没有更多了")
                    }
                }

            }
        })

        lawSearchModel.pointNewData.observe(this, object : IStateObserver<PageDto<PointNewDto>>(null) {
            override fun onDissmiss() {
            }

            override fun onError(e: Throwable?) {
                if (pageNo > 1) pageNo--
            }

            override fun onFailed(dto: BaseDto<PageDto<PointNewDto>>?) {
                if (pageNo > 1) pageNo--
            }

            override fun onDataChange(data: PageDto<PointNewDto>?) {
                data?.let {
                    data.data?.let {
                        // In this observer pageNo is only updated when the response carries a
                        // list, unlike the law and case observers.
                        pageNo = data.pageNo
                        if (it.size > 0) {
                            adapter?.let {
                                it.data?.clear()
                            }
                            lawNewList.addAll(it)
                            adapter?.let {
                                it.notifyDataSetChanged()
                            }
                        } else {
                            ToastUtil.show(context, "没有更多了")
                        }
                    } ?: let {
                        ToastUtil.show(context, "没有更多了")
                    }
                }

            }
        })
        initView()
    }

    fun initView() {

        binding.ivRefresh.setOnClickListener {
            // Increments before fetching; the error and failure callbacks roll this back.
            pageNo++
            getNewData()
        }
        // Initial load at pageNo 1.
        getNewData()

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getInt returns 0 when "TYPE" is absent, and getNewData sends no request for
            // 0.
            type = it.getInt("TYPE")
            param2 = it.getString("param2")
        }
    }

    companion object {
        /** * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * *
         * @param type Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment LawLatestFragment.
         */
        @JvmStatic
        fun newInstance(type: Int, param2: String) =
            LawLatestFragment().apply {
                // Stored as arguments so onCreate can read them again when the fragment is
                // recreated.
                arguments = Bundle().apply {
                    putInt("TYPE", type)
                    putString("param2", param2)
                }
            }
    }
}

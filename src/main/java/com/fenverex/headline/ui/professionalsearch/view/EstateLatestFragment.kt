/*
 * Lists the latest law, case or viewpoint entries for one library and opens the matching detail
 * screen on tap. newInstance packs the entry type and library type into arguments, and onCreate
 * reads them back. init then builds the view model, registers the observer, wires the adapter and
 * requests data, in that order. The request is chosen by type and libraryType, its result replaces
 * the adapter's rows, and the observer's dismiss callback hides the loading indicator that
 * initData shows.
 */
package com.fenverex.headline.ui.professionalsearch.view

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.EstateLatestBinding
import base.BaseBindingFragment
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.majorcase.MajorcasePointDetailActivity
import com.fenverex.headline.ui.professionalsearch.model.EstateSearchModel
import com.fenverex.headline.ui.wisdomsearch.WisdomCaseDetailActivity
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity
import com.fenverex.headline.vo.dto.EstateHomeLatestDto
import com.fenverex.headline.vo.login.BaseDto

/**
 * Argument keys: param1 carries the entry type, param2 a string and param3 the library type.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
private const val ARG_PARAM3 = "param3"
class EstateLatestFragment : BaseBindingFragment<EstateLatestBinding>() {
    /**
     * Holds one of the TYPE_ constants and decides both the request and the click target.
     */
    private var type: Int? = null
    private var param2: String? = null
    /**
     * Forwarded to every detail screen, and also picks the request in initData.
     */
    private var libraryType: Int =0
    companion object{
        const val TYPE_LAW = 1
        const val TYPE_CASE = 2
        const val TYPE_POINT = 3
        @JvmStatic
        fun newInstance(param1: Int, param2: String,param3: Int) =
            EstateLatestFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3,param3)
                }
            }
    }
    var latestList: MutableList<EstateHomeLatestDto> = ArrayList()
    private lateinit var viewModel: EstateSearchModel
    // libraryType 14 loads the estate latest list, 15 the intellectual tab data
    private fun initData() {
        // Each branch shows loading before its request; the first argument names the category for
        // that type.
        when(type){
            TYPE_LAW->{
                showLoading()
                when(libraryType){
                    14->{
                        viewModel.getEstateLatest("laws")
                    }
                    15->{
                        viewModel.getIntellectualTabData("laws","property")
                    }
                }
            }
            TYPE_CASE->{
                showLoading()
                when(libraryType){
                    14->{
                        viewModel.getEstateLatest("case")
                    }
                    15->{
                        viewModel.getIntellectualTabData("case","property")
                    }
                }
            }
            TYPE_POINT->{
                showLoading()
                when(libraryType){
                    14->{
                        viewModel.getEstateLatest("viewpoint")
                    }
                    15->{
                        viewModel.getIntellectualTabData("viewpoint","property")
                    }

                }
            }
        }
    }

    private fun initObserver() {
        viewModel.latestRecommendData.observe(this,object :IStateObserver<List<EstateHomeLatestDto>>(null){
            override fun onDataChange(data: List<EstateHomeLatestDto>?) {
                // Null data leaves the current rows. Otherwise the old rows are cleared before the
                // new ones are added, so each delivery replaces the list rather than appending to
                // it.
                data?.let {
                    estateLatestAdapter?.data?.clear()
                    estateLatestAdapter?.addData(it)
                }
            }

            // Hides the indicator shown by initData.
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
            }

            override fun onFailed(dto: BaseDto<List<EstateHomeLatestDto>>?) {
            }
        })
    }
    /**
     * Created in initView, which runs after initObserver, so the observer reaches it through
     * nullable access.
     */
    var estateLatestAdapter:EstateLatestAdapter?=null
     private fun initView() {
         estateLatestAdapter = EstateLatestAdapter(latestList)
         binding.recycleView.layoutManager = LinearLayoutManager(requireContext())
         binding.recycleView.adapter = estateLatestAdapter

         estateLatestAdapter?.apply {
             this.setOnItemClickListener { adapter, view, position ->
                 val item = adapter.data[position] as EstateHomeLatestDto
                 // Case details are opened through an explicit Intent with their extras, and the
                 // other types through static starters; each one receives libraryType.
                 when(type){
                     TYPE_LAW->{
                         WisdomLawDetailActivity.startActivity(
                             activity,
                             item.id,null,"search",libraryType,"法规",""
                         )
                     }
                     TYPE_CASE->{
                         val intent = Intent(activity, WisdomCaseDetailActivity::class.java)
                         intent.putExtra("caseId", item.id)
                         intent.putExtra("queryId", "")
                         intent.putExtra("selectKey", libraryType)
                         intent.putExtra("selectList", "案例")
                         intent.putExtra("source", WisdomCaseDetailActivity.TYPE_SUB)
                         startActivity(intent)
                     }
                     TYPE_POINT->{
                         MajorcasePointDetailActivity.startActivity(activity,item.id,"","search",libraryType,false,"观点")
                     }
                 }
             }
         }
    }

    override fun init() {
        // Scoped to this fragment; it must exist before initObserver and initData use it.
        viewModel = ViewModelProvider(this).get(EstateSearchModel::class.java)
        initObserver()
        initView()
        initData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, type stays null. A bundle that lacks a key yields 0 from getInt. In
        // either case no request is made and taps do nothing.
        arguments?.let {
            type = it.getInt(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            libraryType = it.getInt(ARG_PARAM3)
        }

    }
}

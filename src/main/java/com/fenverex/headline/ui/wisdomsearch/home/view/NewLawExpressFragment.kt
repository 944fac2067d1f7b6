/*
 * Shows one page of up to five recommended new laws and replaces the whole list with each
 * non-empty page. init creates the model, observer and adapter before requesting page 1. Tapping
 * the refresh layout advances pageNo and requests again. Each response overwrites pageNo, and an
 * error or failure steps it back by one (never below 1), so the next tap retries the same page.
 * Tapping a row opens the law detail screen with that law's id.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import base.BaseBindingFragment

import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.wisdomsearch.WisdomLawDetailActivity
import com.fenverex.headline.ui.wisdomsearch.home.model.LawSearchModel
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.LawNewDto
import com.fenverex.headline.vo.login.BaseDto

import app.databinding.NewLawExpressBinding

import kotlin.jvm.JvmStatic

/**
 * Argument keys that newInstance writes and onCreate reads back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 */
class NewLawExpressFragment : BaseBindingFragment<NewLawExpressBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Wraps lawNewList itself, so clearing and refilling that list and then notifying updates the
     * visible rows.
     */
    var lawAdapter: NewLawExpressAdapter?=null
    var lawNewList = mutableListOf<LawNewDto>()
    private lateinit var lawSearchModel: LawSearchModel
     /**
      * Starts at 1. The refresh tap increments it, each response overwrites it, and error or
      * failure decrements it.
      */
     var  pageNo = 1

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment NewLawExpressFragment.
         */
        @JvmStatic fun newInstance(param1: String, param2: String) =
            NewLawExpressFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Always asks for five items of the current pageNo.
     */
    fun getNewData(){
        lawSearchModel.getNewLawPage("","recommend", pageNo, 5)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun init() {
        lawSearchModel  = ViewModelProvider(this).get(LawSearchModel::class.java)
        initObserver()
        initView()
        getNewData()
    }

    fun initObserver(){
        lawSearchModel.lawNewData.observe(this,object :IStateObserver<PageDto<LawNewDto>>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            // A null dto changes nothing. Otherwise pageNo follows the response, and only
            // non-empty data replaces the rows; empty or null data shows the "没有更多了" toast and
            // keeps the old rows.
            override fun onDataChange(dto: PageDto<LawNewDto>?) {
                dto?.apply {
                    this@NewLawExpressFragment.pageNo = this.pageNo
                    this.data?.run {
                        if (size>0){
                            lawNewList.clear()
                            lawNewList.addAll(this)
                            lawAdapter?.apply {
                               this.notifyDataSetChanged()
                            }
                        }else{
                            ToastUtil.show(context,"没有更多了")
                        }
                    } ?: ToastUtil.show(context,"没有更多了")

                }

            }

            override fun onError(e: Throwable?) {
                // Undoes the refresh tap's increment, but never below 1; for example, a failed
                // request for page 3 leaves pageNo at 2.
                if (pageNo > 1) pageNo--
            }

            override fun onFailed(dto: BaseDto<PageDto<LawNewDto>>?) {
                if (pageNo > 1) pageNo--
            }
        })
    }

    fun initView(){
        lawAdapter = NewLawExpressAdapter(lawNewList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = lawAdapter
        // The item comes from the adapter's data, which is lawNewList; the detail screen gets its
        // lawsId, an empty queryId and 法规 as selectList.
        lawAdapter?.setOnItemClickListener { adapter, view, i ->
            val dto = lawAdapter?.data?.get(i)
            val intent = Intent(context, WisdomLawDetailActivity::class.java)
            intent.putExtra("lawId",dto?.lawsId)
            intent.putExtra("queryId","")
            intent.putExtra("selectList", "法规")
            context?.startActivity(intent)
        }

        // Each tap advances pageNo before requesting, so the request asks for the next page.
        binding.refreshLayout.setOnClickListener {
            pageNo += 1
            getNewData()
        }
    }
}

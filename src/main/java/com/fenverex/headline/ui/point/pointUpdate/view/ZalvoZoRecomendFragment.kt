/*
 * Shows a list of authors fetched one page at a time through ZalvoZoViewModel, and lets the user
 * follow or unfollow one author or follow every author on screen. init gets the view model,
 * registers the observers, sets up the list and then asks for page 1. A click records the row
 * position and calls the view model. The matching observer then changes that row's isFocusWxPublic
 * in authorData and posts PointOnFollowEvent(1). authorData is the same list object the adapter
 * was built with, so it is changed in place and followed by notifyDataSetChanged.
 */
package com.fenverex.headline.ui.point.pointUpdate.view

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentZalvoZoRecommendBinding
import app.zalvozo.ZalvoZoViewModel
import base.BaseBindingFragment
import callback.ItemClickListener
import com.fenverex.headline.R
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.PointOnFollowEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.ZalvoZoDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.NormalItemDecoration
import log.LogUtil

/**
 * These keys are shared by newInstance, which writes the arguments Bundle, and onCreate, which
 * reads it back.
 */
private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

class ZalvoZoRecomendFragment : BaseBindingFragment<FragmentZalvoZoRecommendBinding>() {
    private var param1: String? = null
    private var param2: String? = null

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
                ZalvoZoRecomendFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, param1)
                        putString(ARG_PARAM2, param2)
                    }
                }
    }

    private var adapter: ZalvoZoAdapter? = null
    private var authorData = mutableListOf<ZalvoZoDto>()
    private var pageNo = 1
    /**
     * Row index of the last unfollow tap, read by the unfollow observer; null until the first such
     * tap.
     */
    private var unFocusPosition: Int? = null
    /**
     * Row index of the last follow tap, read by the follow observer; null until the first such
     * tap.
     */
    private var focusPosition: Int? = null
    private lateinit var viewModel: ZalvoZoViewModel

    /**
     * The caller must set pageNo first; the result reaches the getAuthorPages observer, and
     * onDissmiss hides the loading view.
     */
    private fun getData() {
        showLoading()
        LogUtil.e("pageNo $pageNo")
        viewModel.loadAuthorPages(pageNo)
    }

    private fun initObserver() {
        viewModel.getAuthorPages().observe(this, object : IStateObserver<PageDto<ZalvoZoDto>>(null) {
            override fun onError(e: Throwable?) {
                // This rolls back the increment made by the refresh tap without going below 1, so
                // pageNo 3 failing becomes 2 and the next tap asks for 3 again.
                if (pageNo > 1) pageNo--
                ToastUtil.show(context, e?.message)
            }

            override fun onFailed(dto: BaseDto<PageDto<ZalvoZoDto>>?) {
                if (pageNo > 1) pageNo--
                ToastUtil.show(context, dto?.msg)
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(dto: PageDto<ZalvoZoDto>?) {
                // An empty page past the first means the pages ran out, so they start over.
                if (dto?.data.isNullOrEmpty() && pageNo > 1) {
                    pageNo = 1
                    getData()
                    return
                }
                dto?.apply {
                    data?.apply {
                        if (size > 0) {
                            // The list is cleared and refilled rather than replaced, because the
                            // adapter holds this exact instance. A non-empty page replaces the
                            // rows, and an empty page 1 leaves the current rows on screen.
                            this@ZalvoZoRecomendFragment.authorData.clear()
                            this@ZalvoZoRecomendFragment.authorData.addAll(this)
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }
        })
        viewModel.getFollowState().observe(this, object : IStateObserver<Boolean>(null) {
            override fun onFailed(dto: BaseDto<Boolean>?) {
                ToastUtil.show(context, dto?.msg)
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(data: Boolean?) {
                // Nothing happens while no follow tap has been recorded; "1" marks the row as
                // followed, and the tip is hidden once something is followed.
                focusPosition?.apply {
                    binding.tvTip.visibility = View.INVISIBLE
                    authorData[this].isFocusWxPublic = "1"
                    adapter?.notifyDataSetChanged()
                    BusProvider.getInstance().post(PointOnFollowEvent(1))
                }
            }
        })
        viewModel.getUnfollowState().observe(this, object : IStateObserver<Boolean>(null) {
            override fun onError(e: Throwable?) {
                ToastUtil.show(context, e?.message)
            }


            override fun onFailed(dto: BaseDto<Boolean>?) {
                ToastUtil.show(context, dto?.msg)
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onDataChange(data: Boolean?) {

                unFocusPosition?.apply {
                    // "0" marks the row as no longer followed; the tip visibility is left as it
                    // is.
                    authorData[this].isFocusWxPublic = "0"
                    adapter?.notifyDataSetChanged()
                    BusProvider.getInstance().post(PointOnFollowEvent(1))
                }
            }
        })
        viewModel.getResultMessage().observe(this, object : IStateObserver<String>(null) {
            override fun onError(e: Throwable?) {
                ToastUtil.show(context, e?.message)
            }

            override fun onFailed(dto: BaseDto<String>?) {
                ToastUtil.show(context, dto?.msg)
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            // The returned message is not examined; success marks every loaded author as followed,
            // matching the follow-all request built from the whole list.
            override fun onDataChange(s: String?) {
                binding.tvTip.visibility = View.INVISIBLE
                authorData.forEach {
                    it.isFocusWxPublic = "1"
                }
                adapter?.notifyDataSetChanged()
                BusProvider.getInstance().post(PointOnFollowEvent(1))
            }
        })
    }


    override fun init() {
        // viewModel is lateinit, so it must be assigned before initObserver and getData read it,
        // or Kotlin throws UninitializedPropertyAccessException.
        viewModel = ViewModelProvider(this).get(ZalvoZoViewModel::class.java)
        initObserver()
        initView()
        getData()
    }

    private fun initView() {
        adapter = ZalvoZoAdapter(authorData)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The dp_14 dimension is converted to whole pixels and used as the gap by
        // NormalItemDecoration.
        var space = resources.getDimensionPixelSize(R.dimen.dp_14)
        binding.recyclerView.addItemDecoration(NormalItemDecoration(space))
        adapter?.setOnclickeListener(object : ItemClickListener {
            // type picks the action and position picks the row in authorData; any other type value
            // is ignored.
            override fun onitemclick(position: Int, type: Int) {
                val dto = authorData[position]
                if (ZalvoZoAdapter.TYPE_AUTHOR_FOLLOW == type) {
                    showLoading()
                    focusPosition = position
                    viewModel.followAuthor(dto!!.id)
                } else if (ZalvoZoAdapter.TYPE_AUTHOR_FOLLOW_CANCEL == type) {
                    showLoading()
                    unFocusPosition = position
                    viewModel.unfollowAuthor(dto!!.id)
                }
            }
        })
        binding.llRefresh.setOnClickListener {
            // Each tap asks for the next page (1, 2, 3, …); a failed one is asked for again, and an
            // empty page sends pageNo back to 1.
            pageNo++
            getData()
        }

        binding.tvFollowAll.setOnClickListener {
            // Collects the id of every author now loaded, in list order; with no rows an empty
            // list is still sent.
            val wxPublicIdList = mutableListOf<String>()
            for (dto in authorData) {
                wxPublicIdList.add(dto.id)
            }
            showLoading()
            viewModel.followAuthors(wxPublicIdList)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When no arguments were supplied, param1 and param2 stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

}

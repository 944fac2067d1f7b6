/*
 * Lists authors and lets the user follow or unfollow each one from its row. init wires three
 * observers on ZalvoZoViewModel: pagedAuthors fills authorData, and the follow and unfollow states
 * flip isFocusWxPublic on the tapped row. Taps come from ZalvoZoAdapter, set up in initView. Each
 * tap records its row in focusPosition or unFocusPosition before calling the model, so the later
 * result can find that row. Each change that arrives is also posted as a PointOnFollowEvent
 * through BusProvider.
 */
package com.fenverex.headline.ui.point.pointUpdate.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ItemClickListener
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.event.bean.PointOnFollowEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.dto.ZalvoZoDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.NormalItemDecoration
import app.databinding.AuthorFocusListBinding
import app.zalvozo.ZalvoZoViewModel
import log.LogUtil

class AuthorFocusListActivity : BaseActivity<AuthorFocusListBinding>() {
    /**
     * Same list instance the adapter reads from, so changes made here show once
     * notifyDataSetChanged is called.
     */
    private var authorData: MutableList<ZalvoZoDto> = ArrayList()
    private var adapter: ZalvoZoAdapter?=null
    /**
     * Page passed to loadPagedAuthors; when it is 1, a returned page replaces authorData instead
     * of being appended.
     */
    private var pageNo=1

    /**
     * Row whose follow or unfollow request is pending, read when the matching state emits.
     */
    private var focusPosition:Int?=null
    private var unFocusPosition:Int?=null
    private lateinit var viewModel:ZalvoZoViewModel
    override fun init() {
        viewModel=ViewModelProvider(this).get(ZalvoZoViewModel::class.java)
        viewModel.pagedAuthors.observe(this,object :IStateObserver<PageDto<ZalvoZoDto>>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@AuthorFocusListActivity,e?.message)
            }

            override fun onFailed(dto: BaseDto<PageDto<ZalvoZoDto>>?) {
                ToastUtil.show(this@AuthorFocusListActivity,dto?.msg)
            }

            override fun onDataChange(data: PageDto<ZalvoZoDto>?) {
                data?.let {
                    // A null or empty page changes nothing, so the list stays as it was.
                    if (it.data?.isNotEmpty()==true) {
                        if (pageNo==1) {
                            authorData.clear()
                        }
                        // Every loaded author is marked "1", so each row first shows the
                        // cancel-follow button.
                        it.data?.forEach { author->
                            author.isFocusWxPublic="1"
                        }
                        authorData.addAll(it.data!!)
                        adapter?.notifyDataSetChanged()
                    }
                }
            }

        })
        viewModel.getFollowState().observe(this,object :IStateObserver<Boolean>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onFailed(dto: BaseDto<Boolean>?) {
                ToastUtil.show(this@AuthorFocusListActivity,dto?.msg)
            }

            // The Boolean is only logged; any emission marks the stored row as followed. After a
            // tap on follow in row 3, authorData[3] becomes "1" and that row switches to the
            // cancel button.
            override fun onDataChange(data: Boolean?) {
                LogUtil.e("data $data")
                if (focusPosition!=null) {
                    authorData[focusPosition!!].isFocusWxPublic="1"
                    adapter?.notifyDataSetChanged()
                    BusProvider.getInstance().post(PointOnFollowEvent())
                }
            }
        })
        viewModel.getUnfollowState().observe(this,object :IStateObserver<Boolean>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@AuthorFocusListActivity,e?.message)
            }

            override fun onFailed(dto: BaseDto<Boolean>?) {
                ToastUtil.show(this@AuthorFocusListActivity,dto?.msg)
            }

            // Mirrors the follow observer: whatever the Boolean, the stored row becomes "0" and
            // shows the follow button again.
            override fun onDataChange(data: Boolean?) {
                LogUtil.e("data $data")
                if (unFocusPosition!=null) {
                    authorData[unFocusPosition!!].isFocusWxPublic="0"
                    adapter?.notifyDataSetChanged()
                    BusProvider.getInstance().post(PointOnFollowEvent())
                }
            }
        })
    }

    private fun getData() {
        // Loading is hidden again by the pagedAuthors observer's dismiss callback.
        showLoading()
        LogUtil.e("pageNo $pageNo")
        viewModel.loadPagedAuthors(pageNo, 100)
    }

    override fun initData() {
        getData()
    }


    override fun initView() {
        binding.titleView.setBackClickListener {
            onBackPressed()
        }
        adapter= ZalvoZoAdapter(authorData)
        binding.recyclerView.layoutManager= LinearLayoutManager(this)
        binding.recyclerView.adapter=adapter
        // dp_14 is resolved to pixels and passed to NormalItemDecoration for the row spacing.
        val itemDecor = resources.getDimensionPixelSize(R.dimen.dp_14)
        binding.recyclerView.addItemDecoration(NormalItemDecoration(itemDecor))
        adapter!!.setOnclickeListener(object :ItemClickListener{
            override fun onitemclick(position: Int, type: Int) {
                // position indexes authorData directly, because ZalvoZoAdapter has no header
                // row.
                val item=authorData[position]
                // type says which button was tapped: follow calls followAuthor and cancel calls
                // unfollowAuthor, each with the author's id.
                if (ZalvoZoAdapter.TYPE_AUTHOR_FOLLOW==type) {
                    //关注
                    showLoading()
                    // Stored before the request so the follow observer knows which row to update.
                    focusPosition=position
                    viewModel.followAuthor(item.id)
                } else if (ZalvoZoAdapter.TYPE_AUTHOR_FOLLOW_CANCEL==type) {
                    //取消关注
                    showLoading()
                    unFocusPosition=position
                    viewModel.unfollowAuthor(item.id)
                }
            }

        })
    }

    companion object {
        fun startActivity(act: Activity) {
            val intent = Intent(act, AuthorFocusListActivity::class.java)
            act.startActivity(intent)
        }
    }
}

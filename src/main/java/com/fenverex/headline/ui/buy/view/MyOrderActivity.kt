/*
 * Shows the user's orders under a header filled with user info, with pull-to-refresh, paging and
 * invoice actions. Loading is chained: initData requests user info through BuyModel, and only a
 * non-null user body resets pageNo and requests order page 0 through OrderModel. The order
 * observer replaces or appends rows depending on pageNo, which the refresh and load-more listeners
 * change before each request and which is rolled back when a request fails. Invoice screens opened
 * for a result, and BuyEvent type 1, both lead back to a reload.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyOrderBinding
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.adapter.MyOrderAdapter
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.ui.buy.model.OrderModel
import com.fenverex.headline.ui.buy.view.bill.BillFileActivity
import com.fenverex.headline.ui.buy.view.bill.OrderWriteBillActivity
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.util.XRecycleViewSetHeadAnimUtil
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.PageDto
import com.fenverex.headline.vo.buy.MyOrderDto
import com.fenverex.headline.vo.login.BaseDto
import com.fenverex.headline.widget.NormalItemDecoration
import com.jcodecraeer.xrecyclerview.XRecyclerView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/***
 * 我的订单界面
 * */
class MyOrderActivity : BaseActivity<MyOrderBinding>() {

    private lateinit var viewModel: OrderModel
    private lateinit var buyModel: BuyModel
    var mData: MutableList<MyOrderDto> = mutableListOf()
    var mAdapter: MyOrderAdapter? = null
    /**
     * Zero-based page index sent to getOrderList. Load-more increments it before requesting, while
     * refresh, a returning invoice form and a new user body reset it to 0.
     */
    var pageNo = 0

    companion object {
        /**
         * Request code passed to OrderWriteBillActivity; onActivityResult reloads orders only when
         * this code comes back with RESULT_OK.
         */
        const val REQUEST_CODE = 1011
        @JvmStatic
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, MyOrderActivity::class.java))
        }
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(OrderModel::class.java)
        buyModel = ViewModelProvider(this).get(BuyModel::class.java)
        EventBus.getDefault().register(this)
        // On error or failure this observer only shows a toast, and the dismiss callback hides the
        // spinner.
        buyModel.userInfoData.observe(this,object :IStateObserver<MyInfoVO.BodyBean>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@MyOrderActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<MyInfoVO.BodyBean>?) {
                ToastUtil.show(this@MyOrderActivity, dto?.msg)
            }

            override fun onDataChange(t: MyInfoVO.BodyBean?) {
                // A null body only shows the content area. A non-null one reloads orders from page
                // 0 with the spinner and fills the header from the body.
                showError(false)
                t?.apply {
                    pageNo = 0
                    getData(true)
                    showError(false)
                    binding.buyHeadView.setData(this)
                }
            }
        })
        viewModel.orderListData.observe(this,object :IStateObserver<PageDto<MyOrderDto>>(null){
            override fun onDissmiss() {
                // Both the refresh and the load-more indicators are ended whichever gesture
                // started the request, and also for calls that came from code.
                binding.mRecycleView.refreshComplete()
                binding.mRecycleView.loadMoreComplete()
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                // Rolls back the increment from onLoadMore, so the next load-more asks for the
                // same page again. For example, a failed request for page 3 leaves pageNo at 2,
                // while a failed request for page 0 leaves it at 0.
                if (pageNo > 0) pageNo--
                ToastUtil.show(this@MyOrderActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<PageDto<MyOrderDto>>?) {
                if (pageNo > 0) pageNo--
                ToastUtil.show(this@MyOrderActivity, dto?.msg)
            }

            override fun onDataChange(t: PageDto<MyOrderDto>?) {
                val data = t?.data
                data?.let {
                    // An empty first page clears any old rows and shows the empty view; an empty
                    // later page falls through and simply disables load-more.
                    if (pageNo == 0 && data.size == 0) {
                        mAdapter?.data?.clear()
                        mAdapter?.notifyDataSetChanged()
                        binding.llEmpty.visibility = View.VISIBLE
                        return
                    }
                    binding.llEmpty.visibility = View.GONE
                    // A page of fewer than 10 items is treated as the last one. For example, 7
                    // items turn load-more off until onRefresh turns it back on.
                    if (data.size < 10) {
                        binding.mRecycleView.setLoadingMoreEnabled(false)
                    }
                    // Page 0 replaces the rows, while any later page is appended after them.
                    if (pageNo == 0) {
                        mAdapter?.data?.clear()
                    }
                    mAdapter?.data?.addAll(data)
                    mAdapter?.notifyDataSetChanged()
                } ?: run {
                    // A null page body shows the empty view but leaves the existing rows in the
                    // adapter.
                    binding.llEmpty.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData() {
        getUserInfo()
    }

    /**
     * Shows the spinner by default; the retry button uses the default, while the BuyEvent path
     * passes false.
     */
    private fun getUserInfo(isShowLoading: Boolean = true) {
        if (isShowLoading) showLoading()
        buyModel.getUserInfo()
    }

    fun getData(isShowLoading: Boolean) {
        if (isShowLoading) showLoading()
        viewModel.getOrderList(pageNo)
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        binding.buyHeadView.setRenewalClickListener {
            ComboActivity.startActivity(this)
        }
        XRecycleViewSetHeadAnimUtil.editAnim(binding.mRecycleView, this)
        mAdapter = MyOrderAdapter(mData)
        mAdapter?.setOnclickeListener { pos ->
            val item = mAdapter!!.data[pos]
            billClick(item)
        }
        binding.mRecycleView.adapter = mAdapter
        val layoutManager = LinearLayoutManager(this)
        binding.mRecycleView.layoutManager = layoutManager
        resources?.getDimensionPixelSize(R.dimen.dp_8)?.run {
            binding.mRecycleView.addItemDecoration(NormalItemDecoration(this))
        }
        binding.mRecycleView.setLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onLoadMore() {
                pageNo++
                getData(false)
            }

            override fun onRefresh() {
                pageNo = 0
                // Turns load-more back on, since a short page may have turned it off earlier.
                binding.mRecycleView.setLoadingMoreEnabled(true)
                getData(false)
            }
        })
        // Retrying requests user info, and a non-null result from that request reloads the orders
        // in turn.
        binding.includeRefresh.tvRefresh.setOnClickListener { getUserInfo() }

    }

    fun billClick(item: MyOrderDto) {
        // Status 0 or 3 opens the invoice form for a result, and 1 does nothing. Status 2 opens a
        // preview of invoiceUrl only when the URL is non-null, and any other value does nothing.
        when (item.invoiceStatus) {
            0 -> OrderWriteBillActivity.startActivity(this, item, null, REQUEST_CODE)
            1 -> {
            }
            2 -> item.invoiceUrl?.apply {
                BillFileActivity.startActivity(this@MyOrderActivity, item.invoiceUrl, "发票预览", true)
            }
            3 -> OrderWriteBillActivity.startActivity(this, item, null, REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reloads page 0 with the spinner so the changed invoice status shows in the list.
        if (resultCode == RESULT_OK && REQUEST_CODE == requestCode) {
            pageNo = 0
            getData(true)
        }
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // Type 1 refetches user info without the first spinner. A non-null result then reloads the
        // orders, and that reload does show one.
        if (buyEvent.type == 1){
            getUserInfo(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this,"我的订单界面")
    }

    /**
     * Switches between the retry container and the content area; each call in this class passes
     * false.
     */
    fun showError(show: Boolean){
        if (show){
            binding.includeRefresh.container.visibility = View.VISIBLE
            binding.clContent.visibility = View.GONE
        }else{
            binding.includeRefresh.container.visibility = View.GONE
            binding.clContent.visibility = View.VISIBLE
        }
    }

}

/*
 * Shows the user's equity items as a list or, when there are none, an empty view. init registers
 * for EventBus events, reads the "TYPE" extra and observes BuyModel.myEquityData. initView builds
 * the adapter over the shared data list, and initData shows the spinner and requests the items.
 * Each result is appended to that list before the adapter is notified.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MyEquityBinding
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.adapter.MyEquityAdapter
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.vo.MyEquityVO
import com.fenverex.headline.vo.login.BaseDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 我的权益界面
 */
class MyEquityActivity : BaseActivity<MyEquityBinding>() {

    var adapter: MyEquityAdapter? = null
    /**
     * Backing list handed to MyEquityAdapter in initView; the observer appends fetched rows to it.
     */
    var data: MutableList<MyEquityVO.BodyData> = mutableListOf()
    /**
     * Read from the "TYPE" extra in init, defaulting to 0 when the extra is absent; nothing else
     * in this class reads it.
     */
    var type = 0
    private lateinit var viewModel: BuyModel

    companion object {
        @JvmStatic
        fun startActivity(act: Activity, type: Int) {
            val intent = Intent(act, MyEquityActivity::class.java)
            intent.putExtra("TYPE", type)
            act.startActivity(intent)
        }
    }

    override fun init() {
        // Paired with unregister in onDestroy, so onBuyEvent is only delivered between these two
        // calls.
        EventBus.getDefault().register(this)
        viewModel = ViewModelProvider(this)
            .get(BuyModel::class.java)
        type = intent.getIntExtra("TYPE", 0)
        // The dismiss, error and failure callbacks only hide the spinner, so a failed request
        // leaves the list as it was with no message.
        viewModel.myEquityData.observe(this,object :IStateObserver<List<MyEquityVO.BodyData>>(null){
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                dismissLoading()
            }

            override fun onFailed(dto: BaseDto<List<MyEquityVO.BodyData>>?) {
                dismissLoading()
            }

            override fun onDataChange(t: List<MyEquityVO.BodyData>?) {
                // A null or empty result hides the list and shows the empty view; a non-empty one
                // appends to the current rows without clearing them first.
                if (null != t && t.isNotEmpty()){
                    binding.emptyView.visibility = View.GONE
                    binding.equityList.visibility = View.VISIBLE
                    adapter?.apply {
                        data.addAll(t)
                        adapter?.notifyDataSetChanged()
                    }
                }else{
                    binding.equityList.visibility = View.GONE
                    binding.emptyView.visibility = View.VISIBLE
                }
            }
        })
    }

    override fun initData() {
        showLoading()
        // The spinner shown here stays up until one of the observer's dismiss, error or failure
        // callbacks hides it.
        viewModel.getEquityData()
    }
    override fun initView() {
        binding.llBack.setOnClickListener {
            finish()
        }
        val layoutManager = LinearLayoutManager(this)
        binding.equityList.layoutManager = layoutManager
        adapter =MyEquityAdapter(data)
        // Tapping any row closes the screen; both callback arguments are ignored.
        adapter!!.setOnclickeListener { _, _ ->
            finish()
        }
        binding.equityList.adapter = adapter
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent){
        // Only a BuyEvent of type 1 closes this screen; all other types are ignored.
        if (buyEvent.type == 1){
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // This label is passed to StringUtils.setTdUserId each time the screen becomes visible.
        StringUtils.setTdUserId(this,"我的权益界面")
    }
}

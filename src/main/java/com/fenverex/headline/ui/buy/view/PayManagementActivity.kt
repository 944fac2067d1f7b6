/*
 * Shows the buyer's account summary and links to purchase-related screens, loading the summary
 * through BuyModel. init creates the view model, registers with EventBus and observes
 * userInfoData, so it must run before initData or the refresh button calls getUserInfo. Loaded
 * data fills buyHeadView and swaps the error container for the normal content, while errors and
 * failures show a toast. A BuyEvent of type 1, posted by PayResultActivity after a successful
 * payment, triggers a reload without the loading indicator.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.fenverex.headline.MyApplication
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.book.BookOrderListActivity
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.login.BaseDto
import app.databinding.ActivityPayManagementBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus

class PayManagementActivity : BaseActivity<ActivityPayManagementBinding>() {
    /**
     * Assigned in init, so any getUserInfo call before that fails on the uninitialized lateinit.
     */
    private lateinit var viewModel: BuyModel

    companion object {
        @JvmStatic
        fun startActivity(act: Activity) {
            val intent = Intent(act, PayManagementActivity::class.java)
            act.startActivity(intent)
        }
    }

    /**
     * Shows loading only when asked, and the event-driven reload passes false. The result arrives
     * later through userInfoData, not as a return value.
     */
    private fun getUserInfo(showLoading: Boolean = true) {
        if (showLoading) {
            showLoading()
        }
        viewModel.getUserInfo()
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(BuyModel::class.java)
        EventBus.getDefault().register(this)
        viewModel.userInfoData.observe(this, object : IStateObserver<MyInfoVO.BodyBean?>(null) {
            override fun onDataChange(data: MyInfoVO.BodyBean?) {
                showError(false)
                // A null body still hides the error container, but the head view keeps whatever
                // data it showed before.
                if (data != null) {
                    showError(false)
                    binding.buyHeadView.setData(data)
                }
            }

            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@PayManagementActivity, e?.message)
            }

            override fun onFailed(data: BaseDto<MyInfoVO.BodyBean?>?) {
                ToastUtil.show(this@PayManagementActivity, data?.msg)
            }

        })
    }

    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
        // Only a versionType of exactly 2 shows the law order entry and its divider line, and any
        // other value removes both from layout.
        if (MyApplication.versionType == 2) {
            binding.lawOrder.visibility = View.VISIBLE
            binding.lineThree.visibility = View.VISIBLE
        } else {
            binding.lawOrder.visibility = View.GONE
            binding.lineThree.visibility = View.GONE
        }
        binding.titleView.setBackClickListener{
            finish()
        }
        binding.buyHeadView.setRenewalClickListener {
            ComboActivity.startActivity(this)
        }
        binding.myAutoRenewalView.setItemClickListener {
            RenewalManagementActivity.startActivity(this)
        }
        binding.myOrder.setItemClickListener {
            MyOrderActivity.startActivity(this)
        }
        binding.lawOrder.setItemClickListener {
            BookOrderListActivity.startActivity(this)
        }
        binding.includeRefresh.tvRefresh.setOnClickListener {
            getUserInfo()
        }
    }

    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        // Only type 1 reloads, so type 2, which is posted after a failed payment, is ignored here.
        if (buyEvent.type == 1) {
            getUserInfo(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in init so the bus stops delivering events to this destroyed
        // activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this,"购买管理界面")
    }
    fun showError(isShow: Boolean) {
        if (isShow) {
            binding.includeRefresh.container.visibility = View.VISIBLE
            binding.clNormal.visibility = View.GONE
        } else {
            binding.includeRefresh.container.visibility = View.GONE
            binding.clNormal.visibility = View.VISIBLE

        }
    }

}

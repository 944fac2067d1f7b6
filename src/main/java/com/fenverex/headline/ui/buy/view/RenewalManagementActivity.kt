/*
 * Shows the user's subscription header and their auto-renewal list, and lets them cancel a
 * renewal. Loading is chained: initData asks BuyModel for user info, and when a non-null body
 * arrives its observer stores the license info, fills the header and then asks OrderModel for the
 * renewal list. The list observer switches between the list and the empty view. A confirmed cancel
 * calls OrderModel.cancelRenewal, and its observer reloads the list. A BuyEvent of type 1 on
 * EventBus reruns the user-info request without the loading indicator.
 */
package com.fenverex.headline.ui.buy.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RenewalManagementBinding
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.event.buy.BuyEvent
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.adapter.MyRenewalAdapter
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.ui.buy.model.OrderModel
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.LicenseInfoVo
import com.fenverex.headline.vo.MyInfoVO
import com.fenverex.headline.vo.buy.RenewalDto
import com.fenverex.headline.vo.login.BaseDto
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class RenewalManagementActivity : BaseActivity<RenewalManagementBinding>() {
    private lateinit var buyModel: BuyModel
    lateinit var viewModel: OrderModel
    /**
     * Null until initView builds it; the list observer uses safe calls, so updates that arrive
     * before then are dropped.
     */
    private var mAdapter: MyRenewalAdapter? = null
    /**
     * Handed to the adapter at construction; the item click callback looks rows up by position in
     * this list.
     */
    private var listData: MutableList<RenewalDto> = ArrayList()
    /**
     * Set from the latest user info; the non-iOS cancel dialog reads its expireDate for the
     * message.
     */
    private var licenseInfo: LicenseInfoVo? = null
    /**
     * Passing false skips the indicator, which onBuyEvent uses for its silent refresh.
     */
    private fun getUserInfo(isLoading: Boolean = true) {
        if (isLoading) {
            showLoading()
        }
        buyModel.getUserInfo()
    }

    override fun init() {
        // Both view models are scoped to this activity through ViewModelProvider(this), so they
        // survive configuration changes.
        viewModel = ViewModelProvider(this).get(OrderModel::class.java)
        buyModel = ViewModelProvider(this).get(BuyModel::class.java)
        // Registered here and unregistered in onDestroy; onBuyEvent receives events only between
        // the two calls.
        EventBus.getDefault().register(this)
        buyModel.userInfoData.observe(this, object :IStateObserver<MyInfoVO.BodyBean?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RenewalManagementActivity, e?.message)
            }

            override fun onFailed(s: BaseDto<MyInfoVO.BodyBean?>?) {
                ToastUtil.show(this@RenewalManagementActivity, s?.msg)
            }


            // A null body is ignored and the screen keeps its previous state; only a non-null body
            // starts the renewal-list request, so the list is requested after user info arrives.
            override fun onDataChange(vo: MyInfoVO.BodyBean?) {
                if (vo != null) {
                    showLoading()
                    viewModel.getNewRenewalInfo()
                    showError(false)
                    licenseInfo = vo.licenseInfo
                    binding.buyHeadView.setData(vo)
                }
            }
        })
        viewModel.renewalNewInfoData.observe(this, object : IStateObserver<List<RenewalDto>?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RenewalManagementActivity, e?.message)
            }

            override fun onFailed(s: BaseDto<List<RenewalDto>?>?) {
                ToastUtil.show(this@RenewalManagementActivity, s?.msg)

            }

            override fun onDataChange(vo: List<RenewalDto>?) {
                // Null and empty lists both show the empty view; a list with one renewal hides
                // llEmpty and shows clContent with one row.
                if (vo != null && vo.isNotEmpty()) {
                    binding.llEmpty.visibility = View.GONE
                    binding.clContent.visibility = View.VISIBLE
                    // Replaces the adapter's contents rather than appending, so repeated loads
                    // don't duplicate rows.
                    mAdapter?.data?.clear()
                    mAdapter?.data?.addAll(vo)
                    mAdapter?.notifyDataSetChanged()
                } else {
                    binding.llEmpty.visibility = View.VISIBLE
                    binding.clContent.visibility = View.GONE
                }
            }
        })
        viewModel.cancelRenewalData.observe(this, object : IStateObserver<String?>(null) {
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RenewalManagementActivity, e?.message)
            }

            override fun onFailed(s: BaseDto<String?>?) {
                ToastUtil.show(this@RenewalManagementActivity, s?.msg)
            }

            // The returned string is not used; success reloads the renewal list so the cancelled
            // entry's new state shows, then toasts.
            override fun onDataChange(data: String?) {
                showLoading()
                viewModel.getNewRenewalInfo()
                ToastUtil.show(this@RenewalManagementActivity, "取消续订成功")
            }
        })
    }

    override fun initData() {
        getUserInfo()
    }

    override fun initView() {
        binding.titleView.setBackClickListener { finish() }
        // The renewal button in the header opens ComboActivity.
        binding.buyHeadView.setRenewalClickListener { this.let { ComboActivity.startActivity(it) } }
        // Refresh in the error view reruns the whole chain, starting from user info.
        binding.includeRefresh.tvRefresh.setOnClickListener { getUserInfo() }
        mAdapter = MyRenewalAdapter(listData)
        // The position is looked up in listData, not in the adapter's own list.
        mAdapter!!.setOnclickeListener { position -> showCancelDialog(listData[position]) }
        val manager = LinearLayoutManager(this) // 创建线性布局对象
        binding.clContent.adapter = mAdapter // 给RecyclerView设置适配器
        binding.clContent.layoutManager = manager // 给RecyclerView设置线性布局
    }

    /**
     * Only type 1 triggers a reload; WebPayResultActivity posts BuyEvent(1) after a successful
     * payment.
     */
    @Subscribe
    fun onBuyEvent(buyEvent: BuyEvent) {
        if (buyEvent.type == 1) {
            getUserInfo(false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onStart() {
        super.onStart()
        // Passes this screen's label to StringUtils.setTdUserId each time the activity starts.
        StringUtils.setTdUserId(this, "续费管理界面")
    }

    /**
     * The source picks the dialog: null shows nothing, "ios" shows an info-only dialog with steps
     * to cancel on the device, and any other value shows a confirm dialog that cancels here.
     */
    fun showCancelDialog(data: RenewalDto) {
        if (data.source != null) {
            if ("ios" == data.source) {
                BuyTipDialogFragment.newInstance(
                    "温馨提示",
                    null,
                    "知道了",
                    "根据苹果公司规定，您需要到苹果设备上，登录您开通自动续费服务的Apple ID来取消续费。\n" +
                            "取消步骤如下：\n1、前往“设置”->“iTunes Store与App Store”\n2、点击“查看Apple ID”进入“帐号设置”\n3、点击“订阅”可以查看管理订阅的包月服务"
                )
                    .show(supportFragmentManager, "")
            } else {
                val fragment = BuyTipDialogFragment.newInstance(
                    "温馨提示", "取消", "确定", "如果现在取消自动续费，您在" + (if (licenseInfo != null) DateUtil.getDateToString(
                        licenseInfo!!.expireDate,
                        DateUtil.MESSAGE_DATE_FORMAT_DAY
                    ) else null) + "前仍是付费用户。"
                )
                // Confirm only acts when the row has an industry; with none, no request is sent
                // and no loading indicator shows.
                fragment.setRightListener {
                    val industry = data.industry
                    industry?.let {
                        showLoading()
                        viewModel.cancelRenewal(industry)
                    }
                }
                fragment.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Toggles between the refresh container and the normal content; init calls it only with false,
     * once user info arrives.
     */
    fun showError(isError: Boolean) {
        if (isError) {
            binding.includeRefresh.container.visibility = View.VISIBLE
            binding.clNormal.visibility = View.GONE
        } else {
            binding.includeRefresh.container.visibility = View.GONE
            binding.clNormal.visibility = View.VISIBLE
        }

    }

    companion object {
        @JvmStatic
        fun startActivity(act: Activity) {
            val intent = Intent(act, RenewalManagementActivity::class.java)
            act.startActivity(intent)
        }
    }
}

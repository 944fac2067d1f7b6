/*
 * Shows a screen with two entries that open ProfessionalEstateActivity with different numeric
 * arguments, and a label that shows the remaining free count against the maximum from BuyModel's
 * freeCount data. init creates the view model, sizes the status bar strip and subscribes to
 * freeCount before it wires the click listeners in initView. The fragment registers with the event
 * bus in onCreate and unregisters in onDestroy, so it receives bus events only between those two
 * calls.
 */
package com.fenverex.headline.ui.main.other

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import app.databinding.FragmentOtherStoreBinding
import com.fenverex.headline.MyApplication
import com.fenverex.headline.R
import com.fenverex.headline.event.BusProvider
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.buy.model.BuyModel
import com.fenverex.headline.ui.professionalsearch.view.ProfessionalEstateActivity
import com.fenverex.headline.util.BarHeightUtil
import com.fenverex.headline.vo.SearchLeveaTimesEvent
import com.fenverex.headline.vo.SearchLeveaTimesVO
import com.fenverex.headline.vo.login.BaseDto
import org.greenrobot.eventbus.Subscribe

class StoreOtherFragment : BaseBindingFragment<FragmentOtherStoreBinding>() {
    /**
     * Filled in onCreate from the arguments that newInstance stores under the keys "param1" and
     * "param2", and null when no arguments were set.
     */
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Assigned only in init, so touching it before init runs throws an uninitialized-property
     * exception.
     */
    private lateinit var viewModel:BuyModel
    override fun init() {
        viewModel = ViewModelProvider(this).get(BuyModel::class.java)
        val layoutParams = binding.statusBarView.layoutParams
        // Changes the existing layout params object in place, so the status bar view gets the
        // height of the system status bar.
        layoutParams.height = BarHeightUtil.getStatusBarHeight(activity)
        binding.statusBarView.setBackgroundColor(resources.getColor(R.color.color_ffffff))
        viewModel.freeCount.observe(this,object: IStateObserver<SearchLeveaTimesVO.BodyBean?>(null) {
            override fun onDissmiss() {
            }
            override fun onError(e: Throwable?) {}
            override fun onFailed(dto: BaseDto<SearchLeveaTimesVO.BodyBean?>?) {}
            override fun onDataChange(bean: SearchLeveaTimesVO.BodyBean?) {
                // A null bean leaves the label as it was, whether visible or hidden.
                if (bean != null) {
                    if (!bean!!.isLicense) {
                        // Negative counts are clamped, so a free count of -3 is shown as 0.
                        var count = if (bean.getFreeCount() >= 0) bean.getFreeCount() else 0
                        var maxCount =
                            try {
                                // If the conversion throws, the maximum is shown as 0, so a free
                                // count of 2 would appear as 2/0.
                                bean.maxFreeCount.toInt()
                            } catch (e: Exception) {
                                e.printStackTrace()
                                0
                            }
                        binding.tvIntellectualCount.visibility = View.VISIBLE
                        // The label prefix depends on the application-wide storage-permission
                        // flag, and the numbers always follow as count/max, for example 2/5.
                        if (!MyApplication.isStorageGranted) {
                            binding.tvIntellectualCount.text =
                                "今日免费检索次数" + count + "/" + maxCount
                        } else {
                            binding.tvIntellectualCount.text =
                                "免费检索次数" + count + "/" + maxCount
                        }
                    } else {
                        // INVISIBLE hides the label but keeps its space in the layout, so the
                        // surrounding views do not move for licensed users.
                        binding.tvIntellectualCount.visibility = View.INVISIBLE
                    }
                }
            }
        })
        initView()
    }

    fun initView() {
        binding.llEstate.setOnClickListener{
            ProfessionalEstateActivity.startActivity(
                requireActivity(),
                14
            )
        }
        binding.llIntellectual.setOnClickListener{
            ProfessionalEstateActivity.startActivity(
                requireActivity(),
                15
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with the unregister call in onDestroy so the bus keeps no reference to
        // a destroyed fragment.
        BusProvider.getInstance().register(this)
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * 重置次数事件
     */
    @Subscribe
    fun onReflushTimesEvent(event: SearchLeveaTimesEvent) {
        if (event.count >= 0) {
            event.maxTimes
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getInstance().unregister(this)
    }

    companion object {

        @JvmStatic
        fun newInstance(param1: String, param2: String): StoreOtherFragment {
            val fragment = StoreOtherFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}

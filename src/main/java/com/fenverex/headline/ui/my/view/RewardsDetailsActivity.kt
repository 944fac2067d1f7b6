/*
 * Lists the user's reward entries. init registers an observer on the view model's
 * rewardInfoListData, initData shows a loading indicator and asks the model for the list, and
 * initView builds the adapter. Each emission is appended to the adapter or, when nothing comes
 * back, replaced by an empty-state view; errors and failures appear as toasts, and onDissmiss
 * hides the loading indicator.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ActivityRewardsDetailsBinding
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.my.model.FunctionModel
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.dto.activity.RewardInfoDto
import com.fenverex.headline.vo.login.BaseDto

/**
 * 奖励明细
 */
class RewardsDetailsActivity : BaseActivity<ActivityRewardsDetailsBinding>() {
    private lateinit var viewModel: FunctionModel

    private var mAdapter: RewardsDetailsAdapter? = null
    /**
     * Backing list handed to RewardsDetailsAdapter when the adapter is created.
     */
    private var data: MutableList<RewardInfoDto> = arrayListOf()

    override fun init() {
        viewModel = ViewModelProvider(this).get(FunctionModel::class.java)
        viewModel.rewardInfoListData.observe(this, object : IStateObserver<List<RewardInfoDto>>(null) {
            override fun onDataChange(t: List<RewardInfoDto>?) {
                // A null or empty list shows the "no details" view with the empty-reward image
                // inside llContainer. Otherwise rows are appended rather than replaced, so a
                // second emission adds to the first.
                if (t != null && t.size > 0) {
                    mAdapter?.addData(t)
                } else {
                    showErrorView(
                        "暂无明细",
                        R.mipmap.icon_error_reward_empty,
                        binding.llContainer
                    )
                }
            }

            // Shows the exception's message; this path and onFailed only toast and leave the list
            // unchanged.
            override fun onError(e: Throwable?) {
                ToastUtil.show(this@RewardsDetailsActivity, e?.message)
            }

            // Shows the message from the server's response object.
            override fun onFailed(baseDto: BaseDto<List<RewardInfoDto>>?) {
                ToastUtil.show(this@RewardsDetailsActivity, baseDto?.msg)
            }

            // Closes the loading indicator opened in initData.
            override fun onDissmiss() {
                dismissLoading()
            }
        })
    }

    override fun initData() {
        showLoading()
        viewModel.getRewardList()
    }

    override fun initView() {
        binding.titleView.setBackClickListener {
            finish()
        }
        mAdapter = RewardsDetailsAdapter(data)
        binding.mRecycleView.adapter = mAdapter
        binding.mRecycleView.layoutManager = LinearLayoutManager(this)

    }

    override fun onStart() {
        super.onStart()
        StringUtils.setTdUserId(this, "明细界面")
    }

    companion object {
        fun startActivity(act: Activity) {
            act.startActivity(Intent(act, RewardsDetailsActivity::class.java))
        }
    }
}

/*
 * Shows the user's withdrawal history as a list. init gets FunctionModel and observes its
 * withdrawListData. initView attaches a WithdrawRecordAdapter to the RecyclerView. initData shows
 * a loading indicator and asks the model for the list. Results come back through the observer:
 * rows are appended to the adapter, an empty-state view is shown when there are none, and errors
 * or failures appear in a toast. initData depends on init having already set the lateinit
 * viewModel.
 */
package com.fenverex.headline.ui.my.view

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenverex.headline.R
import com.fenverex.headline.base.BaseActivity
import com.fenverex.headline.net.IStateObserver
import com.fenverex.headline.ui.my.model.FunctionModel
import com.fenverex.headline.util.StringUtils
import com.fenverex.headline.util.ToastUtil
import com.fenverex.headline.vo.dto.activity.WithdrawDto
import com.fenverex.headline.vo.login.BaseDto
import app.databinding.ActivityWithdrawRecordBinding

class WithdrawRecordActivity : BaseActivity<ActivityWithdrawRecordBinding>() {
    private lateinit var viewModel: FunctionModel
    /**
     * Backing list handed to the adapter in initView; it starts empty.
     */
    private var mData: MutableList<WithdrawDto> = ArrayList()
    private var mAdapter: WithdrawRecordAdapter? = null
    override fun init() {
        viewModel = ViewModelProvider(this).get(FunctionModel::class.java)
        viewModel.withdrawListData.observe(this, object : IStateObserver<List<WithdrawDto>?>(null) {
            // Hides the loading indicator that initData shows before the request.
            override fun onDissmiss() {
                dismissLoading()
            }

            override fun onError(e: Throwable?) {
                ToastUtil.show(this@WithdrawRecordActivity, e?.message)
            }

            override fun onFailed(dto: BaseDto<List<WithdrawDto>?>?) {
                ToastUtil.show(this@WithdrawRecordActivity, dto?.msg)
            }

            override fun onDataChange(data: List<WithdrawDto>?) {
                // A null list and an empty list both take the empty-state branch, which puts the
                // error view with its message and empty-reward icon into llContainer.
                if (!data.isNullOrEmpty()) {
                    // mAdapter stays null until initView runs, so the safe call skips any rows
                    // that arrive earlier; addData appends after rows already shown.
                    mAdapter?.addData(data)
                } else {
                    showErrorView("暂无提现记录", R.mipmap.icon_error_reward_empty, binding.llContainer)
                }
            }
        })
    }

    override fun initData() {
        showLoading()
        viewModel.getWithdrawList()
    }

    override fun initView() {
        binding.titleView.setBackClickListener { finish() }
        mAdapter =  WithdrawRecordAdapter(mData)
        binding.recyclerView.adapter = mAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the page label is passed again each time the screen returns to
        // the foreground.
        StringUtils.setTdUserId(this, "提现记录界面")
    }

    companion object {
        fun startActivity(act: Activity) {
            // The intent carries no extras, because the screen loads all its data itself.
            val intent = Intent(act, WithdrawRecordActivity::class.java)
            act.startActivity(intent)
        }
    }
}

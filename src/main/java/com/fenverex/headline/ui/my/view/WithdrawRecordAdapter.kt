/*
 * Binds one withdrawal record to each row of item_withdraw_record: the amount text, a formatted
 * time and a status label. The status comes from item.state, which is matched against the three
 * constants below and picks the label text, its color and a left icon. BaseQuickAdapter calls
 * convert for each visible row, including recycled ones, so each call must set everything that row
 * shows.
 */
package com.fenverex.headline.ui.my.view

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.vo.dto.activity.WithdrawDto

class WithdrawRecordAdapter(data: MutableList<WithdrawDto>)
    : BaseQuickAdapter<WithdrawDto, BaseViewHolder>(R.layout.item_withdraw_record,data) {
    /**
     * Values of WithdrawDto.state: 1 in progress, 2 credited, 3 failed.
     */
    companion object {
        const val TYPE_DOING = 1
        const val TYPE_SUCCESS = 2
        const val TYPE_FAIL = 3

    }
    override fun convert(holder: BaseViewHolder, item: WithdrawDto) {
        val tvState = holder.getView<AppCompatTextView>(R.id.tvState)
        holder.setText(R.id.tvAmount, item.content)
        // When date is null, tvTime is not set, so a recycled row keeps the time it showed before.
        item.date?.let {
            // date goes through toLong and is then formatted by DateUtil with the SDDATETHREE
            // pattern.
            holder.setText(R.id.tvTime, DateUtil.getDateToString(it.toLong(), DateUtil.SDDATETHREE))
        }
        holder.setText(R.id.tvAmount, item.content)
        // A null state, or any state outside 1 to 3, matches no branch and leaves tvState's text,
        // color and icon as earlier binds set them.
        when (item.state) {
            TYPE_DOING -> {
                holder.setTextColor(R.id.tvState, ContextCompat.getColor(context, R.color.color_FDB220))
                val doingDrawable = ContextCompat.getDrawable(context, R.drawable.icon_withdraw_status_paying)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so each icon
                // is sized first from its minimum width and height; a 24 by 24 icon gets bounds 0,
                // 0, 24, 24.
                doingDrawable?.setBounds(0, 0, doingDrawable.minimumWidth, doingDrawable.minimumHeight)
                tvState.setCompoundDrawables(doingDrawable, null, null, null)
                holder.setText(R.id.tvState, "提现中")
            }
            TYPE_SUCCESS -> {
                holder.setText(R.id.tvState, "已到账")
                holder.setTextColor(R.id.tvState, ContextCompat.getColor(context, R.color.color_4285F4))
                val succDrawable = ContextCompat.getDrawable(context, R.drawable.icon_withdraw_status_success)
                succDrawable?.setBounds(0, 0, succDrawable.minimumWidth, succDrawable.minimumHeight)
                tvState.setCompoundDrawables(succDrawable, null, null, null)
            }
            TYPE_FAIL -> {
                holder.setText(R.id.tvState, "提现失败")
                holder.setTextColor(R.id.tvState, ContextCompat.getColor(context, R.color.color_818A93))
                val failDrawable = ContextCompat.getDrawable(context, R.drawable.icon_withdraw_status_fail)
                failDrawable?.setBounds(0, 0, failDrawable.minimumWidth, failDrawable.minimumHeight)
                tvState.setCompoundDrawables(failDrawable, null, null, null)
            }
        }
    }
}

/*
 * Shows MyEquityVO.BodyData entries as EquityItemBinding rows, one row per element of data.
 * onBindViewHolder maps status 0, 1 and 2 to a status label (未开通, 已开通, 已到期) and to which of
 * textOne, textTwo and textThree are visible. Taps go to the CommonItemClickListener passed to
 * setOnclickeListener with the item's type: 0 comes from textThree on status-0 rows, and 1 comes
 * from textTwo on status-2 rows.
 */
package com.fenverex.headline.ui.buy.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.databinding.EquityItemBinding

import callback.CommonItemClickListener

import com.fenverex.headline.vo.MyEquityVO

class MyEquityAdapter(val data: MutableList<MyEquityVO.BodyData>) :
    RecyclerView.Adapter<MyEquityAdapter.VH>() {
    /**
     * The click lambdas read this field when tapped, so a listener set after binding still
     * receives taps; while it is null, taps do nothing.
     */
    private var callBack: CommonItemClickListener? = null
    fun setOnclickeListener(callBack: CommonItemClickListener) {
        this.callBack = callBack
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        VH(EquityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = data[position]
        // A null productName, or a null expireDesc below, leaves whatever text the recycled view
        // last showed.
        if (item.productName != null)
            holder.binding.equityName.text = item.productName
        // Status values other than 0, 1 and 2 change nothing in the row.
        when (item.status) {
            0 -> {
                holder.binding.equityStatus.text = "未开通"
                holder.binding.textOne.visibility = View.GONE
                holder.binding.textTwo.visibility = View.GONE
                holder.binding.textThree.visibility = View.VISIBLE
                holder.binding.textThree.setOnClickListener {
                    callBack?.onItemClick(
                        0,
                        item.type
                    )
                }
            }
            1 -> {
                holder.binding.equityStatus.text = "已开通"
                holder.binding.textOne.visibility = View.VISIBLE
                holder.binding.textTwo.visibility = View.GONE
                holder.binding.textThree.visibility = View.GONE
                if (item.expireDesc != null) {
                    holder.binding.textOne.text = item.expireDesc
                }
            }
            2 -> {
                holder.binding.equityStatus.text = "已到期"
                holder.binding.textOne.visibility = View.VISIBLE
                holder.binding.textTwo.visibility = View.VISIBLE
                holder.binding.textThree.visibility = View.GONE
                if (item.expireDesc != null) {
                    holder.binding.textOne.text = item.expireDesc
                }
                // Assigning the flags replaces them all with underline alone, which drops
                // anti-aliasing, so the next line turns it back on.
                holder.binding.textTwo.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                holder.binding.textTwo.paint.isAntiAlias = true
                holder.binding.textTwo.setOnClickListener {
                    callBack?.onItemClick(
                        1,
                        item.type
                    )
                }
            }
        }
    }

    inner class VH(val binding: EquityItemBinding) : RecyclerView.ViewHolder(binding.root)
}

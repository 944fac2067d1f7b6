/*
 * Turns each MyOrderDto in the caller's list into one order row. onCreateViewHolder inflates an
 * ItemMyOrderBinding, and onBindViewHolder fills in the pay time, plan name, original price, order
 * number and amount paid. It then sets the invoice button's label, colour and error tip from
 * invoiceStatus. Taps on that button go to the OnItemClickListener registered through
 * setOnclickeListener, with the row position as the argument.
 */
package com.fenverex.headline.ui.buy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyOrderBinding
import callback.OnItemClickListener
import com.fenverex.headline.R
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.vo.buy.MyOrderDto

/**
 * 我的订单的 适配器
 */
class MyOrderAdapter(val data: MutableList<MyOrderDto>) :
    RecyclerView.Adapter<MyOrderAdapter.VH>() {

    /**
     * The row count is read straight from the list passed in, so it changes whenever the caller
     * changes that list.
     */
    override fun getItemCount(): Int = data.size

    inner class VH(val binding: ItemMyOrderBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * This stays null until setOnclickeListener is called, and the safe call at tap time makes
     * taps do nothing until then.
     */
    private var callBack: OnItemClickListener? = null

    fun setOnclickeListener(callBack: OnItemClickListener) {
        this.callBack = callBack
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Each nullable field is written only when it has a value; payTime is converted to Long
        // and formatted without seconds.
        data[position].payTime?.let {
            val date = DateUtil.getDateToString(it.toLong(), DateUtil.SIMPLE_DATE_FORMAT_NO_SECOND)
            holder.binding.tvTime.text = date
        }
        holder.binding.tvPlanName.text = data[position].planName
        // Both amounts are converted to Double and passed through NumberUtils.fenToYuan before the
        // ¥ sign is added.
        data[position].planPrice?.let {
            //原价
            holder.binding.tvPlanPrice.text = "¥" + NumberUtils.fenToYuan(it.toDouble())
        }
        data[position].orderNo?.let {
            //订单号
            holder.binding.tvOrderNo.text = "订单号：$it"
        }
        data[position].payAmount?.let {
            //实付金额
            holder.binding.tvPrice.text = "实付金额：¥" + NumberUtils.fenToYuan(it.toDouble())
        }
        //开发票
        val context = holder.binding.tvOpen.context
        // The listener gets the position captured at bind time and decides what a tap means for
        // the current invoice state.
        holder.binding.tvOpen.setOnClickListener {
            callBack?.onitemclick(position)
        }

        //开发票状态 0:未开,1:开票中,2:已开,3:待重开
        val invoiceStatus = data[position].invoiceStatus
        // Statuses 0, 2 and 3 use blue text and status 1 uses grey. For example, status 3 shows
        // "重开发票" and is the only case that makes tvErrorTip visible.
        if (invoiceStatus != null) {
            if (invoiceStatus == 0) {
                holder.binding.tvOpen.text = "开发票"
                holder.binding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4285F4
                    )
                )
                holder.binding.tvErrorTip.visibility = View.GONE
            } else if (invoiceStatus == 1) {
                holder.binding.tvOpen.text = "开票中…"
                holder.binding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_595959
                    )
                )
                holder.binding.tvErrorTip.visibility = View.GONE
            } else if (invoiceStatus == 2) {
                holder.binding.tvOpen.text = "查看发票"
                holder.binding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4285F4
                    )
                )
                holder.binding.tvErrorTip.visibility = View.GONE
            } else if (invoiceStatus == 3) {
                holder.binding.tvOpen.text = "重开发票"
                holder.binding.tvOpen.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_4285F4
                    )
                )
                holder.binding.tvErrorTip.visibility = View.VISIBLE
            }
        }

    }

    /**
     * The row is inflated with attachToParent false because RecyclerView attaches each row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding =
            ItemMyOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(itemBinding)
    }

}

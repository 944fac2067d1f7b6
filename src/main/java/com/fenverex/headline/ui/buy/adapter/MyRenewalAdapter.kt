/*
 * Turns each RenewalDto in the caller's list into one auto-renewal row, showing the plan name,
 * next renewal date, next payment, payment channel and whether auto-renewal is on. The cancel
 * button is shown only when renewal is true. Its taps go to the listener registered through
 * setOnclickeListener, with the row position as the argument.
 */
package com.fenverex.headline.ui.buy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemMyRenewalBinding
import callback.OnItemClickListener
import com.fenverex.headline.util.DateUtil
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.vo.buy.RenewalDto

/**
 * 我的连续包月的 适配器
 */
class MyRenewalAdapter(val data: MutableList<RenewalDto>) :
    RecyclerView.Adapter<MyRenewalAdapter.VH>() {

    override fun getItemCount(): Int = data.size

    inner class VH(val binding: ItemMyRenewalBinding) : RecyclerView.ViewHolder(binding.root)

    private var callBack: OnItemClickListener? = null

    fun setOnclickeListener(callBack: OnItemClickListener) {
        this.callBack = callBack
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.binding.tvPlanName.text = data[position].planName
        // This date uses the full SIMPLE_DATE_FORMAT, while the order list uses the format without
        // seconds.
        data[position].nextRenewal?.let {
            val date = DateUtil.getDateToString(it.toLong(), DateUtil.SIMPLE_DATE_FORMAT)
            holder.binding.tvNextDate.text = date
        }
        // Here the converted amount gets a trailing "元" instead of a leading ¥ sign.
        data[position].nextPayAmount?.let {
            //下次付款
            holder.binding.tvPriceDate.text = NumberUtils.fenToYuan(it.toDouble()) + "元"
        }
        // Source codes are compared exactly and case-sensitively, so only "ios", "alipay" and
        // "wechat" get a label; any other value leaves tvPayType as it was.
        data[position].source?.let {
            if ("ios" == it) {
                holder.binding.tvPayType.text = "iOS应用内支付"
            } else if ("alipay" == it) {
                holder.binding.tvPayType.text = "支付宝支付"
            } else if ("wechat" == it) {
                holder.binding.tvPayType.text = "微信支付"
            }
        }

        //是否开启连续包月
        if (data[position].renewal == null || data[position].renewal == false) {
            // A null renewal counts the same as false: the cancel button is hidden and the closed
            // text is shown.
            holder.binding.tvCancel.visibility = View.GONE
            holder.binding.tvPlanState.text = "已关闭连续包月"
        } else {
            holder.binding.tvCancel.visibility = View.VISIBLE
            holder.binding.tvPlanState.text = "已开通连续包月"
        }
        // The listener is attached even when the button is hidden, but a tap can only reach it
        // while the button is visible.
        holder.binding.tvCancel.setOnClickListener {
            callBack?.onitemclick(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemBinding =
            ItemMyRenewalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(itemBinding)
    }

}

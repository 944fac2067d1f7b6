/*
 * Binds each CheckCombo to an item_buy_vip_company_type card with a frame chosen by isSelect, the
 * plan name, and planPrice formatted by NumberUtils.fenToYuan. A struck-through sourcePrice
 * appears when its formatted text differs from that price. The tip, desc and right views are then
 * filled from leftTag, downTag and rightTag, with colours and backgrounds that follow selection.
 * Every path sets the visibility of each optional view, so recycled cards do not show an earlier
 * item's tags.
 */
package com.fenverex.headline.ui.buy.adapter

import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.vo.buy.CheckCombo

class CompanyBuyAdapter(setMealList: MutableList<CheckCombo>) :
    BaseQuickAdapter<CheckCombo, BaseViewHolder>(R.layout.item_buy_vip_company_type, setMealList) {
    /**
     * Context.getColor(int), used for the tag colours below, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: CheckCombo) {
        if (item.isSelect == true) {
            holder.setBackgroundResource(
                R.id.item_buy_vip_company,
                R.drawable.bg_shape_corners_10_side_gold_down
            )
        } else {
            holder.setBackgroundResource(
                R.id.item_buy_vip_company,
                R.drawable.bg_shape_corners_10_side_ededed_withe
            )
        }

        holder.setText(R.id.item_buy_vip_company_year, item.planName)
        // Unlike the old price below, the main price text gets no ￥ prefix in code.
        val priceStr = item.planPrice?.let { NumberUtils.fenToYuan(it.toDouble()) }
        holder.setText(R.id.item_buy_vip_company_money, priceStr)

        // Only a positive sourcePrice is considered. It is compared as formatted text with
        // priceStr, so it is hidden when both format to the same string, such as "199".
        if (item.sourcePrice != null && item.sourcePrice!! > 0) {
            val sourcePrice = NumberUtils.fenToYuan(item.sourcePrice!!)
            if (priceStr == sourcePrice) {
                holder.setVisible(R.id.item_buy_vip_company_old, false)
            } else {
                holder.setText(R.id.item_buy_vip_company_old, "￥$sourcePrice")
                holder.setVisible(R.id.item_buy_vip_company_old, true)
                val oldPrice =
                    holder.getView<TextView>(R.id.item_buy_vip_company_old)
                // Using or adds the strike-through flag and keeps the paint's other flags.
                oldPrice.paint.flags = oldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置删除线
            }
        } else {
            holder.setVisible(R.id.item_buy_vip_company_old, false)
        }


        // Only activityType 2 shows the tip, desc and right views. Other types hide them.
        if (item.activityType != null && item.activityType == 2) {
            if (!TextUtils.isEmpty(item.leftTag)) {
                holder.setText(R.id.item_buy_vip_company_tip, item.leftTag)
                holder.setVisible(R.id.item_buy_vip_company_tip, true)
                // A null isSelect is treated as not selected, like the check above.
                if (item.isSelect == true) {
                    // A selected tip gets color_963b18 text on the fbbc05 drawable; an unselected
                    // one gets color_a18b69 text on the ffecc8 drawable.
                    holder.setTextColor(
                        R.id.item_buy_vip_company_tip,
                        context.getColor(R.color.color_963b18)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_vip_company_tip,
                        R.drawable.bg_shape_corners_10_tl_br_fbbc05
                    )
                } else {
                    holder.setTextColor(
                        R.id.item_buy_vip_company_tip,
                        context.getColor(R.color.color_a18b69)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_vip_company_tip,
                        R.drawable.bg_shape_corners_10_tl_br_ffecc8
                    )
                }
            } else {
                holder.setVisible(R.id.item_buy_vip_company_tip, false)
            }

            if (!TextUtils.isEmpty(item.downTag)) {
                holder.setText(R.id.item_buy_vip_company_desc, item.downTag)
                holder.setVisible(R.id.item_buy_vip_company_desc, true)
            } else {
                holder.setVisible(R.id.item_buy_vip_company_desc, false)
            }

            if (!TextUtils.isEmpty(item.rightTag)) {
                holder.setVisible(R.id.item_buy_vip_company_right, true)
                holder.setText(R.id.item_buy_vip_company_text, item.rightTag)
                // This uses the same scheme as the right tag in ChooseBuyAdapter: white text on
                // the check image when selected, and color_a18b69 text on the uncheck image
                // otherwise.
                if (item.isSelect == true) {
                    holder.setTextColor(
                        R.id.item_buy_vip_company_text,
                        context.getColor(R.color.color_ffffff)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_vip_company_right,
                        R.mipmap.icon_buy_tip_right_check
                    )
                } else {
                    holder.setTextColor(
                        R.id.item_buy_vip_company_text,
                        context.getColor(R.color.color_a18b69)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_vip_company_right,
                        R.mipmap.icon_buy_tip_right_uncheck
                    )
                }
            } else {
                holder.setVisible(R.id.item_buy_vip_company_right, false)
            }
        } else {
            holder.setVisible(R.id.item_buy_vip_company_tip, false)
            holder.setVisible(R.id.item_buy_vip_company_desc, false)
            holder.setVisible(R.id.item_buy_vip_company_right, false)
        }
    }
}

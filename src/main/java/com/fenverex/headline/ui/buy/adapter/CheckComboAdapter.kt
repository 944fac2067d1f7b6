/*
 * Binds each CheckCombo to one item_check_combo row; BaseQuickAdapter calls convert every time a
 * row is bound. Selection picks the root background, the price colour and the plan-name weight.
 * The price line is built from planPrice with a smaller ￥ sign, followed by an optional
 * struck-through original price and an optional unit-price line.
 */
package com.fenverex.headline.ui.buy.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spanned
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.vo.buy.CheckCombo

class CheckComboAdapter(setMealList:MutableList<CheckCombo>) : BaseQuickAdapter<CheckCombo, BaseViewHolder>(R.layout.item_check_combo,setMealList) {
    override fun convert(holder: BaseViewHolder, item: CheckCombo) {
        val planName = holder.getView<AppCompatTextView>(R.id.tvPlanName)
        // isSelect is compared with true, so a null value counts as unselected.
        if (item.isSelect==true) {
            holder.setBackgroundResource(R.id.llRoot, R.mipmap.bg_check_combo_select)
            holder.setTextColor(R.id.tvMoney, ContextCompat.getColor(context, R.color.color_DCA960))
            planName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            holder.setBackgroundResource(R.id.llRoot, R.drawable.shape_check_combo_unselect)
            holder.setTextColor(R.id.tvMoney, ContextCompat.getColor(context, R.color.color_505050))
            planName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        holder.setText(R.id.tvPlanName, item.planName)
        holder.setText(R.id.tvPlanName, item.planName)
        val priceYuanStr = item.planPrice?.let { NumberUtils.fenToYuan(it.toDouble()) }
        val priceStr = SpannableString("￥$priceYuanStr")
        // The span runs from index 0 to 1, which covers only the leading ￥, so the sign uses the
        // sp_14 size while the digits keep the layout's size.
        priceStr.setSpan(
            AbsoluteSizeSpan(
                context.resources.getDimensionPixelSize(R.dimen.sp_14)
            ), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        holder.setText(R.id.tvMoney, priceStr)
        if (item.sourcePrice != null && item.sourcePrice!!>0) {
            val sourcePrice = NumberUtils.fenToYuan(item.sourcePrice!!)
            // Both sides are strings from NumberUtils.fenToYuan, so the old price is hidden when
            // the formatted texts match, not when the numbers do.
            if (priceYuanStr == sourcePrice) {
                holder.setVisible(R.id.tvOldPrice,false)
            } else {
                holder.setText(R.id.tvOldPrice,"原价:￥$sourcePrice")
                holder.setVisible(R.id.tvOldPrice,true)
                val oldPrice = holder.getView<TextView>(R.id.tvOldPrice)
                // Using or adds the strike-through flag and keeps the paint's other flags.
                oldPrice.paint.flags = oldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置删除线
            }
        } else {
            holder.setVisible(R.id.tvOldPrice,false)
        }

        if (!TextUtils.isEmpty(item.desc)) {
            // For names containing 连续包月, the line is rebuilt from the sale price, for example "15"
            // becomes "15元/月"; other plans show desc unchanged. In both cases a non-empty desc is
            // needed for the line to appear.
            if(item.planName!!.contains("连续包月")){
                holder.setText(R.id.tvUnitPrice,priceYuanStr+"元/月")
            }else{
                holder.setText(R.id.tvUnitPrice,item.desc)
            }
            holder.setVisible(R.id.tvUnitPrice,true)
        } else {
            holder.setVisible(R.id.tvUnitPrice,false)
        }
        if (item.recommend==true) {
            holder.setVisible(R.id.ivRecommend,true)
        } else {
            holder.setVisible(R.id.ivRecommend,false)
        }
    }
}

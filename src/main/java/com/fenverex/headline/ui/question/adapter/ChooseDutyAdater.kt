/*
 * Binds one domain row in a selectable list: it shows the domain text and picks its colors and
 * background from the item's checked flag.
 */
package com.fenverex.headline.ui.question.adapter

import android.os.Build
import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.FieldDto

class ChooseDutyAdater(data: MutableList<FieldDto>) : BaseQuickAdapter<FieldDto, BaseViewHolder>(R.layout.item_choose_duty,data) {
    /**
     * Context.getColor(int) needs API 23, hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: FieldDto) {
        holder.setText(R.id.tvContent,item.goodAtDomain)
        // Both branches set color and background, because a recycled row keeps the style of the
        // row it last showed.
        if (item.checked){
            holder.setTextColor(R.id.tvContent,context.getColor(R.color.color_2F78FF))
            holder.setBackgroundResource(R.id.tvContent,R.drawable.check_domain_selected)
        }else{
            holder.setTextColor(R.id.tvContent,context.getColor(R.color.color_1d2129))
            holder.setBackgroundResource(R.id.tvContent,R.drawable.check_domain_unselect)
        }
    }
}

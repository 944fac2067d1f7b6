/*
 * Binds one new-law row. It shows the title and publisher, plus the date with a 实施 suffix, or
 * blank text when the date is empty. The first row's title has no top margin and the last row
 * hides its divider line. Both branches always set values, because recycled holders keep the
 * margin and visibility of earlier rows.
 */
package com.fenverex.headline.ui.wisdomsearch.home.view

import android.text.TextUtils

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.LawNewDto

class NewLawExpressAdapter(data: MutableList<LawNewDto>)  :  BaseQuickAdapter<LawNewDto, BaseViewHolder>(R.layout.item_new_law_express,data){
    override fun convert(holder: BaseViewHolder, item: LawNewDto) {
           holder.setText(R.id.tvTitle,item.title)

        holder.setText(R.id.tvPublshName,item.publisherName)
           if (!TextUtils.isEmpty(item.activeDate)){
               holder.setText(R.id.tvDate,"${item.activeDate} 实施")
           }else{
               holder.setText(R.id.tvDate,"")
           }
        val view = holder.getView<AppCompatTextView>(R.id.tvTitle)
        val adapterPosition = holder.adapterPosition
        // For example, position 0 gets margin 0 and position 3 gets the dp_10 margin.
        if (adapterPosition==0){
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin = 0
        }else{
            (view.layoutParams as ConstraintLayout.LayoutParams).topMargin = view.context.resources
                .getDimensionPixelSize(R.dimen.dp_10);
        }

        if (adapterPosition == data.size-1){
            holder.setVisible(R.id.viewLine,false)
        }else{
            holder.setVisible(R.id.viewLine,true)
        }


    }
}

/*
 * Shows each latest entry's title in a row of item_estate_latest and hides the divider under the
 * last row only.
 */
package com.fenverex.headline.ui.professionalsearch.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.EstateHomeLatestDto

class EstateLatestAdapter(data: MutableList<EstateHomeLatestDto>) :
    BaseQuickAdapter<EstateHomeLatestDto, BaseViewHolder>(R.layout.item_estate_latest,data) {
    override fun convert(holder: BaseViewHolder, item: EstateHomeLatestDto) {
        holder.setText(R.id.tvContent,item.title)
        // Visibility is set both ways because a recycled holder may still carry the hidden state
        // from an earlier last row.
        if(holder.adapterPosition+1==data.size){
            holder.setVisible(R.id.viewLine,false)
        }else{
            holder.setVisible(R.id.viewLine,true)
        }
    }
}

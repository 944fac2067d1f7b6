/*
 * Shows hot-search entries with each name and a rank number that continues across pages of five,
 * set through setPageNo before rows bind; ranks 1 to 3 get their own text colors.
 */
package com.fenverex.headline.ui.professionalsearch.view

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.EstateHomeHotSearchDto

class EstateHotAdapter(data: MutableList<EstateHomeHotSearchDto>) :
    BaseQuickAdapter<EstateHomeHotSearchDto, BaseViewHolder>(R.layout.item_estate_hot,data) {
    /**
     * Starts at 1; changing it does not rebind rows already shown.
     */
    private var pageNo = 1
    fun setPageNo(pageNo: Int) {
        this.pageNo = pageNo
    }
    override fun convert(holder: BaseViewHolder, item: EstateHomeHotSearchDto) {
        holder.setText(R.id.tvContent,item.name)
        // Example: pageNo 2, position 0 gives (2-1)*5+0+1 = 6, shown in the default color.
        val num = (pageNo-1)*5 + holder.adapterPosition + 1
        holder.setText(R.id.tvNum,num.toString())
        when(num){
            1->{
                holder.setTextColor(R.id.tvNum,ContextCompat.getColor(context,R.color.color_ff4a4a))
            }
            2->{
                holder.setTextColor(R.id.tvNum,ContextCompat.getColor(context,R.color.color_ea8b47))
            }
            3 ->{
                holder.setTextColor(R.id.tvNum,ContextCompat.getColor(context,R.color.color_e8af42))
            }
            else ->{
                holder.setTextColor(R.id.tvNum,ContextCompat.getColor(context,R.color.color_333333))
            }
        }
    }

}

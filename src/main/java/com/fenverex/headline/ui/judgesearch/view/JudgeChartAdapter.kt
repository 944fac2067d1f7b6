/*
 * Binds one row per case type: its name, its count with a unit, its share of the total across all
 * rows, and a colour swatch chosen by position. The total is summed over the whole data list each
 * time a row is bound. The unit falls back to "件" when setType was never called.
 */
package com.fenverex.headline.ui.judgesearch.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.vo.dto.judge.CaseTypeRingDto

class JudgeChartAdapter(data: MutableList<CaseTypeRingDto>) : BaseQuickAdapter<CaseTypeRingDto, BaseViewHolder>(R.layout.item_judge_chart, data) {

    /**
     * Null means the default "件" is shown.
     */
    var unit :String? = null

    fun setType(unit:String){
        this.unit = unit
    }

    override fun convert(holder: BaseViewHolder, item: CaseTypeRingDto) {
        // Every item's count must be non-null, or the !! below throws while any row binds, not
        // only the row with the null.
        var sum = 0
        for (ringDto in data){
            sum += ringDto.count!!
        }
        holder.setText(R.id.tvName,item.name)
        // Float division: counts 3 and 1 give sum 4, so the first row gets 3f/4*100 = 75 before
        // toTwoDecimal formats it. If every count is 0, 0f/0 produces NaN.
        val percent = NumberUtils.toTwoDecimal((item.count!!.toFloat() / sum) * 100)
        holder.setText(R.id.tvNum,item.count.toString())
        if (unit != null){
            holder.setText(R.id.tvUnit,unit)
        }else{
            holder.setText(R.id.tvUnit,"件")
        }

        // The percent string is shown after the 占比 label with a % sign appended.
        holder.setText(R.id.tvPercent,"占比 $percent%")

        // Only positions 0–5 get a colour drawable. Rows from index 6 on have it cleared here.
        when(getItemPosition(item)){
            0 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_one)
            1 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_two)
            2 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_three)
            3 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_four)
            4 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_five)
            5 -> holder.setBackgroundResource(R.id.viewColor,R.drawable.shapr_chart_ring_color_six)
            else -> holder.setBackgroundResource(R.id.viewColor,0)
        }
    }
}

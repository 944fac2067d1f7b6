/*
 * Binds each fellow judge to item_judge_fellow, showing the judge's name followed by their case
 * total with the 件 suffix in one text field.
 */
package com.fenverex.headline.ui.judgesearch.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.judge.JudgesOtherDto

class JudgeFellowAdapter(data: MutableList<JudgesOtherDto>) : BaseQuickAdapter<JudgesOtherDto, BaseViewHolder>(
    R.layout.item_judge_fellow, data) {

    override fun convert(holder: BaseViewHolder, item: JudgesOtherDto) {
        holder.setText(R.id.tvName,item.name + " " +item.caseTotal +"件");
    }
}

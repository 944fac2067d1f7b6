/*
 * Binds each RewardInfoDto to one item_rewards_details row, showing the invited user, the payment
 * amount and the reward amount in three text views.
 */
package com.fenverex.headline.ui.my.view

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.vo.dto.activity.RewardInfoDto

class RewardsDetailsAdapter(data: MutableList<RewardInfoDto>) :
    BaseQuickAdapter<RewardInfoDto, BaseViewHolder>(R.layout.item_rewards_details, data) {
    /**
     * Values are set as given, with no formatting.
     */
    override fun convert(holder: BaseViewHolder, item: RewardInfoDto) {
        holder.setText(R.id.tvName, item.inviteUser)
        holder.setText(R.id.tvPaymentAmount, item.payAmount)
        holder.setText(R.id.tvReward, item.rewardAmount)
    }
}

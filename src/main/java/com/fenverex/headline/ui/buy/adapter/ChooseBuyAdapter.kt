/*
 * Binds each CheckCombo to an item_buy_vip_type card. convert sets the frame from isSelect and
 * shows planPrice as the main price, optionally counting up to it from couponPrice with a
 * ValueAnimator kept in the money view's tag. It then strikes through sourcePrice when that
 * differs from the coupon price. The tag area comes from the first matching rule: activityType 2
 * uses the server tags and returns, a positive couponTime shows coupon labels, and otherwise only
 * a recommend label may appear. Each of the three rules sets the visibility of the time, desc and
 * right views, so recycled cards do not keep an earlier item's tags.
 */
package com.fenverex.headline.ui.buy.adapter

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Build
import android.text.TextUtils
import android.widget.TextView

import androidx.annotation.RequiresApi

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenverex.headline.R
import com.fenverex.headline.util.NumberUtils
import com.fenverex.headline.util.TimeUtil
import com.fenverex.headline.vo.buy.CheckCombo

class ChooseBuyAdapter(setMealList: MutableList<CheckCombo>) :
    BaseQuickAdapter<CheckCombo, BaseViewHolder>(R.layout.item_buy_vip_type, setMealList) {
    /**
     * Context.getColor(int), used for the right tag below, exists only from API 23.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun convert(holder: BaseViewHolder, item: CheckCombo) {
        // Only the card at adapter position 0 shows item_buy_left_view, because setGone with false
        // makes it visible; every later card hides it.
        if (holder.adapterPosition == 0) {
            holder.setGone(R.id.item_buy_left_view, false)
        } else {
            holder.setGone(R.id.item_buy_left_view, true)
        }
        // isSelect is unwrapped with !!, so it must be non-null before the item is bound.
        if (item.isSelect!!) {
            holder.setBackgroundResource(
                R.id.item_buy_type_bg,
                R.drawable.bg_shape_corners_10_side_gold_down
            )
        } else {
            holder.setBackgroundResource(
                R.id.item_buy_type_bg,
                R.drawable.bg_shape_corners_10_side_ededed_withe
            )
        }

        holder.setText(R.id.item_buy_type_year, item.planName)
        val salePrice =
            NumberUtils.getLastMoney(item.couponPrice?.let { NumberUtils.fenToYuanDecimal(it.toDouble()) })
        val originPrice =
            NumberUtils.getLastMoney(item.planPrice?.let { NumberUtils.fenToYuanDecimal(it.toDouble()) })
        // A recycled money view may still hold an animator from an earlier bind. Cancelling it and
        // clearing the tag stops its update listener from writing an old price over this item's
        // text.
        val moneyView = holder.getView<TextView>(R.id.item_buy_type_money)
        (moneyView.getTag(R.id.item_buy_type_money) as? ValueAnimator)?.cancel()
        moneyView.setTag(R.id.item_buy_type_money, null)
        // When the coupon price is not positive, no animation runs, and planPrice is shown
        // directly or the text is cleared if it is empty.
        if (salePrice.toDouble() > 0) {
            if (!TextUtils.isEmpty(originPrice)) {
                // Count-up runs only when both prices exceed 1 and showAnim is set. Both strings
                // are parsed as decimals and counted in whole units.
                if (salePrice.toDouble() > 1 && originPrice.toDouble() > 1) {
                    if (item.showAnim) {
                        // Counting is in whole units: "9.9" and "29.9" give ofInt(9, 29), so the
                        // text steps from 9 to 29 over 1500 ms.
                        val animator = ValueAnimator.ofInt(
                            salePrice.toDouble().toInt(),
                            originPrice.toDouble().toInt()
                        )
                        animator.duration = 1500
                        animator.addUpdateListener {
                            // Middle frames show integers, and the final frame switches to the
                            // exact originPrice string, so a decimal such as ".9" reappears at the
                            // end.
                            holder.setText(
                                R.id.item_buy_type_money,
                                if (it.animatedFraction >= 1f) originPrice else (it.animatedValue as Int).toString()
                            )
                        }
                        // Keeping the animator in the tag lets the next bind of this view find and
                        // cancel it.
                        moneyView.setTag(R.id.item_buy_type_money, animator)
                        animator.start()
                    } else {
                        holder.setText(R.id.item_buy_type_money, originPrice)
                    }
                } else {
                    holder.setText(R.id.item_buy_type_money, originPrice)
                }
            } else {
                holder.setText(R.id.item_buy_type_money, "")
            }
        } else {
            if (!TextUtils.isEmpty(originPrice)) {
                holder.setText(R.id.item_buy_type_money, originPrice)
            } else {
                holder.setText(R.id.item_buy_type_money, "")
            }
        }


        if (item.sourcePrice != null && item.sourcePrice!! > 0) {
            val sourcePrice =
                NumberUtils.getLastMoney(NumberUtils.fenToYuanDecimal(item.sourcePrice!!))
            // sourcePrice is compared with salePrice, which comes from couponPrice, not with the
            // shown planPrice; matching strings hide the old price.
            if (salePrice == sourcePrice) {
                holder.setVisible(R.id.item_buy_type_old, false)
            } else {
                holder.setText(R.id.item_buy_type_old, "￥$sourcePrice")
                holder.setVisible(R.id.item_buy_type_old, true)
                val oldPrice =
                    holder.getView<TextView>(R.id.item_buy_type_old)
                // Using or adds the strike-through flag and keeps the paint's other flags.
                oldPrice.paint.flags = oldPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG //设置删除线
            }
        } else {
            holder.setVisible(R.id.item_buy_type_old, false)
        }

        // In activityType 2, leftTag, downTag and rightTag are each shown only when non-empty and
        // hidden otherwise. The return skips the coupon and recommend rules below.
        if (item.activityType != null && item.activityType == 2) {
            if (!TextUtils.isEmpty(item.leftTag)) {
                holder.setText(R.id.item_buy_type_time, item.leftTag)
                holder.setVisible(R.id.item_buy_type_time, true)
            } else {
                holder.setVisible(R.id.item_buy_type_time, false)
            }

            if (!TextUtils.isEmpty(item.downTag)) {
                holder.setText(R.id.item_buy_type_desc, item.downTag)
                holder.setVisible(R.id.item_buy_type_desc, true)
            } else {
                holder.setVisible(R.id.item_buy_type_desc, false)
            }

            if (!TextUtils.isEmpty(item.rightTag)) {
                holder.setVisible(R.id.item_buy_type_right, true)
                holder.setText(R.id.item_buy_type_right_text, item.rightTag)
                // The right tag follows selection: white text on the check image when selected,
                // and color_a18b69 text on the uncheck image otherwise.
                if (item.isSelect!!) {
                    holder.setTextColor(
                        R.id.item_buy_type_right_text,
                        context.getColor(R.color.color_ffffff)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_type_right,
                        R.mipmap.icon_buy_tip_right_check
                    )
                } else {
                    holder.setTextColor(
                        R.id.item_buy_type_right_text,
                        context.getColor(R.color.color_a18b69)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_type_right,
                        R.mipmap.icon_buy_tip_right_uncheck
                    )
                }
            } else {
                holder.setVisible(R.id.item_buy_type_right, false)
            }
            return
        }


        // A positive couponTime marks a coupon offer. The time label shows leftTag or the default
        // 新客专享 and is always visible in this branch.
        if (item.couponTime != null && item.couponTime!! > 0) {
            if (!TextUtils.isEmpty(item.leftTag)) {
                holder.setText(R.id.item_buy_type_time, item.leftTag)
            } else {
                holder.setText(R.id.item_buy_type_time, "新客专享")
            }

            if (item.isSelect!!) {
                holder.setVisible(R.id.item_buy_type_desc, true)

                // On the selected card, desc becomes a countdown built by TimeUtil.calculateTime
                // from currentCouponTime, which must be non-null here, followed by 后失效. The text
                // stays the same until the card is bound again.
                holder.setText(
                    R.id.item_buy_type_desc,
                    TimeUtil.calculateTime(item.currentCouponTime!!.toLong()) + "后失效"
                )
            } else {
                // Unselected coupon cards show downTag, or 限时优惠 when it is empty.
                if (!TextUtils.isEmpty(item.downTag)) {
                    holder.setText(R.id.item_buy_type_desc, item.downTag)
                } else {
                    holder.setText(R.id.item_buy_type_desc, "限时优惠")
                }
                holder.setVisible(R.id.item_buy_type_desc, true)
            }

            if (!TextUtils.isEmpty(item.rightTag)) {
                holder.setVisible(R.id.item_buy_type_right, true)
                holder.setText(R.id.item_buy_type_right_text, item.rightTag)
                if (item.isSelect!!) {
                    holder.setTextColor(
                        R.id.item_buy_type_right_text,
                        context.getColor(R.color.color_ffffff)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_type_right,
                        R.mipmap.icon_buy_tip_right_check
                    )
                } else {
                    holder.setTextColor(
                        R.id.item_buy_type_right_text,
                        context.getColor(R.color.color_a18b69)
                    )
                    holder.setBackgroundResource(
                        R.id.item_buy_type_right,
                        R.mipmap.icon_buy_tip_right_uncheck
                    )
                }
            } else {
                holder.setVisible(R.id.item_buy_type_right, false)
            }

            holder.setVisible(R.id.item_buy_type_time, true)
        } else {
            // With neither an activity nor a coupon, the desc and right views are always hidden.
            holder.setVisible(R.id.item_buy_type_desc, false)
            holder.setVisible(R.id.item_buy_type_right, false)

            // Plans named 3年 or 三年 always show the label, defaulting to 超值推荐. Other plans get
            // leftTag or 限时优惠, but show it only when recommend is true.
            if (item.planName == "3年" || item.planName == "三年") {
                if (!TextUtils.isEmpty(item.leftTag)) {
                    holder.setText(R.id.item_buy_type_time, item.leftTag)
                } else {
                    holder.setText(R.id.item_buy_type_time, "超值推荐")
                }
                holder.setVisible(R.id.item_buy_type_time, true)
            } else {
                if (!TextUtils.isEmpty(item.leftTag)) {
                    holder.setText(R.id.item_buy_type_time, item.leftTag)
                } else {
                    holder.setText(R.id.item_buy_type_time, "限时优惠")
                }

                if(item.recommend==true){
                    holder.setVisible(R.id.item_buy_type_time, true)
                }else{
                    holder.setVisible(R.id.item_buy_type_time, false)
                }
            }
        }
    }
}

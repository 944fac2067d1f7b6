/*
 * Carries one plan's identifiers, prices, coupon details and display tags, plus selection and
 * animation flags that default to false.
 */
package com.fenverex.headline.vo.buy

/**
 * Generated equals and hashCode include the mutable isSelect and showAnim flags, so changing them
 * changes equality.
 */
data class CheckCombo(
    var desc: String?,
    var planId: String?,
    var planName: String?,
    var planPrice: Double?,
    var couponPrice: Double?,
    var planType: Int?,
    /**
     * * 是否选中
     */
    var isSelect: Boolean = false,
    var sourcePrice: Double?,
    var leftTag: String?,
    var rightTag: String?,
    var downTag: String?,
    var showAnim: Boolean = false,
    var couponTime: Double?,
    var currentCouponTime: Double?,
    var discountPrice: Double?,
    var activityType: Int?,

    var showOldValue: Boolean,
    var recommend: Boolean?,

    var couponName: String?,
    var couponExpireDay: Int?,
    var couponDesc: String?


)

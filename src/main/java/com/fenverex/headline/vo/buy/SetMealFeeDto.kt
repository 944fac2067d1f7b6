package com.fenverex.headline.vo.buy

/**
 * The price of a plan before it is bought. payPrice is in fen; expireDate is the new expiry in
 * milliseconds.
 */
data class SetMealFeeDto(
    var planId: String?,
    var planName: String?,
    var desc: String?,
    var payPrice: Double?,
    var expireDate: String?
)

/*
 * Groups three reward amounts, kept as nullable strings rather than numbers.
 */
package com.fenverex.headline.vo.dto.activity

data class RewardAmountDto(
    val amount: String?,
    val cashOutAmount: String?,
    val totalAmount: String?
)

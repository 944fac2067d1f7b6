/*
 * Pairs an invited user with pay and reward amounts, all held as nullable strings.
 */
package com.fenverex.headline.vo.dto.activity

data class RewardInfoDto(
    val inviteUser: String?,
    val payAmount: String?,
    val rewardAmount: String?
)

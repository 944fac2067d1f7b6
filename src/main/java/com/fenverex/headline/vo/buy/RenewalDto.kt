package com.fenverex.headline.vo.buy

/**
 * A monthly auto-renewal: the plan, the next payment (amount in fen, date in milliseconds), where
 * it was signed ("ios", "alipay", "wechat") and whether it is still on.
 */
data class RenewalDto(
    var planName: String?,
    var nextRenewal: String?,
    var nextPayAmount: String?,
    var source: String?,
    var renewal: Boolean?,
    var industry: String?
)

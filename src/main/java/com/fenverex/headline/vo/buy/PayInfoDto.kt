package com.fenverex.headline.vo.buy

/**
 * What the app needs to launch a payment: the WeChat Pay parameters or the Alipay order string,
 * whichever the chosen payment asked for.
 */
data class PayInfoDto(
    var weixinPay: WeChatPay?,
    var alipay: Alipay?
)

/*
 * Wraps a single nullable, mutable order info string in a data class.
 */
package com.fenverex.headline.vo.buy

data class Alipay(
    var orderInfo: String?
)

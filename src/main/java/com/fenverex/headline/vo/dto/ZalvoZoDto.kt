/*
 * Mutable holder of avatar, id, name and count; the String isFocusWxPublic defaults to null.
 */
package com.fenverex.headline.vo.dto

data class ZalvoZoDto(
    var avatar: String,
    var id: String,
    var name: String,
    var count: Int,
    var isFocusWxPublic: String? = null
)

/*
 * Describes one withdrawal record with text content, a Long date and an Int state, all nullable.
 */
package com.fenverex.headline.vo.dto.activity

data class WithdrawDto(
    val content: String?,
    val date: Long?,
    val state: Int?
)

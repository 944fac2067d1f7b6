/*
 * Holds another judge's id, name and case total, all non-null.
 */
package com.fenverex.headline.vo.dto.judge

data class JudgesOtherDto(
    val caseTotal: Int,
    val id: String,
    val name: String
)

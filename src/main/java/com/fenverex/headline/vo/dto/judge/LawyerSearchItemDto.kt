/*
 * One lawyer search result, where even the cause list may be null.
 */
package com.fenverex.headline.vo.dto.judge

data class LawyerSearchItemDto(
    val caseTotal: Int?,
    val causeList: List<JudgeCauseDto?>?,
    val id: String?,
    val name: String?,
    val organization: String?,
    val workingYears: Int?
)

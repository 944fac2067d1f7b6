/*
 * Immutable row describing one law firm in a search result list.
 */
package com.fenverex.headline.vo.dto.judge

/**
 * id, name and pictureUrl are non-null; causeList and every other field may be null.
 */
data class LawFirmSearchItemDto(
    val address: String?,
    val caseTotal: Int?,
    val causeList: List<JudgeCauseDto>?,
    val establishTime: String?,
    val id: String,
    val intro: String?,
    val lawyerTotal: Int?,
    val name: String,
    val pictureUrl: String,
    val telephone: String?,
    val territoryName: String?
)

package com.fenverex.headline.vo.dto.judge

/**
 * 法官搜索的数据结构
 */
data class JudgeSearchItemDto(
    val caseTotal: Int?,
    val causeList: List<JudgeCauseDto>?,
    val court: String?,
    val id: String?,
    val lawNewsTotal: Int?,
    val name: String?,
    val pictureUrl: String?,
    val seniorityYear: Int?,
    val viewpointTotal: Int?
)

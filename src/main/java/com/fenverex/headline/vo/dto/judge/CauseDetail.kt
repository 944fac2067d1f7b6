package com.fenverex.headline.vo.dto.judge

/**
 * 案由次数的返回数据类
 */
data class CauseDetail(
    val caseTotal : Int,
    val caseTypeList: List<CaseType>?,
    val causes: List<JudgeCauseDto>?
)

package com.fenverex.headline.vo.dto.judge

/**
 * 案由次数的数据类
 */
data class Cause(
        val caseTotal : Int,
        val causeId: String,
        val causeName: String
)

/*
 * Pairs two non-null integers, name and value, as one case statistic.
 */
package com.fenverex.headline.vo.dto.judge

data class CaseStatistic(
    val name: Int,
    val value : Int
)

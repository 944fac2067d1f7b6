/*
 * Describes a case type by its id and name, with a non-null count.
 */
package com.fenverex.headline.vo.dto.judge

data class CaseType(
    val count : Int,
    val id : String,
    val name : String
)

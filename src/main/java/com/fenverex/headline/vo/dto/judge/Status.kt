/*
 * A status entry whose id, name and integer value are all non-null.
 */
package com.fenverex.headline.vo.dto.judge

data class Status(
    val id: String,
    val name: String,
    val value: Int
)

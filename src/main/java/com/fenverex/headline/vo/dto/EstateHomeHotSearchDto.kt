/*
 * Pairs a nullable id with a nullable name for one entry.
 */
package com.fenverex.headline.vo.dto

data class EstateHomeHotSearchDto (
        val id: String?,
        val name: String?
)

/*
 * Pairs a nullable id with a nullable title for one entry.
 */
package com.fenverex.headline.vo.dto

data class EstateHomeLatestDto (
        val id: String?,
        val title: String?
)

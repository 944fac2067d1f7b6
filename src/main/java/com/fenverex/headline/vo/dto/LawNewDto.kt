/*
 * Carries one entry whose dates are strings; only lawsId is non-null.
 */
package com.fenverex.headline.vo.dto

data class LawNewDto (
    val collect: Boolean?,
    val id: String?,
    val issuedNo: String?,
    val publishDate: String?,
    val publisherName: String?,
    val activeDate: String?,
    val title: String?,
    val lawsId: String
)

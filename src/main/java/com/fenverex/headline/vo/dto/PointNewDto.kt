/*
 * Carries one published item's title, summary, image links, Long publish date, flags and wxPublic
 * source; every field is nullable.
 */
package com.fenverex.headline.vo.dto

data class PointNewDto(
    val collect: Boolean?,
    val coverImage: String?,
    val id: String?,
    val isFocusWxPublic: Boolean?,
    val pictureUrl: String?,
    val publishDate: Long?,
    val summary: String?,
    val title: String?,
    val wxPublicId: String?,
    val wxPublicName: String?,
    val viewpintId: String?
)

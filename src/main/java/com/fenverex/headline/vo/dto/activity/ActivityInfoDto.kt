/*
 * Carries an activity's link, title, banner, show flag and type, and every field may be null.
 */
package com.fenverex.headline.vo.dto.activity

data class ActivityInfoDto(
    val activityLink: String?,
    val activityTitle: String?,
    val banner: String?,
    val show: Boolean?,
    val type: Int?
)

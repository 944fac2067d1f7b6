/*
 * Groups one judge's detail with court, picture and a list of other judges; only the license info
 * may be null.
 */
package com.fenverex.headline.vo.dto.judge

import com.fenverex.headline.vo.LicenseInfoBean

data class JudgeDetailDto(
    val causeDetail: CauseDetail,
    val courtId: String,
    val courtName: String,
    val name: String,
    val otherJudges: List<JudgesOtherDto>,
    val pictureUrl: String,
    val appLawSearchLicenseVO: LicenseInfoBean?
)

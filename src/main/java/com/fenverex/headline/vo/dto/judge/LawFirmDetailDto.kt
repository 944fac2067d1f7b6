/*
 * Immutable holder for a law firm's detail: profile text, case and lawyer totals, related lists
 * and license data.
 */
package com.fenverex.headline.vo.dto.judge

import com.fenverex.headline.vo.LicenseInfoBean

/**
 * Among the lists, only recentCase may be null; the other three are never null.
 */
data class LawFirmDetailDto(
    val address: String?,
    val caseStatistics: List<CaseStatistic>,
    val caseTotal: Int?,
    val causeList: List<Cause>,
    val establishTime: String?,
    val intro: String?,
    val lawyerTotal: Int?,
    val name: String?,
    val otherLawyers: List<JudgesOtherDto>,
    val pictureUrl: String?,
    val recentCase: List<JudgeLatestDto>?,
    val telephone: String?,
    val territoryName: String?,
    val appLawSearchLicenseVO:LicenseInfoBean?
)

/*
 * Carries a lawyer's detail record: contact and firm fields, case totals, case breakdowns, recent
 * cases, statuses and license data.
 */
package com.fenverex.headline.vo.dto.judge

import com.fenverex.headline.vo.LicenseInfoBean

/**
 * The lists themselves are non-null, but their elements and all scalar fields may be null.
 */
data class LawyerDetailDto(
    val address: String?,
    val caseStatistics: List<CaseStatistic?>,
    val caseTotal: Int?,
    val causeList: List<JudgeCauseDto?>,
    val lawyerfirmName: String?,
    val name: String?,
    val qualifiedNo: String?,
    val recentCase: List<JudgeLatestDto?>,
    val statusList: List<Status?>,
    val telephone: String?,
    val workingYears: Int?,
    val appLawSearchLicenseVO: LicenseInfoBean?
)

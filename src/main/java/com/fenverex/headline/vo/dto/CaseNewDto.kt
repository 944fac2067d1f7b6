/*
 * Carries one case entry with its label and text detail pairs; caseIdList is the only mutable
 * field and may be null.
 */
package com.fenverex.headline.vo.dto

import java.util.ArrayList

data class CaseNewDto (
    val caseNewDetailVOList: List<CaseNewDetailVO>,
    val collect: Boolean,
    val courtName: String,
    val id: String,
    val judgementDate: String,
    val labelName: String,
    val publishDate: Long,
    val publishType: String,
    val publishTypeName: String,
    val title: String,
    var caseIdList: ArrayList<String>?
)

/*
 * Holds one label and text pair shown within a case's details.
 */
package com.fenverex.headline.vo.dto

data class CaseNewDetailVO (
        val label: String,
        val text: String
)

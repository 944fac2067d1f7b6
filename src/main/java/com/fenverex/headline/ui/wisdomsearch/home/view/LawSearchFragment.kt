package com.fenverex.headline.ui.wisdomsearch.home.view

/**
 * These keys are file-private, so the same names in NewLawExpressFragment.kt do not clash.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

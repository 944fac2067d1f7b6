package com.fenverex.headline.ui.professionalsearch.view

/**
 * Argument keys; the writer and the reader must use the same strings.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

package com.fenverex.headline.ui.main.other

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Bundle key for the second string argument, paired with "param1".
 */
private const val ARG_PARAM2 = "param2"

/*
 * Holds file-private constants for the "param1" and "param2" argument keys, under a fixed JVM
 * class name.
 */
@file:JvmName("CheckWithdrawDialogFragmentKt")

package com.fenverex.headline.ui.my.view

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

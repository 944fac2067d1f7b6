package com.fenverex.headline.util

import android.app.Activity
import com.fenverex.headline.MyApplication

/**
 * The open screens, as MyApplication keeps them in the order they were created.
 */
object ActivityManager {

    /** The screen created last that is still open, or null when none is. */
    fun getStackTopActivity(): Activity? = MyApplication.activityList.lastOrNull()
}

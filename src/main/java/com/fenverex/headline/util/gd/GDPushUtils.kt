/*
 * Answers yes-or-no questions for push setup from the Android SDK level and the build's channel
 * name, which is read from VersionUtil on each call, so nothing is stored between calls.
 */
package com.fenverex.headline.util.gd

import android.os.Build
import com.fenverex.headline.util.VersionUtil
import log.LogUtil

object GDPushUtils {

    const val TYPE_START: String = "START"
    const val TYPE_REGIST: String = "REGIST"
    const val TYPE_LOGIN: String = "LOGIN"
    const val TYPE_PURCHASE: String = "PURCHASE"


    // true 需要 false 不需要
    fun needPermission(): Boolean {
        // Runtime permissions began at API 23 (M), so API 23 and above return true.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    fun pushChannelYYB(): Boolean{
        val channelName = VersionUtil.getChannelName()
        // Kotlin == compares string values, so a null channel name simply returns false.
        if ("100010" == channelName || "100001" == channelName){
            return true;
        }
        return false;
    }

    fun pushChannelBaidu(): Boolean {
        val channelName = VersionUtil.getChannelName()
        if ("100007" == channelName){
            return true;
        }
        return false;
    }

    fun pushAction(action: String) {
        pushChannelBaidu()
        LogUtil.e("action $action")
    }
}

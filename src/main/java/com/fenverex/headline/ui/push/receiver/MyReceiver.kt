/*
 * Broadcast receiver that writes the JPush registration ID to the log when the registration
 * broadcast arrives. For a null intent or any other action, it does nothing beyond caching the
 * notification manager.
 */
package com.fenverex.headline.ui.push.receiver

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import cn.jpush.android.api.JPushInterface

class MyReceiver : BroadcastReceiver() {
    private var nm: NotificationManager? = null
    override fun onReceive(context: Context?, intent: Intent?) {

        // The manager is looked up on the first broadcast and reused by later broadcasts to the
        // same instance; context!! throws if the context is null.
        if (nm == null) {
            nm = context!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        if (intent != null) {
            if (JPushInterface.ACTION_REGISTRATION_ID == intent.action) {
                Log.i("JPUSH_REGISTER_ID", JPushInterface.getRegistrationID(context))
            }
        }
    }
}

/*
 * Subclasses JPush's message service, overriding nothing, so all base behavior applies.
 */
package com.fenverex.headline.ui.push.receiver

import cn.jpush.android.service.JPushMessageService

class JPushReceiver:JPushMessageService() {
}

/*
 * Subclasses JPush's common service unchanged, inheriting all of its behavior.
 */
package com.fenverex.headline.ui.push.service

import cn.jpush.android.service.JCommonService

class JPushService:JCommonService() {
}

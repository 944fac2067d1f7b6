/*
 * Callback for a popup item pick that passes the item's position and text.
 */
package com.fenverex.headline.ui.login.unifiedlogin

interface RegPopListener {
    fun clickPop(position: Int, text: String)
}

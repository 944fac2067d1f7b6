/*
 * Holds nullable, mutable name, desc and expTime strings as a data class.
 */
package com.fenverex.headline.vo.buy

data class CheckComboItem(var name:String?,var desc:String? ,var expTime:String?)

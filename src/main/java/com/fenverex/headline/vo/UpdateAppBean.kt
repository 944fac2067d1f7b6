/*
 * Carries app update details; content is the only nullable field, so the others must always be
 * present.
 */
package com.fenverex.headline.vo

data class UpdateAppBean(
    var content: String?,
    var version: String,
    var name:String,
    var url:String,
    var isForce: Boolean
)

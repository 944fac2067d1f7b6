/*
 * Carries one user activity entry; every field is nullable and mutable, so readers must handle
 * missing values.
 */
package com.fenverex.headline.vo

data class UserActivityInfoBean(
    var id: Int?,
    var title: String?,
    var pictureUrl: String?,
    var type: Int?,
    var viewType: Int?,
    var expireTime: Long?,
    var amount: String?,
    var memberType: String?
)

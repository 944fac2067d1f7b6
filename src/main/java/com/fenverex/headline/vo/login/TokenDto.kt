/*
 * Carries an access token and a refresh token, with an optional corpId.
 */
package com.fenverex.headline.vo.login

data class TokenDto(
    var corpId: String?,
    var accessToken: String,
    var refreshToken: String
)

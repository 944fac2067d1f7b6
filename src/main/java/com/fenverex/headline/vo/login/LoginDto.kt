package com.fenverex.headline.vo.login

/**
 * <b> 类功能描述 </b> 登录请求参数。
 */
data class LoginDto(
    var type: Int?, // 登录的类型
    var uid: String?, // 登录账号
    var tempId: String?, // 临时登录ID
    var tempCode: String?, // 临时登录验证码
    var loginType: Int? // 登录方式
)

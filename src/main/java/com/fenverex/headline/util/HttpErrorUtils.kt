/*
 * Hands Retrofit HTTP failures with status 401, 402 or 403 to LoginUtils.needLogin and ignores any
 * other throwable.
 */
package com.fenverex.headline.util

import retrofit2.HttpException

/**
 * @Description: http请求处理
 */
object HttpErrorUtils {

    /**
     * 判断返回码是否需要登陆
     */
    fun isNeedLogin(e: Throwable) {
        if( e is HttpException && (e.code() == 401 || e.code() == 402 || e.code() == 403) ){
            LoginUtils.needLogin()

        }
    }

}

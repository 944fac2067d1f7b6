package com.fenverex.headline.vo.login

import com.fenverex.headline.base.DataState

/**
 * <b> 类功能描述 </b> 登录等操作的 dto 包装类。data 数据类作为 body，在 baseDto 中获取。
 */

class BaseDto<T>(
    var success: Boolean = false,
    var code: Int = 0,
    var msg: String? = null,
    var body: T? = null, // 业务数据类
    var errorMsg: String? = null,
    var dataState: DataState? = null,
    var error: Throwable? = null
) {
    /**
     * A null msg prints as "null". Body, errorMsg and error are left out.
     */
    override fun toString(): String {
        return this.msg + " code " + this.code + " success " + this.success
    }
}

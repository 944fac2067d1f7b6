package com.fenverex.headline.vo.dto

/**
 * 职位信息
 */
data class JobTitleDto (
        var key: String,
        var value: String,
        /**
         * 默认不选中
         */
        var select: Boolean = false
)

package com.fenverex.headline.vo.dto

/**
 * 擅长领域
 */
data class FieldDto (
        /**
         * 领域名称
         */
        var goodAtDomain: String,
        /**
         * 是否被选中
         */
        var checked: Boolean = false
)

/*
 * Pairs a non-null title with today's count and an overall total, all fixed once built.
 */
package com.fenverex.headline.vo.dto

/**
 * @Description : 法规搜索首页导航
 */
data class QueryCount(
    val title: String,
    val todayTotal: Int,
    val total: Int
) {
    /**
     * Labels for four categories; title stays a plain String, so nothing restricts it to these.
     */
    companion object {
        /**
         * 观点
         */
        const val TYPE_POINT = "观点"

        /**
         * 法规
         */
        const val TYPE_LAW = "法规"

        /**
         * 案例
         */
        const val TYPE_CASE = "案例"

        /**
         * 法讯
         */
        const val TYPE_NEWS = "法讯"
    }
}

/*
 * Holds one page of results with its paging counters; the data list may be null.
 */
package com.fenverex.headline.vo

data class PageDto<T>(
    var data: List<T>?,
    val pageNo: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int
)

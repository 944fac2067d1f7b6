package com.fenverex.headline.vo.dto

import java.util.ArrayList

/**
 * @Description : 法规搜索首页
 */
data class LawSearchMainDto(
	val queryCount: ArrayList<QueryCount>
)

/*
 * Defines a SEARCH_HISTORY_COLLECT_ENTITY row holding a required key, an optional type and an
 * optional date.
 */
package com.fenverex.headline.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 最近在做的 Entity
 */
@Entity(
    tableName = "SEARCH_HISTORY_COLLECT_ENTITY",
    indices = [Index(value = ["key", "date"], unique = true)]
)

/**
 * Because date is nullable and SQLite treats NULLs as distinct, rows with a null date are never
 * rejected by the unique index.
 */
data class SearchHistoryCollectRoomEntity constructor(
    /***数据库主键 自增长*/
    @PrimaryKey(autoGenerate = true)
    val id: Long,

    /***排除其他主键*/
    @ColumnInfo(name = "key")
    val key: String,

    /**接口返回的主键*/
    @ColumnInfo(name = "type")
    val type: String?,

    @ColumnInfo(name = "date")
    val date: Date?
)

/*
 * Defines a SEARCH_HISTORY_ENTITY row: a key, an optional type and an optional date.
 */
package com.fenverex.headline.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "SEARCH_HISTORY_ENTITY",
    indices = [Index(value = ["key","date"], unique = true)]
)
/**
 * The id must be passed in, and 0 makes Room generate it. Duplicate non-null (key, date) pairs
 * break the unique index.
 */
data class SearchHistoryRoomEntity constructor(
    /***数据库主键 自增长*/
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "key")
    val key: String,
    @ColumnInfo(name = "type")
    val type: String?,

    @ColumnInfo(name = "date")
    val date: Date?
)

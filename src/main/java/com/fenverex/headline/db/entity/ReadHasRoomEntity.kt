/*
 * Defines a READ_HAS_ENTITY row: a required key, an optional type and an optional date.
 */
package com.fenverex.headline.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

@Entity(
    tableName = "READ_HAS_ENTITY",
    indices = [Index(value = ["key","date"], unique = true)]
)
/**
 * The same key may appear on different dates. Only an identical non-null (key, date) pair is
 * rejected by the index.
 */
data class ReadHasRoomEntity constructor(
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

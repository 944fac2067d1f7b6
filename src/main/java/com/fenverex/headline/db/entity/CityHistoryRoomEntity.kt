/*
 * Defines a CITY_HISTORY_ENTITY row: a required key, an optional type and an optional date.
 */
package com.fenverex.headline.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 最近访问城市 Entity
 */
@Entity(
    tableName = "CITY_HISTORY_ENTITY",
    indices = [Index(value = ["key", "date"], unique = true)]
)
/**
 * id has no default, so callers pass 0 to have Room assign one. A key repeated with an equal
 * non-null date violates the unique index.
 */
data class CityHistoryRoomEntity constructor(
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

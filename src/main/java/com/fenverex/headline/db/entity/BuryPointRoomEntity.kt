/*
 * Defines one BURY_POINT_ENTITY row, which records a tracked interval: user, data id and type,
 * start and end times, source, platform and download source. Every column except id is nullable or
 * defaults to 0.
 */
package com.fenverex.headline.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.util.Date

/**
 * 阅读记录 Entity
 */
@Entity(
    tableName = "BURY_POINT_ENTITY",
    indices = [Index(value = ["key", "date"], unique = true)]
)
/**
 * The unique (key, date) index rejects a second row with the same pair. SQLite treats NULLs as
 * distinct, so rows whose key or date is null never collide. Leaving id at 0 lets Room generate it
 * on insert.
 */
data class BuryPointRoomEntity constructor(

    /***数据库主键 自增长*/
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    /**
     * 用户 ID
     */
    @ColumnInfo(name = "user_id")
    val userId: String? = null,

    /**
     * 统计的数据 ID，例如产品、视频 ID 等
     */
    @ColumnInfo(name = "data_id")
    val dataId: String? = null,

    /**
     * 统计的数据类型，例如 video、product 等
     */
    @ColumnInfo(name = "type")
    val type: String? = null,

    /**
     * 开始时间
     */
    @ColumnInfo(name = "start_time")
    val startTime: Long = 0L,

    /**
     * 结束时间
     */
    @ColumnInfo(name = "end_time")
    val endTime: Long = 0L,

    /**
     * 浏览来源
     */
    @ColumnInfo(name = "feature")
    val feature: String? = null,

    /**
     * 描述信息用于备注
     */
    @ColumnInfo(name = "f_desc")
    val fDesc: String? = null,
    /**
     * 类型：沉降page、影响feature
     */
    @ColumnInfo(name = "source_type")
    val sourceType: String? = null,
    /**
     * 页面/特征名称
     */
    @ColumnInfo(name = "source_name")
    val sourceName: String? = null,

    @ColumnInfo(name = "key")
    val key: String?=null,

    @ColumnInfo(name = "date")
    val date: Date?=null,

    @ColumnInfo(name = "platform")
    val platform: String? = null,

    @ColumnInfo(name = "download_source")
    val downloadSource: String? = null
)

/*
 * Declares the Room database over six tables, one per listed entity class, and hands out one DAO
 * per table through abstract accessors. A concrete subclass supplies those accessors along with
 * the open helper and the change tracker. Schema version is 9, and no schema file is exported.
 */
package com.fenverex.headline.db

import androidx.room.RoomDatabase
import androidx.room.Database
import androidx.room.TypeConverters
import com.fenverex.headline.db.entity.BuryPointRoomEntity
import com.fenverex.headline.db.entity.CityHistoryRoomEntity
import com.fenverex.headline.db.entity.ReadHasRoomEntity
import com.fenverex.headline.db.entity.SearchHistoryCollectRoomEntity
import com.fenverex.headline.db.entity.SearchHistoryRoomEntity
import com.fenverex.headline.db.entity.SearchHistoryWisdomRoomEntity
import converter.Converters
import dao.BuryPointDao
import dao.CityHistoryDao
import dao.ReadHasDao
import dao.SearchHistoryDao
import dao.SearchHistoryWisdomDao
import dao.SearchHistoryCollectDao

/**
 * 数据库
 */

@Database(entities = [SearchHistoryRoomEntity::class, ReadHasRoomEntity::class,BuryPointRoomEntity::class,CityHistoryRoomEntity::class,
    SearchHistoryWisdomRoomEntity::class,SearchHistoryCollectRoomEntity::class],
    version = 9,exportSchema = false)
/**
 * Registering Converters at database level applies them to every entity and DAO, which is how the
 * Date columns are stored.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

    }

    abstract fun searchHistoryDao():SearchHistoryDao

    abstract fun readHasDao():ReadHasDao

    abstract fun buryPointDao():BuryPointDao

    abstract fun cityHistoryDao():CityHistoryDao

    abstract fun searchHistoryWisdomDao(): SearchHistoryWisdomDao

    abstract fun searchHistoryCollectDao(): SearchHistoryCollectDao

}

/*
 * Implements AppDatabase directly. It builds the change tracker from the six table names and opens
 * the SQLite file through a RoomOpenHelper that wraps OpenDelegate. Each DAO is created on its
 * first request and receives this instance, so all DAOs share one open helper and one tracker.
 */
package com.fenverex.headline.db

import delegate.OpenDelegate
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import dao.BuryPointDao
import dao.CityHistoryDao
import dao.ReadHasDao
import dao.SearchHistoryDao
import dao.SearchHistoryWisdomDao
import dao.SearchHistoryCollectDao
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections

/**
 * 数据库
 */
class AppDatabase_Impl : AppDatabase() {
    /**
     * A lazy uses synchronized mode by default, so at most one instance of each DAO exists per
     * database object.
     */
    private val _searchHistoryWisdomDao by lazy {
        SearchHistoryWisdomDao(this)
    }

    private val _readHasDao by lazy {
        ReadHasDao(this)
    }

    private val _buryPointDao by lazy {
        BuryPointDao(this)
    }

    private val _cityHistoryDao by lazy {
        CityHistoryDao(this)
    }

    private val _searchHistoryCollectDao by lazy {
        SearchHistoryCollectDao(this)
    }

    private val _searchHistoryDao by lazy {
        SearchHistoryDao(this)
    }

    /**
     * Both maps are empty, so there are no shadow tables and no views. The table names must match
     * each entity's tableName, because observers can only watch the tables named here.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "SEARCH_HISTORY_ENTITY",
        "READ_HAS_ENTITY",
        "BURY_POINT_ENTITY",
        "CITY_HISTORY_ENTITY",
        "SEARCH_HISTORY_WISDOM_ENTITY",
        "SEARCH_HISTORY_COLLECT_ENTITY",
    )

    /**
     * Opens the fixed file lawheadline.db whatever config.name holds, so every instance of this
     * class uses the same file.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val callback = RoomOpenHelper(config, OpenDelegate(this@AppDatabase_Impl))
        // 直接用框架 SQLite 帮助类打开 lawheadline.db
        return androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper(config.context, "lawheadline.db", callback)
    }

    /**
     * No auto-migrations are provided for any schema version.
     */
    override fun getAutoMigrations(map: LinkedHashMap<*, *>): List<*> =
        ArrayList<Any?>()

    override fun getRequiredAutoMigrationSpecs(): Set<*> = HashSet<Any?>()

    /**
     * An empty list for each DAO means none of them needs a converter instance supplied through
     * the builder.
     */
    override fun getRequiredTypeConverters(): Map<*, *> = HashMap<Class<*>, List<Class<*>>>().apply {
        put(SearchHistoryDao::class.java, Collections.emptyList())
        put(ReadHasDao::class.java, Collections.emptyList())
        put(BuryPointDao::class.java, Collections.emptyList())
        put(CityHistoryDao::class.java, Collections.emptyList())
        put(SearchHistoryWisdomDao::class.java, Collections.emptyList())
        put(SearchHistoryCollectDao::class.java, Collections.emptyList())
    }

    override fun buryPointDao(): BuryPointDao = _buryPointDao

    override fun cityHistoryDao(): CityHistoryDao = _cityHistoryDao

    override fun readHasDao(): ReadHasDao = _readHasDao

    override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao

    override fun searchHistoryWisdomDao(): SearchHistoryWisdomDao = _searchHistoryWisdomDao

    override fun searchHistoryCollectDao(): SearchHistoryCollectDao = _searchHistoryCollectDao
}

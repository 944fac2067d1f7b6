/*
 * Creates, drops and registers the six tables of the local database, and opens sessions over them.
 * Five tables share the key/type/date layout and are made through KeyTypeDateDao under their own
 * names; the event table has its own DAO. The open helpers tie the database file to
 * SCHEMA_VERSION. A new file gets createAllTables, while DevOpenHelper answers any version change
 * by dropping every table and creating them again, so stored rows do not survive a version change.
 */
package com.fenverex.headline.db.entity;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of the local database (schema version 9): creates the tables and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the session base and to the open helpers; raising it makes DevOpenHelper rebuild
     * an existing database the next time it is opened.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        KeyTypeDateDao.createTable(db, SearchHistoryEntityDao.TABLENAME, ifNotExists);
        KeyTypeDateDao.createTable(db, ReadHasEntityDao.TABLENAME, ifNotExists);
        BuryPointEntityDao.createTable(db, ifNotExists);
        KeyTypeDateDao.createTable(db, CityHistoryEntityDao.TABLENAME, ifNotExists);
        KeyTypeDateDao.createTable(db, SearchHistoryWisdomEntityDao.TABLENAME, ifNotExists);
        KeyTypeDateDao.createTable(db, SearchHistoryCollectEntityDao.TABLENAME, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        KeyTypeDateDao.dropTable(db, SearchHistoryEntityDao.TABLENAME, ifExists);
        KeyTypeDateDao.dropTable(db, ReadHasEntityDao.TABLENAME, ifExists);
        BuryPointEntityDao.dropTable(db, ifExists);
        KeyTypeDateDao.dropTable(db, CityHistoryEntityDao.TABLENAME, ifExists);
        KeyTypeDateDao.dropTable(db, SearchHistoryWisdomEntityDao.TABLENAME, ifExists);
        KeyTypeDateDao.dropTable(db, SearchHistoryCollectEntityDao.TABLENAME, ifExists);
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each DAO must be registered here to get a config in daoConfigMap, which every session is
        // built from.
        registerDaoClass(SearchHistoryEntityDao.class);
        registerDaoClass(ReadHasEntityDao.class);
        registerDaoClass(BuryPointEntityDao.class);
        registerDaoClass(CityHistoryEntityDao.class);
        registerDaoClass(SearchHistoryWisdomEntityDao.class);
        registerDaoClass(SearchHistoryCollectEntityDao.class);
    }

    public DaoSession newSession() {
        // Session scope keeps one object per key within a session, so loading the same id twice
        // returns the same instance.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        // Lets the caller choose another identity scope, such as None, which builds a new object
        // on every load.
        return new DaoSession(db, type, daoConfigMap);
    }

    /** Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}. */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only on a fresh file, where no table exists yet.
            createAllTables(db, false);
        }
    }

    /** WARNING: Drops all table on Upgrade! Use only during development. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // The drop, with ifExists true, must come first: onCreate then creates the tables
            // without IF NOT EXISTS and would fail on any table left over.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}

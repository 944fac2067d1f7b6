/*
 * Maps BuryPointEntity objects to and from the BURY_POINT_ENTITY table, one row per recorded
 * event. Each row holds its date, two times, event id and description, parameters, search key,
 * reference id, platform, channel and user id. Properties gives each field an ordinal that is also
 * its column position. createTable, bindValues (ordinal + 1), both readEntity methods (offset +
 * ordinal) and the entity constructor all follow that one order, so adding or moving a field means
 * changing all of them together. The key is the nullable id, which the database fills in on
 * insert.
 */
package com.fenverex.headline.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.BuryPointEntity;

/**
 * DAO for table "BURY_POINT_ENTITY" (the shape greenDAO generates for BuryPointEntity).
 */
public class BuryPointEntityDao extends AbstractDao<BuryPointEntity, Long> {

    public static final String TABLENAME = "BURY_POINT_ENTITY";

    /**
     * Properties of entity BuryPointEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key, stored in column "_id"; a null id means the entity has
         * not been stored yet.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Stored as an INTEGER holding Date.getTime() milliseconds. For example, a Date with
         * getTime() 1500 is written as 1500 and read back as new Date(1500).
         */
        public final static Property Date = new Property(1, java.util.Date.class, "date", false, "DATE");
        /**
         * A primitive long, so the column is NOT NULL and is bound on every insert; a value never
         * set is stored as 0.
         */
        public final static Property CreateTime = new Property(2, long.class, "createTime", false, "CREATE_TIME");
        public final static Property EventTime = new Property(3, long.class, "eventTime", false, "EVENT_TIME");
        public final static Property EventId = new Property(4, String.class, "eventId", false, "EVENT_ID");
        public final static Property EventDesc = new Property(5, String.class, "eventDesc", false, "EVENT_DESC");
        public final static Property Params = new Property(6, String.class, "params", false, "PARAMS");
        public final static Property ParamsDesc = new Property(7, String.class, "paramsDesc", false, "PARAMS_DESC");
        public final static Property SearchKey = new Property(8, String.class, "searchKey", false, "SEARCH_KEY");
        public final static Property RefId = new Property(9, String.class, "refId", false, "REF_ID");
        public final static Property Platform = new Property(10, String.class, "platform", false, "PLATFORM");
        public final static Property Channel = new Property(11, String.class, "channel", false, "CHANNEL");
        public final static Property UserId = new Property(12, String.class, "userId", false, "USER_ID");
    }

    public BuryPointEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement reads CREATE TABLE IF NOT EXISTS "BURY_POINT_ENTITY", which
        // leaves an existing table alone; with false, creating a table that already exists raises
        // an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BURY_POINT_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"DATE\" INTEGER," +
                "\"CREATE_TIME\" INTEGER NOT NULL," +
                "\"EVENT_TIME\" INTEGER NOT NULL," +
                "\"EVENT_ID\" TEXT," +
                "\"EVENT_DESC\" TEXT," +
                "\"PARAMS\" TEXT," +
                "\"PARAMS_DESC\" TEXT," +
                "\"SEARCH_KEY\" TEXT," +
                "\"REF_ID\" TEXT," +
                "\"PLATFORM\" TEXT," +
                "\"CHANNEL\" TEXT," +
                "\"USER_ID\" TEXT);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping an absent table raises an SQL error; DaoMaster passes true
        // here.
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BURY_POINT_ENTITY\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BuryPointEntity entity) {
        // A statement can be reused across inserts, so clearing it first makes every field skipped
        // below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id is left unbound, so _id is NULL and the AUTOINCREMENT key assigns the next id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        java.util.Date date = entity.getDate();
        if (date != null) {
            stmt.bindLong(2, date.getTime());
        }
        // The two times are bound unconditionally, to match their NOT NULL columns.
        stmt.bindLong(3, entity.getCreateTime());
        stmt.bindLong(4, entity.getEventTime());
        // Each nullable string is bound at its ordinal + 1, from eventId at 5 to userId at 13, and
        // is skipped when null.
        String eventId = entity.getEventId();
        if (eventId != null) {
            stmt.bindString(5, eventId);
        }
        String eventDesc = entity.getEventDesc();
        if (eventDesc != null) {
            stmt.bindString(6, eventDesc);
        }
        String params = entity.getParams();
        if (params != null) {
            stmt.bindString(7, params);
        }
        String paramsDesc = entity.getParamsDesc();
        if (paramsDesc != null) {
            stmt.bindString(8, paramsDesc);
        }
        String searchKey = entity.getSearchKey();
        if (searchKey != null) {
            stmt.bindString(9, searchKey);
        }
        String refId = entity.getRefId();
        if (refId != null) {
            stmt.bindString(10, refId);
        }
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(11, platform);
        }
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(12, channel);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(13, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BuryPointEntity entity) {
        // Wraps the plain SQLite statement so that both overloads share one binding sequence.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the key is always read at
        // offset + 0, even when a query puts other columns first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BuryPointEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the Properties order. The two times are read with getLong and no null
        // check because their columns are never NULL.
        return new BuryPointEntity(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)),
            cursor.getLong(offset + 2),
            cursor.getLong(offset + 3),
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8),
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10),
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    public void readEntity(Cursor cursor, BuryPointEntity entity, int offset) {
        // Refills an existing object in place, using the same column mapping as the constructor
        // path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDate(cursor.isNull(offset + 1) ? null : new java.util.Date(cursor.getLong(offset + 1)));
        entity.setCreateTime(cursor.getLong(offset + 2));
        entity.setEventTime(cursor.getLong(offset + 3));
        entity.setEventId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEventDesc(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setParams(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setParamsDesc(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSearchKey(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRefId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlatform(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChannel(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserId(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(BuryPointEntity entity, long rowId) {
        // Writes the new rowid back into the entity, so it counts as stored and a later update
        // targets that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BuryPointEntity entity) {
        // Returns null for a null entity, while hasKey reads the id directly.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BuryPointEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows update(), which rewrites every column of the row that matches the entity's id.
        return true;
    }
}

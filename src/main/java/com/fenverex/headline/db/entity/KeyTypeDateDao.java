/*
 * Maps rows of a four-column table to an entity type with id, key, type and date accessors;
 * subclasses supply only a blank entity through newEntity. The bind methods copy fields into
 * statements for writes, and readEntity copies cursor columns back for reads. Bind indexes 1 to 4
 * and cursor offsets 0 to 3 must follow the column order _id, KEY, TYPE, DATE.
 */
package com.fenverex.headline.db.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Date;

import app.entity.KeyTypeDateEntity;

/**
 * The body greenDAO generates for a table of (_id, KEY, TYPE, DATE) rows; each subclass names its
 * table (TABLENAME), its Properties and its entity.
 */
public abstract class KeyTypeDateDao<E extends KeyTypeDateEntity> extends AbstractDao<E, Long> {

    protected KeyTypeDateDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Called by readEntity(Cursor, int) for an empty instance that the column values are then
     * copied into.
     */
    protected abstract E newEntity();

    /** Creates the table. */
    public static void createTable(Database db, String table, boolean ifNotExists) {
        // For table READ_HAS_ENTITY with ifNotExists true, the statement begins CREATE TABLE IF
        // NOT EXISTS "READ_HAS_ENTITY".
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"" + table + "\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"KEY\" TEXT," +
                "\"TYPE\" TEXT," +
                "\"DATE\" INTEGER);");
    }

    /** Drops the table. */
    public static void dropTable(Database db, String table, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"" + table + "\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, E entity) {
        // Old bindings are cleared first, so a null field is left unbound and written as SQL NULL;
        // a null id lets SQLite assign the next autoincrement key.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
        Date date = entity.getDate();
        if (date != null) {
            // The date is stored as epoch milliseconds, the same value readEntity turns back into
            // a Date.
            stmt.bindLong(4, date.getTime());
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, E entity) {
        // Wraps the platform statement and delegates, so both overloads bind identically.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public E readEntity(Cursor cursor, int offset) {
        E entity = newEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, E entity, int offset) {
        // offset is the cursor index of the _id column; the other three columns follow it in table
        // order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDate(cursor.isNull(offset + 3) ? null : new Date(cursor.getLong(offset + 3)));
    }

    @Override
    protected final Long updateKeyAfterInsert(E entity, long rowId) {
        // After an insert, the new row id becomes the entity's key, so later updates and deletes
        // find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(E entity) {
        // A null entity yields a null key here, while hasKey below dereferences its argument and
        // needs a non-null entity.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(E entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}

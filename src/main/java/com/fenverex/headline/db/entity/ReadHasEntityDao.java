package com.fenverex.headline.db.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.ReadHasEntity;

/**
 * DAO for table "READ_HAS_ENTITY" (the shape greenDAO generates for ReadHasEntity).
 */
public class ReadHasEntityDao extends KeyTypeDateDao<ReadHasEntity> {

    public static final String TABLENAME = "READ_HAS_ENTITY";

    /**
     * Properties of entity ReadHasEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public ReadHasEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected ReadHasEntity newEntity() {
        return new ReadHasEntity();
    }
}

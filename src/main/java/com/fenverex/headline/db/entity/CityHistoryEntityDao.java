package com.fenverex.headline.db.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.CityHistoryEntity;

/**
 * DAO for table "CITY_HISTORY_ENTITY" (the shape greenDAO generates for CityHistoryEntity).
 */
public class CityHistoryEntityDao extends KeyTypeDateDao<CityHistoryEntity> {

    public static final String TABLENAME = "CITY_HISTORY_ENTITY";

    /**
     * Properties of entity CityHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public CityHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected CityHistoryEntity newEntity() {
        return new CityHistoryEntity();
    }
}

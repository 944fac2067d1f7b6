package com.fenverex.headline.db.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.SearchHistoryEntity;

/**
 * DAO for table "SEARCH_HISTORY_ENTITY" (the shape greenDAO generates for SearchHistoryEntity).
 */
public class SearchHistoryEntityDao extends KeyTypeDateDao<SearchHistoryEntity> {

    public static final String TABLENAME = "SEARCH_HISTORY_ENTITY";

    /**
     * Properties of entity SearchHistoryEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public SearchHistoryEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected SearchHistoryEntity newEntity() {
        return new SearchHistoryEntity();
    }
}

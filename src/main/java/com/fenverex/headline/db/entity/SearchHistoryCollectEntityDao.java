package com.fenverex.headline.db.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.SearchHistoryCollectEntity;

/**
 * DAO for table "SEARCH_HISTORY_COLLECT_ENTITY" (the shape greenDAO generates for SearchHistoryCollectEntity).
 */
public class SearchHistoryCollectEntityDao extends KeyTypeDateDao<SearchHistoryCollectEntity> {

    public static final String TABLENAME = "SEARCH_HISTORY_COLLECT_ENTITY";

    /**
     * Properties of entity SearchHistoryCollectEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public SearchHistoryCollectEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected SearchHistoryCollectEntity newEntity() {
        return new SearchHistoryCollectEntity();
    }
}

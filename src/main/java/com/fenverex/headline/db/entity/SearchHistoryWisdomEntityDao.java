package com.fenverex.headline.db.entity;

import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.SearchHistoryWisdomEntity;

/**
 * DAO for table "SEARCH_HISTORY_WISDOM_ENTITY" (the shape greenDAO generates for SearchHistoryWisdomEntity).
 */
public class SearchHistoryWisdomEntityDao extends KeyTypeDateDao<SearchHistoryWisdomEntity> {

    public static final String TABLENAME = "SEARCH_HISTORY_WISDOM_ENTITY";

    /**
     * Properties of entity SearchHistoryWisdomEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Date = new Property(3, java.util.Date.class, "date", false, "DATE");
    }

    public SearchHistoryWisdomEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected SearchHistoryWisdomEntity newEntity() {
        return new SearchHistoryWisdomEntity();
    }
}

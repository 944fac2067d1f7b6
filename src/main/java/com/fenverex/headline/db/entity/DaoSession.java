/*
 * Builds one DAO per table from a shared map of per-DAO configs and registers each under its
 * entity class, so the session's generic calls and the typed getters reach the same instances. All
 * state is set in the constructor, and the identity scope type passed in is applied to every DAO
 * alike.
 */
package com.fenverex.headline.db.entity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import app.entity.SearchHistoryEntity;
import app.entity.ReadHasEntity;
import app.entity.BuryPointEntity;
import app.entity.CityHistoryEntity;
import app.entity.SearchHistoryWisdomEntity;
import app.entity.SearchHistoryCollectEntity;

/**
 * One session of the local database, holding one DAO per table.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Each DAO is created once with this session as its owner, and the getters below hand out
     * these same instances for the session's life.
     */
    private final SearchHistoryEntityDao searchHistoryEntityDao;
    private final ReadHasEntityDao readHasEntityDao;
    private final BuryPointEntityDao buryPointEntityDao;
    private final CityHistoryEntityDao cityHistoryEntityDao;
    private final SearchHistoryWisdomEntityDao searchHistoryWisdomEntityDao;
    private final SearchHistoryCollectEntityDao searchHistoryCollectEntityDao;

    /**
     * daoConfigMap must hold an entry for every DAO class used below; a missing one makes get
     * return null, and the clone call then throws NullPointerException.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so that the identity scope set on the next line belongs to this
        // session's copy and not to the shared map entry.
        DaoConfig searchHistoryEntityDaoConfig = daoConfigMap.get(SearchHistoryEntityDao.class).clone();
        // With IdentityScopeType.Session, entities loaded by key are cached and reused within the
        // session; with None, each load builds a new object.
        searchHistoryEntityDaoConfig.initIdentityScope(type);
        searchHistoryEntityDao = new SearchHistoryEntityDao(searchHistoryEntityDaoConfig, this);
        // Registration maps the entity class to its DAO, so generic session calls such as
        // insert(entity) find the right table; the clone, scope and register steps repeat for each
        // table below.
        registerDao(SearchHistoryEntity.class, searchHistoryEntityDao);

        DaoConfig readHasEntityDaoConfig = daoConfigMap.get(ReadHasEntityDao.class).clone();
        readHasEntityDaoConfig.initIdentityScope(type);
        readHasEntityDao = new ReadHasEntityDao(readHasEntityDaoConfig, this);
        registerDao(ReadHasEntity.class, readHasEntityDao);

        DaoConfig buryPointEntityDaoConfig = daoConfigMap.get(BuryPointEntityDao.class).clone();
        buryPointEntityDaoConfig.initIdentityScope(type);
        buryPointEntityDao = new BuryPointEntityDao(buryPointEntityDaoConfig, this);
        registerDao(BuryPointEntity.class, buryPointEntityDao);

        DaoConfig cityHistoryEntityDaoConfig = daoConfigMap.get(CityHistoryEntityDao.class).clone();
        cityHistoryEntityDaoConfig.initIdentityScope(type);
        cityHistoryEntityDao = new CityHistoryEntityDao(cityHistoryEntityDaoConfig, this);
        registerDao(CityHistoryEntity.class, cityHistoryEntityDao);

        DaoConfig searchHistoryWisdomEntityDaoConfig = daoConfigMap.get(SearchHistoryWisdomEntityDao.class).clone();
        searchHistoryWisdomEntityDaoConfig.initIdentityScope(type);
        searchHistoryWisdomEntityDao = new SearchHistoryWisdomEntityDao(searchHistoryWisdomEntityDaoConfig, this);
        registerDao(SearchHistoryWisdomEntity.class, searchHistoryWisdomEntityDao);

        DaoConfig searchHistoryCollectEntityDaoConfig = daoConfigMap.get(SearchHistoryCollectEntityDao.class).clone();
        searchHistoryCollectEntityDaoConfig.initIdentityScope(type);
        searchHistoryCollectEntityDao = new SearchHistoryCollectEntityDao(searchHistoryCollectEntityDaoConfig, this);
        registerDao(SearchHistoryCollectEntity.class, searchHistoryCollectEntityDao);
    }

    /**
     * Returns the instance built in the constructor, never a new DAO.
     */
    public SearchHistoryEntityDao getSearchHistoryEntityDao() {
        return searchHistoryEntityDao;
    }

    public ReadHasEntityDao getReadHasEntityDao() {
        return readHasEntityDao;
    }

    public BuryPointEntityDao getBuryPointEntityDao() {
        return buryPointEntityDao;
    }

    public CityHistoryEntityDao getCityHistoryEntityDao() {
        return cityHistoryEntityDao;
    }

    public SearchHistoryWisdomEntityDao getSearchHistoryWisdomEntityDao() {
        return searchHistoryWisdomEntityDao;
    }

    public SearchHistoryCollectEntityDao getSearchHistoryCollectEntityDao() {
        return searchHistoryCollectEntityDao;
    }
}

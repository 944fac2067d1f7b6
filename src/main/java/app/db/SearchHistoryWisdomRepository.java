/*
 * Keeps search history split by type. saveOrUpdate holds one row per key and type,
 * queryRecentByType returns the ten newest rows of a single type, and deletion works either per
 * entity or for a whole type at once. Each method reads or writes through the shared DAO session
 * on every call.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.SearchHistoryWisdomEntityDao;

import java.util.Date;
import java.util.List;

import app.entity.SearchHistoryWisdomEntity;

public class SearchHistoryWisdomRepository {
    /** 存储或更新搜索记录 */
    public static void saveOrUpdate(String key, String type) {
        // Both key and type must match, so the same keyword saved under two types makes two rows.
        List<SearchHistoryWisdomEntity> list = MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().queryBuilder().where(SearchHistoryWisdomEntityDao.Properties.Key.eq(key),SearchHistoryWisdomEntityDao.Properties.Type.eq(type)).list();
        if(list==null||list.size()==0){
            SearchHistoryWisdomEntity entity = new SearchHistoryWisdomEntity();
            entity.setDate(new Date());
            entity.setKey(key);
            entity.setType(type);
            MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().insert(entity);
        }else {
            SearchHistoryWisdomEntity entity = list.get(0);
            entity.setDate(new Date());
            MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().update(entity);
        }
    }

    /** 取得指定type下10条最新的 搜索 记录 */
    public static List<SearchHistoryWisdomEntity> queryRecentByType(String type) {
        // The filter is applied before the ordering and the limit, so each type gets its own ten
        // newest rows.
        return MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().queryBuilder().where(SearchHistoryWisdomEntityDao.Properties.Type.eq(type)).orderDesc(SearchHistoryWisdomEntityDao.Properties.Date).limit(10).list();

    }

    /**
     * 删除指定type下的搜索记录
     */
    public static void deleteByType(String type){
        // Removes every row of the type with one delete query instead of loading the rows first.
        MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().queryBuilder().where(SearchHistoryWisdomEntityDao.Properties.Type.eq(type)).buildDelete().executeDeleteWithoutDetachingEntities();

    }

    /**
     * 删除关联SearchHistoryWisdomEntity数据
     */
    public static void delete(SearchHistoryWisdomEntity searchHistoryWisdomEntity){
        MyApplication.getDaoSession().getSearchHistoryWisdomEntityDao().delete(searchHistoryWisdomEntity);
    }
}

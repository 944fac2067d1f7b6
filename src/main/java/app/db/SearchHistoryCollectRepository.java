/*
 * Stores collect-search history as one row per key and type. saveOrUpdate refreshes Date on
 * repeats, so queryRecent, which sorts by Date descending and caps at ten, shows the latest
 * searches. deleteAll clears the whole table whatever the type.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.SearchHistoryCollectEntityDao;

import java.util.Date;
import java.util.List;

import app.entity.SearchHistoryCollectEntity;

public class SearchHistoryCollectRepository {
    /** 存储或更新收藏搜索记录 */
    public static void saveOrUpdate(String key, String type) {
        List<SearchHistoryCollectEntity> list = MyApplication.getDaoSession().getSearchHistoryCollectEntityDao().queryBuilder().where(SearchHistoryCollectEntityDao.Properties.Key.eq(key),SearchHistoryCollectEntityDao.Properties.Type.eq(type)).list();
        // An empty result means this key and type pair was never saved, so a new row is inserted
        // with the current time.
        if(list==null||list.size()==0){
            SearchHistoryCollectEntity entity = new SearchHistoryCollectEntity();
            entity.setDate(new Date());
            entity.setKey(key);
            entity.setType(type);
            MyApplication.getDaoSession().getSearchHistoryCollectEntityDao().insert(entity);
        }else {
            SearchHistoryCollectEntity entity = list.get(0);
            entity.setDate(new Date());
            MyApplication.getDaoSession().getSearchHistoryCollectEntityDao().update(entity);
        }
    }

    /** 取得10条最新的 收藏搜索 记录 */
    public static List<SearchHistoryCollectEntity> queryRecent() {
        // The cap is applied in the query, so older rows stay stored but are never returned here.
        return MyApplication.getDaoSession().getSearchHistoryCollectEntityDao().queryBuilder().orderDesc(SearchHistoryCollectEntityDao.Properties.Date).limit(10).list();
    }
    
    /** 删除所有 SearchHistoryCollectEntity 表中数据 */
    public static void deleteAll(){
        MyApplication.getDaoSession().getSearchHistoryCollectEntityDao().deleteAll();
    }
}

/*
 * Follows the same save-or-refresh pattern for recent-search history: a repeated key and type pair
 * only gets a new Date, queryRecent uses that Date to return the newest ten, and deleteAll wipes
 * every row.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.SearchHistoryEntityDao;

import java.util.Date;
import java.util.List;

import app.entity.SearchHistoryEntity;

public class SearchHistoryRepository {
    /** 存储或更新最新搜索记录 */
    public static void saveOrUpdate(String key, String type) {
        List<SearchHistoryEntity> list = MyApplication.getDaoSession().getSearchHistoryEntityDao().queryBuilder().where(SearchHistoryEntityDao.Properties.Key.eq(key),SearchHistoryEntityDao.Properties.Type.eq(type)).list();
        if(list==null||list.size()==0){
            SearchHistoryEntity entity = new SearchHistoryEntity();
            entity.setDate(new Date());
            entity.setKey(key);
            entity.setType(type);
            MyApplication.getDaoSession().getSearchHistoryEntityDao().insert(entity);
        }else {
            // Updating the existing entity instead of inserting keeps a repeated search to one row
            // and moves it to the top of the Date order.
            SearchHistoryEntity entity = list.get(0);
            entity.setDate(new Date());
            MyApplication.getDaoSession().getSearchHistoryEntityDao().update(entity);
        }
    }

    /** 取得10条最新的 最新搜索 记录 */
    public static List<SearchHistoryEntity> queryRecent() {
        // Type is not filtered, so entries of all types share the ten slots.
        return MyApplication.getDaoSession().getSearchHistoryEntityDao().queryBuilder().orderDesc(SearchHistoryEntityDao.Properties.Date).limit(10).list();
    }
    
    /** 删除所有 SearchHistoryEntity 表中数据 */
    public static void deleteAll(){
        MyApplication.getDaoSession().getSearchHistoryEntityDao().deleteAll();
    }
}

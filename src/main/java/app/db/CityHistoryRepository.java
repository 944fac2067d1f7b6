/*
 * Keeps one row per key and type pair for city searches and reads back the latest ten.
 * saveOrUpdate refreshes the Date of an existing row instead of adding a duplicate, so the Date
 * ordering in queryRecent puts a repeated search back at the top.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.CityHistoryEntityDao;

import java.util.Date;
import java.util.List;

import app.entity.CityHistoryEntity;

public class CityHistoryRepository {
    /** 存储或更新城市搜索记录 */
    public static void saveOrUpdate(String key, String type) {
        List<CityHistoryEntity> list = MyApplication.getDaoSession().getCityHistoryEntityDao().queryBuilder().where(CityHistoryEntityDao.Properties.Key.eq(key),CityHistoryEntityDao.Properties.Type.eq(type)).list();
        if(list==null||list.size()==0){
            CityHistoryEntity entity = new CityHistoryEntity();
            entity.setDate(new Date());
            entity.setKey(key);
            entity.setType(type);
            MyApplication.getDaoSession().getCityHistoryEntityDao().insert(entity);
        }else {
            // Only the first match is refreshed; if several rows already match, the others keep
            // their old dates.
            CityHistoryEntity entity = list.get(0);
            entity.setDate(new Date());
            MyApplication.getDaoSession().getCityHistoryEntityDao().update(entity);
        }
    }

    /** 取得10条最新的 城市搜索 记录 */
    public static List<CityHistoryEntity> queryRecent() {
        return MyApplication.getDaoSession().getCityHistoryEntityDao().queryBuilder().orderDesc(CityHistoryEntityDao.Properties.Date).limit(10).list();
    }
}

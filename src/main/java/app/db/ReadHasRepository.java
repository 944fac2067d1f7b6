/*
 * Tracks read items as key and type rows stamped with the time they were last saved. saveOrUpdate
 * refreshes that stamp, queryByKey looks rows up by key alone, and queryExpired finds rows older
 * than HeadlineConstants.cacheExpireDays so a caller can pass each one to delete.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.ReadHasEntityDao;

import java.util.Date;
import java.util.List;

import app.entity.ReadHasEntity;
import app.stats.HeadlineConstants;

public class ReadHasRepository {
    /** 删除 ReadHasEntity 关联数据 */
    public static void delete(ReadHasEntity it) {
        MyApplication.getDaoSession().getReadHasEntityDao().delete(it);
    }

    /** 存储或更新己读数据 */
    public static void saveOrUpdate(String key, String type) {
        List<ReadHasEntity> list = MyApplication.getDaoSession().getReadHasEntityDao().queryBuilder().where(ReadHasEntityDao.Properties.Key.eq(key),ReadHasEntityDao.Properties.Type.eq(type)).list();
        if(list==null||list.size()==0){
            ReadHasEntity entity = new ReadHasEntity();
            entity.setDate(new Date());
            entity.setKey(key);
            entity.setType(type);
            MyApplication.getDaoSession().getReadHasEntityDao().insert(entity);
        }else {
            ReadHasEntity entity = list.get(0);
            entity.setDate(new Date());
            MyApplication.getDaoSession().getReadHasEntityDao().update(entity);
        }
    }

    /** 取得指定 key 的 己读记录 */
    public static List<ReadHasEntity> queryByKey(String keyword){
        // Type is not checked, so one key saved under several types returns several rows.
        return MyApplication.getDaoSession().getReadHasEntityDao().queryBuilder().where(ReadHasEntityDao.Properties.Key.eq(keyword)).list();
    }

    /** 取得过期的 己读记录，并按照保存时间由近到远排列 */
    public static List<ReadHasEntity> queryExpired(){
        Date date = new Date();
        // Days are converted to milliseconds, and the L suffix keeps the product in long
        // arithmetic; for example, 7 days gives 604800000 ms.
        long timeSpace = HeadlineConstants.cacheExpireDays*86400000L ;
        Date expire = new Date(date.getTime() - timeSpace);
        // The comparison is strictly less-than, so a row stamped exactly at the cutoff is not yet
        // expired.
        return MyApplication.getDaoSession().getReadHasEntityDao().queryBuilder().where(ReadHasEntityDao.Properties.Date.lt(expire)).orderDesc(ReadHasEntityDao.Properties.Date).list();
    }
}

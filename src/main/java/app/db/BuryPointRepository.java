/*
 * Static helpers over the bury-point DAO that insert records, read them all newest first and clear
 * the table, each call going straight to the shared DAO session.
 */
package app.db;

import com.fenverex.headline.MyApplication;
import com.fenverex.headline.db.entity.BuryPointEntityDao;

import java.util.List;

import app.entity.BuryPointEntity;

public class BuryPointRepository {
    /** 关联 BuryPointEntity 数据 */
    public static void insert(BuryPointEntity buryPointEntity){
        MyApplication.getDaoSession().getBuryPointEntityDao().insert(buryPointEntity);
    }
    /** 取得所有 非检索条件的埋点数据 */
    public static List<BuryPointEntity> queryAll(){
        // No limit is applied, so the whole table is loaded.
        return MyApplication.getDaoSession().getBuryPointEntityDao().queryBuilder().orderDesc(BuryPointEntityDao.Properties.Date).list();
    }
    
    /** 删除所有 BuryPointEntity 表数据 */
    public static void deleteAll(){
        MyApplication.getDaoSession().getBuryPointEntityDao().deleteAll();
    }
}

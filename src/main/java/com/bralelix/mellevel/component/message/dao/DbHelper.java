/*
 * Static wrappers around one shared Realm for the message data. registerRealm opens it, first
 * setting up the default configuration through DbInit if the initial attempt throws, and
 * unregisterRealm closes it. Every insert, query and delete method dereferences the static field,
 * so registerRealm has to run first. Inserts run as asynchronous transactions that only log
 * failures. Queries return detached copies made with copyFromRealm, so the lists stay usable after
 * the Realm is closed. Deletes run as synchronous transactions on the calling thread.
 */
package com.bralelix.mellevel.component.message.dao;

import com.orhanobut.logger.Logger;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

/**
 * realm     数据表操作
 */
public class DbHelper {

    /**
     * Shared by all callers; each registerRealm call overwrites it with a new instance.
     */
    private static Realm realm;

    /**
     * 获取realm对象
     */
    public static void registerRealm() {
        try {//该方法会判断需要建立的数据库是否存在，不存在则进行调用DbInit.init()方法进行数据库建立
            realm = Realm.getDefaultInstance();
            Logger.d("获取realm对象-------------------------");
        } catch (Exception e) {
            // The retry sits outside the try, so if getDefaultInstance still throws after
            // DbInit.init, the exception reaches the caller.
            DbInit.init();
            realm = Realm.getDefaultInstance();
            Logger.d(e);
        }
    }

    /**
     * 关闭realm对象
     */
    public static void unregisterRealm() {
        Logger.d("关闭realm对象------------------------");
        if (realm != null) {
            realm.close();
        }
    }


    /**
     * 数据插入
     *
     * @param info 类
     */
    public static void insertRealmObject(final RealmObject info) {
        // The write runs on Realm's background thread with its own instance (the parameter realm
        // shadows the static field), and this method returns before the write finishes.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // copyToRealm fails for an object whose primary key already exists;
                // insertRealmObjectByKey uses copyToRealmOrUpdate to overwrite instead.
                realm.copyToRealm(info);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.e(error, "数据插入失败", "");
            }
        });
    }

    /**
     * 数据插入
     *
     * @param info 类
     */
    public static void insertRealmObjectByKey(final RealmObject info) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(info);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.e(error, "数据插入失败", "");
            }
        });
    }


    /**
     * 数据插入
     *
     * @param infos List<T>
     */
    public static void insertRealmObjects(final List<? extends RealmObject> infos) {
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(infos);
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.e(error, "数据批量插入失败", "");
            }
        });
    }

    /**
     * 数据插入
     *
     * @param infos    List<T>
     * @param listener 回调
     */
    public static void insertRealmObjectsByKey(final List<? extends RealmObject> infos,
                                               final InsertSuccessListener listener) {
        // listener is called only after a successful commit; on error the failure is only logged
        // and the listener never hears about it.
        realm.executeTransactionAsync(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(infos);
            }
        }, new Realm.Transaction.OnSuccess() {
            @Override
            public void onSuccess() {
                listener.insert("success");
            }
        }, new Realm.Transaction.OnError() {
            @Override
            public void onError(Throwable error) {
                Logger.e(error, "数据批量插入失败", "");
            }
        });
    }

    public interface InsertSuccessListener {
        void insert(String message);
    }


    /*查询所有表对象数据*/
    public static List<? extends RealmObject> queryRealmObjects(Class<? extends RealmObject> clazz, String sort,
                                                                Sort sorts) {
        // All rows of clazz are sorted by the field named in sort, in the order given by sorts,
        // then copied out of Realm.
        RealmResults<? extends RealmObject> results = realm.where(clazz).findAll().sort(sort, sorts);
        List<? extends RealmObject> datas = realm.copyFromRealm(results);
        return datas;
    }


    /*查询参数查询*/
    public static List<? extends RealmObject> queryRealmObjects(Class<? extends RealmObject> clazz, String tag,
                                                                Integer value, String sort,
                                                                Sort sorts) {
        // Filters with equalTo on an Integer field; the overload below does the same for a String
        // field.
        RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(tag, value).findAll().sort(sort,
                sorts);
        List<? extends RealmObject> datas = realm.copyFromRealm(results);
        return datas;
    }


    /*查询参数查询*/
    public static List<? extends RealmObject> queryRealmObjects(Class<? extends RealmObject> clazz, String tag,
                                                                String value, String sort,
                                                                Sort sorts) {
        RealmResults<? extends RealmObject> results = realm.where(clazz).equalTo(tag, value).findAll().sort(sort,
                sorts);
        List<? extends RealmObject> datas = realm.copyFromRealm(results);
        return datas;
    }

    /**
     * 单条查询
     */
    public static Object queryRealmObjectFirst(Class<? extends RealmObject> clazz, String tag, Integer value) {
        RealmObject result = realm.where(clazz).equalTo(tag, value).findFirst();
        // Returns null when nothing matches, otherwise a detached copy; the return type is Object,
        // so callers cast it.
        return result == null ? null : realm.copyFromRealm(result);
    }


    public static void deleteRealmObjects(Class<? extends RealmObject> clazz) {
        // Realm instances are confined to their thread, so this synchronous delete has to run on
        // the thread that called registerRealm.
        realm.beginTransaction();
        realm.delete(clazz);
        realm.commitTransaction();
    }

    public static void deleteAllRealmObjects() {
        realm.beginTransaction();
        realm.deleteAll();
        realm.commitTransaction();
    }

    /**
     * Deletes only the first row whose tag field equals value.
     */
    public static void removeRealmObject(Class<? extends RealmObject> clazz, String tag, Integer value) {
        realm.beginTransaction();
        RealmQuery<? extends RealmObject> dataBooks = realm.where(clazz).equalTo(tag, value);
        RealmObject data = dataBooks.findFirst();
        data.deleteFromRealm();
        realm.commitTransaction();
    }


}

/*
 * Initializes Realm with the application context and installs a default configuration for the
 * named file, at DB_NEW_VERSION, with DbMigration. DbHelper.registerRealm calls this when getting
 * the default instance fails.
 */
package com.bralelix.mellevel.component.message.dao;

import com.bralelix.mellevel.application.BabyApplication;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * realm  数据库建立
 */
public class DbInit {

    //数据库初始化
    public static void init() {
        //Realm初始化
        Realm.init(BabyApplication.getInstance());

        RealmConfiguration.Builder builder = new RealmConfiguration.Builder()// 配置数据库
                .name(DbInfo.DB_NAME)
                .schemaVersion(DbInfo.DB_NEW_VERSION)// 数据库版本号
                .migration(new DbMigration());// 数据库的变更
        // From here on, every Realm.getDefaultInstance call uses this file, version and migration.
        Realm.setDefaultConfiguration(builder.build());
    }
}

/*
 * Realm file name and schema version numbers; DbInit reads DB_NAME and DB_NEW_VERSION when
 * building the default configuration.
 */
package com.bralelix.mellevel.component.message.dao;

/**
 * realm数据库设置
 */
public class DbInfo {

    public static final String DB_NAME = "db_realm.realm";//数据库名称
    public static long DB_OLD_VERSION = 1;//数据库上个版本
    public static long DB_NEW_VERSION = 1;//数据库最新版本

}

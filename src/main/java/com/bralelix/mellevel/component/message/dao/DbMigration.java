/*
 * Realm migration called when the file's schema version is older than the configured one. It
 * dispatches on the old version to versionOne or versionTwo, both of which have empty bodies.
 */
package com.bralelix.mellevel.component.message.dao;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * 建立数据库表结构
 */
@SuppressWarnings("StatementWithEmptyBody")
public class DbMigration implements RealmMigration {

    public DbMigration() {
    }


    /**
     * 数据库变更
     */
    private long oldVersion;

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {

        // oldVersion holds one value, so at most one of the two separate checks below runs per
        // call.
        this.oldVersion = oldVersion;
        if (oldVersion == 1) {
            versionOne(realm);

        }
        if (oldVersion == 2) {
            versionTwo(realm);

        }

    }


    /**
     * 第一版本改变
     */
    private void versionOne(DynamicRealm realm) {

    }

    /**
     * 第二版本改变
     */
    private void versionTwo(DynamicRealm realm) {
    }

}

package com.garrolia.library.dm.db;

import android.database.sqlite.SQLiteDatabase;

import com.x91tec.appshelf.components.AppHook;

/** The local area database (area.db: code, name, parent code), made once on the first home launch. */
public class AreaDBUtil {
    public static void inserApp() {
        SQLiteDatabase db = AppHook.getApp().openOrCreateDatabase("area.db", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS area (code TEXT PRIMARY KEY, name TEXT, parent_code TEXT)");
        db.close();
    }
}

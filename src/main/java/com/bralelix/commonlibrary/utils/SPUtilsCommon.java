/*
 * Static accessors over the "common" preferences file. Getters return an empty string when nothing
 * is saved, and writes use apply, so they reach disk in the background.
 */
package com.bralelix.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.x91tec.appshelf.components.AppHook;

/** Install id and tokens, kept in SharedPreferences. */
public class SPUtilsCommon {
    private static SharedPreferences sp() {
        return AppHook.getApp().getSharedPreferences("common", Context.MODE_PRIVATE);
    }

    public static String getUUID() {
        return sp().getString("uuid", "");
    }

    public static void setUUID(String uuid) {
        sp().edit().putString("uuid", uuid).apply();
    }

    public static String getToken() {
        return sp().getString("token", "");
    }

    public static void setToken(String token) {
        sp().edit().putString("token", token).apply();
    }

    public static String getRefreshToken() {
        return sp().getString("refresh_token", "");
    }

    public static void setRefreshToken(String token) {
        sp().edit().putString("refresh_token", token).apply();
    }

    public static void setAccessTokenExpires(long expiresIn) {
        // Stores an absolute deadline in milliseconds: expiresIn of 7200 seconds saved at time T
        // becomes T + 7,200,000.
        sp().edit().putLong("expires_at", System.currentTimeMillis() + expiresIn * 1000).apply();
    }
}

package com.bralelix.chatlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.x91tec.appshelf.components.AppHook;

/** The IM user last signed in (name and avatar), kept for the next sign-in screen. */
public class SharePreferenceManager {
    private static SharedPreferences sp() {
        return AppHook.getApp().getSharedPreferences("chat", Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String userName) {
        sp().edit().putString("cached_username", userName).apply();
    }

    public static void setCachedAvatarPath(String path) {
        sp().edit().putString("cached_avatar_path", path).apply();
    }
}

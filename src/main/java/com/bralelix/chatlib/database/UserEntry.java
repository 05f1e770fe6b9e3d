package com.bralelix.chatlib.database;

import android.content.Context;

import com.x91tec.appshelf.components.AppHook;

/** An IM account signed in on this device: its user name and the user id it was made from. */
public class UserEntry {
    public final String userName;
    public final String userId;

    public UserEntry(String userName, String userId) {
        this.userName = userName;
        this.userId = userId;
    }

    public void save() {
        AppHook.getApp().getSharedPreferences("im_users", Context.MODE_PRIVATE).edit().putString(userName, userId).apply();
    }
}

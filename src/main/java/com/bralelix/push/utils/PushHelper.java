package com.bralelix.push.utils;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

public class PushHelper {
    /** starts push for the signed-in user (the alias is set by the caller) */
    public static void startPush(Context context) {
        JPushInterface.init(context.getApplicationContext());
    }
}

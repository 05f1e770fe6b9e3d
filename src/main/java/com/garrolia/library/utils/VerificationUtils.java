package com.garrolia.library.utils;

import android.content.Context;
import android.text.TextUtils;

import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.x91tec.appshelf.components.AppHook;

public class VerificationUtils {
    /** true when the user still has to sign in (no token or no user id stored) */
    public static boolean needLogin(Context context) {
        return TextUtils.isEmpty(SPUtilsCommon.getToken()) || TextUtils.isEmpty(SharedPreferencesUtil.getId(context));
    }

    public static boolean needLogin() {
        return needLogin(AppHook.getApp());
    }
}

/*
 * Short toast helpers: the String overloads ignore the passed context and use the AppHook app,
 * while showToast1 and the resource-id overload use the given context. isNull treats null and ""
 * alike.
 */
package com.garrolia.library.utils;

import android.content.Context;
import android.widget.Toast;

import com.x91tec.appshelf.components.AppHook;

public class ShowUtil {
    public static void showToast(Context context, String content) {
        Toast.makeText(AppHook.getApp(), content, Toast.LENGTH_SHORT).show();
    }
    public static void showToast(String content) {
        Toast.makeText(AppHook.getApp(), content, Toast.LENGTH_SHORT).show();
    }


    /**
     * Returns the Toast so the caller can cancel it early.
     */
    public static Toast showToast1(Context context, String content) {
        Toast t = Toast.makeText(context, content, Toast.LENGTH_SHORT);
        t.show();
        return t;
    }

    public static void showToast(Context context, int content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNull(String s) {
        return (s == null || s.length() < 1);
    }

}

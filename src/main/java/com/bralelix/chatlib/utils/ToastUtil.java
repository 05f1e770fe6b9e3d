/*
 * Short toasts, from a given context or from the app held by AppHook, optionally centred on
 * screen.
 */
package com.bralelix.chatlib.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.x91tec.appshelf.components.AppHook;

public class ToastUtil {
    public static void shortToast(Context context, String text) {
        // Uses the application context so the toast does not hold on to the calling activity.
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void shortToast(String text) {
        shortToast(AppHook.getApp(), text);
    }

    public static void centerShortToast(String text) {
        Toast toast = Toast.makeText(AppHook.getApp(), text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}

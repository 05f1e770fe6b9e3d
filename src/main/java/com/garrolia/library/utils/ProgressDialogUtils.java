/*
 * The static dialog and its weak owner are shared state. showDialog dismisses any previous dialog
 * first, so at most one exists. dismissDialog clears both fields whether or not it could dismiss.
 * The weak reference lets a finished activity be collected.
 */
package com.garrolia.library.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.x91tec.appshelf.components.AppHook;

import java.lang.ref.WeakReference;

/** One loading dialog at a time, shown on the given activity or, for any other context, on the current one. */
public class ProgressDialogUtils {
    private static ProgressDialog dialog;
    private static WeakReference<Activity> owner;

    public static void showDialog(Context context) {
        Activity activity = context instanceof Activity ? (Activity) context : AppHook.get().currentActivity();
        // With no usable activity nothing is shown, and the previous dialog stays untouched.
        if (activity == null || activity.isFinishing()) return;
        dismissDialog();
        dialog = new ProgressDialog(activity);
        dialog.setMessage("加载中...");
        dialog.setCanceledOnTouchOutside(false);
        owner = new WeakReference<>(activity);
        dialog.show();
    }

    public static void dismissDialog() {
        Activity activity = owner == null ? null : owner.get();
        // Dismissal is attempted only while the owning activity is alive; otherwise the references
        // are just dropped.
        if (dialog != null && dialog.isShowing() && activity != null && !activity.isDestroyed()) dialog.dismiss();
        dialog = null;
        owner = null;
    }
}

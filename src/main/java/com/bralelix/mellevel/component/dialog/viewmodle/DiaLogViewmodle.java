/*
 * Holds one dialog and supplies click handlers that dismiss it and then move elsewhere. The login
 * button starts the login activity, the more and package buttons open the package screen through
 * HookScreen, and back closes the current activity too. Targets are given as class-name strings,
 * so they are resolved only when used.
 */
package com.bralelix.mellevel.component.dialog.viewmodle;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import com.bralelix.mellevel.component.manager.viewmodel.HookScreen;
import com.garrolia.library.entries.mobilepackage.MyMobilePackageModle;
import com.x91tec.appshelf.components.AppHook;

/** Buttons of the home notice dialogs (not logged in, no permission, no player, package, more). */
public class DiaLogViewmodle {
    /**
     * Resolved by name at run time, so renaming or moving either class needs these strings updated
     * too.
     */
    static final String PACKAGE_FRAGMENT = "com.bralelix.mellevel.kotlin.view.fragment.MyPackageFragment";
    static final String LOGIN_ACTIVITY = "com.bralelix.mellevel.component.login.view.LoginActivity";
    private final Dialog dialog;

    public DiaLogViewmodle(Dialog dialog) {
        this.dialog = dialog;
    }

    /** Back closes the dialog together with the screen under it. */
    public void setDialogBack() {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                // Acts only on the back key's ACTION_UP; other events return false, so one press
                // is handled once.
                if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) return false;
                dialog.dismiss();
                // When no current activity is known, only the dialog closes.
                Activity activity = AppHook.get().currentActivity();
                if (activity != null) activity.finish();
                return true;
            }
        });
    }

    public void dismissClick() {
        dialog.dismiss();
    }

    public void loginClick() {
        dialog.dismiss();
        Activity activity = AppHook.get().currentActivity();
        // Uses the current activity without a null check, both as the context and as the launcher.
        activity.startActivity(new Intent().setClassName(activity, LOGIN_ACTIVITY));
    }

    public void moreClick() {
        dialog.dismiss();
        HookScreen.open(PACKAGE_FRAGMENT, "移动套餐", null);
    }

    /**
     * Ignores its argument and opens the package screen, just like moreClick.
     */
    public void openPackage(MyMobilePackageModle myMobilePackageModle) {
        moreClick();
    }
}

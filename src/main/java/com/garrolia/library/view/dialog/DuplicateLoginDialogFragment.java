/*
 * Shows an alert that cannot be dismissed, whose only button starts the sign-in activity by class
 * name in a new, cleared task. The fragment is added only if none with the same tag is already
 * attached.
 */
package com.garrolia.library.view.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;

/** Tells the user the session was ended (signed in elsewhere) and leads to the sign-in screen. */
public class DuplicateLoginDialogFragment extends DialogFragment {
    static final String LOGIN = "com.bralelix.mellevel.component.login.view.LoginActivity";

    public static DuplicateLoginDialogFragment newInstance() {
        return new DuplicateLoginDialogFragment();
    }

    /** shown once however many answers report the lost session */
    @Override
    public void show(FragmentManager manager, String tag) {
        // Commits queued transactions first, so a show still pending from an earlier call is found
        // by the tag lookup.
        manager.executePendingTransactions();
        if (manager.findFragmentByTag(tag) == null) super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With back and outside touches disabled, the button is the only way out.
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，请重新登录")
                .setPositiveButton("重新登录", (dialog, which) -> {
                    startActivity(new Intent().setClassName(getActivity(), LOGIN)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                })
                .create();
    }
}

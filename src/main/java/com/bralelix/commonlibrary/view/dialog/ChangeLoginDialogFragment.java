/*
 * Non-cancelable alert fragment with one positive button; a tap on it closes the fragment and then
 * calls the listener set through setOnClickListener.
 */
package com.bralelix.commonlibrary.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;

/** Tells the user the account signed in elsewhere; its only button hands over to the sign-in. */
public class ChangeLoginDialogFragment extends DialogFragment {
    public interface OnClickListener {
        void onClick(View view);
    }

    private OnClickListener listener;

    public static ChangeLoginDialogFragment newInstance(Activity activity) {
        ChangeLoginDialogFragment f = new ChangeLoginDialogFragment();
        // Neither the back key nor an outside tap can close it, so the button is the only way out.
        f.setCancelable(false);
        return f;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("下线通知")
                .setMessage("您的账号已在其他设备登录，请重新登录")
                .setPositiveButton("重新登录", null)
                .create();
        // Buttons exist only once the dialog is shown, so the handler is set here. Replacing the
        // button's click handler bypasses the dialog's own auto-dismiss, so dismiss() here closes
        // the fragment itself before the listener runs.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            dismiss();
            if (listener != null) listener.onClick(v);
        }));
        return dialog;
    }
}

/*
 * Shows a no-permission notice as a dialog with a transparent background and no title, which the
 * user cannot close by tapping outside, cancelling, or pressing back. Its layout is bound to a
 * DiaLogViewmodle that is given the dialog and switched by setDialogBack. It extends the framework
 * DialogFragment, so it must be shown through the framework FragmentManager.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle;
import com.bralelix.mellevel.databinding.FragmentDialogNopermissionBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class NoPermissionDialogFragment extends DialogFragment {
    private FragmentDialogNopermissionBinding binding;
    private Dialog dialog;
    private DiaLogViewmodle diaLogViewmodle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_nopermission, container, false);
        // Rescales the inflated layout's dimensions to the screen before it is shown.
        AutoUtils.autoSize(binding.getRoot());
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Returning true for KEYCODE_BACK consumes every back press, while other keys return false
        // and keep their normal handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });

        diaLogViewmodle = new DiaLogViewmodle(dialog);
        diaLogViewmodle.setDialogBack();
        binding.setDiaLogViewmodle(diaLogViewmodle);
        return binding.getRoot();
    }
}

/*
 * Shows a no-player notice as a transparent, untitled dialog that cannot be cancelled by an
 * outside tap or the back key. Its layout is bound to a DiaLogViewmodle holding the dialog, with
 * setDialogBack applied. It extends the framework DialogFragment, so callers must use the
 * framework FragmentManager to show it.
 */
package com.bralelix.mellevel.component.dialog.home;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle;
import com.bralelix.mellevel.databinding.FragmentDialogNoplayerBinding;
import com.zhy.autolayout.utils.AutoUtils;

public class NoPlayerDialogFragment extends DialogFragment {
    private FragmentDialogNoplayerBinding binding;
    private Dialog dialog;
    private DiaLogViewmodle diaLogViewmodle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_noplayer, container, false);
        AutoUtils.autoSize(binding.getRoot());
        dialog = getDialog();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // With cancelable false the back key does not cancel the dialog, so no key listener is
        // needed here.
        dialog.setCancelable(false);

        diaLogViewmodle = new DiaLogViewmodle(dialog);
        binding.setDiaLogViewmodle(diaLogViewmodle);
        diaLogViewmodle.setDialogBack();
        return binding.getRoot();
    }
}

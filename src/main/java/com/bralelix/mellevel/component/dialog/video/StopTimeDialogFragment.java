/*
 * A notice dialog inflated through data binding, whose tv_ok view dismisses it.
 */
package com.bralelix.mellevel.component.dialog.video;

import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentDialogStoptimeBinding;

/** Shown by the monitor player when it stops playback: "今日的观看时间已用完". */
public class StopTimeDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is used only to inflate the view; the OK view is looked up by id.
        FragmentDialogStoptimeBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_stoptime, container, false);
        binding.getRoot().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the button's only effect; nothing is reported back to the caller.
                dismiss();
            }
        });
        return binding.getRoot();
    }
}

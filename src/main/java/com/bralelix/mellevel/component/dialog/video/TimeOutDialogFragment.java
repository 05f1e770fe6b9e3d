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
import com.bralelix.mellevel.databinding.FragmentDialogTimeoutBinding;

/** Shown by the monitor player when it stops playback: "您已经观看很久了，视频已暂停，点击播放继续观看". */
public class TimeOutDialogFragment extends DialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is used only to inflate the view; the OK view is looked up by id.
        FragmentDialogTimeoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_timeout, container, false);
        binding.getRoot().findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is the button's only effect; playback is not resumed from here.
                dismiss();
            }
        });
        return binding.getRoot();
    }
}

/*
 * Inflates fragment_dialog_video_setting as this fragment's data-bound content; no binding
 * variables are set and no arguments are read here.
 */
package com.bralelix.mellevel.component.school.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.garrolia.library.component.BaseFragment;

/** The camera channel's video settings page (argument "channel_list"). */
public class VideoSettingFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_video_setting, container, false);
    }
}

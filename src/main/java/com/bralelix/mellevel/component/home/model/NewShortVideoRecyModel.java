/*
 * Reuses the parent's binding of the first file's thumbnail, summary and likes, but inflates the
 * item_urse_video layout. The section id passed up is 0.
 */
package com.bralelix.mellevel.component.home.model;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

/** A cell of a user's video grid: thumbnail and likes. */
public class NewShortVideoRecyModel extends NewKindRecyModel {

    public NewShortVideoRecyModel() {
        super(0);
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_urse_video, parent, false);
    }
}

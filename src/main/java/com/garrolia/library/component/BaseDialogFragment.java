/*
 * Dialog base that inflates a layout chosen by the subclass through data binding and hands the
 * binding to init before the view is returned. In onStart it resizes the window: the width always
 * matches the parent, and the height does so only when isFullScreen is set.
 */
package com.garrolia.library.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/** A dialog showing the data-bound layout named by setContentView(); isFullScreen makes it fill the screen. */
public abstract class BaseDialogFragment extends DialogFragment {
    protected boolean isFullScreen;

    public abstract int setContentView();

    public abstract void init(ViewDataBinding bindingView);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature has to be requested before the window content is set, which is why it
        // happens here; it is skipped when the fragment has no dialog.
        if (getDialog() != null) getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, setContentView(), container, false);
        init(binding);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window == null) return;
        // A transparent window background lets the layout's own background show in place of the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // isFullScreen is read here, so it has to be set before onStart runs to take effect.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                isFullScreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

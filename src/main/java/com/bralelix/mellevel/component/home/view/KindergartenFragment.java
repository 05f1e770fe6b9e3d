/*
 * Hosts an empty FrameLayout with id ln_baby as a container for child fragments, and publishes its
 * child FragmentManager in a static field while that view exists.
 */
package com.bralelix.mellevel.component.home.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bralelix.mellevel.R;

/** Kindergarten page: its screens replace each other in ln_baby; fManager lets the home screen's back key return them. */
public class KindergartenFragment extends Fragment {
    /**
     * Static and shared: it is non-null only between onCreateView and onDestroyView of the latest
     * instance, so callers must null-check it.
     */
    public static FragmentManager fManager;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.ln_baby);
        // Set here so the manager is published only once its container view has been created.
        fManager = getChildFragmentManager();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that code holding fManager does not act on a manager whose container view is
        // gone.
        fManager = null;
    }
}

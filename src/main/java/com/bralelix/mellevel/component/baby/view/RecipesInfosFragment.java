/*
 * Inflates fragment_recipes_info and returns its binding as is; this class sets no binding
 * variables and loads nothing, so the page shows only what the layout itself holds.
 */
package com.bralelix.mellevel.component.baby.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.garrolia.library.component.BaseFragment;

/** The recipe details page hosted by PersonalHookActivity. */
public class RecipesInfosFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_recipes_info, container, false);
    }
}

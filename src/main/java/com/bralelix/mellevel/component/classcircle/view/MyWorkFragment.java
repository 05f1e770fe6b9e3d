/*
 * Builds the works page in one step: it writes the two counts from the arguments into tv1, makes
 * back finish the host activity, and places a single ShortVideoFragment in the pager.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.adapter.HomeViewPagerAdapter;
import com.bralelix.mellevel.databinding.FragmentMyWorkBinding;
import com.garrolia.library.component.BaseFragment;

import java.util.Collections;

/** 我的作品 (arguments "workCount", "beLickCount"): the counts and the user's short videos (ShortVideoFragment). */
public class MyWorkFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentMyWorkBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_work, container, false);
        // A missing count key shows as 0, because Bundle.getInt returns 0 for absent keys;
        // getArguments itself must be non-null.
        binding.tv1.setText("作品 " + getArguments().getInt("workCount") + "   获赞 " + getArguments().getInt("beLickCount"));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The pager uses the child fragment manager, so the nested ShortVideoFragment belongs to
        // this fragment rather than to the activity.
        binding.viewpager.setAdapter(new HomeViewPagerAdapter(getChildFragmentManager(), Collections.<Fragment>singletonList(new ShortVideoFragment())));
        return binding;
    }
}

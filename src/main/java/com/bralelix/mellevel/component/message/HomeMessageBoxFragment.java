/*
 * Hosts a HomeMessageFragment in ln_body and asks it to reload its messages each time this page
 * becomes visible. The reload goes through the child instance created in initComponents.
 */
package com.bralelix.mellevel.component.message;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.bralelix.mellevel.R;

/**
 * 消息主页
 */
public class HomeMessageBoxFragment extends BaseFragment {

    private HomeMessageFragment homeMessageFragment;
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_message_box, container, false);
        return binding;
    }

    @Override
    protected void initComponents(View view, Bundle savedInstanceState) {
        super.initComponents(view, savedInstanceState);
        homeMessageFragment = new HomeMessageFragment();
        // The child list goes into ln_body through this page's child fragment manager.
        getChildFragmentManager().beginTransaction().replace(R.id.ln_body, homeMessageFragment
        ).commit();

    }

    /**
     * Only a change to visible triggers a refresh; becoming hidden does nothing to the child.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            homeMessageFragment.dataRefresh();
        }
    }


}

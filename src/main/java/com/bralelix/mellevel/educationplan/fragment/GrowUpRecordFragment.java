/*
 * Hosts the growth record page. It inflates its binding and hands it to VMGrowupRecord, which does
 * the work, and it listens on the default EventBus for "REFRESH_GROWUP", which
 * AlternatelyViewModel posts after a work is handed in. Registration happens in initComponents and
 * unregistration in onDestroyView, so events are handled only while the view exists.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentGrowupRecordBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VMGrowupRecord;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 成长记录界面
 */
public class GrowUpRecordFragment extends BaseFragment {
    private FragmentGrowupRecordBinding binding;
    private VMGrowupRecord vmGrowupRecord;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Kept in a field so initComponents can pass it to the view model.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_growup_record, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice without it.
        EventBus.getDefault().register(this);
        vmGrowupRecord = new VMGrowupRecord(binding, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        if ("REFRESH_GROWUP".equals(event.getMsg())) {
            vmGrowupRecord.refresh();
        }
    }
}

/*
 * Hosts the in-progress task list. It inflates fragment_current_task, builds a VMCurrentTask from
 * that binding and the activity, and binds the view model to the layout. While its view exists it
 * listens on the default EventBus, and the message "REFRESH_CURRENT_TASK" makes the view model
 * reload.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.receiver.EventMsg;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentCurrentTaskBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VMCurrentTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 正在进行的任务界面
 */
public class CurrentTaskFragment extends BaseFragment{

    private FragmentCurrentTaskBinding binding;
    private VMCurrentTask vmCurrentTask;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding= DataBindingUtil.inflate(layoutInflater, R.layout.fragment_current_task,viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        // Registration here is paired with unregistering in onDestroyView, so each created view
        // registers once and nothing is left subscribed after that view is destroyed.
        EventBus.getDefault().register(this);
        vmCurrentTask=new VMCurrentTask(binding,getActivity());
        binding.setVmcurrenttask(vmCurrentTask);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(EventMsg event) {
        // The match is an exact, case-sensitive string comparison, and any other message is
        // ignored.
        if (event.getMsg().equals("REFRESH_CURRENT_TASK")) {
            vmCurrentTask.refresh();
        }
    }
}

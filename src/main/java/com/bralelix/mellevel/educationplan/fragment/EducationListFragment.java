/*
 * Hosts the teaching-plan page: it inflates the layout and hands the binding to a VMEducationList
 * view model that builds the page. It also keeps the header in step with class changes announced
 * over EventBus. The fragment registers with the default EventBus in onCreate and unregisters in
 * onDestroy. Between those calls, string events posted elsewhere can refresh the header, such as
 * the "refresh_title" that ExecutingTaskFragment posts after choosing a class.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentEducationListBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VMEducationList;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 教案页面
 */
public class EducationListFragment extends BaseFragment {

    FragmentEducationListBinding binding;

    private VMEducationList educationList;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_education_list, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
    }

    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);

        // The view model receives both this fragment and the binding, and is set on the layout
        // before initView runs.
        educationList = new VMEducationList(this, binding);
        binding.setEducationList(educationList);
        educationList.initView();
    }

    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
    }

    @Subscribe
    public void onMainEvent(String str) {
        if ("refresh_title".equals(str) || "refresh_class_list".equals(str)) {
            binding.tvTitleContent.setText(SharedPreferencesUtil.getClassName(AppHook.get().currentActivity()));
            // School permission "2" hides tvDown; any other value, including none, shows it.
            if ("2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity()))) {
                binding.tvDown.setVisibility(View.GONE);
            } else {
                binding.tvDown.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so events are received for the fragment's whole
        // life, not only while it is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}

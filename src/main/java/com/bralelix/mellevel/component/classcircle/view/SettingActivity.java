/*
 * Settings screen whose one wired control is a switch that stores a branch name in shared
 * preferences: "online" when checked and "master" when unchecked. onCreate inflates the binding,
 * gives the status bar a white background with dark icons and attaches the switch listener.
 * initComponentsData then puts a new SettingViewModle on the same binding, so it needs dataBinding
 * to be assigned in onCreate first.
 */
package com.bralelix.mellevel.component.classcircle.view;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.adapter.HomeViewPagerAdapter;
import com.bralelix.mellevel.databinding.ActivitySettingBinding;
import com.bralelix.mellevel.kotlin.viewmodle.SettingViewModle;
import com.x91tec.appshelf.components.AppHook;

public class SettingActivity extends BaseRxActivity {

    private ActivitySettingBinding dataBinding;
    private SettingViewModle settingViewModle;
    HomeViewPagerAdapter baseFragmentFragmentAdapter;
    @Override
    public void initTitleBar() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before setContentView, and before any listener or view model is
        // attached to its views.
        dataBinding = (ActivitySettingBinding) getDataBinding(R.layout.activity_setting);
        setContentView(dataBinding);
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows
                (true).statusBarDarkFont(true,0.2f).init();

        dataBinding.branch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle overwrites the single stored branch value, so the last position of
                // the switch wins.
                if(isChecked){
                    SharedPreferencesUtil.setBranch("online");
                }else {
                    SharedPreferencesUtil.setBranch("master");
                }
            }
        });
    }

    @Override
    public void initComponents() {
        super.initComponents();
    }
    @Override
    public void initComponentsData() {
        super.initComponentsData();
        settingViewModle = new SettingViewModle();
        dataBinding.setSettingViewModle(settingViewModle);
    }
}

/*
 * Drives the education-list fragment: it builds an in-progress tab and a finished tab over a
 * ViewPager and opens dialogs for publishing a video and for choosing a class. Each tab label is a
 * plain TextView with id select_text_tab, and changeTabColor finds it by that id to make the
 * selected label dark and the unselected label light. initView also fetches the class list once so
 * that the title and the stored class can be filled in when no class has been stored yet.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentEducationListBinding;
import com.bralelix.mellevel.educationplan.adapter.EducationListPageAdapter;
import com.bralelix.mellevel.educationplan.fragment.DialogChooseClassFragment;
import com.bralelix.mellevel.educationplan.fragment.DialogVideoPublishFragment;
import com.bralelix.mellevel.educationplan.fragment.EducationListFragment;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

/**
 * 教育计划列表VM
 */

public class VMEducationList {
    private EducationListFragment listFragment;
    private FragmentEducationListBinding binding;
    public VMEducationList(EducationListFragment fragment, FragmentEducationListBinding binding) {
        this.listFragment = fragment;
        this.binding = binding;
    }

    /**
     * Shows the video publish dialog in the fragment's child FragmentManager under the tag
     * "DialogVideoPublishFragment".
     */
    public void publish() {
        DialogVideoPublishFragment publishFragment=new DialogVideoPublishFragment();
        if (publishFragment.isAdded()){
            publishFragment.dismiss();
        }else
            publishFragment.show(listFragment.getChildFragmentManager(),"DialogVideoPublishFragment");

    }

    public void onClickTitle(){
        // Only a stored school permission of "2" suppresses the class chooser; any other value,
        // null included, opens it under the tag "chooseClass".
        if (!"2".equals(SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity()))){
            DialogChooseClassFragment fragment =new DialogChooseClassFragment();
            if(fragment.isAdded())
                fragment.dismiss();
            else {
                fragment.show(listFragment.getChildFragmentManager(),"chooseClass");


            }
        }
    }

    public void initView() {
        // The order of this list sets the tab order: index 0 is the in-progress tab and index 1
        // the finished tab.
        List<String> list = new ArrayList<>();
        list.add("进行中任务");
        list.add("已结束任务");
        binding.viewPager.setAdapter(new EducationListPageAdapter(listFragment.getChildFragmentManager(), list));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        TabLayout.Tab tab;
        TextView textView;
        // The fixed bound of 2 relies on setupWithViewPager having created one tab per label from
        // the pager adapter.
        for (int i = 0; i < 2; i++) {
            tab = binding.tabLayout.getTabAt(i);
            textView = new TextView(listFragment.getActivity());
            textView.setId(R.id.select_text_tab);
            textView.setText(list.get(i));
            textView.setGravity(Gravity.CENTER);
            // Only the first tab starts with the selected colour. The second keeps the TextView's
            // default colour until a selection change calls changeTabColor on it.
            if (i == 0)
                textView.setTextColor(Color.parseColor("#323232"));

            tab.setCustomView(textView);
        }
        // Reselecting a tab does nothing; only select and unselect events recolour the labels.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                changeTabColor(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabColor(tab, false);

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Without a stored class, the first class returned becomes the title and the stored class
        // name and idn (as the task list does), so title and list agree. A failure is ignored.
        ClassListHelper.getClassList(new ClassListHelper.ClassListListener() {
            @Override
            public void getClassList(List<BeanClass> items) {
                // The isEmpty check protects items.get(0), and a class idn that is already stored
                // is never overwritten.
                if (items.isEmpty() || !android.text.TextUtils.isEmpty(SharedPreferencesUtil.getClassIdn(AppHook.get().currentActivity()))) return;
                binding.tvTitleContent.setText(items.get(0).name);
                SharedPreferencesUtil.setClassName(AppHook.get().currentActivity(), items.get(0).name);
                SharedPreferencesUtil.setClassIdn(AppHook.get().currentActivity(), items.get(0).id);

            }

            @Override
            public void onFail(String message) {

            }
        });
    }
    /**
     * Tabs without a custom view are ignored. Otherwise the label turns #323232 when selected and
     * #bdbdbd when not.
     */
    private void changeTabColor(TabLayout.Tab tab, boolean isSelected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TextView textview = (TextView) view.findViewById(R.id.select_text_tab);
        if (isSelected) {
            textview.setTextColor(Color.parseColor("#323232"));
        } else {
            textview.setTextColor(Color.parseColor("#bdbdbd"));
        }
    }
}

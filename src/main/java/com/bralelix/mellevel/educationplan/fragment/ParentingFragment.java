/*
 * Builds the parenting screen: a two-page ViewPager linked to a TabLayout whose tabs use custom
 * TextViews, so the selected tab can be drawn larger and in a different color. onCreateContentView
 * inflates the binding that initComponentsData relies on, so it must run first. initComponentsData
 * styles each tab once for its starting state, and the listener then calls changeTabColor to
 * restyle tabs on every later selection change.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.library.component.BaseFragment;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentParentingBinding;
import com.bralelix.mellevel.educationplan.adapter.ParentingPageAdapter;
import com.bralelix.mellevel.utils.NotchScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName:ParentingFragment
 * @Description:育儿主页面
 */
public class ParentingFragment extends BaseFragment {

    /**
     * Set in onCreateContentView and null until then, so every use in initComponentsData depends
     * on that call order.
     */
    private FragmentParentingBinding binding;

    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_parenting, container, false);
        return binding.getRoot();
    }

    @Override
    protected void initComponentsData(@Nullable Bundle extras) {
        super.initComponentsData(extras);
        NotchScreenUtil notchScreenUtil = new NotchScreenUtil();
        notchScreenUtil.initImmersive(binding.llBar, R.color.touming);
        // The same titles feed the adapter and the custom tab labels, so each title's index must
        // match its page.
        List<String> mTitleDataList = new ArrayList<>();
        mTitleDataList.add("当前任务");
        mTitleDataList.add("成长记录");
        ParentingPageAdapter mAdapter = new ParentingPageAdapter(getChildFragmentManager(), mTitleDataList);
        binding.viewPager.setAdapter(mAdapter);
        // Custom views are attached only after this call, because setupWithViewPager repopulates
        // the tabs from the adapter and would discard views set earlier.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // The bound of 2 matches the two titles above; a page added without raising it leaves its
        // tab with the default label, which changeTabColor then skips.
        for (int i = 0; i < 2; i++) {
            //获取相应的每一个tab
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            TextView textView = new TextView(getActivity());
            // changeTabColor finds the label by this id; findViewById on the custom view matches
            // the view itself.
            textView.setId(R.id.select_text_tab);
            textView.setText(mTitleDataList.get(i));
            textView.setGravity(Gravity.CENTER);
            //设置初始的文字颜色和字号
            if (i == 0) {
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                textView.setTextSize(16);
            } else if (i == 1) {
                textView.setTextColor(Color.parseColor("#FFE9EFFF"));
                textView.setTextSize(14);
            }
            tab.setCustomView(textView);
        }
        //处理事件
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
    }

    private void changeTabColor(TabLayout.Tab tab, boolean isSelect) {
        //通过getCustomView()得到tab的自定义View，再找到其中的TextView
        View tabView = tab.getCustomView();
        // Tabs without a custom view are left untouched.
        if (tabView != null) {
            TextView textView = tabView.findViewById(R.id.select_text_tab);
            if (isSelect) {
                //设置选中的文字颜色和字号
                textView.setTextColor(Color.parseColor("#FFFFFFFF"));
                textView.setTextSize(16);
            } else {
                //设置非选中的文字颜色和字号
                textView.setTextColor(Color.parseColor("#FFE9EFFF"));
                textView.setTextSize(14);
            }
        }
    }


}

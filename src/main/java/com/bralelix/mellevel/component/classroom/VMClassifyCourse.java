/*
 * Drives a tabbed pager of course lists. The constructor builds one "全部" tab backed by a
 * ListFragmentDetail for allId, and setData later appends one tab and fragment for each
 * BeanClassify. mTitles and mFragments are always added to together, so tab index i matches
 * fragment index i, and the inner adapter reads both. refreshData maps a tab index back to a
 * category id: tab 0 stands for allId, and tab n stands for classifyList entry n-1.
 */
package com.bralelix.mellevel.component.classroom;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClassify;
import com.bralelix.mellevel.databinding.ActivityClassifyCourseBinding;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

public class VMClassifyCourse {
    private List<String> mTitles = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private ActivityClassifyCourseBinding binding;
    private MyPagerAdapter mAdapter;
    private String[] arrayTitle;
    private Context context;
    /**
     * Stays 0 when the stored school id is empty, because the parse below is skipped in that case.
     */
    private int schoolId;
    private List<BeanClassify> classifyList;
    private Integer allId;

    public VMClassifyCourse(ActivityClassifyCourseBinding binding, FragmentActivity activity, int allId) {
        this.binding = binding;
        context = AppHook.get().currentActivity();
        String schoolIdn = SharedPreferencesUtil.getSchoolIdn(context);
        if (!TextUtils.isEmpty(schoolIdn)) {
            // Integer.valueOf throws NumberFormatException if the stored text is not a decimal
            // integer.
            schoolId = Integer.valueOf(schoolIdn);
        }
        this.allId = allId;

        mTitles.add("全部");
        mFragments.add(ListFragmentDetail.getInstance(allId, schoolId, context));

        mAdapter = new MyPagerAdapter(activity.getSupportFragmentManager());
        binding.vpConfig.setAdapter(mAdapter);

        // The tab layout and getPageTitle both read this array, so it is rebuilt from mTitles each
        // time the titles change.
        arrayTitle = mTitles.toArray(new String[mTitles.size()]);
        binding.tabLayout.setViewPager(binding.vpConfig, arrayTitle);
    }

    public void setData(List<BeanClassify> beanClassify, int pos) {
        classifyList = beanClassify;
        loadData(pos);
    }

    /**
     * Appends after the tabs that already exist. With three categories the pager holds four pages:
     * index 0 for allId and 1 to 3 for the categories. classifyList must have been set by setData,
     * since its size is read directly.
     */
    private void loadData(int pos) {
        for (int i = 0; i < classifyList.size(); i++) {
            BeanClassify beanClassify = classifyList.get(i);
            mTitles.add(beanClassify.name);
            mFragments.add(ListFragmentDetail.getInstance(beanClassify.id,schoolId, context));
        }
        mAdapter.notifyDataSetChanged();
        arrayTitle = mTitles.toArray(new String[mTitles.size()]);
        binding.tabLayout.setViewPager(binding.vpConfig, arrayTitle);
        // Selects tab pos before refreshData passes that tab its id.
        binding.tabLayout.setCurrentTab(pos);
        refreshData(pos);

    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return arrayTitle[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    /**
     * Example: position 2 takes classifyList.get(1).id, because tab 0 is the 全部 tab. Any position
     * above 0 needs setData to have run first.
     */
    public void refreshData(int position) {
        ListFragmentDetail fragment = (ListFragmentDetail) mFragments.get(position);
        int id;
        if (position <= 0)
            id = allId;
        else
            id = classifyList.get(position - 1).id;
        fragment.setId(id);
    }

}

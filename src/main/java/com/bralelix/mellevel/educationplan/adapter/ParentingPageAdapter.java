/*
 * Supplies the fragments of a tabbed pager, giving index 0 a current-task fragment and every other
 * index the grow-up-record fragment. Each fragment is created on its first request and then cached
 * in a field. The page count is the number of titles.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.bralelix.mellevel.educationplan.fragment.CurrentTaskFragment;
import com.bralelix.mellevel.educationplan.fragment.GrowUpRecordFragment;

import java.util.List;

public class ParentingPageAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private CurrentTaskFragment currentTaskFragment;
    private GrowUpRecordFragment growUpRecordFragment;

    public ParentingPageAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int i) {
        Fragment fragment;
        // Any index other than 0 returns the same record fragment instance.
        if (i == 0) {
            if (currentTaskFragment == null)
                currentTaskFragment = new CurrentTaskFragment();
            fragment = currentTaskFragment;
        } else {
            if (growUpRecordFragment == null)
                growUpRecordFragment = new GrowUpRecordFragment();
            fragment = growUpRecordFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

}

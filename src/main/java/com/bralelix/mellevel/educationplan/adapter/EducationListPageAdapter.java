/*
 * Supplies the pages of a task list pager: index 0 is the executing-task fragment and every other
 * index is the finished-task fragment. Each fragment is created on first request and kept in a
 * field, so repeated getItem calls return the same instance. The page count is the size of the
 * title list.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garrolia.library.component.BaseFragment;
import com.bralelix.mellevel.educationplan.fragment.ExecutingTaskFragment;
import com.bralelix.mellevel.educationplan.fragment.FinishTaskFragment;

import java.util.List;

public class EducationListPageAdapter extends FragmentPagerAdapter {
    private List<String> titles;
    private ExecutingTaskFragment executingTaskFragment;
    private FinishTaskFragment finishTaskFragment;
    public EducationListPageAdapter(FragmentManager fm,List<String> titles) {
        super(fm);
        this.titles=titles;
    }

    @Override
    public Fragment getItem(int i) {
        BaseFragment fragment;
        // With more than two titles, every index from 1 up returns the same finished-task
        // fragment.
        if(i==0){
            if (executingTaskFragment==null){
                executingTaskFragment=new ExecutingTaskFragment();
            }
            fragment=executingTaskFragment;
        }else {
            if (finishTaskFragment==null){
                finishTaskFragment=new FinishTaskFragment();
            }
            fragment=finishTaskFragment;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }
}

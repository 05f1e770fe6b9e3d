/*
 * Pages a ViewPager over NewSqureTypeInfo items. Page 0 is a RecommendFragment and every later
 * page is a HomeRecyclerFragment. Each page receives its item's id under "id", and each tab is
 * titled with the item's name.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garrolia.library.entries.squre.NewSqureTypeInfo;
import com.bralelix.mellevel.component.home.view.HomeRecyclerFragment;
import com.bralelix.mellevel.component.home.view.RecommendFragment;

import java.util.List;

public class SqurePagerAdapter extends FragmentPagerAdapter {
    private Bundle bundle;

    private HomeRecyclerFragment homeRecyclerFragment;
    private RecommendFragment recommendFragment;

    private List<NewSqureTypeInfo.ItemsBean> titles;


    public SqurePagerAdapter(FragmentManager fm,List<NewSqureTypeInfo.ItemsBean> titles) {
        super(fm);
        this.titles = titles;
        bundle = new Bundle();
    }

    @Override
    public Fragment getItem(int i) {
        // A fresh Bundle per call matters because setArguments keeps the bundle it is given;
        // reusing one would let the next page's putInt overwrite the id an earlier fragment
        // already holds.
        bundle = new Bundle();
        bundle.putInt("id",titles.get(i).getId());

        if (i==0){
            recommendFragment = new RecommendFragment();
            recommendFragment.setArguments(bundle);
            return recommendFragment;
        }else{
            homeRecyclerFragment = new HomeRecyclerFragment();
            homeRecyclerFragment.setArguments(bundle);
            return homeRecyclerFragment;
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return this.titles.get(position).getName();
    }
}

/*
 * Supplies one NewKindFragment per SectionsModule to a ViewPager and passes the module id under
 * the "id" argument. setTitles swaps in a new list and makes every page be looked up again.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garrolia.library.yby.util.network.module.SectionsModule;
import com.bralelix.mellevel.component.home.view.NewKindFragment;

import java.util.List;

public class NewKindAdapter extends FragmentPagerAdapter {

    private List<SectionsModule> moduleList;


    public NewKindAdapter(FragmentManager fm,List<SectionsModule> titles) {
        super(fm);
        this.moduleList = titles;
    }

    @Override
    public Fragment getItem(int i) {
        SectionsModule sectionsModule = moduleList.get(i);
        Bundle bundle = new Bundle();
        bundle.putInt("id",sectionsModule.id);

        NewKindFragment newKindFragment = new NewKindFragment();
        newKindFragment.setArguments(bundle);

        return  newKindFragment;
    }

    @Override
    public int getCount() {
        return moduleList.size();
    }

    @Override
    public long getItemId(int position) {
        // Keying items by module id lets FragmentPagerAdapter reuse the existing fragment for the
        // same module after the list changes, instead of matching by position.
        return moduleList.get(position).id;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager treat every page as changed after
        // notifyDataSetChanged, so a list swapped in by setTitles takes effect.
        return POSITION_NONE;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }



    public void setTitles(List<SectionsModule> titles) {
        this.moduleList = titles;
        notifyDataSetChanged();
    }
}

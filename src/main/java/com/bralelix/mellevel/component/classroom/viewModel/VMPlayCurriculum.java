/*
 * Builds a two-tab pager for a course: the first page is the play list and the second is the
 * course detail. The tab headers are tv1/view1 and tv2/view2. The selected header is shown at size
 * 14 in blue with its indicator visible, and the other at size 12 in grey with its indicator
 * hidden. The same styling is applied in three places: at construction, on header clicks and on
 * page selection. All three must stay in step.
 */
package com.bralelix.mellevel.component.classroom.viewModel;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.garrolia.library.entries.classroom.ClassRoomDetailsModel;
import com.bralelix.mellevel.component.classroom.ParticularsFragment;
import com.bralelix.mellevel.component.classroom.PlayListFragment;
import com.bralelix.mellevel.databinding.ActivityPlayCurriculumBinding;

import java.util.ArrayList;

public class VMPlayCurriculum {
    private final ActivityPlayCurriculumBinding binding;
    private final ClassRoomDetailsModel list;
    private String[]mTitles={"播放列表","详情"};
    /**
     * Order matters: index 0 is the play list and index 1 is the detail page. This matches the
     * al1/al2 clicks and the pos==0 check in onPageSelected.
     */
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    private MyPagerAdapter mAdapter;

    public VMPlayCurriculum(ActivityPlayCurriculumBinding binding, FragmentActivity Activity,ClassRoomDetailsModel classRoomDetailsModel) {
        this.binding=binding;
        this.list=classRoomDetailsModel;
        PlayListFragment playListFragment=new PlayListFragment();
        Bundle bundle = new Bundle();
        // The play list fragment receives the whole model as a Parcelable under the key "data".
        // The detail fragment gets only its detail field.
        bundle.putParcelable("data", list);
        playListFragment.setArguments(bundle);
        mFragments.add(playListFragment);
        mFragments.add(ParticularsFragment.getInstance(classRoomDetailsModel.detail));
        // Fragments come from the hosting activity's support FragmentManager.
        mAdapter = new MyPagerAdapter(Activity.getSupportFragmentManager());
        // Starting styling marks the first tab as selected, because the pager opens on page 0.
        binding.tv1.setTextSize(14);
        binding.view1.setVisibility(View.VISIBLE);
        binding.tv1.setTextColor(Color.parseColor("#86B7FF"));
        binding.tv2.setTextSize(12);
        binding.view2.setVisibility(View.INVISIBLE);
        binding.tv2.setTextColor(Color.parseColor("#999999"));
        binding.vpConfig.setAdapter(mAdapter);
        binding.al1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the page actually changes, setCurrentItem also triggers onPageSelected,
                // which applies this same styling a second time.
                binding.vpConfig.setCurrentItem(0);
                binding.tv1.setTextSize(14);
                binding.view1.setVisibility(View.VISIBLE);
                binding.tv1.setTextColor(Color.parseColor("#86B7FF"));
                binding.tv2.setTextSize(12);
                binding.view2.setVisibility(View.INVISIBLE);
                binding.tv2.setTextColor(Color.parseColor("#999999"));
            }
        });
        binding.al2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.vpConfig.setCurrentItem(1);
                binding.tv2.setTextSize(14);
                binding.view2.setVisibility(View.VISIBLE);
                binding.tv2.setTextColor(Color.parseColor("#86B7FF"));
                binding.tv1.setTextSize(12);
                binding.view1.setVisibility(View.INVISIBLE);
                binding.tv1.setTextColor(Color.parseColor("#999999"));
            }
        });
        binding.vpConfig.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int pos) {
                // Any page other than 0 gets the second tab's styling. With two fragments, that
                // means page 1.
                if (pos==0){
                    binding.tv1.setTextSize(14);
                    binding.view1.setVisibility(View.VISIBLE);
                    binding.tv1.setTextColor(Color.parseColor("#86B7FF"));
                    binding.tv2.setTextSize(12);
                    binding.view2.setVisibility(View.INVISIBLE);
                    binding.tv2.setTextColor(Color.parseColor("#999999"));
                }else {
                    binding.tv2.setTextSize(14);
                    binding.view2.setVisibility(View.VISIBLE);
                    binding.tv2.setTextColor(Color.parseColor("#86B7FF"));
                    binding.tv1.setTextSize(12);
                    binding.view1.setVisibility(View.INVISIBLE);
                    binding.tv1.setTextColor(Color.parseColor("#999999"));
                }
            }
            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Serves the pre-built fragments from mFragments by position. The page count is the list size,
     * which is 2 here.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}

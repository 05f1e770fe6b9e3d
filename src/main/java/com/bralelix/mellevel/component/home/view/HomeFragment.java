/*
 * Hosts a tabbed ViewPager of square-category pages and stops the shared video player whenever the
 * page changes or the view is destroyed. initComponents binds the tab layout and pager and creates
 * the view model with this fragment as its HomeInterface. initTitle then fills the adapter and
 * styles the tabs, so it needs the views that initComponents set. The send button hands off to the
 * host activity.
 */
package com.bralelix.mellevel.component.home.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dueeeke.videoplayer.player.VideoViewManager;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.squre.NewSqureTypeInfo;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.adapter.SqurePagerAdapter;
import com.bralelix.mellevel.component.home.interl.HomeInterface;
import com.bralelix.mellevel.component.home.viewModle.SqureViewModle;
import com.bralelix.mellevel.databinding.NewHomeFragmentBinding;
import com.bralelix.mellevel.yby.rdsdk.RDBaseActivityO;
import com.bralelix.mellevel.yby.widget.YTabLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements ViewPager.OnPageChangeListener, HomeInterface {
    private ViewPager mViewPager;
    private YTabLayout mTabLayout;
    private VideoViewManager mVideoViewManager;
    private SqurePagerAdapter squrePagerAdapter;
    private List<NewSqureTypeInfo.ItemsBean> titles = new ArrayList<>();
    private NewHomeFragmentBinding binding;
    private SqureViewModle squreViewModle;

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding bindingView = DataBindingUtil.inflate(inflater, R.layout.new_home_fragment, container, false);
        // VideoViewManager.instance() returns a shared manager, so onPageSelected and
        // onDestroyView act on the same player state as the page fragments.
        mVideoViewManager = VideoViewManager.instance();
        return bindingView;
    }

    @Override
    protected void initComponents(View child, Bundle savedInstanceState) {
        super.initComponents(child, savedInstanceState);
        binding = (NewHomeFragmentBinding) getReferenceDataBinding();
        squreViewModle = new SqureViewModle(this);
        mTabLayout = binding.tl;
        mViewPager = binding.vp;
        mViewPager.addOnPageChangeListener(this);
        binding.btFasong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((RDBaseActivityO) getActivity()).choosePlay();
            }
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing here frees the player when the view goes, while the fragment instance may live
        // on.
        mVideoViewManager.releaseVideoPlayer();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stopping playback on every page change keeps the previous page's video from playing
        // behind the new one.
        mVideoViewManager.stopPlayback();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void initTitle(List<NewSqureTypeInfo.ItemsBean> itemsBeans) {
        // Titles are appended, not replaced, so each call adds its items after the ones already
        // held.
        titles.addAll(itemsBeans);
        squrePagerAdapter = new SqurePagerAdapter(getChildFragmentManager(), titles);
        mViewPager.setAdapter(squrePagerAdapter);
        // setupWithViewPager builds one tab per adapter page, so the loop below can call getTabAt
        // for each index of titles.
        mTabLayout.setupWithViewPager(mViewPager);

        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.getTabAt(i).setCustomView(YTabLayout.getTabView(i, titles.get(i).getName(), getActivity()));
        }
        // The tab layout's first child is cast to LinearLayout so that a divider can be drawn
        // between adjacent tabs.
        LinearLayout linearLayout = (LinearLayout) mTabLayout.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);

        linearLayout.setDividerDrawable(ContextCompat.getDrawable(getActivity(), R.mipmap.divider_gc));
    }
}

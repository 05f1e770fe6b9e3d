/*
 * Builds the home screen's tab strip and pager from section titles, keeping only the sections that
 * the stored school permission allows. The constructor screens any titles that titleDisplay
 * already holds into moduleList, asks for a fresh copy over the network, gives moduleList to the
 * pager adapter and binds the tabs to the pager. Later, notifyTitle rebuilds moduleList and the
 * tabs from the titles titleDisplay then holds. initTabLayout gives each tab a custom view and one
 * listener that animates the tabs, recolours their text and shows the tag view only for the first
 * tab.
 */
package com.bralelix.mellevel.component.home.viewModle;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.SectionsModule;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.adapter.NewKindAdapter;
import com.bralelix.mellevel.component.home.interl.HomeTitleDisplay;
import com.bralelix.mellevel.databinding.FragmentNewKindergatenBinding;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

public class VMHomeTitle {
    private FragmentNewKindergatenBinding binding;
    private HomeTitleDisplay titleDisplay;
    private NewKindAdapter adapter;
    private VMTags vmTags;
    private TabLayout.OnTabSelectedListener tabSelectedListener;

    public VMHomeTitle(Fragment context, FragmentNewKindergatenBinding binding) {
        this.binding = binding;
        titleDisplay = new HomeTitleDisplay();
        List<SectionsModule> title = titleDisplay.getTitle();
        // With no stored titles the pager starts empty and stays that way until notifyTitle runs.
        // With stored titles they are shown at once, and the network copy is still requested.
        if (title == null||title.size()==0) {
            titleDisplay.getTitleOnNet();
        }else {
            screenData(title);
            titleDisplay.getTitleOnNet();
        }

        binding.lnBaby.setOffscreenPageLimit(3);
        adapter=new NewKindAdapter(context.getChildFragmentManager(),moduleList);
        binding.lnBaby.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, so initTabLayout must run after
        // it or the custom views would be lost.
        binding.tablayout.setupWithViewPager(binding.lnBaby);
        initTabLayout();
        vmTags = new VMTags(AppHook.get().currentActivity(),binding);
    }

    /**
     * Holds the sections that passed screenData, in their incoming order. Tab i shows
     * moduleList.get(i).name.
     */
    private List<SectionsModule> moduleList = new ArrayList<>();

    /**
     * Appends rather than replaces, so callers must clear moduleList first or sections repeat. A
     * section is kept when roleCompare of the stored permission is at least roleCompare of its
     * minRole. For example, 2 against 1 keeps it, and 1 against 2 drops it.
     */
    private void screenData(List<SectionsModule> sectionMoudles){
        String permission = SharedPreferencesUtil.getSchoolPermission(AppHook.get().currentActivity());
        for(SectionsModule sectionMoudle : sectionMoudles){
            if(MinRoleCommunication.roleCompare(permission) >= MinRoleCommunication.roleCompare(sectionMoudle.minRole)){
                moduleList.add(sectionMoudle);
            }
        }
    }

    /**
     * Empties the list and notifies the adapter, re-screens the current titles, hands them to the
     * adapter, then rebinds and restyles the tabs.
     */
    public void notifyTitle(){
        List<SectionsModule> title = titleDisplay.getTitle();
        moduleList.clear();
        adapter.notifyDataSetChanged();
        screenData(title);
        adapter.setTitles(moduleList);
        binding.tablayout.setupWithViewPager(binding.lnBaby);
        // Returns to page 0, the tab that getTabView styles as selected, so the look matches the
        // selection.
        binding.lnBaby.setCurrentItem(0);
        initTabLayout();
    }

    /**
     * Only starts the fetch. The tabs here change only when notifyTitle is called.
     */
    public void refreshTitle(){
        titleDisplay.getTitleOnNet();
    }

    private void initTabLayout() {
        for (int i = 0; i < moduleList.size(); i++) {
            TabLayout.Tab tab = binding.tablayout.getTabAt(i);
            View view = getTabView(i, moduleList.get(i).name, AppHook.getApp());
            assert tab != null;
            tab.setCustomView(view);
        }
        // Removing the previous listener first stops repeated calls from notifyTitle from stacking
        // listeners, which would run each animation several times for one selection.
        binding.tablayout.removeOnTabSelectedListener(tabSelectedListener);
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                resetTvColor();
                changeTabSelect(tab);
                // The tag view is shown only while the first tab is selected.
                if(tab.getPosition()==0){
                    vmTags.showTags();
                }else{
                    vmTags.closeTags();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                changeTabNormal(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        binding.tablayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /**
     * Grows the tab from scale 1 to 1.1 over 300 ms. Alpha follows 0.5 + 5 × (scale − 1), so it is
     * 0.5 at scale 1 and 1.0 at scale 1.1.
     */
    private void changeTabSelect(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "", 1f, 1.1f).setDuration(300);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (float) animation.getAnimatedValue();
                    view.setAlpha(0.5f + 5 * (cVal - 1));
                    view.setScaleX(cVal);
                    view.setScaleY(cVal);
                }
            });
        }
    }

    /**
     * Runs the reverse over 300 ms: scale 1.1 to 1, with alpha 1 − 5 × (1.1 − scale) going from
     * 1.0 to 0.5. An unselected tab therefore ends half transparent.
     */
    private void changeTabNormal(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view != null) {
            ObjectAnimator anim = ObjectAnimator.ofFloat(view, "", 1.1f, 1).setDuration(300);
            anim.start();
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float cVal = (float) animation.getAnimatedValue();
                    view.setAlpha(1 - 5 * (1.1f - cVal));
                    view.setScaleX(cVal);
                    view.setScaleY(cVal);
                }
            });
        }
    }

    /**
     * Colours the selected tab's text blue and every other tab's text grey. It stops at the first
     * tab without a custom view, which leaves the later tabs unchanged.
     */
    private void resetTvColor() {
        for (int i = 0; i < binding.tablayout.getTabCount(); i++) {
            if (binding.tablayout.getTabAt(i).getCustomView() == null)
                return;
            TextView textView = binding.tablayout.getTabAt(i).getCustomView().findViewById(R.id.tv1);

            if (binding.tablayout.getSelectedTabPosition() == i) {
                textView.setTextColor(AppHook.getApp().getResources().getColor(R.color.color_blue_249bdd));
            } else {
                textView.setTextColor(AppHook.getApp().getResources().getColor(R.color.color_grey_69));
            }
        }
    }

    /**
     * Inflates one tab view with its icon hidden. Tab 0 starts at scale 1.1 with blue text so it
     * looks selected. The others start at alpha 0.8 until their first animation.
     */
    private View getTabView(int index, String title, Context ctx) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_tablayout_kindergaten, null);
        TextView titleTv = view.findViewById(R.id.tv1);
        ImageView icon = view.findViewById(R.id.iv1);
        icon.setVisibility(View.GONE);
        titleTv.setText(title);
        if (index != 0) {
            view.setAlpha(0.8f);
        } else {
            view.setScaleX(1.1f);
            view.setScaleY(1.1f);
            titleTv.setTextColor(AppHook.getApp().getResources().getColor(R.color.color_blue_249bdd));
        }
        return view;
    }
}

/*
 * Hosts the growth-files screen. It inflates the layout through data binding and hands the binding
 * to VMGrowUpFiles, which loads the list page by page. It also fades the toolbar in as the app bar
 * collapses.
 */
package com.bralelix.mellevel.component.growupfiles;

import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.component.BaseFragment;
import com.orhanobut.logger.Logger;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.growupfiles.videomodel.VMGrowUpFiles;
import com.bralelix.mellevel.databinding.FragmentHomeGrowupFilesBinding;

public class HomeGrowUpFilesFragment extends BaseFragment {

    private FragmentHomeGrowupFilesBinding binding;

    private VMGrowUpFiles vmGrowUpFiles;

    /**
     * height is the toolbar's height and barHeight is the app bar's layout height. Both are read
     * once in initComponentsData and together set the divisor for the toolbar's alpha.
     */
    private int height;
    private int barHeight;

    @Override
    public View onCreateContentView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(layoutInflater,R.layout.fragment_home_growup_files,container,false);
        return binding.getRoot();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        vmGrowUpFiles = new VMGrowUpFiles(binding,getActivity());
        binding.setVmgrowupfiles(vmGrowUpFiles);
        height = binding.toolbarGrowUp.getHeight();
        ViewGroup.LayoutParams layoutParams = binding.appBarLayout.getLayoutParams();
        barHeight = layoutParams.height;
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int totalScrollRange = binding.appBarLayout.getTotalScrollRange();
                int abs = Math.abs(verticalOffset);
                // Alpha stays 0 through the first half of the scroll range. After that it is the
                // offset divided by (barHeight - height), and it is forced to 1 past 85% of the
                // range. Example: with a range of 400, barHeight 500 and height 100, an offset of
                // -300 gives 300/400 = 0.75. At -350, which is past 340, alpha becomes 1.
                if (abs > totalScrollRange / 2){
                    float alpValue = (abs * 1.0f)/(barHeight - height);
                    Logger.d(alpValue);
                    binding.toolbarGrowUp.setAlpha(alpValue);
                    if (abs > totalScrollRange * 0.85){
                        binding.toolbarGrowUp.setAlpha(1.0f);
                    }
                }else {
                    binding.toolbarGrowUp.setAlpha(0);
                }
            }
        });
    }



}

/*
 * Ties five tab labels to the home ViewPager. setBinding must be called first, because it builds
 * the tab array. setAdapter wires each tab's click to setSelect, and setSelect styles one tab as
 * selected and moves the pager.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.view.View;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.PlanActivityHomeBinding;

/** Bottom tab bar of the home screen: a tab click shows its page; the selected tab is highlighted. */
public class HomeViewModel {
    private PlanActivityHomeBinding binding;
    private TextView[] tabs;

    public void setBinding(PlanActivityHomeBinding binding) {
        this.binding = binding;
        // Array index i is page i of vp, so this order must match the pager's pages.
        tabs = new TextView[]{binding.tvHome, binding.tvParenting, binding.tvClassRoom, binding.tvMine, binding.tvKindergarten};
    }

    public void setAdapter() {
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelect(index);
                }
            });
        }
    }

    public void setSelect(int index) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == index);
            // Example: setSelect(2) colours tvClassRoom with c48c7b0 and the other four with
            // c999999.
            tabs[i].setTextColor(tabs[i].getResources().getColor(i == index ? R.color.c48c7b0 : R.color.c999999));
        }
        // The page changes only when it differs, so selecting the page already shown just restyles
        // the tabs.
        if (binding.vp.getCurrentItem() != index) binding.vp.setCurrentItem(index);
    }
}

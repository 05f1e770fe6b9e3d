// Stand-in for FlycoTabLayout's SlidingTabLayout: a scrolling row of title tabs that follows a ViewPager.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabs;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    private final ViewPager.SimpleOnPageChangeListener follow = new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            mark(position);
        }
    };

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp, String[] titles) {
        viewPager = vp;
        tabs.removeAllViews();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        // Titles are not checked against the pager's adapter here, while the library throws when
        // the titles are empty or their count differs from the page count.
        for (int i = 0; i < titles.length; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, 0, pad, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewPager.getCurrentItem() == position) {
                        if (listener != null) listener.onTabReselect(position);
                    } else {
                        viewPager.setCurrentItem(position);
                        if (listener != null) listener.onTabSelect(position);
                    }
                }
            });
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        vp.removeOnPageChangeListener(follow);
        vp.addOnPageChangeListener(follow);
        mark(vp.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        viewPager.setCurrentItem(position);
        mark(position);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            // Both text colours are fixed here and no indicator is drawn, unlike the library,
            // which takes the colours from its attributes and draws an indicator under the
            // selected tab.
            tab.setTextColor(i == position ? Color.parseColor("#333333") : Color.parseColor("#999999"));
        }
        if (position < tabs.getChildCount()) smoothScrollTo(tabs.getChildAt(position).getLeft(), 0);
    }
}

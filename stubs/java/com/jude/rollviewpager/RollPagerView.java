// Stand-in for rollviewpager's RollPagerView: a ViewPager that turns pages on a timer, with a dot hint below.
package com.jude.rollviewpager;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class RollPagerView extends FrameLayout {
    private final ViewPager pager;
    private final TextView hint;
    private int playDelay = 3000;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = pager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) pager.setCurrentItem((pager.getCurrentItem() + 1) % adapter.getCount());
            postDelayed(this, playDelay);
        }
    };

    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        hint = new TextView(context);
        hint.setTextColor(Color.WHITE);
        addView(hint, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showHint();
            }
        });
        pager.addOnAdapterChangeListener(new ViewPager.OnAdapterChangeListener() {
            @Override
            public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
                showHint();
            }
        });
    }

    public ViewPager getViewPager() {
        return pager;
    }

    public void setPlayDelay(int delay) {
        playDelay = delay;
        removeCallbacks(turn);
        postDelayed(turn, playDelay);
    }

    /** 0 (hidden) to 255. */
    public void setHintAlpha(int alpha) {
        hint.setAlpha(alpha / 255f);
    }

    private void showHint() {
        StringBuilder dots = new StringBuilder();
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        for (int i = 0; i < count; i++) dots.append(i == pager.getCurrentItem() ? '●' : '○');
        hint.setText(dots);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }
}

/*
 * Items go into one inner LinearLayout, and each click listener keeps the index the item had when
 * it was added. Both clicks and selectListItem go through select, which moves the selected state,
 * recolours every caption and tells the listener whether a user made the choice. Clicks can be
 * throttled, and reselecting the current item is ignored unless repeat selection is on.
 */
package com.talralio.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A horizontal row of icon + caption items with one selected item. */
public class HorizontalListView extends HorizontalScrollView {
    public interface OnListViewItemSelectListener {
        void onSelected(View view, int index, boolean user);
    }

    private final LinearLayout mItems;
    private OnListViewItemSelectListener mListener;
    /**
     * -1 means nothing is selected; recycle sets it back to -1.
     */
    private int mSelected = -1;
    private boolean mCheckFastRepeat, mRepeatSelection;
    private long mLastClick;

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItems = new LinearLayout(context);
        addView(mItems);
    }

    public void addListItem(int drawableId, String caption) {
        final int index = mItems.getChildCount();
        TextView item = new TextView(getContext());
        item.setGravity(Gravity.CENTER);
        item.setPadding(12, 0, 12, 0);
        item.setCompoundDrawablesWithIntrinsicBounds(0, drawableId, 0, 0);
        item.setText(caption);
        item.setTextColor(Color.WHITE);
        item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                // Only accepted clicks update mLastClick, so with the check on, a click 400 ms
                // after an accepted one is dropped.
                if (mCheckFastRepeat && now - mLastClick < 500) return;
                mLastClick = now;
                select(index, true);
            }
        });
        mItems.addView(item);
    }

    public void selectListItem(int index) {
        select(index, false);
    }

    private void select(int index, boolean user) {
        // An out-of-range index changes nothing and does not notify the listener.
        if (index < 0 || index >= mItems.getChildCount() || (index == mSelected && !mRepeatSelection)) return;
        if (mSelected >= 0 && mSelected < mItems.getChildCount()) mItems.getChildAt(mSelected).setSelected(false);
        mSelected = index;
        View item = mItems.getChildAt(index);
        item.setSelected(true);
        // Every caption is recoloured so only the new selection shows the highlight colour.
        for (int i = 0; i < mItems.getChildCount(); i++)
            ((TextView) mItems.getChildAt(i)).setTextColor(i == index ? 0xFFFFC107 : Color.WHITE);
        if (mListener != null) mListener.onSelected(item, index, user);
    }

    public void setCheckFastRepeat(boolean check) {
        mCheckFastRepeat = check;
    }

    public void setRepeatSelection(boolean repeat) {
        mRepeatSelection = repeat;
    }

    public void setListItemSelectListener(OnListViewItemSelectListener listener) {
        mListener = listener;
    }

    public void recycle() {
        mItems.removeAllViews();
        mSelected = -1;
    }
}

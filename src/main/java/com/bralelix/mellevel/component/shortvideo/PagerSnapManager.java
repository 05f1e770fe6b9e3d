package com.bralelix.mellevel.component.shortvideo;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

/** A linear layout whose list stops on whole pages, one item at a time. */
public class PagerSnapManager extends LinearLayoutManager {
    public PagerSnapManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        if (view.getOnFlingListener() == null) new PagerSnapHelper().attachToRecyclerView(view);
    }
}

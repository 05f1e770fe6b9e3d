/*
 * Adds a fixed gap after each RecyclerView item. Only the right and bottom offsets are set, so
 * neighbours sit 8 dp apart and the last row and column also get trailing space.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garrolia.library.utils.DensityUtil;

/** 8 dp right of and below every chip of a wrapping list */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(Context context) {
        // Converted from dp to pixels once, so the gap scales with screen density.
        space = DensityUtil.dip2px(context, 8);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.right = space;
        outRect.bottom = space;
    }
}

/*
 * Reserves one pixel under each row and paints a light grey strip there, spanning the list's width
 * inside its horizontal padding.
 */
package com.bralelix.mellevel.component.home.view;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/** A light grey 1 px line below every row. */
public class ItemDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();

    public ItemDividerItemDecoration() {
        paint.setColor(Color.parseColor("#EEEEEE"));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // One raw pixel, not dp, so the gap stays a hairline on every screen density.
        outRect.bottom = 1;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn from the child's bottom to one pixel below it, exactly the gap getItemOffsets
            // leaves. For example, a row ending at y 120 gets a strip from 120 to 121.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, paint);
        }
    }
}

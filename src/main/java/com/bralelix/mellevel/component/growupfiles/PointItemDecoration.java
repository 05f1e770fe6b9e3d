/*
 * Draws a vertical time line in a left gutter beside each visible row of a RecyclerView, with a
 * marker near each row's top. The constructor converts the gutter width, marker radius and stroke
 * width from dp to pixels. getItemOffsets reserves that gutter on every row. onDraw paints into
 * it: a line segment for each child, plus either the supplied drawable or a filled circle in the
 * same paint.
 */
package com.bralelix.mellevel.component.growupfiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralelix.mellevel.R;
import com.garrolia.library.utils.DensityUtil;

/** A time line left of the rows: a line through all rows and a point (the drawable, or a dot) at each row's top. */
public class PointItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable point;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int left;
    private final int radius;

    public PointItemDecoration(Context context, Drawable point) {
        this.point = point;
        // The gutter is 30 dp wide in pixels, and onDraw places the line at its middle.
        left = DensityUtil.dip2px(context, 30);
        radius = DensityUtil.dip2px(context, 5);
        paint.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
        paint.setStrokeWidth(DensityUtil.dip2px(context, 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Half the gutter, so the line and the markers sit 15 dp from the list's left edge.
        int x = left / 2;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The marker centre is three radii below the row top. With a radius of 5 dp it sits 15
            // dp down and covers 10 to 20 dp, which leaves one radius of space above it.
            int y = child.getTop() + radius * 3;
            // Each child gets its own segment from its top to its bottom, so the segments of
            // adjacent rows meet and read as one line.
            c.drawLine(x, child.getTop(), x, child.getBottom(), paint);
            // A single drawable is reused for every row, so its bounds are reset before each draw.
            // Without a drawable, a circle in the line's colour is drawn instead.
            if (point != null) {
                point.setBounds(x - radius, y - radius, x + radius, y + radius);
                point.draw(c);
            } else {
                c.drawCircle(x, y, radius, paint);
            }
        }
    }
}

/*
 * Clips an ImageView's drawing to a rounded rectangle whose radius comes from radius(), which
 * subclasses override; the default radius is 8 dp. Pictures are center-cropped.
 */
package com.bralelix.mellevel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/** ImageView whose picture is clipped to rounded corners. */
public class CornerImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public CornerImageView(Context context) {
        this(context, null);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
    }

    protected float radius() {
        return 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        // Capped at half the shorter side so the corners can't overlap: a 100×60 view allows at
        // most 30.
        float r = Math.min(radius(), Math.min(getWidth(), getHeight()) / 2f);
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        // Save and restore keep the clip from affecting anything the canvas draws after this view.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}

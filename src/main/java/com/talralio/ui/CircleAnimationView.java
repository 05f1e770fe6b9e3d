/*
 * Draws the normal image, then, while the view is selected, strokes a 4 px anti-aliased circle
 * centred in the view.
 */
package com.talralio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 特效按钮: a round icon, ringed while selected. */
public class CircleAnimationView extends ImageView {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(0xFFFFC107);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The radius is half the shorter side minus 2, which is half the stroke width, so the ring
        // stays inside the view's bounds.
        if (isSelected()) canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - 2, mPaint);
    }
}

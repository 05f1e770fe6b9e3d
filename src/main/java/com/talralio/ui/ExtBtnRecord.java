/*
 * Fills a single opaque colour: a circle across the shorter side, or, while selected, a centred
 * square.
 */
package com.talralio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** 拍摄按钮: a round button, square (red) while recording. */
public class ExtBtnRecord extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ExtBtnRecord(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFF4040);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f;
        // The square's side equals r, half the shorter side: in a 200×160 view r is 80, so the
        // square is 80 px.
        if (isSelected()) canvas.drawRect(getWidth() / 2f - r / 2, getHeight() / 2f - r / 2, getWidth() / 2f + r / 2, getHeight() / 2f + r / 2, mPaint);
        else canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, mPaint);
    }
}

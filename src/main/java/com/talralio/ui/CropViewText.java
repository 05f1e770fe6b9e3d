/*
 * Uses the same window rect as its parent, but draws no outline; instead it draws an optional
 * half-transparent fill and the start time.
 */
package com.talralio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import java.util.Locale;

/** The selection's start time (mm:ss) over the window; also its background while the user drags. */
public class CropViewText extends CropViewBg {
    private boolean mDrawBg;

    public CropViewText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void enableDrawBg(boolean enable) {
        mDrawBg = enable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRect == null) return;
        if (mDrawBg) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(0x80);
            canvas.drawRect(mRect, mPaint);
            // Alpha is restored because the same paint then draws the text.
            mPaint.setAlpha(0xFF);
        }
        mPaint.setStyle(Paint.Style.FILL);
        // Truncates to whole seconds: 75500 ms gives 75 s, shown as 01:15.
        int s = mMin / 1000;
        // The baseline is set at the text size, so the text sits at the top edge at the window's
        // left.
        canvas.drawText(String.format(Locale.US, "%02d:%02d", s / 60, s % 60), mRect.left, mPaint.getTextSize(), mPaint);
    }
}

package com.talralio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/** The fixed selection window drawn over the scrolling music strip. */
public class CropViewBg extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Rect mRect;
    protected int mMin;

    public CropViewBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFC107);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    /** rect: the window on screen; rightSpace and marginLeft: the space beside it (px). */
    public void setItemDuration(Rect rect, int rightSpace, int marginLeft) {
        mRect = rect;
        invalidate();
    }

    public void setMin(int min) {
        mMin = min;
        invalidate();
    }

    public void recycle() {
        mRect = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRect == null) return;
        mPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(mRect, mPaint);
    }
}

/*
 * Maps ms to px with a single scale, (width minus both margins) / duration, which is used both to
 * draw and to turn a scroll offset back into a selection start. The host scrolls the strip and
 * passes the offset to setScrollX, which shifts the selection, resets progress to its start and
 * reports through the listener. getLeftMinBar gives the reverse: the offset for the current start.
 */
package com.talralio.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 音乐裁剪条: the whole track (ms) drawn between two margins inside a horizontal scroll view; the
 * selection keeps its length and follows the scroll position.
 */
public class CropView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * All times are in ms; mDuration starts at 1000, so the scale has a nonzero divisor before
     * setDuration is called.
     */
    private int mDuration = 1000, mMin, mMax = 1000, mProgress, mMarginLeft, mMarginRight;
    private boolean mDrawBg = true;
    private onRangSeekbarListener mListener;

    public CropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMarginLeft = mMarginRight = (int) (30 * getResources().getDisplayMetrics().density);
    }

    public void setDuration(int duration, int itemDuration) {
        mDuration = duration;
    }

    public int getDuration() {
        return mDuration;
    }

    public void setInterval(int min, int max) {
        mMin = min;
        mMax = max;
        invalidate();
    }

    public int getMin() {
        return mMin;
    }

    public int getMax() {
        return mMax;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    public int getMarginLeft() {
        return mMarginLeft;
    }

    public void setMargin(int left, int right) {
        mMarginLeft = left;
        mMarginRight = right;
    }

    private float pxPerMs() {
        // A positive layout-params width takes precedence over the measured width, so the scale is
        // usable before layout. For example, width 1060, margins of 30 and a duration of 10000 ms
        // give 0.1 px per ms.
        int width = getLayoutParams() != null && getLayoutParams().width > 0 ? getLayoutParams().width : getWidth();
        return (width - mMarginLeft - mMarginRight) / (float) mDuration;
    }

    /** Scroll position (px) that puts the selection's start at the left margin. */
    public int getLeftMinBar() {
        return Math.round(mMin * pxPerMs());
    }

    /** The strip was scrolled to scrollX: the selection moves with it, keeping its length. */
    public void setScrollX(int scrollX, int screenWidth) {
        int len = mMax - mMin;
        // Clamped to the range 0 to (duration minus length), so the selection never leaves the
        // track. At 0.1 px/ms, a length of 3000 and scrollX 900 give 9000, which is clamped to
        // 7000, making the max 10000.
        mMin = Math.max(0, Math.min(mDuration - len, Math.round(scrollX / pxPerMs())));
        mMax = mMin + len;
        mProgress = mMin;
        if (mListener != null) mListener.onRangbarChanging(mMin, mMax, mProgress);
        invalidate();
    }

    public void setOnRangSeekbarListener(onRangSeekbarListener listener) {
        mListener = listener;
    }

    public void enableDrawBg(boolean enable) {
        mDrawBg = enable;
        invalidate();
    }

    public void recycle() {
        mListener = null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float k = pxPerMs(), h = getHeight();
        mPaint.setColor(Color.GRAY);
        // Draws a grey track in the middle third, then the tinted full-height selection when
        // enabled, then white progress from the selection start.
        canvas.drawRect(mMarginLeft, h / 3, mMarginLeft + mDuration * k, h * 2 / 3, mPaint);
        if (mDrawBg) {
            mPaint.setColor(0x80FFC107);
            canvas.drawRect(mMarginLeft + mMin * k, 0, mMarginLeft + mMax * k, h, mPaint);
        }
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mMarginLeft + mMin * k, h / 3, mMarginLeft + mProgress * k, h * 2 / 3, mPaint);
    }
}

/*
 * Draws five rectangles, each taller than the one before, centred on the view's vertical middle.
 * setHeight clamps the level and switches drawing on, and setDrawing only toggles the flag. Both
 * only invalidate, so onDraw does all the painting.
 */
package com.garrolia.library.audiorecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Volume bars beside the record button: setHeight(rate) takes the recorder's volume (0..1) and redraws
 * the bars that tall; setDrawing(false) clears them.
 */
public class AudioSurfaceView extends View {
    private static final int BARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean drawing;
    private double rate;

    public AudioSurfaceView(Context context) {
        this(context, null);
    }

    public AudioSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#48C7B0"));
    }

    public void setDrawing(boolean drawing) {
        this.drawing = drawing;
        invalidate();
    }

    public void setHeight(double rate) {
        // Clamping keeps the tallest bar inside the view: a rate of 1.4 is stored as 1, and -0.2
        // as 0.
        this.rate = Math.max(0, Math.min(1, rate));
        drawing = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!drawing) return;
        // The width is cut into ten equal slots: bars fill the even slots and the odd slots stay
        // as gaps.
        float w = getWidth() / (BARS * 2f), mid = getHeight() / 2f;
        for (int i = 0; i < BARS; i++) {
            // Bar i reaches (i+1)/5 of the level, split evenly above and below mid. On a 100 px
            // tall view at rate 0.5, bar 0 spans 5 px each way and bar 4 spans 25 px each way.
            float h = (float) (getHeight() * rate * (i + 1) / BARS) / 2f;
            canvas.drawRect(i * 2 * w, mid - h, i * 2 * w + w, mid + h, paint);
        }
    }
}

/*
 * Consumes every touch, records the x position on down, and on up passes +1 for a left swipe or -1
 * for a right swipe to the camera effect handler.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.talralio.fragment.CameraEffectHandler;

/** Over the camera preview: a sideways swipe switches to the next/previous filter unless turned off. */
public class GlTouchView extends View {
    /**
     * Static, so one switch covers every instance.
     */
    private static boolean sMoveFilter = true;
    private float mDownX;

    public GlTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void enableMoveFilter(boolean enable) {
        sMoveFilter = enable;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float dx = event.getX() - mDownX;
            // The swipe must exceed a quarter of the width: more than 270 px on a 1080 px view.
            if (sMoveFilter && Math.abs(dx) > getWidth() / 4f)
                CameraEffectHandler.getInstance().switchFilter(dx < 0 ? 1 : -1);
        }
        // Returning true for down is what makes the matching up event arrive here.
        return true;
    }
}

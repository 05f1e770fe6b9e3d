package com.bralelix.mellevel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/** Overlay container that keeps every touch for itself, so nothing under it scrolls or is clicked. */
public class InterceptScrollContainerView extends LinearLayout {
    public InterceptScrollContainerView(Context context) {
        super(context);
    }

    public InterceptScrollContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        return true;
    }
}

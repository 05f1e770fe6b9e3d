// Stand-in for DragFloatActionButton (com.barnettwong.dragfloatactionbuttonlibrary): an image button that can be dragged inside its parent; a tap without a drag clicks it.
package com.barnettwong.dragfloatactionbuttonlibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

public class DragFloatActionButton extends ImageView {
    private float lastX, lastY;
    private boolean dragged;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getRawX();
                lastY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - lastX, dy = event.getRawY() - lastY;
                if (dragged || Math.hypot(dx, dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragged = true;
                    View parent = (View) getParent();
                    setTranslationX(Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), getTranslationX() + dx)));
                    setTranslationY(Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), getTranslationY() + dy)));
                    lastX = event.getRawX();
                    lastY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) event.setAction(MotionEvent.ACTION_CANCEL);
                break;
        }
        return super.onTouchEvent(event);
    }
}

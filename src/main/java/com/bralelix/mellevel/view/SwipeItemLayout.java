/*
 * A FrameLayout row that is opened by scrolling it sideways, together with a RecyclerView
 * item-touch listener. At each finger-down, that listener scrolls every other scrolled
 * SwipeItemLayout child back to zero.
 */
package com.bralelix.mellevel.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/** A list row scrolled sideways to open; the list's touch listener closes open rows when another row is touched. */
public class SwipeItemLayout extends FrameLayout {
    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class OnSwipeItemTouchListener extends RecyclerView.SimpleOnItemTouchListener {
        public OnSwipeItemTouchListener(Context context) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
                // The row under the finger keeps its offset, so it can still be dragged or tapped.
                View touched = rv.findChildViewUnder(e.getX(), e.getY());
                // Only the children currently attached to the list are checked.
                for (int i = 0; i < rv.getChildCount(); i++) {
                    View child = rv.getChildAt(i);
                    if (child != touched && child instanceof SwipeItemLayout && child.getScrollX() != 0) {
                        child.scrollTo(0, 0);
                    }
                }
            }
            // Always false, so the RecyclerView and its rows still receive the whole gesture.
            return false;
        }
    }
}

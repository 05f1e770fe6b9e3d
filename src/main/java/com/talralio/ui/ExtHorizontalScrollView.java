/*
 * Detects the end of a scroll by reposting a 100 ms runnable on every scroll change, so it runs
 * only after 100 ms pass with no change. Begin is sent on the first change after an end, and
 * progress on each change. The app/user flag set by appScrollTo goes out with all three callbacks
 * and is cleared on touch down and after the end callback.
 */
package com.talralio.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

/** A HorizontalScrollView that reports scroll begin/progress/end and whether the app or the user scrolled. */
public class ExtHorizontalScrollView extends HorizontalScrollView {
    public interface ScrollViewListener {
        void onScrollBegin(View view, int scrollX, int scrollY, boolean isAppScroll);

        void onScrollProgress(View view, int scrollX, int scrollY, boolean isAppScroll);

        void onScrollEnd(View view, int scrollX, int scrollY, boolean isAppScroll);
    }

    private final List<ScrollViewListener> mListeners = new ArrayList<>();
    private boolean mScrolling, mAppScroll;
    private final Runnable mEnd = new Runnable() {
        @Override
        public void run() {
            mScrolling = false;
            // Iterates over a copy so listeners can add or remove themselves during the callback.
            for (ScrollViewListener l : new ArrayList<>(mListeners))
                l.onScrollEnd(ExtHorizontalScrollView.this, getScrollX(), getScrollY(), mAppScroll);
            mAppScroll = false;
        }
    };

    public ExtHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addScrollListener(ScrollViewListener listener) {
        if (listener != null) mListeners.add(listener);
    }

    public void removeScrollListener(ScrollViewListener listener) {
        mListeners.remove(listener);
    }

    public void appScrollTo(int x, boolean smooth) {
        // Returning when the view is already at x keeps the flag from staying set with no scroll
        // to report and clear it.
        if (x == getScrollX()) return;
        mAppScroll = true;
        if (smooth) smoothScrollTo(x, 0);
        else scrollTo(x, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) mAppScroll = false;
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        for (ScrollViewListener li : new ArrayList<>(mListeners)) {
            if (!mScrolling) li.onScrollBegin(this, l, t, mAppScroll);
            li.onScrollProgress(this, l, t, mAppScroll);
        }
        // Set after the loop so every listener receives begin for this change.
        mScrolling = true;
        removeCallbacks(mEnd);
        postDelayed(mEnd, 100);
    }
}

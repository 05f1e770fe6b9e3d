/*
 * Turns scrolling into load requests and passes both kinds through load, which keeps one request
 * in flight at a time. A touch pull past the top asks for a refresh, and reaching the last row
 * asks for more rows. The listener must call finishLoad when its data arrives, or no further
 * request is sent.
 */
package com.garrolia.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that asks for more rows when scrolled to its end (onLoad(false)) and for a fresh list when
 * pulled down at its top (onLoad(true)). finishLoad(noMore) ends a load; noMore stops further load-more.
 */
public class SimpleListView extends ListView implements AbsListView.OnScrollListener {
    public interface OnLoadListener {
        void onLoad(boolean isRefresh);
    }

    private OnLoadListener listener;
    private boolean loading;
    private boolean noMore;

    public SimpleListView(Context context) {
        this(context, null);
    }

    public SimpleListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.listener = listener;
    }

    public void finishLoad(boolean noMore) {
        loading = false;
        this.noMore = noMore;
    }

    private void load(boolean refresh) {
        // A request is dropped if there is no listener or one is already running; load-more is
        // also dropped after noMore. A refresh still goes through when noMore is set.
        if (listener == null || loading || (!refresh && noMore)) return;
        loading = true;
        // A refresh restarts paging, so load-more works again.
        if (refresh) noMore = false;
        listener.onLoad(refresh);
    }

    @Override
    protected boolean overScrollBy(int deltaX, int deltaY, int scrollX, int scrollY, int scrollRangeX,
                                   int scrollRangeY, int maxOverScrollX, int maxOverScrollY, boolean isTouchEvent) {
        // A negative deltaY from touch while row 0 shows means a pull past the top.
        if (isTouchEvent && deltaY < 0 && getFirstVisiblePosition() == 0) load(true);
        return super.overScrollBy(deltaX, deltaY, scrollX, scrollY, scrollRangeX, scrollRangeY, maxOverScrollX, maxOverScrollY, isTouchEvent);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This fires repeatedly while the last row is visible, and the loading flag turns those
        // repeats into one request. An empty list never asks.
        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) load(false);
    }
}

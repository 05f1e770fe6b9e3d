// Stand-in for pulltorefresh's PullToRefreshBase (com.handmark): a scrolling view inside a SwipeRefreshLayout; pulling down refreshes, in Mode.BOTH reaching the end loads more.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public abstract class PullToRefreshBase<T extends View> extends SwipeRefreshLayout {
    public enum Mode { BOTH }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T refreshableView;
    private Mode mode;
    private boolean scrollingWhileRefreshing, loadingMore;
    private OnRefreshListener2<T> listener;

    protected PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshableView = createRefreshableView(context);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (listener != null) listener.onPullDownToRefresh(PullToRefreshBase.this);
            }
        });
    }

    protected abstract T createRefreshableView(Context context);

    /** Called by the subclass when its view is scrolled to the end. */
    protected void onReachedEnd() {
        if (mode == Mode.BOTH && listener != null && !loadingMore && !isRefreshing()) {
            // Nothing is shown while more loads, unlike the library, which shows a loading footer
            // during a pull-up refresh.
            loadingMore = true;
            listener.onPullUpToRefresh(this);
        }
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void onRefreshComplete() {
        setRefreshing(false);
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return (isRefreshing() || loadingMore) && !scrollingWhileRefreshing || super.dispatchTouchEvent(ev);
    }
}

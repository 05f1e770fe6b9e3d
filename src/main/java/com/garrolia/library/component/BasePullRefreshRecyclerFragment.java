/*
 * Builds a SmartRefreshLayout holding a vertical RecyclerView as the page content, and keeps a
 * one-based page counter that the refresh and load-more listeners share. onViewCreated registers
 * an empty-tap handler that shows the content again and reloads, then lets the base run its init
 * hooks before the first load. An answer through onLoadingCompleted or showOnEmpty stops both
 * spinners.
 */
package com.garrolia.library.component;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

import java.util.List;

/**
 * A paged list under pull-to-refresh. onLoadingPage(page, pageSize, reload) asks for a page: page 1 with reload true
 * when the view is made, on a pull down and on onRefresh(); the next page with reload false on a pull up. The
 * subclass answers with onLoadingCompleted(items, reload): reload replaces the rows, otherwise they are appended.
 */
public abstract class BasePullRefreshRecyclerFragment<A extends RecyclerAdapter<T, ?>, T> extends BaseFragment {
    public static final int PAGE_SIZE = 20;
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private A adapter;
    /**
     * One-based. It is raised before a load-more request and lowered again when that page comes
     * back empty.
     */
    private int currentPage = 1;

    public abstract void onLoadingPage(int currentPage, int pageSize, boolean reload);

    @Override
    protected View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        refreshLayout = new SmartRefreshLayout(inflater.getContext());
        recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        refreshLayout.addView(recyclerView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                BasePullRefreshRecyclerFragment.this.onRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Raised before the request so onLoadingPage receives the page to fetch: after
                // page 1, a pull up asks for page 2.
                currentPage++;
                onLoadingPage(currentPage, PAGE_SIZE, false);
            }
        });
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        emptyClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getStateController().showContent(true);
                onRefresh();
            }
        });
        // The tap handler is set first, and the first load runs after super, so the init hooks
        // have already run when the first request goes out.
        super.onViewCreated(view, savedInstanceState);
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // With the layout nulled, onRefresh and finishLoading do nothing once the view is gone.
        refreshLayout = null;
    }

    /** Reloads from page 1; does nothing while the view is not made. */
    public void onRefresh() {
        // The counter resets even when there is no view, so the next load starts again from page
        // 1.
        currentPage = 1;
        if (refreshLayout != null) onLoadingPage(1, PAGE_SIZE, true);
    }

    public void onLoadingCompleted(List<T> items, boolean reload) {
        // An empty page past the first steps the counter back. If page 3 comes back empty,
        // currentPage returns to 2 and the next pull up asks for page 3 again.
        if (items.isEmpty() && currentPage > 1) currentPage--;
        // Appends when reload is false. With no adapter set, the items are dropped, but the
        // spinners still stop.
        if (adapter != null) adapter.changeDataSet(!reload, items);
        finishLoading();
    }

    @Override
    public void showOnEmpty(boolean show, String text) {
        // Showing the empty state also ends any running refresh or load-more animation.
        finishLoading();
        super.showOnEmpty(show, text);
    }

    private void finishLoading() {
        if (refreshLayout == null) return;
        // Both are finished because the caller does not say which gesture started the load.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setAdapter(A adapter) {
        this.adapter = adapter;
        // recyclerView exists only after onCreateContentView, so this has to be called from
        // initComponents or later.
        recyclerView.setAdapter(adapter);
    }
}

// Stand-in for SmartRefreshLayout 1.x's api.RefreshLayout.
package com.scwang.smartrefresh.layout.api;

/**
 * Only five of the real interface's many methods are declared.
 */
public interface RefreshLayout {
    RefreshLayout finishRefresh();

    RefreshLayout finishRefresh(boolean success);

    RefreshLayout finishLoadMore();

    RefreshLayout finishLoadMore(boolean success);

    RefreshLayout setEnableLoadMore(boolean enabled);
}

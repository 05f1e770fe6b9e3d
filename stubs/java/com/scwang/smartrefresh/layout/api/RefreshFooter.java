// Stand-in for SmartRefreshLayout 1.x's api.RefreshFooter: the view shown under the list while more is loading.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshFooter {
    View getView();
}

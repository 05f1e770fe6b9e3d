package com.bralelix.mellevel.component.home.view;

import android.os.Bundle;
import android.support.v7.widget.PagerSnapHelper;

/** The square's first page (推荐): the recommended contents, one a screen, snapping as they scroll. */
public class RecommendFragment extends HomeRecyclerFragment {
    @Override
    protected void initComponentsData(Bundle savedInstanceState) {
        super.initComponentsData(savedInstanceState);
        new PagerSnapHelper().attachToRecyclerView(getRecyclerView());
    }
}

// Stand-in for x91tec appshelf's v7.encapsulation.OnRecyclerViewItemClickListener.
package com.x91tec.appshelf.v7.encapsulation;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface OnRecyclerViewItemClickListener {
    void onItemClick(RecyclerView.Adapter adapter, View view, int position);
}

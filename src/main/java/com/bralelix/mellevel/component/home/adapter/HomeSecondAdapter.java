/*
 * Feeds a grid with one tile per list entry: an inflated item_home_second view that shows the
 * entry's image resource and name. The list is kept by reference, so changes to it appear only
 * after the adapter is notified. Subclasses reach the context and the list through the protected
 * fields.
 */
package com.bralelix.mellevel.component.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.bean.HomeSecondBean;

import java.util.List;

/** Tiles of a grid: picture above name (home tab tiles, relation choice). */
public class HomeSecondAdapter extends BaseAdapter {
    protected final Context context;
    protected final List<? extends HomeSecondBean> list;

    public HomeSecondAdapter(Context context, List<? extends HomeSecondBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id follows the slot, not the entry, when the list
        // changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Recycled views are reused as they arrive, so every call sets both the image and the name
        // to overwrite what an earlier position left there.
        if (view == null) view = LayoutInflater.from(context).inflate(R.layout.item_home_second, parent, false);
        ((ImageView) view.findViewById(R.id.iv_item_image)).setImageResource(list.get(position).getImageRes());
        ((TextView) view.findViewById(R.id.tv_item_name)).setText(list.get(position).getName());
        return view;
    }
}

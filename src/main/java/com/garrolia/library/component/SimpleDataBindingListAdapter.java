/*
 * Keeps items in its own list and builds each ListView row from a data binding of the layout the
 * subclass names. getView inflates a binding only when the list offers no recycled row, and stores
 * the holder as the row's tag. It then lets the subclass bind and executes the pending bindings at
 * once.
 */
package com.garrolia.library.component;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** ListView adapter whose rows are data bindings of one layout. */
public abstract class SimpleDataBindingListAdapter<T> extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Owned by the adapter. getList hands out this same list, so changes made through it need
     * notifyDataSetChanged before the ListView shows them.
     */
    private final List<T> list = new ArrayList<>();

    public SimpleDataBindingListAdapter(Context context) {
        inflater = LayoutInflater.from(context);
    }

    protected abstract int getItemLayout();

    protected abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    public List<T> getList() {
        return list;
    }

    public void changeDataSet(boolean append, List<? extends T> data) {
        // For example, changeDataSet(false, null) clears every row, and changeDataSet(true, items)
        // adds the items to the end; either way the ListView is told to refresh.
        if (!append) list.clear();
        if (data != null) list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id does not stay with its item when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder(DataBindingUtil.inflate(inflater, getItemLayout(), parent, false));
            convertView = holder.binding.getRoot();
            convertView.setTag(holder);
        } else {
            // Recycled rows come from the branch above, which sets the holder as the tag.
            holder = (ViewHolder) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        // Executing now makes the row show the new item before it is returned, not one frame
        // later.
        holder.binding.executePendingBindings();
        return convertView;
    }

    public static class ViewHolder {
        private final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            this.binding = binding;
        }

        public ViewDataBinding getDataBinding() {
            return binding;
        }
    }
}

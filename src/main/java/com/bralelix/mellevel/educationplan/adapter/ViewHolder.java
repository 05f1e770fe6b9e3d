/*
 * Inflates one row layout, tags its root view with the holder, and caches child views by id in a
 * SparseArray, so findViewById runs once per id per row. CommonAdapter calls get, which either
 * makes a holder for a new row or takes it back from a recycled view's tag. The setters then cast
 * the cached views to TextView or ImageView.
 */
package com.bralelix.mellevel.educationplan.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/** A row of a CommonAdapter: its views by id, found once. */
public class ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // get() finds the holder through this tag, so a recycled view must have been inflated by
        // this class.
        convertView.setTag(this);
    }

    static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId) {
        // A non-null convertView is assumed to carry the same layout, because its tag is cast back
        // without any check.
        return convertView == null ? new ViewHolder(context, parent, layoutId) : (ViewHolder) convertView.getTag();
    }

    View getConvertView() {
        return convertView;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // Unchecked cast: the type the caller expects must match the real view, or a
        // ClassCastException is thrown at the call site.
        return (V) view;
    }

    public void setText(int viewId, CharSequence text) {
        this.<TextView>getView(viewId).setText(text);
    }

    public void setImageResource(int viewId, int resId) {
        this.<ImageView>getView(viewId).setImageResource(resId);
    }

    public void setVisibility(int viewId, int visibility) {
        getView(viewId).setVisibility(visibility);
    }

    public void setImageByUrl(int viewId, String url) {
        ImageView view = getView(viewId);
        // Glide ties the load to the view's host, and loading into a reused view replaces any
        // earlier request on it.
        Glide.with(view).load(url).into(view);
    }
}

/*
 * Concrete adapter model for one row layout. Each holder inflates the given layout through data
 * binding. On bind, the item at that position is set on the binding variable whose id was passed
 * in, and the bindings run at once.
 */
package com.garrolia.library.component;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** One view type whose rows are a layout bound through one variable. */
public class BindingAdapterModel<T> extends BaseAdapterModel<T> {
    private final int layout, variable;

    public BindingAdapterModel(LayoutInflater inflater, int layout, int variable) {
        super(inflater);
        this.layout = layout;
        this.variable = variable;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layout, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<T, BaseBindViewHolder> adapter) {
        // The type does not depend on the item: this model always reports 0.
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<T, BaseBindViewHolder> adapter, int position, @NonNull BaseBindViewHolder holder) {
        // setVariable's return value is ignored, so a variable id the layout does not declare
        // leaves the row unbound without any error.
        holder.getBinding().setVariable(variable, adapter.getItem(position));
        // Running pending bindings now fills the row before it is laid out, not on the next frame,
        // so a recycled row does not briefly show its old item.
        holder.getBinding().executePendingBindings();
    }
}

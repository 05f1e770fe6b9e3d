package com.bralelix.mellevel.component.manager.mdle;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat;
import com.garrolia.library.component.BaseAdapterModel;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** A row of a binding layout whose one variable (a BR id) takes the item. */
public class BindingItemModel<T> extends BaseAdapterModel<T> {
    private final int layout, variable;

    public BindingItemModel(LayoutInflater inflater, int layout, int variable) {
        super(inflater);
        this.layout = layout;
        this.variable = variable;
    }

    @Override
    public ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layout, parent, false);
    }

    @Override
    public int getItemViewType(RecyclerAdapter<T, ViewHolderCompat.BaseBindViewHolder> adapter) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter<T, ViewHolderCompat.BaseBindViewHolder> adapter, int position, @NonNull ViewHolderCompat.BaseBindViewHolder holder) {
        holder.getBinding().setVariable(variable, adapter.getItem(position));
        holder.getBinding().executePendingBindings();
    }
}

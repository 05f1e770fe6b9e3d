/*
 * Base for one delegate of a RecyclerAdapter. When the adapter needs a holder, onCreateViewHolder
 * asks the subclass's onCreateViewDataBinding for a binding, using the inflater given at
 * construction, and wraps it in a BaseBindViewHolder; view type and binding are left to the
 * subclass.
 */
package com.garrolia.library.component;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garrolia.library.compat.ViewHolderCompat.BaseBindViewHolder;
import com.x91tec.appshelf.v7.delegate.RecyclerAdapter;

/** One view type of a RecyclerAdapter whose rows are data bindings. */
public abstract class BaseAdapterModel<T> implements RecyclerAdapter.Delegate<T, BaseBindViewHolder> {
    protected final LayoutInflater mLayoutInflater;

    public BaseAdapterModel(LayoutInflater layoutInflater) {
        mLayoutInflater = layoutInflater;
    }

    public abstract ViewDataBinding onCreateViewDataBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public BaseBindViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BaseBindViewHolder(onCreateViewDataBinding(mLayoutInflater, parent));
    }
}

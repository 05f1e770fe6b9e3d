/*
 * Holds the RecyclerView row type that the adapter models share: a holder built from a data
 * binding whose root becomes the row view, so binders can get the binding back through getBinding.
 */
package com.garrolia.library.compat;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

public class ViewHolderCompat {

    /** A row holding its data binding. */
    public static class BaseBindViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public BaseBindViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}

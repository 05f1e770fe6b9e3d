/*
 * Binds the item_play_list layout purely to view references: the root layout, a CornerImageView,
 * two ImageViews and two TextViews, all exposed as public final fields for callers to fill in. It
 * declares no variables, so setVariable rejects every id and executeBindings only clears the dirty
 * flag. The static inflate and bind overloads lead to the constructor, which finds the five child
 * views through the static id table and then requests a first rebind.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.bralelix.mellevel.R;

public class ItemPlayListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's R.id to its slot in the bindings array, 1 to 5, while slot 0 is the root.
     * Adding a view needs a new entry here, a larger count in mapBindings and a matching cast in
     * the constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.corner_image, 1);
        sViewsWithIds.put(R.id.tv_class_title, 2);
        sViewsWithIds.put(R.id.tv_duration, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.iv_suo, 5);
    }
    /**
     * Public so callers such as list adapters can set images, text and listeners directly, since
     * no binding expression writes to these views.
     */
    public final com.bralelix.mellevel.view.CornerImageView cornerImage;
    public final com.zhy.autolayout.AutoRelativeLayout itemOnclick;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView ivSuo;
    public final android.widget.TextView tvClassTitle;
    public final android.widget.TextView tvDuration;
    private long mDirtyFlags = -1L;

    public ItemPlayListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 6 is the root plus the five mapped ids; it must exceed the highest index
        // used, 5, or the casts below would read past the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cornerImage = (com.bralelix.mellevel.view.CornerImageView) bindings[1];
        this.itemOnclick = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared here; the children were located through sViewsWithIds.
        this.itemOnclick.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.ivSuo = (android.widget.ImageView) bindings[5];
        this.tvClassTitle = (android.widget.TextView) bindings[2];
        this.tvDuration = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 is enough, because executeBindings never tests individual bits
            // and hasPendingBindings only checks for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock is the whole pass, since there are no variables to push into
            // views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemPlayListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPlayListBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_play_list, root, attachToRoot, bindingComponent);
    }
    public static ItemPlayListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so bind checks its tag and the caller attaches the
        // root afterwards.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_play_list, null, false), bindingComponent);
    }
    public static ItemPlayListBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPlayListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null or different tag throws, so views from other layouts cannot be wrapped in this
        // binding.
        if (!"layout/item_play_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPlayListBinding(bindingComponent, view);
    }
}

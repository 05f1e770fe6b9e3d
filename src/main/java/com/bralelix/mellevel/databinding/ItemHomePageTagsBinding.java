/*
 * Gives typed access to three mapped views of the item_home_page_tags layout: a clickable
 * LinearLayout, the tag name text and a plain View. A static factory either inflates the layout or
 * wraps a view already inflated from it, after checking the root's layout tag. The constructor
 * reads the fields from one mapBindings pass. No variables or observable fields are bound, so the
 * dirty flag only tracks whether the rebind queued at construction has run.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHomePageTagsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root keeps slot 0 and the ids take slots 1 to 3; for example, R.id.view goes to slot
        // 3 and becomes the view field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.item_onclick, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_tag_name, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.view, 3);
    }
    @NonNull
    public final android.widget.LinearLayout itemOnclick;
    @NonNull
    public final android.widget.TextView tvTagName;
    /**
     * Typed as a plain View, so this field accepts whatever widget the layout declares for
     * R.id.view.
     */
    @NonNull
    public final android.view.View view;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set initially, so the binding reads as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomePageTagsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root and the three ids, and this count must be raised whenever an id
        // is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemOnclick = (android.widget.LinearLayout) bindings[1];
        this.tvTagName = (android.widget.TextView) bindings[2];
        this.view = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout marker tag, which is replaced by this binding in the next step.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending bit and queues a rebind, and executeBindings clears that bit later.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the monitor that hasPendingBindings and executeBindings also take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to bind, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind only zeroes the flags, and that makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomePageTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent: it attaches the view when attachToRoot is true and
        // otherwise still resolves layout params against root when root is given.
        return DataBindingUtil.<ItemHomePageTagsBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_home_page_tags, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomePageTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageTagsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the inflated root is detached and its XML layout params are not
        // resolved against one.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_home_page_tags, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomePageTagsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomePageTagsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view that lacks this layout's exact marker tag, a null tag included, by
        // throwing before construction.
        if (!"layout/item_home_page_tags_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomePageTagsBinding(bindingComponent, view);
    }
}

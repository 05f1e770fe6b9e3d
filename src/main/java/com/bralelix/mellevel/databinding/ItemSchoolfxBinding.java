/*
 * Wraps the item_schoolfx layout. The constructor looks up its twelve views once through
 * mapBindings and exposes them as final fields, so callers set content on those views directly. No
 * variables are bound: setVariable rejects every id, and executeBindings only clears the dirty
 * bits, so the dirty word just tracks whether a rebind is pending. Instances come from the inflate
 * overloads or from bind, and bind first checks that the view carries this layout's root tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralelix.mellevel.R;

public class ItemSchoolfxBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to the slot where mapBindings stores that view. Slot 0 is kept for the
        // root, so the ids take slots 1 through 11, which is why the array size passed to
        // mapBindings is 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 1);
        sViewsWithIds.put(R.id.iv_topping, 2);
        sViewsWithIds.put(R.id.iv_icon_one, 3);
        sViewsWithIds.put(R.id.iv_icon_most, 4);
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv_date_time, 7);
        sViewsWithIds.put(R.id.head, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.guanzhu, 10);
        sViewsWithIds.put(R.id.iv_gz, 11);
    }
    // views
    @Nullable
    public final android.widget.TextView guanzhu;
    @Nullable
    public final android.widget.ImageView head;
    @Nullable
    public final com.bralelix.mellevel.view.CircleCornerImageView iv1;
    @Nullable
    public final android.widget.ImageView ivGz;
    @Nullable
    public final android.widget.ImageView ivIconMost;
    @Nullable
    public final android.widget.ImageView ivIconOne;
    @Nullable
    public final android.widget.ImageView ivTopping;
    @Nullable
    public final android.widget.TextView name;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout onItemClick;
    @Nullable
    public final android.widget.TextView tv1;
    @Nullable
    public final android.widget.TextView tvDateTime;
    @Nullable
    public final android.widget.TextView tvTag;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The root must be inflated from item_schoolfx; bind enforces this by checking the root tag
     * before calling here.
     */
    public ItemSchoolfxBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.guanzhu = (android.widget.TextView) bindings[10];
        this.head = (android.widget.ImageView) bindings[8];
        this.iv1 = (com.bralelix.mellevel.view.CircleCornerImageView) bindings[1];
        this.ivGz = (android.widget.ImageView) bindings[11];
        this.ivIconMost = (android.widget.ImageView) bindings[4];
        this.ivIconOne = (android.widget.ImageView) bindings[3];
        this.ivTopping = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[9];
        // The root lands in slot 0 of the bindings array, and its plain tag, the layout marker
        // that bind checked, is cleared once the lookup is done.
        this.onItemClick = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.onItemClick.setTag(null);
        this.tv1 = (android.widget.TextView) bindings[6];
        this.tvDateTime = (android.widget.TextView) bindings[7];
        this.tvTag = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a first pass through executeBindings
        // is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same
        // monitor.
        synchronized (this) {
                // 0x1 is the only flag this layout has, as the flag mapping at the end shows, so
                // setting it stands for rebinding everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind has been requested that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable slots, so no field change is ever routed here.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags in one locked step. With no bound expressions there
        // is nothing else to update, so this only turns hasPendingBindings back to false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemSchoolfxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolfxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSchoolfxBinding)DataBindingUtil.<ItemSchoolfxBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_schoolfx, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSchoolfxBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolfxBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_schoolfx, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSchoolfxBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSchoolfxBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this layout's root marker is accepted. Any other view,
        // including one with a null tag, throws instead of being bound to the wrong views.
        if (!"layout/item_schoolfx_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSchoolfxBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

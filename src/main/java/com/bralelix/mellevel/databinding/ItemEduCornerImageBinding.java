/*
 * Gives typed access to the five mapped views of the item_edu_corner_image layout, with a
 * FrameLayout as the root. A static factory inflates the layout, either into a given parent or
 * detached, or it wraps a view already inflated from it after checking the root's layout tag. The
 * constructor fills the fields from one mapBindings pass. No variables or observable fields are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only move a dirty flag between
 * pending and clear.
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

public class ItemEduCornerImageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 belongs to the root, so the ids take slots 1 to 5; for example, R.id.corner_image
        // goes to slot 2 and becomes the cornerImage field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.item_onclick, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.corner_image, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.isPlayer, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rl_lastpage_bg, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_all_sise, 5);
    }
    @NonNull
    public final com.bralelix.mellevel.view.CornerImageView cornerImage;
    @NonNull
    public final android.widget.ImageView isPlayer;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout itemOnclick;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout rlLastpageBg;
    @NonNull
    public final android.widget.TextView tvAllSise;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits are set at first, so the binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEduCornerImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots hold the root plus the five mapped ids, and this count must be one more than
        // the highest slot in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cornerImage = (com.bralelix.mellevel.view.CornerImageView) bindings[2];
        this.isPlayer = (android.widget.ImageView) bindings[3];
        // itemOnclick and rlLastpageBg are both cast to AutoRelativeLayout, so if those ids are
        // given another view type in the layout, the cast fails here with ClassCastException.
        this.itemOnclick = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.rlLastpageBg = (com.zhy.autolayout.AutoRelativeLayout) bindings[4];
        this.tvAllSise = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Removes the layout marker tag from the FrameLayout root before setRootTag stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one pending bit set and queues a rebind, and executeBindings later clears that
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because no variable or field has its own dirty bit.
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
        // Every variable id is refused, which tells the caller that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; the flags go to zero, and that turns hasPendingBindings
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEduCornerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduCornerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEduCornerImageBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_edu_corner_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEduCornerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduCornerImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not resolved against a
        // parent; the ViewGroup overload avoids this.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_edu_corner_image, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEduCornerImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduCornerImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must be exactly this layout's marker, so a null tag or a marker from another
        // layout throws here.
        if (!"layout/item_edu_corner_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEduCornerImageBinding(bindingComponent, view);
    }
}

/*
 * Binds the item_content layout while holding no variables and observing nothing; it only exposes
 * the layout's eight views as fields for callers to fill. Views other than the root are found by
 * view ID through sViewsWithIds. The dirty-flag cycle still runs, but executeBindings writes
 * nothing.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;

public class ItemContentBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to binding indexes 1 to 7. The first entry is keyed by a raw number rather
     * than an R.id constant and lands at index 1, which the constructor stores as
     * tvTextDescription.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131755942, 1);
        sViewsWithIds.put(R.id.tv_context, 2);
        sViewsWithIds.put(R.id.tv_price, 3);
        sViewsWithIds.put(R.id.tv_original_price, 4);
        sViewsWithIds.put(R.id.corner_image, 5);
        sViewsWithIds.put(R.id.al_participant, 6);
        sViewsWithIds.put(R.id.tv_participant, 7);
    }
    // views
    public final com.zhy.autolayout.AutoLinearLayout alParticipant;
    public final com.bralelix.mellevel.view.CornerImageView cornerImage;
    public final android.widget.FrameLayout itemOnclick;
    public final android.widget.TextView tvContext;
    public final android.widget.TextView tvOriginalPrice;
    public final android.widget.TextView tvParticipant;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvTextDescription;
    private long mDirtyFlags = -1L;

    public ItemContentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, since there are no variables to register.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.alParticipant = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.cornerImage = (com.bralelix.mellevel.view.CornerImageView) bindings[5];
        // Only the root, at index 0, has its tag cleared; the other seven views come from the ID
        // map.
        this.itemOnclick = (android.widget.FrameLayout) bindings[0];
        this.itemOnclick.setTag(null);
        this.tvContext = (android.widget.TextView) bindings[2];
        this.tvOriginalPrice = (android.widget.TextView) bindings[4];
        this.tvParticipant = (android.widget.TextView) bindings[7];
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvTextDescription = (android.widget.TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, so hasPendingBindings stays true from construction until the first
                // executeBindings zeroes it.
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected and the binding is left unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock. There are no expressions to evaluate, so no view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemContentBinding)android.databinding.DataBindingUtil.<ItemContentBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_content, root, attachToRoot, bindingComponent);
    }
    public static ItemContentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the view through bind so the tag check applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_content, null, false), bindingComponent);
    }
    public static ItemContentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_content_0; otherwise a RuntimeException carrying the
        // actual tag is thrown.
        if (!"layout/item_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentBinding(bindingComponent, view);
    }
}

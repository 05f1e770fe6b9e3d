/*
 * Binds one row layout that holds a clickable container, an avatar image and two text views, and
 * exposes each of them as a public final field for calling code to fill. The inflate overloads end
 * either in DataBindingUtil or in bind, and bind checks the root tag before the constructor maps
 * the five views. A single dirty flag tracks whether a rebind is pending. Because there are no
 * variables, executeBindings only clears that flag.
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

public class ItemNewActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array: 1 is the container, 2 the avatar, 3 the
     * description and 4 the count. Slot 0 holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.item_onclick, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_avatar_latest, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_text_description, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_pv_count, 4);
    }
    @NonNull
    public final android.widget.LinearLayout itemOnclick;
    @NonNull
    public final android.widget.ImageView ivAvatarLatest;
    @NonNull
    public final android.widget.TextView tvPvCount;
    @NonNull
    public final android.widget.TextView tvTextDescription;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the flag to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNewActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses five slots: the root plus the four views mapped by id. The casts below must match
        // the view types in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.itemOnclick = (android.widget.LinearLayout) bindings[1];
        this.ivAvatarLatest = (android.widget.ImageView) bindings[2];
        this.tvPvCount = (android.widget.TextView) bindings[4];
        this.tvTextDescription = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root, so calling bind again on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction onward, for example with the flag at 0x1 after
            // invalidateAll, until executeBindings sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so a rebind only resets the flag to 0, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component and passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemNewActivityBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_new_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemNewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, and then goes
        // through bind so the tag check still runs.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_new_activity, null, false), bindingComponent);
    }
    @NonNull
    public static ItemNewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view of another layout, or for one whose tag was already cleared by an
        // earlier binding.
        if (!"layout/item_new_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemNewActivityBinding(bindingComponent, view);
    }
}

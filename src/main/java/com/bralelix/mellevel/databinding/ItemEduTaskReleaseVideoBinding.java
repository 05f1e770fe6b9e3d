/*
 * Gives typed access to the three mapped views of the item_edu_task_release_video layout under its
 * RelativeLayout root. A static factory either inflates the layout or wraps a view already
 * inflated from it, after checking the root's layout tag. The constructor resolves the ids into
 * fixed slots with one mapBindings call. No variables or observable fields exist, so the dirty
 * flag only shows whether the rebind queued at construction has run.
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

public class ItemEduTaskReleaseVideoBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0 and the ids take slots 1 to 3; for example, R.id.iv_delete goes to
        // slot 3 and becomes ivDelete.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.circle_image_view, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.is_player, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_delete, 3);
    }
    @NonNull
    public final com.bralelix.mellevel.view.CornerImageView circleImageView;
    @NonNull
    public final android.widget.ImageView isPlayer;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Initialised to all ones, so a freshly built instance already counts as pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemEduTaskReleaseVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root and the three mapped ids, and this count must grow whenever an
        // id is added to sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The view behind R.id.circle_image_view is cast to CornerImageView, so giving that id
        // another view type in the layout fails here.
        this.circleImageView = (com.bralelix.mellevel.view.CornerImageView) bindings[1];
        this.isPlayer = (android.widget.ImageView) bindings[2];
        this.ivDelete = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout marker tag, which setRootTag then replaces with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a rebind, so the flags stay nonzero until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the same lock that executeBindings and hasPendingBindings use.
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
        // Declines every variable id, because this layout binds no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, and after it hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemEduTaskReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduTaskReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemEduTaskReleaseVideoBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_edu_task_release_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemEduTaskReleaseVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduTaskReleaseVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attachment, so the returned root stands alone and its XML layout
        // params have nothing to be resolved against.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_edu_task_release_video, null, false), bindingComponent);
    }
    @NonNull
    public static ItemEduTaskReleaseVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEduTaskReleaseVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries this layout's marker tag passes; any other tag, or none at all,
        // throws.
        if (!"layout/item_edu_task_release_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEduTaskReleaseVideoBinding(bindingComponent, view);
    }
}

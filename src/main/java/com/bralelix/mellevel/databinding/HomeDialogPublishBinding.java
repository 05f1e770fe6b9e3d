/*
 * Binds the home_dialog_publish layout, a RelativeLayout root, and exposes five ImageViews and two
 * TextViews as final fields. Callers either use one of the inflate overloads or pass an inflated
 * view to bind, which checks the root's tag. The constructor then maps the tree into an eight-slot
 * array and casts each slot to its field. A single dirty flag, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings. Since no expressions are bound, that cycle
 * only tracks whether a rebind is pending.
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

public class HomeDialogPublishBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_take_beauty, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_video_cut, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_theme_template, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_publish_diary, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_desc, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_description, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_cancel, 7);
    }
    @NonNull
    public final android.widget.ImageView ivCancel;
    @NonNull
    public final android.widget.ImageView ivPublishDiary;
    @NonNull
    public final android.widget.ImageView ivTakeBeauty;
    @NonNull
    public final android.widget.ImageView ivThemeTemplate;
    @NonNull
    public final android.widget.ImageView ivVideoCut;
    @NonNull
    public final android.widget.TextView tvDesc;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starts with all bits set so the binding counts as dirty before invalidateAll narrows the
     * value to its one real bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeDialogPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 8 is the root plus the seven ids registered in sViewsWithIds. Any id added
        // there needs a larger size here and a matching cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCancel = (android.widget.ImageView) bindings[7];
        this.ivPublishDiary = (android.widget.ImageView) bindings[4];
        this.ivTakeBeauty = (android.widget.ImageView) bindings[1];
        this.ivThemeTemplate = (android.widget.ImageView) bindings[3];
        this.ivVideoCut = (android.widget.ImageView) bindings[2];
        this.tvDesc = (android.widget.TextView) bindings[5];
        this.tvDescription = (android.widget.TextView) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root carried a binding tag; the children are found by id, so only the root's
        // tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so that the scheduled rebind finds a fully set-up binding. Until
        // that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The write happens under the lock because executeBindings may clear the flag on
            // another thread. requestRebind is called outside the lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass: no view properties depend on data. Afterwards,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static HomeDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates against the given parent and builds this
        // class from the root's tag.
        return DataBindingUtil.<HomeDialogPublishBinding>inflate(inflater, com.bralelix.mellevel.R.layout.home_dialog_publish, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeDialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDialogPublishBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not applied, and then passes the view through the tag check in bind.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.home_dialog_publish, null, false), bindingComponent);
    }
    @NonNull
    public static HomeDialogPublishBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeDialogPublishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one already bound (whose tag has been
        // cleared), fails here.
        if (!"layout/home_dialog_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeDialogPublishBinding(bindingComponent, view);
    }
}

/*
 * Binds the class_dialog_add layout, a LinearLayout root whose title, name text, cancel and
 * confirm text views are found through the id table. A dirty-flag word guarded by the instance
 * lock tracks pending work. The constructor's invalidateAll sets bit 0x1 and requests a rebind,
 * and executeBindings clears the word, so hasPendingBindings is true only between those calls. No
 * variables are accepted. The inflate overloads either go through DataBindingUtil.inflate with a
 * parent, or inflate without a parent and pass the view to the tag-checked bind.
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

public class ClassDialogAddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title, tv_add_name, cancel and confirm take slots 1 to 4. That is why cancel is read
        // from bindings[3] and confirm from bindings[4].
        sViewsWithIds.put(com.bralelix.mellevel.R.id.title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_add_name, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.cancel, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.confirm, 4);
    }
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.TextView confirm;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView tvAddName;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set. invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ClassDialogAddBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root and the four views in the table. No included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cancel = (android.widget.TextView) bindings[3];
        this.confirm = (android.widget.TextView) bindings[4];
        this.title = (android.widget.TextView) bindings[1];
        this.tvAddName = (android.widget.TextView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the matched tag means bind on this same root would now throw.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit ever used, because executeBindings has nothing to evaluate
            // beyond resetting the word.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so the reset is visible to
        // them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ClassDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Substitutes the default component when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClassDialogAddBinding>inflate(inflater, com.bralelix.mellevel.R.layout.class_dialog_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassDialogAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassDialogAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params are applied, and then hands the
        // root to bind for the tag check.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.class_dialog_add, null, false), bindingComponent);
    }
    @NonNull
    public static ClassDialogAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassDialogAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null tag or a tag from another layout, with the found tag in the message.
        if (!"layout/class_dialog_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassDialogAddBinding(bindingComponent, view);
    }
}

/*
 * Binds the fragment_dialog_noplayer layout, a single LinearLayout root, and holds a
 * DiaLogViewmodle that nothing in the layout reads. The inflate overloads and bind converge on the
 * constructor. The constructor maps the root, clears its tag and invalidates. setVariable accepts
 * only id 43. executeBindings does no more than reset the dirty flags.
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

public class FragmentDialogNoplayerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle mDiaLogViewmodle;
    /**
     * Overwritten with 0x2 by the invalidateAll call at the end of the constructor, so this
     * initial value is never observed by hasPendingBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogNoplayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One slot is enough: index 0 is the root, and with null includes and id map no child view
        // is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment under the binding's lock, so earlier bits are discarded rather than
            // combined.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to clear the flags,
            // so it sees either the dirty value or zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 stores the model and returns true. Every other id returns false and changes
        // nothing.
        switch(variableId) {
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model without marking anything dirty or requesting a rebind, so setting it has no
     * visible effect on the view.
     */
    public void setDiaLogViewmodle(@Nullable com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
    }
    @Nullable
    public com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is all this pass does.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDialogNoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component. The four-argument overload lets
        // DataBindingUtil handle the parent and attaching.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogNoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDialogNoplayerBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_dialog_noplayer, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogNoplayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogNoplayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_dialog_noplayer, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDialogNoplayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogNoplayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not carrying this layout's tag, null included, with a RuntimeException.
        if (!"layout/fragment_dialog_noplayer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogNoplayerBinding(bindingComponent, view);
    }
}

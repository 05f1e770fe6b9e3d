/*
 * Binds the fragment_dialog_more layout: iv1 to iv6 and the container lin are mapped to public
 * fields, and a DiaLogViewmodle can be stored and read back. No view reads that model, so each
 * rebind only clears the dirty flags. The inflate overloads that take no parent build the binding
 * through bind, which checks the root tag first.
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

public class FragmentDialogMoreBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the untagged root LinearLayout, so the seven ids take slots 1 to 7 and
        // mapBindings is asked for 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv1, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv2, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv3, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv4, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv5, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv6, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.lin, 7);
    }
    @NonNull
    public final android.widget.ImageView iv1;
    @NonNull
    public final android.widget.ImageView iv2;
    @NonNull
    public final android.widget.ImageView iv3;
    @NonNull
    public final android.widget.ImageView iv4;
    @NonNull
    public final android.widget.ImageView iv5;
    /**
     * iv6 is cast to TextView, unlike iv1 to iv5. The view under that id must match, or
     * construction throws ClassCastException.
     */
    @NonNull
    public final android.widget.TextView iv6;
    @NonNull
    public final android.widget.LinearLayout lin;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle mDiaLogViewmodle;
    /**
     * Starts with all bits set, and the constructor's invalidateAll sets it to 0x2. It returns to
     * 0 only when executeBindings runs, and hasPendingBindings reports true until then.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDialogMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.iv1 = (android.widget.ImageView) bindings[1];
        this.iv2 = (android.widget.ImageView) bindings[2];
        this.iv3 = (android.widget.ImageView) bindings[3];
        this.iv4 = (android.widget.ImageView) bindings[4];
        this.iv5 = (android.widget.ImageView) bindings[5];
        this.iv6 = (android.widget.TextView) bindings[6];
        this.lin = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x2 instead of OR-ing, so any earlier bits are replaced.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch(variableId) {
            // Only id 43 is accepted, and any other id returns false. A value that is not a
            // DiaLogViewmodle throws ClassCastException from the cast.
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDiaLogViewmodle(@Nullable com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle DiaLogViewmodle) {
        // Stores the reference without setting a flag or requesting a rebind, so this call leaves
        // hasPendingBindings unchanged.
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
        // Clears the flags under the same lock as invalidateAll. Nothing is read from the model
        // and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentDialogMoreBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_dialog_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag through bind.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_dialog_more, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentDialogMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDialogMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view is bound only if its tag is exactly layout/fragment_dialog_more_0. A null or
        // different tag throws a RuntimeException that names the tag it found.
        if (!"layout/fragment_dialog_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogMoreBinding(bindingComponent, view);
    }
}

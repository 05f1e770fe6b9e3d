/*
 * Binds one KidMoudle to a row of item_select_child_add_to_class. Setting it through setKidMoudle
 * or setVariable marks a dirty bit and schedules a rebind, and executeBindings then writes the
 * object's name field into tvWeek. The dirty word has two live bits: 0x1 for a new KidMoudle and
 * 0x4 for a full invalidate. The text is rewritten when either bit is set. Changes made later to
 * the object's name are not observed, so a caller sets the object again to refresh the row; a
 * VideoSettingDiaLogViewmodle can also be stored and read back.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectChildAddToClassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Neither view needs an id-based lookup; both are found through their binding tags, giving
        // the two slots read in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvWeek;
    // variables
    @Nullable
    private com.garrolia.library.yby.util.network.module.KidMoudle mKidMoudle;
    @Nullable
    private com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle mDiaLogViewmodle;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectChildAddToClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root RelativeLayout in slot 0 and tvWeek in slot 1. Both tags are cleared
        // right after the lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeek = (android.widget.TextView) bindings[1];
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the invalidate-all bit, and executeBindings tests it together with the
                // KidMoudle bit through mask 0x5.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the ids handled below, so a caller can tell whether this layout
        // declares the variable. For example, id 60 casts the value to KidMoudle and stores it,
        // while an unlisted id reaches default and returns false. A value of the wrong type for a
        // matched id throws ClassCastException at the cast.
        boolean variableSet = true;
        switch(variableId) {
            case 60 :
                setKidMoudle((com.garrolia.library.yby.util.network.module.KidMoudle) variable);
                break;
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    /**
     * The field is stored before the dirty bit is set and the rebind is requested, so the
     * scheduled executeBindings reads the new object. Null is allowed and empties tvWeek on the
     * next rebind.
     */
    public void setKidMoudle(@Nullable com.garrolia.library.yby.util.network.module.KidMoudle KidMoudle) {
        this.mKidMoudle = KidMoudle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's property observers under id 60, the same id that setVariable
        // routes here.
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.yby.util.network.module.KidMoudle getKidMoudle() {
        return mKidMoudle;
    }
    /**
     * Only stores the reference; no dirty bit is set and no rebind is requested.
     */
    public void setDiaLogViewmodle(@Nullable com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
    }
    @Nullable
    public com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a setter that runs after this point sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the KidMoudle is null, which leaves tvWeek with empty text.
        java.lang.String kidMoudleName = null;
        // Reads the field into a local once, so both steps below work on the same object.
        com.garrolia.library.yby.util.network.module.KidMoudle kidMoudle = mKidMoudle;

        // 0x5 combines 0x1 (new KidMoudle) and 0x4 (invalidateAll). For example, after only
        // setKidMoudle, dirtyFlags is 0x1, and 0x1 & 0x5 = 0x1, so name is read. With no bits set,
        // both the read and the setText below are skipped.
        if ((dirtyFlags & 0x5L) != 0) {

                if (kidMoudle != null) {
                    // read kidMoudle.name
                    kidMoudleName = kidMoudle.name;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Writes the name through the binding adapter rather than calling TextView.setText
            // directly.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, kidMoudleName);
        }
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectChildAddToClassBinding)DataBindingUtil.<ItemSelectChildAddToClassBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_select_child_add_to_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the inflated root must still carry
        // this layout's tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_select_child_add_to_class, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildAddToClassBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not this layout's root, including one whose tag is null, by
        // throwing.
        if (!"layout/item_select_child_add_to_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectChildAddToClassBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): kidMoudle
        flag 2 (0x4L): null
    flag mapping end*/
}

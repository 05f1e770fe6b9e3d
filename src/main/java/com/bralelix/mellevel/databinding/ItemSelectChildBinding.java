/*
 * Binds one ChildListBean, held as po, to a row of item_select_child and shows the result of its
 * getChild_name in tvWeek. setPo or setVariable with id 87 stores the bean, sets dirty bit 0x2 and
 * requests a rebind. invalidateAll sets bit 0x4, and executeBindings refreshes the text when
 * either bit is present. The bean is read only during a rebind and is not observed afterwards, so
 * a caller passes it again to update the row; a VideoSettingDiaLogViewmodle can be stored and read
 * back as well.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemSelectChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Neither view needs an id lookup; the root and tvWeek are located through their binding
        // tags into slots 0 and 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvWeek;
    // variables
    @Nullable
    private com.garrolia.library.entries.student.ChildInfoModle.ChildListBean mPo;
    @Nullable
    private com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle mDiaLogViewmodle;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectChildBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeek = (android.widget.TextView) bindings[1];
        // The tag is cleared once mapBindings has used it to find the view.
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is this layout's invalidate-all bit; together with po's 0x2 it forms the
                // mask 0x6 used in executeBindings.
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
        // Starts as true and is cleared only in default. So ids 43 and 87 report the value as
        // taken, and any other id reports false without changing state.
        boolean variableSet = true;
        switch(variableId) {
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle) variable);
                break;
            case 87 :
                setPo((com.garrolia.library.entries.student.ChildInfoModle.ChildListBean) variable);
                break;
            default:
                variableSet = false;
                break;
            }
            return variableSet;
    }

    /**
     * Stores the reference only; nothing is marked dirty and no rebind follows.
     */
    public void setDiaLogViewmodle(@Nullable com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
    }
    @Nullable
    public com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    /**
     * The bean is assigned before the dirty bit and the rebind request, so the rebind sees the new
     * value. Passing null is accepted and empties tvWeek on the next pass.
     */
    public void setPo(@Nullable com.garrolia.library.entries.student.ChildInfoModle.ChildListBean Po) {
        this.mPo = Po;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's property observers under id 87, the id that setVariable maps to
        // this setter.
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.student.ChildInfoModle.ChildListBean getPo() {
        return mPo;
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
        // Reading and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when po is null, and a null text shows tvWeek empty.
        java.lang.String poChildName = null;
        // Reads mPo into a local once, so the null check and the getter call use the same object.
        com.garrolia.library.entries.student.ChildInfoModle.ChildListBean po = mPo;

        // 0x6 is 0x2 (new po) plus 0x4 (invalidateAll). For example, after setPo alone, dirtyFlags
        // is 0x2, and 0x2 & 0x6 = 0x2, so getChild_name is called.
        if ((dirtyFlags & 0x6L) != 0) {

                if (po != null) {
                    // read po.child_name
                    poChildName = po.getChild_name();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Runs under the same mask as the read above, so tvWeek is written only when its value
            // was recomputed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, poChildName);
        }
    }
    @NonNull
    public static ItemSelectChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectChildBinding)DataBindingUtil.<ItemSelectChildBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_select_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, whose tag check it must still
        // satisfy.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_select_child, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectChildBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's root marker as the tag; anything else, null included, throws.
        if (!"layout/item_select_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectChildBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): po
        flag 2 (0x4L): null
    flag mapping end*/
}

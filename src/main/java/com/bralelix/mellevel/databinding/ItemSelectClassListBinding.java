/*
 * Binds a single String to the text of a list item made of one TextView inside a RelativeLayout.
 * Callers get an instance through inflate or bind, pass the string with setClassListBean or
 * setVariable, and the data-binding runtime later runs executeBindings to write it. A long of
 * dirty flags, guarded by synchronizing on the instance, records what changed: bit 0x1 for the
 * string and bit 0x2 for a full refresh. executeBindings reads and clears those flags before
 * writing the text.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;

public class ItemSelectClassListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView className;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private String mClassListBean;

    /**
     * Two slots come from the tagged layout: slot 0 is the RelativeLayout root and slot 1 the
     * TextView. Their binding tags are cleared once taken, and invalidateAll queues the first
     * bind.
     */
    public ItemSelectClassListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.className = (TextView) bindings[1];
        this.className.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. The text
                // still comes from mClassListBean, so a string set earlier is not lost.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true after any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is the only variable this layout takes. Any other id returns false, and a
            // non-String value for 26 throws ClassCastException at the cast.
            case 26 :
                setClassListBean((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClassListBean(@Nullable String ClassListBean) {
        this.mClassListBean = ClassListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public String getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the same lock the setter uses means a change made during
            // this pass sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String classListBeanJavaLangObjectN = null;

        classListBeanJavaLangObjectN = mClassListBean;

        // Mask 0x3 covers both the string bit and the full-refresh bit, so the text is written
        // after either setClassListBean or invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.className, classListBeanJavaLangObjectN);
        }
    }

    @NonNull
    public static ItemSelectClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectClassListBinding) DataBindingUtil.inflate(inflater, R.layout.item_select_class_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSelectClassListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectClassListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_class_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSelectClassListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSelectClassListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Any other view, including an untagged one,
        // throws before a binding is built.
        if (!"layout/item_select_class_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectClassListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classListBean
        flag 1 (0x2L): null
    flag mapping end*/
}

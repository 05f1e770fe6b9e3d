/*
 * Binds the item_pay_manager layout to a PayInfoModle.PayInfoListBean held in a field named
 * mNoticeListBean, mapping only the root LinearLayout. Callers reach the constructor through the
 * static inflate overloads, which go through DataBindingUtil or bind, or by calling bind on an
 * existing view, which first checks the view's tag. Construction marks the binding dirty and
 * requests a rebind. executeBindings consumes the dirty bits without touching any view, so the
 * bean is stored and returned but not displayed by this class.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.garrolia.library.entries.pay.PayInfoModle;

public class ItemPayManagerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private PayInfoModle.PayInfoListBean mNoticeListBean;
    /**
     * The -1 start value is replaced by 0x2 in the constructor; hasPendingBindings only tests for
     * zero versus nonzero, so which bit is set does not matter here.
     */
    private long mDirtyFlags = -1L;

    public ItemPayManagerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 1 is the number of slots to collect: the root at index 0, with sIncludes and
        // sViewsWithIds both null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Requested after the lock is released so the flag is already visible when a rebind runs.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 76 is cast to PayInfoListBean, so passing another bean type under this id throws
            // ClassCastException; other ids return false.
            case 76:
                setNoticeListBean((PayInfoModle.PayInfoListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoticeListBean(PayInfoModle.PayInfoListBean NoticeListBean) {
        // Assignment only, with no dirty bit or rebind, so a later invalidateAll or other rebind
        // trigger is what next runs executeBindings.
        this.mNoticeListBean = NoticeListBean;
    }

    public PayInfoModle.PayInfoListBean getNoticeListBean() {
        return mNoticeListBean;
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
        // Reading and clearing inside one synchronized block keeps a concurrent invalidateAll from
        // being lost between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemPayManagerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayManagerBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPayManagerBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_pay_manager, root, attachToRoot, bindingComponent);
    }
    public static ItemPayManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayManagerBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the new view is unattached; bind then validates its tag before the
        // constructor runs.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_pay_manager, null, false), bindingComponent);
    }
    public static ItemPayManagerBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayManagerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from a different layout, or one with no tag, fails this check and throws with its
        // actual tag in the message.
        if (!"layout/item_pay_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayManagerBinding(bindingComponent, view);
    }
}

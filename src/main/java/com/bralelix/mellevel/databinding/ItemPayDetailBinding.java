/*
 * Binds the item_pay_detail layout to a NoticeModle.NoticeListBean variable; the only view it maps
 * is the root LinearLayout. Every static inflate and bind overload ends in the constructor, either
 * directly or through DataBindingUtil. bind refuses any view whose tag is not this layout's
 * expected string. The constructor maps the root and calls invalidateAll, which sets a dirty bit
 * and requests a rebind. executeBindings later takes and clears the bits under the instance lock
 * and writes no view property, so the stored bean is only handed back by getNoticeListBean.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;

import com.garrolia.library.entries.notice.NoticeModle;

public class ItemPayDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;
    private NoticeModle.NoticeListBean mNoticeListBean;
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces it with 0x2;
     * any nonzero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemPayDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A count of 1 sizes the array for the root alone at index 0, since there are no includes
        // and no id table to collect other views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writing under the same monitor that hasPendingBindings and executeBindings use makes the
        // new bits visible to them.
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 76 is accepted and cast, so a non-null object of another type throws
            // ClassCastException; any other id falls to default and returns false to tell the
            // caller nothing was set.
            case 76:
                setNoticeListBean((NoticeModle.NoticeListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setNoticeListBean(NoticeModle.NoticeListBean NoticeListBean) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // alone does not refresh the view.
        this.mNoticeListBean = NoticeListBean;
    }

    public NoticeModle.NoticeListBean getNoticeListBean() {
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
        // Snapshotting and zeroing in one locked step means a bit set concurrently either lands in
        // this pass or stays for the next one, and afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemPayDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemPayDetailBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_pay_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemPayDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add
        // binding.getRoot() to a hierarchy itself.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_pay_detail, null, false), bindingComponent);
    }
    public static ItemPayDetailBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPayDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag, which throws the RuntimeException
        // rather than a NullPointerException.
        if (!"layout/item_pay_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPayDetailBinding(bindingComponent, view);
    }
}

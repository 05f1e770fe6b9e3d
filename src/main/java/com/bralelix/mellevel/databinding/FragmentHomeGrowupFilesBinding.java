/*
 * Binds the home growup-files fragment layout to typed fields for its app bar, toolbar, refresh
 * layout and list. It also holds one Object variable. The static id table feeds mapBindings in the
 * constructor. invalidateAll, hasPendingBindings and executeBindings share the mDirtyFlags word
 * under the instance lock to track whether a rebind is still due. Every inflate and bind path ends
 * in the tag-checked constructor.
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

public class FragmentHomeGrowupFilesBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 are taken by these ids, and slot 0 is the root, which is why mapBindings is
        // asked for 5.
        sViewsWithIds.put(com.bralelix.mellevel.R.id.app_bar_layout, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.toolbar_grow_up, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.refresh_layout, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_growup_files, 4);
    }
    @NonNull
    public final android.support.design.widget.AppBarLayout appBarLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvGrowupFiles;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbarGrowUp;
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    /**
     * Can hold any object, or null. It is only stored and returned, and no shown binding step
     * reads it.
     */
    @Nullable
    private java.lang.Object mVmgrowupfiles;
    /**
     * Starts all ones, so the binding is pending at once. The constructor's invalidateAll then
     * replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomeGrowupFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns the root in slot 0 and the four id-mapped views at their table indexes. A type
        // mismatch with a cast below fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.rvGrowupFiles = (android.support.v7.widget.RecyclerView) bindings[4];
        this.toolbarGrowUp = (android.support.v7.widget.Toolbar) bindings[2];
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Removes the layout tag from the root after mapping, now that bind has already used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Uses bit 0x2 rather than 0x1, but only whether the word is nonzero is ever tested,
            // in hasPendingBindings. executeBindings zeroes it either way.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings write
            // them with.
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
            // Variable id 123 is the only one accepted. For it the value is stored through the
            // setter and true is returned.
            case 123 :
                setVmgrowupfiles((java.lang.Object) variable);
                break;
            default:
                // Any other id leaves the state unchanged and reports false, so the caller can
                // tell the variable does not belong to this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only assigns the field. It neither sets a dirty bit nor requests a rebind, so
     * hasPendingBindings does not change after this call.
     */
    public void setVmgrowupfiles(@Nullable java.lang.Object Vmgrowupfiles) {
        this.mVmgrowupfiles = Vmgrowupfiles;
    }
    @Nullable
    public java.lang.Object getVmgrowupfiles() {
        return mVmgrowupfiles;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change notification is ever acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and it turns hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomeGrowupFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeGrowupFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentHomeGrowupFilesBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_home_growup_files, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomeGrowupFilesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeGrowupFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and reuses bind so the layout tag is still verified.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_home_growup_files, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomeGrowupFilesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomeGrowupFilesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view with any other tag, or none, by throwing a RuntimeException that includes
        // the tag it found.
        if (!"layout/fragment_home_growup_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeGrowupFilesBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to seven views of the activity_my_boby layout, including the title bar, a
 * refresh layout and a RecyclerView. It declares no variables and observes nothing. Its binding
 * cycle only sets and clears a single dirty bit. Instances come from the static inflate and bind
 * methods, which also check the root's layout tag.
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

import com.bralelix.mellevel.R;

public class ActivityMyBobyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six id-found views take slots 1–6. Slot 0 is the root, which is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.layout_include, 2);
        sViewsWithIds.put(R.id.finish, 3);
        sViewsWithIds.put(R.id.tv_right, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.rv_child, 6);
    }
    // views
    public final android.widget.ImageView finish;
    public final com.zhy.autolayout.AutoRelativeLayout layoutInclude;
    public final com.zhy.autolayout.AutoLinearLayout llBar;
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    public final android.support.v7.widget.RecyclerView rvChild;
    public final android.widget.TextView tvRight;

    public ActivityMyBobyBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-object slots, because nothing here changes on its own.
        super(bindingComponent, root, 0);
        // Fills 7 slots: the root plus the six views with ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.finish = (android.widget.ImageView) bindings[3];
        this.layoutInclude = (com.zhy.autolayout.AutoRelativeLayout) bindings[2];
        this.llBar = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been captured.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5];
        this.rvChild = (android.support.v7.widget.RecyclerView) bindings[6];
        this.tvRight = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so a full invalidation is just 0x1.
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
        // No variables exist, so every id is rejected and false is returned.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered for observation, so there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // With nothing to bind, this pass only clears the mask, after which hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivityMyBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyBobyBinding)DataBindingUtil.<ActivityMyBobyBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_my_boby, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBobyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBobyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_my_boby, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBobyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBobyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries "layout/activity_my_boby_0", which
        // rejects views from other layouts.
        if (!"layout/activity_my_boby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBobyBinding(bindingComponent, view);
    }
}

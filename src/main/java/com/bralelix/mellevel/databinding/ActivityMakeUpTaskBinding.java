/*
 * Holds typed references to the views of the activity_make_up_task layout and offers ways to
 * inflate it or bind an already inflated view. Construction maps the tree once into an eight-slot
 * array, assigns the final fields from it and calls invalidateAll to schedule a pass. A
 * VMMakeUpTask can be set through setVariable or setVmmakeuptask and read back, yet
 * executeBindings only resets the dirty flags, so the view fields, such as the refresh layout and
 * rvMakeupTask, are driven directly by callers.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.viewmodel.VMMakeUpTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityMakeUpTaskBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each listed id is given a fixed slot in the mapped array; slot 0 belongs to the root, which
     * is located by its layout tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.ll_bar, 2);
        sViewsWithIds.put(R.id.layout_include, 3);
        sViewsWithIds.put(R.id.finish, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_makeup_task, 7);
    }
    public final ImageView finish;
    public final AutoRelativeLayout layoutInclude;
    public final AutoLinearLayout llBar;
    private final AutoRelativeLayout mboundView0;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvMakeupTask;
    public final TextView title;
    public final AutoLinearLayout topBg;
    private VMMakeUpTask mVmmakeuptask;

    /**
     * All bits set means a fresh binding reports pending work until the first binding pass clears
     * it.
     */
    private long mDirtyFlags = -1L;

    public ActivityMakeUpTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 through 7 cover the root and the seven ids; a view of another type at any id
        // makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.finish = (ImageView) bindings[4];
        this.layoutInclude = (AutoRelativeLayout) bindings[3];
        this.llBar = (AutoLinearLayout) bindings[2];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // The layout tag on the root is no longer needed after mapping and is cleared.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rvMakeupTask = (RecyclerView) bindings[7];
        this.title = (TextView) bindings[5];
        this.topBg = (AutoLinearLayout) bindings[1];
        setRootTag(root);
        // Guarantees a first binding pass by raising a dirty bit and requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit is ever raised by the class itself.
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

    /**
     * The single accepted id is the view-model id below; other ids return false, and a
     * non-VMMakeUpTask value fails on the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the vmmakeuptask variable
            case 126 :
                setVmmakeuptask((VMMakeUpTask) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setVmmakeuptask(VMMakeUpTask Vmmakeuptask) {
        // Storing the model does not mark anything dirty or request a rebind.
        this.mVmmakeuptask = Vmmakeuptask;
    }
    public VMMakeUpTask getVmmakeuptask() {
        return mVmmakeuptask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered in the constructor, so no change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the same lock keeps a concurrent invalidateAll
            // from being dropped between the two steps.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityMakeUpTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMakeUpTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent and attach choice go to DataBindingUtil, which returns this binding for the
        // inflated root.
        return (ActivityMakeUpTaskBinding)DataBindingUtil.<ActivityMakeUpTaskBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_make_up_task, root, attachToRoot, bindingComponent);
    }
    public static ActivityMakeUpTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMakeUpTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The root is inflated unattached and without a parent, then passed through the tag check
        // in bind.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_make_up_task, null, false), bindingComponent);
    }
    public static ActivityMakeUpTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMakeUpTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root marker, including a null tag, triggers a
        // RuntimeException showing the tag found.
        if (!"layout/activity_make_up_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMakeUpTaskBinding(bindingComponent, view);
    }
}

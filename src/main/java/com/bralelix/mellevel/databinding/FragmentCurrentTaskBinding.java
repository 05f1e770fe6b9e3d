/*
 * Binds the fragment_current_task layout: the refresh layout, the task list and the empty-data
 * text are mapped to public fields, and a VMCurrentTask can be stored and read back. No expression
 * reads the model, so executeBindings writes nothing and callers work with the views through the
 * fields.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralelix.mellevel.educationplan.viewmodel.VMCurrentTask;

public class FragmentCurrentTaskBinding extends ViewDataBinding {
    /**
     * Slot 0 is the untagged root, so these ids take slots 1 to 3 and mapBindings is asked for 4.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.bralelix.mellevel.R.id.refresh_layout, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_current_task, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_nodata, 3);
    }
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvCurrentTask;
    @NonNull
    public final android.widget.TextView tvNodata;
    private VMCurrentTask mVmcurrenttask;

    public FragmentCurrentTaskBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.rvCurrentTask = (android.support.v7.widget.RecyclerView) bindings[2];
        this.tvNodata = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a pass, but executeBindings is empty, so no view changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always reports no pending work, since no state here is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.vmcurrenttask from the library's BR is accepted; any other id returns false. A
        // value of another type under that id throws ClassCastException.
        if (variableId != com.garrolia.library.BR.vmcurrenttask) return false;
        setVmcurrenttask((VMCurrentTask) variable);
        return true;
    }

    public void setVmcurrenttask(@Nullable VMCurrentTask vmcurrenttask) {
        // Only stores the reference: no rebind is requested and no view changes.
        mVmcurrenttask = vmcurrenttask;
    }

    @Nullable
    public VMCurrentTask getVmcurrenttask() {
        return mVmcurrenttask;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static FragmentCurrentTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding needs the exact tag layout/fragment_current_task_0; otherwise a RuntimeException
        // names the tag found.
        if (!"layout/fragment_current_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCurrentTaskBinding(bindingComponent, view);
    }
}

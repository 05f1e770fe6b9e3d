/*
 * Wraps an activity_input_mobile root and pulls out its title text, mobile field and next button
 * by id, once, in the constructor. Nothing is bound to these views, so setVariable, onFieldChange
 * and hasPendingBindings all return false and the other overrides are empty. bind refuses any view
 * whose tag is not this layout's tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** activity_input_mobile: its views by id, no variables. */
public class ActivityInputMobileBinding extends ViewDataBinding {
    /**
     * Slot 0 is reserved for the root. The title, the mobile field and the next button fill slots
     * 1 to 3 in that order.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_mobile, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_next, 3);
    }
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etMobile;
    public final android.widget.Button btNext;

    public ActivityInputMobileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root and the three views named in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.etMobile = (android.widget.EditText) bindings[2];
        this.btNext = (android.widget.Button) bindings[3];
        // Records the binding on the root once the root's layout tag has been cleared.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @NonNull
    public static ActivityInputMobileBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null or foreign tag, quoting the tag that was actually found.
        if (!"layout/activity_input_mobile_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputMobileBinding(bindingComponent, view);
    }
}

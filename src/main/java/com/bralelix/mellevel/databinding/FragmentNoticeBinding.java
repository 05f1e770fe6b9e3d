/*
 * Supplies a binding for the fragment_notice layout that maps only its root view and defines no
 * variables, so invalidateAll, executeBindings and the change hooks do nothing. The static bind is
 * the only way in and requires the fragment_notice_0 tag on the root.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentNoticeBinding extends ViewDataBinding {

    public FragmentNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only one slot, the root, is collected; with no id table no child field exists.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((View) bindings[0]).setTag(null);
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
    public static FragmentNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/fragment_notice_0".equals(view.getTag())) {
            // Reached for a view from another layout or for a root whose tag the constructor
            // already cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNoticeBinding(bindingComponent, view);
    }
}

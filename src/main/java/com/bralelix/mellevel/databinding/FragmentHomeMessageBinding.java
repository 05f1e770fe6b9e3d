/*
 * Binds the home message fragment layout, exposing its list view as lvMessage. A one-entry id
 * table places that list in slot 1, and the constructor casts it into the field. The binding
 * carries no variables or dirty state, so its rebind methods do nothing.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentHomeMessageBinding extends ViewDataBinding {
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the list, and slot 0 the root, giving the 2 passed to mapBindings.
        sViewsWithIds.put(com.bralelix.mellevel.R.id.lv_message, 1);
    }
    @NonNull
    public final android.widget.ListView lvMessage;

    public FragmentHomeMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Passes null for includes, as this layout embeds none. A non-ListView at that id would
        // fail the cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, null, sViewsWithIds);
        this.lvMessage = (android.widget.ListView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No flags are kept, so this stays false even right after construction.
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
    public static FragmentHomeMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from a different layout, or with no tag, throws here instead of being cast.
        if (!"layout/fragment_home_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMessageBinding(bindingComponent, view);
    }
}

/*
 * Wraps an activity_register root and looks up five views once, by id: a title, the mobile and
 * code fields, a code button and a register button. The layout has no variables and no bound
 * expressions, so every lifecycle override is a no-op or returns false. bind throws unless the
 * root carries this layout's tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** activity_register: its views by id, no variables. */
public class ActivityRegisterBinding extends ViewDataBinding {
    /**
     * Slot 0 is the root. tv_title, et_mobile, et_code, bt_code and bt_register fill slots 1 to 5
     * in that order, which is how the constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_mobile, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_code, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_code, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_register, 5);
    }
    public final android.widget.TextView tvTitle;
    public final android.widget.EditText etMobile;
    public final android.widget.EditText etCode;
    public final android.widget.Button btCode;
    public final android.widget.Button btRegister;

    public ActivityRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and the five views listed in the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.etMobile = (android.widget.EditText) bindings[2];
        this.etCode = (android.widget.EditText) bindings[3];
        this.btCode = (android.widget.Button) bindings[4];
        this.btRegister = (android.widget.Button) bindings[5];
        // Registers the binding on the root once its plain layout tag has been cleared, so this
        // view can no longer pass the tag check in bind.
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
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws on a null tag or on a tag from another layout, with the tag put in the message.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
}

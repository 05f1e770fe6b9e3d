/*
 * Wraps an inflated activity_input_code layout and looks up its mobile text, code field, resend
 * button and login button once, exposing them as final fields. The constructor fills the fields
 * from the array that mapBindings returns. The layout binds no variables and keeps no pending
 * work, so the lifecycle overrides do nothing or return false. bind checks the root's layout tag
 * before it constructs the binding.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

/** activity_input_code: its views by id, no variables. */
public class ActivityInputCodeBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the mapBindings array. Slot 0 is the root, so these four
     * ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_mobile, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.et_code, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_resend, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_login, 4);
    }
    public final android.widget.TextView tvMobile;
    public final android.widget.EditText etCode;
    public final android.widget.Button btResend;
    public final android.widget.Button btLogin;

    public ActivityInputCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root plus the four id views. For example, et_code lands in bindings[2]
        // and is cast to EditText below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.tvMobile = (android.widget.TextView) bindings[1];
        this.etCode = (android.widget.EditText) bindings[2];
        this.btResend = (android.widget.Button) bindings[3];
        this.btLogin = (android.widget.Button) bindings[4];
        // Registers this binding on the root after its plain tag was cleared. Because the tag is
        // now gone, a second bind on the same view would fail the tag check.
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
    public static ActivityInputCodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag naming another layout, makes equals false and throws, with the tag
        // that was found put in the message.
        if (!"layout/activity_input_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInputCodeBinding(bindingComponent, view);
    }
}

/*
 * Connects the activity_login layout to a form model and a view model. Text watchers write
 * whatever is typed in the mobile or code field into the form model. All six clickable views share
 * one click callback, which forwards to the view model according to a source id. Setting either
 * object marks a dirty bit and requests a rebind. executeBindings then copies the model's mobile
 * and code into the fields and rebuilds the code field's key listener. The watchers and clicks
 * read the current fields each time, so the objects may be set or replaced in either order.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bralelix.mellevel.component.login.modle.LoginModle;
import com.bralelix.mellevel.component.login.viewmodle.LoginViewmodle;

/**
 * activity_login: mobile and code typed into loginModle; back, send code, sign in, register,
 * WeChat and privacy clicks go to loginViewmodle; ENTER in the code field signs in.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {
    public final View ivBack;
    public final EditText etMobile;
    public final EditText etCode;
    public final Button btCode;
    public final Button btLogin;
    public final TextView tvRegister;
    public final TextView tvWechat;
    public final TextView tvAgreement;
    private LoginModle mLoginModle;
    private LoginViewmodle mLoginViewmodle;
    /**
     * Bit 0x1 marks the form model as changed and bit 0x2 the view model. The constructor's
     * invalidateAll replaces the initial all-ones value with 0x3.
     */
    private long mDirtyFlags = -1;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root and eight views, each cast to its widget type below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, null, null);
        ((View) bindings[0]).setTag(null);
        ivBack = (View) bindings[1];
        etMobile = (EditText) bindings[2];
        etCode = (EditText) bindings[3];
        btCode = (Button) bindings[4];
        btLogin = (Button) bindings[5];
        tvRegister = (TextView) bindings[6];
        tvWechat = (TextView) bindings[7];
        tvAgreement = (TextView) bindings[8];
        // Array order fixes the click source ids: index i gets id i + 1. So ivBack is 1, btLogin
        // (index 2) is 3 and tvAgreement is 6, which matches the switch in
        // _internalCallbackOnClick.
        View[] clickable = {ivBack, btCode, btLogin, tvRegister, tvWechat, tvAgreement};
        for (int i = 0; i < clickable.length; i++) {
            clickable[i].setTag(null);
            clickable[i].setOnClickListener(new OnClickListener(this, i + 1));
        }
        etMobile.setTag(null);
        etCode.setTag(null);
        // Edits flow back into the form model only while one is set. With none set, typing changes
        // only the view.
        TextViewBindingAdapter.setTextWatcher(etMobile, null, null, null, () -> {
            if (mLoginModle != null) mLoginModle.setMobile(TextViewBindingAdapter.getTextString(etMobile));
        });
        TextViewBindingAdapter.setTextWatcher(etCode, null, null, null, () -> {
            if (mLoginModle != null) mLoginModle.setCode(TextViewBindingAdapter.getTextString(etCode));
        });
        setRootTag(root);
        invalidateAll();
    }

    public void setLoginModle(@Nullable LoginModle loginModle) {
        mLoginModle = loginModle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 67 is the same variable id that setVariable routes to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    public void setLoginViewmodle(@Nullable LoginViewmodle loginViewmodle) {
        mLoginViewmodle = loginViewmodle;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // 68 matches the id that setVariable routes to setLoginViewmodle.
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, meaning the variable does not belong to this layout and
        // neither field changes.
        if (variableId == 67) setLoginModle((LoginModle) variable);
        else if (variableId == 68) setLoginViewmodle((LoginViewmodle) variable);
        else return false;
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags in one locked step. A setter that runs during the rebind
        // therefore sets a fresh bit, which requestRebind turns into another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginModle loginModle = mLoginModle;
        LoginViewmodle loginViewmodle = mLoginViewmodle;
        // With a null form model the fields keep whatever text they already have and are not
        // cleared.
        if ((dirtyFlags & 0x1L) != 0 && loginModle != null) {
            TextViewBindingAdapter.setText(etMobile, loginModle.getMobile());
            TextViewBindingAdapter.setText(etCode, loginModle.getCode());
        }
        // The 0x3 mask rebuilds the key listener when either object changed. For example, flags of
        // 0x1 after setLoginModle still re-create it with the new model. With no view model set,
        // the listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            etCode.setOnKeyListener(loginViewmodle != null ? loginViewmodle.bindOnkey(loginModle) : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginViewmodle vm = mLoginViewmodle;
        // Clicks that arrive before a view model is set are dropped. The form model passed on may
        // still be null.
        if (vm == null) return;
        switch (sourceId) {
            case 1: vm.back(); break;
            // Only the send-code path also receives the clicked view.
            case 2: vm.sendCode(callbackArg_0, mLoginModle); break;
            case 3: vm.loginUser(mLoginModle); break;
            case 4: vm.registerUser(); break;
            case 5: vm.loginWechat(); break;
            case 6: vm.userSchema(); break;
        }
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}

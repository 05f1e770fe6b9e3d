/*
 * Binds the activity_setting layout, a LinearLayout root with a single Switch found by id, plus
 * one settings view-model variable. The view model is only stored and read back through its setter
 * and getter. executeBindings has no expressions to run, so it just clears the dirty word.
 * Construction calls invalidateAll, which sets bit 0x2 and requests a rebind, so
 * hasPendingBindings stays true until that rebind runs. The inflate overloads either use
 * DataBindingUtil.inflate with a parent, or inflate without one and pass the view to bind, which
 * checks the root's layout tag.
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

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.branch, 1);
    }
    @NonNull
    public final android.widget.Switch branch;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.bralelix.mellevel.kotlin.viewmodle.SettingViewModle mSettingViewModle;
    /**
     * Every bit starts set. The constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySettingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the LinearLayout root at 0 and the branch Switch at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.branch = (android.widget.Switch) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit set anywhere. executeBindings clears whatever bits are present.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 97 is the only variable this layout accepts. Any other id returns false and leaves
        // the stored view model unchanged.
        boolean variableSet = true;
        switch(variableId) {
            case 97 :
                setSettingViewModle((com.bralelix.mellevel.kotlin.viewmodle.SettingViewModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the view model, null included, without touching mDirtyFlags or requesting a rebind,
     * so hasPendingBindings does not change.
     */
    public void setSettingViewModle(@Nullable com.bralelix.mellevel.kotlin.viewmodle.SettingViewModle SettingViewModle) {
        this.mSettingViewModle = SettingViewModle;
    }
    @Nullable
    public com.bralelix.mellevel.kotlin.viewmodle.SettingViewModle getSettingViewModle() {
        return mSettingViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same instance lock that invalidateAll and hasPendingBindings
        // take.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root gets no layout params from a container. bind then
        // requires the inflated root to carry the activity_setting tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag naming another layout, throws here with the found tag in the
        // message.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}

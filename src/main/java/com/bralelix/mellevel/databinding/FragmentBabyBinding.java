/*
 * Holds references to the baby layout's views and two view-model variables, without writing any
 * values into views. setVariable routes id 9 to the BabyViewmodle setter and id 62 to the
 * KindergartenViewModle setter, and each setter only stores the reference. executeBindings takes
 * and clears mDirtyFlags under the instance lock and then returns. As a result, invalidateAll and
 * hasPendingBindings only track whether a pass is still due.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.baby.viewmodle.BabyViewmodle;
import com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle;
import com.zhy.autolayout.AutoLinearLayout;

public class FragmentBabyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are views located by id only; slot 0 is the tagged root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_expire, 1);
        sViewsWithIds.put(R.id.expire_time, 2);
        sViewsWithIds.put(R.id.ln_boby, 3);
    }

    public final AutoLinearLayout allExpire;
    private BabyViewmodle mBabyViewmodle;
    private long mDirtyFlags;
    private KindergartenViewModle mKindergartenViewModle;
    public final TextView expireTime;
    public final LinearLayout lnBoby;
    private final AutoLinearLayout mRootLayout;

    public FragmentBabyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 4 slots: the root plus the three views from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.allExpire = (AutoLinearLayout) bindings[1];
        this.expireTime = (TextView) bindings[2];
        this.lnBoby = (LinearLayout) bindings[3];
        this.mRootLayout = (AutoLinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other three views are found through
        // sViewsWithIds rather than by tag.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, which makes hasPendingBindings true until the next executeBindings
            // clears it; that pass checks no bits.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 9 and 62 are the layout's variable ids; an unknown id returns false.
            case 9:
                setBabyViewmodle((BabyViewmodle) variable);
                break;
            case 62:
                setKindergartenViewModle((KindergartenViewModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBabyViewmodle(BabyViewmodle BabyViewmodle) {
        // Stores the reference only: no flag is raised and no rebind is requested, so this call
        // does not cause the views to be refreshed.
        this.mBabyViewmodle = BabyViewmodle;
    }

    public BabyViewmodle getBabyViewmodle() {
        return this.mBabyViewmodle;
    }

    public void setKindergartenViewModle(KindergartenViewModle KindergartenViewModle) {
        this.mKindergartenViewModle = KindergartenViewModle;
    }

    public KindergartenViewModle getKindergartenViewModle() {
        return this.mKindergartenViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole effect of the pass; hasPendingBindings returns false
        // after it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBabyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentBabyBinding) DataBindingUtil.<FragmentBabyBinding>inflate(inflater, R.layout.fragment_baby, root, attachToRoot, bindingComponent);
    }

    public static FragmentBabyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBabyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_baby, null, false), bindingComponent);
    }

    public static FragmentBabyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentBabyBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException that includes the tag
        // actually found.
        if (!"layout/fragment_baby_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBabyBinding(bindingComponent, view);
    }
}

/*
 * Binds the plan_activity_home layout: a LinearLayout root with a NoScrollViewPager and five
 * TextViews exposed as fields, plus one HomeViewModel variable. The variable is only stored and
 * returned; executeBindings() reads nothing and only clears the dirty flags, so setting it changes
 * no view. Construction maps the seven slots, clears the root's layout tag and calls
 * invalidateAll(), which leaves a rebind pending. The inflate overloads end in
 * DataBindingUtil.inflate or in bind(), which checks the root's tag.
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

public class PlanActivityHomeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; vp takes 1 and the five TextViews take 2 to 6 in the order listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.vp, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_home, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_parenting, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_class_room, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_mine, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_kindergarten, 6);
    }
    @NonNull
    public final android.widget.TextView tvClassRoom;
    @NonNull
    public final android.widget.TextView tvHome;
    @NonNull
    public final android.widget.TextView tvMine;
    @NonNull
    public final android.widget.TextView tvKindergarten;
    @NonNull
    public final android.widget.TextView tvParenting;
    @NonNull
    public final com.bralelix.mellevel.view.NoScrollViewPager vp;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null until setHomeViewModel() or setVariable() with id 49 stores one.
     */
    @Nullable
    private com.bralelix.mellevel.educationplan.viewmodel.HomeViewModel mHomeViewModel;
    /**
     * Every bit set initially; the constructor's invalidateAll() replaces this with 0x2 and
     * executeBindings() with 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlanActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus six ids; e.g. R.id.tv_mine at slot 5 is cast to tvMine.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.tvClassRoom = (android.widget.TextView) bindings[4];
        this.tvHome = (android.widget.TextView) bindings[2];
        this.tvMine = (android.widget.TextView) bindings[5];
        this.tvKindergarten = (android.widget.TextView) bindings[6];
        this.tvParenting = (android.widget.TextView) bindings[3];
        this.vp = (com.bralelix.mellevel.view.NoScrollViewPager) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 rather than 0x1; hasPendingBindings() only tests for non-zero, so either
            // value makes it return true.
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
        boolean variableSet = true;
        // Only id 49 is recognised: setVariable(49, vm) stores vm and returns true, while any
        // other id returns false and stores nothing. An object of another type under id 49 throws
        // ClassCastException.
        switch(variableId) {
            case 49 :
                setHomeViewModel((com.bralelix.mellevel.educationplan.viewmodel.HomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHomeViewModel(@Nullable com.bralelix.mellevel.educationplan.viewmodel.HomeViewModel HomeViewModel) {
        // Only assigns the field: no dirty bit is set and no rebind is requested.
        this.mHomeViewModel = HomeViewModel;
    }
    @Nullable
    public com.bralelix.mellevel.educationplan.viewmodel.HomeViewModel getHomeViewModel() {
        return mHomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, not even from mHomeViewModel; clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PlanActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PlanActivityHomeBinding>inflate(inflater, com.bralelix.mellevel.R.layout.plan_activity_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PlanActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and detached, then validated by bind().
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.plan_activity_home, null, false), bindingComponent);
    }
    @NonNull
    public static PlanActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PlanActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not plan_activity_home's, null included.
        if (!"layout/plan_activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PlanActivityHomeBinding(bindingComponent, view);
    }
}

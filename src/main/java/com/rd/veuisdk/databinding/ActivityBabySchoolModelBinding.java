/*
 * Binds the activity_baby_school_model layout to typed view fields. The static inflate and bind
 * methods either create the view tree or take an existing one, check its root tag, and hand it to
 * the constructor, which maps five views by id into fields. The class accepts no variables and
 * observes no fields, so a rebind only clears the dirty flags. The object exists to give direct,
 * typed references to the mapped views.
 */
package com.rd.veuisdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.veuisdk.R;

public class ActivityBabySchoolModelBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Pairs each id with its slot in the bindings array. Slot 0 is taken by the root, so the
        // five ids use slots 1 to 5 and the array needs 6 entries. The id for recyclerView comes
        // from com.bralelix.mellevel.R, while the rest come from this package's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.model_tablayout, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.lable_tablayout, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.recyclerView, 5);
    }
    // views
    @NonNull
    public final ImageView back;
    @NonNull
    public final RecyclerView lableTablayout;
    @NonNull
    public final TextView line;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TabLayout modelTablayout;
    @NonNull
    public final LinearLayout recyclerView;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityBabySchoolModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observable fields this binding watches. Passing 0
        // matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.back = (ImageView) bindings[2];
        this.lableTablayout = (RecyclerView) bindings[4];
        this.line = (TextView) bindings[3];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Slot 0 is the root, the view whose tag bind() checked. Clearing that tag means a later
        // bind() on the same view fails the tag check and throws, rather than creating a second
        // binding.
        this.mboundView0.setTag(null);
        this.modelTablayout = (TabLayout) bindings[1];
        this.recyclerView = (LinearLayout) bindings[5];
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags field starts at -1L, with every bit set, so hasPendingBindings is
                // already true before this call. Narrowing it to 0x1 keeps it non-zero, and the
                // lock keeps this write from landing between executeBindings' read and its reset.
                mDirtyFlags = 0x1L;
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
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. With no variables there is nothing to push to
        // the views, so a rebind leaves them unchanged and only makes hasPendingBindings return
        // false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityBabySchoolModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySchoolModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBabySchoolModelBinding)DataBindingUtil.<ActivityBabySchoolModelBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_baby_school_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBabySchoolModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySchoolModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view straight to bind(), so the same tag check
        // applies on this path. Without a parent, the inflater has nothing to build LayoutParams
        // from for the root's layout_ attributes.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_baby_school_model, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBabySchoolModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySchoolModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Comparing against the constant first means a view with no tag yields false rather than a
        // NullPointerException. The exception message then shows null.
        if (!"layout/activity_baby_school_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabySchoolModelBinding(bindingComponent, view);
    }
}

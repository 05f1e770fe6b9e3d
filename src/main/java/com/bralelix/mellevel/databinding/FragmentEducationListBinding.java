/*
 * Connects the fragment_education_list layout to a VMEducationList by wiring click listeners. The
 * title text and the down arrow both call onClickTitle, and ivPublish calls publish. The
 * constructor captures five child views by id plus the root, then invalidates. setEducationList
 * marks a bit dirty and requests a rebind. executeBindings then rebuilds all three listeners from
 * the current model, or clears them when the model is null. The five child views are public so the
 * fragment can use them directly.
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

public class FragmentEducationListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array returned by mapBindings. For example, tv_down
        // goes to slot 2, which the constructor casts to tvDown. Slot 0 is reserved for the root,
        // which is why mapBindings is asked for 6 slots. Changing an index here requires the same
        // change in the constructor's casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_title_content, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_down, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tab_layout, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.view_pager, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_publish, 5);
    }
    @NonNull
    public final android.support.design.widget.TabLayout tabLayout;
    @NonNull
    public final android.widget.TextView tvDown;
    @NonNull
    public final android.widget.TextView tvTitleContent;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    @NonNull
    public final android.widget.TextView ivPublish;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private com.bralelix.mellevel.educationplan.viewmodel.VMEducationList mEducationList;
    /**
     * Bit 0x1 means the model changed and bit 0x2 means invalidateAll ran. The all-ones start is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEducationListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five ids from sViewsWithIds at 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.tvDown = (android.widget.TextView) bindings[2];
        this.tvTitleContent = (android.widget.TextView) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        this.ivPublish = (android.widget.TextView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind, so listeners are wired even before a model is set. With a
        // null model they are simply cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 from setEducationList is replaced. This is
            // harmless because executeBindings does not test individual bits.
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
        switch(variableId) {
            // Id 44 is the only variable this layout accepts. Any other id returns false and
            // leaves the binding untouched.
            case 44 :
                setEducationList((com.bralelix.mellevel.educationplan.viewmodel.VMEducationList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEducationList(@Nullable com.bralelix.mellevel.educationplan.viewmodel.VMEducationList EducationList) {
        this.mEducationList = EducationList;
        synchronized(this) {
            // ORs in 0x1 under the lock before asking for a rebind. For example, invalidateAll
            // followed by setEducationList leaves the flags at 0x3 until executeBindings resets
            // them to 0.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }
    @Nullable
    public com.bralelix.mellevel.educationplan.viewmodel.VMEducationList getEducationList() {
        return mEducationList;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears every bit at once. The rest of the method rebinds unconditionally rather than
        // checking which bit was set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Copies the field into a final local so the listeners keep the model current at this
        // pass. A later setEducationList triggers a new pass that replaces them.
        final com.bralelix.mellevel.educationplan.viewmodel.VMEducationList educationList = mEducationList;
        // A single listener instance serves both title views, so tapping either runs onClickTitle.
        // When the model is null, both views have their listener removed.
        View.OnClickListener title = educationList == null ? null : new View.OnClickListener() {
            public void onClick(View v) { educationList.onClickTitle(); }
        };
        tvTitleContent.setOnClickListener(title);
        tvDown.setOnClickListener(title);
        // Built separately from the title listener, so this view calls publish. It is also cleared
        // when the model is null.
        ivPublish.setOnClickListener(educationList == null ? null : new View.OnClickListener() {
            public void onClick(View v) { educationList.publish(); }
        });
    }

    @NonNull
    public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentEducationListBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_education_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEducationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then passes through bind, so the layout-tag check
        // still applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_education_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEducationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEducationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is null or belongs to another layout, throwing a
        // RuntimeException.
        if (!"layout/fragment_education_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEducationListBinding(bindingComponent, view);
    }
}

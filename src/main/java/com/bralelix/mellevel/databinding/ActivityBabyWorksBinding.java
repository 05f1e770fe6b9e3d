/*
 * Wraps an inflated activity_baby_works layout and exposes six widgets as typed fields. The static
 * methods inflate the layout or accept an existing root, check its tag marker, and build the
 * binding, which maps the view tree into slots once. There are no variables, observers or bound
 * expressions, so a rebind only clears the dirty flags.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.bralelix.mellevel.view.NoScrollHorizontalViewPager;
import com.zhy.autolayout.AutoLinearLayout;

public class ActivityBabyWorksBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot: R.id.viewPager is 1 and R.id.tv_school is 6, while slot 0 is
     * the root.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AvatarImageView ivHead;
    public final ImageView ivPlayer;
    /**
     * Non-zero while a rebind is pending. Read and written only under synchronized (this).
     */
    private long mDirtyFlags;
    private final AutoLinearLayout mboundView0;
    public final TextView tvAge;
    public final TextView tvName;
    public final TextView tvSchool;
    public final NoScrollHorizontalViewPager viewPager;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 1);
        sViewsWithIds.put(R.id.iv_player, 2);
        sViewsWithIds.put(R.id.iv_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.tv_school, 6);
    }

    /**
     * Maps the tree once, casts each slot to its field, and clears the root's marker tag. This
     * object also becomes the tag of the root.
     */
    public ActivityBabyWorksBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root plus the six ids above. A view missing from the tree leaves its
        // field null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityBabyWorksBinding.sIncludes, ActivityBabyWorksBinding.sViewsWithIds);
        this.ivHead = (AvatarImageView) bindings[3];
        this.ivPlayer = (ImageView) bindings[2];
        (this.mboundView0 = (AutoLinearLayout) bindings[0]).setTag(null);
        this.tvAge = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvSchool = (TextView) bindings[6];
        this.viewPager = (NoScrollHorizontalViewPager) bindings[1];
        this.setRootTag(root);
        // Sets the flags to 1 and schedules a first rebind.
        this.invalidateAll();
    }

    /**
     * Unlike the constructor's -1, this stores 1. Either value counts as pending in
     * hasPendingBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Always false, because the layout has no variables to set.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only resets the flags to 0, which ends the pending state. This binding has no view updates
     * to make.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ActivityBabyWorksBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil resolves the binding for R.layout.activity_baby_works. The cast holds
     * because this class is the one built for that layout's tag.
     */
    public static ActivityBabyWorksBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityBabyWorksBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_baby_works, viewGroup, attachToRoot, dataBindingComponent);
    }

    public static ActivityBabyWorksBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and hands the root to bind, so the tag check below still applies.
     */
    public static ActivityBabyWorksBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_baby_works, null, false), dataBindingComponent);
    }

    public static ActivityBabyWorksBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/activity_baby_works_0". A null tag, a tag from another
     * layout, or a tag already cleared by a previous bind reaches the RuntimeException.
     */
    public static ActivityBabyWorksBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_baby_works_0".equals(view.getTag())) {
            return new ActivityBabyWorksBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Wraps an inflated activity_class_manager layout and wires one click handler. The constructor
 * maps the view tree into slots and creates a callback object that routes clicks back into this
 * binding. The first executeBindings attaches that callback to the back view, and each click then
 * calls NoticeViewmodle.backClick. There are no variables or observed fields, so invalidateAll is
 * the only thing that sets the flag that triggers attaching.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class ActivityClassManagerBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView add;
    public final ImageView back;
    /**
     * Built once in the constructor and reused on every rebind. It carries source id 1 and
     * forwards clicks to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback262;
    private long mDirtyFlags;
    public final ImageView jiantou;
    public final LinearLayout lnClassManager;
    private final LinearLayout mboundView0;
    public final RelativeLayout rlTilte;
    public final TextView title;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing here because back is found through its own binding tag during
        // mapBindings, not through its id. The constructor clears that tag, as it does the root's.
        sViewsWithIds.put(R.id.rl_tilte, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.jiantou, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.ln_class_manager, 6);
    }

    /**
     * Order matters: the callback is created before invalidateAll, so it already exists when the
     * scheduled executeBindings reads it.
     */
    public ActivityClassManagerBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Seven slots: the root at 0, back at 1, and the five ids mapped in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, ActivityClassManagerBinding.sIncludes, ActivityClassManagerBinding.sViewsWithIds);
        this.add = (ImageView) bindings[5];
        (this.back = (ImageView) bindings[1]).setTag(null);
        this.jiantou = (ImageView) bindings[4];
        this.lnClassManager = (LinearLayout) bindings[6];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag(null);
        this.rlTilte = (RelativeLayout) bindings[2];
        this.title = (TextView) bindings[3];
        this.setRootTag(root);
        // The second argument, 1, is the source id passed back on each click.
        this.mCallback262 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Sets exactly bit 0x1, which is the bit that executeBindings tests before attaching the click
     * callback.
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
     * Always false, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // After invalidateAll the flags are 1, so this test passes and the listener is set. A
        // later run with the flags at 0 leaves the listener as it is.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            this.back.setOnClickListener(this.mCallback262);
        }
    }

    /**
     * Handles every click from mCallback262. sourceId is ignored because 1 is the only id in use,
     * and view is not read.
     */
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View view) {
        // A static call that needs no view model instance, so it works even though setVariable
        // accepts none.
        NoticeViewmodle.backClick();
    }

    public static ActivityClassManagerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityClassManagerBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActivityClassManagerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.activity_class_manager, viewGroup, attachToRoot, dataBindingComponent);
    }

    public static ActivityClassManagerBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the other inflate methods, but without a parent view. The root still goes through
     * the tag check in bind.
     */
    public static ActivityClassManagerBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.activity_class_manager, null, false), dataBindingComponent);
    }

    public static ActivityClassManagerBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root tagged "layout/activity_class_manager_0" passes. Anything else, including a null
     * tag, throws RuntimeException with the tag that was found.
     */
    public static ActivityClassManagerBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        if ("layout/activity_class_manager_0".equals(view.getTag())) {
            return new ActivityClassManagerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

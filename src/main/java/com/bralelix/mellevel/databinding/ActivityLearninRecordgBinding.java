/*
 * Holds typed references to the views of the activity_learnin_recordg layout and lets that layout
 * be inflated or bound to an existing view. The constructor maps the view tree once into an
 * eight-slot array, copies the slots into final fields and calls invalidateAll so a rebind is
 * scheduled. A VMLearninRecordg can be stored and read back through setVariable or its own setter.
 * executeBindings only clears the dirty flags, so no view changes from that model and callers work
 * with the refresh layout and list fields directly.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.viewModel.VMLearninRecordg;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActivityLearninRecordgBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is kept for the root, so
     * these ids fill slots 1 through 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.ll_bar, 2);
        sViewsWithIds.put(R.id.layout_include, 3);
        sViewsWithIds.put(R.id.finish, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.rv_learnin_recordg, 7);
    }
    public final ImageView finish;
    public final AutoRelativeLayout layoutInclude;
    public final AutoLinearLayout llBar;
    private final AutoRelativeLayout mboundView0;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvLearninRecordg;
    public final TextView title;
    public final AutoLinearLayout topBg;
    private VMLearninRecordg mVmlearninrecordg;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityLearninRecordgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots means the root plus the seven ids above; each cast below throws
        // ClassCastException if the layout holds a different view type at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.finish = (ImageView) bindings[4];
        this.layoutInclude = (AutoRelativeLayout) bindings[3];
        this.llBar = (AutoLinearLayout) bindings[2];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // The root's layout tag has served its purpose once mapped, so it is cleared here.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rvLearninRecordg = (RecyclerView) bindings[7];
        this.title = (TextView) bindings[5];
        this.topBg = (AutoLinearLayout) bindings[1];
        setRootTag(root);
        // Sets the dirty bit and asks for a rebind, so executeBindings runs at least once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this method raises, and nothing else in the class sets one.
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

    /**
     * Only the view-model id below is accepted; any other id returns false so the caller learns
     * the variable does not belong here, and an object of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // binding id of the vmlearninrecordg variable
            case 125 :
                setVmlearninrecordg((VMLearninRecordg) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }
    public void setVmlearninrecordg(VMLearninRecordg Vmlearninrecordg) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mVmlearninrecordg = Vmlearninrecordg;
    }
    public VMLearninRecordg getVmlearninrecordg() {
        return mVmlearninrecordg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen under one lock so an invalidateAll on another thread
            // cannot slip in between and be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ActivityLearninRecordgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLearninRecordgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and builds this binding for
        // the new root.
        return (ActivityLearninRecordgBinding)DataBindingUtil.<ActivityLearninRecordgBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_learnin_recordg, root, attachToRoot, bindingComponent);
    }
    public static ActivityLearninRecordgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLearninRecordgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent leaves the view unattached, then bind checks its tag before
        // constructing.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_learnin_recordg, null, false), bindingComponent);
    }
    public static ActivityLearninRecordgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLearninRecordgBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the root of this exact layout; any other view, including one with no tag,
        // is rejected with a RuntimeException.
        if (!"layout/activity_learnin_recordg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLearninRecordgBinding(bindingComponent, view);
    }
}

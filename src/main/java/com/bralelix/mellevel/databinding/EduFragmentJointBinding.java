/*
 * Holds typed references to the views of the edu_fragment_joint layout and connects its edit-plan
 * row to a JointEducationViewModel. A caller gets an instance from inflate or bind, then supplies
 * the view model through setJointEducation or setVariable. Each change sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings consumes those bits and, on a full pass, attaches the
 * click callback to allEditPlan. Clicks then reach _internalCallbackOnClick, which calls editPlan
 * on whichever view model is current at click time.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.garrolia.library.view.SimpleListView;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.viewmodel.JointEducationViewModel;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EduFragmentJointBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 2 to 6 are found by id; slots 0
     * and 1 are not listed here and hold the root and allEditPlan.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arl_title, 2);
        sViewsWithIds.put(R.id.iv_edit_plan, 3);
        sViewsWithIds.put(R.id.hsv_scroll, 4);
        sViewsWithIds.put(R.id.ll_classes, 5);
        sViewsWithIds.put(R.id.slv_joint, 6);
    }
    // views
    public final AutoLinearLayout allEditPlan;
    public final AutoRelativeLayout arlTitle;
    public final HorizontalScrollView hsvScroll;
    public final ImageView ivEditPlan;
    public final RadioGroup llClasses;
    public final SimpleListView slvJoint;
    // variables
    private JointEducationViewModel mJointEducation;
    // listeners
    private final View.OnClickListener mCallback124;
    /**
     * Root view of the layout, kept private; the constructor clears its tag after lookup.
     */
    private final AutoRelativeLayout mboundView0;
    // status
    private long mDirtyFlags = -1L;

    public EduFragmentJointBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 7 views, one per slot from 0 to 6. Each cast below relies on that slot holding
        // the view type the layout places there.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allEditPlan = (AutoLinearLayout) bindings[1];
        this.allEditPlan.setTag(null);
        this.arlTitle = (AutoRelativeLayout) bindings[2];
        this.hsvScroll = (HorizontalScrollView) bindings[4];
        this.ivEditPlan = (ImageView) bindings[3];
        this.llClasses = (RadioGroup) bindings[5];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slvJoint = (SimpleListView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback124 = new OnClickListener(this, 1);
        // Starts with the full-pass bit set, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x2, the bit executeBindings treats as a full pass; a
            // pending 0x1 is dropped because no step reads it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, 0x1 or 0x2, means executeBindings has not run since the last
            // change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 59 is the only id this binding accepts; any other id leaves the binding unchanged and
        // returns false.
        switch (variableId) {
            case 59:
                // A value of another type passed under id 59 fails this cast with
                // ClassCastException.
                setJointEducation((JointEducationViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setJointEducation(JointEducationViewModel JointEducation) {
        this.mJointEducation = JointEducation;
        synchronized (this) {
            // Example: after a pass the flags are 0; setting a view model makes them 0x1, so
            // hasPendingBindings returns true until the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 59 changed before the rebind is
        // requested.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    public JointEducationViewModel getJointEducation() {
        return mJointEducation;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change made during the pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JointEducationViewModel jointEducation = mJointEducation;

        // Only a full pass attaches the listener. With flags 0x1 alone, as after
        // setJointEducation, 0x1 & 0x2 is 0 and this step is skipped; the callback reads
        // mJointEducation when clicked, so it needs no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.allEditPlan.setOnClickListener(mCallback124);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        JointEducationViewModel jointEducation = mJointEducation;
        // jointEducation != null
        boolean jointEducationJavaLangObjectNull = false;



        // sourceId is not checked because mCallback124, created with id 1, is the only callback
        // routed here.
        jointEducationJavaLangObjectNull = (jointEducation) != (null);
        if (jointEducationJavaLangObjectNull) {


            // A click that arrives while no view model is set does nothing.
            jointEducation.editPlan();
        }
    }
    // Binding Impls
    @NonNull
    public static EduFragmentJointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EduFragmentJointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast holds because this
        // layout id belongs to this binding.
        return (EduFragmentJointBinding) DataBindingUtil.inflate(inflater, R.layout.edu_fragment_joint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EduFragmentJointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EduFragmentJointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.edu_fragment_joint, null, false), bindingComponent);
    }

    @NonNull
    public static EduFragmentJointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EduFragmentJointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A view from another layout, or one with no tag,
        // throws here before the constructor casts any slot.
        if (!"layout/edu_fragment_joint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EduFragmentJointBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): jointEducation
        flag 1 (0x2L): null
    flag mapping end*/
}

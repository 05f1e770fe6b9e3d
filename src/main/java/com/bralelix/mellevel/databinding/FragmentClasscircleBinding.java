/*
 * Binds the class-circle screen layout, which declares no variables, so its only work is attaching
 * two click listeners. The back image calls NoticeViewmodle.backClick, and the videoSetting text
 * calls ClassCircleViewModle.publishCircle. invalidateAll sets the single dirty bit 0x1, and
 * executeBindings takes and clears it under the object lock and attaches both listeners.
 * _internalCallbackOnClick dispatches by the source id each listener was built with, and instances
 * come from the static inflate and bind methods, which check the root view's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classcircle.viewmodle.ClassCircleViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentClasscircleBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title and ln_boby carry no binding expressions, so they are found by id, and their tags
        // are not cleared in the constructor.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
    }
    // views
    public final LinearLayout lnBoby;
    private final LinearLayout mRootLayout;
    private final ImageView mBackImage;
    public final TextView title;
    public final TextView videoSetting;

    /**
     * Only bit 0x1 is used, meaning a full rebind; the starting -1 is overwritten by invalidateAll
     * in the constructor.
     */
    private long mDirtyFlags = -1;
    public FragmentClasscircleBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing in this layout is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0);
        // Five slots: the root, the back image and videoSetting from their tags, then title and
        // lnBoby from the id table. The casts must match the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lnBoby = (LinearLayout) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackImage = (ImageView) bindings[1];
        this.mBackImage.setTag(null);
        this.title = (TextView) bindings[3];
        this.videoSetting = (TextView) bindings[2];
        this.videoSetting.setTag(null);
        setRootTag(root);
        // listeners
        mPublishCircleCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared in this layout, so every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock lets an invalidateAll made during this pass schedule a new
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, the one kind of change this binding has.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBackImage.setOnClickListener(mBackCallback);
            this.videoSetting.setOnClickListener(mPublishCircleCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                ClassCircleViewModle.publishCircle();
                break;
            }
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mPublishCircleCallback;
    private final View.OnClickListener mBackCallback;
    public static FragmentClasscircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClasscircleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentClasscircleBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_classcircle, root, attachToRoot, bindingComponent);
    }
    public static FragmentClasscircleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClasscircleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_classcircle, null, false), bindingComponent);
    }
    public static FragmentClasscircleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClasscircleBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view not inflated from fragment_classcircle throws RuntimeException before the
        // constructor casts anything.
        if (!"layout/fragment_classcircle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClasscircleBinding(bindingComponent, view);
    }
}

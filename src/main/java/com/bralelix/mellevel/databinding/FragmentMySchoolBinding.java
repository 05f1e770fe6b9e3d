/*
 * Binds the fragment_my_school layout: it keeps references to the root, a back image, a title, a
 * body layout and a video-setting image, and sends clicks on the two images to static handlers.
 * The constructor maps the views, creates two click callbacks and calls invalidateAll.
 * invalidateAll marks bit 0x1 dirty and requests a rebind, and executeBindings later consumes that
 * bit to attach the listeners. Clicks return through _internalCallbackOnClick, which picks a
 * handler by callback id. The layout has no binding variables, so setVariable accepts none.
 */
package com.bralelix.mellevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

/**
 * The binding is its own click listener target: each callback forwards to _internalCallbackOnClick
 * with the id it was created with.
 */
public class FragmentMySchoolBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than by binding tag; each value is the slot mapBindings
     * fills, after slots 0 to 2 for the root and the two click images.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
    }
    /**
     * All bits are set at first, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1; every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout lnBoby;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    public final android.widget.TextView title;
    public final android.widget.ImageView videoSetting;
    // listeners
    private final android.databinding.generated.callback.OnClickListener mCallback2;
    private final android.databinding.generated.callback.OnClickListener mCallback1;

    public FragmentMySchoolBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 5 slots: root (0), backButton (1), videoSetting (2), title (3) and lnBoby (4).
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lnBoby = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find this view; setRootTag then gives the root the
        // binding's own tag.
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        this.videoSetting = (android.widget.ImageView) bindings[2];
        this.videoSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a rebind requested during this pass is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    // Only a full invalidation sets 0x1, so listeners are attached on the first pass after
    // construction and again after any later invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
            this.backButton.setOnClickListener(mCallback1);
            this.videoSetting.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callbackArg_0, the clicked view, is not used. Id 1 comes from backButton and id 2 from
        // videoSetting, and each calls a static method that needs no state from this binding.
        switch(sourceId) {
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                SchoolViewMolle.addSchool();
                break;
            }
        }
    }
    public static FragmentMySchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMySchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMySchoolBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_school, root, attachToRoot, bindingComponent);
    }
    public static FragmentMySchoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMySchoolBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the new view is added nowhere and
        // bind works on it directly.
        return bind(inflater.inflate(R.layout.fragment_my_school, null, false), bindingComponent);
    }
    public static FragmentMySchoolBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMySchoolBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of fragment_my_school carries this tag. A view from another layout, or one with
        // no tag, fails here instead of being cast wrongly.
        if (!"layout/fragment_my_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMySchoolBinding(bindingComponent, view);
    }
}

/*
 * Holds direct references to the views of the fragment_my_work layout: a title layout, a back
 * image, two linear layouts with text views, a cursor image and a ViewPager. It binds no variables
 * and attaches no listeners, so callers work through the public fields. The constructor maps the
 * views, and invalidateAll then marks the binding dirty and requests a rebind. executeBindings
 * only clears those flags, so hasPendingBindings turns false after one pass.
 */
package com.bralelix.mellevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentMyWorkBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every listed view is found by id. The number is its slot in the array mapBindings returns,
     * and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.layout_short_video, 4);
        sViewsWithIds.put(R.id.tv_short_video, 5);
        sViewsWithIds.put(R.id.layout_atlas, 6);
        sViewsWithIds.put(R.id.tv_atlas, 7);
        sViewsWithIds.put(R.id.cursor, 8);
        sViewsWithIds.put(R.id.viewpager, 9);
    }
    /**
     * All bits are set until invalidateAll narrows the value to 0x1; hasPendingBindings reports
     * true while any bit remains.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.ImageView back;
    public final android.widget.ImageView cursor;
    public final android.widget.LinearLayout layoutAtlas;
    public final android.widget.LinearLayout layoutShortVideo;
    private final com.zhy.autolayout.AutoRelativeLayout rootLayout;
    public final com.zhy.autolayout.AutoRelativeLayout title;
    public final android.widget.TextView tv1;
    public final android.widget.TextView tvAtlas;
    public final android.widget.TextView tvShortVideo;
    public final android.support.v4.view.ViewPager viewpager;

    public FragmentMyWorkBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 10 slots: the root plus the nine ids registered above. No view is found by a
        // binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.back = (android.widget.ImageView) bindings[3];
        this.cursor = (android.widget.ImageView) bindings[8];
        this.layoutAtlas = (android.widget.LinearLayout) bindings[6];
        this.layoutShortVideo = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root has its tag cleared here. setRootTag then gives it the binding's own tag,
        // which getBinding-style lookups on the root rely on.
        this.rootLayout.setTag(null);
        this.title = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
        this.tv1 = (android.widget.TextView) bindings[2];
        this.tvAtlas = (android.widget.TextView) bindings[7];
        this.tvShortVideo = (android.widget.TextView) bindings[5];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[9];
        setRootTag(root);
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
            // The layout declares no variables, so every id is refused and false tells the caller
            // the value was not taken.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are still read and zeroed under the lock so that pending state clears after a
        // pass, even though no view depends on them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentMyWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWorkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentMyWorkBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_my_work, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyWorkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWorkBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view gets no layout params from a parent
        // and is bound directly.
        return bind(inflater.inflate(R.layout.fragment_my_work, null, false), bindingComponent);
    }
    public static FragmentMyWorkBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyWorkBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_my_work carries this tag; any other view throws with
        // the tag it actually has.
        if (!"layout/fragment_my_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyWorkBinding(bindingComponent, view);
    }
}

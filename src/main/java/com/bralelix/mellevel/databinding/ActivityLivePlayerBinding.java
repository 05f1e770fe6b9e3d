/*
 * Wires the back image and the record button of the activity_live_player layout to static actions
 * on LiveViewModle. The constructor maps five view slots, creates two click listeners carrying
 * source ids 1 and 2, and calls invalidateAll. The first executeBindings pass then attaches those
 * listeners to their views. A click returns through _internalCallbackOnClick, which dispatches on
 * the source id. The layout has no binding variables, so setVariable turns every id away.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.live.viewmodle.LiveViewModle;

public class ActivityLivePlayerBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two views found by id are listed; slots 0 to 2 go to views found by their layout
     * tags, so these ids take slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ln_title, 3);
        sViewsWithIds.put(R.id.title, 4);
    }
    public final RelativeLayout lnTitle;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    public final Button record;
    public final TextView title;
    /**
     * Both listeners are built once and reused on every binding pass; each forwards to
     * _internalCallbackOnClick with its own source id.
     */
    private final View.OnClickListener mCallback174;
    private final View.OnClickListener mCallback173;

    /**
     * Every bit is set until invalidateAll narrows it to 0x1, so pending work is reported from the
     * start.
     */
    private long mDirtyFlags = -1L;

    public ActivityLivePlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lnTitle = (RelativeLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Views located by tag have the tag cleared once mapped, here and for the image and button
        // below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.record = (Button) bindings[2];
        this.record.setTag(null);
        this.title = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback174 = new OnClickListener(this, 2);
        mCallback173 = new OnClickListener(this, 1);
        // Runs after both listeners exist, because the rebind it requests attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag this class tests in executeBindings.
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

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bit is set at construction and by invalidateAll, so listeners are attached on the
        // first pass and again after any later invalidateAll; a pass without it changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mboundView1.setOnClickListener(mCallback173);
            this.record.setOnClickListener(mCallback174);
        }
    }

    // 1: back button, 2: record button
    @Override
    public final void _internalCallbackOnClick(int sourceId ,android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through with no action; both targets are static, so
        // no view-model instance is needed.
        switch(sourceId) {
            case 1: {
                LiveViewModle.backClick();
                break;
            }
            case 2: {
                LiveViewModle.record();
                break;
            }
        }
    }
    public static ActivityLivePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLivePlayerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLivePlayerBinding)DataBindingUtil.<ActivityLivePlayerBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_live_player, root, attachToRoot, bindingComponent);
    }
    public static ActivityLivePlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLivePlayerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent the inflated view is not attached anywhere before bind checks it.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_live_player, null, false), bindingComponent);
    }
    public static ActivityLivePlayerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLivePlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view, or one with no tag,
        // throws before construction.
        if (!"layout/activity_live_player_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLivePlayerBinding(bindingComponent, view);
    }
}

/*
 * Binds the adjust-class layout, which has no data variables, only two click handlers. The
 * constructor maps five view slots, builds callbacks with ids 1 and 2, and calls invalidateAll.
 * executeBindings attaches both callbacks when bit 0x1 is set, and _internalCallbackOnClick routes
 * id 1 to NoticeViewmodle.backClick and id 2 to ClassViewModle.selectClass along with the clicked
 * view. mDirtyFlags, read and cleared under the instance lock, is the only state these steps
 * share.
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
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentAdjustClassBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 hold views with ids but no binding. Slots 0 to 2 are the tagged root, the back
     * button and the videoSetting image.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
    }

    private final ImageView mBackButton;
    private final View.OnClickListener mBackCallback;
    private long mDirtyFlags;
    private final View.OnClickListener mVideoSettingCallback;
    public final LinearLayout lnBoby;
    private final LinearLayout mRootLayout;
    public final TextView title;
    public final ImageView videoSetting;

    public FragmentAdjustClassBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 5 slots in total, matching indices 0 to 4 used below.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lnBoby = (LinearLayout) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackButton = (ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.title = (TextView) bindings[3];
        this.videoSetting = (ImageView) bindings[2];
        this.videoSetting.setTag(null);
        setRootTag(root);
        this.mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick, or clicks reach the wrong
        // handler or none.
        this.mVideoSettingCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x1 is used here, since the layout has no variables.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is reported as not set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock, so an invalidate that arrives during the
            // pass is kept for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // True on the first pass and after any invalidateAll, which are the only times the
        // listeners are set.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBackButton.setOnClickListener(this.mBackCallback);
            this.videoSetting.setOnClickListener(this.mVideoSettingCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                // Unlike the back case, the clicked view is forwarded; here that view is the
                // videoSetting image.
                ClassViewModle.selectClass(callbackArg_0);
                break;
            }
        }
    }

    public static FragmentAdjustClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdjustClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAdjustClassBinding) DataBindingUtil.<FragmentAdjustClassBinding>inflate(inflater, R.layout.fragment_adjust_class, root, attachToRoot, bindingComponent);
    }

    public static FragmentAdjustClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdjustClassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_adjust_class, null, false), bindingComponent);
    }

    public static FragmentAdjustClassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAdjustClassBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root that was not inflated from this layout and so lacks its tag.
        if (!"layout/fragment_adjust_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAdjustClassBinding(bindingComponent, view);
    }
}

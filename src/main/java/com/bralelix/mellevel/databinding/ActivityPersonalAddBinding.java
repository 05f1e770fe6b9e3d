/*
 * Wires the personal-add screen's back image view to a static back action. The constructor maps
 * seven slots into view fields and creates one click listener with source id 1. The first
 * executeBindings pass attaches that listener to back. The layout has no variables, so setVariable
 * rejects every id and the only dirty bit is 0x1, set by invalidateAll. Clicks go through
 * _internalCallbackOnClick to the static NoticeViewmodle.backClick(), and the static inflate and
 * bind factories build instances after a layout-tag check.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class ActivityPersonalAddBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed: they are the root and back, found by their binding tags,
        // which the constructor clears afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tilte, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.jiantou, 4);
        sViewsWithIds.put(R.id.add, 5);
        sViewsWithIds.put(R.id.ln_class_manager, 6);
    }
    // views
    @Nullable
    public final android.widget.ImageView add;
    @NonNull
    public final android.widget.ImageView back;
    @Nullable
    public final android.widget.ImageView jiantou;
    @Nullable
    public final android.widget.LinearLayout lnClassManager;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.widget.RelativeLayout rlTilte;
    @Nullable
    public final android.widget.TextView title;
    /**
     * All bits set until the constructor's invalidateAll replaces the mask with 0x1.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback189;

    public ActivityPersonalAddBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 is back, and 2 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.add = (android.widget.ImageView) bindings[5];
        this.back = (android.widget.ImageView) bindings[1];
        this.back.setTag(null);
        this.jiantou = (android.widget.ImageView) bindings[4];
        this.lnClassManager = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlTilte = (android.widget.RelativeLayout) bindings[2];
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback189 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit this class uses; it means the listener must be (re)attached.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because the layout has no variables to set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so this is never reached with work to do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a concurrent invalidateAll sets the bit again and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only when the full-refresh bit was pending, which the
        // constructor's invalidateAll guarantees for the first pass.
        if ((dirtyFlags & 0x1L) != 0) {
            this.back.setOnClickListener(mCallback189);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ignores sourceId and the clicked view: there is one listener, so every click means back,
        // and the call needs no view model instance.
        NoticeViewmodle.backClick();
    }
    @NonNull
    public static ActivityPersonalAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding type, honoring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityPersonalAddBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_personal_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonalAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_personal_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonalAddBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonalAddBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag throws, with its actual tag in the message.
        if (!"layout/activity_personal_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call returns a new binding object for the given view.
        return new ActivityPersonalAddBinding(bindingComponent, view);
    }
}

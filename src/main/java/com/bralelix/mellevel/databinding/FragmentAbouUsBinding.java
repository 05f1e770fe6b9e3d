/*
 * Binds the fragment_abou_us layout to an AboutUsViewModle and routes a tap on its RelativeLayout
 * to that model's VersionCheck. The constructor maps the views, creates one click callback and
 * schedules the first rebind; executeBindings later attaches the callback during a full rebind.
 * Setting the model marks a dirty bit and requests a rebind, while the click handler reads
 * whichever model is current at tap time.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.kotlin.viewmodle.AboutUsViewModle;

public class FragmentAbouUsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private AboutUsViewModle mAboutUsViewModle;
    private final View.OnClickListener mCallback186;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full rebind; the -1 start sets
     * both.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    /**
     * Has no entry in the id table, yet it is mapped at slot 1; it is the view that receives the
     * click callback.
     */
    private final RelativeLayout mboundView1;
    public final TextView tvPrivacy;
    public final TextView tvVerson;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_verson, 2);
        sViewsWithIds.put(R.id.tv_privacy, 3);
    }

    public FragmentAbouUsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root LinearLayout at 0, the RelativeLayout at 1, tvVerson at 2 and
        // tvPrivacy at 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPrivacy = (TextView) bindings[3];
        this.tvVerson = (TextView) bindings[2];
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick when the RelativeLayout is
        // tapped.
        this.mCallback186 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, the flag that makes executeBindings attach the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 1 is the view model variable, and a value of another type for it fails the cast with
     * ClassCastException. Unknown ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 1:
                setAboutUsViewModle((AboutUsViewModle) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAboutUsViewModle(AboutUsViewModle aboutUsViewModle) {
        this.mAboutUsViewModle = aboutUsViewModle;
        synchronized (this) {
            // ORs in bit 1, so a pending full rebind (bit 2) is not lost.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AboutUsViewModle getAboutUsViewModle() {
        return this.mAboutUsViewModle;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutUsViewModle viewModle = this.mAboutUsViewModle;
        // The listener is attached only on a full rebind. Replacing the view model sets bit 1
        // alone and leaves the listener as it is, which suffices because the callback looks up the
        // model on each tap. Trace: after invalidateAll, 2 & 2 is nonzero and the listener is set;
        // after setAboutUsViewModle alone, 1 & 2 is 0 and this step is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback186);
        }
    }

    /**
     * With no model set, a tap does nothing; otherwise the current model's VersionCheck runs.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AboutUsViewModle aboutUsViewModle = this.mAboutUsViewModle;
        boolean aboutUsViewModleJavaLangObjectNull = false;
        if (aboutUsViewModle != null) {
            aboutUsViewModleJavaLangObjectNull = true;
        }
        if (aboutUsViewModleJavaLangObjectNull) {
            aboutUsViewModle.VersionCheck();
        }
    }

    public static FragmentAbouUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbouUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAbouUsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_abou_us, root, attachToRoot, bindingComponent);
    }

    public static FragmentAbouUsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentAbouUsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_abou_us, null, false), bindingComponent);
    }

    public static FragmentAbouUsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root of fragment_abou_us, whose tag is the layout marker; any other view
     * throws.
     */
    public static FragmentAbouUsBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_abou_us_0".equals(view.getTag())) {
            return new FragmentAbouUsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

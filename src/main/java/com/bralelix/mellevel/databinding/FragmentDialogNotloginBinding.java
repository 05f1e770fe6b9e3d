/*
 * Binds the not-logged-in dialog layout to a DiaLogViewmodle and routes clicks on its two
 * TextViews to that view model. mapBindings pulls the root RelativeLayout and both TextViews from
 * the inflated tree. executeBindings gives each TextView a click listener, and
 * _internalCallbackOnClick turns a click into loginClick or dismissClick. mDirtyFlags records what
 * changed: 0x1 means the view model was replaced and 0x2 means a full refresh. Setters and
 * invalidateAll set bits and call requestRebind, and executeBindings later reads and clears those
 * bits. Every static inflate and bind factory ends either in DataBindingUtil.inflate or in the
 * tag-checking bind.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentDialogNotloginBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    // variables
    private com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle mDiaLogViewmodle;
    // listeners
    private final android.view.View.OnClickListener mCallback188;
    private final android.view.View.OnClickListener mCallback187;

    public FragmentDialogNotloginBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array by layout position; with no includes and no extra id map, slot
        // 0 is the root and slots 1 and 2 are the two TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback188 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback187 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The field initializer of mDirtyFlags has already run by this point, so this replaces its
        // all-ones value with 0x2 and the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so a pending 0x1 bit is dropped; executeBindings tests
                // only 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observed objects, so no field change ever arrives for this
        // binding.
        switch (localFieldId) {
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen under the same lock the setters use, so a bit marked
        // during view updates survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;

        // Listeners are attached only on a full refresh; replacing the view model needs no rebind
        // here because each click reads mDiaLogViewmodle when it happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback187);
            this.mboundView2.setOnClickListener(mCallback188);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reading the field at click time means a click before a view model is set, or
                // after it is set to null, does nothing.
                com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    diaLogViewmodle.loginClick();
                }
                break;
            }
            case 2: {
                com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    diaLogViewmodle.dismissClick();
                }
                break;
            }
        }
    }
    public static FragmentDialogNotloginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogNotloginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDialogNotloginBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_notlogin, root, attachToRoot, bindingComponent);
    }
    public static FragmentDialogNotloginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogNotloginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dialog_notlogin, null, false), bindingComponent);
    }
    public static FragmentDialogNotloginBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogNotloginBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal keeps a null tag from causing a NullPointerException; a
        // null or different tag ends in this RuntimeException.
        if (!"layout/fragment_dialog_notlogin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogNotloginBinding(bindingComponent, view);
    }
    public com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    public void setDiaLogViewmodle(com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
        synchronized(this) {
            // Sets only 0x1, which executeBindings never tests, so the requested rebind leaves the
            // views as they are and the new model is used from the next click.
            mDirtyFlags |= 0x1L;
        }
        // Passes the same id that setVariable accepts, so observers of this binding learn that the
        // variable changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}

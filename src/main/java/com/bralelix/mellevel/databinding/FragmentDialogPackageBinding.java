/*
 * Binds the package dialog layout to a DiaLogViewmodle and an observed MyMobilePackageModle.
 * executeBindings copies the package model's rate description into the first TextView and attaches
 * click listeners to the other three TextViews. _internalCallbackOnClick sends those clicks to
 * moreClick, to openPackage with the current package model, or to dismissClick. In mDirtyFlags,
 * 0x1 marks a new or changed package model, 0x2 a new view model and 0x4 a full refresh. Setters,
 * onFieldChange and invalidateAll set bits and request a rebind; executeBindings reads and clears
 * them in one locked step and updates only the views that those bits touch.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentDialogPackageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the recommend ImageView's id to slot 5, so mapBindings captures that view even though
     * no expression binds it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recommend, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    public final android.widget.ImageView recommend;
    // variables
    private com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle mDiaLogViewmodle;
    private com.garrolia.library.entries.mobilepackage.MyMobilePackageModle mMyMobilePackageModle;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback95;
    private final android.view.View.OnClickListener mCallback93;

    public FragmentDialogPackageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, which setMyMobilePackageModle fills at index 0
        // through updateRegistration.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 to 4 are the TextViews in layout order, and 5 is the
        // recommend image taken from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Exposed publicly for callers; nothing in this binding sets its content or its listener.
        this.recommend = (android.widget.ImageView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 passes both masks in executeBindings (0x5 and 0x4), so a full refresh
                // rewrites the text and reattaches all three listeners.
                mDirtyFlags = 0x4L;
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
            // Id 73 goes to the package setter and id 43 to the view model setter; a value of the
            // wrong type fails the cast, and any other id returns false with no change.
            case 73 :
                setMyMobilePackageModle((com.garrolia.library.entries.mobilepackage.MyMobilePackageModle) variable);
                break;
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
        switch (localFieldId) {
            // Slot 0 is the package model registered in setMyMobilePackageModle, so a change it
            // reports arrives here.
            case 0 :
                return onChangeMyMobilePackageModle((com.garrolia.library.entries.mobilepackage.MyMobilePackageModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyMobilePackageModle(com.garrolia.library.entries.mobilepackage.MyMobilePackageModle MyMobilePackageModle, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty and returns true to ask for a rebind; any
            // other reported field id returns false, so the text does not refresh for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.garrolia.library.entries.mobilepackage.MyMobilePackageModle myMobilePackageModle = mMyMobilePackageModle;
        // myMobilePackageModle.rateDesc
        java.lang.String myMobilePackageModleRateDesc = null;
        com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;

        // 0x5 covers a new or changed package model and a full refresh. Example: after
        // setMyMobilePackageModle alone the flags are 0x1, so 0x1 & 0x5 is nonzero and the text
        // updates, while 0x1 & 0x4 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null package model leaves the description null, so the TextView is given null
                // text rather than the read throwing.
                if (myMobilePackageModle != null) {
                    // read myMobilePackageModle.rateDesc
                    myMobilePackageModleRateDesc = myMobilePackageModle.getRateDesc();
                }


        }
        // Uses the same condition as the read above, so the TextView always gets either the fresh
        // description or null, never a stale value.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, myMobilePackageModleRateDesc);
        }
        // A new view model (0x2) passes neither mask, because each listener reads mDiaLogViewmodle
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback93);
            this.mboundView3.setOnClickListener(mCallback94);
            this.mboundView4.setOnClickListener(mCallback95);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    diaLogViewmodle.moreClick();
                }
                break;
            }
            case 2: {
                com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;
                // The package model is also read at click time, so openPackage receives whatever
                // is set then, which may be null; nothing is called while the view model is null.
                com.garrolia.library.entries.mobilepackage.MyMobilePackageModle myMobilePackageModle = mMyMobilePackageModle;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {




                    diaLogViewmodle.openPackage(myMobilePackageModle);
                }
                break;
            }
            case 3: {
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
    public static FragmentDialogPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPackageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDialogPackageBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_package, root, attachToRoot, bindingComponent);
    }
    public static FragmentDialogPackageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPackageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dialog_package, null, false), bindingComponent);
    }
    public static FragmentDialogPackageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogPackageBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws, and the message includes the tag that was found.
        if (!"layout/fragment_dialog_package_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogPackageBinding(bindingComponent, view);
    }
    public com.garrolia.library.entries.mobilepackage.MyMobilePackageModle getMyMobilePackageModle() {
        return mMyMobilePackageModle;
    }
    public void setMyMobilePackageModle(com.garrolia.library.entries.mobilepackage.MyMobilePackageModle MyMobilePackageModle) {
        // Moves observation at slot 0 to the new object before storing it, so later changes
        // reported by a previous model no longer reach onFieldChange.
        updateRegistration(0, MyMobilePackageModle);
        this.mMyMobilePackageModle = MyMobilePackageModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    public void setDiaLogViewmodle(com.bralelix.mellevel.component.dialog.viewmodle.DiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
        synchronized(this) {
            // executeBindings never tests 0x2, so this rebind changes no views; clicks pick up the
            // new view model directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}

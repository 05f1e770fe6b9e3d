/*
 * Binds the child-selection dialog layout to a VideoSettingTimeDiaLogViewmodle. mapBindings fills
 * six view slots. On a full refresh, executeBindings attaches click listeners to the cancle and
 * emtyTv TextViews and to one unnamed Button. _internalCallbackOnClick turns those clicks into
 * dismissClick or addChild on the view model read at click time. mDirtyFlags holds 0x1 for a
 * replaced view model and 0x2 for a full refresh; listTime and settingSave are exposed to callers
 * but receive no bindings here.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentDialogSelectChildBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list_time, 4);
        sViewsWithIds.put(R.id.setting_save, 5);
    }
    // views
    public final android.widget.TextView cancle;
    public final android.widget.TextView emtyTv;
    public final android.widget.ListView listTime;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.Button mboundView3;
    public final android.widget.Button settingSave;
    // variables
    private com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle mDiaLogViewmodle;
    // listeners
    private final android.view.View.OnClickListener mCallback269;
    private final android.view.View.OnClickListener mCallback268;
    private final android.view.View.OnClickListener mCallback270;

    public FragmentDialogSelectChildBinding(DataBindingComponent bindingComponent, View root) {
        // No observed-object slots: the view model is a plain variable, so onFieldChange never has
        // a change to handle.
        super(bindingComponent, root, 0);
        // Slot layout: 0 is the root, 1 is cancle, 2 is emtyTv, 3 is the unnamed Button, 4 is
        // listTime and 5 is settingSave.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[1];
        this.cancle.setTag(null);
        this.emtyTv = (android.widget.TextView) bindings[2];
        this.emtyTv.setTag(null);
        this.listTime = (android.widget.ListView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.settingSave = (android.widget.Button) bindings[5];
        setRootTag(root);
        // listeners
        mCallback269 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback268 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback270 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The all-ones initial value of mDirtyFlags is replaced here by 0x2, the only bit
        // executeBindings tests.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; that bit has no effect on
                // the views.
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
            // Only id 43 is accepted; a value that is not a VideoSettingTimeDiaLogViewmodle fails
            // the cast, and other ids return false.
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle) variable);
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
        }
        return false;
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the setters' lock, so a bit marked after the clear
        // stays set for the rebind that its setter requests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;

        // Example: setDiaLogViewmodle leaves the flags at 0x1, and 0x1 & 0x2 is zero, so the
        // listeners stay attached and simply reach the new view model on the next click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancle.setOnClickListener(mCallback268);
            this.emtyTv.setOnClickListener(mCallback269);
            this.mboundView3.setOnClickListener(mCallback270);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Read at click time; while no view model is set, clicks on any of the three views
                // are ignored.
                com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    diaLogViewmodle.dismissClick();
                }
                break;
            }
            case 2: {
                com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    // emtyTv is the only view whose click reaches addChild; the other two both
                    // dismiss.
                    diaLogViewmodle.addChild();
                }
                break;
            }
            case 3: {
                com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle diaLogViewmodle = mDiaLogViewmodle;
                boolean diaLogViewmodleJavaLangObjectNull = false;



                diaLogViewmodleJavaLangObjectNull = (diaLogViewmodle) != (null);
                if (diaLogViewmodleJavaLangObjectNull) {



                    diaLogViewmodle.dismissClick();
                }
                break;
            }
        }
    }
    public static FragmentDialogSelectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSelectChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentDialogSelectChildBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_select_child, root, attachToRoot, bindingComponent);
    }
    public static FragmentDialogSelectChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSelectChildBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_dialog_select_child, null, false), bindingComponent);
    }
    public static FragmentDialogSelectChildBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDialogSelectChildBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A null or different tag throws, and the message carries the tag that was found.
        if (!"layout/fragment_dialog_select_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDialogSelectChildBinding(bindingComponent, view);
    }
    public com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    public void setDiaLogViewmodle(com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingTimeDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
        synchronized(this) {
            // executeBindings never tests 0x1, so the rebind requested below leaves the views
            // unchanged.
            mDirtyFlags |= 0x1L;
        }
        // Uses the id that setVariable accepts, so observers of this binding are told the variable
        // changed.
        notifyPropertyChanged(43);
        super.requestRebind();
    }
}

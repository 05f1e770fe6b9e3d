/*
 * Binds the dialog_pay layout to typed fields for its root and 21 other views, including a
 * RadioGroup, two RadioButton views and a Guideline. The static inflate overloads create the view
 * tree, bind checks the root's tag, and the constructor casts each slot of the bindings array into
 * its field. No variables or observed fields exist, so the dirty flags only track whether a rebind
 * has run. Reading a selection or setting text goes through the public fields.
 */
package com.rd.veuisdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.rd.veuisdk.R;

public class DialogPayBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots 1 to 21 in the bindings array, with slot 0 kept for the root.
        // price and radio_weixin take their ids from com.bralelix.mellevel.R and the rest from R. Each
        // must match an id in the inflated layout, or that slot stays null.
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.bac, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.guanbi, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.fh, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.price, 7);
        sViewsWithIds.put(R.id.line2, 8);
        sViewsWithIds.put(R.id.ic_weixin, 9);
        sViewsWithIds.put(R.id.tv_weixin, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.wxpay, 12);
        sViewsWithIds.put(R.id.ic_zfb, 13);
        sViewsWithIds.put(R.id.tv_zfb, 14);
        sViewsWithIds.put(R.id.line4, 15);
        sViewsWithIds.put(R.id.alipay, 16);
        sViewsWithIds.put(R.id.radio_group, 17);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.radio_weixin, 18);
        sViewsWithIds.put(R.id.radio_zfb, 19);
        sViewsWithIds.put(R.id.ok, 20);
        sViewsWithIds.put(R.id.line5, 21);
    }
    // views
    @NonNull
    public final TextView alipay;
    @NonNull
    public final TextView bac;
    @NonNull
    public final TextView fh;
    @NonNull
    public final ImageView guanbi;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView icWeixin;
    @NonNull
    public final ImageView icZfb;
    @NonNull
    public final TextView line1;
    @NonNull
    public final TextView line2;
    @NonNull
    public final TextView line3;
    @NonNull
    public final TextView line4;
    @NonNull
    public final TextView line5;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final TextView ok;
    @NonNull
    public final TextView price;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioWeixin;
    @NonNull
    public final RadioButton radioZfb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvWeixin;
    @NonNull
    public final TextView tvZfb;
    @NonNull
    public final TextView wxpay;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public DialogPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the number of observable fields, so there are no observed fields for
        // onFieldChange to handle.
        super(bindingComponent, root, 0);
        // The array size is 22: the 21 mapped ids plus slot 0 for the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast must match the view class the layout gives that id. For example, price at slot
        // 7 must be a TextView and radioWeixin at slot 18 a RadioButton, or construction throws
        // ClassCastException.
        this.alipay = (TextView) bindings[16];
        this.bac = (TextView) bindings[2];
        this.fh = (TextView) bindings[6];
        this.guanbi = (ImageView) bindings[4];
        this.guideline = (Guideline) bindings[1];
        this.icWeixin = (ImageView) bindings[9];
        this.icZfb = (ImageView) bindings[13];
        this.line1 = (TextView) bindings[5];
        this.line2 = (TextView) bindings[8];
        this.line3 = (TextView) bindings[11];
        this.line4 = (TextView) bindings[15];
        this.line5 = (TextView) bindings[21];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after bind() has checked it, so the same view cannot be
        // passed to bind() a second time without an exception.
        this.mboundView0.setTag(null);
        this.ok = (TextView) bindings[20];
        this.price = (TextView) bindings[7];
        this.radioGroup = (RadioGroup) bindings[17];
        this.radioWeixin = (RadioButton) bindings[18];
        this.radioZfb = (RadioButton) bindings[19];
        this.title = (TextView) bindings[3];
        this.tvWeixin = (TextView) bindings[10];
        this.tvZfb = (TextView) bindings[14];
        this.wxpay = (TextView) bindings[12];
        // Records this binding on the root view before invalidateAll requests the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a flag set here cannot be lost
        // between that method's read and its reset to 0. The field starts at -1L, so it is
        // non-zero even before this write.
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

    /**
     * Returns false for every id, telling the caller the variable was not taken, because this
     * layout has no variables to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Reads and resets the flags in one locked step. With nothing bound, clearing them is the
        // whole effect of a rebind, after which hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Finds the binding through DataBindingUtil by layout id. When attachToRoot is true, the
        // inflated tree is added to root.
        return (DialogPayBinding)DataBindingUtil.<DialogPayBinding>inflate(inflater, com.bralelix.mellevel.R.layout.dialog_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, unattached, and goes through bind(), so the same tag check
        // guards this path.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.dialog_pay, null, false), bindingComponent);
    }
    @NonNull
    public static DialogPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or with another layout's tag, fails here. The exception message
        // includes whatever tag was found, or null.
        if (!"layout/dialog_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogPayBinding(bindingComponent, view);
    }
}

/*
 * Binds a ClassListModle.ClassListBean to a row with a class-name TextView and a CheckBox whose
 * checked state follows the bean's isSelect string. Only that bean is observed: setPo registers it
 * in slot 0, and onChangePo turns each reported property change into a dirty bit. executeBindings
 * then refreshes just the affected view. The dialog view model and position setters only store
 * their values; they neither mark anything dirty nor request a rebind, and executeBindings reads
 * neither.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.school.ClassListModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle;

public class ItemChangeClassBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final CheckBox ivCheck;
    private final RelativeLayout rootLayout;
    public final TextView tvWeek;

    private VideoSettingDiaLogViewmodle mDiaLogViewmodle;
    private ClassListModle.ClassListBean mPo;
    private String mPosition;

    /**
     * The bits mean: 0x1 for a replaced bean or a whole-bean change, 0x8 for field 29, 0x10 for
     * field 55, and 0x20 for a full refresh. The initial -1L keeps hasPendingBindings true until
     * the constructor narrows the flags.
     */
    private long mDirtyFlags = -1L;
    public ItemChangeClassBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the bean passed to setPo.
        super(bindingComponent, root, 1);
        // Three views come back by binding index: 0 is the root RelativeLayout, 1 is tvWeek and 2
        // is ivCheck.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivCheck = (CheckBox) bindings[2];
        this.ivCheck.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWeek = (TextView) bindings[1];
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of both the 0x29 and 0x31 masks, so a full refresh rewrites the text
            // and the checkbox.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Ids 43, 88 and 87 each go to their own setter; any other id returns false, and a value of
     * the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 43 :
                setDiaLogViewmodle((com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle) variable);
                break;
            case 88 :
                setPosition((java.lang.String) variable);
                break;
            case 87 :
                setPo((com.garrolia.library.entries.school.ClassListModle.ClassListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stored, with no dirty bit and no rebind, so setting it never changes the views.
     */
    public void setDiaLogViewmodle(VideoSettingDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
    }
    public VideoSettingDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }

    public void setPosition(String Position) {
        this.mPosition = Position;
    }
    public String getPosition() {
        return mPosition;
    }

    public void setPo(ClassListModle.ClassListBean Po) {
        // Moves slot-0 observation to the new bean, so its later property changes come back
        // through onFieldChange.
        updateRegistration(0, Po);
        this.mPo = Po;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    public ClassListModle.ClassListBean getPo() {
        return mPo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePo((ClassListModle.ClassListBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which refreshes both views; 29 sets 0x8, which refreshes the text only;
     * 55 sets 0x10, which refreshes the checkbox only. Other ids return false and trigger nothing.
     */
    private boolean onChangePo(ClassListModle.ClassListBean Po, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 55: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes arriving mid-pass keep their
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PoClassName = null;
        java.lang.String PoIsSelect = null;
        ClassListModle.ClassListBean po = mPo;
        boolean javaLangStringPoIsSelectIvCheckGetResourcesGetStringYi = false;

        if ((dirtyFlags & 0x39L) != 0) {

            // 0x29 is 0x20|0x8|0x1: the class name is reread on a full refresh, a field-29 change
            // or a new bean.
            if ((dirtyFlags & 0x29L) != 0) {

                if (po != null) {
                    // read po.className
                    PoClassName = po.getClass_name();
                }
            }
            // 0x31 is 0x20|0x10|0x1. Example: a lone field-55 change sets 0x10; 0x10 & 0x29 = 0
            // keeps the text, while 0x10 & 0x31 = 0x10 recomputes the checkbox.
            if ((dirtyFlags & 0x31L) != 0) {

                // A null bean or a null isSelect leaves the box unchecked. Otherwise it is checked
                // only when isSelect equals the R.string.yi text read through ivCheck's resources,
                // so the match follows the current locale's version of that string.
                if (po != null) {
                    // read po.isSelect
                    PoIsSelect = po.getIsSelect();
                }


                // read po.isSelect.equals(@string/yi)
                javaLangStringPoIsSelectIvCheckGetResourcesGetStringYi = PoIsSelect != null ? PoIsSelect.equals(ivCheck.getResources().getString(R.string.yi)) : false;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.ivCheck, javaLangStringPoIsSelectIvCheckGetResourcesGetStringYi);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvWeek, PoClassName);
        }
    }
    public static ItemChangeClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChangeClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemChangeClassBinding)DataBindingUtil.<ItemChangeClassBinding>inflate(inflater, R.layout.item_change_class, root, attachToRoot, bindingComponent);
    }
    public static ItemChangeClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChangeClassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.item_change_class, null, false), bindingComponent);
    }
    public static ItemChangeClassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemChangeClassBinding bind(View view, DataBindingComponent bindingComponent) {
        // Equals on the literal copes with a null tag; any mismatch throws RuntimeException.
        if (!"layout/item_change_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChangeClassBinding(bindingComponent, view);
    }

}

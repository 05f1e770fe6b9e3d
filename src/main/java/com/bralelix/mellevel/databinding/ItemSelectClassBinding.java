/*
 * Binds a ClassListBean, held as po, to a row of item_select_class. The checkbox is checked when
 * the bean's isSelect string equals the R.string.yi resource, and tvWeek shows its class name. The
 * bean is observed: setPo registers it in observable slot 0, and the property changes it reports
 * come back through onFieldChange to onChangePo, which sets one dirty bit per property.
 * executeBindings uses those bits to refresh only the affected view, while a new bean or
 * invalidateAll refreshes both; a position string and a VideoSettingDiaLogViewmodle can also be
 * stored and read back.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.bralelix.mellevel.R;

public class ItemSelectClassBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // None of the three views needs an id lookup; all are found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.CheckBox ivCheck;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvWeek;
    // variables
    @Nullable
    private com.garrolia.library.entries.school.ClassListModle.ClassListBean mPo;
    @Nullable
    private java.lang.String mPosition;
    @Nullable
    private com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle mDiaLogViewmodle;

    // runtime flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSelectClassBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setPo's updateRegistration uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Slots: root RelativeLayout 0, tvWeek 1, ivCheck 2. Each tag is cleared after lookup.
        this.ivCheck = (android.widget.CheckBox) bindings[2];
        this.ivCheck.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeek = (android.widget.TextView) bindings[1];
        this.tvWeek.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 is the invalidate-all bit, and both update masks in executeBindings include
                // it, so every view is refreshed.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes id 43 to the view model, 88 to position and 87 to po, and returns false for any
        // other id. A value of the wrong type for a matched id throws ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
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

    public void setDiaLogViewmodle(@Nullable com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle DiaLogViewmodle) {
        this.mDiaLogViewmodle = DiaLogViewmodle;
    }
    @Nullable
    public com.bralelix.mellevel.component.dialog.viewmodle.VideoSettingDiaLogViewmodle getDiaLogViewmodle() {
        return mDiaLogViewmodle;
    }
    /**
     * Only stores the string; no dirty bit is set and no rebind is requested.
     */
    public void setPosition(@Nullable java.lang.String Position) {
        this.mPosition = Position;
    }
    @Nullable
    public java.lang.String getPosition() {
        return mPosition;
    }
    public void setPo(@Nullable com.garrolia.library.entries.school.ClassListModle.ClassListBean Po) {
        // Moves the slot-0 listener from any previous bean to this one, and passing null just
        // unregisters it. After this, property changes on the bean reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Po);
        this.mPo = Po;
        synchronized(this) {
            // 0x1 marks a whole new bean. It belongs to both update masks, so both the checkbox
            // and the text are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.school.ClassListModle.ClassListBean getPo() {
        return mPo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, so the object here is the bean passed to setPo.
            case 0 :
                return onChangePo((com.garrolia.library.entries.school.ClassListModle.ClassListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into a dirty bit. A true result asks for a rebind, and any id
     * not listed is ignored with false. For example, id 55 sets 0x10 (isSelect), id 29 sets 0x8
     * (className), and id 0 sets 0x1, just as a new bean does.
     */
    private boolean onChangePo(com.garrolia.library.entries.school.ClassListModle.ClassListBean Po, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps bits that arrive during the pass for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String poIsSelect = null;
        // Stays false when po or its isSelect is null, which leaves the box unchecked.
        boolean poIsSelectEqualsIvCheckAndroidStringYi = false;
        com.garrolia.library.entries.school.ClassListModle.ClassListBean po = mPo;
        // Stays null when po is null, so tvWeek then shows empty text.
        java.lang.String poClassName = null;

        // 0x39 is 0x1 | 0x8 | 0x10 | 0x20, the union of the two masks below. When none of these
        // bits is set, no getter runs.
        if ((dirtyFlags & 0x39L) != 0) {


            // 0x31 is bean 0x1, isSelect 0x10 and invalidate 0x20. For example, after a change
            // with id 55, dirtyFlags is 0x10: 0x10 & 0x31 = 0x10 re-reads isSelect, while 0x10 &
            // 0x29 = 0 leaves the text alone.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (po != null) {
                        // read po.isSelect
                        poIsSelect = po.getIsSelect();
                    }


                    // equals is called on isSelect, not on the resource string, so this check
                    // guards against a null. The resource is fetched through ivCheck's resources
                    // on each evaluation.
                    if (poIsSelect != null) {
                        // read po.isSelect.equals(@string/yi)
                        poIsSelectEqualsIvCheckAndroidStringYi = poIsSelect.equals(ivCheck.getResources().getString(R.string.yi));
                    }
            }

            // 0x29 is 0x1 | 0x8 | 0x20, so a className change alone (0x8) re-reads the name
            // without touching the checkbox.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (po != null) {
                        // read po.className
                        poClassName = po.getClass_name();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only when its value was
        // just recomputed.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ivCheck, poIsSelectEqualsIvCheckAndroidStringYi);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeek, poClassName);
        }
    }
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSelectClassBinding)DataBindingUtil.<ItemSelectClassBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_select_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the tag check still applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_select_class, null, false), bindingComponent);
    }
    @NonNull
    public static ItemSelectClassBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemSelectClassBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's root marker as the tag; any other view, including one with a
        // null tag, throws.
        if (!"layout/item_select_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSelectClassBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): po
        flag 3 (0x8L): po.className
        flag 4 (0x10L): po.isSelect
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one CalendarBean to a row layout that holds two text views and a LinearLayout whose
 * background follows the bean's check state. Setters and observed-field callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes only the views whose inputs changed. The static inflate and bind methods build
 * an instance from a new or an existing view. The constructor ends with invalidateAll, so the
 * first pass writes every view.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.workattendance.modle.CalendarBean;

public class ItemCalederListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView dateStr;
    public final LinearLayout lnCal;
    private final TextView strText;

    private CalendarBean mCalendarBean;

    /**
     * Starting at -1L sets every bit, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x4. The bits mean: 0x1 for a replaced bean or a
     * whole-bean change, 0x2 for a change to bean field 17, and 0x4 for a full refresh.
     */
    private long mDirtyFlags = -1L;
    public ItemCalederListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot; slot 0 holds the bean registered in
        // setCalendarBean.
        super(bindingComponent, root, 1);
        // mapBindings walks the root and returns three views by binding index: 0 is the root
        // LinearLayout, 1 is dateStr and 2 is strText.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.dateStr = (TextView) bindings[1];
        // Clears the binding tag left on the view once the view has been captured in its field.
        this.dateStr.setTag(null);
        this.lnCal = (LinearLayout) bindings[0];
        this.lnCal.setTag(null);
        this.strText = (TextView) bindings[2];
        this.strText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 alone passes every mask in executeBindings and
            // so rewrites all three views.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 13 is accepted; any other id returns false so the caller knows nothing was
     * set, and a value of the wrong type throws ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 13 :
                setCalendarBean((com.bralelix.mellevel.component.workattendance.modle.CalendarBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setCalendarBean(com.bralelix.mellevel.component.workattendance.modle.CalendarBean CalendarBean) {
        // Moves observation in slot 0 to the new bean, so the bean's later property changes reach
        // onFieldChange.
        updateRegistration(0, CalendarBean);
        this.mCalendarBean = CalendarBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public com.bralelix.mellevel.component.workattendance.modle.CalendarBean getCalendarBean() {
        return mCalendarBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalendarBean((com.bralelix.mellevel.component.workattendance.modle.CalendarBean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1, which redraws the texts and the background; fieldId 17 sets 0x2, which
     * reaches only the background block. Any other field id returns false.
     */
    private boolean onChangeCalendarBean(com.bralelix.mellevel.component.workattendance.modle.CalendarBean CalendarBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 17: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calendarBeanDateStr = null;
        com.bralelix.mellevel.component.workattendance.modle.CalendarBean calendarBean = mCalendarBean;
        java.lang.String calendarBeanStr = null;
        boolean calendarBeanCheck = false;
        int calendarBeanCheckLnCalAndroidColorC48c7b0LnCalAndroidColorWhite = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The texts depend only on a replaced bean or a full refresh (0x1|0x4); a lone
            // field-17 change gives 0x2 & 0x5 = 0 and skips them.
            if ((dirtyFlags & 0x5L) != 0) {

                if (calendarBean != null) {
                    // read calendarBean.dateStr
                    calendarBeanDateStr = calendarBean.getDateStr();
                    // read calendarBean.str
                    calendarBeanStr = calendarBean.getStr();
                }
            }

                // A null bean leaves calendarBeanCheck false, which gives the white background.
                if (calendarBean != null) {
                    // read calendarBean.check
                    calendarBeanCheck = calendarBean.isCheck();
                }
            if ((dirtyFlags & 0x7L) != 0) {
                if (calendarBeanCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: field 17 reports a change while isCheck() is true; 0x2 & 0x7 is
                // nonzero, so the background takes the c48c7b0 colour resource and the texts stay
                // as they are.
                if (calendarBeanCheck) {
                    calendarBeanCheckLnCalAndroidColorC48c7b0LnCalAndroidColorWhite = getColorFromResource(lnCal, R.color.c48c7b0);
                }
                else {
                    calendarBeanCheckLnCalAndroidColorC48c7b0LnCalAndroidColorWhite = getColorFromResource(lnCal, R.color.white);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.dateStr, calendarBeanDateStr);
            TextViewBindingAdapter.setText(this.strText, calendarBeanStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Converters wraps the colour int in a drawable before it is set as the background.
            ViewBindingAdapter.setBackground(this.lnCal, Converters.convertColorToDrawable(calendarBeanCheckLnCalAndroidColorC48c7b0LnCalAndroidColorWhite));
        }
    }
    public static ItemCalederListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCalederListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCalederListBinding)DataBindingUtil.<ItemCalederListBinding>inflate(inflater, R.layout.item_caleder_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCalederListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCalederListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then hands the detached root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_caleder_list, null, false), bindingComponent);
    }
    public static ItemCalederListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCalederListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a null tag; any tag other than the expected
        // one throws.
        if (!"layout/item_caleder_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCalederListBinding(bindingComponent, view);
    }

}

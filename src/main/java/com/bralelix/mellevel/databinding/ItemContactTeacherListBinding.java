/*
 * Binds one teacher entry (a TeacherInfoModle.InfoListBean) to a row of seven views: an image
 * loaded through DrawableLoadingWrapper, the teacher name, a count that is hidden when empty, a
 * grant label placed between two string resources, content text and time. Changes arrive either by
 * setting the whole bean or through property callbacks on it. Each path only sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and rewrites only the views whose bits are set, so every change to mDirtyFlags
 * happens inside synchronized(this).
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.bralelix.mellevel.R;
import com.x91tec.appshelf.converter.TextUtils;

public class ItemContactTeacherListBinding extends ViewDataBinding {
    
    /**
     * Both are null, so mapBindings locates every view by its binding tag and none by view ID or
     * included layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView content;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView6;
    // variables
    private TeacherInfoModle.InfoListBean mTeacherInfoModle;
    /**
     * Bit map: 0x1 whole bean, 0x2 count, 0x4 grant, 0x8 contentStr, 0x10 time, 0x20 full
     * invalidation. Each view's mask in executeBindings includes 0x1 and 0x20, so either bit
     * rewrites all views. The -1L start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemContactTeacherListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which updateRegistration uses as slot 0 and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        // Seven views are found at indexes 0 to 6. Each tag is cleared once its view is stored,
        // and invalidateAll then schedules the first full bind.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[5];
        this.content.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any finer bits, because 0x20 already lies
                // in every view mask and so forces a full rebind.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, or from any change, until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for id 103. Any other id changes nothing and returns false, so a
        // caller can tell whether this layout accepts the variable.
        switch (variableId) {
            // teacherInfoModle
            case 103 :
                setTeacherInfoModle((TeacherInfoModle.InfoListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setTeacherInfoModle(TeacherInfoModle.InfoListBean TeacherInfoModle) {
        // Registering slot 0 moves the listener from any previous bean to the new one, so later
        // property changes on it reach onFieldChange. Bit 0x1 then marks every view for rewrite.
        updateRegistration(0, TeacherInfoModle);
        this.mTeacherInfoModle = TeacherInfoModle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    public TeacherInfoModle.InfoListBean getTeacherInfoModle() {
        return mTeacherInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the registered bean, is the only one handled; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTeacherInfoModle((TeacherInfoModle.InfoListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherInfoModle(TeacherInfoModle.InfoListBean TeacherInfoModle, int fieldId) {
        // Maps a property id to its dirty bit. For example, a change of count (35) sets 0x2, which
        // matches only the 0x23 mask, so just the count view's text and visibility are recomputed.
        // Unknown ids return false and leave the flags alone.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // contentStr
            case 34: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // count
            case 35: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // grant
            case 46: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // time
            case 106: {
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
        synchronized(this) {
            // The flags are taken and zeroed in one locked step. A change that arrives while views
            // are being written therefore sets fresh bits and is handled by the next pass rather
            // than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int teacherInfoModleCountViewGONEViewVISIBLE = 0;
        java.lang.String teacherInfoModleTime = null;
        com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean teacherInfoModle = mTeacherInfoModle;
        java.lang.String teacherInfoModleContentStr = null;
        java.lang.String mboundView4AndroidStringZuokuohaoClassViewModleGetGrantTeacherInfoModleGrantMboundView4AndroidStringYoukuohao = null;
        java.lang.String teacherInfoModleTeacherName = null;
        boolean teacherInfoModleCountViewGONEViewVISIBLETextUtilsIsEmptyTeacherInfoModleCount = false;
        java.lang.String teacherInfoModleCount = null;
        java.lang.String teacherInfoModleImageId = null;
        java.lang.String teacherInfoModleGrant = null;

        // 0x3f is the union of all six bits, so a call with nothing dirty skips every read. With a
        // null bean every getter is skipped and its local stays null.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each read block tests its own bit together with 0x1 and 0x20. For example, 0x31
            // means time, whole bean or full invalidation.
            if ((dirtyFlags & 0x31L) != 0) {
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.time
                    teacherInfoModleTime = teacherInfoModle.getTime();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.contentStr
                    teacherInfoModleContentStr = teacherInfoModle.getContentStr();
                }
            }
            // The count branch computes visibility even for a null bean, when TextUtils.isEmpty
            // receives null. A true result hides mboundView2 with View.GONE; false shows it with
            // View.VISIBLE.
            if ((dirtyFlags & 0x23L) != 0) {
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.count
                    teacherInfoModleCount = teacherInfoModle.getCount();
                }

                // read TextUtils.isEmpty(teacherInfoModle.count)
                teacherInfoModleCountViewGONEViewVISIBLETextUtilsIsEmptyTeacherInfoModleCount = TextUtils.isEmpty(teacherInfoModleCount);
                if((dirtyFlags & 0x23L) != 0) {
                    if(teacherInfoModleCountViewGONEViewVISIBLETextUtilsIsEmptyTeacherInfoModleCount) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read TextUtils.isEmpty(teacherInfoModle.count) ? View.GONE : View.VISIBLE
                teacherInfoModleCountViewGONEViewVISIBLE = ((teacherInfoModleCountViewGONEViewVISIBLETextUtilsIsEmptyTeacherInfoModleCount) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x21L) != 0) {
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.image_id
                    teacherInfoModleImageId = teacherInfoModle.getImage_id();
                    // read teacherInfoModle.teacher_name
                    teacherInfoModleTeacherName = teacherInfoModle.getTeacher_name();
                }
            }
            // ClassViewModle.getGrant is called even when the bean or its grant is null. Its
            // result is placed between the R.string.zuokuohao and R.string.youkuohao texts, both
            // read through mboundView4's resources.
            if ((dirtyFlags & 0x25L) != 0) {
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.grant
                    teacherInfoModleGrant = teacherInfoModle.getGrant();
                }

                // read com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.getGrant(teacherInfoModle.grant)
                java.lang.String classViewModleGetGrantTeacherInfoModleGrant = com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.getGrant(teacherInfoModleGrant);
                // read (@string/zuokuohao) + (ClassViewModle.getGrant(teacherInfoModle.grant))
                java.lang.String mboundView4AndroidStringZuokuohaoClassViewModleGetGrantTeacherInfoModleGrant = (mboundView4.getResources().getString(R.string.zuokuohao)) + (classViewModleGetGrantTeacherInfoModleGrant);
                // read ((@string/zuokuohao) + (ClassViewModle.getGrant(teacherInfoModle.grant))) + (@string/youkuohao)
                mboundView4AndroidStringZuokuohaoClassViewModleGetGrantTeacherInfoModleGrantMboundView4AndroidStringYoukuohao = (mboundView4AndroidStringZuokuohaoClassViewModleGetGrantTeacherInfoModleGrant) + (mboundView4.getResources().getString(R.string.youkuohao));
            }
        }

        // Each view is written only when its own mask matches, using the values computed above
        // under the same masks.
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.content, teacherInfoModleContentStr);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The image and the teacher name share mask 0x21, so they change only when the whole
            // bean is set or on a full invalidation; neither has a property-level bit.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.mboundView1, teacherInfoModleImageId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherInfoModleTeacherName);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Visibility and text both come from the count read in the 0x23 branch.
            this.mboundView2.setVisibility(teacherInfoModleCountViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teacherInfoModleCount);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringZuokuohaoClassViewModleGetGrantTeacherInfoModleGrantMboundView4AndroidStringYoukuohao);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, teacherInfoModleTime);
        }
    }
    /**
     * Supplies the default DataBindingComponent; the four-argument overload inflates
     * item_contact_teacher_list through DataBindingUtil.
     */
    public static ItemContactTeacherListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactTeacherListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ItemContactTeacherListBinding)android.databinding.DataBindingUtil.<ItemContactTeacherListBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_contact_teacher_list, root, attachToRoot, bindingComponent);
    }
    public static ItemContactTeacherListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactTeacherListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so the
        // tag check below applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_contact_teacher_list, null, false), bindingComponent);
    }
    public static ItemContactTeacherListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemContactTeacherListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_contact_teacher_list_0. Any other tag, null
        // included, throws a RuntimeException that names it instead of building a binding.
        if (!"layout/item_contact_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContactTeacherListBinding(bindingComponent, view);
    }
}

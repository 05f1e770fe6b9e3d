/*
 * Binds the item_group_teacher_list layout to a ContactViewModel and one teacher entry, a
 * TeacherInfoModle.InfoListBean. It shows the entry's image through DrawableLoadingWrapper, the
 * teacher name, and a mark that is visible only while the entry is checked. The entry is
 * registered as an observable in local slot 0, so its property changes come in through
 * onFieldChange as dirty bits. executeBindings then uses those bits to refresh only the views that
 * depend on them. A click on the RelativeLayout goes through mCallback190 to
 * _internalCallbackOnClick, which passes the current entry to contactViewModel.clickNumber.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.contact.viwemodel.ContactViewModel;

public class ItemGroupTeacherListBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Left null because no view needs to be found by id: all five slots are views used by
        // bindings, and each has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView4;
    // variables
    private ContactViewModel mContactViewModel;
    private TeacherInfoModle.InfoListBean mTeacherInfoModle;
    /**
     * Bits: 0x1 means the entry was replaced or all of its properties changed, 0x2 a new view
     * model, 0x4 a change to checked, and 0x8 a full refresh; executeBindings also sets 0x10 or
     * 0x20, but only in its local copy.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback190;

    public ItemGroupTeacherListBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setTeacherInfoModle fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback190 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because every mask in executeBindings (0xd, 0x9, 0x8)
                // contains it, so a full refresh redraws the image, name and check mark and
                // attaches the click listener.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts id 33 (contactViewModel) and id 103 (teacherInfoModle); any other id yields
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 33 /* contactViewModel */ :
                setContactViewModel((ContactViewModel) variable);
                variableSet = true;
                break;
            case 103 /* teacherInfoModle */ :
                setTeacherInfoModle((TeacherInfoModle.InfoListBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setContactViewModel(ContactViewModel contactViewModel) {
        // Sets bit 0x2, which none of the masks in executeBindings contain, so no view is redrawn;
        // the new view model takes effect because the click handler reads this field when the
        // click happens.
        this.mContactViewModel = contactViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public ContactViewModel getContactViewModel() {
        return mContactViewModel;
    }
    public void setTeacherInfoModle(TeacherInfoModle.InfoListBean teacherInfoModle) {
        // Moves observation from the previous entry to this one before storing it, so later
        // property changes of the new entry reach onFieldChange under local id 0.
        updateRegistration(0, teacherInfoModle);
        this.mTeacherInfoModle = teacherInfoModle;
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
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the entry registered in setTeacherInfoModle; a true result tells
                // the base class that a rebind is needed.
                return onChangeTeacherInfoModle((TeacherInfoModle.InfoListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTeacherInfoModle(TeacherInfoModle.InfoListBean TeacherInfoModle, int fieldId) {
        switch (fieldId) {
            // _all means any property may have changed, so 0x1 is set, and both the 0xd and the
            // 0x9 mask pick it up.
            case 0 /* _all */ : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // For example, a change to checked sets 0x4: 0x4 & 0xd is non-zero, so the check
            // mark's visibility is updated, while 0x4 & 0x9 = 0, so the image is not reloaded; any
            // other field id returns false and triggers no rebind.
            case 18 /* checked */ : {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean teacherInfoModleChecked = false;
        com.bralelix.mellevel.component.contact.viwemodel.ContactViewModel contactViewModel = mContactViewModel;
        int teacherInfoModleCheckedViewVISIBLEViewGONE = 0;
        java.lang.String teacherInfoModleImageId = null;
        com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean teacherInfoModle = mTeacherInfoModle;
        java.lang.String teacherInfoModleTeacherName = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the checked state is read on a new entry, a checked change,
        // or a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {


                // With no entry, checked stays false and the mark is hidden with GONE.
                if (teacherInfoModle != null) {
                    // read teacherInfoModle.checked
                    teacherInfoModleChecked = teacherInfoModle.isChecked();
                }
                // These bits go only into the local copy and record which branch of checked was
                // taken; mDirtyFlags is not changed.
                if((dirtyFlags & 0xdL) != 0) {
                    if(teacherInfoModleChecked) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read teacherInfoModle.checked ? View.VISIBLE : View.GONE
                    teacherInfoModleCheckedViewVISIBLEViewGONE = ((teacherInfoModleChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The narrower 0x9 mask leaves out 0x4, so toggling checked does not re-read the image
            // id or the name.
            if ((dirtyFlags & 0x9L) != 0) {

                if (teacherInfoModle != null) {
                    // read teacherInfoModle.imageId
                    teacherInfoModleImageId = teacherInfoModle.getImage_id();
                    // read teacherInfoModle.teacherName
                    teacherInfoModleTeacherName = teacherInfoModle.getTeacher_name();
                }
            }
        }
        // Only a full refresh sets 0x8, and the constructor does one, so the listener is attached
        // once at the first bind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback190);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A null entry passes a null image id and a null name to these calls.
            DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.mboundView2, teacherInfoModleImageId);
            TextViewBindingAdapter.setText(this.mboundView4, teacherInfoModleTeacherName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the VISIBLE or GONE value computed above; a null entry gives GONE.
            this.mboundView3.setVisibility(teacherInfoModleCheckedViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        com.bralelix.mellevel.component.contact.viwemodel.ContactViewModel contactViewModel = mContactViewModel;
        // Both fields are read when the click happens, not when the views were bound, so a view
        // model or entry set after the last bind is the one used.
        com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean teacherInfoModle = mTeacherInfoModle;
        // contactViewModel != null
        boolean contactViewModelJavaLangObjectNull = false;



        // sourceId is never checked, since 1 is the only listener id; with a null view model the
        // click does nothing, while a null entry is still passed to clickNumber.
        contactViewModelJavaLangObjectNull = (contactViewModel) != (null);
        if (contactViewModelJavaLangObjectNull) {



            contactViewModel.clickNumber(teacherInfoModle);
        }
    }
    public static ItemGroupTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; pass one explicitly through the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupTeacherListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_group_teacher_list and builds this binding for its root.
        return (ItemGroupTeacherListBinding)DataBindingUtil.<ItemGroupTeacherListBinding>inflate(inflater, R.layout.item_group_teacher_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGroupTeacherListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupTeacherListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then relies on bind's tag check before construction.
        return bind(inflater.inflate(R.layout.item_group_teacher_list, null, false), bindingComponent);
    }
    public static ItemGroupTeacherListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupTeacherListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the item_group_teacher_list layout tag, so a view from
        // another layout is never cast into these fields.
        if (!"layout/item_group_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupTeacherListBinding(bindingComponent, view);
    }
}

/*
 * Binds the add-school form layout to one CreateSchoolModle.SchoolListBean. The constructor maps
 * the inflated views, creates two inverse listeners and three click callbacks, then calls
 * invalidateAll so that a first executeBindings pass runs. That pass copies the bean's school name
 * and address into the two edit texts and gives its image id to DrawableLoadingWrapper for the
 * header image, while the text watchers it installs write edits back into the bean. Clicks reach
 * _internalCallbackOnClick keyed by callback id and go to static view-model methods. mDirtyFlags
 * is the shared state: bit 0x1 means the bean changed, bit 0x2 means a full rebind, and it is read
 * and cleared under the instance lock.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.garrolia.library.entries.school.CreateSchoolModle;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.manager.viewmodel.SchoolViewMolle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentAddSchoolBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the array returned by mapBindings. Slots 7 to 15 hold views
     * with ids but no binding expressions, while slots 0 to 6 are the tagged views whose tags the
     * constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.class_save, 8);
        sViewsWithIds.put(R.id.ln_boby, 9);
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.region, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.languch, 13);
        sViewsWithIds.put(R.id.arae, 14);
        sViewsWithIds.put(R.id.student_num, 15);
    }

    public final Spinner arae;
    private final ImageView mBackButton;
    private final View.OnClickListener mBackCallback;
    private InverseBindingListener mAddressChanged;
    private InverseBindingListener mSchoolNameChanged;
    /**
     * Pending-change bits, listed in the flag mapping at the end of the class: 0x1 for the bean
     * and 0x2 for the listener setup. Every read and write is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    private CreateSchoolModle.SchoolListBean mAddSchoolBean;
    private final RelativeLayout mPhotoLayout;
    private final EditText mSchoolNameEdit;
    private final android.widget.EditText mAddressEdit;
    private final android.widget.Button mSaveButton;
    private final View.OnClickListener mSaveCallback;
    private final View.OnClickListener mPhotoCallback;
    public final TextView classSave;
    public final ImageView imghead;
    public final Spinner languch;
    public final LinearLayout lnBoby;
    private final LinearLayout mRootLayout;
    public final Spinner region;
    public final Spinner studentNum;
    public final TextView textView5;
    public final TextView title;
    public final Spinner type;

    public FragmentAddSchoolBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Inverse binding for the name field: reads the edit's current text and stores it with
        // setSchool_name. If no bean is set it does nothing, so text typed before setAddSchoolBean
        // is not recorded.
        this.mSchoolNameChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of addSchoolBean.school_name
                //         is addSchoolBean.setSchool_name((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mSchoolNameEdit);
                // localize variables for thread safety
                // addSchoolBean != null
                boolean addSchoolBeanJavaLangObjectNull = false;
                // addSchoolBean
                CreateSchoolModle.SchoolListBean addSchoolBean = mAddSchoolBean;

                // The null check runs on the local copy, so the bean that is tested is the same
                // bean that receives the setter call, even if mAddSchoolBean is reassigned
                // meanwhile.
                addSchoolBeanJavaLangObjectNull = (addSchoolBean) != (null);
                if (addSchoolBeanJavaLangObjectNull) {
                    addSchoolBean.setSchool_name(((java.lang.String) callbackArg_0));
                }
            }
        };
        // Same pattern as the name listener, but reads the address edit and calls setAddress.
        this.mAddressChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of addSchoolBean.address
                //         is addSchoolBean.setAddress((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mAddressEdit);
                // localize variables for thread safety
                // addSchoolBean != null
                boolean addSchoolBeanJavaLangObjectNull = false;
                // addSchoolBean
                CreateSchoolModle.SchoolListBean addSchoolBean = mAddSchoolBean;

                addSchoolBeanJavaLangObjectNull = (addSchoolBean) != (null);
                if (addSchoolBeanJavaLangObjectNull) {
                    addSchoolBean.setAddress(((java.lang.String) callbackArg_0));
                }
            }
        };
        this.mDirtyFlags = -1;
        // 16 is the number of binding slots: 0 to 6 for tagged views and 7 to 15 from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arae = (Spinner) bindings[14];
        this.classSave = (TextView) bindings[8];
        this.imghead = (ImageView) bindings[3];
        // Tags on bound views are cleared after mapping, because the layout's binding tags are
        // only needed to locate them.
        this.imghead.setTag(null);
        this.languch = (Spinner) bindings[13];
        this.lnBoby = (LinearLayout) bindings[9];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackButton = (ImageView) bindings[1];
        this.mBackButton.setTag(null);
        this.mPhotoLayout = (RelativeLayout) bindings[2];
        this.mPhotoLayout.setTag(null);
        this.mSchoolNameEdit = (EditText) bindings[4];
        this.mSchoolNameEdit.setTag(null);
        this.mAddressEdit = (android.widget.EditText) bindings[5];
        this.mAddressEdit.setTag(null);
        this.mSaveButton = (android.widget.Button) bindings[6];
        this.mSaveButton.setTag(null);
        this.region = (Spinner) bindings[11];
        this.studentNum = (Spinner) bindings[15];
        this.textView5 = (TextView) bindings[10];
        this.title = (TextView) bindings[7];
        this.type = (Spinner) bindings[12];
        // Links the root view back to this binding so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // The int passed to each callback is the source id switched on in
        // _internalCallbackOnClick: 1 back, 2 photo, 3 save.
        this.mSaveCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.mPhotoCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches these callbacks and watchers
        // and loads the bean fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only bit 0x2. Because executeBindings tests 0x3 for the bean fields, a full
                // invalidate reloads the bean values as well as reattaching the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 7 is the variable id for addSchoolBean. Any other id returns false, so the caller
            // knows the value was not applied.
            case 7 :
                setAddSchoolBean((CreateSchoolModle.SchoolListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The bean is stored before flag 0x1 is raised and a rebind is requested, so the next pass
     * reads the new bean. A null bean is accepted, and that pass then passes null to the image
     * loader and to both text fields.
     */
    public void setAddSchoolBean(CreateSchoolModle.SchoolListBean AddSchoolBean) {
        this.mAddSchoolBean = AddSchoolBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 7 are notified before the rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public CreateSchoolModle.SchoolListBean getAddSchoolBean() {
        return mAddSchoolBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so changes raised while binding land
            // in a fresh set and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // addSchoolBean.school_name
        java.lang.String addSchoolBeanSchoolName = null;
        // localize variables for thread safety
        // addSchoolBean != null
        boolean addSchoolBeanJavaLangObjectNull = false;
        // addSchoolBean
        CreateSchoolModle.SchoolListBean addSchoolBean = mAddSchoolBean;
        // addSchoolBean.address
        java.lang.String addSchoolBeanAddress = null;
        // addSchoolBean.image_id
        java.lang.String addSchoolBeanImageId = null;

        // With no bean, the three values stay null and are still written below whenever a 0x3 bit
        // is set.
        addSchoolBeanJavaLangObjectNull = (addSchoolBean) != (null);
        // 0x3 covers both a bean change and a full invalidate. Example: after setAddSchoolBean
        // alone the flags are 0x1, so the fields reload but the 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0 && addSchoolBeanJavaLangObjectNull) {
            addSchoolBeanSchoolName = addSchoolBean.getSchool_name();
            addSchoolBeanAddress = addSchoolBean.getAddress();
            addSchoolBeanImageId = addSchoolBean.getImage_id();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.imghead, addSchoolBeanImageId);
            TextViewBindingAdapter.setText(this.mSchoolNameEdit, addSchoolBeanSchoolName);
            TextViewBindingAdapter.setText(this.mAddressEdit, addSchoolBeanAddress);
        }
        // Runs after the constructor's invalidateAll and any later invalidateAll, so listeners are
        // reattached only then and not on every bean change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mBackButton.setOnClickListener(mBackCallback);
            this.mPhotoLayout.setOnClickListener(mPhotoCallback);
            // The inverse listener is the only non-null argument, so every text change triggers it
            // and the new text is written into the bean.
            TextViewBindingAdapter.setTextWatcher(this.mSchoolNameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mSchoolNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.mAddressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mAddressChanged);
            this.mSaveButton.setOnClickListener(mSaveCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // event NoticeViewmodle.backClick
                NoticeViewmodle.backClick();
                break;
            }
            case 3: {
                // event SchoolViewMolle.saveSchoole
                CreateSchoolModle.SchoolListBean addSchoolBean = mAddSchoolBean;
                SchoolViewMolle.saveSchoole(addSchoolBean);
                break;
            }
            case 2: {
                // event ClassViewModle.selectNewPhoto
                ClassViewModle.selectNewPhoto();
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent.
     */
    public static FragmentAddSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddSchoolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentAddSchoolBinding)DataBindingUtil.<FragmentAddSchoolBinding>inflate(inflater, R.layout.fragment_add_school, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddSchoolBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddSchoolBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then binds the result through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.fragment_add_school, null, false), bindingComponent);
    }
    public static FragmentAddSchoolBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddSchoolBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout, or one with no tag,
        // throws here instead of failing on a cast during mapping.
        if (!"layout/fragment_add_school_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddSchoolBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addSchoolBean
        flag 1 (0x2L): null
    flag mapping end*/
}

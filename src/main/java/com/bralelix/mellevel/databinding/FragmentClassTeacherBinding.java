/*
 * Binds the class-teacher screen layout to two observable models: a teacher-info entry whose
 * teacher name fills one text view, and a class entry whose class name fills the title. It also
 * routes four clicks to static view-model actions. Setters and observer callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock and updates only the views whose bits are set. Clicks arrive through
 * _internalCallbackOnClick, keyed by the source id each listener was built with, and instances
 * come from the static inflate and bind methods, which check the root view's layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.school.ClassListModle.ClassListBean;
import com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentClassTeacherBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that carry no binding expression, with their slot in the bindings array, so
     * that mapBindings can find them by id. The bound views are found by their layout tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // teacher_list has no expression in the layout, so it is located by id, and unlike the
        // tagged views its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.teacher_list, 7);
    }
    // views
    private final LinearLayout mRootLayout;
    private final ImageView mBackImage;
    private final RelativeLayout mAddTeacherSanLayout;
    private final TextView mTeacherNameText;
    private final RelativeLayout mAddTeacherSisisiLayout;
    public final RecyclerView teacherList;
    public final TextView title;
    public final ImageView videoSetting;
    // variables
    private InfoListBean mInfoListBean;
    private ClassListBean mClassListBean;

    /**
     * Bit 0x1 marks a new teacher-info entry, 0x2 a new class entry, 0x4 a change to its
     * class_name property, and 0x8 a full rebind. The starting -1 is replaced by invalidateAll
     * before the constructor returns.
     */
    private long mDirtyFlags = -1;
    public FragmentClassTeacherBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds the teacher-info entry and slot 1
        // the class entry, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Gathers the root, the tagged views and the id-listed view into 8 slots; each cast below
        // must match the view type in the layout, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        // The layout tags serve only mapBindings; clearing them leaves each bound view's tag
        // unset.
        this.mRootLayout.setTag(null);
        this.mBackImage = (ImageView) bindings[1];
        this.mBackImage.setTag(null);
        this.mAddTeacherSanLayout = (RelativeLayout) bindings[4];
        this.mAddTeacherSanLayout.setTag(null);
        this.mTeacherNameText = (TextView) bindings[5];
        this.mTeacherNameText.setTag(null);
        this.mAddTeacherSisisiLayout = (RelativeLayout) bindings[6];
        this.mAddTeacherSisisiLayout.setTag(null);
        this.teacherList = (RecyclerView) bindings[7];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.videoSetting = (ImageView) bindings[3];
        this.videoSetting.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // listeners
        mAddTeacherSanCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        mAddTeacherSisisiCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        mAddTeacherCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first pass, which attaches all listeners and fills both texts, even while
        // both variables are still null.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both text masks (0x9 and 0xe) and in the listener mask, so it forces
                // every block of executeBindings to run on the next pass.
                mDirtyFlags = 8;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by an observer callback, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell whether the
        // value applied.
        boolean variableSet = true;
            // 53: infoListBean, 26: classListBean
            if (53 == variableId) {
                setInfoListBean((InfoListBean) variable);
            }
            else if (26 == variableId) {
                setClassListBean((ClassListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setInfoListBean(InfoListBean InfoListBean) {
        // Moves the observer in slot 0 onto this entry, so later notifications from it reach
        // onChangeInfoListBean.
        updateRegistration(0, InfoListBean);
        this.mInfoListBean = InfoListBean;
        synchronized(this) {
            // Marks only the teacher-name text for update; the actual view change waits for the
            // scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding itself that variable 53 changed.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    public InfoListBean getInfoListBean() {
        return mInfoListBean;
    }
    public void setClassListBean(ClassListBean ClassListBean) {
        // Registers the entry in slot 1, so its notifications come back through
        // onChangeClassListBean.
        updateRegistration(1, ClassListBean);
        this.mClassListBean = ClassListBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public ClassListBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true asks the base class
        // for a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoListBean((InfoListBean) object, fieldId);
            case 1 :
                return onChangeClassListBean((ClassListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoListBean(InfoListBean InfoListBean, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the notice that the whole object changed. Any other field id on the
            // teacher entry returns false and triggers no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeClassListBean(ClassListBean ClassListBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                return true;
            }
            // class_name changed
            case 29: {
                // The separate bit 0x4 falls inside the 0xe mask but not the 0x9 mask, so a
                // class_name change rebinds only the title, not the teacher name.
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
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and is handled on the next pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoListBeanTeacherName2 = null;
        java.lang.String infoListBeanTeacherName = null;
        InfoListBean infoListBean = mInfoListBean;
        String classListBeanClassName1 = null;
        ClassListBean classListBean = mClassListBean;
        java.lang.String classListBeanClassName = null;

        // 0x9 = 0x1 | 0x8, so the teacher name is reread after a new teacher entry or a full
        // rebind. A null entry leaves the text null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (infoListBean != null) {
                // read infoListBean.teacher_name
                infoListBeanTeacherName2 = infoListBean.getTeacher_name();
            }


            // read infoListBean?.teacher_name
            infoListBeanTeacherName = infoListBeanTeacherName2;
        }
        // 0xe = 0x2 | 0x4 | 0x8. For example, a class_name change alone sets 0x4, and 0x4 & 0xe =
        // 0x4 is non-zero, so the title is refreshed.
        if ((dirtyFlags & 0xeL) != 0) {
            if (classListBean != null) {
                // read classListBean.class_name
                classListBeanClassName1 = classListBean.getClass_name();
            }


            // read classListBean?.class_name
            classListBeanClassName = classListBeanClassName1;
        }
        // Listeners are attached only on a full rebind, since the callback objects never change
        // after construction.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mBackImage.setOnClickListener(mBackCallback);
            this.mAddTeacherSanLayout.setOnClickListener(mAddTeacherSanCallback);
            this.mAddTeacherSisisiLayout.setOnClickListener(mAddTeacherSisisiCallback);
            this.videoSetting.setOnClickListener(mAddTeacherCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mTeacherNameText, infoListBeanTeacherName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, classListBeanClassName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor; an id other than 1
        // to 4 does nothing.
        switch(sourceId) {
            case 3: {
                // classListBean
                ClassListBean classListBean = mClassListBean;
                // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;



                // A click before a class entry is set does nothing, so addTeacher is called only
                // with the id of an existing entry.
                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {


                    // Passes the text of the san string resource together with the class id. Case
                    // 4 does the same with the sisisi resource, so the two rows differ only in
                    // that string.
                    ClassViewModle.addTeacher(((mAddTeacherSanLayout.getResources().getString(R.string.san))), (((classListBean) != null) ? (classListBean.getClass_id()) : (null)));
                }
                break;
            }
            case 4: {
                // classListBean
                ClassListBean classListBean = mClassListBean;
                // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;



                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {


                    ClassViewModle.addTeacher(((mAddTeacherSisisiLayout.getResources().getString(R.string.sisisi))), (((classListBean) != null) ? (classListBean.getClass_id()) : (null)));
                }
                break;
            }
            case 1: {
                // Back is handled by the notice view model, not by ClassViewModle.
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                // The video-setting icon calls the no-argument addTeacher, so it needs no class
                // entry and acts even when none is set.
                ClassViewModle.addTeacher();
                break;
            }
        }
    }
    // Listeners
    private final View.OnClickListener mAddTeacherSanCallback;
    private final View.OnClickListener mAddTeacherSisisiCallback;
    private final View.OnClickListener mBackCallback;
    private final View.OnClickListener mAddTeacherCallback;
    /**
     * Overloads without a component use the default DataBindingComponent; those taking a parent go
     * through DataBindingUtil.inflate.
     */
    public static FragmentClassTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassTeacherBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentClassTeacherBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_class_teacher, root, attachToRoot, bindingComponent);
    }
    public static FragmentClassTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassTeacherBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag and builds the binding in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_class_teacher, null, false), bindingComponent);
    }
    public static FragmentClassTeacherBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassTeacherBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout throws RuntimeException here, before any cast in the
        // constructor is tried.
        if (!"layout/fragment_class_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassTeacherBinding(bindingComponent, view);
    }
}

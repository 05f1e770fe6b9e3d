/*
 * Binds the class-info fragment layout to two nullable models, a teacher info entry and a class
 * list entry, showing the class name and teacher name and sending four clicks to static view-model
 * actions. Setters and model change callbacks OR bits into a shared dirty mask under the object
 * lock and then request a rebind. executeBindings takes and clears that mask and writes only the
 * texts whose bits are set. Click listeners are attached on the full-refresh bit that the
 * constructor sets through invalidateAll. Instances come from the static inflate and bind
 * factories, which check the root view's layout tag before constructing.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.school.ClassListModle;
import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

/**
 * Serves as the target of all four click listeners, each of which reports back with its own source
 * id, dispatched in _internalCallbackOnClick.
 */
public class FragmentClassInfosBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag take slots 7 to 9, after the bound views
        // in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.ln_boby, 8);
        sViewsWithIds.put(R.id.teacher_list, 9);
    }
    // views
    @NonNull
    public final LinearLayout lnBoby;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    @NonNull
    public final RecyclerView teacherList;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoSetting;
    // variables
    @Nullable
    private TeacherInfoModle.InfoListBean mInfoListBean;
    @Nullable
    private ClassListModle.ClassListBean mClassListBean;
    // listeners
    private final android.view.View.OnClickListener mCallback245;
    private final android.view.View.OnClickListener mCallback246;
    private final android.view.View.OnClickListener mCallback243;
    private final android.view.View.OnClickListener mCallback244;

    public FragmentClassInfosBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots, matching local field ids 0 and 1 used by the
        // two setters.
        super(bindingComponent, root, 2);
        // Fills a 10-slot array with the layout's views; each index and cast below must match that
        // layout, or the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.lnBoby = (LinearLayout) bindings[8];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout-marker tag that bind checked, now that the view has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.teacherList = (RecyclerView) bindings[9];
        this.title = (TextView) bindings[7];
        this.videoSetting = (ImageView) bindings[2];
        this.videoSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback246 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback243 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback244 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The first executeBindings pass therefore attaches the listeners and writes both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; the masks 0x9 and 0xe both include it, so one full
                // refresh rereads both names as well as attaching listeners.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids this layout does not declare return false instead of throwing; a value of the wrong
        // type for 53 or 26 fails the cast with ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case 53 :
                setInfoListBean((TeacherInfoModle.InfoListBean) variable);
                break;
            case 26 :
                setClassListBean((ClassListModle.ClassListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfoListBean(@Nullable TeacherInfoModle.InfoListBean InfoListBean) {
        // Moves observation in slot 0 to the new entry, so later changes on it arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, InfoListBean);
        this.mInfoListBean = InfoListBean;
        synchronized(this) {
            // Bit 0x1 marks the teacher name stale.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, separately from the view refresh.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public TeacherInfoModle.InfoListBean getInfoListBean() {
        return mInfoListBean;
    }
    public void setClassListBean(@Nullable ClassListModle.ClassListBean ClassListBean) {
        // Slot 1 observes the class entry, just as slot 0 observes the teacher entry.
        updateRegistration(1, ClassListBean);
        this.mClassListBean = ClassListBean;
        synchronized(this) {
            // Bit 0x2 marks the class name stale.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public ClassListModle.ClassListBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; any other slot returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoListBean((TeacherInfoModle.InfoListBean) object, fieldId);
            case 1 :
                return onChangeClassListBean((ClassListModle.ClassListBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoListBean(TeacherInfoModle.InfoListBean InfoListBean, int fieldId) {
        // Only field id 0 marks the teacher text dirty; every other property id returns false.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeClassListBean(ClassListModle.ClassListBean ClassListBean, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            // Field 29 sets its own bit 0x4, which the 0xe mask covers, so it refreshes the class
            // name without touching the teacher name.
            case 29:
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change arriving during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoListBeanTeacherName = null;
        java.lang.String classListBeanClassName = null;
        TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;
        ClassListModle.ClassListBean classListBean = mClassListBean;

        // 0x9 is bits 0x1 and 0x8, so the entry was replaced or a full refresh was asked for; a
        // null entry leaves the name null and that null is written to the view.
        if ((dirtyFlags & 0x9L) != 0) {



                if (infoListBean != null) {
                    // read infoListBean.teacher_name
                    infoListBeanTeacherName = infoListBean.getTeacher_name();
                }
        }
        // 0xe is bits 0x2, 0x4 and 0x8. Example: a field-29 change sets only 0x4; 0x4 & 0x9 is 0,
        // so only the class name is reread and written.
        if ((dirtyFlags & 0xeL) != 0) {



                if (classListBean != null) {
                    // read classListBean.class_name
                    classListBeanClassName = classListBean.getClass_name();
                }
        }
        // Listeners depend on no model, so they are attached only on a full refresh; each reads
        // mClassListBean when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback243);
            this.mboundView3.setOnClickListener(mCallback245);
            this.mboundView6.setOnClickListener(mCallback246);
            this.videoSetting.setOnClickListener(mCallback244);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, classListBeanClassName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, infoListBeanTeacherName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is mboundView1, 2 is videoSetting, 3 is mboundView3 and 4 is mboundView6.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // classListBean
                ClassListModle.ClassListBean classListBean = mClassListBean;
                // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;


                classListBeanJavaLangObjectNull = (classListBean) != (null);
                // With no class entry set, this click does nothing.
                if (classListBeanJavaLangObjectNull) {


                    ClassViewModle.classCode(classListBean.getClass_id());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean
                ClassListModle.ClassListBean classListBean = mClassListBean;


                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {


                    java.lang.String classListBeanClassId = classListBean.getClass_id();

                    // The string is looked up from the clicked view's resources at click time and
                    // passed along with the class id.
                    ClassViewModle.addTeacher(mboundView6.getResources().getString(R.string.sisisi),classListBeanClassId);
                }
                break;
            }
            case 1: {
                // Source 1 reads no model, so it acts even before any variable is set.
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                // localize variables for thread safety
                // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean
                ClassListModle.ClassListBean classListBean = mClassListBean;


                classListBeanJavaLangObjectNull = (classListBean) != (null);
                // As with sources 3 and 4, a missing class entry makes the click a no-op.
                if (classListBeanJavaLangObjectNull) {


                    ClassViewModle.deleteClass(classListBean.getClass_id());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@NonNull
    public static FragmentClassInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's resource id; the cast holds because
        // that layout maps to this class.
        return (FragmentClassInfosBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_class_infos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClassInfosBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfosBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks and binds
        // it.
        return bind(inflater.inflate(R.layout.fragment_class_infos, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentClassInfosBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfosBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this marker, so binding it throws instead of casting
        // its children wrongly.
        if (!"layout/fragment_class_infos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassInfosBinding(bindingComponent, view);
    }
}

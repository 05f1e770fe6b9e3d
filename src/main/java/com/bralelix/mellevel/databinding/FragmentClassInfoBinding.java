/*
 * Binds the fragment_class_info layout to two nullable beans, a class entry and a teacher info
 * entry. It shows a teacher name, a class name and teacher and student counts, and sends eight
 * clicks to static ClassViewModle and NoticeViewmodle calls. Each setter stores its bean, observes
 * it in slot 0 or 1, sets a dirty bit and requests a rebind, and changes to bean fields come in
 * through onFieldChange as further bits. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the texts whose bits are set. Click callbacks read the
 * current class bean when the click happens, so a bean set after layout is still the one used.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

/**
 * Implements OnClickListener.Listener so each click wrapper built in the constructor calls back
 * into _internalCallbackOnClick with its own fixed source id from 1 to 8.
 */
public class FragmentClassInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Gives six id-bearing views the slots 13 to 18 in the array that mapBindings fills; the
        // constructor reads those slots back by the same numbers, so the table and the casts must
        // change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 13);
        sViewsWithIds.put(R.id.ln_boby, 14);
        sViewsWithIds.put(R.id.code, 15);
        sViewsWithIds.put(R.id.teacher, 16);
        sViewsWithIds.put(R.id.student, 17);
        sViewsWithIds.put(R.id.teacher_list, 18);
    }

    /**
     * Public views taken from the id slots plus videoSetting from slot 2; of these only
     * videoSetting gets a click listener or any bound value.
     */
    public final ImageView code;
    public final LinearLayout lnBoby;
    public final ImageView student;
    public final ImageView teacher;
    public final RecyclerView teacherList;
    // views
    public final TextView title;
    public final ImageView videoSetting;
    // variables
    @Nullable
    private com.garrolia.library.entries.school.ClassListModle.ClassListBean mClassListBean;
    /**
     * Source of the teacher name text, observed in registration slot 0; mClassListBean above is
     * observed in slot 1 and feeds the class name, both counts and most click actions.
     */
    @Nullable
    private com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean mInfoListBean;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback3;
    /**
     * One wrapper per source id, created once and attached only when bit 0x20 is rebound, which
     * happens on the first pass after the constructor.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Pending-change bits: 0x1 info bean replaced or its field 0 changed, 0x2 class bean replaced
     * or its field 0 changed, 0x4, 0x8 and 0x10 class bean fields 29, 104 and 25 changed, 0x20
     * full rebind. It starts as all ones, but the constructor's invalidateAll overwrites it with
     * 0x20, and every access is inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout rootLayout;
    // views
    private final ImageView backButton;
    /**
     * Views from slots 3 to 12; each gets either a click wrapper or a text in executeBindings.
     */
    private final RelativeLayout teacherAddLayout;
    private final TextView teacherNameText;
    private final RelativeLayout studentAddLayout;
    private final RelativeLayout editNameLayout;
    private final TextView classNameText;
    private final RelativeLayout classCodeLayout;
    private final RelativeLayout teacherManagerLayout;
    private final TextView teacherCountText;
    private final RelativeLayout studentManagerLayout;
    private final TextView studentCountText;


    public FragmentClassInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observable slots, matching the registration indices 0 and 1 used
        // by the two setters.
        super(bindingComponent, root, 2);
        // Collects 19 views from the root; every cast below depends on its slot holding that view
        // type, or a ClassCastException is thrown while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.code = (ImageView) bindings[15];
        this.lnBoby = (LinearLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tagged views have their tags set to null as they are taken from the array.
        this.rootLayout.setTag(null);
        this.backButton = (ImageView) bindings[1];
        this.backButton.setTag(null);
        this.teacherAddLayout = (RelativeLayout) bindings[10];
        this.teacherAddLayout.setTag(null);
        this.teacherNameText = (TextView) bindings[11];
        this.teacherNameText.setTag(null);
        this.studentAddLayout = (RelativeLayout) bindings[12];
        this.studentAddLayout.setTag(null);
        this.editNameLayout = (RelativeLayout) bindings[3];
        this.editNameLayout.setTag(null);
        this.classNameText = (TextView) bindings[4];
        this.classNameText.setTag(null);
        this.classCodeLayout = (RelativeLayout) bindings[5];
        this.classCodeLayout.setTag(null);
        this.teacherManagerLayout = (RelativeLayout) bindings[6];
        this.teacherManagerLayout.setTag(null);
        this.teacherCountText = (TextView) bindings[7];
        this.teacherCountText.setTag(null);
        this.studentManagerLayout = (RelativeLayout) bindings[8];
        this.studentManagerLayout.setTag(null);
        this.studentCountText = (TextView) bindings[9];
        this.studentCountText.setTag(null);
        this.student = (ImageView) bindings[17];
        this.teacher = (ImageView) bindings[16];
        this.teacherList = (RecyclerView) bindings[18];
        this.title = (TextView) bindings[13];
        this.videoSetting = (ImageView) bindings[2];
        this.videoSetting.setTag(null);
        // Listeners are created after the views are assigned and before invalidateAll, so the
        // first binding pass can attach them.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Leaves only bit 0x20 set and schedules the first executeBindings, which attaches all
        // listeners and writes all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x20 is inside every mask in executeBindings (0x21,
            // 0x26, 0x2a, 0x32 and the listener block), so it alone forces every text and listener
            // to be rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a setter or field change until the next executeBindings zeroes the bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (53 == variableId) {
            setInfoListBean((com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean) variable);
        } else if (26 == variableId) {
            setClassListBean((com.garrolia.library.entries.school.ClassListModle.ClassListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-registers slot 0 on the new bean so its field changes are the ones observed, then sets
     * 0x1, announces id 53 and asks for a rebind. Bit 0x1 falls only in mask 0x21, so only the
     * teacher name is refreshed.
     */
    public void setInfoListBean(@Nullable com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean InfoListBean) {
        updateRegistration(0, InfoListBean);
        this.mInfoListBean = InfoListBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean getInfoListBean() {
        return mInfoListBean;
    }

    /**
     * Same pattern on slot 1 with bit 0x2 and id 26; 0x2 falls in masks 0x26, 0x2a and 0x32, so
     * the class name and both counts are recomputed.
     */
    public void setClassListBean(@Nullable com.garrolia.library.entries.school.ClassListModle.ClassListBean ClassListBean) {
        updateRegistration(1, ClassListBean);
        this.mClassListBean = ClassListBean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public com.garrolia.library.entries.school.ClassListModle.ClassListBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInfoListBean((com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean) object, fieldId);
            case 1:
                return onChangeClassListBean((com.garrolia.library.entries.school.ClassListModle.ClassListBean) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 counts and sets 0x1; any other field change on the teacher bean returns
     * false and leaves the name as it is.
     */
    private boolean onChangeInfoListBean(com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Field 0 sets 0x2 and refreshes all three class texts; 29, 104 and 25 set 0x4, 0x8 and 0x10,
     * which reach only the class name (mask 0x26), the teacher count (0x2a) and the student count
     * (0x32) in turn. Other ids return false.
     */
    private boolean onChangeClassListBean(com.garrolia.library.entries.school.ClassListModle.ClassListBean object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 104: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 25: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and zeroes the dirty bits inside the lock, so a change that arrives during the pass
     * sets fresh bits for the next pass. The beans are read into locals once so the whole pass
     * uses the same objects.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoListBeanTeacherName = null;
        com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;
        java.lang.String classListBeanChildSum = null;
        java.lang.String studentCountTextAndroidStringXueshengStudentCountTextAndroidStringZuokuohaoClassListBeanChildSumStudentCountTextAndroidStringYoukuohao = null;
        java.lang.String classListBeanClassName = null;
        java.lang.String teacherCountTextAndroidStringJiaoshTeacherCountTextAndroidStringZuokuohaoClassListBeanTeacherSumTeacherCountTextAndroidStringYoukuohao = null;
        com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;
        java.lang.String classListBeanTeacherSum = null;

        // With a null info bean the name stays null and the TextView is given null text.
        if ((dirtyFlags & 0x21L) != 0) {


            if (infoListBean != null) {
                // read infoListBean.teacherName
                infoListBeanTeacherName = infoListBean.getTeacher_name();
            }
        }
        // 0x3e is the union of the three class masks below, so the class bean is never read when
        // only bit 0x1 is set.
        if ((dirtyFlags & 0x3eL) != 0) {



            if ((dirtyFlags & 0x26L) != 0) {


                if (classListBean != null) {
                    // read classListBean.className
                    classListBeanClassName = classListBean.getClass_name();
                }
            }
            // Example: with child_sum "12" the text is the xuesheng string, then zuokuohao, then
            // "12", then youkuohao. A null bean or null child_sum puts the four characters null in
            // place of the number, because string concatenation writes null that way.
            if ((dirtyFlags & 0x32L) != 0) {


                if (classListBean != null) {
                    // read classListBean.childSum
                    classListBeanChildSum = classListBean.getChild_sum();
                }


                // read studentCountText.getResources().getString(R.string.xuesheng) + studentCountText.getResources().getString(R.string.zuokuohao) + classListBean.childSum
                studentCountTextAndroidStringXueshengStudentCountTextAndroidStringZuokuohaoClassListBeanChildSumStudentCountTextAndroidStringYoukuohao = (studentCountText.getResources().getString(R.string.xuesheng)) + (studentCountText.getResources().getString(R.string.zuokuohao)) + (classListBeanChildSum);
                // read (studentCountText.getResources().getString(R.string.xuesheng) + studentCountText.getResources().getString(R.string.zuokuohao) + classListBean.childSum) + (studentCountText.getResources().getString(R.string.youkuohao))
                studentCountTextAndroidStringXueshengStudentCountTextAndroidStringZuokuohaoClassListBeanChildSumStudentCountTextAndroidStringYoukuohao = (studentCountTextAndroidStringXueshengStudentCountTextAndroidStringZuokuohaoClassListBeanChildSumStudentCountTextAndroidStringYoukuohao) + (studentCountText.getResources().getString(R.string.youkuohao));
            }
            // Built the same way from the jiaosh, zuokuohao and youkuohao strings around
            // teacher_sum, with the same null behavior; the resources are read again on each pass
            // that matches 0x2a.
            if ((dirtyFlags & 0x2aL) != 0) {


                if (classListBean != null) {
                    // read classListBean.teacherSum
                    classListBeanTeacherSum = classListBean.getTeacher_sum();
                }


                // read teacherCountText.getResources().getString(R.string.jiaosh) + teacherCountText.getResources().getString(R.string.zuokuohao) + classListBean.teacherSum
                teacherCountTextAndroidStringJiaoshTeacherCountTextAndroidStringZuokuohaoClassListBeanTeacherSumTeacherCountTextAndroidStringYoukuohao = (teacherCountText.getResources().getString(R.string.jiaosh)) + (teacherCountText.getResources().getString(R.string.zuokuohao)) + (classListBeanTeacherSum);
                // read (teacherCountText.getResources().getString(R.string.jiaosh) + teacherCountText.getResources().getString(R.string.zuokuohao) + classListBean.teacherSum) + (teacherCountText.getResources().getString(R.string.youkuohao))
                teacherCountTextAndroidStringJiaoshTeacherCountTextAndroidStringZuokuohaoClassListBeanTeacherSumTeacherCountTextAndroidStringYoukuohao = (teacherCountTextAndroidStringJiaoshTeacherCountTextAndroidStringZuokuohaoClassListBeanTeacherSumTeacherCountTextAndroidStringYoukuohao) + (teacherCountText.getResources().getString(R.string.youkuohao));
            }
        }
        // Only a full rebind attaches listeners; the wrappers are final and read the bean at click
        // time, so later passes have nothing to reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.backButton.setOnClickListener(mCallback1);
            this.teacherAddLayout.setOnClickListener(mCallback7);
            this.studentAddLayout.setOnClickListener(mCallback8);
            this.editNameLayout.setOnClickListener(mCallback3);
            this.classCodeLayout.setOnClickListener(mCallback4);
            this.teacherManagerLayout.setOnClickListener(mCallback5);
            this.studentManagerLayout.setOnClickListener(mCallback6);
            this.videoSetting.setOnClickListener(mCallback2);
        }
        // Each setText uses the same mask as the block that filled its value, so a null local here
        // always means a null bean or field and never a skipped read.
        if ((dirtyFlags & 0x21L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherNameText, infoListBeanTeacherName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, classListBeanClassName);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.teacherCountText, teacherCountTextAndroidStringJiaoshTeacherCountTextAndroidStringZuokuohaoClassListBeanTeacherSumTeacherCountTextAndroidStringYoukuohao);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.studentCountText, studentCountTextAndroidStringXueshengStudentCountTextAndroidStringZuokuohaoClassListBeanChildSumStudentCountTextAndroidStringYoukuohao);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 3: {
                // localize variables for thread safety
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                // Reached from editNameLayout; the bean handed over may be null.
                ClassViewModle.editName(classListBean);
                break;
            }
            case 1: {



                // Reached from backButton and independent of both beans.
                NoticeViewmodle.backClick();
                break;
            }
            case 8: {
                // localize variables for thread safety
                 // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean.class_id
                java.lang.String classListBeanClassId = null;
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {


                    classListBeanClassId = classListBean.getClass_id();




                    // Reached from studentAddLayout: calls addTeacher with the sisisi string and
                    // the class_id, which may itself be null if the bean holds none.
                    ClassViewModle.addTeacher(studentAddLayout.getResources().getString(R.string.sisisi),classListBeanClassId);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                 // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean.class_id
                java.lang.String classListBeanClassId = null;
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {


                    classListBeanClassId = classListBean.getClass_id();




                    // Reached from teacherAddLayout; it differs from id 8 only in passing the san
                    // string.
                    ClassViewModle.addTeacher(teacherAddLayout.getResources().getString(R.string.san),classListBeanClassId);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                 // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {




                    // Reached from videoSetting and passes the class_id to deleteClass.
                    ClassViewModle.deleteClass(classListBean.getClass_id());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                // Reached from teacherManagerLayout; the bean may be null.
                ClassViewModle.TeadcherManager(classListBean);
                break;
            }
            case 4: {
                // localize variables for thread safety
                 // classListBean != null
                boolean classListBeanJavaLangObjectNull = false;
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                classListBeanJavaLangObjectNull = (classListBean) != (null);
                if (classListBeanJavaLangObjectNull) {




                    // Reached from classCodeLayout and passes the class_id.
                    ClassViewModle.classCode(classListBean.getClass_id());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // classListBean
                com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;



                // Reached from studentManagerLayout; the bean may be null.
                ClassViewModle.studentManager(classListBean);
                break;
            }
        }
    }
    @NonNull
    public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentClassInfoBinding)DataBindingUtil.<FragmentClassInfoBinding>inflate(inflater, R.layout.fragment_class_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind, so the root tag
        // is checked before the binding is built.
        return bind(inflater.inflate(R.layout.fragment_class_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentClassInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the layout marker string, a null tag included, before
        // any view in the array is cast.
        if (!"layout/fragment_class_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassInfoBinding(bindingComponent, view);
    }
}

/*
 * Binds the views of the fragment_child_info layout to one StuduntInfoModle, filling text and
 * images for the child's name, age, birthday, sex, school, class and hobbies. It also sends four
 * view clicks to static handlers in NoticeViewmodle and ClassViewModle. Setting the model, or a
 * change the model reports, ORs bits into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks they match. Bit 0x40, set
 * by invalidateAll, is in every mask and is the only bit that attaches the click listeners, so the
 * first pass after construction both fills every view and wires the clicks.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrolia.library.entries.student.StuduntInfoModle;
import com.bralelix.mellevel.R;

/**
 * Implements the callback listener interface so the four OnClickListener objects built in the
 * constructor report clicks back through _internalCallbackOnClick with their source ids.
 */
public class FragmentChildInfoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the seven views placed in slots 14–20 are
     * found by id and carry no binding expressions, so the constructor leaves their tags alone.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.video_setting, 15);
        sViewsWithIds.put(R.id.ln_boby, 16);
        sViewsWithIds.put(R.id.jiantou, 17);
        sViewsWithIds.put(R.id.tv_baby_code, 18);
        sViewsWithIds.put(R.id.jiantou_code, 19);
        sViewsWithIds.put(R.id.constan_list, 20);
    }
    // views
    public final com.garrolia.library.view.NoScrollListView constanList;
    public final android.widget.ImageView ivSex;
    public final android.widget.ImageView jiantou;
    public final android.widget.ImageView jiantouCode;
    public final android.widget.LinearLayout lnBoby;
    /**
     * The private views from here to hobbiesText are written only by executeBindings or given
     * click listeners; outside code reaches only the public fields.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    private final android.widget.TextView schoolNameText;
    private final android.widget.TextView classNameText;
    private final android.widget.RelativeLayout codeRow;
    private final android.widget.LinearLayout addContactRow;
    private final android.widget.LinearLayout editStudentRow;
    private final android.widget.ImageView childImage;
    private final android.widget.TextView childNameText;
    private final android.widget.TextView ageText;
    private final android.widget.TextView birthdayText;
    private final android.widget.TextView hobbiesText;
    public final android.widget.TextView sexStr;
    public final android.widget.TextView title;
    public final android.widget.TextView tvBabyCode;
    public final android.widget.ImageView videoSetting;
    // variables
    private com.garrolia.library.entries.student.StuduntInfoModle mStuduntInfoModle;
    // listeners
    private final android.view.View.OnClickListener editStudentCallback;
    private final android.view.View.OnClickListener personalCodeCallback;
    private final android.view.View.OnClickListener backCallback;
    private final android.view.View.OnClickListener addContactCallback;

    /**
     * Starts with every bit set, so hasPendingBindings is true until the first pass; bits 0x1
     * through 0x20 mark model changes and 0x40 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentChildInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, local field id 0, which setStuduntInfoModle fills
        // with the model.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns 21 slots: tagged views in 0–13 and the
        // id-mapped views in 14–20.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.constanList = (com.garrolia.library.view.NoScrollListView) bindings[20];
        this.ivSex = (android.widget.ImageView) bindings[7];
        // Tags on bound views only serve as lookup markers for mapBindings, so each is cleared
        // once its view is found.
        this.ivSex.setTag(null);
        this.jiantou = (android.widget.ImageView) bindings[17];
        this.jiantouCode = (android.widget.ImageView) bindings[19];
        this.lnBoby = (android.widget.LinearLayout) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.schoolNameText = (android.widget.TextView) bindings[10];
        this.schoolNameText.setTag(null);
        this.classNameText = (android.widget.TextView) bindings[11];
        this.classNameText.setTag(null);
        this.codeRow = (android.widget.RelativeLayout) bindings[12];
        this.codeRow.setTag(null);
        this.addContactRow = (android.widget.LinearLayout) bindings[13];
        this.addContactRow.setTag(null);
        this.editStudentRow = (android.widget.LinearLayout) bindings[2];
        this.editStudentRow.setTag(null);
        this.childImage = (android.widget.ImageView) bindings[3];
        this.childImage.setTag(null);
        this.childNameText = (android.widget.TextView) bindings[4];
        this.childNameText.setTag(null);
        this.ageText = (android.widget.TextView) bindings[5];
        this.ageText.setTag(null);
        this.birthdayText = (android.widget.TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.hobbiesText = (android.widget.TextView) bindings[9];
        this.hobbiesText.setTag(null);
        this.sexStr = (android.widget.TextView) bindings[8];
        this.sexStr.setTag(null);
        this.title = (android.widget.TextView) bindings[14];
        this.tvBabyCode = (android.widget.TextView) bindings[18];
        this.videoSetting = (android.widget.ImageView) bindings[15];
        // Stores this binding on the root view so the view can be matched back to it later.
        setRootTag(root);
        // listeners
        this.editStudentCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.personalCodeCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.backCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.addContactCallback = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x40, but every refresh mask in executeBindings contains 0x40, so the
                // next pass re-reads all model values and re-attaches the listeners.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including model-change bits not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 102 belongs to this layout; any other id returns false so the caller
        // knows the value was not taken, and a value of another type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case 102 :
                setStuduntInfoModle((com.garrolia.library.entries.student.StuduntInfoModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setStuduntInfoModle(StuduntInfoModle StuduntInfoModle) {
        // Moves the observer in slot 0 to the new model before the field is replaced, so the new
        // model's property changes arrive in onFieldChange with local id 0.
        updateRegistration(0, StuduntInfoModle);
        this.mStuduntInfoModle = StuduntInfoModle;
        synchronized(this) {
            // Bit 0x1 is in every model mask, so a new model refreshes all bound text and images,
            // but not the click listeners, which need 0x40.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding learn that variable 102 changed.
        notifyPropertyChanged(102);
        super.requestRebind();
    }
    public StuduntInfoModle getStuduntInfoModle() {
        return mStuduntInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other local id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStuduntInfoModle((com.garrolia.library.entries.student.StuduntInfoModle) object, fieldId);
        }
        return false;
    }
    // Maps the changed property id of the model to its dirty bit
    private boolean onChangeStuduntInfoModle(com.garrolia.library.entries.student.StuduntInfoModle StuduntInfoModle, int fieldId) {
        // Returning true tells the caller a rebind is needed, and an unlisted field id returns
        // false. Tracing the masks: id 0 sets 0x1 (all views), 20 sets 0x8 (age and birthday), 22
        // sets 0x2 (child image), 23 sets 0x4 (child name), 24 sets 0x10 (sex icon and text) and
        // 48 sets 0x20 (hobbies). No id reaches the school or class names, so those refresh only
        // on 0x1 or 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studuntInfoModleSchoolName = null;
        java.lang.String studuntInfoModleChildName = null;
        // The model is read once into a local so every view in this pass uses the same object.
        com.garrolia.library.entries.student.StuduntInfoModle studuntInfoModle = mStuduntInfoModle;
        java.lang.String studuntInfoModleChildBirth = null;
        java.lang.String studuntInfoModleChildSex = null;
        java.lang.String studuntInfoModleClassName = null;
        java.lang.String studuntInfoModleAgeinfoAge = null;
        java.lang.String studuntInfoModleHobbies = null;
        java.lang.String studuntInfoModleSchoolNameStudun = null;
        java.lang.String studuntInfoModleChildImage = null;
        java.lang.String studuntInfoModleAgeinfo = null;
        java.lang.String studuntInfoModleHobbiesStudun = null;
        java.lang.String sexStrStuduntInfoModleChildSex = null;
        java.lang.String studuntInfoModleClassNameStudun = null;

        // 0x7f is the union of all bits, so the reads below are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a change with field id 23 alone gives dirtyFlags 0x4; 0x4 & 0x45 is
            // non-zero so the name is read, while 0x4 & 0x41 is zero so school and class are left
            // untouched.
            if ((dirtyFlags & 0x45L) != 0) {
                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.child_name
                        studuntInfoModleChildName = studuntInfoModle.getChild_name();
                    }
            }
            // Appending "" converts the value to a String, and Java turns null into the text
            // "null" here, so with no model set these views show that word.
            if ((dirtyFlags & 0x41L) != 0) {

                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.school_name
                        studuntInfoModleSchoolName = studuntInfoModle.getSchool_name();
                        // read studuntInfoModle.class_name
                        studuntInfoModleClassName = studuntInfoModle.getClass_name();
                    }


                    // read (studuntInfoModle.school_name) + ("")
                    studuntInfoModleSchoolNameStudun = (studuntInfoModleSchoolName) + ("");
                    // read (studuntInfoModle.class_name) + ("")
                    studuntInfoModleClassNameStudun = (studuntInfoModleClassName) + ("");
            }
            // Age and birthday both come from the same child_birth value, and both DateUtil calls
            // run even when the model is null, in which case they receive null.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.child_birth
                        studuntInfoModleChildBirth = studuntInfoModle.getChild_birth();
                    }
                    // read DateUtil.getStrBirthday(studuntInfoModle.child_birth)
                    studuntInfoModleAgeinfo = com.garrolia.library.utils.DateUtil.getStrBirthday(studuntInfoModleChildBirth);
                    // read DateUtil.getAgeByBirth(studuntInfoModle.child_birth)
                    int studuntInfoModleAge = com.garrolia.library.utils.DateUtil.getAgeByBirth(studuntInfoModleChildBirth);


                    // read (DateUtil.getStrBirthday(studuntInfoModle.child_birth)) + ("")
                    studuntInfoModleAgeinfo = (studuntInfoModleAgeinfo) + ("");
                    // read (DateUtil.getAgeByBirth(studuntInfoModle.child_birth)) + ("")
                    studuntInfoModleAgeinfoAge = (studuntInfoModleAge) + ("");
            }
            // The sex value is read once here and feeds two views in the write step below.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.child_sex
                        studuntInfoModleChildSex = studuntInfoModle.getChild_sex();
                    }
                    // read NoticeViewmodle.getSexStr(studuntInfoModle.child_sex)
                    sexStrStuduntInfoModleChildSex = com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.getSexStr(studuntInfoModleChildSex);
            }
            // child_image goes to the image loader unconverted.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.child_image
                        studuntInfoModleChildImage = studuntInfoModle.getChild_image();
                    }
            }
            // Hobbies get the same "" conversion as the school and class names.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (studuntInfoModle != null) {
                        // read studuntInfoModle.hobbies
                        studuntInfoModleHobbies = studuntInfoModle.getHobbies();
                    }


                    // read (studuntInfoModle.hobbies) + ("")
                    studuntInfoModleHobbiesStudun = (studuntInfoModleHobbies) + ("");
            }
        }
        // Each write block uses the same mask as the read that filled its local, so a view is
        // never set from a local left null by a skipped read. Here the sex value goes to
        // ClassViewModle.displayAppImageWithSex for ivSex, and its getSexStr label goes to sexStr.
        if ((dirtyFlags & 0x51L) != 0) {

            com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.displayAppImageWithSex(this.ivSex, studuntInfoModleChildSex);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexStr, sexStrStuduntInfoModleChildSex);
        }
        // Listeners are attached only on a full refresh, and they keep working after a model
        // change because the handlers read mStuduntInfoModle when clicked, not when bound.
        if ((dirtyFlags & 0x40L) != 0) {

            this.backButton.setOnClickListener(backCallback);
            this.codeRow.setOnClickListener(personalCodeCallback);
            this.addContactRow.setOnClickListener(addContactCallback);
            this.editStudentRow.setOnClickListener(editStudentCallback);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.schoolNameText, studuntInfoModleSchoolNameStudun);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classNameText, studuntInfoModleClassNameStudun);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.childImage, studuntInfoModleChildImage);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.childNameText, studuntInfoModleChildName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, studuntInfoModleAgeinfoAge);
            // ageText gets the int age as text, while birthdayText gets the string from
            // getStrBirthday.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayText, studuntInfoModleAgeinfo);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hobbiesText, studuntInfoModleHobbiesStudun);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match those given to the listeners in the constructor; an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {


                com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                // StuduntInfoModle
                com.garrolia.library.entries.student.StuduntInfoModle studuntInfoModle = mStuduntInfoModle;


                // The current model is passed as it is and is null if no model has been set yet.
                com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.editStudent(studuntInfoModle);
                break;
            }
            case 3: {
                // StuduntInfoModle != null
                boolean studuntInfoModleJavaLangObjectNull = false;
                // StuduntInfoModle
                com.garrolia.library.entries.student.StuduntInfoModle studuntInfoModle = mStuduntInfoModle;


                // This handler checks for null because it calls getChild_id on the model; a click
                // before any model is set would otherwise throw NullPointerException.
                studuntInfoModleJavaLangObjectNull = (studuntInfoModle) != (null);
                if (studuntInfoModleJavaLangObjectNull) {


                    com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.personalCode(studuntInfoModle.getChild_id());
                }
                break;
            }
            case 4: {
                // StuduntInfoModle
                com.garrolia.library.entries.student.StuduntInfoModle studuntInfoModle = mStuduntInfoModle;


                // Like the edit handler, this passes the model without a null check.
                com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.addConstact(studuntInfoModle);
                break;
            }
        }
    }

    /**
     * Delegates to the four-argument form with the default binding component.
     */
    public static FragmentChildInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChildInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return (FragmentChildInfoBinding)DataBindingUtil.<FragmentChildInfoBinding>inflate(inflater, R.layout.fragment_child_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentChildInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChildInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_child_info, null, false), bindingComponent);
    }
    public static FragmentChildInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentChildInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_child_info_0; any other view, including one
        // with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_child_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChildInfoBinding(bindingComponent, view);
    }
}

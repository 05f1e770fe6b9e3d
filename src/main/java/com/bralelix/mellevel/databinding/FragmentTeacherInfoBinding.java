/*
 * Connects the views of the fragment_teacher_info layout to a UserInfoModle. It shows the model's
 * image, name, mobile and sex, and sends clicks on two image views to static handlers. The setter
 * and field-change events only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks match. Instances come from
 * the static inflate and bind methods, which require the root view to carry this layout's tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.View;

import com.garrolia.library.entries.user.UserInfoModle;
import com.bralelix.mellevel.R;

public class FragmentTeacherInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have no binding expression are found by id and placed in slots 8–10 of the
     * bindings array. Slots 0–7 are found from the tags the layout gives bound views, and the
     * constructor clears those tags once each view is captured.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ln_boby, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.LinearLayout lnBoby;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView save;
    public final android.widget.TextView title;
    private final android.widget.ImageView mboundView3;
    public final android.widget.ImageView videoSetting;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.ImageView mboundView7;
    // variables
    private UserInfoModle mUserInfoModle;
    // listeners
    private OnClickListener mCallback1;
    private OnClickListener mCallback2;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentTeacherInfoBinding(DataBindingComponent bindingComponent, View root) {
        // The count of 1 reserves one observable slot, slot 0, which setUserInfoModle fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // The 11 is the total number of view slots, 0 through 10, that the casts below index into.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.lnBoby = (android.widget.LinearLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // videoSetting sits in slot 2 and has its tag cleared because it is both a public field
        // and a click target.
        this.videoSetting = (android.widget.ImageView) bindings[2];
        this.videoSetting.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.save = (android.widget.TextView) bindings[10];
        this.title = (android.widget.TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Sets the full-refresh bit so that the first executeBindings attaches the listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x20 alone. Every view
                // mask below includes 0x20 (for example, 0x20 & 0x25 = 0x20, which is nonzero), so
                // everything is refreshed anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still outstanding. This binding has no child
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 115 is the same id the setter passes to notifyPropertyChanged. Any other id returns
            // false, which tells the caller the variable does not belong here.
            case 115 :
                setUserInfoModle((UserInfoModle) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfoModle(UserInfoModle UserInfoModle) {
        // Moves observation to the new model in slot 0 before storing it, so that the model's
        // property changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, UserInfoModle);
        this.mUserInfoModle = UserInfoModle;
        synchronized(this) {
            // Bit 0x1 appears in every view mask, so replacing the model causes all four displayed
            // values to be reread.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public UserInfoModle getUserInfoModle() {
        return mUserInfoModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the slot registered in setUserInfoModle. Nothing else is
                // observed, so every other slot returns false.
                return onChangeUserInfoModle((UserInfoModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoModle(UserInfoModle UserInfoModle, int fieldId) {
        // Each property id sets its own bit. For example, a name change (74) sets 0x4, and in
        // executeBindings only the 0x25 mask matches, so only mboundView4 is rewritten. An
        // unlisted fieldId returns false, and no rebind follows.
        switch (fieldId) {
            // whole object
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // image_id
            case 52: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // mobile
            case 70: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // name
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // sex
            case 98: {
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
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringGetImageId = null;
        java.lang.String javaLangStringGetNameJavaLangObjectNull = null;
        java.lang.String javaLangStringGetMobileJavaLangObjectNull = null;
        java.lang.String javaLangStringGetNameGetSexJavaLangObjectNullNoticeViewmodleGetSexStrGetSexJavaLangObjectNull = null;
        com.garrolia.library.entries.user.UserInfoModle userInfoModle = mUserInfoModle;
        boolean UserInfoModleJavaLangObjectNull = false;
        java.lang.String UserInfoModleGetSex = null;

        // 0x3f is the union of bits 0–5. If none of them is set, the model is not read at all.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x29 combines full refresh, model replaced and mobile changed. The same pattern
                // of own bit plus 0x21 holds for the sex (0x31), name (0x25) and image (0x23)
                // blocks below.
                if ((dirtyFlags & 0x29L) != 0) {

                        // read UserInfoModle != null
                        UserInfoModleJavaLangObjectNull = (userInfoModle != null);
                    // When the model is null, the strings stay null and the views below receive
                    // null values.
                    if (UserInfoModleJavaLangObjectNull) {

                            // read UserInfoModle.mobile
                            javaLangStringGetMobileJavaLangObjectNull = userInfoModle.getMobile();
                    }
                }
                // getSexStr is called even when the model is null, in which case it receives null.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read UserInfoModle != null
                        UserInfoModleJavaLangObjectNull = (userInfoModle != null);
                    if (UserInfoModleJavaLangObjectNull) {

                            // read UserInfoModle.sex
                            UserInfoModleGetSex = userInfoModle.getSex();
                    }

                        // read NoticeViewmodle.getSexStr(UserInfoModle.sex)
                        javaLangStringGetNameGetSexJavaLangObjectNullNoticeViewmodleGetSexStrGetSexJavaLangObjectNull = com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.getSexStr(UserInfoModleGetSex);
                }
                if ((dirtyFlags & 0x25L) != 0) {

                        // read UserInfoModle != null
                        UserInfoModleJavaLangObjectNull = (userInfoModle != null);
                    if (UserInfoModleJavaLangObjectNull) {

                            // read UserInfoModle.name
                            javaLangStringGetNameJavaLangObjectNull = userInfoModle.getName();
                    }
                }
                if ((dirtyFlags & 0x23L) != 0) {

                        // read UserInfoModle != null
                        UserInfoModleJavaLangObjectNull = (userInfoModle != null);
                    if (UserInfoModleJavaLangObjectNull) {

                            // read UserInfoModle.image_id
                            javaLangStringGetImageId = userInfoModle.getImage_id();
                    }
                }
        }
        // Click listeners are attached only on a full refresh, because they never change
        // afterwards.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.videoSetting.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // This pushes the image_id string to mboundView3 through DrawableLoadingWrapper.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.mboundView3, javaLangStringGetImageId);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringGetNameJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringGetMobileJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringGetNameGetSexJavaLangObjectNullNoticeViewmodleGetSexStrGetSexJavaLangObjectNull);
            // The same sex value feeds both the text in mboundView6 and the image in mboundView7,
            // so both share mask 0x31.
            com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.displayAppImageWithSex(this.mboundView7, UserInfoModleGetSex);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handlers are static calls that read no binding state. Any sourceId other than 1 or 2
        // does nothing.
        switch(sourceId) {
            case 1: {

                com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.backClick();
                break;
            }
            case 2: {

                com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.addTeacher();
                break;
            }
        }
    }

    public static FragmentTeacherInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherInfoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which returns the binding for its root, and
        // attaches it to root only if attachToRoot is true.
        return (FragmentTeacherInfoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_teacher_info, root, attachToRoot, bindingComponent);
    }
    public static FragmentTeacherInfoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherInfoBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_teacher_info, null, false), bindingComponent);
    }
    public static FragmentTeacherInfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTeacherInfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root view of this layout carries this tag. Any other view causes a
        // RuntimeException that reports the tag it actually found.
        if (!"layout/fragment_teacher_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherInfoBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): userInfoModle
        flag 1 (0x2L): userInfoModle.image_id
        flag 2 (0x4L): userInfoModle.name
        flag 3 (0x8L): userInfoModle.mobile
        flag 4 (0x10L): userInfoModle.sex
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Binds one teacher record (an InfoListBean) to a detail screen. The screen shows the name, mobile
 * number, sex text and icon, avatar, class name and a grant label, and has four click targets that
 * call static view-model actions. Setting the bean, or a change notice from it, ORs bits into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose masks match. Every mask includes 0x8, the bit
 * invalidateAll sets, so a full invalidate refreshes all views and wires the listeners. The grant
 * row is hidden when the grant string equals either of two string resources.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.teacher.TeacherInfoModle;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle;
import com.bralelix.mellevel.component.manager.viewmodel.TeacherViewModle;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

/**
 * Also serves as the click listener for its own OnClickListener callbacks, which route back
 * through _internalCallbackOnClick by integer id.
 */
public class FragmentTeacherGrantInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Lists views that have an id but no binding expression, so mapBindings can place them by
        // id; ln_boby goes to slot 12, after the twelve bound views in slots 0–11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_boby, 12);
    }
    // views
    @NonNull
    public final LinearLayout lnBoby;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView videoSetting;
    // variables
    @Nullable
    private TeacherInfoModle.InfoListBean mInfoListBean;
    // bit 0x1: infoListBean, 0x2: grant, 0x4: class_name, 0x8: listeners
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback55;
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback58;

    public FragmentTeacherGrantInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; slot 0 is the bean, registered in
        // setInfoListBean.
        super(bindingComponent, root, 1);
        // 13 slots: indices 0–11 hold the views found through their binding tags, and index 12
        // holds ln_boby, found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Only this view keeps its tag, because it was found by id rather than by a binding tag.
        this.lnBoby = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.videoSetting = (ImageView) bindings[3];
        this.videoSetting.setTag(null);
        // Links this binding to the root view so the library can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 1);
        mCallback56 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 3);
        mCallback58 = new OnClickListener(this, 4);
        // Runs after the callbacks are assigned so that the first executeBindings has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Since 0x8 is part of every mask in executeBindings
                // (0xf, 0x9, 0xb, 0xd), this one bit rebinds everything.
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
        boolean variableSet = true;
        switch (variableId) {
            case 53 :
                setInfoListBean((TeacherInfoModle.InfoListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setInfoListBean(@Nullable TeacherInfoModle.InfoListBean InfoListBean) {
        // Observes the new bean in local slot 0, so its property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, InfoListBean);
        this.mInfoListBean = InfoListBean;
        synchronized(this) {
            // Bit 0x1 is in the masks 0x9, 0xb and 0xd, so a new bean refreshes every bean-derived
            // view but does not rewire the listeners.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, using the same id that setVariable accepts.
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Nullable
    public TeacherInfoModle.InfoListBean getInfoListBean() {
        return mInfoListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfoListBean((TeacherInfoModle.InfoListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a bean field id to a dirty bit and returns false for any other id, so no rebind
     * happens. For example, id 46 sets only 0x2; in executeBindings only the 0xf and 0xb masks
     * match it, so the grant text and row visibility update while the name and class stay as they
     * are.
     */
    private boolean onChangeInfoListBean(TeacherInfoModle.InfoListBean InfoListBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 46: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 29: {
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
        // Takes the bits and clears them under one lock, so a change that lands during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringInfoListBeanImageId = null;
        java.lang.String grantText = null;
        java.lang.String javaLangStringInfoListBeanTeacherSex = null;
        java.lang.String javaLangStringInfoListBeanClassName = null;
        boolean grantIsLinglingling = false;
        java.lang.String javaLangStringInfoListBeanGetSex = null;
        boolean grantIsYi = false;
        // Reads the field once so every getter below uses the same bean even if setInfoListBean
        // runs meanwhile.
        com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;
        int grantChangeVisibility = 0;
        java.lang.String javaLangStringInfoListBeanMobile = null;
        java.lang.String javaLangStringInfoListBeanTeacherName = null;
        java.lang.String javaLangStringInfoListBeanGrant = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9: new bean or full invalidate. When the bean is null, getSexStr still runs, with
            // a null argument.
            if ((dirtyFlags & 0x9L) != 0) {
                if (infoListBean != null) {
                    // read infoListBean.image_id
                    javaLangStringInfoListBeanImageId = infoListBean.getImage_id();
                    // read infoListBean.teacher_sex
                    javaLangStringInfoListBeanTeacherSex = infoListBean.getTeacher_sex();
                    // read infoListBean.mobile
                    javaLangStringInfoListBeanMobile = infoListBean.getMobile();
                    // read infoListBean.teacher_name
                    javaLangStringInfoListBeanTeacherName = infoListBean.getTeacher_name();
                }

                // read NoticeViewmodle.getSexStr(infoListBean.teacher_sex)
                javaLangStringInfoListBeanGetSex = NoticeViewmodle.getSexStr(javaLangStringInfoListBeanTeacherSex);
            }
            // 0xd: new bean, a class_name change or a full invalidate.
            if ((dirtyFlags & 0xdL) != 0) {
                if (infoListBean != null) {
                    // read infoListBean.class_name
                    javaLangStringInfoListBeanClassName = infoListBean.getClass_name();
                }
            }
            // 0xb: new bean, a grant change or a full invalidate. getGrant receives null if the
            // bean or its grant is null.
            if ((dirtyFlags & 0xbL) != 0) {
                if (infoListBean != null) {
                    // read infoListBean.grant
                    javaLangStringInfoListBeanGrant = infoListBean.getGrant();
                }

                // read ClassViewModle.getGrant(infoListBean.grant)
                grantText = ClassViewModle.getGrant(javaLangStringInfoListBeanGrant);
                // A null grant leaves both match flags false, so the grant row stays visible.
                if (javaLangStringInfoListBeanGrant != null) {
                    // read infoListBean.grant.equals(@string/linglingling)
                    grantIsLinglingling = javaLangStringInfoListBeanGrant.equals(mboundView7.getResources().getString(R.string.linglingling));
                }
                // Records in local bit 0x20 or 0x10 which way the first comparison went; 0x10 then
                // gates the second comparison.
                if((dirtyFlags & 0xbL) != 0) {
                    if(grantIsLinglingling) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // the second comparison is only needed when the first one failed
        if ((dirtyFlags & 0x10L) != 0) {
            if (javaLangStringInfoListBeanGrant != null) {
                // read infoListBean.grant.equals(@string/yi)
                grantIsYi = javaLangStringInfoListBeanGrant.equals(mboundView7.getResources().getString(R.string.yi));
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Hides the row when either resource string matches. With a grant equal to
            // @string/linglingling, grantIsYi is never computed and the result is GONE; with
            // neither match it is VISIBLE.
            boolean hideGrantChange = grantIsLinglingling ? true : grantIsYi;
            if((dirtyFlags & 0xbL) != 0) {
                if(hideGrantChange) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // GONE also removes the row's space from the layout, not only its content.
            grantChangeVisibility = hideGrantChange ? View.GONE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only when 0x8 is set, that is after invalidateAll, including the one in the
            // constructor.
            this.mboundView1.setOnClickListener(mCallback55);
            this.mboundView5.setOnClickListener(mCallback57);
            this.mboundView7.setOnClickListener(mCallback58);
            this.videoSetting.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, javaLangStringInfoListBeanGetSex);
            // The icon is chosen from the raw teacher_sex value, not from the text produced by
            // getSexStr.
            ClassViewModle.displayAppImageWithSex(this.mboundView11, javaLangStringInfoListBeanTeacherSex);
            // Loads the avatar by image id into mboundView4 with a circular placeholder.
            DrawableLoadingWrapper.displayAppImageWithCircleHolder(this.mboundView4, javaLangStringInfoListBeanImageId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, javaLangStringInfoListBeanMobile);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, javaLangStringInfoListBeanTeacherName);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, grantText);
            // The same view also carries the changeClass click handler, so hiding it removes that
            // action too.
            this.mboundView7.setVisibility(grantChangeVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringInfoListBeanClassName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Case 1 needs no
        // bean.
        switch(sourceId) {
            case 1: {
                NoticeViewmodle.backClick();
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;

                TeacherViewModle.delete(infoListBean);
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;

                TeacherViewModle.changeGrant(infoListBean);
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.garrolia.library.entries.teacher.TeacherInfoModle.InfoListBean infoListBean = mInfoListBean;

                TeacherViewModle.changeClass(infoListBean);
                break;
            }
        }
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Each overload without a component uses the default DataBindingComponent and delegates to
        // the full form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout and returns the binding that DataBindingUtil creates for it.
        return (FragmentTeacherGrantInfoBinding)DataBindingUtil.<FragmentTeacherGrantInfoBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_teacher_grant_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_teacher_grant_info, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTeacherGrantInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag
        // actually found.
        if (!"layout/fragment_teacher_grant_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTeacherGrantInfoBinding(bindingComponent, view);
    }
}

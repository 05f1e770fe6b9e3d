/*
 * Holds view references for the perfect-information screen and accepts a
 * PerfectInformationViewModel, but no view takes a value from it. The constructor maps 22 binding
 * slots into fields, and callers work with those views directly. setVariable with id 85 only
 * stores the model for the getter. executeBindings only resets the dirty mask, which is what makes
 * hasPendingBindings turn false. Instances come from the static inflate and bind factories, and
 * bind checks the root's layout tag first.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.viewModle.PerfectInformationViewModel;

public class ActivityPerfectInformationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout includes no sub-layouts with their own bindings.
        sIncludes = null;
        // Every slot except 0 is found by id; slot 0 is the root, located by its layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.iv_guanbi, 2);
        sViewsWithIds.put(R.id.gv_select_relation, 3);
        sViewsWithIds.put(R.id.select_other, 4);
        sViewsWithIds.put(R.id.tv_other, 5);
        sViewsWithIds.put(R.id.ll_input_perfect, 6);
        sViewsWithIds.put(R.id.et_input_perfect, 7);
        sViewsWithIds.put(R.id.tv_xinxi_title, 8);
        sViewsWithIds.put(R.id.ll_input_name, 9);
        sViewsWithIds.put(R.id.et_nickname, 10);
        sViewsWithIds.put(R.id.fl_boy, 11);
        sViewsWithIds.put(R.id.view_boy, 12);
        sViewsWithIds.put(R.id.check_boy, 13);
        sViewsWithIds.put(R.id.fl_girl, 14);
        sViewsWithIds.put(R.id.view_girl, 15);
        sViewsWithIds.put(R.id.check_girl, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(R.id.ll_birthday, 18);
        sViewsWithIds.put(R.id.tv_birthday, 19);
        sViewsWithIds.put(R.id.bt_confirm, 20);
        sViewsWithIds.put(R.id.ll_new_guide, 21);
    }
    // views
    @Nullable
    public final android.widget.TextView btConfirm;
    @NonNull
    public final android.widget.ImageView checkBoy;
    @NonNull
    public final android.widget.ImageView checkGirl;
    @NonNull
    public final android.widget.EditText etInputPerfect;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etNickname;
    @Nullable
    public final android.widget.FrameLayout flBoy;
    @Nullable
    public final android.widget.FrameLayout flGirl;
    @Nullable
    public final com.bralelix.chatlib.view.GroupGridView gvSelectRelation;
    @Nullable
    public final android.widget.ImageView ivGuanbi;
    @Nullable
    public final com.zhy.autolayout.AutoLinearLayout llBar;
    @Nullable
    public final com.zhy.autolayout.AutoLinearLayout llBirthday;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llInputName;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llInputPerfect;
    @Nullable
    public final com.bralelix.mellevel.view.InterceptScrollContainerView llNewGuide;
    /**
     * The root of the layout, kept private; callers use getRoot().
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @Nullable
    public final android.widget.TextView selectOther;
    @Nullable
    public final android.widget.TextView tvBirthday;
    @Nullable
    public final android.widget.TextView tvOther;
    @NonNull
    public final android.widget.TextView tvXinxiTitle;
    @NonNull
    public final android.view.View viewBoy;
    @NonNull
    public final android.view.View viewGirl;
    // variables
    @Nullable
    private PerfectInformationViewModel mPerfectInformationViewModel;
    /**
     * All bits set until invalidateAll in the constructor replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPerfectInformationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 22 slots in the order of sViewsWithIds; a view type change in the layout makes
        // the matching cast below throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btConfirm = (android.widget.TextView) bindings[20];
        this.checkBoy = (android.widget.ImageView) bindings[13];
        this.checkGirl = (android.widget.ImageView) bindings[16];
        this.etInputPerfect = (android.widget.EditText) bindings[7];
        this.etName = (android.widget.EditText) bindings[17];
        this.etNickname = (android.widget.EditText) bindings[10];
        this.flBoy = (android.widget.FrameLayout) bindings[11];
        this.flGirl = (android.widget.FrameLayout) bindings[14];
        this.gvSelectRelation = (com.bralelix.chatlib.view.GroupGridView) bindings[3];
        this.ivGuanbi = (android.widget.ImageView) bindings[2];
        this.llBar = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.llBirthday = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.llInputName = (com.zhy.autolayout.AutoLinearLayout) bindings[9];
        this.llInputPerfect = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.llNewGuide = (com.bralelix.mellevel.view.InterceptScrollContainerView) bindings[21];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used to recognize the root.
        this.mboundView0.setTag(null);
        this.selectOther = (android.widget.TextView) bindings[4];
        this.tvBirthday = (android.widget.TextView) bindings[19];
        this.tvOther = (android.widget.TextView) bindings[5];
        this.tvXinxiTitle = (android.widget.TextView) bindings[8];
        this.viewBoy = (android.view.View) bindings[12];
        this.viewGirl = (android.view.View) bindings[15];
        // Stores this binding on the root, so DataBindingUtil.getBinding can retrieve it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so this is the only bit pending after a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings has cleared every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // 85 is the id this class accepts for the view model; any other id returns false so
            // the caller can try elsewhere.
            case 85 :
                // A value of another type throws ClassCastException here.
                setPerfectInformationViewModel((PerfectInformationViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPerfectInformationViewModel(@Nullable PerfectInformationViewModel PerfectInformationViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, and no view
        // reads this model, so setting it changes nothing on screen.
        this.mPerfectInformationViewModel = PerfectInformationViewModel;
    }
    @Nullable
    public PerfectInformationViewModel getPerfectInformationViewModel() {
        return mPerfectInformationViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observed fields, so nothing reaches this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock; no step reads the copied flags, so a pass only
        // resets the mask to 0.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which can be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the inflated layout's tag and respects root
        // and attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityPerfectInformationBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_perfect_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInformationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached; bind then validates the tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_perfect_information, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPerfectInformationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPerfectInformationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from this layout, reporting the tag it actually has, or
        // "null".
        if (!"layout/activity_perfect_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creates a new binding on every call, so binding one view twice gives two separate
        // objects.
        return new ActivityPerfectInformationBinding(bindingComponent, view);
    }
}

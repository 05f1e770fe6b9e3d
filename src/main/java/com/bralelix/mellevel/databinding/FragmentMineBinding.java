/*
 * Binds the fragment_mine layout to a user model and a view model. The constructor looks up 28
 * views, keeps them in fields, creates eleven click listeners and marks everything dirty. Setters
 * and observed changes on the user model OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * texts that the set bits cover. Every wired click goes through _internalCallbackOnClick to the
 * view model's onMineClick, together with the current user model, and the static inflate and bind
 * methods are the ways to obtain an instance.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.bralelix.mellevel.R;

/**
 * Implements the listener interface so each OnClickListener built with this binding and a source
 * id calls back into _internalCallbackOnClick with that id.
 */
public class FragmentMineBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15 to 27 of the bindings array for views that have an id but no
     * binding expression, so mapBindings finds them by id; slots 0 to 14 are the bound views it
     * locates by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arl_head, 15);
        sViewsWithIds.put(R.id.alv_avatar, 16);
        sViewsWithIds.put(R.id.iv_avatar, 17);
        sViewsWithIds.put(R.id.al_bianji, 18);
        sViewsWithIds.put(R.id.center_view, 19);
        sViewsWithIds.put(R.id.all_mine_count, 20);
        sViewsWithIds.put(R.id.tv_joint_edu_count, 21);
        sViewsWithIds.put(R.id.tv_taskType, 22);
        sViewsWithIds.put(R.id.tv_message, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.onclick_baby, 25);
        sViewsWithIds.put(R.id.onclick_kaoqin, 26);
        sViewsWithIds.put(R.id.onclick_web, 27);
    }
    // views
    private final com.zhy.autolayout.AutoLinearLayout mboundView0;
    /**
     * Shows the user model's nick and, unlike the other bound views, has no public field.
     */
    private final android.widget.TextView mboundView2;
    public final com.zhy.autolayout.AutoLinearLayout alBianji;
    public final com.zhy.autolayout.AutoLinearLayout allBeibi;
    public final com.zhy.autolayout.AutoLinearLayout allJointEdu;
    public final com.zhy.autolayout.AutoLinearLayout allMessage;
    public final com.zhy.autolayout.AutoLinearLayout allMineCount;
    public final com.zhy.autolayout.AutoLinearLayout allMyWorksCount;
    public final android.widget.FrameLayout alvAvatar;
    public final com.zhy.autolayout.AutoRelativeLayout arlHead;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.view.View centerView;
    public final android.widget.TextView fansTitle;
    public final android.widget.TextView followTitle;
    public final android.widget.ImageView imAvatarRight;
    public final com.bralelix.mellevel.view.CornerImageView ivAvatar;
    public final android.widget.ImageView ivSetting;
    public final com.zhy.autolayout.AutoLinearLayout onclickBaby;
    public final com.zhy.autolayout.AutoLinearLayout onclickKaoqin;
    public final com.zhy.autolayout.AutoLinearLayout onclickOrder;
    public final com.zhy.autolayout.AutoLinearLayout onclickWeb;
    public final android.widget.TextView tvBeibi;
    public final android.widget.TextView tvFollowCount;
    public final android.widget.TextView tvFunsCount;
    public final android.widget.TextView tvJointEduCount;
    public final android.widget.TextView tvMessage;
    public final android.widget.TextView tvTaskType;
    public final android.widget.TextView tvWorksCount;
    /**
     * Current variables; setters replace them, and executeBindings and the click handler read them
     * without holding the lock.
     */
    private com.bralelix.mellevel.component.home.viewModle.MineViewModel mMineViewModel;
    private com.garrolia.library.entries.user.UserInfoModle mUserInfoModle;
    private com.garrolia.library.entries.school.SchoolInfoModle mSchoolInfoModle;
    /**
     * Bit set of pending work: 0x1 means the user model changed as a whole, 0x4 the view model was
     * replaced, 0x8 user-model field 75 changed and 0x10 a full invalidation. It starts at -1
     * (every bit), and each later read or write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * The field suffixes differ from the source ids passed in the constructor: mCallback15 carries
     * id 1 and mCallback25 carries id 11, and the click handler sees only the id.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentMineBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields; slot 0 is the user model that
        // setUserInfoModle registers.
        super(bindingComponent, root, 1);
        // Returns 28 view slots, where slot 0 becomes mboundView0 and the rest follow the indexes
        // used below.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.alBianji = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.allBeibi = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        // Clearing the tag removes the marker mapBindings used to locate each bound view; views
        // found through sViewsWithIds get no such call.
        this.allBeibi.setTag(null);
        this.allJointEdu = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.allJointEdu.setTag(null);
        this.allMessage = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
        this.allMessage.setTag(null);
        this.allMineCount = (com.zhy.autolayout.AutoLinearLayout) bindings[20];
        this.allMyWorksCount = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.allMyWorksCount.setTag(null);
        this.alvAvatar = (android.widget.FrameLayout) bindings[16];
        this.arlHead = (com.zhy.autolayout.AutoRelativeLayout) bindings[15];
        this.centerView = (android.view.View) bindings[19];
        this.fansTitle = (android.widget.TextView) bindings[7];
        this.fansTitle.setTag(null);
        this.followTitle = (android.widget.TextView) bindings[5];
        this.followTitle.setTag(null);
        this.imAvatarRight = (android.widget.ImageView) bindings[3];
        this.imAvatarRight.setTag(null);
        this.ivAvatar = (com.bralelix.mellevel.view.CornerImageView) bindings[17];
        this.ivSetting = (android.widget.ImageView) bindings[1];
        this.ivSetting.setTag(null);
        this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.onclickBaby = (com.zhy.autolayout.AutoLinearLayout) bindings[25];
        this.onclickKaoqin = (com.zhy.autolayout.AutoLinearLayout) bindings[26];
        this.onclickOrder = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.onclickOrder.setTag(null);
        this.onclickWeb = (com.zhy.autolayout.AutoLinearLayout) bindings[27];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[24];
        this.tvBeibi = (android.widget.TextView) bindings[12];
        this.tvBeibi.setTag(null);
        this.tvFollowCount = (android.widget.TextView) bindings[4];
        this.tvFollowCount.setTag(null);
        this.tvFunsCount = (android.widget.TextView) bindings[6];
        this.tvFunsCount.setTag(null);
        this.tvJointEduCount = (android.widget.TextView) bindings[21];
        this.tvMessage = (android.widget.TextView) bindings[23];
        this.tvTaskType = (android.widget.TextView) bindings[22];
        this.tvWorksCount = (android.widget.TextView) bindings[9];
        this.tvWorksCount.setTag(null);
        // Links the root view to this binding so the framework can later get from the view back to
        // the binding.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 2);
        mCallback25 = new OnClickListener(this, 11);
        mCallback23 = new OnClickListener(this, 9);
        mCallback19 = new OnClickListener(this, 5);
        mCallback24 = new OnClickListener(this, 10);
        mCallback17 = new OnClickListener(this, 3);
        mCallback21 = new OnClickListener(this, 7);
        mCallback20 = new OnClickListener(this, 6);
        mCallback22 = new OnClickListener(this, 8);
        mCallback18 = new OnClickListener(this, 4);
        // Marks everything dirty so that the first executeBindings sets every text and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any pending bits; nothing is lost because
                // 0x10 alone passes every mask test in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x10 left by the constructor until the first pass, means
            // executeBindings has not yet consumed a change.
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
            case 115 :
                setUserInfoModle((com.garrolia.library.entries.user.UserInfoModle) variable);
                break;
            case 94 :
                setSchoolInfoModle((com.garrolia.library.entries.school.SchoolInfoModle) variable);
                break;
            case 69 :
                setMineViewModel((com.bralelix.mellevel.component.home.viewModle.MineViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Only stores the reference; it sets no dirty bit and requests no rebind.
     */
    public void setSchoolInfoModle(com.garrolia.library.entries.school.SchoolInfoModle SchoolInfoModle) {
        this.mSchoolInfoModle = SchoolInfoModle;
    }
    public com.garrolia.library.entries.school.SchoolInfoModle getSchoolInfoModle() {
        return mSchoolInfoModle;
    }
    public void setUserInfoModle(com.garrolia.library.entries.user.UserInfoModle UserInfoModle) {
        // Registers the new model as observable local field 0, replacing any earlier registration,
        // so that its property changes reach onFieldChange.
        updateRegistration(0, UserInfoModle);
        this.mUserInfoModle = UserInfoModle;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings recompute both the nick and the four count
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    public com.garrolia.library.entries.user.UserInfoModle getUserInfoModle() {
        return mUserInfoModle;
    }
    public void setMineViewModel(com.bralelix.mellevel.component.home.viewModle.MineViewModel MineViewModel) {
        // The view model is read only when a click arrives, so bit 0x4 selects no view update in
        // executeBindings, although a rebind is still requested.
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public com.bralelix.mellevel.component.home.viewModle.MineViewModel getMineViewModel() {
        return mMineViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoModle((com.garrolia.library.entries.user.UserInfoModle) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoModle(com.garrolia.library.entries.user.UserInfoModle UserInfoModle, int fieldId) {
        // Field id 0 stands for a change to the whole object and sets 0x1. Field 75 sets 0x8,
        // which refreshes only the nick text. Any other property id returns false and is ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 75: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled by the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to 0 and null, so a null user model yields count texts ending in 0 and a
        // null nick.
        int userInfoModleGoldCount = 0;
        int userInfoModleFansCount = 0;
        java.lang.String javaLangStringValueOfUserInfoModleGoldCount = null;
        java.lang.String javaLangStringValueOfUserInfoModleFansCount = null;
        int userInfoModleFollowCount = 0;
        int userInfoModleWorkCount = 0;
        java.lang.String javaLangStringValueOfUserInfoModleWorkCount = null;
        java.lang.String javaLangStringValueOfUserInfoModleFollowCount = null;
        com.bralelix.mellevel.component.home.viewModle.MineViewModel mineViewModel = mMineViewModel;
        java.lang.String tvBeibiAndroidStringNullCharUserInfoModleGoldCount = null;
        java.lang.String userInfoModleNick = null;
        java.lang.String tvWorksCountAndroidStringNullCharUserInfoModleWorkCount = null;
        // Reads the field once so that every text in this pass comes from the same model instance,
        // even if a setter runs meanwhile.
        com.garrolia.library.entries.user.UserInfoModle userInfoModle = mUserInfoModle;
        java.lang.String tvFollowCountAndroidStringNullCharUserInfoModleFollowCount = null;
        java.lang.String tvFunsCountAndroidStringNullCharUserInfoModleFansCount = null;

        // 0x19 is 0x10 | 0x08 | 0x01, so the nick follows full invalidation, a whole-model change
        // and field 75. For example, after only field 75 changed, dirtyFlags is 0x08: this block
        // runs, but the inner 0x11 test fails, so only the nick is read.
        if ((dirtyFlags & 0x19L) != 0) {
            // 0x11 is 0x10 | 0x01, so the counts are recomputed only on full invalidation or a
            // whole-model change, never on field 75 alone.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null model this block is skipped and the four counts stay 0, so each text
                // becomes the null_char resource string followed by 0.
                if (userInfoModle != null) {
                    // read userInfoModle.goldCount
                    userInfoModleGoldCount = userInfoModle.getGoldCount();
                    // read userInfoModle.fansCount
                    userInfoModleFansCount = userInfoModle.getFansCount();
                    // read userInfoModle.workCount
                    userInfoModleWorkCount = userInfoModle.getWorkCount();
                    // read userInfoModle.followCount
                    userInfoModleFollowCount = userInfoModle.getFollowCount();
                }


                // read String.valueOf(userInfoModle.goldCount)
                javaLangStringValueOfUserInfoModleGoldCount = java.lang.String.valueOf(userInfoModleGoldCount);
                // read String.valueOf(userInfoModle.fansCount)
                javaLangStringValueOfUserInfoModleFansCount = java.lang.String.valueOf(userInfoModleFansCount);
                // read String.valueOf(userInfoModle.workCount)
                javaLangStringValueOfUserInfoModleWorkCount = java.lang.String.valueOf(userInfoModleWorkCount);
                // read String.valueOf(userInfoModle.followCount)
                javaLangStringValueOfUserInfoModleFollowCount = java.lang.String.valueOf(userInfoModleFollowCount);


                // read (@string/null_char) + (String.valueOf(userInfoModle.goldCount))
                tvBeibiAndroidStringNullCharUserInfoModleGoldCount = (tvBeibi.getResources().getString(R.string.null_char)) + (javaLangStringValueOfUserInfoModleGoldCount);
                // read (@string/null_char) + (String.valueOf(userInfoModle.fansCount))
                tvFunsCountAndroidStringNullCharUserInfoModleFansCount = (tvFunsCount.getResources().getString(R.string.null_char)) + (javaLangStringValueOfUserInfoModleFansCount);
                // read (@string/null_char) + (String.valueOf(userInfoModle.workCount))
                tvWorksCountAndroidStringNullCharUserInfoModleWorkCount = (tvWorksCount.getResources().getString(R.string.null_char)) + (javaLangStringValueOfUserInfoModleWorkCount);
                // read (@string/null_char) + (String.valueOf(userInfoModle.followCount))
                tvFollowCountAndroidStringNullCharUserInfoModleFollowCount = (tvFollowCount.getResources().getString(R.string.null_char)) + (javaLangStringValueOfUserInfoModleFollowCount);
            }

                    // Runs whenever the outer 0x19 test passes; a null model leaves the nick null,
                    // and setText receives it as is.
                    if (userInfoModle != null) {
                        // read userInfoModle.nick
                        userInfoModleNick = userInfoModle.getNick();
                    }
        }
        // Listeners are attached only on full invalidation; setting the models never rewires them,
        // so each view keeps the listener created in the constructor.
        if ((dirtyFlags & 0x10L) != 0) {

            this.allBeibi.setOnClickListener(mCallback23);
            this.allJointEdu.setOnClickListener(mCallback22);
            this.allMessage.setOnClickListener(mCallback24);
            this.allMyWorksCount.setOnClickListener(mCallback21);
            this.fansTitle.setOnClickListener(mCallback20);
            this.followTitle.setOnClickListener(mCallback18);
            this.imAvatarRight.setOnClickListener(mCallback16);
            this.ivSetting.setOnClickListener(mCallback15);
            this.onclickOrder.setOnClickListener(mCallback25);
            this.tvFollowCount.setOnClickListener(mCallback17);
            this.tvFunsCount.setOnClickListener(mCallback19);
        }
        // Uses the same mask as the nick computation, so mboundView2 is set in exactly the passes
        // that read the nick.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoModleNick);
        }
        // Uses the same mask as the count computation, so these four views only receive strings
        // computed in this same pass.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeibi, tvBeibiAndroidStringNullCharUserInfoModleGoldCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, tvFollowCountAndroidStringNullCharUserInfoModleFollowCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunsCount, tvFunsCountAndroidStringNullCharUserInfoModleFansCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorksCount, tvWorksCountAndroidStringNullCharUserInfoModleWorkCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // All eleven source ids share one handler; the clicked view passed as callbackArg_0 is the
        // only thing that tells the view model which view was clicked.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11: {
                // mMineViewModel
                com.bralelix.mellevel.component.home.viewModle.MineViewModel mineViewModel = mMineViewModel;
                // mUserInfoModle
                com.garrolia.library.entries.user.UserInfoModle userInfoModle = mUserInfoModle;
                // mMineViewModel != null
                boolean mineViewModelJavaLangObjectNull = false;



                // With no view model set, a click does nothing; the user model is passed on even
                // when it is null.
                mineViewModelJavaLangObjectNull = (mineViewModel) != (null);
                if (mineViewModelJavaLangObjectNull) {


                    mineViewModel.onMineClick(callbackArg_0, userInfoModle);
                }
                break;
            }
        }
    }
    /**
     * Uses the default binding component; the layout is inflated with root as parent and attached
     * to it only when attachToRoot is true.
     */
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine and builds the binding class generated for it,
        // which is why the cast to this type holds.
        return (FragmentMineBinding)android.databinding.DataBindingUtil.<com.bralelix.mellevel.databinding.FragmentMineBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag and binds the
        // resulting view.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static FragmentMineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMineBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag this layout's views are given; any other view fails
        // here with a RuntimeException that reports the tag it found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
}

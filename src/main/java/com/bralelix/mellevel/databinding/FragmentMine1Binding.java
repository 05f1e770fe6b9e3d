/*
 * Binds the fragment_mine1 layout to a user profile model and a MineViewModel. It keeps typed
 * references to the layout's views, writes the user's nick and four counts into text views, and
 * routes ten click targets to the view model. Setters store a variable, set a bit in mDirtyFlags
 * and request a rebind; executeBindings later takes and clears those bits and refreshes only the
 * views whose bits were set. The user model is also observed, so its property changes arrive
 * through onFieldChange and set bits the same way. Instances come from the static inflate and bind
 * methods, which all end in the constructor.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;

import com.garrolia.library.entries.school.SchoolInfoModle;
import com.garrolia.library.entries.user.UserInfoModle;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.home.viewModle.MineViewModel;

public class FragmentMine1Binding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.arl_head, 14);
    sViewsWithIds.put(R.id.alv_avatar, 15);
    sViewsWithIds.put(R.id.iv_avatar, 16);
    sViewsWithIds.put(R.id.center_view, 17);
    sViewsWithIds.put(R.id.all_mine_count, 18);
    sViewsWithIds.put(R.id.tv_joint_edu_count, 19);
    sViewsWithIds.put(R.id.tv_taskType, 20);
    sViewsWithIds.put(R.id.tv_message, 21);
    sViewsWithIds.put(R.id.recyclerView, 22);
  }
  // views
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allBeibi;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allJointEdu;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allMessage;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allMineCount;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout allMyWorksCount;
  @NonNull
  public final com.zhy.autolayout.AutoLinearLayout alvAvatar;
  @NonNull
  public final com.zhy.autolayout.AutoRelativeLayout arlHead;
  @NonNull
  public final android.view.View centerView;
  @NonNull
  public final android.widget.TextView fansTitle;
  @NonNull
  public final android.widget.TextView followTitle;
  @NonNull
  public final android.widget.ImageView imAvatarRight;
  @NonNull
  public final com.bralelix.mellevel.view.CornerImageView ivAvatar;
  @NonNull
  public final android.widget.ImageView ivSetting;
  @NonNull
  private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  public final android.support.v7.widget.RecyclerView recyclerView;
  @NonNull
  public final android.widget.TextView tvBeibi;
  @NonNull
  public final android.widget.TextView tvFollowCount;
  @NonNull
  public final android.widget.TextView tvFunsCount;
  @NonNull
  public final android.widget.TextView tvJointEduCount;
  @NonNull
  public final android.widget.TextView tvMessage;
  @NonNull
  public final android.widget.TextView tvTaskType;
  @NonNull
  public final android.widget.TextView tvWorksCount;
  @Nullable
  private SchoolInfoModle mSchoolInfoModle;
  @Nullable
  private UserInfoModle mUserInfoModle;
  @Nullable
  private MineViewModel mMineViewModel;
  // listeners
  private final android.view.View.OnClickListener mCallback152;
  private final android.view.View.OnClickListener mCallback153;
  private final android.view.View.OnClickListener mCallback158;
  private final android.view.View.OnClickListener mCallback150;
  private final android.view.View.OnClickListener mCallback159;
  private final android.view.View.OnClickListener mCallback151;
  private final android.view.View.OnClickListener mCallback156;
  private final android.view.View.OnClickListener mCallback157;
  private final android.view.View.OnClickListener mCallback154;
  private final android.view.View.OnClickListener mCallback155;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public FragmentMine1Binding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
    // The 1 reserves one observable slot, which setUserInfoModle uses as local field id 0 for the
    // user model.
    super(bindingComponent, root, 1);
    // Fills 23 slots from the view tree: tagged views land at their tag index, and id-only views
    // land at the indices given in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
    this.allBeibi = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
    // Each tagged view has its binding tag cleared once it is captured; id-only views such as
    // allMineCount keep theirs.
    this.allBeibi.setTag(null);
    this.allJointEdu = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
    this.allJointEdu.setTag(null);
    this.allMessage = (com.zhy.autolayout.AutoLinearLayout) bindings[13];
    this.allMessage.setTag(null);
    this.allMineCount = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
    this.allMyWorksCount = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
    this.allMyWorksCount.setTag(null);
    this.alvAvatar = (com.zhy.autolayout.AutoLinearLayout) bindings[15];
    this.arlHead = (com.zhy.autolayout.AutoRelativeLayout) bindings[14];
    this.centerView = (android.view.View) bindings[17];
    this.fansTitle = (android.widget.TextView) bindings[5];
    this.fansTitle.setTag(null);
    this.followTitle = (android.widget.TextView) bindings[3];
    this.followTitle.setTag(null);
    this.imAvatarRight = (android.widget.ImageView) bindings[7];
    this.imAvatarRight.setTag(null);
    this.ivAvatar = (com.bralelix.mellevel.view.CornerImageView) bindings[16];
    this.ivSetting = (android.widget.ImageView) bindings[1];
    this.ivSetting.setTag(null);
    this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[22];
    this.tvBeibi = (android.widget.TextView) bindings[12];
    this.tvBeibi.setTag(null);
    this.tvFollowCount = (android.widget.TextView) bindings[4];
    this.tvFollowCount.setTag(null);
    this.tvFunsCount = (android.widget.TextView) bindings[6];
    this.tvFunsCount.setTag(null);
    this.tvJointEduCount = (android.widget.TextView) bindings[19];
    this.tvMessage = (android.widget.TextView) bindings[21];
    this.tvTaskType = (android.widget.TextView) bindings[20];
    this.tvWorksCount = (android.widget.TextView) bindings[9];
    this.tvWorksCount.setTag(null);
    // Marks the root so that this binding can later be looked up from the root view.
    setRootTag(root);
    // listeners
    mCallback152 = new OnClickListener(this, 3);
    mCallback153 = new OnClickListener(this, 4);
    mCallback158 = new OnClickListener(this, 9);
    mCallback150 = new OnClickListener(this, 1);
    mCallback159 = new OnClickListener(this, 10);
    mCallback151 = new OnClickListener(this, 2);
    mCallback156 = new OnClickListener(this, 7);
    mCallback157 = new OnClickListener(this, 8);
    mCallback154 = new OnClickListener(this, 5);
    mCallback155 = new OnClickListener(this, 6);
    // Sets only the 0x10 bit, so the first executeBindings attaches the listeners and fills every
    // text view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit, and both masks that executeBindings tests, 0x19 and 0x11,
        // contain it, so every branch runs. Assigning it instead of OR-ing loses nothing, because
        // 0x10 already covers the other bits.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, that is, while a setter or an observed change has run since
        // the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Ids 94, 115 and 69 route to the three setters; any other id returns false, so the caller
    // learns that the variable does not belong to this layout.
    switch(variableId) {
        case 94 :
            setSchoolInfoModle((SchoolInfoModle) variable);
        
            return true;
        case 115 :
            setUserInfoModle((UserInfoModle) variable);
        
            return true;
        case 69 :
            setMineViewModel((MineViewModel) variable);
        
            return true;
        default:
            return false;
    }
  }

  public void setSchoolInfoModle(@Nullable SchoolInfoModle SchoolInfoModle) {
    mSchoolInfoModle = SchoolInfoModle;
  }

  @Nullable
  public SchoolInfoModle getSchoolInfoModle() {
    return mSchoolInfoModle;
  }

  public void setUserInfoModle(@Nullable UserInfoModle UserInfoModle) {
    // Registering in slot 0 moves observation from any previous model to this one, so later
    // property changes of the new model reach onFieldChange with local field id 0.
    updateRegistration(0, UserInfoModle);
    this.mUserInfoModle = UserInfoModle;
    synchronized(this) {
        // Bit 0x1 makes executeBindings recompute both the nick and the four count texts.
        mDirtyFlags |= 0x1L;
    }
    // Id 115 is the same id that setVariable routes here, so property-change listeners on this
    // binding hear about the new model.
    notifyPropertyChanged(115);
    super.requestRebind();
  }

  @Nullable
  public UserInfoModle getUserInfoModle() {
    return mUserInfoModle;
  }

  public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
    // The view model is not registered for observation, and the 0x4 bit is in neither mask that
    // executeBindings tests, so setting it refreshes no view; the view model is read only when a
    // click arrives.
    this.mMineViewModel = MineViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(69);
    super.requestRebind();
  }

  @Nullable
  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the user model registered in setUserInfoModle, is observed; returning
    // true tells the base class to schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return onChangeUserInfoModle((UserInfoModle) object, fieldId);
    }
    return false;
  }
  private boolean onChangeUserInfoModle(UserInfoModle UserInfoModle, int fieldId) {
    switch (fieldId) {
        // Field id 0 signals a change of the whole model, so everything derived from it is marked
        // through 0x1.
        case 0: {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Field id 75 marks only the nick bit 0x8, so this change rewrites mboundView2 without
        // recomputing the count strings.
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
    synchronized(this) {
        // The bits are taken and cleared under the lock, so a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String userInfoModleGoldCountTvBeibiAndroidStringNullCharGetResourcesGetString = null;
    int userInfoModleGoldCount = 0;
    java.lang.String stringValueOfUserInfoModleFansCount = null;
    java.lang.String stringValueOfUserInfoModleWorkCount = null;
    java.lang.String userInfoModleNick = null;
    com.garrolia.library.entries.user.UserInfoModle userInfoModle = mUserInfoModle;
    java.lang.String stringValueOfUserInfoModleFollowCount = null;
    int userInfoModleWorkCount = 0;
    int userInfoModleFollowCount = 0;
    java.lang.String userInfoModleFansCountTvFunsCountAndroidStringNullCharGetResourcesGetString = null;
    java.lang.String stringValueOfUserInfoModleGoldCount = null;
    com.bralelix.mellevel.component.home.viewModle.MineViewModel mineViewModel = mMineViewModel;
    java.lang.String userInfoModleWorkCountTvWorksCountAndroidStringNullCharGetResourcesGetString = null;
    int userInfoModleFansCount = 0;
    java.lang.String userInfoModleFollowCountTvFollowCountAndroidStringNullCharGetResourcesGetString = null;

    // 0x19 combines 0x10, 0x8 and 0x1: a full refresh, a nick change or a new user model. For
    // example, with only 0x8 set this block runs, but the inner 0x11 test fails, so only the nick
    // is read.
    if ((dirtyFlags & 0x19L) != 0) {

        if ((dirtyFlags & 0x11L) != 0) {

            // With a null model the four counts stay 0, so each count view still shows the
            // null_char string followed by "0".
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


            // read @{userInfoModle.goldCount}
            stringValueOfUserInfoModleGoldCount = String.valueOf(userInfoModleGoldCount);
            // read @{userInfoModle.fansCount}
            stringValueOfUserInfoModleFansCount = String.valueOf(userInfoModleFansCount);
            // read @{userInfoModle.workCount}
            stringValueOfUserInfoModleWorkCount = String.valueOf(userInfoModleWorkCount);
            // read @{userInfoModle.followCount}
            stringValueOfUserInfoModleFollowCount = String.valueOf(userInfoModleFollowCount);


            // read @string/null_char followed by userInfoModle.goldCount
            userInfoModleGoldCountTvBeibiAndroidStringNullCharGetResourcesGetString = tvBeibi.getResources().getString(R.string.null_char) + stringValueOfUserInfoModleGoldCount;
            // read @string/null_char followed by userInfoModle.fansCount
            userInfoModleFansCountTvFunsCountAndroidStringNullCharGetResourcesGetString = tvFunsCount.getResources().getString(R.string.null_char) + stringValueOfUserInfoModleFansCount;
            // read @string/null_char followed by userInfoModle.workCount
            userInfoModleWorkCountTvWorksCountAndroidStringNullCharGetResourcesGetString = tvWorksCount.getResources().getString(R.string.null_char) + stringValueOfUserInfoModleWorkCount;
            // read @string/null_char followed by userInfoModle.followCount
            userInfoModleFollowCountTvFollowCountAndroidStringNullCharGetResourcesGetString = tvFollowCount.getResources().getString(R.string.null_char) + stringValueOfUserInfoModleFollowCount;
        }

        // The nick is read whenever this outer block runs; with a null model it stays null, and
        // setText receives that null as is.
        if (userInfoModle != null) {
            // read userInfoModle.nick
            userInfoModleNick = userInfoModle.getNick();
        }
    }
    // Listeners are attached only on a full refresh, which the constructor requests once. A new
    // model needs no re-attachment, because each click reads the current fields.
    if ((dirtyFlags & 0x10L) != 0) {

        // Source ids per view: ivSetting 1, followTitle 2, tvFollowCount 3, fansTitle 4,
        // tvFunsCount 5, imAvatarRight 6, allMyWorksCount 7, allJointEdu 8, allBeibi 9, allMessage
        // 10.
        this.allBeibi.setOnClickListener(mCallback158);
        this.allJointEdu.setOnClickListener(mCallback157);
        this.allMessage.setOnClickListener(mCallback159);
        this.allMyWorksCount.setOnClickListener(mCallback156);
        this.fansTitle.setOnClickListener(mCallback153);
        this.followTitle.setOnClickListener(mCallback151);
        this.imAvatarRight.setOnClickListener(mCallback155);
        this.ivSetting.setOnClickListener(mCallback150);
        this.tvFollowCount.setOnClickListener(mCallback152);
        this.tvFunsCount.setOnClickListener(mCallback154);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // mboundView2 is the only view bound to the nick, and it is written under the same mask
        // that guarded reading it.
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoModleNick);
    }
    // 0x11 leaves out the nick bit, so the four count texts are rewritten only on a full refresh,
    // a new user model or a whole-model change notification.
    if ((dirtyFlags & 0x11L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBeibi, userInfoModleGoldCountTvBeibiAndroidStringNullCharGetResourcesGetString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowCount, userInfoModleFollowCountTvFollowCountAndroidStringNullCharGetResourcesGetString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFunsCount, userInfoModleFansCountTvFunsCountAndroidStringNullCharGetResourcesGetString);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorksCount, userInfoModleWorkCountTvWorksCountAndroidStringNullCharGetResourcesGetString);
    }
  }
  /**
   * Every source id from 1 to 10 takes the same path. If a view model is set, it receives the
   * clicked view and the current user model, which may be null; with no view model the click is
   * dropped.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // mineViewModel != null
    boolean mineViewModelJavaLangObjectNull = false;
    // userInfoModle
    com.garrolia.library.entries.user.UserInfoModle userInfoModle = mUserInfoModle;
    // mineViewModel
    com.bralelix.mellevel.component.home.viewModle.MineViewModel mineViewModel = mMineViewModel;
    // mineViewModel != null
    mineViewModelJavaLangObjectNull = (mineViewModel) != (null);



    switch(sourceId) {
        case 3: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 4: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 9: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 1: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 10: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 2: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 7: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 8: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 5: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
        case 6: {
            // mineViewModel != null
            if (mineViewModelJavaLangObjectNull) {



                mineViewModel.onMineClick(callbackArg_0, userInfoModle);
            }
            break;
        }
    }
  }
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<FragmentMine1Binding>inflate(inflater, R.layout.fragment_mine1, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMine1Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the layout root's XML layout parameters have no parent to be
    // resolved against before binding.
    return bind(inflater.inflate(R.layout.fragment_mine1, null, false), bindingComponent);
  }
  @NonNull
  public static FragmentMine1Binding bind(@NonNull android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentMine1Binding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A matching tag identifies the root of fragment_mine1; any other view is rejected before the
    // constructor casts its children.
    if (!"layout/fragment_mine1_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new FragmentMine1Binding(bindingComponent, view);
  }
  /* flag mapping
      0x1L: userInfoModle
      0x4L: mineViewModel
      0x8L: userInfoModle.nick
      0x10L: null (invalidateAll)
    flag mapping end*/
}

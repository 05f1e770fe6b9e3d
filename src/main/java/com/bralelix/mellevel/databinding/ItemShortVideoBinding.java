/*
 * Binds one short-video list item: a SectionContent supplies the texts, counts, first tag, avatar
 * and date shown in the item's views, and a VMShortVideo receives its five click actions. Callers
 * get an instance through inflate or bind and hand over both objects with setItemBean,
 * setVmShortVideo or setVariable. Each setter marks a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears the flags under the instance lock, derives display values
 * from the item, and pushes them through VMShortVideo's static helpers and TextViewBindingAdapter.
 * Click listeners are attached on full-refresh passes and read the current item and view model
 * only when a click arrives.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.yby.util.network.module.SectionContent;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.shortvideo.Love;
import com.bralelix.mellevel.component.shortvideo.VMShortVideo;
import com.bralelix.mellevel.view.AvatarImageView;

/**
 * 短视频
 */
public class ItemShortVideoBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views looked up by id rather than by binding tag go into slots 14 to 21. None of these
        // slots gets its tag cleared or any value written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 14);
        sViewsWithIds.put(R.id.thumb, 15);
        sViewsWithIds.put(R.id.line1, 16);
        sViewsWithIds.put(R.id.guanzhu, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.guideline_center, 19);
        sViewsWithIds.put(R.id.bottom_line, 20);
        sViewsWithIds.put(R.id.love, 21);
    }
    // views
    @NonNull
    public final Guideline bottomLine;
    @NonNull
    public final ImageView btDianzan;
    @NonNull
    public final ImageView btPinglun;
    @NonNull
    public final TextView commentCount;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView content;
    @NonNull
    public final TextView dianzanCount;
    @NonNull
    public final TextView guanzhu;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guidelineCenter;
    @NonNull
    public final AvatarImageView head;
    @NonNull
    public final ImageView leftSwitch;
    @NonNull
    public final TextView line1;
    @NonNull
    public final Love love;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    public final ImageView more;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView picCount;
    @NonNull
    public final ImageView rightSwitch;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final ConstraintLayout waiceng;
    // variables
    private VMShortVideo mVmShortVideo;
    /**
     * Either variable may be null. A null item leaves every value read from it at null or 0, and
     * each click handler skips its action when the view model is null.
     */
    private SectionContent mItemBean;
    // listeners
    private final View.OnClickListener mCallback89;
    /**
     * Each listener wraps this binding with a source id from 1 to 5. _internalCallbackOnClick maps
     * that id back to the matching view-model method.
     */
    private final View.OnClickListener mCallback87;
    private final View.OnClickListener mCallback86;
    private final View.OnClickListener mCallback90;
    private final View.OnClickListener mCallback88;

    public ItemShortVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 13 hold the views bound by tag, whose tags are cleared after mapping. The
        // array has 22 entries so the eight id-mapped slots fit too.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.bottomLine = (Guideline) bindings[20];
        this.btDianzan = (ImageView) bindings[5];
        this.btDianzan.setTag(null);
        this.btPinglun = (ImageView) bindings[3];
        this.btPinglun.setTag(null);
        this.commentCount = (TextView) bindings[2];
        this.commentCount.setTag(null);
        this.container = (FrameLayout) bindings[14];
        this.content = (TextView) bindings[7];
        this.content.setTag(null);
        this.dianzanCount = (TextView) bindings[4];
        this.dianzanCount.setTag(null);
        this.guanzhu = (TextView) bindings[17];
        this.guideline = (Guideline) bindings[18];
        this.guidelineCenter = (Guideline) bindings[19];
        this.head = (AvatarImageView) bindings[6];
        this.head.setTag(null);
        this.leftSwitch = (ImageView) bindings[9];
        this.leftSwitch.setTag(null);
        this.line1 = (TextView) bindings[16];
        this.love = (Love) bindings[21];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.more = (ImageView) bindings[1];
        this.more.setTag(null);
        this.name = (TextView) bindings[8];
        this.name.setTag(null);
        this.picCount = (TextView) bindings[11];
        this.picCount.setTag(null);
        this.rightSwitch = (ImageView) bindings[10];
        this.rightSwitch.setTag(null);
        this.thumb = (ImageView) bindings[15];
        this.waiceng = (ConstraintLayout) bindings[0];
        this.waiceng.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll queues the first bind, because that pass
        // attaches them to the views.
        mCallback89 = new OnClickListener(this, 4);
        mCallback87 = new OnClickListener(this, 2);
        mCallback86 = new OnClickListener(this, 1);
        mCallback90 = new OnClickListener(this, 5);
        mCallback88 = new OnClickListener(this, 3);
        invalidateAll();
    }

    // runtime
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending setter bits. The full-refresh bit alone still
                // reaches every view, because both masks in executeBindings include it.
                mDirtyFlags = 4;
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
            // Id 121 goes to the view model and 57 to the item. Any other id returns false, and a
            // value of the wrong type throws ClassCastException.
            case 121 :
                setVmShortVideo((VMShortVideo) variable);
                break;
            case 57 :
                setItemBean((SectionContent) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVmShortVideo(@Nullable VMShortVideo VmShortVideo) {
        this.mVmShortVideo = VmShortVideo;
        // Setting only the view model triggers a rebind that updates no view, because no mask in
        // executeBindings tests 0x1. The new model takes effect through the click handlers, which
        // read mVmShortVideo at click time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Nullable
    public VMShortVideo getVmShortVideo() {
        return mVmShortVideo;
    }
    public void setItemBean(@Nullable SectionContent ItemBean) {
        this.mItemBean = ItemBean;
        // Bit 0x2 on its own re-derives and rewrites every item-driven view but leaves the
        // listeners as they are.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public SectionContent getItemBean() {
        return mItemBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step lets a setter that runs during this
            // pass set its bit again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoPlayCount = 0;
        java.lang.String itemBeanSummary = null;
        java.lang.String tagsItemFirst = null;
        java.util.List<com.garrolia.library.yby.util.network.module.FileEntity> itemBeanFiles = null;
        com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
        java.lang.String userAvatarUrl = null;
        java.lang.String picCountNameJavaLangStringFilesSizePlus1 = null;
        java.lang.Integer javaLangObjectNullableItemBeanLikeCount = null;
        int itemBeanLikeCount = 0;
        java.lang.String userNickname = null;
        java.lang.Integer javaLangObjectNullableItemBeanCommentCount = null;
        int itemBeanCommentCount = 0;
        java.lang.String creationTimeSubstring10 = null;
        int filesSize = 0;
        com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
        java.util.List<java.lang.String> itemBeanTags = null;
        java.lang.String videoPlayCountJavaLangStringItemBeanCommentCountInt = null;
        com.garrolia.library.yby.util.network.module.UserBean itemBeanUser = null;
        java.lang.String itemBeanCreationTime = null;

        // Mask 0x6 fires for a new item or a full refresh. With a null item, every value read from
        // the item keeps its default of null or 0.
        if ((dirtyFlags & 0x6L) != 0) {

                if (itemBean != null) {
                    // read itemBean.summary
                    itemBeanSummary = itemBean.summary;
                    // read itemBean.files
                    itemBeanFiles = itemBean.files;
                    // read itemBean.likeCount
                    javaLangObjectNullableItemBeanLikeCount = itemBean.likeCount;
                    // read itemBean.commentCount
                    javaLangObjectNullableItemBeanCommentCount = itemBean.commentCount;
                    // read itemBean.tags
                    itemBeanTags = itemBean.tags;
                    // read itemBean.user
                    itemBeanUser = itemBean.user;
                    // read itemBean.creationTime
                    itemBeanCreationTime = itemBean.creationTime;
                }


                // A null files list counts as zero files. safeUnbox then turns a null likeCount or
                // commentCount into 0.
                if (itemBeanFiles != null) {
                    // read itemBean.files.size()
                    filesSize = itemBeanFiles.size();
                }
                // read itemBeanLikeCount
                itemBeanLikeCount = DynamicUtil.safeUnbox(javaLangObjectNullableItemBeanLikeCount);
                // read itemBeanCommentCount
                itemBeanCommentCount = DynamicUtil.safeUnbox(javaLangObjectNullableItemBeanCommentCount);
            // Only the first tag is read, so later tags never reach the views.
            if(itemBeanTags != null) {
                // read itemBean.tags[0]
                tagsItemFirst = getFromList(itemBeanTags, 0);
            }

                // A missing user leaves both the avatar URL and the nickname null.
                if (itemBeanUser != null) {
                    // read itemBean.user.avatarUrl
                    userAvatarUrl = itemBeanUser.avatarUrl;
                    // read itemBean.user.nickname
                    userNickname = itemBeanUser.nickname;
                }
                // Only the first ten characters of creationTime are shown. A non-null value
                // shorter than ten characters makes substring throw
                // StringIndexOutOfBoundsException during the bind.
                if (itemBeanCreationTime != null) {
                    // read itemBean.creationTime.substring(0, 10)
                    creationTimeSubstring10 = itemBeanCreationTime.substring(0, 10);
                }


                // read DynamicUtil.safeUnbox(itemBean.commentCount)
                videoPlayCount = itemBeanCommentCount;
                // read ("@") + (userNickname)
                picCountNameJavaLangStringFilesSizePlus1 = ("@") + (userNickname);
                // read (1) + ("/")
                videoPlayCountJavaLangStringItemBeanCommentCountInt = (1) + ("/");
                // read (1) + ("/") + (itemBean.files.size())
                videoPlayCountJavaLangStringItemBeanCommentCountInt = videoPlayCountJavaLangStringItemBeanCommentCountInt + (filesSize);
        }
        // Bit 0x4 comes from invalidateAll, which the constructor calls. Listeners are therefore
        // attached on the first pass and on later full refreshes, but not on a plain item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btDianzan.setOnClickListener(mCallback88);
            this.btPinglun.setOnClickListener(mCallback87);
            this.content.setOnClickListener(mCallback90);
            this.head.setOnClickListener(mCallback89);
            this.more.setOnClickListener(mCallback86);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // btDianzan's image, and the visibility of leftSwitch, picCount and rightSwitch, are
            // chosen by VMShortVideo helpers that receive the whole item, which may be null.
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setSrc(this.btDianzan, itemBean);
            // commentCount gets videoPlayCount, which holds the unboxed item commentCount, so a
            // null count is passed as 0.
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setText(this.commentCount, videoPlayCount);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.suffixText(this.content, itemBeanSummary);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setText(this.dianzanCount, itemBeanLikeCount);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.showHead(this.head, userAvatarUrl);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setVisible(this.leftSwitch, itemBean);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, tagsItemFirst);
            // mboundView12 shows the first tag, and its visibility is decided separately from the
            // whole item.
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.visible(this.mboundView12, itemBean);
            // mboundView13 gets the date part cut from creationTime, or null when the item has
            // none.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, creationTimeSubstring10);
            // The name text is "@" followed by the nickname, so "abc" gives "@abc". Java string
            // concatenation turns a null nickname into "@null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, picCountNameJavaLangStringFilesSizePlus1);
            // picCount text is "1/" followed by the number of files. Three files give "1/3", and a
            // null files list gives "1/0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.picCount, videoPlayCountJavaLangStringItemBeanCommentCountInt);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setVisible(this.picCount, itemBean);
            com.bralelix.mellevel.component.shortvideo.VMShortVideo.setVisible(this.rightSwitch, itemBean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mItemBean and mVmShortVideo into locals once, so the null check and the
        // call use the same references. Id 1 (more) calls moreDialog, 2 (btPinglun) commentDialog,
        // 3 (btDianzan) likeCount, 4 (head) headPerson and 5 (content) contentClick. A null view
        // model makes the click do nothing, while a null item is still passed on.
        switch(sourceId) {
            case 1 : {
            // localize variables for thread safety
                // itemBean
                com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
                // vmShortVideo
                com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
                // vmShortVideo != null
                boolean vmShortVideoJavaLangObjectNull = false;

                vmShortVideoJavaLangObjectNull = (vmShortVideo) != (null);
                if (vmShortVideoJavaLangObjectNull) {
                    vmShortVideo.moreDialog(callbackArg_0, itemBean);
                }
                break;
            }
            case 2 : {
            // localize variables for thread safety
                // itemBean
                com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
                // vmShortVideo
                com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
                // vmShortVideo != null
                boolean vmShortVideoJavaLangObjectNull = false;

                vmShortVideoJavaLangObjectNull = (vmShortVideo) != (null);
                if (vmShortVideoJavaLangObjectNull) {
                    vmShortVideo.commentDialog(callbackArg_0, itemBean);
                }
                break;
            }
            case 3 : {
            // localize variables for thread safety
                // vmShortVideo
                com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
                // itemBean
                com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
                // vmShortVideo != null
                boolean vmShortVideoJavaLangObjectNull = false;

                vmShortVideoJavaLangObjectNull = (vmShortVideo) != (null);
                if (vmShortVideoJavaLangObjectNull) {
                    vmShortVideo.likeCount(callbackArg_0, itemBean);
                }
                break;
            }
            case 4 : {
            // localize variables for thread safety
                // itemBean
                com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
                // vmShortVideo
                com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
                // vmShortVideo != null
                boolean vmShortVideoJavaLangObjectNull = false;

                vmShortVideoJavaLangObjectNull = (vmShortVideo) != (null);
                if (vmShortVideoJavaLangObjectNull) {
                    vmShortVideo.headPerson(callbackArg_0, itemBean);
                }
                break;
            }
            case 5 : {
            // localize variables for thread safety
                // itemBean
                com.garrolia.library.yby.util.network.module.SectionContent itemBean = mItemBean;
                // vmShortVideo
                com.bralelix.mellevel.component.shortvideo.VMShortVideo vmShortVideo = mVmShortVideo;
                // vmShortVideo != null
                boolean vmShortVideoJavaLangObjectNull = false;

                vmShortVideoJavaLangObjectNull = (vmShortVideo) != (null);
                if (vmShortVideoJavaLangObjectNull) {
                    vmShortVideo.contentClick(callbackArg_0, itemBean);
                }
                break;
            }
        }
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShortVideoBinding) DataBindingUtil.inflate(inflater, R.layout.item_short_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then bind checks the root's layout tag.
        return bind(inflater.inflate(R.layout.item_short_video, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShortVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemShortVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws before the binding is
        // constructed.
        if (!"layout/item_short_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShortVideoBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmShortVideo
        flag 1 (0x2L): itemBean
        flag 2 (0x4L): null
    flag mapping end*/
}

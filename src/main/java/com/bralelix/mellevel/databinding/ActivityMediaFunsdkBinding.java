/*
 * Connects the views of the activity_media_funsdk layout to a monitor channel and a
 * MonitorViewmodel. Setters and observed property changes set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears that mask and updates only the views whose bits
 * are set: it loads the channel id as a string into two images and shows the channel name as text.
 * Four clickable views share numbered OnClickListener stubs that lead to _internalCallbackOnClick,
 * which forwards each click to the view model when one is set. The constructor captures every view
 * once, from a 22-slot array filled by mapBindings.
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

import com.bralelix.mellevel.R;

public class ActivityMediaFunsdkBinding extends ViewDataBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots 8–21 of the bindings array for views that bind no expression.
        // Slots 0–7 hold views found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_video, 8);
        sViewsWithIds.put(R.id.ln_vider_player, 9);
        sViewsWithIds.put(R.id.download_rate, 10);
        sViewsWithIds.put(R.id.load_rate, 11);
        sViewsWithIds.put(R.id.btn_voice, 12);
        sViewsWithIds.put(R.id.seekbar, 13);
        sViewsWithIds.put(R.id.pBar, 14);
        sViewsWithIds.put(R.id.num, 15);
        sViewsWithIds.put(R.id.rl_player, 16);
        sViewsWithIds.put(R.id.ln_exception, 17);
        sViewsWithIds.put(R.id.exception_txt, 18);
        sViewsWithIds.put(R.id.rv_aliplayer, 19);
        sViewsWithIds.put(R.id.video_view, 20);
        sViewsWithIds.put(R.id.ly_vider_player, 21);
    }
    // views
    public final android.widget.ImageView aliScale;
    public final android.widget.ImageView btnVoice;
    public final android.widget.ImageView controllerScale;
    public final android.widget.TextView downloadRate;
    public final android.widget.ImageView exceptionRefresh;
    public final android.widget.TextView exceptionTxt;
    public final com.garrolia.library.view.HeadFrameView headFrameView;
    public final android.widget.LinearLayout lnException;
    public final android.widget.LinearLayout lnViderPlayer;
    public final android.widget.TextView loadRate;
    public final android.support.v7.widget.RecyclerView lyViderPlayer;
    /**
     * These views stay private and have no layout id. Slot 2 shows the channel image, slot 3
     * starts playback and slot 7 shows the channel name.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView7;
    public final android.widget.TextView num;
    public final android.widget.ProgressBar pBar;
    public final android.widget.RelativeLayout rlPlayer;
    public final android.widget.RelativeLayout rlVideo;
    public final android.widget.RelativeLayout rvAliplayer;
    public final android.widget.SeekBar seekbar;
    public final com.bralelix.mellevel.yby.widget.player.alivcplayerexpand.widget.AliyunVodPlayerView videoView;
    // variables
    private com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean mChannelListBean;
    private com.garrolia.library.entries.babyonline.MonitorChannel mMonitorChannel;
    private com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel mVideoPlayerViewModle;
    // listeners
    private final android.view.View.OnClickListener mCallback273;
    private final android.view.View.OnClickListener mCallback274;
    private final android.view.View.OnClickListener mCallback271;
    private final android.view.View.OnClickListener mCallback272;

    public ActivityMediaFunsdkBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observed-object slots, which onFieldChange receives as localFieldId.
        // Slot 0 belongs to channelListBean and slot 1 to monitorChannel.
        super(bindingComponent, root, 2);
        // Walks the root view tree and fills slots 0–21, using view tags for bound views and
        // sViewsWithIds for views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.aliScale = (android.widget.ImageView) bindings[5];
        // A view found through its binding tag has that tag cleared once captured. Views found
        // only by id, such as btnVoice, keep their tags.
        this.aliScale.setTag(null);
        this.btnVoice = (android.widget.ImageView) bindings[12];
        this.controllerScale = (android.widget.ImageView) bindings[1];
        this.controllerScale.setTag(null);
        this.downloadRate = (android.widget.TextView) bindings[10];
        this.exceptionRefresh = (android.widget.ImageView) bindings[4];
        this.exceptionRefresh.setTag(null);
        this.exceptionTxt = (android.widget.TextView) bindings[18];
        this.headFrameView = (com.garrolia.library.view.HeadFrameView) bindings[6];
        this.headFrameView.setTag(null);
        this.lnException = (android.widget.LinearLayout) bindings[17];
        this.lnViderPlayer = (android.widget.LinearLayout) bindings[9];
        this.loadRate = (android.widget.TextView) bindings[11];
        this.lyViderPlayer = (android.support.v7.widget.RecyclerView) bindings[21];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.num = (android.widget.TextView) bindings[15];
        this.pBar = (android.widget.ProgressBar) bindings[14];
        this.rlPlayer = (android.widget.RelativeLayout) bindings[16];
        this.rlVideo = (android.widget.RelativeLayout) bindings[8];
        this.rvAliplayer = (android.widget.RelativeLayout) bindings[19];
        this.seekbar = (android.widget.SeekBar) bindings[13];
        this.videoView = (com.bralelix.mellevel.yby.widget.player.alivcplayerexpand.widget.AliyunVodPlayerView) bindings[20];
        // Associates this binding with the root view.
        setRootTag(root);
        // listeners
        mCallback273 = new OnClickListener(this, 3);
        mCallback274 = new OnClickListener(this, 4);
        mCallback271 = new OnClickListener(this, 1);
        mCallback272 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the setup bit, and it also appears in both masks 0x32 and 0x2a. Setting
                // this one bit therefore runs every block of executeBindings: the listeners, the
                // images and the name.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero mask means a change has been recorded but executeBindings has not yet
            // applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable id selects one setter. Any other id leaves state untouched and returns
        // false.
        if (15 == variableId) {
            setChannelListBean((com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean) variable);
        }
        else if (117 == variableId) {
            setVideoPlayerViewModle((com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel) variable);
        }
        else if (71 == variableId) {
            setMonitorChannel((com.garrolia.library.entries.babyonline.MonitorChannel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelListBean(@Nullable com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean ChannelListBean) {
        // Only stores the reference. It sets no dirty bit and requests no rebind.
        this.mChannelListBean = ChannelListBean;
    }
    @Nullable
    public com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean getChannelListBean() {
        return mChannelListBean;
    }
    public void setVideoPlayerViewModle(@Nullable com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel VideoPlayerViewModle) {
        // Bit 0x4 is tested by no block in executeBindings. The click handlers read
        // mVideoPlayerViewModle when a click happens, so a new model takes effect on the next
        // click.
        this.mVideoPlayerViewModle = VideoPlayerViewModle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Nullable
    public com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel getVideoPlayerViewModle() {
        return mVideoPlayerViewModle;
    }
    public void setMonitorChannel(@Nullable com.garrolia.library.entries.babyonline.MonitorChannel MonitorChannel) {
        // Moves the slot-1 change listener from the previous channel to this one. Property changes
        // on the new channel then arrive in onFieldChange with localFieldId 1.
        updateRegistration(1, MonitorChannel);
        this.mMonitorChannel = MonitorChannel;
        synchronized(this) {
            // Bit 0x2 is in both 0x32 and 0x2a, so a new channel refreshes both the name text and
            // the two images.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Nullable
    public com.garrolia.library.entries.babyonline.MonitorChannel getMonitorChannel() {
        return mMonitorChannel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true records the change as dirty so a rebind follows. Returning false ignores
        // it.
        switch (localFieldId) {
            case 0 :
                return onChangeChannelListBean((com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean) object, fieldId);
            case 1 :
                return onChangeMonitorChannel((com.garrolia.library.entries.babyonline.MonitorChannel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChannelListBean(com.garrolia.library.entries.babyonline.PlayerListModle.ChannelListBean ChannelListBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonitorChannel(com.garrolia.library.entries.babyonline.MonitorChannel MonitorChannel, int fieldId) {
        // fieldId 0 means the whole object changed. Per the flag map, 50 maps to the id (0x8) and
        // 74 to the name (0x10). For example, a name change sets only 0x10: it passes the 0x32
        // test but not 0x2a, so the text updates and the images are not reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock. A change that arrives while binding
            // runs therefore sets fresh bits and gets its own pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String monitorChannelIdMboundView7 = null;
        java.lang.String monitorChannelNameJavaLangString = null;
        java.lang.Integer monitorChannelId = null;
        com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel videoPlayerViewModle = mVideoPlayerViewModle;
        com.garrolia.library.entries.babyonline.MonitorChannel monitorChannel = mMonitorChannel;

        // 0x3a is the union of the two masks tested inside. When only 0x1 or 0x4 is dirty, both
        // reads are skipped.
        if ((dirtyFlags & 0x3aL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                    if (monitorChannel != null) {
                        // read monitorChannel.name
                        monitorChannelNameJavaLangString = monitorChannel.getName();
                    }
            }
            // The id is read and stringified only when the channel, its id or the setup bit
            // changed.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (monitorChannel != null) {
                        // read monitorChannel.id
                        monitorChannelId = monitorChannel.getId();
                    }


                    // read (`` + monitorChannel.id)
                    monitorChannelIdMboundView7 = ("" + monitorChannelId);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Click listeners are attached only on a pass that includes 0x20, which invalidateAll
            // sets. Later passes leave them as they are.
            this.aliScale.setOnClickListener(mCallback274);
            this.controllerScale.setOnClickListener(mCallback271);
            this.exceptionRefresh.setOnClickListener(mCallback273);
            this.mboundView3.setOnClickListener(mCallback272);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Both image views are loaded from the same id string.
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithFile(this.headFrameView, monitorChannelIdMboundView7);
            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithFile(this.mboundView2, monitorChannelIdMboundView7);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs on a change to the channel, its name or the setup bit. The name may be null
            // when no channel is set.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, monitorChannelNameJavaLangString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as follows: 1 is controllerScale, 2 is mboundView3, 3 is
        // exceptionRefresh and 4 is aliScale.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // videoPlayerViewModle != null
                boolean videoPlayerViewModleJavaLangObjectNull = false;
                // videoPlayerViewModle
                com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel videoPlayerViewModle = mVideoPlayerViewModle;



                // The field is read into a local once, so the null check and the call use the same
                // object. A click with no model set does nothing.
                videoPlayerViewModleJavaLangObjectNull = (videoPlayerViewModle) != (null);
                if (videoPlayerViewModleJavaLangObjectNull) {




                    videoPlayerViewModle.scale();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // videoPlayerViewModle != null
                boolean videoPlayerViewModleJavaLangObjectNull = false;
                // videoPlayerViewModle
                com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel videoPlayerViewModle = mVideoPlayerViewModle;
                // monitorChannel
                com.garrolia.library.entries.babyonline.MonitorChannel monitorChannel = mMonitorChannel;


                videoPlayerViewModleJavaLangObjectNull = (videoPlayerViewModle) != (null);
                if (videoPlayerViewModleJavaLangObjectNull) {




                    // Passes the channel as read at click time, which may be null.
                    videoPlayerViewModle.play(monitorChannel);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // videoPlayerViewModle != null
                boolean videoPlayerViewModleJavaLangObjectNull = false;
                // videoPlayerViewModle
                com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel videoPlayerViewModle = mVideoPlayerViewModle;



                videoPlayerViewModleJavaLangObjectNull = (videoPlayerViewModle) != (null);
                if (videoPlayerViewModleJavaLangObjectNull) {




                    videoPlayerViewModle.refresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // videoPlayerViewModle != null
                boolean videoPlayerViewModleJavaLangObjectNull = false;
                // videoPlayerViewModle
                com.bralelix.mellevel.component.videopayer.viewmole.MonitorViewmodel videoPlayerViewModle = mVideoPlayerViewModle;



                videoPlayerViewModleJavaLangObjectNull = (videoPlayerViewModle) != (null);
                if (videoPlayerViewModleJavaLangObjectNull) {




                    // aliScale and controllerScale both trigger scale().
                    videoPlayerViewModle.scale();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityMediaFunsdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMediaFunsdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout, then returns the binding that DataBindingUtil creates for it.
        return (ActivityMediaFunsdkBinding)DataBindingUtil.<ActivityMediaFunsdkBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_media_funsdk, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMediaFunsdkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMediaFunsdkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_media_funsdk, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMediaFunsdkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMediaFunsdkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_media_funsdk_0". A view inflated from any
        // other layout fails here with a RuntimeException.
        if (!"layout/activity_media_funsdk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMediaFunsdkBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelListBean
        flag 1 (0x2L): monitorChannel
        flag 2 (0x4L): videoPlayerViewModle
        flag 3 (0x8L): monitorChannel.id
        flag 4 (0x10L): monitorChannel.name
        flag 5 (0x20L): null
    flag mapping end*/
}

/*
 * Holds the views of the activity_play_curriculum layout. The constructor looks up 27 child views
 * plus the root frame once and exposes all but the root as public fields. The class also stores a
 * VMPlayVideo and a VMPlayCurriculum, but no code here reads them except their getters.
 * executeBindings only clears mDirtyFlags, so a binding pass changes no view. Instances come from
 * the static inflate and bind factories, and bind rejects a view whose tag is not this layout's.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.viewModel.VMPlayCurriculum;
import com.bralelix.mellevel.component.classroom.viewModel.VMPlayVideo;

public class ActivityPlayCurriculumBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the slot its view takes in the mapBindings array. Slots run from 1 to 27
        // with no gap, and slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.iv_video, 2);
        sViewsWithIds.put(R.id.audio_bg, 3);
        sViewsWithIds.put(R.id.iv_audio, 4);
        sViewsWithIds.put(R.id.control_panel, 5);
        sViewsWithIds.put(R.id.video_buffer, 6);
        sViewsWithIds.put(R.id.loadProgressBar, 7);
        sViewsWithIds.put(R.id.tv_buffer, 8);
        sViewsWithIds.put(R.id.iv_play_pause, 9);
        sViewsWithIds.put(R.id.tv_currenttime, 10);
        sViewsWithIds.put(R.id.seekbar_video, 11);
        sViewsWithIds.put(R.id.tv_duration, 12);
        sViewsWithIds.put(R.id.iv_switch, 13);
        sViewsWithIds.put(R.id.iv_back, 14);
        sViewsWithIds.put(R.id.iv_Vertical, 15);
        sViewsWithIds.put(R.id.video_bottom, 16);
        sViewsWithIds.put(R.id.tvTextDescription, 17);
        sViewsWithIds.put(R.id.guanzhu, 18);
        sViewsWithIds.put(R.id.iv_gz, 19);
        sViewsWithIds.put(R.id.content, 20);
        sViewsWithIds.put(R.id.al_1, 21);
        sViewsWithIds.put(R.id.tv1, 22);
        sViewsWithIds.put(R.id.view1, 23);
        sViewsWithIds.put(R.id.al2, 24);
        sViewsWithIds.put(R.id.tv2, 25);
        sViewsWithIds.put(R.id.view2, 26);
        sViewsWithIds.put(R.id.vp_config, 27);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout al1;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout al2;
    @NonNull
    public final android.widget.FrameLayout audioBg;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout controlPanel;
    @NonNull
    public final android.widget.TextView guanzhu;
    @NonNull
    public final android.widget.ImageView ivAudio;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivGz;
    @NonNull
    public final android.widget.ImageView ivPlayPause;
    @NonNull
    public final android.widget.ImageButton ivSwitch;
    @NonNull
    public final android.widget.ImageView ivVertical;
    @NonNull
    public final android.widget.ImageView ivVideo;
    @NonNull
    public final android.widget.ProgressBar loadProgressBar;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.SeekBar seekbarVideo;
    @NonNull
    public final android.widget.TextView tv1;
    @NonNull
    public final android.widget.TextView tv2;
    @NonNull
    public final android.widget.TextView tvBuffer;
    @NonNull
    public final android.widget.TextView tvCurrenttime;
    @NonNull
    public final android.widget.TextView tvDuration;
    @NonNull
    public final android.widget.TextView tvTextDescription;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout videoBottom;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout videoBuffer;
    /**
     * Slot 1 holds the app's own CustomVideoView, which the constructor casts without further
     * setup.
     */
    @NonNull
    public final com.bralelix.mellevel.view.CustomVideoView videoView;
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.support.v4.view.ViewPager vpConfig;
    // variables
    private VMPlayVideo mVmplayvideo;
    /**
     * Both view-model fields are written only by setVmplayvideo, setVmplaycurriculum and
     * setVariable, and read only by the getters.
     */
    private VMPlayCurriculum mVmplaycurriculum;

    public ActivityPlayCurriculumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 is one more than the highest slot, 27. An id mapped to slot 28 or above would need
        // this count raised.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.al1 = (com.zhy.autolayout.AutoLinearLayout) bindings[21];
        this.al2 = (com.zhy.autolayout.AutoLinearLayout) bindings[24];
        this.audioBg = (android.widget.FrameLayout) bindings[3];
        this.content = (android.widget.TextView) bindings[20];
        this.controlPanel = (com.zhy.autolayout.AutoRelativeLayout) bindings[5];
        this.guanzhu = (android.widget.TextView) bindings[18];
        this.ivAudio = (android.widget.ImageView) bindings[4];
        this.ivBack = (android.widget.ImageView) bindings[14];
        this.ivGz = (android.widget.ImageView) bindings[19];
        this.ivPlayPause = (android.widget.ImageView) bindings[9];
        this.ivSwitch = (android.widget.ImageButton) bindings[13];
        this.ivVertical = (android.widget.ImageView) bindings[15];
        this.ivVideo = (android.widget.ImageView) bindings[2];
        this.loadProgressBar = (android.widget.ProgressBar) bindings[7];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here. setRootTag below then stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        this.seekbarVideo = (android.widget.SeekBar) bindings[11];
        this.tv1 = (android.widget.TextView) bindings[22];
        this.tv2 = (android.widget.TextView) bindings[25];
        this.tvBuffer = (android.widget.TextView) bindings[8];
        this.tvCurrenttime = (android.widget.TextView) bindings[10];
        this.tvDuration = (android.widget.TextView) bindings[12];
        this.tvTextDescription = (android.widget.TextView) bindings[17];
        this.videoBottom = (com.zhy.autolayout.AutoLinearLayout) bindings[16];
        this.videoBuffer = (com.zhy.autolayout.AutoLinearLayout) bindings[6];
        this.videoView = (com.bralelix.mellevel.view.CustomVideoView) bindings[1];
        this.view1 = (android.view.View) bindings[23];
        this.view2 = (android.view.View) bindings[26];
        this.vpConfig = (android.support.v4.view.ViewPager) bindings[27];
        setRootTag(root);
        // Runs after every field is assigned and sets mDirtyFlags to 0x4, replacing its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Bits 0x1 and 0x2 are listed for the two view
                // models, but no method in this class sets them.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only invalidateAll sets bits, so this is true after that call and false again once
            // executeBindings zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 128 and 127 are the two ids this class accepts. An object of the wrong type throws
            // ClassCastException at the cast, and a null is stored as is.
            case 128 :
                setVmplayvideo((VMPlayVideo) variable);
                variableSet = true;
                break;
            case 127 :
                setVmplaycurriculum((VMPlayCurriculum) variable);
                variableSet = true;
                break;
            default:
                // Any other id returns false and leaves both view-model fields as they were.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVmplayvideo(@Nullable VMPlayVideo Vmplayvideo) {
        // Only stores the reference. No dirty bit is set, no property change is sent and no rebind
        // is requested, so a new view model does not by itself schedule a pass.
        this.mVmplayvideo = Vmplayvideo;
    }
    @Nullable
    public VMPlayVideo getVmplayvideo() {
        return mVmplayvideo;
    }
    public void setVmplaycurriculum(@Nullable VMPlayCurriculum Vmplaycurriculum) {
        // Same as setVmplayvideo: a plain field write with no rebind and no notification.
        this.mVmplaycurriculum = Vmplaycurriculum;
    }
    @Nullable
    public VMPlayCurriculum getVmplaycurriculum() {
        return mVmplaycurriculum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so nothing can arrive here to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock ends the pending state reported by
        // hasPendingBindings. The snapshot is not used further.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmplayvideo
        flag 1 (0x2L): vmplaycurriculum
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityPlayCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and may attach the result to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityPlayCurriculumBinding>inflate(inflater, R.layout.activity_play_curriculum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPlayCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayCurriculumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_play_curriculum, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPlayCurriculumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPlayCurriculumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails equals, so a view not inflated from this layout makes bind throw,
        // with the tag shown in the message.
        if (!"layout/activity_play_curriculum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached after the tag check passes.
        return new ActivityPlayCurriculumBinding(bindingComponent, view);
    }

}

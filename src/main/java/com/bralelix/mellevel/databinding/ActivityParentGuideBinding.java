/*
 * Connects the parent-guide screen's inflated views to a ParentGuideViewModel. The constructor
 * fills 22 binding slots into view fields and creates three click listeners for the record,
 * back-player and commit image views. Each click goes through _internalCallbackOnClick to the
 * model method for that view. A long bit mask, mDirtyFlags, tracks pending work: 0x1 means a new
 * view model was set, 0x2 means a full refresh, and executeBindings takes and clears the mask
 * under the object's lock. The static inflate and bind factories are the entry points, and bind
 * refuses any root whose tag does not name this layout.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.educationplan.viewmodel.ParentGuideViewModel;

public class ActivityParentGuideBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts that carry their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a layout id to its slot in the bindings array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed here: they are the root and the three image views whose tags
        // the constructor clears after lookup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.tv_current_page, 5);
        sViewsWithIds.put(R.id.rl_score, 6);
        sViewsWithIds.put(R.id.tv_score, 7);
        sViewsWithIds.put(R.id.audio, 8);
        sViewsWithIds.put(R.id.background, 9);
        sViewsWithIds.put(R.id.textView6, 10);
        sViewsWithIds.put(R.id.left_audio_anim, 11);
        sViewsWithIds.put(R.id.right_audio_anim, 12);
        sViewsWithIds.put(R.id.fl_back_player, 13);
        sViewsWithIds.put(R.id.fl_audio_commit, 14);
        sViewsWithIds.put(R.id.iv_next, 15);
        sViewsWithIds.put(R.id.tv_back_player, 16);
        sViewsWithIds.put(R.id.tv_audio_commit, 17);
        sViewsWithIds.put(R.id.audio_evaluate_result, 18);
        sViewsWithIds.put(R.id.progressview, 19);
        sViewsWithIds.put(R.id.bt_refreshtoken, 20);
        sViewsWithIds.put(R.id.progressbar, 21);
    }
    // views
    @NonNull
    public final android.support.constraint.ConstraintLayout audio;
    @Nullable
    public final android.widget.TextView audioEvaluateResult;
    @Nullable
    public final android.widget.ImageView background;
    @Nullable
    public final android.widget.TextView btRefreshtoken;
    @Nullable
    public final android.widget.FrameLayout flAudioCommit;
    @Nullable
    public final android.widget.FrameLayout flBackPlayer;
    @NonNull
    public final android.widget.ImageView ivAudioCommit;
    @NonNull
    public final android.widget.ImageView ivAudioRecord;
    @NonNull
    public final android.widget.ImageView ivBackPlayer;
    @Nullable
    public final android.widget.ImageView ivNext;
    @Nullable
    public final com.garrolia.library.audiorecord.AudioSurfaceView leftAudioAnim;
    /**
     * The layout's root; it is private because callers reach it through getRoot().
     */
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @Nullable
    public final android.widget.ProgressBar progressbar;
    @Nullable
    public final android.widget.LinearLayout progressview;
    @Nullable
    public final com.garrolia.library.audiorecord.AudioSurfaceView rightAudioAnim;
    @Nullable
    public final android.widget.RelativeLayout rlScore;
    @Nullable
    public final android.widget.TextView textView6;
    @Nullable
    public final android.widget.TextView tvAudioCommit;
    @Nullable
    public final android.widget.TextView tvBackPlayer;
    @Nullable
    public final android.widget.TextView tvCurrentPage;
    @Nullable
    public final android.widget.TextView tvScore;
    @Nullable
    public final com.bralelix.mellevel.view.ScrollbleViewPager viewPager;
    // variables
    @Nullable
    private ParentGuideViewModel mParentGuide;
    /**
     * Starts with every bit set, so the object counts as having pending bindings until
     * invalidateAll in the constructor narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback106;
    private final android.view.View.OnClickListener mCallback104;
    private final android.view.View.OnClickListener mCallback105;

    public ActivityParentGuideBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root's view tree and returns 22 slots indexed as in sViewsWithIds; the casts
        // below throw ClassCastException if a view in the layout changes type.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.audio = (android.support.constraint.ConstraintLayout) bindings[8];
        this.audioEvaluateResult = (android.widget.TextView) bindings[18];
        this.background = (android.widget.ImageView) bindings[9];
        this.btRefreshtoken = (android.widget.TextView) bindings[20];
        this.flAudioCommit = (android.widget.FrameLayout) bindings[14];
        this.flBackPlayer = (android.widget.FrameLayout) bindings[13];
        this.ivAudioCommit = (android.widget.ImageView) bindings[3];
        // Clears the tag that mapBindings used to find this view, so the tag is free for other
        // uses.
        this.ivAudioCommit.setTag(null);
        this.ivAudioRecord = (android.widget.ImageView) bindings[1];
        this.ivAudioRecord.setTag(null);
        this.ivBackPlayer = (android.widget.ImageView) bindings[2];
        this.ivBackPlayer.setTag(null);
        this.ivNext = (android.widget.ImageView) bindings[15];
        this.leftAudioAnim = (com.garrolia.library.audiorecord.AudioSurfaceView) bindings[11];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressbar = (android.widget.ProgressBar) bindings[21];
        this.progressview = (android.widget.LinearLayout) bindings[19];
        this.rightAudioAnim = (com.garrolia.library.audiorecord.AudioSurfaceView) bindings[12];
        this.rlScore = (android.widget.RelativeLayout) bindings[6];
        this.textView6 = (android.widget.TextView) bindings[10];
        this.tvAudioCommit = (android.widget.TextView) bindings[17];
        this.tvBackPlayer = (android.widget.TextView) bindings[16];
        this.tvCurrentPage = (android.widget.TextView) bindings[5];
        this.tvScore = (android.widget.TextView) bindings[7];
        this.viewPager = (com.bralelix.mellevel.view.ScrollbleViewPager) bindings[4];
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // listeners
        mCallback106 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback104 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback105 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings never
                // tests 0x1, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed that change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        switch (variableId) {
            // 81 is the variable id this class accepts for the view model, the same id
            // setParentGuide passes to notifyPropertyChanged; other ids return false so the caller
            // knows the variable is not for this layout.
            case 81 :
                setParentGuide((ParentGuideViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    public void setParentGuide(@Nullable ParentGuideViewModel ParentGuide) {
        // Click handlers read this field at click time, so a new model takes effect on the next
        // tap even before a rebind runs.
        this.mParentGuide = ParentGuide;
        synchronized(this) {
            // ORs so that a pending 0x2 full-refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Nullable
    public ParentGuideViewModel getParentGuide() {
        return mParentGuide;
    }

    /**
     * The super call registers 0 observed fields, so no field change ever arrives here to be
     * handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under one lock, so a change made during this pass sets fresh
        // bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParentGuideViewModel parentGuide = mParentGuide;
        // Listeners are attached only on a full refresh; a new view model (0x1) needs no re-attach
        // because each listener looks up mParentGuide when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivAudioCommit.setOnClickListener(mCallback106);
            this.ivAudioRecord.setOnClickListener(mCallback104);
            this.ivBackPlayer.setOnClickListener(mCallback105);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping ivBackPlayer fires mCallback105 with id 2, which calls backAudioPlayer
        // with the tapped view; an id outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // parentGuide
                ParentGuideViewModel parentGuide = mParentGuide;
                // parentGuide != null
                boolean parentGuideJavaLangObjectNull = false;



                parentGuideJavaLangObjectNull = (parentGuide) != (null);
                // With no model set, the tap is ignored instead of throwing.
                if (parentGuideJavaLangObjectNull) {

                    parentGuide.audioRecordClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // parentGuide
                ParentGuideViewModel parentGuide = mParentGuide;
                // parentGuide != null
                boolean parentGuideJavaLangObjectNull = false;



                parentGuideJavaLangObjectNull = (parentGuide) != (null);
                if (parentGuideJavaLangObjectNull) {

                    parentGuide.backAudioPlayer(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // parentGuide
                ParentGuideViewModel parentGuide = mParentGuide;
                // parentGuide != null
                boolean parentGuideJavaLangObjectNull = false;



                parentGuideJavaLangObjectNull = (parentGuide) != (null);
                if (parentGuideJavaLangObjectNull) {

                    parentGuide.audioCommit(callbackArg_0);
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityParentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding from the layout tag, honoring
        // root and attachToRoot.
        return android.databinding.DataBindingUtil.<ActivityParentGuideBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_parent_guide, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityParentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParentGuideBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root LayoutParams are not resolved against a
        // container; bind then checks the tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_parent_guide, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityParentGuideBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityParentGuideBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws, and the
        // message shows the actual tag, or "null" if there is none.
        if (!"layout/activity_parent_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding object, so calling bind twice on the same view creates
        // two bindings.
        return new ActivityParentGuideBinding(bindingComponent, view);
    }
}

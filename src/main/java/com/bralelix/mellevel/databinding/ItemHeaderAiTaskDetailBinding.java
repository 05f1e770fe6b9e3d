/*
 * Holds typed references to the views of the item_header_ai_task_detail layout, including two
 * collapsible text views, an image grid and avatar and thumbnail images. The constructor fills a
 * 16-slot array through mapBindings, with sViewsWithIds giving each view id its slot, then casts
 * the slots into fields and marks the binding dirty. The inflate overloads either let
 * DataBindingUtil build the binding or inflate detached and go through bind, which rejects any
 * view whose tag does not name this layout. There are no variables, so executeBindings only clears
 * the pending flag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;
import com.zly.widget.CollapsedTextView;

public class ItemHeaderAiTaskDetailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 belongs to the AutoRelativeLayout root; these ids fill slots 1 to 15, which must
        // stay below the 16 passed to mapBindings.
        sViewsWithIds.put(R.id.collTextView, 1);
        sViewsWithIds.put(R.id.collTextView_evaluate_text, 2);
        sViewsWithIds.put(R.id.arl_player, 3);
        sViewsWithIds.put(R.id.gv_images, 4);
        sViewsWithIds.put(R.id.arl_co_shoot, 5);
        sViewsWithIds.put(R.id.arl_player_co_shoot, 6);
        sViewsWithIds.put(R.id.iv_thumbnail, 7);
        sViewsWithIds.put(R.id.iv_co_shoot_player, 8);
        sViewsWithIds.put(R.id.iv_video_add, 9);
        sViewsWithIds.put(R.id.arl_info, 10);
        sViewsWithIds.put(R.id.iv_avatar, 11);
        sViewsWithIds.put(R.id.tv_teacher_name, 12);
        sViewsWithIds.put(R.id.tv_publish_time, 13);
        sViewsWithIds.put(R.id.tv_work_count, 14);
        sViewsWithIds.put(R.id.iv_commit_count, 15);
    }
    // views
    public final AutoLinearLayout arlCoShoot;
    public final AutoRelativeLayout arlInfo;
    public final AutoRelativeLayout arlPlayer;
    public final AutoRelativeLayout arlPlayerCoShoot;
    public final CollapsedTextView collTextView;
    public final CollapsedTextView collTextViewEvaluateText;
    public final NoScrollGridView gvImages;
    public final AvatarImageView ivAvatar;
    public final ImageView ivCoShootPlayer;
    public final ImageView ivCommitCount;
    public final ImageView ivThumbnail;
    public final ImageView ivVideoAdd;
    /**
     * Root from slot 0, held privately; the header's children are reached through the public
     * fields.
     */
    private final AutoRelativeLayout mboundView0;
    public final TextView tvPublishTime;
    public final TextView tvTeacherName;
    public final TextView tvWorkCount;

    /**
     * Begins as -1, so every bit is set, and hasPendingBindings is true even before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    public ItemHeaderAiTaskDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Walks the root's tree once and returns views by slot; the casts that follow assume each
        // slot holds the view class the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.arlCoShoot = (AutoLinearLayout) bindings[5];
        this.arlInfo = (AutoRelativeLayout) bindings[10];
        this.arlPlayer = (AutoRelativeLayout) bindings[3];
        this.arlPlayerCoShoot = (AutoRelativeLayout) bindings[6];
        this.collTextView = (CollapsedTextView) bindings[1];
        this.collTextViewEvaluateText = (CollapsedTextView) bindings[2];
        this.gvImages = (NoScrollGridView) bindings[4];
        this.ivAvatar = (AvatarImageView) bindings[11];
        this.ivCoShootPlayer = (ImageView) bindings[8];
        this.ivCommitCount = (ImageView) bindings[15];
        this.ivThumbnail = (ImageView) bindings[7];
        this.ivVideoAdd = (ImageView) bindings[9];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Drops the plain tag on the root that bind matched against the layout name.
        this.mboundView0.setTag(null);
        this.tvPublishTime = (TextView) bindings[13];
        this.tvTeacherName = (TextView) bindings[12];
        this.tvWorkCount = (TextView) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to the single bit 0x1 under the lock before asking for a
                // rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, whether the initial -1 or the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout binds no variables, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never mark the binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step; afterwards hasPendingBindings is
            // false until the next invalidateAll, and no view is changed here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemHeaderAiTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderAiTaskDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and creates the binding;
        // attachToRoot decides whether the view is added to that parent.
        return DataBindingUtil.<ItemHeaderAiTaskDetailBinding>inflate(inflater, R.layout.item_header_ai_task_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemHeaderAiTaskDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderAiTaskDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the layout
        // tag is checked.
        return bind(inflater.inflate(R.layout.item_header_ai_task_detail, null, false), bindingComponent);
    }
    public static ItemHeaderAiTaskDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemHeaderAiTaskDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly the layout name followed by _0; a null or any other tag throws,
        // stopping a foreign view before any cast.
        if (!"layout/item_header_ai_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderAiTaskDetailBinding(bindingComponent, view);
    }
}

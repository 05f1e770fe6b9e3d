/*
 * Gives typed access to ten views of the item_header_task_detail layout, among them the avatar,
 * the teacher name, the publish time, a collapsible text view, an image grid, a player area and a
 * work count. A static factory either inflates the layout, into a given parent or detached, or it
 * wraps a view already inflated from it after checking the root's layout tag. The constructor
 * reads every field from one mapBindings array. No variables or observable fields are bound, so
 * the dirty flag only records whether the rebind queued in the constructor has run through
 * executeBindings.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHeaderTaskDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ten ids take slots 1 to 10 in the order listed here; for
        // example, R.id.gv_images goes to slot 5 and R.id.tv_work_count to slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_avatar, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_teacher_name, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_publish_time, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.collTextView, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.gv_images, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.arl_player, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_thumbnail, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.arl_co_shoot, 8);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_video_add, 9);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_work_count, 10);
    }
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout arlCoShoot;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout arlPlayer;
    @NonNull
    public final com.zly.widget.CollapsedTextView collTextView;
    @NonNull
    public final com.garrolia.library.view.NoScrollGridView gvImages;
    @NonNull
    public final com.bralelix.mellevel.view.AvatarImageView ivAvatar;
    @NonNull
    public final android.widget.ImageView ivThumbnail;
    @NonNull
    public final android.widget.ImageView ivVideoAdd;
    @NonNull
    public final android.widget.TextView tvPublishTime;
    @NonNull
    public final android.widget.TextView tvTeacherName;
    @NonNull
    public final android.widget.TextView tvWorkCount;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Every bit is set at first, so the binding reports pending work from the moment it is
     * created.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHeaderTaskDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots cover the root plus ten ids, and this count must stay one more than the
        // highest slot in sViewsWithIds, here 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Several fields are cast to library and project view classes, such as AutoLinearLayout
        // and AutoRelativeLayout, so if the view type behind an id changes in the layout, the cast
        // fails here with ClassCastException.
        this.arlCoShoot = (com.zhy.autolayout.AutoLinearLayout) bindings[8];
        this.arlPlayer = (com.zhy.autolayout.AutoRelativeLayout) bindings[6];
        // The casts for R.id.collTextView and R.id.gv_images require the layout to declare exactly
        // these widget classes at those ids.
        this.collTextView = (com.zly.widget.CollapsedTextView) bindings[4];
        this.gvImages = (com.garrolia.library.view.NoScrollGridView) bindings[5];
        this.ivAvatar = (com.bralelix.mellevel.view.AvatarImageView) bindings[1];
        this.ivThumbnail = (android.widget.ImageView) bindings[7];
        this.ivVideoAdd = (android.widget.ImageView) bindings[9];
        this.tvPublishTime = (android.widget.TextView) bindings[3];
        this.tvTeacherName = (android.widget.TextView) bindings[2];
        this.tvWorkCount = (android.widget.TextView) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout marker tag on the LinearLayout root, so that setRootTag can record
        // this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues a rebind, so the flags stay nonzero until executeBindings clears them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is used because there are no variables or fields whose changes need
            // separate tracking.
            mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, so every call is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field change notifications never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is touched; the flags are zeroed, and that ends the pending state until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root; when root is given, its
        // layout params are still resolved against it even if the layout is not attached.
        return DataBindingUtil.<ItemHeaderTaskDetailBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_header_task_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the detached root's XML layout params are not resolved
        // against a parent.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_header_task_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHeaderTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderTaskDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is wrapped, and a null or different tag
        // throws with that tag in the message.
        if (!"layout/item_header_task_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderTaskDetailBinding(bindingComponent, view);
    }
}

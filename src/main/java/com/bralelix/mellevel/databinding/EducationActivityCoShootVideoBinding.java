/*
 * Holds typed references to the views of the education_activity_co_shoot_video layout: task input,
 * word count, class chooser, video thumbnail with add, play and delete icons, and progress views.
 * The layout binds no variables, so the binding serves only for view lookup. An instance comes
 * from inflate or bind, the constructor fills every field from one array, and callers then drive
 * the views themselves. The dirty flag only records whether the first executeBindings pass has
 * happened.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EducationActivityCoShootVideoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 through 17 of the bindings array; slot 0, the root, is not
     * listed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.arl_content, 1);
        sViewsWithIds.put(R.id.et_input_task, 2);
        sViewsWithIds.put(R.id.tv_word_count, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.all_choose_class, 5);
        sViewsWithIds.put(R.id.iv_choose_class, 6);
        sViewsWithIds.put(R.id.iv_right_indicator, 7);
        sViewsWithIds.put(R.id.tv_choose_class, 8);
        sViewsWithIds.put(R.id.tv_class_name, 9);
        sViewsWithIds.put(R.id.arl_co_shoot, 10);
        sViewsWithIds.put(R.id.video_thumbnail, 11);
        sViewsWithIds.put(R.id.iv_co_shoot_add, 12);
        sViewsWithIds.put(R.id.isPlayer, 13);
        sViewsWithIds.put(R.id.iv_delete, 14);
        sViewsWithIds.put(R.id.progressview, 15);
        sViewsWithIds.put(R.id.bt_refreshtoken, 16);
        // Each slot number here must match the cast for that slot in the constructor, or
        // construction throws ClassCastException.
        sViewsWithIds.put(R.id.progressbar, 17);
    }
    // views
    public final AutoRelativeLayout allChooseClass;
    public final AutoRelativeLayout arlCoShoot;
    public final AutoRelativeLayout arlContent;
    /**
     * Root of the layout, kept private; the constructor clears its tag after lookup.
     */
    private final AutoRelativeLayout mboundView0;
    public final TextView btRefreshtoken;
    public final EditText etInputTask;
    public final ImageView isPlayer;
    public final ImageView ivChooseClass;
    public final ImageView ivCoShootAdd;
    public final ImageView ivDelete;
    public final ImageView ivRightIndicator;
    public final ProgressBar progressbar;
    public final LinearLayout progressview;
    public final TextView tvChooseClass;
    public final TextView tvClassName;
    public final TextView tvWordCount;
    public final ImageView videoThumbnail;
    public final View viewLine;
    // status
    private long mDirtyFlags = -1L;

    public EducationActivityCoShootVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 18 views: the root in slot 0 and one view per id in slots 1 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.allChooseClass = (AutoRelativeLayout) bindings[5];
        this.arlCoShoot = (AutoRelativeLayout) bindings[10];
        this.arlContent = (AutoRelativeLayout) bindings[1];
        this.btRefreshtoken = (TextView) bindings[16];
        this.etInputTask = (EditText) bindings[2];
        this.isPlayer = (ImageView) bindings[13];
        this.ivChooseClass = (ImageView) bindings[6];
        this.ivCoShootAdd = (ImageView) bindings[12];
        this.ivDelete = (ImageView) bindings[14];
        this.ivRightIndicator = (ImageView) bindings[7];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared; every other view was found by id and keeps its tag.
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[17];
        this.progressview = (LinearLayout) bindings[15];
        this.tvChooseClass = (TextView) bindings[8];
        this.tvClassName = (TextView) bindings[9];
        this.tvWordCount = (TextView) bindings[3];
        this.videoThumbnail = (ImageView) bindings[11];
        this.viewLine = (View) bindings[4];
        setRootTag(root);
        // Marks the binding as needing a first pass, so hasPendingBindings reports true right
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag and stands for a full pass; it replaces the starting
            // value of -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // The swap under the lock is the whole pass; with no data-bound views there is nothing
            // else to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Binding Impls
    @NonNull
    public static EducationActivityCoShootVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityCoShootVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast holds because the
        // layout id belongs to this binding.
        return (EducationActivityCoShootVideoBinding) DataBindingUtil.inflate(inflater, R.layout.education_activity_co_shoot_video, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EducationActivityCoShootVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityCoShootVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, and sends the result through bind so the root
        // tag is checked.
        return bind(inflater.inflate(R.layout.education_activity_co_shoot_video, null, false), bindingComponent);
    }

    @NonNull
    public static EducationActivityCoShootVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityCoShootVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not exactly this string, including a view with no tag,
        // before the constructor reads its slots.
        if (!"layout/education_activity_co_shoot_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EducationActivityCoShootVideoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

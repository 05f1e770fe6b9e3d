/*
 * Binds the views of the education_activity_task_release layout to typed public fields so callers
 * can reach them without lookups. A static inflate or bind method creates the instance, and the
 * constructor has the base class walk the inflated tree once into a slot array. Each view's slot
 * comes from the static id table, and the constructor casts each slot into its field. The layout
 * declares no variables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings has nothing to apply.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EducationActivityTaskReleaseBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view's resource id to its slot in the array returned by mapBindings. Slot 0 is the
     * root, so ids start at 1; for example R.id.et_input_task maps to 11, which is why etInputTask
     * is read from bindings[11].
     */
    private static final SparseIntArray sViewsWithIds;
    public final AutoRelativeLayout allChooseClass;
    public final AutoRelativeLayout arlContent;
    public final AutoRelativeLayout arlTitle;
    public final TextView btRefreshtoken;
    public final TextView btnPosition;
    public final EditText etInputTask;
    public final NoScrollGridView gridView;
    public final ImageView ivChooseClass;
    public final AutoLinearLayout ivGoBack;
    public final ImageView ivRightIndicator;
    private final AutoRelativeLayout mboundView0;
    /**
     * Bit mask of pending rebind reasons. Starting at -1 sets every bit, so a new binding reports
     * pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar progressbar;
    public final LinearLayout progressview;
    public final TextView tvChooseClass;
    public final TextView tvClassName;
    public final TextView tvTaskNumber;
    public final TextView tvTaskRelease;
    public final TextView tvWordCount;
    public final View viewLine;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arl_title, 1);
        sViewsWithIds.put(R.id.iv_goBack, 2);
        sViewsWithIds.put(R.id.tv_task_release, 3);
        sViewsWithIds.put(R.id.tv_task_number, 4);
        sViewsWithIds.put(R.id.all_choose_class, 5);
        sViewsWithIds.put(R.id.iv_choose_class, 6);
        sViewsWithIds.put(R.id.tv_choose_class, 7);
        sViewsWithIds.put(R.id.tv_class_name, 8);
        sViewsWithIds.put(R.id.iv_right_indicator, 9);
        sViewsWithIds.put(R.id.arl_content, 10);
        sViewsWithIds.put(R.id.et_input_task, 11);
        sViewsWithIds.put(R.id.tv_word_count, 12);
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.gridView, 14);
        sViewsWithIds.put(R.id.btn_position, 15);
        sViewsWithIds.put(R.id.progressview, 16);
        sViewsWithIds.put(R.id.bt_refreshtoken, 17);
        sViewsWithIds.put(R.id.progressbar, 18);
    }

    public EducationActivityTaskReleaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nineteen slots cover the root at 0 plus the eighteen ids in the table, numbered 1
        // through 18.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.allChooseClass = (AutoRelativeLayout) bindings[5];
        this.arlContent = (AutoRelativeLayout) bindings[10];
        this.arlTitle = (AutoRelativeLayout) bindings[1];
        this.btRefreshtoken = (TextView) bindings[17];
        this.btnPosition = (TextView) bindings[15];
        this.etInputTask = (EditText) bindings[11];
        this.gridView = (NoScrollGridView) bindings[14];
        this.ivChooseClass = (ImageView) bindings[6];
        this.ivGoBack = (AutoLinearLayout) bindings[2];
        this.ivRightIndicator = (ImageView) bindings[9];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // The root carried the layout marker tag that bind() checks. Clearing it here means a
        // second call to the static bind() on this same view fails that check and throws.
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[18];
        this.progressview = (LinearLayout) bindings[16];
        this.tvChooseClass = (TextView) bindings[7];
        this.tvClassName = (TextView) bindings[8];
        this.tvTaskNumber = (TextView) bindings[4];
        this.tvTaskRelease = (TextView) bindings[3];
        this.tvWordCount = (TextView) bindings[12];
        this.viewLine = (View) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten with 1, the only flag value this class writes. Any nonzero
            // value keeps hasPendingBindings true until executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so every id is rejected with false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing observable is bound, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the mask to 0 under the lock. There are no expressions to apply, so a rebind only
     * ends the pending state.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static EducationActivityTaskReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EducationActivityTaskReleaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EducationActivityTaskReleaseBinding) DataBindingUtil.inflate(inflater, R.layout.education_activity_task_release, root, attachToRoot, bindingComponent);
    }

    public static EducationActivityTaskReleaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then goes through bind(), so the new root must
     * still carry the expected layout tag.
     */
    public static EducationActivityTaskReleaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.education_activity_task_release, null, false), bindingComponent);
    }

    public static EducationActivityTaskReleaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is this layout's marker string. Any other tag, including null,
     * raises a RuntimeException that names the tag it found.
     */
    public static EducationActivityTaskReleaseBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/education_activity_task_release_0".equals(view.getTag())) {
            return new EducationActivityTaskReleaseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Holds typed references to the views of the education_activity_alternately_ai layout: title bar,
 * task inputs, word counters, language row, class chooser, grid and progress views. The layout
 * binds no variables, so the binding's only job is lookup. inflate or bind builds an instance, the
 * constructor fills every public field once from the bindings array, and callers then work with
 * those views directly. The dirty-flag methods only track whether the single full-pass bit is
 * still waiting to be cleared by executeBindings.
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

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EducationActivityAlternatelyAiBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the bindings array, 1 through 25. Slot 0 is not
     * listed because it holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.arl_title, 1);
        sViewsWithIds.put(R.id.iv_goBack, 2);
        sViewsWithIds.put(R.id.tv_task_release, 3);
        sViewsWithIds.put(R.id.btn_position, 4);
        sViewsWithIds.put(R.id.arl_content, 5);
        sViewsWithIds.put(R.id.et_input_task, 6);
        sViewsWithIds.put(R.id.tv_word_count, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.arl_attribute, 9);
        sViewsWithIds.put(R.id.iv_language, 10);
        sViewsWithIds.put(R.id.tv_language, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.et_attribute_input_task, 14);
        sViewsWithIds.put(R.id.view_attribute_line, 15);
        sViewsWithIds.put(R.id.tv_attribute_word_count, 16);
        sViewsWithIds.put(R.id.all_choose_class, 17);
        sViewsWithIds.put(R.id.iv_choose_class, 18);
        sViewsWithIds.put(R.id.iv_right_indicator, 19);
        sViewsWithIds.put(R.id.tv_choose_class, 20);
        sViewsWithIds.put(R.id.tv_class_name, 21);
        sViewsWithIds.put(R.id.gridView, 22);
        sViewsWithIds.put(R.id.progressview, 23);
        sViewsWithIds.put(R.id.bt_refreshtoken, 24);
        // The slot numbers must stay in step with the casts in the constructor; putting an id in a
        // slot whose cast expects another type throws ClassCastException at construction.
        sViewsWithIds.put(R.id.progressbar, 25);
    }
    // views
    public final AutoRelativeLayout allChooseClass;
    public final AutoRelativeLayout arlAttribute;
    public final AutoRelativeLayout arlContent;
    public final AutoRelativeLayout arlTitle;
    public final TextView btRefreshtoken;
    public final AutoLinearLayout btnPosition;
    public final EditText etAttributeInputTask;
    public final EditText etInputTask;
    public final NoScrollGridView gridView;
    public final ImageView ivChooseClass;
    public final AutoLinearLayout ivGoBack;
    public final ImageView ivLanguage;
    public final ImageView ivRight;
    public final ImageView ivRightIndicator;
    public final View line;
    /**
     * Root of the layout, kept private; its tag is cleared once it has been found.
     */
    private final AutoRelativeLayout mboundView0;
    public final ProgressBar progressbar;
    public final LinearLayout progressview;
    public final TextView tvAttributeWordCount;
    public final TextView tvChooseClass;
    public final TextView tvClassName;
    public final TextView tvLanguage;
    public final TextView tvTaskRelease;
    public final TextView tvWordCount;
    public final View viewAttributeLine;
    public final View viewLine;
    // status
    private long mDirtyFlags = -1L;

    public EducationActivityAlternatelyAiBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 26 views, slot 0 for the root and slots 1 to 25 from sViewsWithIds above.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.allChooseClass = (AutoRelativeLayout) bindings[17];
        this.arlAttribute = (AutoRelativeLayout) bindings[9];
        this.arlContent = (AutoRelativeLayout) bindings[5];
        this.arlTitle = (AutoRelativeLayout) bindings[1];
        this.btRefreshtoken = (TextView) bindings[24];
        this.btnPosition = (AutoLinearLayout) bindings[4];
        this.etAttributeInputTask = (EditText) bindings[14];
        this.etInputTask = (EditText) bindings[6];
        this.gridView = (NoScrollGridView) bindings[22];
        this.ivChooseClass = (ImageView) bindings[18];
        this.ivGoBack = (AutoLinearLayout) bindings[2];
        this.ivLanguage = (ImageView) bindings[10];
        this.ivRight = (ImageView) bindings[12];
        this.ivRightIndicator = (ImageView) bindings[19];
        this.line = (View) bindings[13];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared; the other views were located by id and keep whatever tag
        // the layout gives them.
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[25];
        this.progressview = (LinearLayout) bindings[23];
        this.tvAttributeWordCount = (TextView) bindings[16];
        this.tvChooseClass = (TextView) bindings[20];
        this.tvClassName = (TextView) bindings[21];
        this.tvLanguage = (TextView) bindings[11];
        this.tvTaskRelease = (TextView) bindings[3];
        this.tvWordCount = (TextView) bindings[7];
        this.viewAttributeLine = (View) bindings[15];
        this.viewLine = (View) bindings[8];
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this binding uses, and it stands for a full pass; the starting
            // value of -1 is overwritten here.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is rejected and the value is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        // Reading and clearing under the lock keeps hasPendingBindings consistent with other
        // threads. Because no view depends on data, the pass only resets the flags.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding; the cast holds because this
        // layout id belongs to this binding.
        return (EducationActivityAlternatelyAiBinding) DataBindingUtil.inflate(inflater, R.layout.education_activity_alternately_ai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and without attaching, then passes the root through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.education_activity_alternately_ai, null, false), bindingComponent);
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding bind(@NonNull View view) {
        // Uses the default component, so views bound this way and views inflated above get the
        // same component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EducationActivityAlternatelyAiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. Binding a view from another layout throws here
        // rather than later failing on a cast in the constructor.
        if (!"layout/education_activity_alternately_ai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EducationActivityAlternatelyAiBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}

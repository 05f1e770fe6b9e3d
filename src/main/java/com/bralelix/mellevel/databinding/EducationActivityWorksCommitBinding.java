/*
 * Gives typed access to the views of the education_activity_works_commit layout, including two
 * Switch toggles and a NoScrollGridView. Creation runs through the static inflate and bind methods
 * into the constructor. The constructor has the base class scan the view tree once into a 20-slot
 * array, then casts each slot into a field using the positions fixed in the static id table. With
 * no declared variables or observed fields, the remaining methods only set, test and clear a dirty
 * mask so the base class's rebind cycle completes.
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
import android.widget.Switch;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class EducationActivityWorksCommitBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings. Slot 0 is reserved for the root, so the nineteen ids
     * occupy 1 through 19; for instance R.id.bt_switch is slot 15, giving btSwitch = bindings[15].
     */
    private static final SparseIntArray sViewsWithIds;
    public final AutoRelativeLayout arlAssociateChild;
    public final AutoRelativeLayout arlContent;
    public final AutoRelativeLayout arlSyncToChengzhang;
    public final AutoRelativeLayout arlSyncToParent;
    public final TextView btRefreshtoken;
    public final Switch btSwitch;
    public final Switch btSwitchChengzhang;
    public final TextView btnPosition;
    public final EditText etInputTask;
    public final NoScrollGridView gridView;
    public final ImageView ivAssociate;
    public final ImageView ivRightIndicator;
    public final ImageView ivSync;
    public final ImageView ivSyncChengzhang;
    private final AutoRelativeLayout mboundView0;
    /**
     * -1 has all bits set, so the binding counts as pending from construction until the first
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1;
    public final ProgressBar progressbar;
    public final LinearLayout progressview;
    public final TextView tvChildName;
    public final TextView tvWordCount;
    public final View viewLine;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.arl_content, 1);
        sViewsWithIds.put(R.id.et_input_task, 2);
        sViewsWithIds.put(R.id.tv_word_count, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.gridView, 5);
        sViewsWithIds.put(R.id.arl_associate_child, 6);
        sViewsWithIds.put(R.id.iv_associate, 7);
        sViewsWithIds.put(R.id.tv_child_name, 8);
        sViewsWithIds.put(R.id.iv_right_indicator, 9);
        sViewsWithIds.put(R.id.arl_sync_to_chengzhang, 10);
        sViewsWithIds.put(R.id.iv_sync_chengzhang, 11);
        sViewsWithIds.put(R.id.bt_switch_chengzhang, 12);
        sViewsWithIds.put(R.id.arl_sync_to_parent, 13);
        sViewsWithIds.put(R.id.iv_sync, 14);
        sViewsWithIds.put(R.id.bt_switch, 15);
        sViewsWithIds.put(R.id.btn_position, 16);
        sViewsWithIds.put(R.id.progressview, 17);
        sViewsWithIds.put(R.id.bt_refreshtoken, 18);
        sViewsWithIds.put(R.id.progressbar, 19);
    }

    public EducationActivityWorksCommitBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twenty slots: the root at 0 plus ids 1 to 19 from the table.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.arlAssociateChild = (AutoRelativeLayout) bindings[6];
        this.arlContent = (AutoRelativeLayout) bindings[1];
        this.arlSyncToChengzhang = (AutoRelativeLayout) bindings[10];
        this.arlSyncToParent = (AutoRelativeLayout) bindings[13];
        this.btRefreshtoken = (TextView) bindings[18];
        this.btSwitch = (Switch) bindings[15];
        this.btSwitchChengzhang = (Switch) bindings[12];
        this.btnPosition = (TextView) bindings[16];
        this.etInputTask = (EditText) bindings[2];
        this.gridView = (NoScrollGridView) bindings[5];
        this.ivAssociate = (ImageView) bindings[7];
        this.ivRightIndicator = (ImageView) bindings[9];
        this.ivSync = (ImageView) bindings[14];
        this.ivSyncChengzhang = (ImageView) bindings[11];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping. Because bind() tests that
        // tag, binding this view a second time through the static bind() throws.
        this.mboundView0.setTag(null);
        this.progressbar = (ProgressBar) bindings[19];
        this.progressview = (LinearLayout) bindings[17];
        this.tvChildName = (TextView) bindings[8];
        this.tvWordCount = (TextView) bindings[3];
        this.viewLine = (View) bindings[4];
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind, so the first pass is scheduled
        // without any caller action.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask; 1 is the sole flag value this class writes.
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
     * Returns false for every id, because the layout declares no variables to receive.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Swaps the mask to 0 inside the lock. With nothing bound, no view update follows, and
     * hasPendingBindings reports false afterwards until invalidateAll runs again.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static EducationActivityWorksCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil creates the binding for the inflated layout. The cast depends on that layout
     * resource producing this class.
     */
    public static EducationActivityWorksCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EducationActivityWorksCommitBinding) DataBindingUtil.inflate(inflater, R.layout.education_activity_works_commit, root, attachToRoot, bindingComponent);
    }

    public static EducationActivityWorksCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached (null parent, attachToRoot false) and hands the view to bind(), which
     * requires the layout's marker tag on the root.
     */
    public static EducationActivityWorksCommitBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.education_activity_works_commit, null, false), bindingComponent);
    }

    public static EducationActivityWorksCommitBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws a RuntimeException carrying the found tag when the view is not an unbound root of
     * this layout. That covers a child view, or a root whose tag an earlier binding already
     * cleared.
     */
    public static EducationActivityWorksCommitBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/education_activity_works_commit_0".equals(view.getTag())) {
            return new EducationActivityWorksCommitBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

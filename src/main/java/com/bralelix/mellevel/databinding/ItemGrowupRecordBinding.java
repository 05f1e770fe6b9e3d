/*
 * Holds typed references to the views of the item_growup_record layout, which has a FrameLayout
 * root and 22 child views with ids. The constructor collects them through mapBindings into a
 * 23-slot array, casts each slot into a field, clears the root's tag and marks the binding dirty.
 * Callers get an instance from the inflate overloads or from bind, which first checks that the
 * view's tag names this layout. With no variables and an executeBindings that only resets the
 * dirty flag, the class serves as a typed view holder.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemGrowupRecordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 22 hold the child views; slot 0 is the FrameLayout root, so itemOnclick is a
        // child here rather than the root, and the highest slot must stay below the 23 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.item_onclick, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.tv_child_age, 3);
        sViewsWithIds.put(R.id.rl_gengduo, 4);
        sViewsWithIds.put(R.id.iv_gengduo, 5);
        sViewsWithIds.put(R.id.gv_images, 6);
        sViewsWithIds.put(R.id.al_all_tag, 7);
        sViewsWithIds.put(R.id.tv_tagOne, 8);
        sViewsWithIds.put(R.id.tv_tagTwo, 9);
        sViewsWithIds.put(R.id.tv_tagThree, 10);
        sViewsWithIds.put(R.id.xing1, 11);
        sViewsWithIds.put(R.id.xing2, 12);
        sViewsWithIds.put(R.id.xing3, 13);
        sViewsWithIds.put(R.id.record_one_time, 14);
        sViewsWithIds.put(R.id.record_two_time, 15);
        sViewsWithIds.put(R.id.works_popularity, 16);
        sViewsWithIds.put(R.id.ll_comments, 17);
        sViewsWithIds.put(R.id.comments1, 18);
        sViewsWithIds.put(R.id.comments2, 19);
        sViewsWithIds.put(R.id.ll_tanchuang, 20);
        sViewsWithIds.put(R.id.iv_look_task, 21);
        sViewsWithIds.put(R.id.iv_share, 22);
    }
    // views
    public final AutoRelativeLayout alAllTag;
    public final TextView comments1;
    public final TextView comments2;
    public final NoScrollGridView gvImages;
    public final AutoLinearLayout itemOnclick;
    public final ImageView ivGengduo;
    public final ImageView ivLookTask;
    public final ImageView ivShare;
    public final AutoLinearLayout llComments;
    public final AutoLinearLayout llTanchuang;
    /**
     * Root view from slot 0, kept private; callers reach the row's contents through the public
     * child fields.
     */
    private final FrameLayout mboundView0;
    public final TextView recordOneTime;
    public final TextView recordTwoTime;
    public final AutoRelativeLayout rlGengduo;
    public final TextView time;
    public final TextView tvChildAge;
    public final TextView tvTagOne;
    public final TextView tvTagThree;
    public final TextView tvTagTwo;
    public final TextView worksPopularity;
    public final ImageView xing1;
    public final ImageView xing2;
    public final ImageView xing3;

    /**
     * All bits set at first, so pending work shows before the constructor's invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1;
    public ItemGrowupRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below must match the view class the layout uses for that id, or the
        // constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.alAllTag = (AutoRelativeLayout) bindings[7];
        this.comments1 = (TextView) bindings[18];
        this.comments2 = (TextView) bindings[19];
        this.gvImages = (NoScrollGridView) bindings[6];
        this.itemOnclick = (AutoLinearLayout) bindings[1];
        this.ivGengduo = (ImageView) bindings[5];
        this.ivLookTask = (ImageView) bindings[21];
        this.ivShare = (ImageView) bindings[22];
        this.llComments = (AutoLinearLayout) bindings[17];
        this.llTanchuang = (AutoLinearLayout) bindings[20];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the plain tag on the root that bind compared against the layout name.
        this.mboundView0.setTag(null);
        this.recordOneTime = (TextView) bindings[14];
        this.recordTwoTime = (TextView) bindings[15];
        this.rlGengduo = (AutoRelativeLayout) bindings[4];
        this.time = (TextView) bindings[2];
        this.tvChildAge = (TextView) bindings[3];
        this.tvTagOne = (TextView) bindings[8];
        this.tvTagThree = (TextView) bindings[10];
        this.tvTagTwo = (TextView) bindings[9];
        this.worksPopularity = (TextView) bindings[16];
        this.xing1 = (ImageView) bindings[11];
        this.xing2 = (ImageView) bindings[12];
        this.xing3 = (ImageView) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so every new instance has one pass
        // pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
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
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so no id is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 while holding the lock that invalidateAll also takes, so a
            // concurrent invalidate is never lost between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGrowupRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowupRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and creates the binding; when attachToRoot is
        // false, the parent only supplies layout params.
        return DataBindingUtil.<ItemGrowupRecordBinding>inflate(inflater, R.layout.item_growup_record, root, attachToRoot, bindingComponent);
    }
    public static ItemGrowupRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowupRecordBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent the view is inflated detached and passed to bind, so the tag check runs
        // here.
        return bind(inflater.inflate(R.layout.item_growup_record, null, false), bindingComponent);
    }
    public static ItemGrowupRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowupRecordBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a tag equal to the layout name plus _0 passes; a null or different tag throws with
        // the found tag in the message.
        if (!"layout/item_growup_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGrowupRecordBinding(bindingComponent, view);
    }
}

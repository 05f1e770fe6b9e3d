/*
 * Binds the item_current_task layout to typed fields, so callers reach its thirteen id-carrying
 * views and its root without looking them up. The static inflate and bind methods either inflate
 * the layout or accept an inflated view, check the view's layout tag and then build the binding.
 * The constructor walks the view tree into an array, using the slot numbers in sViewsWithIds, and
 * casts each slot to its public field. The layout declares no variables, so setVariable and
 * onFieldChange accept nothing and executeBindings only clears the dirty flags under the object's
 * lock.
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

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.bralelix.mellevel.view.CornerImageView;
import com.zhy.autolayout.AutoLinearLayout;

public class ItemCurrentTaskBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns. Slot 0 is kept for
     * the root, so these entries run from 1 to 13 and the size passed to mapBindings is 14; adding
     * an id to the layout means growing both together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.publish_person, 2);
        sViewsWithIds.put(R.id.tv_publish_time, 3);
        sViewsWithIds.put(R.id.tv_end_time, 4);
        sViewsWithIds.put(R.id.al_all_tag, 5);
        sViewsWithIds.put(R.id.tv_tagOne, 6);
        sViewsWithIds.put(R.id.tv_tagTwo, 7);
        sViewsWithIds.put(R.id.tv_tagThree, 8);
        sViewsWithIds.put(R.id.corner_image, 9);
        sViewsWithIds.put(R.id.isPlayer, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_work_count, 12);
        sViewsWithIds.put(R.id.tv_go_finish, 13);
    }
    // views
    public final AutoLinearLayout alAllTag;
    public final AvatarImageView avatarImage;
    public final CornerImageView cornerImage;
    public final ImageView isPlayer;
    public final AutoLinearLayout itemOnclick;
    public final TextView publishPerson;
    public final TextView tvContent;
    public final TextView tvEndTime;
    public final TextView tvGoFinish;
    public final TextView tvPublishTime;
    public final TextView tvTagOne;
    public final TextView tvTagThree;
    public final TextView tvTagTwo;
    public final TextView tvWorkCount;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending from creation;
     * invalidateAll in the constructor then narrows it to 0x1, the only bit this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ItemCurrentTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, which has no entry in the table; each cast below must match the view
        // class at that id in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.alAllTag = (AutoLinearLayout) bindings[5];
        this.avatarImage = (AvatarImageView) bindings[1];
        this.cornerImage = (CornerImageView) bindings[9];
        this.isPlayer = (ImageView) bindings[10];
        this.itemOnclick = (AutoLinearLayout) bindings[0];
        // Clears the layout marker that bind checked, so that setRootTag below can attach this
        // binding to the root view instead.
        this.itemOnclick.setTag(null);
        this.publishPerson = (TextView) bindings[2];
        this.tvContent = (TextView) bindings[11];
        this.tvEndTime = (TextView) bindings[4];
        this.tvGoFinish = (TextView) bindings[13];
        this.tvPublishTime = (TextView) bindings[3];
        this.tvTagOne = (TextView) bindings[6];
        this.tvTagThree = (TextView) bindings[8];
        this.tvTagTwo = (TextView) bindings[7];
        this.tvWorkCount = (TextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // The layout has no variables, so every id falls through and false tells the caller the
        // variable does not belong here.
        switch(variableId) {
        }
        return false;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the super call passes 0), so no change ever asks
        // for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a flag set during this pass is
        // kept for the next rebind; no views are written afterwards because the layout has no
        // expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemCurrentTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCurrentTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCurrentTaskBinding)DataBindingUtil.<ItemCurrentTaskBinding>inflate(inflater, R.layout.item_current_task, root, attachToRoot, bindingComponent);
    }
    public static ItemCurrentTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCurrentTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so attributes that need a parent's layout params are not
        // applied; bind then checks the tag.
        return bind(inflater.inflate(R.layout.item_current_task, null, false), bindingComponent);
    }
    public static ItemCurrentTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCurrentTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from item_current_task, including one whose tag is null,
        // before any cast is tried.
        if (!"layout/item_current_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCurrentTaskBinding(bindingComponent, view);
    }
}

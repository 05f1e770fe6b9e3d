/*
 * Binds the item_edu_task_list layout to typed fields: fourteen views with ids plus the root,
 * which is exposed as arlItem. A caller gets an instance through inflate or bind. Both check the
 * root's layout tag before the constructor maps the view tree into a fifteen-slot array and casts
 * each slot to its field. No variables or observable fields exist, so the dirty flag only tracks
 * whether a rebind pass is still due, and that pass writes nothing to the views.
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
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemEduTaskListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot from 1 to 14; slot 0 is the root. The 15 passed to mapBindings
     * has to stay one more than the highest slot here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.iv_date, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.view_back, 4);
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_nickName, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_taskType, 8);
        sViewsWithIds.put(R.id.line, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_tagOne, 11);
        sViewsWithIds.put(R.id.tv_tagTwo, 12);
        sViewsWithIds.put(R.id.tv_tagThree, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
    }
    // views
    public final AutoRelativeLayout arlItem;
    public final AvatarImageView ivAvatar;
    public final ImageView ivDate;
    /**
     * Kept as a plain View, so any view class at R.id.line passes the cast.
     */
    public final View line;
    public final AutoRelativeLayout title;
    public final TextView tvContent;
    public final TextView tvDate;
    public final TextView tvNickName;
    public final TextView tvNum;
    public final TextView tvTagOne;
    public final TextView tvTagThree;
    public final TextView tvTagTwo;
    public final TextView tvTaskType;
    public final TextView tvTime;
    public final AutoRelativeLayout viewBack;
    /**
     * Set to -1 so the binding is pending from the moment it exists; 0x1 is the only bit any
     * method here sets afterwards.
     */
    private long mDirtyFlags = -1L;

    public ItemEduTaskListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each slot is cast to the class expected at that id; a layout change that swaps, for
        // example, the TextView at tv_num for another class makes this constructor throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.arlItem = (AutoRelativeLayout) bindings[0];
        // Removes the layout marker from the root before setRootTag stores this binding there, so
        // bind's tag check passes only on a freshly inflated view.
        this.arlItem.setTag(null);
        this.ivAvatar = (AvatarImageView) bindings[5];
        this.ivDate = (ImageView) bindings[2];
        this.line = (View) bindings[9];
        this.title = (AutoRelativeLayout) bindings[1];
        this.tvContent = (TextView) bindings[14];
        this.tvDate = (TextView) bindings[3];
        this.tvNickName = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[10];
        this.tvTagOne = (TextView) bindings[11];
        this.tvTagThree = (TextView) bindings[13];
        this.tvTagTwo = (TextView) bindings[12];
        this.tvTaskType = (TextView) bindings[8];
        this.tvTime = (TextView) bindings[7];
        this.viewBack = (AutoRelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, because 0x1 alone already means a full
                // refresh for this layout.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings, which reads and clears the same field, so the
        // answer reflects either the state before a pass or the state after it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are known to this layout, so every call returns false.
        switch(variableId) {
        }
        return false;
    }





    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and zeroes the flags together; nothing is bound afterwards because the
        // layout has no binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemEduTaskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers that never set one get the same
        // binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEduTaskListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemEduTaskListBinding)DataBindingUtil.<ItemEduTaskListBinding>inflate(inflater, R.layout.item_edu_task_list, root, attachToRoot, bindingComponent);
    }
    public static ItemEduTaskListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEduTaskListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then goes through bind so the layout tag is still
        // checked.
        return bind(inflater.inflate(R.layout.item_edu_task_list, null, false), bindingComponent);
    }
    public static ItemEduTaskListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEduTaskListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, is refused here before any field is
        // cast.
        if (!"layout/item_edu_task_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemEduTaskListBinding(bindingComponent, view);
    }
}

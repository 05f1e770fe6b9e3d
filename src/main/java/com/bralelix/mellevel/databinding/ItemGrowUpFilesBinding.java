/*
 * Holds typed references to the views of the item_grow_up_files layout and wraps only a view whose
 * tag says it came from that layout. The constructor asks mapBindings to collect the views into an
 * array, using sViewsWithIds to turn each view id into an array slot, then casts each slot into a
 * field and marks the binding dirty. The static inflate and bind methods are the way in: inflate
 * with no parent passes through bind, which does the tag check. No variables are accepted and
 * executeBindings writes nothing to the views, so the dirty flag only records whether a rebind
 * pass is still due.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrolia.library.view.NoScrollGridView;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemGrowUpFilesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is taken by the root, so
     * entries run from 1 to 12 and must stay below the 13 passed in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.tv_child_age, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.publish_person, 4);
        sViewsWithIds.put(R.id.al_all_tag, 5);
        sViewsWithIds.put(R.id.tv_tagOne, 6);
        sViewsWithIds.put(R.id.tv_tagTwo, 7);
        sViewsWithIds.put(R.id.tv_tagThree, 8);
        sViewsWithIds.put(R.id.gv_images, 9);
        sViewsWithIds.put(R.id.ll_comments, 10);
        sViewsWithIds.put(R.id.comments1, 11);
        sViewsWithIds.put(R.id.comments2, 12);
    }
    // views
    public final AutoRelativeLayout alAllTag;
    public final AvatarImageView avatarImage;
    public final TextView comments1;
    public final TextView comments2;
    public final NoScrollGridView gvImages;
    public final AutoLinearLayout itemOnclick;
    public final AutoLinearLayout llComments;
    public final TextView publishPerson;
    public final TextView time;
    public final TextView tvChildAge;
    public final TextView tvTagOne;
    public final TextView tvTagThree;
    public final TextView tvTagTwo;

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until the
     * constructor's invalidateAll narrows it to 0x1; executeBindings then drops it to 0.
     */
    private long mDirtyFlags = -1;
    public ItemGrowUpFilesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.alAllTag = (AutoRelativeLayout) bindings[5];
        this.avatarImage = (AvatarImageView) bindings[3];
        this.comments1 = (TextView) bindings[11];
        this.comments2 = (TextView) bindings[12];
        this.gvImages = (NoScrollGridView) bindings[9];
        // Slot 0 is the root view itself, exposed here as itemOnclick; its plain tag, which bind
        // compared against the layout name, is cleared on the next line.
        this.itemOnclick = (AutoLinearLayout) bindings[0];
        this.itemOnclick.setTag(null);
        this.llComments = (AutoLinearLayout) bindings[10];
        this.publishPerson = (TextView) bindings[4];
        this.time = (TextView) bindings[1];
        this.tvChildAge = (TextView) bindings[2];
        this.tvTagOne = (TextView) bindings[6];
        this.tvTagThree = (TextView) bindings[8];
        this.tvTagTwo = (TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, and any nonzero value means a rebind is pending.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the same lock as invalidateAll, so
            // hasPendingBindings returns false after this pass until invalidateAll runs again; no
            // view is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemGrowUpFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowUpFilesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemGrowUpFilesBinding>inflate(inflater, R.layout.item_grow_up_files, root, attachToRoot, bindingComponent);
    }
    public static ItemGrowUpFilesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowUpFilesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the layout tag
        // is checked on this path.
        return bind(inflater.inflate(R.layout.item_grow_up_files, null, false), bindingComponent);
    }
    public static ItemGrowUpFilesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGrowUpFilesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the layout name with the suffix _0; any other tag, null included,
        // throws, so a view from a different layout is rejected before any field is cast.
        if (!"layout/item_grow_up_files_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGrowUpFilesBinding(bindingComponent, view);
    }
}

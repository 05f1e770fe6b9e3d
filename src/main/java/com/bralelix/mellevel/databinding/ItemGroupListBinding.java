/*
 * Binds the item_group_list layout and shows the name of one group, a GroupInfo, in the text view
 * that has no id, while exposing three id-carrying views as fields. setGroupInfo stores the group,
 * sets dirty bit 0x1 and asks for a rebind. executeBindings then snapshots and clears the flags,
 * reads the name when bit 0x1 or the full-refresh bit 0x2 is set, and writes it with
 * TextViewBindingAdapter. The group object is not observed, so changes inside the same GroupInfo
 * only appear after setGroupInfo is called again or the binding is invalidated.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.im.android.api.model.GroupInfo;

import com.bralelix.mellevel.R;

public class ItemGroupListBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries start at slot 2 because slot 0 is the root and slot 1 is the text view that receives
     * the group name; neither has an entry in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avar, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.imageView2, 4);
    }
    // views
    public final ImageView avar;
    public final TextView content;
    public final ImageView imageView2;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private GroupInfo mGroupInfo;
    /**
     * Bit 0x1 marks a new groupInfo and bit 0x2 a full refresh; both fall inside the 0x3 mask that
     * executeBindings tests.
     */
    private long mDirtyFlags = -1L;

    public ItemGroupListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avar = (ImageView) bindings[2];
        this.content = (TextView) bindings[3];
        this.imageView2 = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses 0x2, so 0x2 & 0x3 is non-zero and the name is read and set
                // again just as after a groupInfo change.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only id 47, listed as groupInfo, is accepted; any other id returns false so the caller
        // can tell the variable belongs to another binding.
        boolean variableSet = true;
        switch (variableId) {
            case 47 /* groupInfo */ :
                setGroupInfo((GroupInfo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroupInfo(GroupInfo groupInfo) {
        // The reference is stored before the flag is raised, so the rebind that requestRebind
        // schedules reads the new group; notifyPropertyChanged(47) tells observers of this binding
        // that groupInfo changed.
        this.mGroupInfo = groupInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public GroupInfo getGroupInfo() {
        return mGroupInfo;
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
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setGroupInfo call that lands
            // during this pass sets 0x1 again and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupInfoGroupName = null;
        GroupInfo groupInfo = mGroupInfo;

        // For example, after setGroupInfo alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the
        // name is read; with neither bit set the views are left alone.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null groupInfo the name stays null, and that null is what setText
                // receives below.
                if (groupInfo != null) {
                    // read groupInfo.groupName
                    groupInfoGroupName = groupInfo.getGroupName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same 0x3 mask as the read, so the text is only written when the name
            // was just computed.
            TextViewBindingAdapter.setText(this.mboundView1, groupInfoGroupName);
        }
    }
    public static ItemGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_group_list through DataBindingUtil, which creates the binding for the
        // inflated root.
        return (ItemGroupListBinding)DataBindingUtil.<ItemGroupListBinding>inflate(inflater, R.layout.item_group_list, root, attachToRoot, bindingComponent);
    }
    public static ItemGroupListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_group_list, null, false), bindingComponent);
    }
    public static ItemGroupListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGroupListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view carrying the item_group_list layout tag is accepted; a null or foreign tag
        // throws before the constructor runs.
        if (!"layout/item_group_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupListBinding(bindingComponent, view);
    }
}

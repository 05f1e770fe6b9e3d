/*
 * Holds typed references to the views of the item_my_child layout, which declares no data
 * variables. The constructor collects the root and nine views found by id, and callers fill those
 * views directly through the public fields. The dirty-flag methods follow the usual binding
 * contract, but executeBindings only clears the flags, since there is nothing to bind. The static
 * inflate and bind overloads create the binding and check the root's layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ItemMyChildBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings returns, so views without
        // binding tags are still found by id. Slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.tv_child_name, 3);
        sViewsWithIds.put(R.id.iv_sex, 4);
        sViewsWithIds.put(R.id.tv_age, 5);
        sViewsWithIds.put(R.id.ll_no_school, 6);
        sViewsWithIds.put(R.id.tv_school_class, 7);
        sViewsWithIds.put(R.id.ll_in_school, 8);
        sViewsWithIds.put(R.id.check, 9);
    }
    @NonNull
    public final AvatarImageView avatarImage;
    @NonNull
    public final ImageView check;
    @NonNull
    public final AutoRelativeLayout itemOnclick;
    @NonNull
    public final ImageView ivSex;
    @NonNull
    public final LinearLayout ll;
    @NonNull
    public final LinearLayout llInSchool;
    @NonNull
    public final LinearLayout llNoSchool;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvChildName;
    @NonNull
    public final TextView tvSchoolClass;

    public ItemMyChildBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots are the root at 0 plus the nine ids registered above, and each cast below
        // depends on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarImage = (AvatarImageView) bindings[1];
        this.check = (ImageView) bindings[9];
        this.itemOnclick = (AutoRelativeLayout) bindings[0];
        // Only the root carries a binding tag to clear; the other views were found by id, and
        // their tags are left as they are.
        this.itemOnclick.setTag(null);
        this.ivSex = (ImageView) bindings[4];
        this.ll = (LinearLayout) bindings[2];
        this.llInSchool = (LinearLayout) bindings[8];
        this.llNoSchool = (LinearLayout) bindings[6];
        this.tvAge = (TextView) bindings[5];
        this.tvChildName = (TextView) bindings[3];
        this.tvSchoolClass = (TextView) bindings[7];
        setRootTag(root);
        // Starts with bit 0x1 set, so hasPendingBindings is true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only flag is 0x1, which stands for a full invalidation because there are no
            // variables.
            mDirtyFlags = 0x1L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // this layout declares no variables
        boolean variableSet = false;
        // Every id is rejected, so a call to setVariable never changes state.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags is the whole pass: it ends pending bindings without
            // touching any view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ItemMyChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the attachToRoot rules are those of
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because the layout id matches this binding.
        return (ItemMyChildBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_my_child, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyChildBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyChildBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the tag through bind.
        return bind(inflater.inflate(R.layout.item_my_child, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyChildBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyChildBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged with this layout's tag, so a view from another layout fails
        // before the field casts.
        if (!"layout/item_my_child_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyChildBinding(bindingComponent, view);
    }
}

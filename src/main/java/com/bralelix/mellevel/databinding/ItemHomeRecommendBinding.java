/*
 * Gives typed access to the views of item_home_recommend, whose root is a RelativeLayout. The
 * static table assigns each identified view a slot, mapBindings fills those slots from the
 * inflated tree, and the constructor casts them into public fields. Both inflate paths and the
 * bind path end in the constructor, with bind first checking the view's tag. With no variables in
 * the layout, the dirty flag only tracks whether the scheduled rebind has run.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ItemHomeRecommendBinding extends ViewDataBinding {
    /**
     * No include tags in this layout, so there is nothing for mapBindings to resolve as an
     * included binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indices the constructor reads; for example thumb is
        // stored at 1 and read as bindings[1]. Index 0 goes to the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.thumb, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.head, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.name, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.content, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_dianzan, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.dianzan_count, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.bt_pinglun, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.comment_count, 8);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.more, 9);
    }
    @NonNull
    public final android.widget.ImageView btDianzan;
    @NonNull
    public final android.widget.ImageView btPinglun;
    @NonNull
    public final android.widget.TextView commentCount;
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView dianzanCount;
    @NonNull
    public final android.widget.ImageView head;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.ImageView thumb;
    /**
     * The root sits in slot 0 because it is matched by its layout tag, not by an id in the table.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Overwritten with 0x1 by invalidateAll in the constructor, so the all-ones start value is
     * never seen.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecommendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots: root at 0 and the nine table entries at 1 to 9. A view with a larger index
        // needs a bigger count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btDianzan = (android.widget.ImageView) bindings[5];
        this.btPinglun = (android.widget.ImageView) bindings[7];
        this.commentCount = (android.widget.TextView) bindings[8];
        this.content = (android.widget.TextView) bindings[4];
        this.dianzanCount = (android.widget.TextView) bindings[6];
        this.head = (android.widget.ImageView) bindings[2];
        this.more = (android.widget.ImageView) bindings[9];
        this.name = (android.widget.TextView) bindings[3];
        this.thumb = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root, so a repeated bind on this view fails the tag
        // check.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be found from the view afterwards.
        setRootTag(root);
        // Starts the first rebind, which does nothing but clear the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because the layout has nothing to bind; the lock guards
            // against executeBindings clearing it at the same time.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings pass has cleared the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for every id because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the local field count passed to super is 0), so this
        // never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties depend on data, so the only work is marking the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding from the root view;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.<ItemHomeRecommendBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_home_recommend, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent means the root gets no layout parameters from its layout_
        // attributes; bind then checks the tag.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_home_recommend, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Guards against wrapping a view from some other layout; a null tag, as left by an earlier
        // binding, also throws.
        if (!"layout/item_home_recommend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHomeRecommendBinding(bindingComponent, view);
    }
}

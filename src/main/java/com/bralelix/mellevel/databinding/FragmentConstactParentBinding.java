/*
 * Binds the parent-contact screen layout, which declares no variables; its only binding routes the
 * back image's click to NoticeViewmodle.backClick. The add_class image, the expandable list, the
 * body layout and the title are exposed as public fields found by id, with no bindings set on them
 * here. invalidateAll sets dirty bit 0x1, and executeBindings takes and clears it under the object
 * lock and attaches the listener. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle;

public class FragmentConstactParentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expressions and are located by id, which is why their
        // tags are not cleared below.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.add_class, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
        sViewsWithIds.put(R.id.exand_list, 5);
    }
    // views
    public final ImageView addClass;
    public final ExpandableListView exandList;
    public final LinearLayout lnBoby;
    private final LinearLayout mRootLayout;
    private final ImageView mBackImage;
    public final TextView title;

    private long mDirtyFlags = -1;
    public FragmentConstactParentBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        // Six slots: the root and the back image come from their tags, the other four from the id
        // table. Each cast must match the layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addClass = (ImageView) bindings[3];
        this.exandList = (ExpandableListView) bindings[5];
        this.lnBoby = (LinearLayout) bindings[4];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mBackImage = (ImageView) bindings[1];
        this.mBackImage.setTag(null);
        this.title = (TextView) bindings[2];
        setRootTag(root);
        // listeners
        mBackCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and means a full rebind; it replaces the starting -1
                // set on the field.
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
        // No variables exist in this layout; every id is reported as not set.
        boolean variableSet = false;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock keeps an invalidateAll made during this pass from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener never changes after construction, so it is attached only when a full rebind
        // is pending.
        if ((dirtyFlags & 0x1L) != 0) {
            this.mBackImage.setOnClickListener(mBackCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored because the back listener is the only one built, so every callback
        // here is a back click.
        NoticeViewmodle.backClick();
    }
    // Listeners
    private final View.OnClickListener mBackCallback;
    public static FragmentConstactParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConstactParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentConstactParentBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_constact_parent, root, attachToRoot, bindingComponent);
    }
    public static FragmentConstactParentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConstactParentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_constact_parent, null, false), bindingComponent);
    }
    public static FragmentConstactParentBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentConstactParentBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from any other layout throws RuntimeException before the constructor runs its
        // casts.
        if (!"layout/fragment_constact_parent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentConstactParentBinding(bindingComponent, view);
    }
}

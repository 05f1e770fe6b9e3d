/*
 * Binds the fragment_class layout, which has no data variables, and sets up click handling for two
 * views: the back button calls NoticeViewmodle.backClick and the add-class image calls
 * ClassViewModle.addClass. Its single dirty bit 0x1, set by invalidateAll from the constructor,
 * makes the first executeBindings pass attach both listeners. Only a later invalidateAll sets the
 * bit again.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentClassBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // title and ln_boby are found by id in slots 3 and 4 and carry no binding.
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.ln_boby, 4);
    }
    // views
    public final android.widget.ImageView addClass;
    public final android.widget.LinearLayout lnBoby;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView backButton;
    public final android.widget.TextView title;
    // listeners
    private final android.view.View.OnClickListener addClassCallback;
    private final android.view.View.OnClickListener backCallback;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentClassBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, because nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // Five slots: tagged views in 0–2 and id-mapped views in 3–4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addClass = (android.widget.ImageView) bindings[2];
        this.addClass.setTag(null);
        this.lnBoby = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageView) bindings[1];
        this.backButton.setTag(null);
        this.title = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        this.addClassCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.backCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it triggers listener wiring.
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables in the layout, every id is refused.
        boolean variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so an invalidateAll arriving mid-pass schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only when 0x1 is set, which happens after construction or another
        // invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            this.addClass.setOnClickListener(addClassCallback);
            this.backButton.setOnClickListener(backCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id does nothing.
        switch(sourceId) {
            case 2: {


                com.bralelix.mellevel.component.manager.viewmodel.ClassViewModle.addClass();
                break;
            }
            case 1: {


                com.bralelix.mellevel.component.notice.viewmodle.NoticeViewmodle.backClick();
                break;
            }
        }
    }

    public static FragmentClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for its root.
        return (FragmentClassBinding)DataBindingUtil.<FragmentClassBinding>inflate(inflater, R.layout.fragment_class, root, attachToRoot, bindingComponent);
    }
    public static FragmentClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_class, null, false), bindingComponent);
    }
    public static FragmentClassBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentClassBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_class_0; any other view, including one with
        // no tag, throws RuntimeException naming the tag it found.
        if (!"layout/fragment_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassBinding(bindingComponent, view);
    }
}

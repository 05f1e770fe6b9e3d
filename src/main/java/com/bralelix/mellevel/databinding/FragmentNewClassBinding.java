/*
 * Binds the fragment_new_class layout, exposing a type layout, two text views and a body layout,
 * and holds a KindergartenViewModle variable. The variable can be set by id through setVariable or
 * by its setter, and read back with the getter. No view reads it, so executeBindings only clears
 * the dirty flags that invalidateAll set. Static inflate and bind methods create the binding, and
 * bind checks the root's layout tag first.
 */
package com.bralelix.mellevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bralelix.mellevel.R;

public class FragmentNewClassBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.con_type, 1);
        sViewsWithIds.put(R.id.iv1, 2);
        sViewsWithIds.put(R.id.iv2, 3);
        sViewsWithIds.put(R.id.ln_baby, 4);
    }
    /**
     * Starts with all bits set. invalidateAll replaces that with bit 0x2, and no other method in
     * the class sets a bit.
     */
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout conType;
    public final android.widget.TextView iv1;
    public final android.widget.TextView iv2;
    public final android.widget.LinearLayout lnBaby;
    private final android.widget.LinearLayout rootLayout;
    // variables
    private com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle mKindergartenViewModle;

    public FragmentNewClassBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 5 slots: root at 0, then conType, iv1, iv2 and lnBaby at 1 to 4 as mapped
        // above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.conType = (android.widget.LinearLayout) bindings[1];
        this.iv1 = (android.widget.TextView) bindings[2];
        this.iv2 = (android.widget.TextView) bindings[3];
        this.lnBaby = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because setRootTag right after gives it the binding's
        // tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable) {
        // 62 is the only id this binding maps to a variable. Any other id returns false and leaves
        // the field unchanged, so callers can tell the value was refused.
        boolean variableSet = true;
        switch (variableId) {
        
            case 62 :
                // The cast throws ClassCastException if a value of another type arrives under id
                // 62.
                setKindergartenViewModle((com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle) variable);
                break;
            default:
                variableSet = false;
                break;
        }    
        return variableSet;
    }

    /**
     * Only stores the reference, without marking flags or requesting a rebind; a null value is
     * accepted and kept.
     */
    public void setKindergartenViewModle(com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle KindergartenViewModle) {
        this.mKindergartenViewModle = KindergartenViewModle;
    }
    public com.bralelix.mellevel.component.home.viewModle.KindergartenViewModle getKindergartenViewModle() {
        return mKindergartenViewModle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the same lock that invalidateAll uses, so the two
        // never interleave half-way.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentNewClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentNewClassBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_new_class, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewClassBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewClassBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated unattached, with no parent, and handed straight to bind with the
        // given component.
        return bind(inflater.inflate(R.layout.fragment_new_class, null, false), bindingComponent);
    }
    public static FragmentNewClassBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewClassBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a null tag, is refused with a
        // RuntimeException.
        if (!"layout/fragment_new_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewClassBinding(bindingComponent, view);
    }
}

/*
 * Binds one class row in the item_my_class_list_manager layout to a BeanClass, putting its name in
 * a text view and exposing the check image for callers. Unlike a plain setter, setBeanClass
 * registers the bean in observer slot 0, so a change the bean reports on field id 0 marks the row
 * dirty through onFieldChange and onChangeBeanClass. Both paths set bit 0x1. The next
 * executeBindings copies and clears the flags and rewrites the name. The static inflate and bind
 * overloads create the binding and check the layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.yby.util.network.module.BeanClass;
import com.bralelix.mellevel.R;

public class ItemMyClassListManagerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the check image is looked up by id. The name text is found through its binding tag
        // at slot 1, and the root is at slot 0.
        sViewsWithIds.put(R.id.check, 2);
    }
    @NonNull
    public final ImageView check;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView tvClassName;
    private BeanClass mBeanClass;

    public ItemMyClassListManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one local observer slot, which setBeanClass fills at index
        // 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.check = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName = (TextView) bindings[1];
        this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit; assigning it replaces any pending bean bit,
            // since a full pass covers it.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 10 is the only variable this layout accepts; other ids return false, and a value
            // of another type makes the cast throw ClassCastException.
            case 10 :
                setBeanClass((BeanClass) variable);
                break;
            default: 
                variableSet = false;
        }
        return variableSet;
    }

    public void setBeanClass(@Nullable BeanClass BeanClass) {
        // Moves the slot-0 listener from the previous bean to this one, so the old bean's changes
        // stop reaching this row; registering must happen before the rebind is requested.
        updateRegistration(0, BeanClass);
        this.mBeanClass = BeanClass;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable with id 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public BeanClass getBeanClass() {
        return mBeanClass;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable; any other id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanClass((BeanClass) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanClass(BeanClass BeanClass, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bean dirty and returns true; other property ids are
            // ignored, so a change to another property of the bean does not refresh the name.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanClassName = null;
        com.garrolia.library.yby.util.network.module.BeanClass beanClass = mBeanClass;

        // Mask 0x3 covers a bean change or a full invalidation; with a null bean the name stays
        // null, and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (beanClass != null) {
                    // read beanClass.name
                    beanClassName = beanClass.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Written only when a relevant bit was set, so passes caused by nothing else leave the
            // text untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvClassName, beanClassName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): beanClass
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemMyClassListManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the attachToRoot rules are those of
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyClassListManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMyClassListManagerBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_my_class_list_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMyClassListManagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyClassListManagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.item_my_class_list_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMyClassListManagerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyClassListManagerBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws before any view is cast.
        if (!"layout/item_my_class_list_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMyClassListManagerBinding(bindingComponent, view);
    }
}

/*
 * Binds one class-list row: it holds the row's root layout, its class-name text view and the
 * public class_img image view, and shows the bound bean's class name in the text. Setting the
 * bean, or a change reported by the observed bean, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits under the object lock and rewrites the text
 * when any relevant bit is set. Instances come from the static inflate and bind factories.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrolia.library.entries.school.ClassListModle;
import com.bralelix.mellevel.R;

public class ItemClassListBinding extends ViewDataBinding {
    @SuppressWarnings("_UsageAnalyzer")
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @SuppressWarnings("_UsageAnalyzer")
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only class_img is found by id; mapBindings stores it at index 2, so the constructor
        // reads bindings[2] for classImg.
        sViewsWithIds.put(R.id.class_img, 2);
    }
    // views
    public final ImageView classImg;
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    // variables
    private ClassListModle.ClassListBean mClassListBean;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the lock means a setter running during this pass leaves fresh
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classListBeanClassName = null;
        com.garrolia.library.entries.school.ClassListModle.ClassListBean classListBean = mClassListBean;

        // Mask 0x7 covers the bean, its class_name field and invalidateAll, so any of the three
        // rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {
            // With no bean the name stays null and the text view is set to null, so a recycled row
            // does not keep the previous name.
            if (classListBean != null) {
                // read classListBean.class_name
                classListBeanClassName = classListBean.getClass_name();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, classListBeanClassName);
        }
    }

    /**
     * The 1 is the number of observed-variable slots; mapBindings collects 3 views into the array
     * by index.
     */
    public ItemClassListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.classImg = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even if no bean is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 26 is accepted; any other id returns false so the caller knows
            // nothing was bound.
            case 26 :
                setClassListBean((com.garrolia.library.entries.school.ClassListModle.ClassListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClassListBean(ClassListModle.ClassListBean ClassListBean) {
        // Re-points observer slot 0 at the new bean, dropping the listener on the old one, so
        // later changes of this bean reach onFieldChange with localFieldId 0.
        updateRegistration(0, ClassListBean);
        this.mClassListBean = ClassListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public ClassListModle.ClassListBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClassListBean((com.garrolia.library.entries.school.ClassListModle.ClassListBean) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole bean changed and 29 sets the class-name bit; both lie in the 0x7
     * mask, and returning true makes the base class schedule a rebind. Other field ids return
     * false and redraw nothing.
     */
    private boolean onChangeClassListBean(ClassListModle.ClassListBean ClassListBean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 29: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The overloads without a component use the default one; the inflater-only forms inflate
     * detached and then go through bind.
     */
    public static ItemClassListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemClassListBinding)DataBindingUtil.<ItemClassListBinding>inflate(inflater, com.bralelix.mellevel.R.layout.item_class_list, root, attachToRoot, bindingComponent);
    }
    public static ItemClassListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.item_class_list, null, false), bindingComponent);
    }
    public static ItemClassListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Binding any view without this layout's root tag fails with a RuntimeException naming the
        // tag found.
        if (!"layout/item_class_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): ClassListBean
        flag 1 (0x2L): className
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}

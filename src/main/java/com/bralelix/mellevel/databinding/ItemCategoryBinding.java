/*
 * Shows the type name of one CategoryListBean in a TextView inside a LinearLayout row.
 * setCategoryBean stores the bean, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and rewrites the text. The bean is not registered for observation, so
 * edits made inside it show only after setCategoryBean or invalidateAll is called again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.pay.bean.CategoryListBean;

public class ItemCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout categoryLayout;
    public final TextView storeinfoitemTextview;

    private CategoryListBean mCategoryBean;

    /**
     * 0x1 marks a replaced bean and 0x2 a full refresh; the initial -1L keeps hasPendingBindings
     * true until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;
    public ItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: no field of the bean is watched for changes.
        super(bindingComponent, root, 0);
        // Two views come back by binding index: 0 is the root LinearLayout and 1 is the text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.categoryLayout = (LinearLayout) bindings[0];
        this.categoryLayout.setTag(null);
        this.storeinfoitemTextview = (TextView) bindings[1];
        this.storeinfoitemTextview.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask, so a full refresh rewrites the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled; other ids return false, and a value that is not a
        // CategoryListBean throws ClassCastException.
        switch (variableId) {
            case 14 :
                setCategoryBean((com.bralelix.mellevel.component.pay.bean.CategoryListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null bean is accepted; the next pass then sets the text to null.
     */
    public void setCategoryBean(CategoryListBean CategoryBean) {
        this.mCategoryBean = CategoryBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public CategoryListBean getCategoryBean() {
        return mCategoryBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots, no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so updates made during the pass stay
        // pending for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryBeanTypeName = null;
        CategoryListBean categoryBean = mCategoryBean;

        // Example: setCategoryBean(null) sets 0x1; 0x1 & 0x3 is nonzero, categoryBeanTypeName
        // stays null, and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (categoryBean != null) {
                    // read categoryBean.typeName
                    categoryBeanTypeName = categoryBean.getTypeName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.storeinfoitemTextview, categoryBeanTypeName);
        }
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemCategoryBinding)DataBindingUtil.<ItemCategoryBinding>inflate(inflater, R.layout.item_category, root, attachToRoot, bindingComponent);
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_category, null, false), bindingComponent);
    }
    public static ItemCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag differs, or is null, throws instead of producing a binding over
        // the wrong layout.
        if (!"layout/item_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCategoryBinding(bindingComponent, view);
    }

}

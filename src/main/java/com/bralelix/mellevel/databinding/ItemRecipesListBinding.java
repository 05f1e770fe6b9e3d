/*
 * Binds a recipe row: an image loaded from the food bean's image_id, the name text, and a delete
 * icon whose clicks go to ReciesViewmodle.deleteFoot. The setter raises bit 0x1 and invalidateAll
 * sets bit 0x2. executeBindings reloads the image and the name on either bit, but it attaches the
 * click listener only on 0x2. The binding itself receives each click through
 * OnClickListener.Listener and reads the bean that is current at that moment. The bean is not
 * observed, so edits made inside it appear only after the setter or invalidateAll runs again.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.foot.footlistModle;
import com.bralelix.mellevel.R;

public class ItemRecipesListBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView deleteFoot;
    public final ImageView image;
    private final LinearLayout mboundView0;
    public final TextView name;
    // variables
    private footlistModle.FoodListBean mFoodListBean;
    // listeners
    private final android.view.View.OnClickListener mCallback199;

    public ItemRecipesListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteFoot = (ImageView) bindings[3];
        this.deleteFoot.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new OnClickListener(this, 1);
        // Sets the flags to 0x2, so the first pass both fills the row and attaches mCallback199.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than ORing, which overwrites the all-ones initial value and
                // any pending 0x1; nothing is lost because both bits lead to the same image and
                // text update.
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
        boolean variableSet = true;
        switch (variableId) {
            // Id 45 is the only variable accepted here, and other ids return false.
            case 45 :
                setFoodListBean((footlistModle.FoodListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFoodListBean(footlistModle.FoodListBean FoodListBean) {
        this.mFoodListBean = FoodListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 45 that setVariable dispatches on.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public footlistModle.FoodListBean getFoodListBean() {
        return mFoodListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass ORs in a
            // new bit and requests another pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String foodListBeanImageId = null;
        com.garrolia.library.entries.foot.footlistModle.FoodListBean foodListBean = mFoodListBean;
        java.lang.String foodListBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, image_id and name stay null and are still passed on to the
                // image loader and to setText.
                if (foodListBean != null) {
                    // read FoodListBean.image_id
                    foodListBeanImageId = foodListBean.getImage_id();
                    // read FoodListBean.name
                    foodListBeanName = foodListBean.getName();
                }
        }
        // Only a full refresh reattaches the listener; for example, flags 0x1 from a later
        // setFoodListBean give 0x1 & 0x2 = 0, so this step is skipped while the image and name
        // still update, whereas flags 0x3 run both blocks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.deleteFoot.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.garrolia.library.transformer.DrawableLoadingWrapper.displayAppImageWithwidthHolder(this.image, foodListBeanImageId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, foodListBeanName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.garrolia.library.entries.foot.footlistModle.FoodListBean foodListBean = mFoodListBean;
        com.bralelix.mellevel.component.baby.viewmodle.ReciesViewmodle.deleteFoot(foodListBean);
    }

    public static ItemRecipesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecipesListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecipesListBinding>inflate(inflater, R.layout.item_recipes_list, root, attachToRoot, bindingComponent);
    }
    public static ItemRecipesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecipesListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recipes_list, null, false), bindingComponent);
    }
    public static ItemRecipesListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRecipesListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root that lacks the item_recipes_list tag and puts the tag it found into the
        // message.
        if (!"layout/item_recipes_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecipesListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): FoodListBean
        flag 1 (0x2L): null
    flag mapping end*/
}

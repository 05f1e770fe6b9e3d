/*
 * Binds one student row in a monitor list to a MonitorStudentListModle.ItemsBean: the avatar
 * image, the name, and the grants text, whose color depends on the bean's grant value.
 * setClassListBean (or setVariable with id 26) stores the bean, sets a dirty bit and requests a
 * rebind. executeBindings then reads and clears the dirty bits under the lock, reads the bean's
 * getters and writes all four views in one pass. The bean is not observed, so changes inside it
 * reach the views only when the bean is set again or invalidateAll runs. The static inflate and
 * bind overloads build the binding from the item_monitor_student_list layout.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrolia.library.entries.monitor.MonitorStudentListModle;
import com.garrolia.library.transformer.DrawableLoadingWrapper;
import com.bralelix.mellevel.R;

public class ItemMonitorStudentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivHead;
    @NonNull
    private final ConstraintLayout rootLayout;
    private final TextView tvGrants;
    public final TextView tvName;
    /**
     * Written only by setClassListBean and read once per pass in executeBindings; null is allowed
     * and shows empty texts with the grant-0 color.
     */
    private MonitorStudentListModle.ItemsBean mClassListBean;

    public ItemMonitorStudentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks the row's view tree and fills four slots by binding tag: root at 0,
        // avatar at 1, name at 2, grants at 3; no ids are mapped because sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[1];
        // Each tagged view has its binding tag cleared once it has been captured, and setRootTag
        // then records this binding on the root.
        this.ivHead.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGrants = (TextView) bindings[3];
        this.tvGrants.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Runs a first full pass so the views are filled even if no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 instead of OR-ing it replaces any pending bits, since a full pass
            // covers them all.
            mDirtyFlags = 0x2L;
        } 
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidation until the next executeBindings clears the
            // flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 26 is the only variable this layout accepts; any other id returns false, and a
            // value of another type makes the cast throw ClassCastException.
            case 26 :
                setClassListBean((MonitorStudentListModle.ItemsBean) variable);
                break;
            default: 
                variableSet = false;
        }
        return variableSet;
    }

    public void setClassListBean(@Nullable MonitorStudentListModle.ItemsBean ClassListBean) {
        this.mClassListBean = ClassListBean;
        synchronized (this) {
            // Bit 0x1 marks the bean as changed; OR keeps any full-invalidation bit that is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Nullable
    public MonitorStudentListModle.ItemsBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered for this layout, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared inside one lock, so a setter running during this
            // pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewTvGrantsTvColorViewComC666666ViewCom3c87fc = 0;
        java.lang.String classListBeanGrants = null;
        boolean classListBeanGrantInt0 = false;
        int classListBeanGrant = 0;
        java.lang.String classListBeanAvatarUrl = null;
        MonitorStudentListModle.ItemsBean classListBean = mClassListBean;
        java.lang.String classListBeanName = null;

        // Mask 0x3 matches either a new bean (0x1) or a full invalidation (0x2); with neither bit
        // set, the pass leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the locals keep their defaults: null texts and avatar URL, and
                // a grant of 0.
                if (classListBean != null) {
                    // read classListBean.grants
                    classListBeanGrants = classListBean.getGrants();
                    // read classListBean.grant
                    classListBeanGrant = classListBean.getGrant();
                    // read classListBean.avatarUrl
                    classListBeanAvatarUrl = classListBean.getAvatarUrl();
                    // read classListBean.name
                    classListBeanName = classListBean.getName();
                }

                // read (classListBean.grant) == (0)
                classListBeanGrantInt0 = (classListBeanGrant) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                // The grants color follows the grant value: 0, which includes the null-bean case,
                // picks R.color.c666666, and any other value, such as 3 or -1, picks
                // R.color.a3c87fc. Either color is resolved through the tvGrants view.
                if(classListBeanGrantInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read classListBean.grant == 0 ? @color/c666666 : @color/a3c87fc
                viewTvGrantsTvColorViewComC666666ViewCom3c87fc = ((classListBeanGrantInt0) ? (getColorFromResource(tvGrants, R.color.c666666)) : (getColorFromResource(tvGrants, R.color.a3c87fc)));
        }
        // All four views are written together, so a new bean replaces every field at once,
        // including null values that clear earlier text.
        if ((dirtyFlags & 0x3L) != 0) {
            DrawableLoadingWrapper.displayAppImageWithUrlCircleHolder(this.ivHead, classListBeanAvatarUrl);
            this.tvGrants.setTextColor(viewTvGrantsTvColorViewComC666666ViewCom3c87fc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrants, classListBeanGrants);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, classListBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): classListBean
        flag 1 (0x2L): null
        flag 2 (0x4L): @color/c666666 : @color/a3c87fc
        flag 3 (0x8L): @color/c666666 : @color/a3c87fc
    flag mapping end*/
    @NonNull
    public static ItemMonitorStudentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the attachToRoot rules are those of
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonitorStudentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding for it; the cast holds only
        // for this layout.
        return (ItemMonitorStudentListBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
            R.layout.item_monitor_student_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemMonitorStudentListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonitorStudentListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout params come from no parent, and then
        // goes through bind to check the tag.
        return bind(inflater.inflate(R.layout.item_monitor_student_list, null, false), bindingComponent);
    }
    @NonNull
    public static ItemMonitorStudentListBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMonitorStudentListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, so a view inflated from another layout is
        // rejected before any casts run.
        if (!"layout/item_monitor_student_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMonitorStudentListBinding(bindingComponent, view);
    }
}

/*
 * Binds the class name of one ChannelByClassModle.ClassListBean into a TextView inside a
 * RelativeLayout row that also holds an ImageView exposed as classImg. setClassListBean stores the
 * bean, flags it dirty and requests a rebind. executeBindings clears the flags and rewrites the
 * text, and it never touches the image. The bean is not observed, so an in-place change needs
 * another setClassListBean or invalidateAll call before the text updates.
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

import com.garrolia.library.entries.school.ChannelByClassModle;
import com.bralelix.mellevel.R;

public class ItemClassChannelListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the class_img view id to binding index 2, so mapBindings picks that view up by its
        // id even though no expression binds it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_img, 2);
    }
    public final ImageView classImg;
    private final TextView className;
    private final RelativeLayout rootLayout;
    private ChannelByClassModle.ClassListBean mClassListBean;

    /**
     * 0x1 marks a replaced bean and 0x2 a full refresh; -1L keeps hasPendingBindings true until
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ItemClassChannelListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so nothing inside the bean is watched.
        super(bindingComponent, root, 0);
        // Three views come back: index 0 is the root layout, 1 is the name text and 2 is the image
        // located through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // The image was located by id rather than by a binding tag, so its tag is left as it is.
        this.classImg = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.className = (TextView) bindings[1];
        this.className.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // Only variable id 26 is handled; other ids return false, and a value of another type
            // throws ClassCastException.
            case 26 :
                setClassListBean((ChannelByClassModle.ClassListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setClassListBean(ChannelByClassModle.ClassListBean ClassListBean) {
        this.mClassListBean = ClassListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public ChannelByClassModle.ClassListBean getClassListBean() {
        return mClassListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a change made during the pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String classListBeanClassName = null;
        ChannelByClassModle.ClassListBean classListBean = mClassListBean;

        // Example: setClassListBean(null) sets 0x1; 0x1 & 0x3 is nonzero, classListBeanClassName
        // stays null, and the name text is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (classListBean != null) {
                    // read classListBean.className
                    classListBeanClassName = classListBean.getClass_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.className, classListBeanClassName);
        }
    }
    public static ItemClassChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassChannelListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemClassChannelListBinding)DataBindingUtil.<ItemClassChannelListBinding>inflate(inflater, R.layout.item_class_channel_list, root, attachToRoot, bindingComponent);
    }
    public static ItemClassChannelListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassChannelListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then lets bind verify the root tag.
        return bind(inflater.inflate(R.layout.item_class_channel_list, null, false), bindingComponent);
    }
    public static ItemClassChannelListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClassChannelListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different root tag throws instead of binding views from another layout.
        if (!"layout/item_class_channel_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClassChannelListBinding(bindingComponent, view);
    }

}

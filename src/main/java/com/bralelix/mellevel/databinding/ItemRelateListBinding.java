/*
 * Fills a relation row from one user bean, putting the relations text, the user name, and the
 * mobile number wrapped between two string resources into three TextViews. The setter raises bit
 * 0x1 and invalidateAll sets bit 0x2; executeBindings snapshots and clears the bits under the lock
 * and recomputes all three texts when either bit is set. tv is a public field with no bound value.
 * The bean is not observed, so changes inside it appear only after the setter or invalidateAll
 * runs again. The static inflate and bind methods build the binding once the root's layout tag has
 * been checked.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrolia.library.entries.student.StuduntInfoModle;
import com.bralelix.mellevel.R;

public class ItemRelateListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * tv is reached by id and gets slot 4, which comes after the four tagged views in slots 0 to
     * 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv, 4);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView3;
    public final TextView name;
    public final TextView relations;
    public final TextView tv;
    // variables
    private StuduntInfoModle.UserListBean mUserListBean;

    public ItemRelateListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects 5 views into slots 0 to 4, and the casts below depend on this order and on each
        // view's type.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.relations = (TextView) bindings[1];
        this.relations.setTag(null);
        // tv keeps its tag because it was found by id, not by a binding tag.
        this.tv = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any pending 0x1; nothing is lost because both bits are
                // tested under the same 0x3 mask.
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
            // Id 116 is the only variable accepted here: other ids return false, and a value of
            // the wrong type fails at the cast.
            case 116 :
                setUserListBean((StuduntInfoModle.UserListBean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserListBean(StuduntInfoModle.UserListBean UserListBean) {
        this.mUserListBean = UserListBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under the same id 116 that setVariable dispatches on.
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    public StuduntInfoModle.UserListBean getUserListBean() {
        return mUserListBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass sets a
            // fresh bit and requests another pass instead of having that bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userListBeanUserName = null;
        java.lang.String userListBeanUserMobile = null;
        com.garrolia.library.entries.student.StuduntInfoModle.UserListBean userListBean = mUserListBean;
        java.lang.String userListBeanRelations = null;
        java.lang.String mboundView3MboundView3ResourcesGetStringCurlyBracketUserListBeanUserMobileCurlyBracketMboundView3Resources1GetString = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null bean leaves the name, relations and mobile null, and the wrapped mobile
                // string is still built below.
                if (userListBean != null) {
                    // read UserListBean.user_name
                    userListBeanUserName = userListBean.getUser_name();
                    // read UserListBean.user_mobile
                    userListBeanUserMobile = userListBean.getUser_mobile();
                    // read UserListBean.relations
                    userListBeanRelations = userListBean.getRelations();
                }

                // read mboundView3.getResources().getString(R.string.zuokuohao).concat(UserListBean.user_mobile)
                mboundView3MboundView3ResourcesGetStringCurlyBracketUserListBeanUserMobileCurlyBracketMboundView3Resources1GetString = (mboundView3.getResources().getString(R.string.zuokuohao)) + (userListBeanUserMobile);
                // read mboundView3.getResources().getString(R.string.zuokuohao).concat(UserListBean.user_mobile).concat(mboundView3.getResources().getString(R.string.youkuohao))
                mboundView3MboundView3ResourcesGetStringCurlyBracketUserListBeanUserMobileCurlyBracketMboundView3Resources1GetString = (mboundView3MboundView3ResourcesGetStringCurlyBracketUserListBeanUserMobileCurlyBracketMboundView3Resources1GetString) + (mboundView3.getResources().getString(R.string.youkuohao));
        }
        // The mobile text is zuokuohao, then user_mobile, then youkuohao, with both resources read
        // from mboundView3 on each pass; for example, resource texts A and B with mobile 555 give
        // A555B, and a null mobile becomes the four characters null under Java string
        // concatenation.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3MboundView3ResourcesGetStringCurlyBracketUserListBeanUserMobileCurlyBracketMboundView3Resources1GetString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, userListBeanUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relations, userListBeanRelations);
        }
    }

    public static ItemRelateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelateListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRelateListBinding>inflate(inflater, R.layout.item_relate_list, root, attachToRoot, bindingComponent);
    }
    public static ItemRelateListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelateListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, then goes through bind so that the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.item_relate_list, null, false), bindingComponent);
    }
    public static ItemRelateListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRelateListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws, with the found tag in the message, when the root was not inflated from
        // item_relate_list.
        if (!"layout/item_relate_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRelateListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): UserListBean
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the home page fragment layout to eighteen typed fields: header image and text views, a
 * refresh layout, several recycler and pull-to-refresh lists, a grid, and their no-data labels. A
 * static table assigns each view id a slot from 1 to 18, and the constructor casts every slot into
 * its field. No variables are declared. mDirtyFlags, guarded by the instance lock, is the only
 * state shared by invalidateAll, hasPendingBindings and executeBindings, which set, test and clear
 * it. The inflate overloads and bind(View) funnel into bind(View, component), which checks the
 * layout tag before constructing.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentHomePageBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indexes run 1 to 18 with slot 0 left for the root, so mapBindings is asked for 19 slots.
        // A new id entry needs the next index and a matching bump of that count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bralelix.mellevel.R.id.ll_bar, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.avatar_image, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_name, 3);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_age, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_school_class, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.iv_change_child, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.ll_message, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.refresh_layout, 8);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_tags, 9);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_classparent_tags, 10);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.gv_images, 11);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rl_latest_activity, 12);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_latest_news, 13);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_school, 14);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_school_nodata, 15);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.rv_class_parent, 16);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_parent_class_nodata, 17);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.kind_send, 18);
    }
    @NonNull
    public final android.widget.ImageView avatarImage;
    /**
     * This field's type must match the view declared in the layout, or the cast in the constructor
     * throws.
     */
    @NonNull
    public final com.garrolia.library.view.NoScrollGridView gvImages;
    @NonNull
    public final android.widget.ImageView ivChangeChild;
    @NonNull
    public final android.widget.ImageView kindSend;
    @NonNull
    public final android.widget.LinearLayout llBar;
    @NonNull
    public final android.widget.LinearLayout llMessage;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.RelativeLayout rlLatestActivity;
    /**
     * Typed as a pull-to-refresh recycler view, unlike rvTags and rvLatestNews, which are plain
     * RecyclerViews.
     */
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshRecyclerView rvClassParent;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvClassparentTags;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvLatestNews;
    @NonNull
    public final com.handmark.pulltorefresh.library.PullToRefreshRecyclerView rvSchool;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvTags;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvParentClassNodata;
    @NonNull
    public final android.widget.TextView tvSchoolClass;
    @NonNull
    public final android.widget.TextView tvSchoolNodata;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits are set before the constructor runs, so the binding is already pending.
     * invalidateAll then leaves just 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHomePageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slots 1 to 18 from sViewsWithIds. The casts below take
        // views by those slot numbers, so the table and the casts must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.gvImages = (com.garrolia.library.view.NoScrollGridView) bindings[11];
        this.ivChangeChild = (android.widget.ImageView) bindings[6];
        this.kindSend = (android.widget.ImageView) bindings[18];
        this.llBar = (android.widget.LinearLayout) bindings[1];
        this.llMessage = (android.widget.LinearLayout) bindings[7];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8];
        this.rlLatestActivity = (android.widget.RelativeLayout) bindings[12];
        this.rvClassParent = (com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[16];
        this.rvClassparentTags = (android.support.v7.widget.RecyclerView) bindings[10];
        this.rvLatestNews = (android.support.v7.widget.RecyclerView) bindings[13];
        this.rvSchool = (com.handmark.pulltorefresh.library.PullToRefreshRecyclerView) bindings[14];
        this.rvTags = (android.support.v7.widget.RecyclerView) bindings[9];
        this.tvAge = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvParentClassNodata = (android.widget.TextView) bindings[17];
        this.tvSchoolClass = (android.widget.TextView) bindings[5];
        this.tvSchoolNodata = (android.widget.TextView) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so only the binding attached by
        // setRootTag remains on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, and hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces whatever flags were set with 0x1, then requestRebind schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a rebind is still due, whether they come from the initial
            // all-ones value or from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from data, so the rebind only resets the flags to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and builds this binding for
        // it.
        return DataBindingUtil.<FragmentHomePageBinding>inflate(inflater, com.bralelix.mellevel.R.layout.fragment_home_page, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and runs the result through bind, so the tag check applies here
        // as well.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.fragment_home_page, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentHomePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws with the found tag in the message when a view did not come from this layout or
        // has no tag.
        if (!"layout/fragment_home_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomePageBinding(bindingComponent, view);
    }
}

/*
 * Holds typed references to the class-room fragment layout's views for callers to use directly,
 * with no variables or expressions bound. setVariable accepts no id, onFieldChange observes
 * nothing, and executeBindings only clears the dirty mask. Instances come from the static inflate
 * and bind factories, which check the root view's layout tag first.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.AvatarImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragmentClassRoomBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every named view is found through this id table, in slots 1 to 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bar, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.tv_Name, 3);
        sViewsWithIds.put(R.id.tv_age, 4);
        sViewsWithIds.put(R.id.xuexijilv, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.hot_curriculum, 7);
        sViewsWithIds.put(R.id.hot_curriculum_more, 8);
        sViewsWithIds.put(R.id.rv_hot_curriculum, 9);
        sViewsWithIds.put(R.id.tv_good_curriculum, 10);
        sViewsWithIds.put(R.id.vp_good_curriculum, 11);
        sViewsWithIds.put(R.id.rv_classify, 12);
    }
    // views
    @NonNull
    public final AvatarImageView avatarImage;
    @NonNull
    public final TextView hotCurriculum;
    @NonNull
    public final TextView hotCurriculumMore;
    @NonNull
    public final LinearLayout llBar;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvClassify;
    @NonNull
    public final RecyclerView rvHotCurriculum;
    @NonNull
    public final TextView tvAge;
    @NonNull
    public final TextView tvGoodCurriculum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final ViewPager vpGoodCurriculum;
    @NonNull
    public final TextView xuexijilv;

    public FragmentClassRoomBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots, since the layout binds no variables.
        super(bindingComponent, root, 0);
        // 13 slots cover the root plus the twelve id-mapped views; each cast below assumes the
        // view at that id has that type, otherwise the constructor throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatarImage = (AvatarImageView) bindings[2];
        this.hotCurriculum = (TextView) bindings[7];
        this.hotCurriculumMore = (TextView) bindings[8];
        this.llBar = (LinearLayout) bindings[1];
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Clears the layout-marker tag that bind checked, now that the root has been captured.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rvClassify = (RecyclerView) bindings[12];
        this.rvHotCurriculum = (RecyclerView) bindings[9];
        this.tvAge = (TextView) bindings[4];
        this.tvGoodCurriculum = (TextView) bindings[10];
        this.tvName = (TextView) bindings[3];
        this.vpGoodCurriculum = (ViewPager) bindings[11];
        this.xuexijilv = (TextView) bindings[5];
        setRootTag(root);
        // Sets the single dirty bit, which the next executeBindings pass clears without writing to
        // any view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so hasPendingBindings is true until a
                // pass clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No case exists, so every id returns false and the caller learns that this layout takes
        // no variables.
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so every field change reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass; afterwards hasPendingBindings returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
@NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's resource id; the cast holds because
        // that layout maps to this class.
        return (FragmentClassRoomBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_class_room, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then checks and binds
        // it.
        return bind(inflater.inflate(R.layout.fragment_class_room, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentClassRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentClassRoomBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this marker, so binding it throws instead of casting
        // its children wrongly.
        if (!"layout/fragment_class_room_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentClassRoomBinding(bindingComponent, view);
    }
}

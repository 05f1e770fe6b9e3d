/*
 * Gives typed access to the views of the activity_select_class layout. The constructor fetches the
 * root and 18 child views in one mapBindings pass and stores the children in public final fields.
 * The class declares no variables, so setVariable refuses every id and executeBindings only clears
 * the dirty bit that invalidateAll sets. Callers build it through the static inflate methods, or
 * bind an existing view after its tag is checked.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.bralelix.mellevel.R;

public class ActivitySelectClassBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 go to the child views. Slot 0, the root, needs no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg, 1);
        sViewsWithIds.put(R.id.ll_bar, 2);
        sViewsWithIds.put(R.id.layout_include, 3);
        sViewsWithIds.put(R.id.finish, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.delect, 6);
        sViewsWithIds.put(R.id.al_child_info, 7);
        sViewsWithIds.put(R.id.iv_child_head, 8);
        sViewsWithIds.put(R.id.tv_child_name, 9);
        sViewsWithIds.put(R.id.tv_shengri, 10);
        sViewsWithIds.put(R.id.ll_ewm_before, 11);
        sViewsWithIds.put(R.id.tv_scan_qr, 12);
        sViewsWithIds.put(R.id.read_qr, 13);
        sViewsWithIds.put(R.id.ll_ewm_after, 14);
        sViewsWithIds.put(R.id.select_class, 15);
        sViewsWithIds.put(R.id.tv_school, 16);
        sViewsWithIds.put(R.id.lv_class, 17);
        sViewsWithIds.put(R.id.zxingview, 18);
    }
    // views
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout alChildInfo;
    @NonNull
    public final android.widget.TextView delect;
    @NonNull
    public final android.widget.ImageView finish;
    @NonNull
    public final com.bralelix.mellevel.view.AvatarImageView ivChildHead;
    @NonNull
    public final com.zhy.autolayout.AutoRelativeLayout layoutInclude;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llBar;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llEwmAfter;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout llEwmBefore;
    @NonNull
    public final android.widget.ListView lvClass;
    @NonNull
    private final com.zhy.autolayout.AutoRelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView readQr;
    @NonNull
    public final android.widget.TextView selectClass;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout topBg;
    @NonNull
    public final android.widget.TextView tvChildName;
    @NonNull
    public final android.widget.TextView tvScanQr;
    @NonNull
    public final android.widget.TextView tvSchool;
    @NonNull
    public final android.widget.TextView tvShengri;
    @NonNull
    public final cn.bingoogolapple.qrcode.zxing.ZXingView zxingview;

    public ActivitySelectClassBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is the slot count, one past the highest index, 18, in sViewsWithIds. It must grow if
        // a slot beyond 18 is mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.alChildInfo = (com.zhy.autolayout.AutoRelativeLayout) bindings[7];
        this.delect = (android.widget.TextView) bindings[6];
        this.finish = (android.widget.ImageView) bindings[4];
        this.ivChildHead = (com.bralelix.mellevel.view.AvatarImageView) bindings[8];
        this.layoutInclude = (com.zhy.autolayout.AutoRelativeLayout) bindings[3];
        this.llBar = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.llEwmAfter = (com.zhy.autolayout.AutoLinearLayout) bindings[14];
        this.llEwmBefore = (com.zhy.autolayout.AutoLinearLayout) bindings[11];
        this.lvClass = (android.widget.ListView) bindings[17];
        // The root is cast to AutoRelativeLayout, so a root of another type fails here with
        // ClassCastException.
        this.mboundView0 = (com.zhy.autolayout.AutoRelativeLayout) bindings[0];
        // Only the root's tag is cleared. setRootTag below then stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.readQr = (android.widget.TextView) bindings[13];
        this.selectClass = (android.widget.TextView) bindings[15];
        this.title = (android.widget.TextView) bindings[5];
        this.topBg = (com.zhy.autolayout.AutoLinearLayout) bindings[1];
        this.tvChildName = (android.widget.TextView) bindings[9];
        this.tvScanQr = (android.widget.TextView) bindings[12];
        this.tvSchool = (android.widget.TextView) bindings[16];
        this.tvShengri = (android.widget.TextView) bindings[10];
        this.zxingview = (cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[18];
        setRootTag(root);
        // Called once every field is set. It overwrites the all-ones initial mDirtyFlags with the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class defines.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, which zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable belongs to this class, so every id is refused and the argument is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so this has nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags under the lock. With no variables there is no view to update.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and honours attachToRoot.
        return android.databinding.DataBindingUtil.<ActivitySelectClassBinding>inflate(inflater, R.layout.activity_select_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates with the default binding component and no parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectClassBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and sends the view through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_select_class, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectClassBinding bind(@NonNull android.view.View view) {
        // Delegates with the default binding component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectClassBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A missing tag or another layout's tag fails equals, so the method throws instead of
        // building a binding over the wrong views.
        if (!"layout/activity_select_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Only reached when the tag matches this layout.
        return new ActivitySelectClassBinding(bindingComponent, view);
    }

}

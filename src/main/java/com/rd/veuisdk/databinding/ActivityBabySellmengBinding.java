/*
 * Binds the activity_baby_sellmeng layout to typed view fields: twenty views plus the root, among
 * them a RdExoPlayerView and two PreviewFrameLayout views. The inflate methods build the tree from
 * the layout, and bind checks that a view's tag names this layout before the constructor maps ids
 * to fields through the bindings array. No variables or observable fields are bound, so pending
 * bindings are cleared without touching any view. Callers set content on the public fields
 * themselves.
 */
package com.rd.veuisdk.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rd.lib.ui.PreviewFrameLayout;
import com.rd.veuisdk.R;
import com.rd.veuisdk.ui.exoplayer.RdExoPlayerView;

public class ActivityBabySellmengBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty ids fill slots 1 to 20, and the constructor's array of 21 adds slot 0 for the
        // root. Ids come from two R classes, this package's and com.bralelix.mellevel.R, and each
        // must match the id used in the inflated layout for its slot to be found.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bac_title, 1);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.btnLeft, 2);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.pic, 4);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.contentFrame, 5);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.previewFrame, 6);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.exoPlayer, 7);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.aeTvTitle, 8);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.price, 9);
        sViewsWithIds.put(R.id.state, 10);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.tv_state, 11);
        sViewsWithIds.put(R.id.ic_gouwuche, 12);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.purchase_num, 13);
        sViewsWithIds.put(R.id.ic_shiyongcishu, 14);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.shiyongcishu_num, 15);
        sViewsWithIds.put(R.id.tishi, 16);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.ziyuan1, 17);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.ziyuan2, 18);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.ziyuan3, 19);
        sViewsWithIds.put(com.bralelix.mellevel.R.id.btnPreview, 20);
    }
    // views
    @NonNull
    public final TextView aeTvTitle;
    @NonNull
    public final TextView bacTitle;
    @NonNull
    public final ImageView btnLeft;
    @NonNull
    public final TextView btnPreview;
    @NonNull
    public final PreviewFrameLayout contentFrame;
    @NonNull
    public final RdExoPlayerView exoPlayer;
    @NonNull
    public final ImageView icGouwuche;
    @NonNull
    public final ImageView icShiyongcishu;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    public final ImageView pic;
    @NonNull
    public final PreviewFrameLayout previewFrame;
    @NonNull
    public final TextView price;
    @NonNull
    public final TextView purchaseNum;
    @NonNull
    public final TextView shiyongcishuNum;
    @NonNull
    public final LinearLayout state;
    @NonNull
    public final TextView tishi;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView ziyuan1;
    @NonNull
    public final TextView ziyuan2;
    @NonNull
    public final TextView ziyuan3;
    // dirty flags, all set until the first rebind
    private long mDirtyFlags = -1L;

    public ActivityBabySellmengBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 observable fields to watch, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree under root and puts each view whose id appears in
        // sViewsWithIds at that id's slot. The casts below throw ClassCastException if the layout
        // gives an id a different view class, for example anything other than a LinearLayout at
        // slot 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.aeTvTitle = (TextView) bindings[8];
        this.bacTitle = (TextView) bindings[1];
        this.btnLeft = (ImageView) bindings[2];
        this.btnPreview = (TextView) bindings[20];
        this.contentFrame = (PreviewFrameLayout) bindings[5];
        this.exoPlayer = (RdExoPlayerView) bindings[7];
        this.icGouwuche = (ImageView) bindings[12];
        this.icShiyongcishu = (ImageView) bindings[14];
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root, so calling bind() on this view again fails the tag
        // check and throws.
        this.mboundView0.setTag(null);
        this.pic = (ImageView) bindings[4];
        this.previewFrame = (PreviewFrameLayout) bindings[6];
        this.price = (TextView) bindings[9];
        this.purchaseNum = (TextView) bindings[13];
        this.shiyongcishuNum = (TextView) bindings[15];
        this.state = (LinearLayout) bindings[10];
        this.tishi = (TextView) bindings[16];
        this.tvState = (TextView) bindings[11];
        this.tvTitle = (TextView) bindings[3];
        this.ziyuan1 = (TextView) bindings[17];
        this.ziyuan2 = (TextView) bindings[18];
        this.ziyuan3 = (TextView) bindings[19];
        // Ties this binding to the root view, after which the library can return it for that view.
        setRootTag(root);
        // Requests a first rebind. Because executeBindings does nothing but clear the flags, the
        // only effect is that clearing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Every id, whether from BR or not, is refused with false, since this layout declares no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The read and the reset happen together under the lock. This stops a concurrent
        // invalidateAll from setting a flag that the reset would then wipe unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static ActivityBabySellmengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySellmengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which chooses the binding class by layout id and adds the
        // inflated tree to root when attachToRoot is true.
        return (ActivityBabySellmengBinding)DataBindingUtil.<ActivityBabySellmengBinding>inflate(inflater, com.bralelix.mellevel.R.layout.activity_baby_sellmeng, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBabySellmengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySellmengBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the inflater ignores the root's layout_ attributes, because it has no
        // parent to build LayoutParams from. The result still passes through bind() and its tag
        // check.
        return bind(inflater.inflate(com.bralelix.mellevel.R.layout.activity_baby_sellmeng, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBabySellmengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBabySellmengBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one this layout sets on its root. This includes a
        // view already bound, whose tag the constructor cleared.
        if (!"layout/activity_baby_sellmeng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBabySellmengBinding(bindingComponent, view);
    }
}

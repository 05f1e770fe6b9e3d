/*
 * Wraps an inflated act_publish_new layout and exposes its widgets as typed final fields, so
 * callers need no findViewById lookups. The static inflate methods either go through
 * DataBindingUtil or inflate the layout with no parent and pass the root to bind. bind accepts
 * only a root whose tag matches the layout's marker, then the constructor maps the view tree once
 * into a slot array and casts each slot to its field. The layout declares no variables or observed
 * fields, so a rebind only forwards pending work to the binding of the view stub, if that stub has
 * been inflated.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.view.CornerImageView;
import com.zhy.autolayout.AutoRelativeLayout;

public class ActPublishNewBinding extends ViewDataBinding {
    /**
     * Null, so mapBindings gets no table of included layouts and every slot is filled either from
     * sViewsWithIds or from a binding tag in the view tree.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slots run from 1 to 37;
     * slot 0 is always the root view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AutoRelativeLayout arlAssociationClass;
    public final AutoRelativeLayout arlBabyArchive;
    public final AutoRelativeLayout arlIsComment;
    public final AutoRelativeLayout arlIsSync;
    public final AutoRelativeLayout arlIsTopping;
    public final AutoRelativeLayout arlTag;
    public final AutoRelativeLayout arlTime;
    public final AutoRelativeLayout arlYinsi;
    public final Switch btSwitch;
    public final Switch btSwitchSync;
    public final TextView btUpload;
    public final Switch btnSwitchZhiding;
    public final ImageView classes;
    public final EditText etDesc;
    public final ImageView ivArchive;
    public final ImageView ivArchiveRight;
    public final ImageView ivDeleteVideo;
    public final ImageView ivPinglun;
    public final ImageView ivRight;
    public final ImageView ivSync;
    public final ImageView ivTag;
    public final ImageView ivTagRight;
    public final ImageView ivTime;
    public final ImageView ivTimeRight;
    public final CornerImageView ivVideo;
    public final ImageView ivVideoPlay;
    public final ImageView ivYinsi;
    public final ImageView ivYinsiRight;
    public final ImageView ivZhiding;
    /**
     * Bit mask of pending binding work, read and written only inside synchronized (this). Any
     * non-zero value means a rebind is still due.
     */
    private long mDirtyFlags;
    private final AutoRelativeLayout mboundView0;
    public final RadioGroup rg;
    public final RelativeLayout rlChooseVideo;
    public final TextView tvArchive;
    public final TextView tvAssociateClass;
    public final TextView tvTags;
    public final TextView tvTime;
    public final TextView tvYinsi;
    /**
     * Holds the ViewStub at slot 6 so that the view it inflates later, and any binding of that
     * view, can be reached through this object.
     */
    public final ViewStubProxy viewStub;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the constructor: R.id.iv_video goes to
        // slot 3, and bindings[3] is cast to CornerImageView. A mismatch would either throw
        // ClassCastException or put the wrong widget in a field.
        sViewsWithIds.put(R.id.et_desc, 1);
        sViewsWithIds.put(R.id.rl_chooseVideo, 2);
        sViewsWithIds.put(R.id.iv_video, 3);
        sViewsWithIds.put(R.id.iv_video_play, 4);
        sViewsWithIds.put(R.id.iv_delete_video, 5);
        sViewsWithIds.put(R.id.viewStub, 6);
        sViewsWithIds.put(R.id.rg, 7);
        sViewsWithIds.put(R.id.arl_baby_archive, 8);
        sViewsWithIds.put(R.id.iv_archive, 9);
        sViewsWithIds.put(R.id.iv_archive_right, 10);
        sViewsWithIds.put(R.id.tv_archive, 11);
        sViewsWithIds.put(R.id.arl_time, 12);
        sViewsWithIds.put(R.id.iv_time, 13);
        sViewsWithIds.put(R.id.iv_time_right, 14);
        sViewsWithIds.put(R.id.tv_time, 15);
        sViewsWithIds.put(R.id.arl_tag, 16);
        sViewsWithIds.put(R.id.iv_tag, 17);
        sViewsWithIds.put(R.id.iv_tag_right, 18);
        sViewsWithIds.put(R.id.tv_tags, 19);
        sViewsWithIds.put(R.id.arl_yinsi, 20);
        sViewsWithIds.put(R.id.iv_yinsi, 21);
        sViewsWithIds.put(R.id.iv_yinsi_right, 22);
        sViewsWithIds.put(R.id.tv_yinsi, 23);
        sViewsWithIds.put(R.id.arl_isSync, 24);
        sViewsWithIds.put(R.id.iv_sync, 25);
        sViewsWithIds.put(R.id.bt_switch_sync, 26);
        sViewsWithIds.put(R.id.arl_isComment, 27);
        sViewsWithIds.put(R.id.iv_pinglun, 28);
        sViewsWithIds.put(R.id.bt_switch, 29);
        sViewsWithIds.put(R.id.arl_isTopping, 30);
        sViewsWithIds.put(R.id.iv_zhiding, 31);
        sViewsWithIds.put(R.id.btn_switch_zhiding, 32);
        sViewsWithIds.put(R.id.arl_association_class, 33);
        sViewsWithIds.put(R.id.classes, 34);
        sViewsWithIds.put(R.id.iv_right, 35);
        sViewsWithIds.put(R.id.tv_associate_class, 36);
        sViewsWithIds.put(R.id.bt_upload, 37);
    }

    /**
     * Runs once for each bound root. The 0 passed to super means no observable objects are
     * tracked. The constructor also clears the root's tag after reading it into mboundView0, so
     * the tag no longer carries the layout marker.
     */
    public ActPublishNewBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // This value never survives construction, because invalidateAll at the end of the
        // constructor sets the flags to 1.
        this.mDirtyFlags = -1L;
        // The 38 is the array size: the root at slot 0 plus the 37 ids in sViewsWithIds. Any view
        // the walk does not find leaves its slot null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 38, ActPublishNewBinding.sIncludes, ActPublishNewBinding.sViewsWithIds);
        this.arlAssociationClass = (AutoRelativeLayout) bindings[33];
        this.arlBabyArchive = (AutoRelativeLayout) bindings[8];
        this.arlIsComment = (AutoRelativeLayout) bindings[27];
        this.arlIsSync = (AutoRelativeLayout) bindings[24];
        this.arlIsTopping = (AutoRelativeLayout) bindings[30];
        this.arlTag = (AutoRelativeLayout) bindings[16];
        this.arlTime = (AutoRelativeLayout) bindings[12];
        this.arlYinsi = (AutoRelativeLayout) bindings[20];
        this.btSwitch = (Switch) bindings[29];
        this.btSwitchSync = (Switch) bindings[26];
        this.btUpload = (TextView) bindings[37];
        this.btnSwitchZhiding = (Switch) bindings[32];
        this.classes = (ImageView) bindings[34];
        this.etDesc = (EditText) bindings[1];
        this.ivArchive = (ImageView) bindings[9];
        this.ivArchiveRight = (ImageView) bindings[10];
        this.ivDeleteVideo = (ImageView) bindings[5];
        this.ivPinglun = (ImageView) bindings[28];
        this.ivRight = (ImageView) bindings[35];
        this.ivSync = (ImageView) bindings[25];
        this.ivTag = (ImageView) bindings[17];
        this.ivTagRight = (ImageView) bindings[18];
        this.ivTime = (ImageView) bindings[13];
        this.ivTimeRight = (ImageView) bindings[14];
        this.ivVideo = (CornerImageView) bindings[3];
        this.ivVideoPlay = (ImageView) bindings[4];
        this.ivYinsi = (ImageView) bindings[21];
        this.ivYinsiRight = (ImageView) bindings[22];
        this.ivZhiding = (ImageView) bindings[31];
        (this.mboundView0 = (AutoRelativeLayout) bindings[0]).setTag(null);
        this.rg = (RadioGroup) bindings[7];
        this.rlChooseVideo = (RelativeLayout) bindings[2];
        this.tvArchive = (TextView) bindings[11];
        this.tvAssociateClass = (TextView) bindings[36];
        this.tvTags = (TextView) bindings[19];
        this.tvTime = (TextView) bindings[15];
        this.tvYinsi = (TextView) bindings[23];
        // The raw ViewStub is wrapped rather than stored, because it is replaced in the tree once
        // it inflates.
        this.viewStub = new ViewStubProxy((ViewStub) bindings[6]);
        // Links the proxy to this binding, so that a binding created when the stub inflates is
        // tied to this one.
        this.viewStub.setContainingBinding(this);
        // Stores this binding on the root view, so DataBindingUtil can later find it from the
        // view.
        this.setRootTag(root);
        // Marks everything dirty and asks for the first rebind. Because of this,
        // hasPendingBindings returns true right after construction.
        this.invalidateAll();
    }

    /**
     * Sets the flags under the lock and calls requestRebind outside it, so the scheduled rebind
     * does not run while the lock is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flags, and again after every later
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Returns false for every variableId, since the layout declares no variables. Passing a
     * variable has no effect.
     */
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    /**
     * Always false: nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a request made during the run starts a fresh
     * pending state. Nothing here sets a view from the flags.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // getBinding is null until the stub has inflated a bound layout. Until then there is
        // nothing to forward.
        if (this.viewStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.viewStub.getBinding());
        }
    }

    /**
     * The binding comes from DataBindingUtil for R.layout.act_publish_new and is cast to this
     * class. attachToRoot decides whether the view is added to viewGroup.
     */
    public static ActPublishNewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActPublishNewBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean attachToRoot, final DataBindingComponent dataBindingComponent) {
        return (ActPublishNewBinding) DataBindingUtil.inflate(layoutInflater, R.layout.act_publish_new, viewGroup, attachToRoot, dataBindingComponent);
    }

    public static ActPublishNewBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so layout params from a parent are not
     * applied. The root then goes through the tag check in bind.
     */
    public static ActPublishNewBinding inflate(final LayoutInflater layoutInflater, final DataBindingComponent dataBindingComponent) {
        return bind(layoutInflater.inflate(R.layout.act_publish_new, null, false), dataBindingComponent);
    }

    public static ActPublishNewBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a new binding for each call. Calling it twice on the same root creates two objects
     * over the same views.
     */
    public static ActPublishNewBinding bind(final View view, final DataBindingComponent dataBindingComponent) {
        // The literal is the receiver of equals, so a null tag fails the check instead of throwing
        // NullPointerException. A root from any other layout, or one whose tag was already cleared
        // by an earlier bind, reaches the RuntimeException, which prints the tag it found.
        if ("layout/act_publish_new_0".equals(view.getTag())) {
            return new ActPublishNewBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

/*
 * Holds typed references to the views of the dialog_video_publish layout: four ImageViews, three
 * TextViews and two Guidelines under a ConstraintLayout root. The constructor has mapBindings walk
 * the inflated tree once, placing each view into the slot that sViewsWithIds gives its id, and
 * then copies the slots into final fields. The layout declares no variables, so the dirty-flag
 * methods only set and clear a single bit. Callers get an instance from an inflate overload, or
 * from bind on a view that already carries the expected layout tag.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralelix.mellevel.R;

public class DialogVideoPublishBinding extends ViewDataBinding {
  /**
   * The root ConstraintLayout, taken from slot 0 of the array that mapBindings fills.
   */
  private final ConstraintLayout mboundView0;
  public final Guideline guidelineHorizontalCenter;
  public final Guideline guidelineVerticalCenter;
  public final ImageView ivAlternately;
  public final ImageView ivCancel;
  public final ImageView ivStandard;
  public final ImageView ivVideoCoShoot;
  public final TextView tvAlternately;
  public final TextView tvStandard;
  public final TextView tvVideoCoShoot;
  /**
   * Bit set of pending rebind work. It starts at -1 (all bits set) and the constructor's
   * invalidateAll narrows it to 0x1. Every read and write happens under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids use slots
   * 1 to 9 and mapBindings is asked for 10 entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.guideline_horizontal_center, 1);
    sViewsWithIds.put(R.id.guideline_vertical_center, 2);
    sViewsWithIds.put(R.id.iv_standard, 3);
    sViewsWithIds.put(R.id.iv_video_co_shoot, 4);
    sViewsWithIds.put(R.id.iv_alternately, 5);
    sViewsWithIds.put(R.id.tv_standard, 6);
    sViewsWithIds.put(R.id.tv_video_co_shoot, 7);
    sViewsWithIds.put(R.id.tv_alternately, 8);
    sViewsWithIds.put(R.id.iv_cancel, 9);
  }

  public DialogVideoPublishBinding(DataBindingComponent bindingComponent,
      View root) {
    // The 0 tells the base class there are no observable fields, so onFieldChange is never given
    // anything to track.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.guidelineHorizontalCenter = (android.support.constraint.Guideline) bindings[1];
    this.guidelineVerticalCenter = (android.support.constraint.Guideline) bindings[2];
    this.ivAlternately = (android.widget.ImageView) bindings[5];
    this.ivCancel = (android.widget.ImageView) bindings[9];
    this.ivStandard = (android.widget.ImageView) bindings[3];
    this.ivVideoCoShoot = (android.widget.ImageView) bindings[4];
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    // Clearing the root's tag means that passing this same view to bind again fails the tag check
    // and throws.
    this.mboundView0.setTag(null);
    this.tvAlternately = (android.widget.TextView) bindings[8];
    this.tvStandard = (android.widget.TextView) bindings[6];
    this.tvVideoCoShoot = (android.widget.TextView) bindings[7];
    // Records this binding on the root view so DataBindingUtil can find it from the view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because the layout has no variables to track separately.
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
  public boolean setVariable(int variableId, Object variable)  {
    // No variables exist, so every id is rejected with false.
    boolean variableSet = false;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset under the lock so a concurrent invalidateAll is not lost.
      // With nothing bound, resetting them is the whole effect of a rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static DialogVideoPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static DialogVideoPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (DialogVideoPublishBinding)DataBindingUtil.<DialogVideoPublishBinding>inflate(inflater, com.bralelix.mellevel.R.layout.dialog_video_publish, root, attachToRoot, bindingComponent);
  }
  public static DialogVideoPublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static DialogVideoPublishBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes are not applied here. The result
    // still goes through bind's tag check.
    return bind(inflater.inflate(com.bralelix.mellevel.R.layout.dialog_video_publish, null, false), bindingComponent);
  }
  public static DialogVideoPublishBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static DialogVideoPublishBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // The root must carry the tag layout/dialog_video_publish_0. Any other tag, including null,
    // throws, and the message shows the actual tag.
    if (!"layout/dialog_video_publish_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new DialogVideoPublishBinding(bindingComponent, view);
  }
}

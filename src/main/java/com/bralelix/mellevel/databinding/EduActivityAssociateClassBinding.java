/*
 * Gives typed access to the views of the edu_activity_associate_class layout: three
 * AutoLinearLayouts including the root, an AutoRelativeLayout, a TextView and a ListView.
 * mapBindings fills six slots in one pass over the tree, and the constructor copies them into
 * final fields. Nothing is bound from data, so no variable is accepted and a rebind only clears
 * its dirty bit. Instances come from the inflate overloads, or from bind on a root tagged
 * layout/edu_activity_associate_class_0.
 */
package com.bralelix.mellevel.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.bralelix.mellevel.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class EduActivityAssociateClassBinding extends ViewDataBinding {
  public final AutoLinearLayout allGoBack;
  public final AutoLinearLayout allPosition;
  public final AutoRelativeLayout arlTitle;
  public final ListView lvClassList;
  private final AutoLinearLayout mboundView0;
  public final TextView title;
  /**
   * Starts at -1 (all bits set) and is then narrowed to 0x1 by the constructor's invalidateAll. It
   * is read and written only under synchronized(this).
   */
  private long mDirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps view ids to slots 1 to 5. Slot 0 is reserved for the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.arlTitle, 1);
    sViewsWithIds.put(R.id.all_goBack, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.all_position, 4);
    sViewsWithIds.put(R.id.lv_class_list, 5);
  }

  public EduActivityAssociateClassBinding(DataBindingComponent bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
    // The 6 has to cover every slot in sViewsWithIds plus slot 0 for the root.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.allGoBack = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
    this.allPosition = (com.zhy.autolayout.AutoLinearLayout) bindings[4];
    this.arlTitle = (com.zhy.autolayout.AutoRelativeLayout) bindings[1];
    this.lvClassList = (android.widget.ListView) bindings[5];
    this.mboundView0 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
    // Clearing the root's tag means a later bind call on this same view fails its tag check.
    this.mboundView0.setTag(null);
    this.title = (android.widget.TextView) bindings[3];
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
      // The flags are copied and reset under the lock. Because nothing is bound, resetting them is
      // the whole effect of a rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  public static EduActivityAssociateClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAssociateClassBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (EduActivityAssociateClassBinding)DataBindingUtil.<EduActivityAssociateClassBinding>inflate(inflater, com.bralelix.mellevel.R.layout.edu_activity_associate_class, root, attachToRoot, bindingComponent);
  }
  public static EduActivityAssociateClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAssociateClassBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root's layout_ attributes are not applied here. The result
    // then goes through bind's tag check.
    return bind(inflater.inflate(com.bralelix.mellevel.R.layout.edu_activity_associate_class, null, false), bindingComponent);
  }
  public static EduActivityAssociateClassBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static EduActivityAssociateClassBinding bind(View view,
      DataBindingComponent bindingComponent) {
    // For example, a root inflated from another layout carries a different tag and is rejected
    // with a RuntimeException that names that tag.
    if (!"layout/edu_activity_associate_class_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new EduActivityAssociateClassBinding(bindingComponent, view);
  }
}

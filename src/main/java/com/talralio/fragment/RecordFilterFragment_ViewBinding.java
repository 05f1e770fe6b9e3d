/*
 * Binds a RecordFilterFragment to its layout. The constructor finds the filter layout, the list
 * and the confirm button by id and stores them in the fragment's fields. It also makes a click on
 * the confirm button call onFilterSureClicked. unbind clears those fields and detaches the
 * listener, and it may run only once.
 */
package com.talralio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralio.R;
import com.talralio.ui.HorizontalListView;
import com.talralio.ui.InterceptRelative;
import com.rd.lib.ui.RotateImageView;

public class RecordFilterFragment_ViewBinding implements Unbinder {
  private RecordFilterFragment target;

  /**
   * Kept here because the fragment's button field is nulled before the listener is removed in
   * unbind.
   */
  private View mBtnRecorderFilterSureView;

  @UiThread
  public RecordFilterFragment_ViewBinding(final RecordFilterFragment target, View source) {
    this.target = target;

    View view;
    target.mFilterLayout = Utils.findRequiredViewAsType(source, R.id.recorder_filter_layout, "field 'mFilterLayout'", InterceptRelative.class);
    target.mLvListView = Utils.findRequiredViewAsType(source, R.id.lvListView, "field 'mLvListView'", HorizontalListView.class);
    // The button is fetched untyped so the same view serves both the cast into the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.btnRecorderFilterSure, "field 'mBtnRecorderFilterSure' and method 'onFilterSureClicked'");
    target.mBtnRecorderFilterSure = Utils.castView(view, R.id.btnRecorderFilterSure, "field 'mBtnRecorderFilterSure'", RotateImageView.class);
    mBtnRecorderFilterSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFilterSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordFilterFragment target = this.target;
    // The first unbind sets target to null, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFilterLayout = null;
    target.mLvListView = null;
    target.mBtnRecorderFilterSure = null;

    // The listener is removed through this object's reference, since the fragment field was just
    // cleared.
    mBtnRecorderFilterSureView.setOnClickListener(null);
    mBtnRecorderFilterSureView = null;
  }
}

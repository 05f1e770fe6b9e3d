/*
 * Connects a MusicFragment to the views of its inflated layout. The constructor looks up each
 * required view by id in the source hierarchy, casts it to the expected widget type and stores it
 * in the fragment's fields. It also wires the confirm button so that a click calls
 * onMusicSureClicked. unbind reverses this by clearing the fragment's fields and the button's
 * listener. The two calls go in that order: one construction, then one unbind.
 */
package com.talralio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralio.R;
import com.talralio.ui.CropView;
import com.talralio.ui.CropViewBg;
import com.talralio.ui.CropViewText;
import com.talralio.ui.ExtHorizontalScrollView;
import com.talralio.ui.InterceptRelative;
import com.rd.lib.ui.RotateImageView;

public class MusicFragment_ViewBinding implements Unbinder {
  private MusicFragment target;

  /**
   * Holds the confirm button so that unbind can still detach its click listener after the
   * fragment's own field has been set to null.
   */
  private View view2131427555;

  @UiThread
  public MusicFragment_ViewBinding(final MusicFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the source hierarchy or the view is
    // of another type, so a mismatched layout fails here at bind time.
    target.mCropMusic = Utils.findRequiredViewAsType(source, R.id.mCropMusic, "field 'mCropMusic'", CropView.class);
    target.mCropMusicBg = Utils.findRequiredViewAsType(source, R.id.mCropMusicBg, "field 'mCropMusicBg'", CropViewBg.class);
    // The button is first fetched as a plain View so the same object can be cast into the
    // fragment's field and also given the listener.
    view = Utils.findRequiredView(source, R.id.btnRecorderMusicSure, "field 'btnMusicSure' and method 'onMusicSureClicked'");
    target.btnMusicSure = Utils.castView(view, R.id.btnRecorderMusicSure, "field 'btnMusicSure'", RotateImageView.class);
    view2131427555 = view;
    // The debouncing listener ignores rapid repeat clicks and forwards one click to the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMusicSureClicked();
      }
    });
    target.mHorScrollView = Utils.findRequiredViewAsType(source, R.id.mHorScrollView, "field 'mHorScrollView'", ExtHorizontalScrollView.class);
    target.mMusicLayout = Utils.findRequiredViewAsType(source, R.id.musicContentLayout, "field 'mMusicLayout'", LinearLayout.class);
    target.intercepMusic = Utils.findRequiredViewAsType(source, R.id.intercepMusic, "field 'intercepMusic'", InterceptRelative.class);
    target.mMCropMusicText = Utils.findRequiredViewAsType(source, R.id.mCropMusicText, "field 'mMCropMusicText'", CropViewText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MusicFragment target = this.target;
    // target is nulled by the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCropMusic = null;
    target.mCropMusicBg = null;
    target.btnMusicSure = null;
    target.mHorScrollView = null;
    target.mMusicLayout = null;
    target.intercepMusic = null;
    target.mMCropMusicText = null;

    // The fragment's field is already null at this point, so the listener is removed through the
    // reference kept in this object.
    view2131427555.setOnClickListener(null);
    view2131427555 = null;
  }
}

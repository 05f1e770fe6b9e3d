/*
 * Binds a RecorderFragment to the views of its recording screen. The constructor looks up each
 * required view by id, casts it to its widget type and stores it in the fragment. For the
 * clickable controls it also attaches a debounced listener that calls the matching fragment
 * method. Each clickable view is kept in a field here as well, so unbind can remove its listener
 * after the fragment's references are cleared. unbind may run only once; a second call throws.
 */
package com.talralio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralio.R;
import com.talralio.ui.ExtBtnRecord;
import com.talralio.ui.ExtMenuBtn;
import com.talralio.ui.ExtProgressBar;
import com.talralio.ui.ExtRadioGroup;
import com.rd.lib.ui.ExtTextView;
import com.rd.lib.ui.RotateImageView;

public class RecorderFragment_ViewBinding implements Unbinder {
  private RecorderFragment target;

  /**
   * One field per clickable control, eleven in all, used only so unbind can detach their
   * listeners.
   */
  private View btnBackView;
  private View btnSureView;

  private View btnSwitchCameraView;

  private View btnFlashModeCtrlView;

  private View btnMusicView;
  private View btnBeautyView;
  private View btnFilterView;
  private View btnFaceuView;
  private View btnRecorderDelayView;

  private View btnRecorderCancelView;

  private View menuBtnView;

  @UiThread
  public RecorderFragment_ViewBinding(final RecorderFragment target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in a single call. A missing id or a wrong widget type
    // throws here while binding.
    target.sbar = Utils.findRequiredViewAsType(source, R.id.sbar_recorder, "field 'sbar'", ExtProgressBar.class);
    // Clickable controls are fetched as a plain View, cast into the fragment field, stored here,
    // and then given their listener.
    view = Utils.findRequiredView(source, R.id.btnRecorderBack, "field 'btnBack' and method 'onBtnRecorderBackClicked'");
    target.btnBack = Utils.castView(view, R.id.btnRecorderBack, "field 'btnBack'", RotateImageView.class);
    btnBackView = view;
    // The listener captures the constructor's target parameter rather than this.target, so it
    // keeps calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecorderSure, "field 'btnSure' and method 'onBtnRecorderSureClicked'");
    target.btnSure = Utils.castView(view, R.id.btnRecorderSure, "field 'btnSure'", RotateImageView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderSureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSwitchCamera, "field 'btnSwitchCamera' and method 'onBtnSwitchCameraClicked'");
    target.btnSwitchCamera = Utils.castView(view, R.id.btnSwitchCamera, "field 'btnSwitchCamera'", RotateImageView.class);
    btnSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnSwitchCameraClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnFlashModeCtrl, "field 'btnFlashModeCtrl' and method 'onBtnFlashModeCtrlClicked'");
    target.btnFlashModeCtrl = Utils.castView(view, R.id.btnFlashModeCtrl, "field 'btnFlashModeCtrl'", RotateImageView.class);
    btnFlashModeCtrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnFlashModeCtrlClicked();
      }
    });
    // The music, beauty, filter and face controls are cast to ExtTextView rather than
    // RotateImageView. Changing a widget type in the layout means changing the class passed here.
    view = Utils.findRequiredView(source, R.id.btnRecorderMusic, "field 'btnMusic' and method 'onBtnRecorderMusicClicked'");
    target.btnMusic = Utils.castView(view, R.id.btnRecorderMusic, "field 'btnMusic'", ExtTextView.class);
    btnMusicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderMusicClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecorderBeauty, "field 'btnBeauty' and method 'onBtnRecorderBeautyClicked'");
    target.btnBeauty = Utils.castView(view, R.id.btnRecorderBeauty, "field 'btnBeauty'", ExtTextView.class);
    btnBeautyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderBeautyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecorderFilter, "field 'btnFilter' and method 'onBtnRecorderFilterClicked'");
    target.btnFilter = Utils.castView(view, R.id.btnRecorderFilter, "field 'btnFilter'", ExtTextView.class);
    btnFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderFilterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnRecorderFace, "field 'btnFaceu' and method 'onBtnRecorderFaceClicked'");
    target.btnFaceu = Utils.castView(view, R.id.btnRecorderFace, "field 'btnFaceu'", ExtTextView.class);
    btnFaceuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderFaceClicked();
      }
    });
    // The record button is bound as a field only and gets no click listener in this binding.
    target.btnRecorder = Utils.findRequiredViewAsType(source, R.id.btnRecorder, "field 'btnRecorder'", ExtBtnRecord.class);
    view = Utils.findRequiredView(source, R.id.btnRecorderDelay, "field 'btnRecorderDelay' and method 'onBtnRecorderDelayClicked'");
    target.btnRecorderDelay = Utils.castView(view, R.id.btnRecorderDelay, "field 'btnRecorderDelay'", TextView.class);
    btnRecorderDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderDelayClicked();
      }
    });
    // The delay image and its layout are plain references with no handlers.
    target.delayImg = Utils.findRequiredViewAsType(source, R.id.delayImg, "field 'delayImg'", ImageView.class);
    target.delayLayout = Utils.findRequiredViewAsType(source, R.id.delayLayout, "field 'delayLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnRecorderCancel, "field 'btnRecorderCancel' and method 'onBtnRecorderCancelClicked'");
    target.btnRecorderCancel = Utils.castView(view, R.id.btnRecorderCancel, "field 'btnRecorderCancel'", RotateImageView.class);
    btnRecorderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRecorderCancelClicked();
      }
    });
    target.recorderCancelLayout = Utils.findRequiredViewAsType(source, R.id.recorderCancelLayout, "field 'recorderCancelLayout'", LinearLayout.class);
    target.mMenuLayout = Utils.findRequiredViewAsType(source, R.id.recorder_menu_layout, "field 'mMenuLayout'", LinearLayout.class);
    // mRecorderLayout is cast to the general ViewGroup, so any container type in the layout passes
    // the check.
    target.mRecorderLayout = Utils.findRequiredViewAsType(source, R.id.recorderLayout, "field 'mRecorderLayout'", ViewGroup.class);
    target.extSpeed = Utils.findRequiredViewAsType(source, R.id.extSpeed, "field 'extSpeed'", ExtRadioGroup.class);
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.mBtnLayout, "field 'mBtnLayout'", LinearLayout.class);
    // tempView is cast to ExtBtnRecord like btnRecorder, so its layout element must be that class.
    target.tempView = Utils.findRequiredViewAsType(source, R.id.tempView, "field 'tempView'", ExtBtnRecord.class);
    // The handler name does not follow the field name: a click on menuBtn calls onMenuSureClicked.
    view = Utils.findRequiredView(source, R.id.btnRecorderFilterMenubtn, "field 'menuBtn' and method 'onMenuSureClicked'");
    target.menuBtn = Utils.castView(view, R.id.btnRecorderFilterMenubtn, "field 'menuBtn'", ExtMenuBtn.class);
    menuBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuSureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecorderFragment target = this.target;
    // The first unbind nulls target, so a repeated call throws here before anything else is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty-one view fields on the fragment so that it no longer holds the view
    // hierarchy.
    target.sbar = null;
    target.btnBack = null;
    target.btnSure = null;
    target.btnSwitchCamera = null;
    target.btnFlashModeCtrl = null;
    target.btnMusic = null;
    target.btnBeauty = null;
    target.btnFilter = null;
    target.btnFaceu = null;
    target.btnRecorder = null;
    target.btnRecorderDelay = null;
    target.delayImg = null;
    target.delayLayout = null;
    target.btnRecorderCancel = null;
    target.recorderCancelLayout = null;
    target.mMenuLayout = null;
    target.mRecorderLayout = null;
    target.extSpeed = null;
    target.mBtnLayout = null;
    target.tempView = null;
    target.menuBtn = null;

    // The listeners are removed through the views kept in this object, because the fragment's
    // fields are already null. Adding a clickable control needs a field here, a listener in the
    // constructor and a matching removal in this block.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnSwitchCameraView.setOnClickListener(null);
    btnSwitchCameraView = null;
    btnFlashModeCtrlView.setOnClickListener(null);
    btnFlashModeCtrlView = null;
    btnMusicView.setOnClickListener(null);
    btnMusicView = null;
    btnBeautyView.setOnClickListener(null);
    btnBeautyView = null;
    btnFilterView.setOnClickListener(null);
    btnFilterView = null;
    btnFaceuView.setOnClickListener(null);
    btnFaceuView = null;
    btnRecorderDelayView.setOnClickListener(null);
    btnRecorderDelayView = null;
    btnRecorderCancelView.setOnClickListener(null);
    btnRecorderCancelView = null;
    menuBtnView.setOnClickListener(null);
    menuBtnView = null;
  }
}

/*
 * Binds the views of an effect screen's inflated layout into an EffectFragment's fields and sends
 * clicks on seven of those views to the fragment's handler methods. The constructor does all
 * lookups through ButterKnife's Utils, which fails on a missing or wrongly typed id, and must run
 * on the UI thread. unbind reverses the work once: it nulls every bound field and removes every
 * listener it added. The seven click-view fields exist so unbind can reach those listeners.
 */
package com.talralio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talralio.R;
import com.talralio.ui.CircleAnimationView;
import com.talralio.ui.EffectRadioButton;
import com.talralio.ui.VideoThumbNailView;

/**
 * 特效界面
 */
public class EffectFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it; a null value marks the binding as
   * already cleared.
   */
  private EffectFragment target;

  /**
   * Each of these fields keeps a view that received a click listener in the constructor, so unbind
   * can detach that listener and drop the view.
   */
  private View revokeClickView;
  private View backClickView;
  private View sureClickView;
  private View fullScreenClickView;
  private View timeEffectClickView;
  private View filterEffectClickView;
  private View effectLibClickView;

  @UiThread
  public EffectFragment_ViewBinding(final EffectFragment target, View source) {
    this.target = target;

    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mViewThumbnail = Utils.findRequiredViewAsType(source, R.id.view_thumbnail, "field 'mViewThumbnail'", VideoThumbNailView.class);
    // This view is both a field and a click target, so it is looked up untyped first and cast
    // afterwards; the same local then becomes the kept click view.
    View view = Utils.findRequiredView(source, R.id.ivEffectRevoke, "field 'mIvRevoke' and method 'revokeEffect'");
    target.mIvRevoke = Utils.castView(view, R.id.ivEffectRevoke, "field 'mIvRevoke'", ImageView.class);
    revokeClickView = view;
    // ButterKnife's debouncing listener ignores further clicks from any debounced listener until
    // the main thread's queue runs again, so a fast double tap calls revokeEffect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This calls the final constructor parameter, not the field, so nulling this.target in
        // unbind does not stop it; only removing the listener there does.
        target.revokeEffect();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_effect_back, "field 'mIvBack' and method 'onBack'");
    target.mIvBack = Utils.castView(view, R.id.iv_effect_back, "field 'mIvBack'", ImageView.class);
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_effect_sure, "field 'mIvSure' and method 'onSure'");
    target.mIvSure = Utils.castView(view, R.id.iv_effect_sure, "field 'mIvSure'", ImageView.class);
    sureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSure();
      }
    });
    target.mLlEffectLib = Utils.findRequiredViewAsType(source, R.id.ll_effect_lib, "field 'mLlEffectLib'", LinearLayout.class);
    target.mLlTimeEffect = Utils.findRequiredViewAsType(source, R.id.ll_time_effect, "field 'mLlTimeEffect'", LinearLayout.class);
    target.mLlFilterEffect = Utils.findRequiredViewAsType(source, R.id.ll_filter_effect, "field 'mLlFilterEffect'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_full_screen, "field 'mRlFullScreen' and method 'onFullScreenClick'");
    target.mRlFullScreen = Utils.castView(view, R.id.rl_full_screen, "field 'mRlFullScreen'", RelativeLayout.class);
    fullScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onFullScreenClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_effect_time, "field 'mBtnEffectTime' and method 'showTimeEffect'");
    target.mBtnEffectTime = Utils.castView(view, R.id.btn_effect_time, "field 'mBtnEffectTime'", EffectRadioButton.class);
    timeEffectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showTimeEffect();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_effect_filter, "field 'mBtnEffectFilter' and method 'showFilterEffect'");
    target.mBtnEffectFilter = Utils.castView(view, R.id.btn_effect_filter, "field 'mBtnEffectFilter'", EffectRadioButton.class);
    filterEffectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showFilterEffect();
      }
    });
    // The effect buttons and their rows below are bound as fields only; none of them gets a click
    // listener here.
    target.mBtnTremble = Utils.findRequiredViewAsType(source, R.id.btn_effect_tremble, "field 'mBtnTremble'", CircleAnimationView.class);
    target.mBtnAwakened = Utils.findRequiredViewAsType(source, R.id.btn_effect_awakened, "field 'mBtnAwakened'", CircleAnimationView.class);
    target.mBtnHeartbeat = Utils.findRequiredViewAsType(source, R.id.btn_effect_heartbeat, "field 'mBtnHeartbeat'", CircleAnimationView.class);
    target.mBtnSpotlight = Utils.findRequiredViewAsType(source, R.id.btn_effect_spotlight, "field 'mBtnSpotlight'", CircleAnimationView.class);
    target.mLlTremble = Utils.findRequiredViewAsType(source, R.id.ll_effect_tremble, "field 'mLlTremble'", LinearLayout.class);
    target.mLlAwakened = Utils.findRequiredViewAsType(source, R.id.ll_effect_awakened, "field 'mLlAwakened'", LinearLayout.class);
    target.mLlHeartbeat = Utils.findRequiredViewAsType(source, R.id.ll_effect_heartbeat, "field 'mLlHeartbeat'", LinearLayout.class);
    target.mLlSpotlight = Utils.findRequiredViewAsType(source, R.id.ll_effect_spotlight, "field 'mLlSpotlight'", LinearLayout.class);
    target.mRbNull = Utils.findRequiredViewAsType(source, R.id.rb_effect_null, "field 'mRbNull'", CircleAnimationView.class);
    target.mRbSlow = Utils.findRequiredViewAsType(source, R.id.rb_effect_slow, "field 'mRbSlow'", CircleAnimationView.class);
    target.mRbRepeat = Utils.findRequiredViewAsType(source, R.id.rb_effect_repeat, "field 'mRbRepeat'", CircleAnimationView.class);
    target.mRbReverse = Utils.findRequiredViewAsType(source, R.id.rb_effect_reverse, "field 'mRbReverse'", CircleAnimationView.class);
    target.mLlNull = Utils.findRequiredViewAsType(source, R.id.ll_effect_null, "field 'mLlNull'", LinearLayout.class);
    target.mLlSlow = Utils.findRequiredViewAsType(source, R.id.ll_effect_slow, "field 'mLlSlow'", LinearLayout.class);
    target.mLlRepeat = Utils.findRequiredViewAsType(source, R.id.ll_effect_repeat, "field 'mLlRepeat'", LinearLayout.class);
    target.mLlReverse = Utils.findRequiredViewAsType(source, R.id.ll_effect_reverse, "field 'mLlReverse'", LinearLayout.class);
    // btn_effect_lib is bound only for its click handler, so no fragment field receives it and
    // unbind only detaches its listener.
    view = Utils.findRequiredView(source, R.id.btn_effect_lib, "method 'showEffectLib'");
    effectLibClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.showEffectLib();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before any clearing, so a second unbind finds null
    // and throws instead of clearing twice.
    EffectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these references lets the detached view tree be collected while the fragment object
    // itself stays alive.
    target.mRelativeLayout = null;
    target.mViewThumbnail = null;
    target.mIvRevoke = null;
    target.mIvBack = null;
    target.mIvSure = null;
    target.mLlEffectLib = null;
    target.mLlTimeEffect = null;
    target.mLlFilterEffect = null;
    target.mRlFullScreen = null;
    target.mBtnEffectTime = null;
    target.mBtnEffectFilter = null;
    target.mBtnTremble = null;
    target.mBtnAwakened = null;
    target.mBtnHeartbeat = null;
    target.mBtnSpotlight = null;
    target.mLlTremble = null;
    target.mLlAwakened = null;
    target.mLlHeartbeat = null;
    target.mLlSpotlight = null;
    target.mRbNull = null;
    target.mRbSlow = null;
    target.mRbRepeat = null;
    target.mRbReverse = null;
    target.mLlNull = null;
    target.mLlSlow = null;
    target.mLlRepeat = null;
    target.mLlReverse = null;

    // Each kept view is non-null here because the constructor always set it. Removing its listener
    // breaks the link from the view back to the fragment through the anonymous listener.
    revokeClickView.setOnClickListener(null);
    revokeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    sureClickView.setOnClickListener(null);
    sureClickView = null;
    fullScreenClickView.setOnClickListener(null);
    fullScreenClickView = null;
    timeEffectClickView.setOnClickListener(null);
    timeEffectClickView = null;
    filterEffectClickView.setOnClickListener(null);
    filterEffectClickView = null;
    effectLibClickView.setOnClickListener(null);
    effectLibClickView = null;
  }
}

/*
 * Connects ReleaseFragment's fields and handlers to its inflated layout. The constructor looks up
 * each required view by id, casts it to the field's type, and attaches listeners that call the
 * fragment's methods. Views that carry a listener are also kept in the numbered fields so that
 * unbind can detach them. unbind clears the fragment's fields and those listeners, and may be
 * called only once.
 */
package com.talralio.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.talralio.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.rd.lib.ui.ExtButton;

public class ReleaseFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which also serves as the guard against a second unbind.
	 */
	private ReleaseFragment target;

	/**
	 * Only views that received a listener are kept, one per field, so unbind can remove exactly
	 * those listeners.
	 */
	private View view2131427483;
	private View view2131427485;
	private View view2131427486;
	private View view2131427488;
	private View view2131427489;
	private View view2131427490;
	private View view2131427491;
	private View view2131427493;
	private View view2131427494;
	private View view2131427495;

	@UiThread
	public ReleaseFragment_ViewBinding(final ReleaseFragment target, View source) {
		this.target = target;

		View view;
		// Throws if the id is missing or the view has the wrong type; the quoted text names the
		// field in that error.
		target.mRlTitleView = Utils.findRequiredViewAsType(source, R.id.rl_reverse_title_view, "field 'mRlTitleView'", RelativeLayout.class);
		// Looked up and cast in two steps so that the same reference can be stored and given a
		// click listener.
		view = Utils.findRequiredView(source, R.id.iv_release_back, "field 'mIvReleaseBack' and method 'onBack'");
		target.mIvReleaseBack = Utils.castView(view, R.id.iv_release_back, "field 'mIvReleaseBack'", ImageView.class);
		view2131427483 = view;
		// A debouncing listener, so a quick double tap calls onBack once rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBack();
			}
		});
		target.mTvMusicName = Utils.findRequiredViewAsType(source, R.id.tv_music_name, "field 'mTvMusicName'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_topic_complete, "field 'mTvTopicComplete' and method 'onTopicComplete'");
		target.mTvTopicComplete = Utils.castView(view, R.id.tv_topic_complete, "field 'mTvTopicComplete'", TextView.class);
		view2131427485 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTopicComplete();
			}
		});
		// Has no handler, so it is not stored in a numbered field.
		target.mIvMusicNode = Utils.findRequiredViewAsType(source, R.id.iv_music_node, "field 'mIvMusicNode'", LottieAnimationView.class);
		target.mLlRightMenu = Utils.findRequiredViewAsType(source, R.id.ll_right_menu, "field 'mLlRightMenu'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.iv_cd_cover, "field 'mIvCdCover' and method 'onMusicChange'");
		target.mIvCdCover = Utils.castView(view, R.id.iv_cd_cover, "field 'mIvCdCover'", SimpleDraweeView.class);
		view2131427486 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onMusicChange();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_release_trim_music, "field 'mBtnReleaseTrimMusic' and method 'onTrimMusicClick'");
		target.mBtnReleaseTrimMusic = Utils.castView(view, R.id.btn_release_trim_music, "field 'mBtnReleaseTrimMusic'", ExtButton.class);
		view2131427488 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onTrimMusicClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_release_voice, "field 'mBtnReleaseVoice' and method 'onVoiceClick'");
		target.mBtnReleaseVoice = Utils.castView(view, R.id.btn_release_voice, "field 'mBtnReleaseVoice'", ExtButton.class);
		view2131427489 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVoiceClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_release_effect, "field 'mBtnReleaseEffect' and method 'onEffectClick'");
		target.mBtnReleaseEffect = Utils.castView(view, R.id.btn_release_effect, "field 'mBtnReleaseEffect'", ExtButton.class);
		view2131427490 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onEffectClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_release_filter, "field 'mBtnReleaseFilter' and method 'onFilterClick'");
		target.mBtnReleaseFilter = Utils.castView(view, R.id.btn_release_filter, "field 'mBtnReleaseFilter'", ExtButton.class);
		view2131427491 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onFilterClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_release, "field 'mBtnRelease' and method 'onReleaseClick'");
		target.mBtnRelease = Utils.castView(view, R.id.btn_release, "field 'mBtnRelease'", ExtButton.class);
		view2131427493 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onReleaseClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'mBtnSaveDraft' and method 'onSaveDraftClick'");
		target.mBtnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'mBtnSaveDraft'", ExtButton.class);
		view2131427494 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onSaveDraftClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.cb_save_to_gallery, "field 'mBtnSaveToGallery' and method 'onSaveToDraftChanged'");
		target.mBtnSaveToGallery = Utils.castView(view, R.id.cb_save_to_gallery, "field 'mBtnSaveToGallery'", CheckBox.class);
		view2131427495 = view;
		((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton p0, boolean p1) {
				target.onSaveToDraftChanged(p1);
			}
		});
		// Looked up last; initView reads its position and height when the keyboard shows.
		target.mLlPublishView = Utils.findRequiredViewAsType(source, R.id.ll_publish_view, "field 'mLlPublishView'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReleaseFragment target = this.target;
		// Calling unbind a second time throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared first, so any later call hits the guard.
		this.target = null;

		// Nulling the fragment's fields drops its references to the view tree after the view is
		// destroyed.
		target.mRlTitleView = null;
		target.mIvReleaseBack = null;
		target.mTvMusicName = null;
		target.mTvTopicComplete = null;
		target.mIvMusicNode = null;
		target.mLlRightMenu = null;
		target.mIvCdCover = null;
		target.mBtnReleaseTrimMusic = null;
		target.mBtnReleaseVoice = null;
		target.mBtnReleaseEffect = null;
		target.mBtnReleaseFilter = null;
		target.mBtnRelease = null;
		target.mBtnSaveDraft = null;
		target.mBtnSaveToGallery = null;
		target.mLlPublishView = null;

		// Each stored view has its listener removed, so it no longer holds a reference back to the
		// fragment.
		view2131427483.setOnClickListener(null);
		view2131427483 = null;
		view2131427485.setOnClickListener(null);
		view2131427485 = null;
		view2131427486.setOnClickListener(null);
		view2131427486 = null;
		view2131427488.setOnClickListener(null);
		view2131427488 = null;
		view2131427489.setOnClickListener(null);
		view2131427489 = null;
		view2131427490.setOnClickListener(null);
		view2131427490 = null;
		view2131427491.setOnClickListener(null);
		view2131427491 = null;
		view2131427493.setOnClickListener(null);
		view2131427493 = null;
		view2131427494.setOnClickListener(null);
		view2131427494 = null;
		((CompoundButton) view2131427495).setOnCheckedChangeListener(null);
		view2131427495 = null;
	}
}

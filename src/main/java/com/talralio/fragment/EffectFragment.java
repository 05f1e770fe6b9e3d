/*
 * Edits the short video's effects on a working copy. Filter effects form a stack: each tap pushes
 * one type and revoke pops the latest. The time effect is a single choice. onCreateView copies
 * both from ShortVideoInfo. onSure writes them back, asks an IFragmentRelease host to reload and
 * leaves by a back press, while onBack leaves without saving. updateUi redraws after each change.
 */
package com.talralio.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.talralio.R;
import com.talralio.TalraLioImpl;
import com.talralio.listener.IFragmentRelease;
import com.talralio.model.ShortVideoInfo;
import com.talralio.ui.CircleAnimationView;
import com.talralio.ui.EffectRadioButton;
import com.talralio.ui.VideoThumbNailView;

import java.util.ArrayList;

/**
 * 特效界面: filter effects (抖动, 灵魂出窍, 心跳, 聚光灯) stack up and can be revoked, one time effect
 * (无, 慢动作, 反复, 倒放) is chosen; sure stores both in the short video and reloads the release preview.
 */
public class EffectFragment extends BaseFragment {
    /**
     * Views injected by ButterKnife in onCreateView and released in onDestroyView.
     */
    RelativeLayout mRelativeLayout, mRlFullScreen;
    VideoThumbNailView mViewThumbnail;
    ImageView mIvRevoke, mIvBack, mIvSure;
    LinearLayout mLlEffectLib, mLlTimeEffect, mLlFilterEffect;
    EffectRadioButton mBtnEffectTime, mBtnEffectFilter;
    CircleAnimationView mBtnTremble, mBtnAwakened, mBtnHeartbeat, mBtnSpotlight, mRbNull, mRbSlow, mRbRepeat, mRbReverse;
    LinearLayout mLlTremble, mLlAwakened, mLlHeartbeat, mLlSpotlight, mLlNull, mLlSlow, mLlRepeat, mLlReverse;
    /**
     * Working copy of the filter effect stack in tap order; duplicates are allowed, so tapping 心跳
     * twice adds two entries and needs two revokes.
     */
    private final ArrayList<Integer> mEffects = new ArrayList<>();
    /**
     * Index of the chosen time effect, 0 to 3 in the order 无, 慢动作, 反复, 倒放.
     */
    private int mTimeEffect;
    private CircleAnimationView[] mFilterBtns, mTimeBtns;
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tl_fragment_effect, container, false);
        unbinder = ButterKnife.bind(this, view);
        ShortVideoInfo info = TalraLioImpl.getInstance().getShortVideoInfo();
        mTimeEffect = info.getTimeEffect();
        mEffects.clear();
        mEffects.addAll(info.getFilterEffects());
        // Index i in these arrays is the stored effect type, so the buttons, their rows and the
        // stored values must keep the same order.
        mFilterBtns = new CircleAnimationView[]{mBtnTremble, mBtnAwakened, mBtnHeartbeat, mBtnSpotlight};
        mTimeBtns = new CircleAnimationView[]{mRbNull, mRbSlow, mRbRepeat, mRbReverse};
        LinearLayout[] filters = {mLlTremble, mLlAwakened, mLlHeartbeat, mLlSpotlight};
        LinearLayout[] times = {mLlNull, mLlSlow, mLlRepeat, mLlReverse};
        for (int i = 0; i < 4; i++) {
            // A final copy of i for the listeners, so each row stores its own index.
            final int type = i;
            filters[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mEffects.add(type);
                    updateUi();
                }
            });
            times[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mTimeEffect = type;
                    updateUi();
                }
            });
        }
        showFilterEffect();
        updateUi();
        return view;
    }

    private void updateUi() {
        mIvRevoke.setVisibility(mEffects.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // -1 for an empty stack matches no button, so none is selected; for the stack [0, 2] only
        // the third filter button is selected.
        int last = mEffects.isEmpty() ? -1 : mEffects.get(mEffects.size() - 1);
        for (int i = 0; i < 4; i++) {
            mFilterBtns[i].setSelected(i == last);
            mTimeBtns[i].setSelected(i == mTimeEffect);
        }
    }

    /**
     * Undoes only the most recent filter effect; on an empty stack it just refreshes the view.
     */
    void revokeEffect() {
        if (!mEffects.isEmpty()) mEffects.remove(mEffects.size() - 1);
        updateUi();
    }

    void onBack() {
        getActivity().onBackPressed();
    }

    void onSure() {
        ShortVideoInfo info = TalraLioImpl.getInstance().getShortVideoInfo();
        info.setTimeEffect(mTimeEffect);
        // The stored list is cleared and refilled in place rather than replaced.
        info.getFilterEffects().clear();
        info.getFilterEffects().addAll(mEffects);
        // Only a host implementing IFragmentRelease reloads its preview; the back press then
        // closes this panel either way.
        if (getActivity() instanceof IFragmentRelease) ((IFragmentRelease) getActivity()).reload();
        getActivity().onBackPressed();
    }

    /** Tapping the preview hides or shows the effect panel. */
    void onFullScreenClick() {
        mRelativeLayout.setVisibility(mRelativeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    void showTimeEffect() {
        showTab(true);
    }

    void showFilterEffect() {
        showTab(false);
    }

    /**
     * Shows one of the two tabs and checks its matching button; onCreateView calls
     * showFilterEffect, so the filter tab shows first.
     */
    private void showTab(boolean time) {
        mLlTimeEffect.setVisibility(time ? View.VISIBLE : View.GONE);
        mLlFilterEffect.setVisibility(time ? View.GONE : View.VISIBLE);
        mBtnEffectTime.setChecked(time);
        mBtnEffectFilter.setChecked(!time);
    }

    void showEffectLib() {
        mLlEffectLib.setVisibility(mLlEffectLib.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}

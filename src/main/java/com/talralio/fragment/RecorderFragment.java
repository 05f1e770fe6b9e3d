/*
 * Keeps the recorded length as a list of finished segment lengths plus the running segment, whose
 * elapsed uptime is divided by the chosen speed. From that state it drives the progress bar, the
 * record buttons and the cancel row. A click on either record view stops the running segment, or,
 * if the total is below the maximum and no countdown shows, starts one at once or after the delay.
 * While recording, a 100 ms tick on the main-thread handler refreshes progress and ends the
 * segment at the maximum. Every state change goes through updateUi. Music and filter panels are
 * child fragments swapped into one container, and the button row is hidden while a panel shows.
 */
package com.talralio.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.rd.lib.ui.ExtTextView;
import com.rd.lib.ui.RotateImageView;
import com.talralio.R;
import com.talralio.TalraLioImpl;
import com.talralio.listener.IFragmentRecorder;
import com.talralio.model.ShortVideoInfo;
import com.talralio.ui.ExtBtnRecord;
import com.talralio.ui.ExtMenuBtn;
import com.talralio.ui.ExtProgressBar;
import com.talralio.ui.ExtRadioGroup;
import com.talralio.ui.GlTouchView;

import java.util.ArrayList;

/**
 * 拍摄界面: records segments while the record button is on (video time runs at the chosen speed) up to
 * the maximum length, cancel drops the last one, a 3 s delay may come first; music and filter open
 * their panels above the buttons; sure sets the short video's length and tells the host.
 */
public class RecorderFragment extends BaseFragment {
    /**
     * Indexed by the checked button's position in extSpeed, so this order must match the order of
     * the layout's speed buttons.
     */
    private static final float[] SPEEDS = {0.5f, 1f, 2f};
    ExtProgressBar sbar;
    RotateImageView btnBack, btnSure, btnSwitchCamera, btnFlashModeCtrl, btnRecorderCancel;
    ExtTextView btnMusic, btnBeauty, btnFilter, btnFaceu;
    ExtBtnRecord btnRecorder, tempView;
    TextView btnRecorderDelay;
    ImageView delayImg;
    RelativeLayout delayLayout;
    LinearLayout recorderCancelLayout, mMenuLayout, mBtnLayout;
    ViewGroup mRecorderLayout;
    ExtRadioGroup extSpeed;
    ExtMenuBtn menuBtn;
    /**
     * Lengths in ms of finished segments, in recording order; cancel drops the last one.
     */
    private final ArrayList<Integer> mSegments = new ArrayList<>();
    private final Handler mHandler = new Handler();
    private boolean mRecording, mFront, mDelay;
    private float mSpeed = 1;
    /**
     * Uptime when the running segment began; read only while mRecording is true.
     */
    private long mSegStart;
    private Unbinder unbinder;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 100 ms until the total reaches the maximum; then stopSegment
            // ends the segment and removes any pending tick.
            sbar.setProgress(recordedMs());
            if (recordedMs() >= sbar.getMax()) stopSegment();
            else mHandler.postDelayed(this, 100);
        }
    };
    private final Runnable mDelayed = new Runnable() {
        @Override
        public void run() {
            delayLayout.setVisibility(View.GONE);
            startSegment();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tl_fragment_recorder, container, false);
        unbinder = ButterKnife.bind(this, view);
        // recordedMs caps its result at this maximum, so the bar never overruns.
        sbar.setMax(s2ms(TalraLioImpl.setting.maxVideoDuration));
        extSpeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                mSpeed = SPEEDS[group.indexOfChild(group.findViewById(checkedId))];
            }
        });
        // Shared by btnRecorder and tempView so both act as one button.
        View.OnClickListener record = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRecording) stopSegment();
                else if (delayLayout.getVisibility() != View.VISIBLE && recordedMs() < sbar.getMax()) {
                    // While the countdown is visible, further clicks are ignored, so a second
                    // delayed start cannot be queued.
                    if (mDelay) {
                        delayLayout.setVisibility(View.VISIBLE);
                        mHandler.postDelayed(mDelayed, 3000);
                    } else startSegment();
                }
            }
        };
        btnRecorder.setOnClickListener(record);
        tempView.setOnClickListener(record);
        updateUi();
        return view;
    }

    private int recordedMs() {
        // Video time is real time divided by speed: 3000 ms of uptime at speed 0.5 counts 6000 ms,
        // and at speed 2 counts 1500 ms.
        int ms = mRecording ? (int) ((SystemClock.uptimeMillis() - mSegStart) / mSpeed) : 0;
        for (int s : mSegments) ms += s;
        return Math.min(ms, sbar.getMax());
    }

    private void startSegment() {
        mSegStart = SystemClock.uptimeMillis();
        mRecording = true;
        mHandler.post(mTick);
        updateUi();
    }

    private void stopSegment() {
        // before includes the running segment, and once mRecording is cleared recordedMs returns
        // only the stored sum, so the difference is this segment trimmed to fit the maximum. For
        // example, with segments [3000] and 4000 ms of uptime at speed 2, before is 5000, after is
        // 3000, and 2000 is added.
        int before = recordedMs();
        mRecording = false;
        mSegments.add(before - recordedMs());
        mHandler.removeCallbacks(mTick);
        updateUi();
    }

    private void updateUi() {
        sbar.setProgress(recordedMs());
        btnRecorder.setSelected(mRecording);
        tempView.setSelected(mRecording);
        // Cancel is offered only when stopped with at least one segment to drop.
        recorderCancelLayout.setVisibility(!mRecording && !mSegments.isEmpty() ? View.VISIBLE : View.INVISIBLE);
        extSpeed.setVisibility(mRecording ? View.INVISIBLE : View.VISIBLE);
        btnFlashModeCtrl.setEnabled(!mFront);
        btnRecorderDelay.setSelected(mDelay);
    }

    private void openPanel(Fragment panel) {
        // replace drops any panel already shown, and commitNow attaches the new one at once, so
        // findFragmentById sees it immediately.
        getChildFragmentManager().beginTransaction().replace(R.id.tl_recorder_panel, panel).commitNow();
        mBtnLayout.setVisibility(View.GONE);
        mMenuLayout.setVisibility(View.VISIBLE);
    }

    /** Closes the music or filter panel (the host calls it when the panel is confirmed or cancelled). */
    public void closePanel() {
        Fragment panel = getChildFragmentManager().findFragmentById(R.id.tl_recorder_panel);
        if (panel != null) getChildFragmentManager().beginTransaction().remove(panel).commitNow();
        mMenuLayout.setVisibility(View.GONE);
        mBtnLayout.setVisibility(View.VISIBLE);
        GlTouchView.enableMoveFilter(true);
    }

    /** Back with a panel open closes the panel (-1). */
    @Override
    public int onBackPressed() {
        Fragment panel = getChildFragmentManager().findFragmentById(R.id.tl_recorder_panel);
        // Only a BaseFragment panel that answers -1 closes the panel; otherwise the base class
        // decides.
        if (panel instanceof BaseFragment && ((BaseFragment) panel).onBackPressed() == -1) {
            closePanel();
            return -1;
        }
        return super.onBackPressed();
    }

    void onBtnRecorderBackClicked() {
        getActivity().onBackPressed();
    }

    void onBtnRecorderSureClicked() {
        // Stops first so the running segment is stored and counted in the total.
        if (mRecording) stopSegment();
        // With nothing recorded, the short video info is not touched and the host is not told.
        if (mSegments.isEmpty()) return;
        ShortVideoInfo info = TalraLioImpl.getInstance().getShortVideoInfo();
        info.setImportedVideo(false);
        info.setDuration(ms2s(recordedMs()));
        ((IFragmentRecorder) getActivity()).onRecorderSure();
    }

    void onBtnSwitchCameraClicked() {
        // Flash selection is cleared on every switch, and updateUi disables flash while the front
        // camera is active.
        mFront = !mFront;
        btnFlashModeCtrl.setSelected(false);
        updateUi();
    }

    void onBtnFlashModeCtrlClicked() {
        btnFlashModeCtrl.setSelected(!btnFlashModeCtrl.isSelected());
    }

    /** With music chosen: its trim panel; otherwise the music picker. */
    void onBtnRecorderMusicClicked() {
        if (TalraLioImpl.getInstance().existsMusic(true)) {
            MusicFragment music = MusicFragment.getInstance();
            music.setFromRelease(false);
            openPanel(music);
        } else TalraLioImpl.getInstance().onChangeMusic(getActivity(), 101);
    }

    void onBtnRecorderBeautyClicked() {
        btnBeauty.setSelected(!btnBeauty.isSelected());
    }

    void onBtnRecorderFilterClicked() {
        RecordFilterFragment filter = RecordFilterFragment.getInstance();
        filter.setIFragmentRecorder((IFragmentRecorder) getActivity(), null, false);
        openPanel(filter);
    }

    void onBtnRecorderFaceClicked() {
        btnFaceu.setSelected(!btnFaceu.isSelected());
    }

    void onBtnRecorderDelayClicked() {
        mDelay = !mDelay;
        updateUi();
    }

    void onBtnRecorderCancelClicked() {
        // Does nothing when the list is empty, so repeated cancels are harmless.
        if (!mSegments.isEmpty()) mSegments.remove(mSegments.size() - 1);
        updateUi();
    }

    /** The panel's sure: a filter panel confirms the filter. */
    void onMenuSureClicked() {
        // Read before closePanel, which removes the panel and would make the lookup return null.
        boolean filter = getChildFragmentManager().findFragmentById(R.id.tl_recorder_panel) instanceof RecordFilterFragment;
        closePanel();
        if (filter) ((IFragmentRecorder) getActivity()).onCameraFilter(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending tick or delayed start so neither touches views after they are unbound.
        mHandler.removeCallbacksAndMessages(null);
        unbinder.unbind();
    }
}

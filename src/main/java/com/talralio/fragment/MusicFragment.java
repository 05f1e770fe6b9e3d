/*
 * Lets the user pick a trim range of the current music track by scrolling a crop strip. It
 * previews that range through a MusicPlayer and writes the chosen range back to the shared music
 * info on confirm. onCreateView reads the saved trim and duration. onStart posts MSG_PREPARED,
 * which sizes the strip and then queues MSG_RESTORE to scroll to the saved start. Each user scroll
 * end re-reads the range, then either restarts local playback or reports the range to a release
 * host. A runnable redraws playback progress every 150 ms until removed.
 */
package com.talralio.fragment;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talralio.TalraLioImpl;
import com.talralio.R;
import com.talralio.listener.IFragmentRecorder;
import com.talralio.listener.IFragmentRelease;
import com.talralio.model.MusicInfoImpl;
import com.talralio.ui.CropView;
import com.talralio.ui.CropViewBg;
import com.talralio.ui.CropViewText;
import com.talralio.ui.ExtHorizontalScrollView;
import com.talralio.ui.GlTouchView;
import com.talralio.ui.InterceptRelative;
import com.talralio.ui.onRangSeekbarListener;
import com.rd.lib.ui.RotateImageView;
import com.rd.lib.utils.CoreUtils;
import com.rd.vecore.MusicPlayer;

/**
 * 音乐裁剪
 */
public class MusicFragment extends BaseFragment {

    /**
     * Each constructor call overwrites this, so it refers to the most recently created fragment,
     * not necessarily the attached one.
     */
    private static MusicFragment mInstance;
    @BindView(R.id.intercep_music)
    InterceptRelative intercepMusic;
    @BindView(R.id.crop_music)
    CropView mCropMusic;
    @BindView(R.id.crop_music_bg)
    CropViewBg mCropMusicBg;
    @BindView(R.id.hor_music_list)
    ExtHorizontalScrollView mHorScrollView;
    @BindView(R.id.music_layout)
    LinearLayout mMusicLayout;
    @BindView(R.id.mCrop_MusicText)
    CropViewText mMCropMusicText;
    @BindView(R.id.btn_music_sure)
    RotateImageView btnMusicSure;
    Unbinder unbinder;

    /**
     * Bounds of the selected range in the crop view's units; prepareAudio divides them by 1000 for
     * the player.
     */
    private int minMusic = 0;

    private int maxMusic = 1000;
    private int mMusicSrcDuration = 1000;
    /**
     * Length of the range that spans the strip's visible width; recomputed in onCreateView from
     * the music info.
     */
    private int ITEMDURATION = 1000;
    private boolean isFromRelease = false; //是否是从发布页面进入的

    private MusicPlayer mMusicPlayer;
    private ExtHorizontalScrollView.ScrollViewListener mScrollViewListener = null;
    private final int MSG_PREPARED = 0x235;
    private final int MSG_RESTORE = 0x23f;
    private final static int DELAYUI_PROGRESS = 150;//进度刷新间隔(ms)

    /**
     * Created with the no-argument constructor, so the handler uses the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHanlder = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Example: screen 1080, marginLeft 40 gives itemWidth 1000; duration 60000 with
            // ITEMDURATION 15000 gives musicWidth 4000; a 10000 range gives mCurrentItemWidth
            // 666.67 and mNoneWidth 333.33, so tWidth is 40 + 373.33 + 4000, cast to 4413.
            if (msg.what == MSG_PREPARED) {
                mCropMusic.setInterval(minMusic, maxMusic);
                mCropMusic.setProgress(minMusic);
                mScreenWidth = CoreUtils.getMetrics().widthPixels;
                int marginLeft = mCropMusic.getMarginLeft();
                // 获取总的可用长度
                int itemWidth = mScreenWidth - 2 * marginLeft;
                // 获取音乐的长度
                float musicWidth = itemWidth * ((0.0f + mCropMusic.getDuration()) / ITEMDURATION);
                // 获取可选取的长度
                float mCurrentItemWidth = itemWidth * ((float) mCropMusic.getMax() - mCropMusic.getMin()) / ITEMDURATION;
                // 获取两边不可用的长度
                float mNoneWidth = itemWidth - mCurrentItemWidth;
                // The right margin includes the unused width, so the end of the music can still
                // scroll up to the right edge of the selection window.
                float allmargin = marginLeft + (marginLeft + mNoneWidth);
                float tWidth = allmargin + musicWidth;
                int musicHeight = getResources().getDimensionPixelSize(R.dimen.music_content_height);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams((int) tWidth, musicHeight);
                lp.leftMargin = 0;
                lp.rightMargin = 0;
                mCropMusic.setMargin(marginLeft, (int) (marginLeft + mNoneWidth));
                mCropMusic.setLayoutParams(lp);

                // rect spans the selectable window on screen; the text and background views also
                // get the gap from its right edge to the screen edge.
                Rect rect = new Rect(marginLeft, 0, (int) (marginLeft + mCurrentItemWidth), lp.height);
                mMCropMusicText.setItemDuration(rect, mScreenWidth - rect.right, marginLeft);
                mMCropMusicText.setMin(minMusic);

                mCropMusicBg.setItemDuration(rect, mScreenWidth - rect.right, marginLeft);
                mCropMusicBg.setMin(minMusic);

                // The scroll is queued rather than run inline, so it runs after the new layout
                // params are set; removing first keeps only one pending restore.
                mHanlder.removeMessages(MSG_RESTORE);
                mHanlder.sendEmptyMessage(MSG_RESTORE);
            } else if (msg.what == MSG_RESTORE) {
                mHorScrollView.appScrollTo(mCropMusic.getLeftMinBar(), true);
            }
        }
    };
    private int mScreenWidth;
    private IFragmentRecorder iRecorder;
    private IFragmentRelease iRelease;

    public MusicFragment() {
        mInstance = this;
    }


    /**
     * When nothing is stored, the constructor itself assigns mInstance, so the new fragment is
     * returned.
     */
    public static MusicFragment getInstance() {
        if (mInstance == null) {
            new MusicFragment();
        }
        return mInstance;
    }

    public static void setInstance(MusicFragment fragment) {
        mInstance = fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws if the host activity does not implement IFragmentRecorder; the release
        // interface stays optional.
        iRecorder = (IFragmentRecorder) getActivity();
        if (getActivity() instanceof IFragmentRelease)
            iRelease = (IFragmentRelease) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.recorder_music_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        createListener();
        MusicInfoImpl musicInfo = TalraLioImpl.getInstance().getMusicInfo();
        // Without music info the defaults 0, 1000 and 1000 stay in place.
        if (musicInfo != null) {
            mMusicSrcDuration = musicInfo.getDurationMs();
            minMusic = s2ms(musicInfo.getTrimStart());
            maxMusic = s2ms(musicInfo.getTrimEnd());
            // Example: source 60000, s2ms of the max video setting 15000, saved range 10000. The
            // normal case gives min(60000, max(15000, 10000)) = 15000. The release case resets
            // maxMusic to the short video length past minMusic and takes the smaller of all three.
            if (isFromRelease) {   //处理从发布界面过来之后, 不能超过最大值, 最小值
                maxMusic = minMusic + s2ms(TalraLioImpl.getInstance().getShortVideoDuration());
                ITEMDURATION = Math.min(mMusicSrcDuration, Math.min(s2ms(TalraLioImpl.setting.maxVideoDuration), (maxMusic - minMusic)));
            } else
                ITEMDURATION = Math.min(mMusicSrcDuration, Math.max(s2ms(TalraLioImpl.setting.maxVideoDuration), (maxMusic - minMusic)));

        }
        mCropMusic.setOnRangSeekbarListener(new onRangSeekbarListener() {
            @Override
            public void onRangBarStart(long minTime, long maxTime, long currentTime) {

            }

            @Override
            public void onRangbarChanging(long minTime, long maxTime, long currentTime) {
                // Keeps the text overlay's start in step while the range bar is dragged.
                mMCropMusicText.setMin((int) minTime);
            }

            @Override
            public void onRangBarChanged(long minTime, long maxTime, long currentTime) {
            }
        });

        // Must follow the ITEMDURATION computation above, since the crop view takes both lengths
        // here.
        mCropMusic.setDuration(mMusicSrcDuration, ITEMDURATION);
        mHorScrollView.addScrollListener(mScrollViewListener);
        return view;
    }

    /**
     * 设置 是否是从发布页面过来之后进行音乐裁剪(true:其他需求,如果有需要可以添加条件,false反之)
     */
    public void setFromRelease(boolean release) {
        // Only affects ITEMDURATION if called before onCreateView; clearing iRelease makes the
        // fragment play audio itself even inside a release host.
        isFromRelease = release;
        if (!isFromRelease)
            iRelease = null;
    }

    private void createListener() {
        mScrollViewListener = new ExtHorizontalScrollView.ScrollViewListener() {
            @Override
            public void onScrollBegin(View view, int scrollX, int scrollY, boolean isAppScroll) {
                // Only user scrolls swap which view draws the background; the app scroll from
                // MSG_RESTORE is skipped.
                if (!isAppScroll) {
                    mMCropMusicText.enableDrawBg(true);
                    mCropMusic.enableDrawBg(false);
                }
            }

            @Override
            public void onScrollProgress(View view, int scrollX, int scrollY, boolean isAppScroll) {

            }

            @Override
            public void onScrollEnd(View view, int scrollX, int scrollY, boolean isAppScroll) {
                if (!isAppScroll && mCropMusic != null) {
                    mCropMusic.enableDrawBg(true);
                    mMCropMusicText.enableDrawBg(false);
                    // setScrollX turns the scroll offset into the new min and max read on the next
                    // lines.
                    mCropMusic.setScrollX(scrollX, mScreenWidth);
                    minMusic = mCropMusic.getMin();
                    maxMusic = mCropMusic.getMax();
                    // The player is rebuilt because the time range is applied only in
                    // prepareAudio.
                    if (iRelease == null) { //从主界面跳过来, 所有资源未被释放
                        if (mMusicPlayer != null) {
                            mMusicPlayer.stop();
                            mMusicPlayer.release();
                            mMusicPlayer = null;
                        }
                        prepareAudio(TalraLioImpl.getInstance().getMusicInfo().getMusicPath());
                    }
                    startEditor();
                }
            }
        };
    }

    /**
     * The field is overwritten, so callers release any previous player first. The range is taken
     * from minMusic and maxMusic at call time.
     */
    private void prepareAudio(String path) {
        mMusicPlayer = new MusicPlayer(mContext);
        mMusicPlayer.setDataSource(path);
        mMusicPlayer.setTimeRange(minMusic / 1000f, maxMusic / 1000f);
        mMusicPlayer.setAutoRepeat(true);
        mMusicPlayer.setOnCompletionListener(new MusicPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                //播放结束, 停止刷新进度
                mHanlder.removeCallbacks(progressRunnable);
            }
        });
        mMusicPlayer.setOnErrorListener(new MusicPlayer.OnErrorListener() {
            @Override
            public boolean onError(int what, int extra) {
                // A playback error cancels the whole crop through the host activity.
                iRecorder.onCropMusicCancel();
                return false;
            }
        });
        mMusicPlayer.setOnInfoListener(new MusicPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(int what, int extra, Object object) {
                return false;
            }
        });
        // 准备裁剪音乐
        mMusicPlayer.prepare();

    }

    /**
     * 设置音乐播放器的高亮进度条位置
     */
    public void setVideoProgress(int progress) {
        if (mCropMusic != null) {
            // Progress is relative to the range start, so it is offset by minMusic.
            mCropMusic.setProgress(minMusic + progress);
        }
    }

    //暂停编辑
    private void pasueEditor() {
        // Pauses only a playing player; both this and stopEditor need mMusicPlayer to be non-null.
        if (mMusicPlayer.isPlaying())
            mMusicPlayer.pause();
        mHanlder.removeCallbacks(progressRunnable);
    }

    private void stopEditor() {
        mMusicPlayer.stop();
        mHanlder.removeCallbacks(progressRunnable);
    }

    //启动编辑
    private void startEditor() {
        // In release mode nothing plays locally; the host receives the range through ms2s instead.
        if (iRelease != null) {
            iRelease.onCropRangeChanged(ms2s(minMusic), ms2s(maxMusic));
        } else {
            if (!mMusicPlayer.isPlaying())
                mMusicPlayer.start();
            // Removing before posting keeps a single progress loop even when startEditor runs
            // repeatedly.
            mHanlder.removeCallbacks(progressRunnable);
            mHanlder.post(progressRunnable);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GlTouchView.enableMoveFilter(false);
        // Strip sizing runs through the handler, after onCreateView has bound the views it uses.
        mHanlder.obtainMessage(MSG_PREPARED, (maxMusic - minMusic) * 1000).sendToTarget();

        // In release mode no player is created, so startEditor takes its host branch only.
        if (iRelease == null) {
            prepareAudio(TalraLioImpl.getInstance().getMusicInfo().getMusicPath());
            startEditor();
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners and pending messages are cleared before recycling and unbinding, so no queued
        // work touches views whose fields unbind nulls.
        mCropMusic.setOnRangSeekbarListener(null);
        mHorScrollView.removeScrollListener(mScrollViewListener);
        mScrollViewListener = null;
        super.onDestroyView();
        intercepMusic.setICancel(null);
        mHanlder.removeCallbacks(progressRunnable);
        mHanlder.removeMessages(MSG_PREPARED);
        mHanlder.removeMessages(MSG_RESTORE);

        mCropMusic.recycle();
        mMCropMusicText.recycle();
        mCropMusicBg.recycle();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The player is released on every stop, so the next onStart prepares a fresh one when
        // iRelease is null.
        if (mMusicPlayer != null) {
            stopEditor();
            mMusicPlayer.release();
            mMusicPlayer = null;
        }
    }

    @Override
    public int onBackPressed() {
        // While isShowing is set, -1 is returned in place of the base result.
        return isShowing ? -1 : super.onBackPressed();
    }


    @OnClick(R.id.btn_music_sure)
    public void onMusicSureClicked() {
        // The range is read from the crop view here, since the fields change only at a user scroll
        // end.
        minMusic = mCropMusic.getMin();
        maxMusic = mCropMusic.getMax();
        MusicInfoImpl musicInfo = TalraLioImpl.getInstance().getMusicInfo();
        musicInfo.setTrimRange(ms2s(minMusic), ms2s(maxMusic));
        iRecorder.onCropMusicAffirm();
    }

    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mMusicPlayer != null) {
                // Example: minMusic 5000 and a player position of 2.5 give progress 7500.
                mCropMusic.setProgress((int) (minMusic + mMusicPlayer.getCurrentPostion() * 1000f));
                mHanlder.removeCallbacks(this);
                mHanlder.postDelayed(this, DELAYUI_PROGRESS);
            }
        }
    };
}

// Stand-in for the RD VECore SDK's MusicPlayer: plays a local file between two times (s) with android.media.MediaPlayer.
package com.rd.vecore;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

public class MusicPlayer {
    public interface OnCompletionListener { void onCompletion(); }

    public interface OnErrorListener { boolean onError(int what, int extra); }

    public interface OnInfoListener { boolean onInfo(int what, int extra, Object obj); }

    private final MediaPlayer mPlayer = new MediaPlayer();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPath;
    private int mStart, mEnd;
    private boolean mRepeat, mPrepared;
    private OnCompletionListener mCompletion;
    private OnErrorListener mError;

    public MusicPlayer(Context context) {
    }

    public void setDataSource(String path) { mPath = path; }

    public void setTimeRange(float start, float end) {
        mStart = (int) (start * 1000);
        mEnd = (int) (end * 1000);
    }

    public void setAutoRepeat(boolean repeat) { mRepeat = repeat; }

    public void setOnCompletionListener(OnCompletionListener l) { mCompletion = l; }

    public void setOnErrorListener(OnErrorListener l) { mError = l; }

    /**
     * The listener is dropped, so onInfo is never called in this stub.
     */
    public void setOnInfoListener(OnInfoListener l) {
    }

    public void prepare() {
        try {
            mPlayer.setDataSource(mPath);
            mPlayer.prepare();
            mPlayer.seekTo(mStart);
            mPrepared = true;
        } catch (Exception e) {
            if (mError != null) mError.onError(MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    private final Runnable mWatch = new Runnable() {
        @Override
        public void run() {
            if (mPlayer.getCurrentPosition() >= mEnd) {
                mPlayer.seekTo(mStart);
                if (!mRepeat) {
                    mPlayer.pause();
                    if (mCompletion != null) mCompletion.onCompletion();
                    return;
                }
            }
            mHandler.postDelayed(this, 50);
        }
    };

    public void start() {
        if (!mPrepared) return;
        mPlayer.start();
        mHandler.removeCallbacks(mWatch);
        mHandler.post(mWatch);
    }

    public void pause() {
        mHandler.removeCallbacks(mWatch);
        if (isPlaying()) mPlayer.pause();
    }

    public void stop() {
        pause();
        if (mPrepared) mPlayer.seekTo(mStart);
    }

    public void release() {
        mHandler.removeCallbacks(mWatch);
        mPrepared = false;
        mPlayer.release();
    }

    public boolean isPlaying() { return mPrepared && mPlayer.isPlaying(); }

    /** Seconds since the start of the range. */
    public float getCurrentPostion() {
        return mPrepared ? (mPlayer.getCurrentPosition() - mStart) / 1000f : 0;
    }
}

// Stand-in for dueeeke videoplayer's BaseVideoController: a view over an IjkVideoView that is told its play state.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.IjkVideoView;

public abstract class BaseVideoController extends FrameLayout {
    /** Set by IjkVideoView.setVideoController. */
    public IjkVideoView mediaPlayer;
    protected int playState;

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** 0 idle, 3 playing, 4 paused, 5 completed. */
    public void setPlayState(int playState) {
        this.playState = playState;
    }

    /** Pauses a playing video. */
    public void doPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) mediaPlayer.pause();
    }
}

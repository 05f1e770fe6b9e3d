// Stand-in for dueeeke videoplayer's IjkVideoView: plays a URL with android.widget.VideoView under an optional controller.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class IjkVideoView extends FrameLayout {
    /** The video's own aspect ratio, the only scale VideoView has. */
    public static final int SCREEN_SCALE_DEFAULT = 0;
    private static final int STATE_IDLE = 0, STATE_PLAYING = 3, STATE_PAUSED = 4, STATE_COMPLETED = 5;
    private final VideoView videoView;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private BaseVideoController controller;
    private String url;
    private boolean opened;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(config.looping);
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                state(STATE_COMPLETED);
            }
        });
    }

    public void setPlayerConfig(PlayerConfig config) {
        this.config = config;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        controller.mediaPlayer = this;
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
        opened = false;
    }

    public void setScreenScale(int screenScale) {
        // VideoView always keeps the aspect ratio (SCREEN_SCALE_DEFAULT)
    }

    public void start() {
        if (url == null) return;
        if (!opened) videoView.setVideoURI(Uri.parse(url));
        opened = true;
        videoView.start();
        VideoViewManager.instance().current = this;
        // Playing is reported as soon as start runs, before the stream is prepared, and no error
        // state is ever passed on, while the library reports a preparing state first and an error
        // state when playback fails.
        state(STATE_PLAYING);
    }

    public void pause() {
        videoView.pause();
        state(STATE_PAUSED);
    }

    public boolean isPlaying() {
        return videoView.isPlaying();
    }

    /** There is no full-screen mode in this stand-in. */
    public boolean isFullScreen() {
        return false;
    }

    public void stopPlayback() {
        videoView.stopPlayback();
        opened = false;
        state(STATE_IDLE);
    }

    public void release() {
        stopPlayback();
        if (VideoViewManager.instance().current == this) VideoViewManager.instance().current = null;
    }

    private void state(int state) {
        if (controller != null) controller.setPlayState(state);
    }
}

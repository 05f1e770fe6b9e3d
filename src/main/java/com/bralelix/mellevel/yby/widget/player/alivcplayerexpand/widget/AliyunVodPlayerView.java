/*
 * Plays a stream URL on an embedded VideoView with a TipsView layered above it. setLocalSource
 * shows the loading tip and starts playback. Once the player is prepared, the stored volume is
 * applied and the tips are hidden; any playback error instead shows the retry tip and calls the
 * expired listener. Volume and scale mode are kept in fields so they also apply to a player
 * prepared later.
 */
package com.bralelix.mellevel.yby.widget.player.alivcplayerexpand.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.aliyun.player.IPlayer;
import com.aliyun.player.source.UrlSource;
import com.bralelix.mellevel.yby.widget.player.common.tipsview.TipsView;

/**
 * Player for camera streams given by URL: plays the source on a VideoView, shows the loading and
 * retry notices, and reports a failed (expired) address through OnTimeExpiredErrorListener.
 */
public class AliyunVodPlayerView extends FrameLayout {
    public interface OnTimeExpiredErrorListener {
        void onTimeExpiredError();
    }

    private final VideoView videoView;
    private final TipsView mTipsView;
    private OnTimeExpiredErrorListener expiredListener;
    private float volume = 1f;
    private boolean fill;
    /**
     * Set in onPrepared and null until the first source is prepared.
     */
    private MediaPlayer mediaPlayer;

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // In fill mode the view takes the full size its parent allows and ignores the
                // video's aspect ratio. Otherwise VideoView's own measuring keeps the aspect.
                if (!fill) super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                else setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
            }
        };
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mTipsView = new TipsView(context);
        // Added after the VideoView so the tips are drawn on top of the picture.
        addView(mTipsView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaPlayer = mp;
                // Applies a volume that was set before preparation, when setCurrentVolume could
                // only store it.
                mp.setVolume(volume, volume);
                mTipsView.hideAll();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                mTipsView.showErrorTipView();
                // The listener is called for every playback error, whatever the what and extra
                // codes are.
                if (expiredListener != null) expiredListener.onTimeExpiredError();
                // Returning true marks the error as handled, so VideoView skips its own error
                // dialog.
                return true;
            }
        });
    }

    public void setLocalSource(UrlSource source) {
        mTipsView.showNetLoadingTipView();
        // Only the UrlSource's URI is used.
        videoView.setVideoURI(Uri.parse(source.getUri()));
        // start may be called before preparation; VideoView begins playback once the player is
        // prepared.
        videoView.start();
    }

    public void setCurrentVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException ignored) {
                // player already released; the next prepared player picks up the stored volume
            }
        }
    }

    /** SCALE_TO_FILL stretches the picture over the whole view instead of keeping its aspect. */
    public void setScaleMode(IPlayer.ScaleMode scaleMode) {
        fill = scaleMode == IPlayer.ScaleMode.SCALE_TO_FILL;
        // Triggers a new measure so the changed mode takes effect at once.
        videoView.requestLayout();
    }

    public void setOnTimeExpiredErrorListener(OnTimeExpiredErrorListener listener) {
        expiredListener = listener;
    }

    public void setOnTipClickListener(TipsView.OnTipClickListener listener) {
        mTipsView.setOnTipClickListener(listener);
    }

    public TipsView getmTipsView() {
        return mTipsView;
    }

    public void pause() {
        videoView.pause();
    }
}

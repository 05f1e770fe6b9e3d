/*
 * Video controller that lays a cover image and a centred spinner over the player and toggles
 * playback on tap.
 */
package com.bralelix.mellevel.yby.widget.controller;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/** Full-screen short-video controls: the cover shows until the video plays, a tap pauses or resumes. */
public class TikTokController extends BaseVideoController {
    private final ImageView thumb;
    private final ProgressBar progress;

    public TikTokController(Context context) {
        super(context);
        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added first, so the spinner added next is drawn above the cover.
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setOnClickListener(v -> {
            // In play state 4 a tap starts the player; in any other state it calls doPause.
            if (playState == 4) mediaPlayer.start();
            else doPause();
        });
    }

    public ImageView getThumb() {
        return thumb;
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    @Override
    public void setPlayState(int playState) {
        super.setPlayState(playState);
        // The cover is visible only in play state 0 and hidden in every other state.
        thumb.setVisibility(playState == 0 ? View.VISIBLE : View.GONE);
    }
}

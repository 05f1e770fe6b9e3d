/*
 * Wraps one MediaPlayer with prepared and playing flags so that startPlay works whether or not
 * asynchronous preparation has finished. The listener is told of both a normal end and any error.
 */
package com.garrolia.library.audiorecord;

import android.media.MediaPlayer;

/** Plays one audio file or URL; prepared once, started (again) by startPlay, stopped back to the start by stopPlay. */
public class AudioMediaPlayer {
    private final MediaPlayer player = new MediaPlayer();
    private boolean prepared;
    private boolean playing;
    private OnCompleteListener listener;

    /** called when the audio ends or cannot be played */
    public interface OnCompleteListener {
        void onComplete();
    }

    public AudioMediaPlayer() {
        player.setOnPreparedListener(mp -> {
            prepared = true;
            // Carries out a startPlay that arrived before preparation finished.
            if (playing) mp.start();
        });
        player.setOnCompletionListener(mp -> finish());
        player.setOnErrorListener((mp, what, extra) -> {
            // After an error, the player needs a new source before it can start again.
            prepared = false;
            finish();
            return true;
        });
    }

    public void setDataSource(String path) {
        try {
            // reset returns the player to the idle state, which setDataSource requires once a
            // source has been set before.
            player.reset();
            prepared = false;
            player.setDataSource(path);
            player.prepareAsync();
        } catch (Exception e) {
            // A bad path or state reports completion, so the caller is not left waiting.
            finish();
        }
    }

    public void setOnCompleteAndError(OnCompleteListener listener) {
        this.listener = listener;
    }

    public void startPlay() {
        playing = true;
        if (prepared) player.start();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void stopPlay() {
        if (prepared && player.isPlaying()) {
            // Pausing and seeking, instead of stopping, keeps the player prepared, so the next
            // startPlay begins at the start without preparing again.
            player.pause();
            player.seekTo(0);
        }
        playing = false;
    }

    public void reset() {
        player.reset();
        prepared = false;
        playing = false;
    }

    public void release() {
        // After release the player cannot be used again; a new AudioMediaPlayer is needed.
        player.release();
        prepared = false;
        playing = false;
    }

    private void finish() {
        playing = false;
        if (listener != null) listener.onComplete();
    }
}

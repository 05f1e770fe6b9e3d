package com.garrolia.library.audiorecord;

import android.app.Activity;

/** Hands a recorder's volume, duration and finished file to the screen, on its main thread. */
public class AudioRecorderUIPlayer {
    private final Activity activity;
    private AudioRecorderInterface audio;

    public interface AudioRecorderInterface {
        /** the finished wav file */
        void audioPath(String path);

        /** the volume now, 0..1 */
        void audioVolumeRate(double rate);

        /** the recording's length in ms */
        void audioDuration(long duration);
    }

    public AudioRecorderUIPlayer(Activity activity) {
        this.activity = activity;
    }

    public void setAudio(AudioRecorderInterface audio) {
        this.audio = audio;
    }

    void volume(final double rate) {
        activity.runOnUiThread(() -> {
            if (audio != null) audio.audioVolumeRate(rate);
        });
    }

    void finished(final String path, final long duration) {
        activity.runOnUiThread(() -> {
            if (audio != null) {
                audio.audioDuration(duration);
                audio.audioPath(path);
            }
        });
    }
}

package com.talralio.listener;

import android.media.MediaPlayer;

/** The release (publish) screen, told by its overlay and panels; times in seconds. */
public interface IFragmentRelease {
    void onCropRangeChanged(float start, float end);

    void lockClick(boolean lock);

    void coverPlayer(boolean cover);

    void onBack();

    void onEffect();

    void onFilter();

    void onPublish();

    void onSave();

    void onVoice();

    void onTrim();

    float getDuration();

    MediaPlayer getPlayer();

    void reload();
}

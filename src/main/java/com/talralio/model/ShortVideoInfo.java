/*
 * A plain mutable holder: each getter returns its field and each setter overwrites it, with no
 * checks or derived values.
 */
package com.talralio.model;

import java.util.ArrayList;

/** The short video being made: source, length (s), filter, effects, music, save-to-gallery flag. */
public class ShortVideoInfo {
    /**
     * The recorder clears importedVideo when it hands over a recorded video.
     */
    private boolean importedVideo, saveToGallery;
    private int filterType, timeEffect;
    /**
     * getFilterEffects returns this list itself, not a copy, so callers add and remove effects
     * directly here.
     */
    private final ArrayList<Integer> filterEffects = new ArrayList<>();
    /**
     * In seconds; the recorder sets it from its recorded total.
     */
    private float duration;
    /**
     * Null until setMusicInfo is called.
     */
    private MusicInfoImpl musicInfo;

    public boolean isImportedVideo() {
        return importedVideo;
    }

    public void setImportedVideo(boolean imported) {
        importedVideo = imported;
    }

    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public int getFilterType() {
        return filterType;
    }

    public void setFilterType(int filterType) {
        this.filterType = filterType;
    }

    public boolean getSaveToGallery() {
        return saveToGallery;
    }

    public void setSaveToGallery(boolean save) {
        saveToGallery = save;
    }

    public MusicInfoImpl getMusicInfo() {
        return musicInfo;
    }

    public void setMusicInfo(MusicInfoImpl info) {
        musicInfo = info;
    }

    public int getTimeEffect() {
        return timeEffect;
    }

    public void setTimeEffect(int timeEffect) {
        this.timeEffect = timeEffect;
    }

    /** The filter effects in the order they were added. */
    public ArrayList<Integer> getFilterEffects() {
        return filterEffects;
    }
}

// Stand-in for PictureSelector 2.x's PictureSelectionModel: keeps the filter and counts that decide which chosen media come back.
package com.luck.picture.lib;

import android.content.Intent;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int mimeType;
    private int maxSelectNum = 9, videoMaxSelectNum = Integer.MAX_VALUE, videoMinSecond, videoMaxSecond = Integer.MAX_VALUE;

    PictureSelectionModel(PictureSelector selector, int mimeType) {
        this.selector = selector;
        this.mimeType = mimeType;
    }

    /**
     * These display, crop, compress and camera options change nothing here, while the real picker
     * applies them on its screen and to the media it returns.
     */
    public PictureSelectionModel theme(int styleId) { return this; }
    public PictureSelectionModel imageSpanCount(int count) { return this; }
    public PictureSelectionModel selectionMode(int mode) { return this; }
    public PictureSelectionModel previewImage(boolean b) { return this; }
    public PictureSelectionModel previewVideo(boolean b) { return this; }
    public PictureSelectionModel enablePreviewAudio(boolean b) { return this; }
    public PictureSelectionModel isCamera(boolean b) { return this; }
    public PictureSelectionModel enableCrop(boolean b) { return this; }
    public PictureSelectionModel compress(boolean b) { return this; }
    public PictureSelectionModel openClickSound(boolean b) { return this; }
    public PictureSelectionModel videoQuality(int quality) { return this; }
    public PictureSelectionModel recordVideoSecond(int seconds) { return this; }
    public PictureSelectionModel glideOverride(int width, int height) { return this; }

    public PictureSelectionModel videoMaxSecond(int seconds) { videoMaxSecond = seconds; return this; }
    public PictureSelectionModel videoMinSecond(int seconds) { videoMinSecond = seconds; return this; }
    public PictureSelectionModel maxSelectNum(int max) { maxSelectNum = max; return this; }
    public PictureSelectionModel videoMaxSelectNum(int max) { videoMaxSelectNum = max; return this; }

    /** Hands the fitting chosen media back to the activity's onActivityResult under requestCode. */
    public void forResult(int requestCode) {
        // No gallery is shown: the result is drawn from PictureSelector.chosen, filtered by type,
        // counts and video length, rather than from what a user picks.
        List<LocalMedia> picked = new ArrayList<>();
        int videos = 0;
        for (LocalMedia m : PictureSelector.chosen) {
            boolean video = PictureMimeType.isPictureType(m.getPictureType()) == PictureMimeType.ofVideo();
            long seconds = m.getDuration() / 1000;
            boolean wanted = mimeType == PictureMimeType.ofAll() || mimeType == (video ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
            if (!wanted || picked.size() == maxSelectNum
                    || video && (videos == videoMaxSelectNum || seconds < videoMinSecond || seconds > videoMaxSecond)) {
                continue;
            }
            if (video) videos++;
            picked.add(m);
        }
        Intent intent = PictureSelector.resultOf(picked).setClass(selector.activity, PictureSelectorActivity.class);
        selector.activity.startActivityForResult(intent, requestCode);
    }
}

// Stand-in for PictureSelector 2.x (com.luck.picture.lib.PictureSelector): no gallery; the media "chosen" are the ones a caller hands in.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    /** The media the user would pick; a caller (or test) fills it. forResult hands back those that fit the request. */
    public static final List<LocalMedia> chosen = new ArrayList<>();
    static final String EXTRA_MEDIA = "extra_result_media";
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this, mimeType);
    }

    /** The result data that onActivityResult receives for these media. */
    public static Intent resultOf(List<LocalMedia> media) {
        return new Intent().putExtra(EXTRA_MEDIA, new ArrayList<>(media));
    }

    @SuppressWarnings("unchecked")
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> media = data == null ? null : (List<LocalMedia>) data.getSerializableExtra(EXTRA_MEDIA);
        return media != null ? media : new ArrayList<LocalMedia>();
    }
}

// Stand-in for PictureSelector 2.x's PictureMimeType: gallery filters and the kind of a media's mime type.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofAll() { return 0; }
    public static int ofImage() { return 1; }
    public static int ofVideo() { return 2; }

    /** 2 for a video mime type ("video/mp4"), else 1 (image). */
    public static int isPictureType(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? 2 : 1;
    }
}

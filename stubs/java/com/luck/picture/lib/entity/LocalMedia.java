// Stand-in for PictureSelector 2.x's LocalMedia: a picked file, its mime type and (video) duration in ms.
package com.luck.picture.lib.entity;

import java.io.Serializable;

public class LocalMedia implements Serializable {
    private final String path;
    private final long duration;
    private final String pictureType;

    public LocalMedia(String path, long duration, String pictureType) {
        this.path = path;
        this.duration = duration;
        this.pictureType = pictureType;
    }

    public String getPath() { return path; }
    public long getDuration() { return duration; }
    public String getPictureType() { return pictureType; }
}

/*
 * Plain holder pairing a bitmap with a picture path and an integer type.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.graphics.Bitmap;

public class VideoFileModel {
    public Bitmap bitmap;
    public String picturePath;
    public int type;

}

// Stand-in for the RD SDK's com.rd.lib.utils.BitmapUtils: bitmap scaling.
package com.rd.lib.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
    public static Bitmap getScaleBitmap(Bitmap src, int width, int height) {
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}

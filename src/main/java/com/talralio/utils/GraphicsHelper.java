/*
 * Draws the source through a bitmap shader into a new bitmap of the same size, clipped to a
 * rounded rectangle.
 */
package com.talralio.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public class GraphicsHelper {
    /** A copy of src with corners of the given radius (px) cut round. */
    public static Bitmap createRoundedCornerBitmap(Bitmap src, int radius) {
        // ARGB_8888 leaves the cut corners transparent; src is only read, never drawn into.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(out).drawRoundRect(new RectF(0, 0, src.getWidth(), src.getHeight()), radius, radius, paint);
        return out;
    }
}

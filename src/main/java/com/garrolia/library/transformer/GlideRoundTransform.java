/*
 * The radius is converted from dp to pixels once, in the constructor: 8 dp at density 2.75 gives
 * 22 px. The disk cache key, equals and hashCode all depend only on that pixel radius. Glide
 * therefore reuses cached results across instances with the same radius and keeps different radii
 * apart.
 */
package com.garrolia.library.transformer;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Glide: centre-crops and rounds the corners by the given dp. */
public class GlideRoundTransform extends BitmapTransformation {
    private final int radius;

    public GlideRoundTransform(Context context, int dp) {
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // Cropping comes first, so the corners are rounded on the final outWidth by outHeight
        // bitmap.
        return TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight), radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // This key must change whenever the output of transform changes, or stale disk-cache
        // entries would be served.
        messageDigest.update(("GlideRoundTransform" + radius).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundTransform" + radius).hashCode();
    }
}

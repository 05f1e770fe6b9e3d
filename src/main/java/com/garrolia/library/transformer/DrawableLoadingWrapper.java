/*
 * Static helpers that load images into an ImageView with Glide. Glide.with(view) ties each request
 * to the view's lifecycle. File ids go through HeadImgUtils.getImgUrl first, which turns them into
 * file-host URLs and leaves URLs as they are. The result is then shown in one of four styles:
 * plain, centre-cropped, circle-cropped with a baby-head placeholder, or a local snapshot file.
 */
package com.garrolia.library.transformer;

import android.widget.ImageView;

import com.bralelix.mellevel.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.garrolia.library.api.Constants;
import com.garrolia.library.utils.HeadImgUtils;

import java.io.File;

/** Image loading for the bindings: file ids of the file host, URLs, and the saved monitor snapshots. */
public class DrawableLoadingWrapper {
    public static void displayAppImage(ImageView view, String imageId) {
        Glide.with(view).load(HeadImgUtils.getImgUrl(imageId)).apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(view);
    }

    /** fills the view's width, cropping the rest */
    public static void displayAppImageWithwidthHolder(ImageView view, String imageId) {
        Glide.with(view).load(HeadImgUtils.getImgUrl(imageId)).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(view);
    }

    public static void displayAppImageWithCircleHolder(ImageView view, String imageId) {
        // Converts the id and delegates, so the circle style and its placeholders are defined in
        // one place.
        displayAppImageWithUrlCircleHolder(view, HeadImgUtils.getImgUrl(imageId));
    }

    public static void displayAppImageWithUrlCircleHolder(ImageView view, String url) {
        // circleCropTransform builds options that already hold a circle crop; baby_head then
        // serves as both the placeholder and the error image.
        Glide.with(view).load(url).apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.baby_head).error(R.mipmap.baby_head)).into(view);
    }

    /** the last snapshot of a monitor channel, "&lt;bitmapPath&gt;/&lt;channel id&gt;.jpg" */
    public static void displayAppImageWithFile(ImageView view, String channelId) {
        File file = new File(Constants.bitmapPath, channelId + ".jpg");
        // Keying the signature on lastModified makes Glide treat a rewritten snapshot as a new
        // image instead of serving its cached copy; a missing file reports 0 and ends on the error
        // drawable.
        Glide.with(view).load(file).apply(new RequestOptions().signature(new ObjectKey(file.lastModified())).placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(view);
    }
}

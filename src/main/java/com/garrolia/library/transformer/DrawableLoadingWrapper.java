package com.garrolia.library.transformer;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.R;
import com.garrolia.library.api.BabyService;
import com.garrolia.library.api.Constants;

import java.io.File;

/** Pictures the bindings show: server files by image id or URL, and camera snapshots by channel id. */
public class DrawableLoadingWrapper {

    /** An image id names a file on the file host ("GetFile?file_id="); a full URL is used as it is. */
    static String fileUrl(String imageId) {
        if (imageId == null || imageId.isEmpty()) return null;
        return imageId.startsWith("http") ? imageId : BabyService.file_url + "GetFile?file_id=" + imageId;
    }

    public static void displayAppImage(ImageView imageView, String imageId) {
        Glide.with(imageView.getContext()).load(fileUrl(imageId))
                .apply(new RequestOptions().placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(imageView);
    }

    /** Wide pictures (recipes): scaled to the view's width, cropped to its height. */
    public static void displayAppImageWithwidthHolder(ImageView imageView, String imageId) {
        Glide.with(imageView.getContext()).load(fileUrl(imageId))
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(imageView);
    }

    /** Heads: round, with the default head while loading or when there is none. */
    public static void displayAppImageWithCircleHolder(ImageView imageView, String imageId) {
        displayAppImageWithUrlCircleHolder(imageView, fileUrl(imageId));
    }

    public static void displayAppImageWithUrlCircleHolder(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(R.mipmap.baby_head).error(R.mipmap.baby_head)).into(imageView);
    }

    /** The last snapshot of a camera channel, saved by the player as "<channel id>.jpg"; reloaded every time. */
    public static void displayAppImageWithFile(ImageView imageView, String channelId) {
        File file = new File(Constants.bitmapPath, channelId + ".jpg");
        Glide.with(imageView.getContext()).load(file.exists() ? file : null)
                .apply(new RequestOptions().skipMemoryCache(true).placeholder(R.drawable.ic_default).error(R.drawable.ic_default)).into(imageView);
    }
}

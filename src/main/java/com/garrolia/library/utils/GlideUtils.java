/*
 * Wraps Glide image loading, starting each request from the object AppHook.getApp() returns rather
 * than from the caller's context. Most calls use a default drawable while loading and on failure,
 * together with DiskCacheStrategy.ALL. Remote pictures go through loadImage, which appends a size
 * suffix from getDimension to build a thumbnail URL and picks the placeholder by type.
 * getDimensionUrl builds the same URL without loading it, so the two must keep one rule.
 */
package com.garrolia.library.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garrolia.library.R;
import com.x91tec.appshelf.components.AppHook;

/**
 * 图片显示帮助
 */
public class GlideUtils {
    /**
     * 加载资源图片
     *
     * @param context
     * @param imageView
     * @param resId
     */
    @Deprecated
    public static void displayImage1(Context context, ImageView imageView, int resId) {
        // The Context argument is ignored; Glide is started from the AppHook object instead.
        Glide.with(AppHook.getApp()).load(resId).apply(new RequestOptions().error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);

    }

    @Deprecated
    public static void displayImage1(ImageView imageView, String url) {
        loadImage(imageView, url, 0, Dimension.D256x);
    }

    @Deprecated
    public static void displayImageWithCircle(ImageView imageView, String url) {
        loadImage(imageView, url, 0, Dimension.D256x);
    }


    @Deprecated
    public static void displayImage1(Context context, ImageView imageView, String url) {
        Glide.with(AppHook.getApp()).load(url).apply(new RequestOptions().error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * 展示本地图片
     * @param imageView
     * @param url
     */
    public static void displayLocalImage(ImageView imageView, String url) {
        // thumbnail(0.1f) first shows a copy at one tenth of the full size while the full image
        // loads.
        Glide.with(AppHook.getApp()).load(url).apply(new RequestOptions().error(R.drawable.ic_default)
                .placeholder(R.drawable.ic_default)
                .diskCacheStrategy(DiskCacheStrategy.ALL))
                .thumbnail(0.1f)
                .into(imageView);
    }
    public static void circleImage(String url, ImageView imageView) {
        // The url passes through HeadImgUtils.getImgUrl first, then is cropped to a circle;
        // baby_head shows only on failure, with no placeholder while loading.
        Glide.with(AppHook.getApp()).load(HeadImgUtils.getImgUrl(url)).apply(RequestOptions.bitmapTransform(new CircleCrop()).error(R.mipmap.baby_head)).into(imageView);
    }

    /**
     * 加载网啊高清 加载的缩略图
     * 考虑到考虑到一下几点 所以也封装了一层
     * 1.图路径命名规则 统一
     * 2.异常处理
     *
     * @param imageView
     * @param url       http://cdn.example/wt/0056/56/image.jpg
     * @param type      0是头像  1是大图 2是视频
     */
    public static void loadImage(ImageView imageView, String url, int type, Dimension dimension) {
        // A null url throws at url.contains. Example: url "a.jpg" with type 0 and D256x gives
        // "a.jpg/thumb-256x", while url "b.mp4" with any type gives "b.mp4/vthumb-256x".
        String urlThumb;
        String d = getDimension(dimension);
        if (type == 2 || url.contains(".mp4")) {//视频缩略图
            urlThumb = url + "/vthumb-" + d;
        } else {//图片缩略图
            urlThumb = url + "/thumb-" + d;
        }
        // Types 0 and 2 share ic_default and type 1 uses parent_guide_tacitly; any other type
        // builds the URL but loads nothing.
        if (type == 0 || type == 2) {
            Glide.with(AppHook.getApp()).load(urlThumb).apply(new RequestOptions().error(R.drawable.ic_default)
                    .placeholder(R.drawable.ic_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        } else if (type == 1) {
            Glide.with(AppHook.getApp()).load(urlThumb).apply(new RequestOptions().error(R.drawable.parent_guide_tacitly)
                    .placeholder(R.drawable.parent_guide_tacitly)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
        }
    }

    /**
     * 获取指定规格的图片地址
     */
    public static String getDimensionUrl(String url, int type, Dimension dimension) {
        // Same suffix rule as loadImage, but the URL is returned instead of loaded.
        String urlThumb;
        String d = getDimension(dimension);
        if (type == 2 || url.contains(".mp4")) {//视频缩略图
            urlThumb = url + "/vthumb-" + d;
        } else {//图片缩略图
            urlThumb = url + "/thumb-" + d;
        }
        return urlThumb;
    }

    private static String getDimension(Dimension dimension) {
        // Each of the six enum constants has a case, so the empty default is never returned; a
        // null dimension throws in the switch.
        String d = "";
        switch (dimension) {
            case D256x:
                d = "256x";
                break;
            case D450x:
                d = "450x";
                break;
            case D128x128:
                d = "128x128";
                break;
            case D32x32:
                d = "32x32";
                break;
            case D64x64:
                d = "64x64";
                break;
            case D180x180:
                d = "180x180";
                break;
        }
        return d;
    }
    public enum Dimension {
        D32x32, D64x64, D128x128, D180x180, D256x, D450x;
    }
}

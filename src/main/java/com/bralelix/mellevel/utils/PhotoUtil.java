package com.bralelix.mellevel.utils;

/** Photo URLs: the thumbnail form of an uploaded image, and the screen waiting for an uploaded photo's URL. */
public class PhotoUtil {
    static UrlListener urlListener;

    public interface UrlListener {
        void getUrl(String url);
    }

    public static void setUrlListener(UrlListener listener) {
        urlListener = listener;
    }

    public static String convertImageUrl(String url, int width, int height) {
        return url + "/thumb-" + width + "x" + height;
    }
}

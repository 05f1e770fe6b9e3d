package com.bralelix.mellevel.yby.util;

public class MPhoneUtil {
    /** "a/b.mp4" → "mp4"; a name without extension comes back as is */
    public static String getExtensionName(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        return dot > -1 && dot < filename.length() - 1 ? filename.substring(dot + 1) : filename;
    }
}

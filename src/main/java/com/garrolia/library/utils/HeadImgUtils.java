package com.garrolia.library.utils;

import com.bralelix.commonlibrary.api.HttpCommonConst;

public class HeadImgUtils {
    /** an avatar URL as is, a file id as a download URL of the file host */
    public static String getImgUrl(String url) {
        if (url == null || url.isEmpty() || url.startsWith("http")) return url;
        return HttpCommonConst.file_url + "GetFile?file_id=" + url;
    }
}

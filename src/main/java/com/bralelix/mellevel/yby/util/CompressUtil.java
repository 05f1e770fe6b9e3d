package com.bralelix.mellevel.yby.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Prepares a picked video for upload and hands back the path to upload, on the main thread.
 * No video encoder is available to the app here, so the picked file itself is handed back.
 */
public class CompressUtil {
    private final Handler handler;

    public interface CompressCallBack {
        void compressPath(String path);
    }

    public CompressUtil(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public void compressVideo(final String path, final CompressCallBack callBack) {
        handler.post(() -> callBack.compressPath(path));
    }
}

// Stand-in for the app's video compressor CompressUtil (not in the first commit), which needs a video encoder that
// nothing here serves: it hands back the picked file unchanged.
package com.bralelix.mellevel.yby.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Prepares a picked video for upload and hands back the path to upload, on the main thread. */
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

/*
 * Downloads a video URL to a file on an IO thread and reports back on the main thread. Both public
 * entry points call save and differ only in the folder and whether an EventMsg is posted.
 */
package com.bralelix.mellevel.yby.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.bralelix.chatlib.utils.ToastUtil;
import com.garrolia.library.receiver.Constant;
import com.garrolia.library.receiver.EventMsg;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/** Downloads a content's video: for sharing into the app's own folder, for the user into the phone's movies. */
public class RDSkipUtil {
    public static void downLoadVideo(String url) {
        Context c = AppHook.getApp();
        // Tagged with Constant.VIDEOSHARE, so subscribers receive the saved path as an EventMsg.
        save(url, c.getExternalFilesDir(Environment.DIRECTORY_MOVIES), Constant.VIDEOSHARE);
    }

    public static void downLoadVideoForUser(String url) {
        // msgId is null here, so the user only gets the toast and no event is posted.
        save(url, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), null);
    }

    /** on success tells the media store and the user, and posts EventMsg(path, msgId) when given */
    private static void save(final String url, final File dir, final String msgId) {
        Observable.fromCallable(() -> {
            // The file is named after the URL's last path segment; for example, ".../v/abc.mp4" is
            // saved as abc.mp4 in dir.
            File file = new File(dir, Uri.parse(url).getLastPathSegment());
            // The folder is created first because FileOutputStream cannot create missing parent
            // folders.
            dir.mkdirs();
            try (Response r = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                 InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                // A non-success HTTP status becomes an exception, which leads to the failure toast
                // instead of the success branch.
                if (!r.isSuccessful()) throw new java.io.IOException("HTTP " + r.code());
                byte[] b = new byte[8192];
                for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
            }
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(file -> {
            // Asks the media scanner to index the file so gallery apps can see it.
            AppHook.getApp().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            ToastUtil.shortToast("视频已保存到" + file.getParent());
            if (msgId != null) EventBus.getDefault().post(new EventMsg(file.getPath(), msgId));
        }, e -> ToastUtil.shortToast("视频下载失败"));
    }
}

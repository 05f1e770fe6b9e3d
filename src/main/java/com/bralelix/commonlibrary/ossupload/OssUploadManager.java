/*
 * Uploads a list of files in order on one background thread, posting each to the file host as a
 * raw body and turning each JSON answer into a FileEntity. Progress is a single percentage across
 * all files, based on bytes written, and is posted to the UI thread only when the whole number
 * changes. uploadAll wraps the same run with a progress dialog and a failure toast. done is called
 * once on the UI thread, with either every file or an empty list.
 */
package com.bralelix.commonlibrary.ossupload;

import android.app.Activity;
import android.app.ProgressDialog;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.utils.SPUtilsCommon;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/** Uploads files one by one to the file host ("POST fsapi/files"), off the main thread; answers on it. */
public class OssUploadManager implements OssUpload {
    /**
     * One OkHttp client is shared by all managers; it has no interceptor, so put adds the token to
     * each request itself.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Activity activity;

    public OssUploadManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void uploadAll(List<String> paths, String title, boolean cancelable, final Function1<List<FileEntity>, Unit> done) {
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle(title);
        dialog.setMessage("0%");
        dialog.setCancelable(cancelable);
        dialog.show();
        run(paths, pct -> {
            dialog.setMessage(pct + "%");
            return Unit.INSTANCE;
        }, list -> {
            dialog.dismiss();
            // An empty path list giving an empty result counts as success, so the toast only shows
            // when files were given.
            if (list.isEmpty() && !paths.isEmpty()) ToastUtil.shortToast(activity, "上传失败");
            return done.invoke(list);
        });
    }

    @Override
    public void uploadAllProgress(List<String> paths, Function1<String, Unit> progress, Function1<List<FileEntity>, Unit> done) {
        run(paths, progress, done);
    }

    private void run(final List<String> paths, final Function1<String, Unit> progress, final Function1<List<FileEntity>, Unit> done) {
        new Thread(() -> {
            final List<FileEntity> out = new ArrayList<>();
            long total = 0, sent = 0;
            // Total bytes across all files, measured up front; a missing file counts as 0.
            for (String p : paths) total += new File(p).length();
            // Last percentage posted, shared across all files so no value repeats at a file
            // boundary. It is an array so the body writer can change it.
            int[] last = {-1};
            try {
                for (String p : paths) {
                    // Math.max avoids dividing by zero when every file is empty.
                    out.add(put(new File(p), sent, Math.max(total, 1), progress, last));
                    sent += new File(p).length();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // One failed file discards the whole result, including files already uploaded.
                out.clear();
            }
            activity.runOnUiThread(() -> done.invoke(out));
        }).start();
    }

    private FileEntity put(final File file, final long sent, final long total, final Function1<String, Unit> progress, final int[] last) throws IOException {
        String mime = URLConnection.guessContentTypeFromName(file.getName());
        final String type = mime == null ? "application/octet-stream" : mime;
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse(type);
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                byte[] b = new byte[8192];
                long written = 0;
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(b)) > 0; ) {
                        sink.write(b, 0, n);
                        written += n;
                        // Overall percentage. With files of 100 and 200 bytes, 50 bytes into the
                        // second gives (100+50)*100/300 = 50.
                        final int pct = (int) ((sent + written) * 100 / total);
                        if (pct != last[0]) {
                            last[0] = pct;
                            activity.runOnUiThread(() -> progress.invoke(String.valueOf(pct)));
                        }
                    }
                }
            }
        };
        Request.Builder request = new Request.Builder()
                .url(HttpCommonConst.host() + "fsapi/files?name=" + URLEncoder.encode(file.getName(), "UTF-8"))
                .post(body);
        String token = SPUtilsCommon.getToken();
        if (!TextUtils.isEmpty(token)) request.header("Authorization", "Bearer " + token);
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            // A non-2xx status and a non-zero errCode both throw, and run turns either into an
            // empty result.
            if (!response.isSuccessful()) throw new IOException("upload: HTTP " + response.code());
            JsonObject answer = new JsonParser().parse(response.body().string()).getAsJsonObject();
            if (answer.get("errCode").getAsInt() != 0) throw new IOException("upload: " + answer.get("errMsg").getAsString());
            JsonObject data = answer.getAsJsonObject("data");
            // The kind comes from the MIME type guessed from the file name: video 2, audio 1,
            // anything else 0. Duration is read only for audio and video.
            int kind = type.startsWith("video/") ? 2 : type.startsWith("audio/") ? 1 : 0;
            return new FileEntity(kind == 0 ? 0 : duration(file), data.get("name").getAsString(), data.get("url").getAsString(),
                    data.get("size").getAsInt(), type, 0, kind, 0);
        }
    }

    /** whole seconds of an audio or video file, 0 when unreadable */
    private static int duration(File file) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(file.getAbsolutePath());
            String ms = r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // The metadata duration is in milliseconds, so "61500" becomes 61.
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                // Release errors are ignored so they cannot replace the value already returned.
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}

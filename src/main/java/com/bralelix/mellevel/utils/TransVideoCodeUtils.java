/*
 * Checks whether a local video is already H.264 with AAC audio. If not, it asks the server to
 * create an H.264 job for an uploaded file and polls all pending jobs every second. Job ids stay
 * in jobIds until a poll reports them finished: successful outputs gather in done, and each
 * failure lowers inputNum. Once no job is pending, done holds at least inputNum entries and is not
 * empty, the outputs go to the Completion and done is cleared. While inputNum is -1, delivery
 * waits only for the pending jobs to clear.
 */
package com.bralelix.mellevel.utils;

import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.Looper;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.TransCode;
import com.google.gson.JsonObject;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;

/** 视频转码: a video that is not H.264/AAC gets a transcoding job on the file host, polled each second until done. */
public class TransVideoCodeUtils {
    /** outputs the Completion waits for; -1 when nothing is transcoded */
    public int inputNum = -1;
    /**
     * Server ids of the jobs not yet reported finished; polling continues while this list is
     * non-empty.
     */
    private final List<String> jobIds = new ArrayList<>();
    /**
     * Converted outputs waiting to be delivered.
     */
    private final List<FileEntity> done = new ArrayList<>();
    private Completion completion;

    public interface Completion {
        void complete(List<FileEntity> fileEntities);
    }

    public void setCompletion(Completion completion) {
        this.completion = completion;
    }

    public boolean isH264AndAAC(String path) {
        MediaExtractor extractor = new MediaExtractor();
        // audio starts true, so a file with no audio track passes; video starts false, so a file
        // with no video track fails. When a kind has several tracks, the last one decides.
        boolean video = false, audio = true;
        try {
            extractor.setDataSource(path);
            for (int i = 0; i < extractor.getTrackCount(); i++) {
                String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime.startsWith("video/")) video = MediaFormat.MIMETYPE_VIDEO_AVC.equals(mime);
                else if (mime.startsWith("audio/")) audio = MediaFormat.MIMETYPE_AUDIO_AAC.equals(mime);
            }
        } catch (Exception e) {
            // A source that cannot be read counts as needing transcoding.
            return false;
        } finally {
            // Also runs on the early return above.
            extractor.release();
        }
        return video && audio;
    }

    /**
     * Sends the file's name and url as a JSON body. On success the new job id is queued and
     * polling starts; on failure the file is taken out of the expected count.
     */
    public void transCodec(FileEntity file) {
        JsonObject body = new JsonObject();
        body.addProperty("name", file.getName());
        body.addProperty("url", file.getUrl());
        HttpRetrofitUtils.API().CreateH264MediaJob(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString()))
                .compose(RxFactory.<Response<TransCode>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<TransCode>, TransCode>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String msg) {
                        inputNum--;
                        ToastUtil.shortToast("视频转码失败");
                        deliverIfDone();
                    }

                    @Override
                    public void onHttpSuccess(TransCode job) {
                        jobIds.add(job.id);
                        queryMediaJob();
                    }
                });
    }

    private void deliverIfDone() {
        // Requiring at least one output means a batch in which every job failed never reaches the
        // Completion.
        if (jobIds.isEmpty() && done.size() >= inputNum && !done.isEmpty() && completion != null) {
            // Copied before clearing, so the Completion keeps its list and the next batch starts
            // empty.
            List<FileEntity> out = new ArrayList<>(done);
            done.clear();
            completion.complete(out);
        }
    }

    public void queryMediaJob() {
        if (jobIds.isEmpty()) return;
        // Sends a snapshot of the ids that are pending now.
        HttpRetrofitUtils.API().QueryMediaJob(new ArrayList<>(jobIds))
                .compose(RxFactory.<Response<ListMoudle<TransCode>>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ListMoudle<TransCode>>, ListMoudle<TransCode>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(String msg) {
                        // A failed poll shows a toast and schedules no further poll.
                        ToastUtil.shortToast("视频转码失败");
                    }

                    @Override
                    public void onHttpSuccess(ListMoudle<TransCode> jobs) {
                        for (TransCode job : jobs.items) {
                            // State 0 leaves a job pending, ids not in jobIds are ignored, and
                            // otherwise the id is removed here; state 1 counts as success and any
                            // other value as failure.
                            if (job.state == 0 || !jobIds.remove(job.id)) continue;
                            // The output is recorded as an mp4 FileEntity carrying the job's name,
                            // url and size.
                            if (job.state == 1) done.add(new FileEntity(0, job.name, job.url, job.size, "video/mp4", 0, 2, 0));
                            else {
                                inputNum--;
                                ToastUtil.shortToast("视频转码失败");
                            }
                        }
                        if (!jobIds.isEmpty()) {
                            // Polls again after one second on the main looper while any job is
                            // still pending.
                            new Handler(Looper.getMainLooper()).postDelayed(() -> queryMediaJob(), 1000);
                        } else {
                            deliverIfDone();
                        }
                    }
                });
    }
}

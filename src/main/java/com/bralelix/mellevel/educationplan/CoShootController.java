/*
 * Downloads a task's video to the app cache, uploads that file through OssUploadManager and then
 * submits the upload as a work for the current child. Control runs downLoadVideo, then upload on
 * success, then commit, each step starting only when the previous one has produced a result; a
 * download failure ends in a toast. eduTaskId names the cache file and identifies the task in the
 * submission, and binding serves only as a source of a Context.
 */
package com.bralelix.mellevel.educationplan;

import android.app.Activity;
import android.text.TextUtils;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.databinding.EduActivityTaskDetailBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.google.gson.Gson;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Response;
import rx.Observable;
import rx.functions.Action1;

/**
 * Co-shoot of a task video: downloads it, and hands the co-shot video in as the child's work. The RD co-shoot
 * recorder is not in this build, so the downloaded video itself is what gets uploaded.
 */
public class CoShootController {
    private final Integer eduTaskId;
    private final EduActivityTaskDetailBinding binding;

    public CoShootController(Integer eduTaskId, EduActivityTaskDetailBinding binding) {
        this.eduTaskId = eduTaskId;
        this.binding = binding;
    }

    public void downLoadVideo(final String url) {
        // Captured once so the cache directory and the upload manager use the same activity.
        final Activity activity = AppHook.get().currentActivity();
        Observable.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // One file per task, e.g. eduTaskId 12 gives coshoot_12.mp4; a repeat download
                // overwrites it.
                File file = new File(activity.getCacheDir(), "coshoot_" + eduTaskId + ".mp4");
                okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                // A non-success status closes the response and throws, which routes to the error
                // toast instead of writing a file.
                if (!response.isSuccessful()) {
                    response.close();
                    throw new IOException("HTTP " + response.code());
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    // The whole body is read into memory and written in one call; the stream is
                    // closed by try-with-resources even if writing fails.
                    out.write(response.body().bytes());
                }
                return file.getAbsolutePath();
            }
        }).compose(RxFactory.<String>callerSchedulers()).subscribe(new Action1<String>() {
            @Override
            public void call(String path) {
                upload(activity, path);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.shortToast("视频下载失败");
            }
        });
    }

    private void upload(Activity activity, String path) {
        new OssUploadManager(activity).uploadAll(Collections.singletonList(path), "媒体资源上传", false, new Function1<List<FileEntity>, Unit>() {
            @Override
            public Unit invoke(List<FileEntity> files) {
                String childIdn = SharedPreferencesUtil.getChildIdn(binding.getRoot().getContext());
                // Commits only when the upload returned at least one file and a child id is
                // stored; Integer.valueOf throws NumberFormatException for an id that isn't
                // numeric.
                if (!files.isEmpty() && !TextUtils.isEmpty(childIdn)) commit(Integer.valueOf(childIdn), files);
                return Unit.INSTANCE;
            }
        });
    }

    private void commit(Integer childIdn, List<FileEntity> files) {
        // The uploaded file entities are sent as their Gson JSON.
        HttpRetrofitUtils.API().CreateEduTaskWork(eduTaskId, childIdn, "", new Gson().toJson(files), 0)
                .compose(RxFactory.<YResultMoudle<AIWorksCommit>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AIWorksCommit>>(binding.getRoot().getContext()) {
                    @Override
                    public void onHttpError(Response response) {
                        // A null response shows nothing.
                        if (response != null) ToastUtil.shortToast(response.message());
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AIWorksCommit> t) {
                        ToastUtil.shortToast(t.errCode == 0 ? "提交成功" : t.errMsg);
                        // The event is posted only when errCode is 0, after the toast.
                        if (t.errCode == 0) EventBus.getDefault().post(new EventMsg("co_shoot"));
                    }
                });
    }
}

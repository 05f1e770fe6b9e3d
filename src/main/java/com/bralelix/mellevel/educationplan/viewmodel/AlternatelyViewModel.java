/*
 * Runs record, score, play back and submit for one AI follow-reading task and updates the page
 * binding as the state changes. The first tap on the record button builds a recorder and starts
 * it, and the second stops it. The recorder then reports the file path to evaluate, which sends
 * the audio with the reference text and language for scoring. The scored recording is kept in
 * fileEntity, the only state that playback and submission share. audioCommit uploads that file
 * through OssUploadManager, and publish then creates the task work with its score and attempt
 * count, resets the state and posts refresh events.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EduActivityAlternatelyDetailBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.audiorecord.AudioMediaPlayer;
import com.garrolia.library.audiorecord.AudioRecordFilePath;
import com.garrolia.library.audiorecord.AudioRecordRecorder;
import com.garrolia.library.audiorecord.AudioRecorderUIPlayer;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.garrolia.library.yby.util.network.module.AudioEvaluateResultEntity;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.google.gson.Gson;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Response;

/** The AI task page's own recorder: record the task text, score it, play it back, hand it in as a work. */
public class AlternatelyViewModel {
    private final EduActivityAlternatelyDetailBinding binding;
    /**
     * The owner sets these before audioCommit; both are passed to CreateEduTaskWork and stay null
     * until set.
     */
    public Integer eduTaskId;
    public Integer childIdn;
    /**
     * The reference text the recording is scored against, and its language. Both are sent on every
     * evaluate call and are empty by default.
     */
    public String evaluateText = "";
    public String language = "";
    /**
     * Non-null exactly while recording. audioRecordClick uses it as its on/off state, and
     * audioCommit refuses to run while it is set.
     */
    private AudioRecordRecorder audioRecorder;
    private final AudioMediaPlayer audioMediaPlayer = new AudioMediaPlayer();
    /**
     * The last successfully scored attempt: its local path as url, its score and its attempt
     * count. It is null before the first score and after a successful submit.
     */
    private FileEntity fileEntity;
    private AIComimitFinishListener finishListener;

    public interface AIComimitFinishListener {
        void onSuccess();
    }

    public AlternatelyViewModel(EduActivityAlternatelyDetailBinding binding) {
        this.binding = binding;
    }

    public void setFinishListener(AIComimitFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void audioRecordClick(View view) {
        Activity activity = AppHook.get().currentActivity();
        if (audioRecorder == null) {
            AudioRecorderUIPlayer uiPlayer = new AudioRecorderUIPlayer(activity);
            uiPlayer.setAudio(new AudioRecorderUIPlayer.AudioRecorderInterface() {
                @Override
                public void audioPath(String path) {
                    // An empty path means the recording failed; evaluate shows a toast and sends
                    // nothing.
                    evaluate(path);
                }

                @Override
                public void audioVolumeRate(double rate) {
                    // The same volume level drives both the left and the right level bars.
                    binding.leftAudioAnim.setHeight(rate);
                    binding.rightAudioAnim.setHeight(rate);
                }

                @Override
                public void audioDuration(long duration) {
                }
            });
            audioRecorder = new AudioRecordRecorder(AudioRecordFilePath.getRawFilePath(activity), AudioRecordFilePath.getWavFilePath(activity));
            audioRecorder.setUIDisplayer(uiPlayer);
            // A new recorder is built for each recording, so it is initialised every time before
            // recordStart.
            audioRecorder.initRecorder();
            audioRecorder.recordStart();
            binding.ivAudioRecord.setImageResource(R.mipmap.iv_select_audio_record);
            binding.textView6.setText("点击停止录音");
        } else {
            audioRecorder.recordStop();
            // Clearing the field lets the next tap start a new recorder and lets audioCommit go
            // ahead.
            audioRecorder = null;
            binding.ivAudioRecord.setImageResource(R.mipmap.iv_audio_record);
            binding.textView6.setText("点击开始录音");
        }
    }

    private void evaluate(final String path) {
        if (TextUtils.isEmpty(path)) {
            ToastUtil.shortToast("录音失败，请重试");
            return;
        }
        // The attempt count is the previous scored count plus one, or 1 for the first attempt.
        // Example: after two scored attempts this gives 3. fileEntity changes only on success, so
        // a failed request does not raise the count.
        final int speakCount = fileEntity == null ? 1 : fileEntity.getSpeakCount() + 1;
        MediaType type = MediaType.parse("multipart/form-data");
        File file = new File(path);
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        // The parts go in the order the API method declares: a fixed "0" field, the language, the
        // audio file as part "audio", and the reference text.
        HttpRetrofitUtils.API().evaluateAudio(RequestBody.create(type, "0"), RequestBody.create(type, language),
                MultipartBody.Part.createFormData("audio", file.getName(), RequestBody.create(type, file)), RequestBody.create(type, evaluateText))
                .compose(RxFactory.<YResultMoudle<AudioEvaluateResultEntity>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AudioEvaluateResultEntity>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) ToastUtil.shortToast(response.message());
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AudioEvaluateResultEntity> t) {
                        ProgressDialogUtils.dismissDialog();
                        // A non-zero errCode leaves the earlier scored attempt and its UI in
                        // place.
                        if (t.errCode != 0) {
                            ToastUtil.shortToast(t.errMsg);
                            return;
                        }
                        if (fileEntity != null) AudioRecordFilePath.deleteFile(fileEntity.getUrl());
                        // path becomes the entity's url, which playback and upload read later;
                        // only the score and attempt count are filled besides it.
                        fileEntity = new FileEntity(0, "", path, 0, "", t.data.score, 1, speakCount);
                        binding.audioEvaluateResult.setVisibility(View.VISIBLE);
                        binding.audioEvaluateResult.setText(t.data.score + "分");
                        // Both icons switch to their selected look to show that playback and
                        // submit are now available.
                        binding.ivBackPlayer.setImageResource(R.mipmap.iv_parent_select_back_player);
                        binding.ivAudioCommit.setImageResource(R.mipmap.iv_parent_select_audio_commit);
                    }
                });
    }

    public void backAudioPlayer(View view) {
        // Without a scored recording it asks for one; otherwise each tap toggles between playing
        // and stopping.
        if (fileEntity == null) {
            ToastUtil.shortToast("请宝贝先跟读");
        } else if (audioMediaPlayer.isPlaying()) {
            audioMediaPlayer.stopPlay();
        } else {
            // reset comes before setDataSource so that a player that has already played can load
            // the file again.
            audioMediaPlayer.reset();
            audioMediaPlayer.setDataSource(fileEntity.getUrl());
            audioMediaPlayer.startPlay();
        }
    }

    public void audioCommit(View view) {
        // Also blocked while recording, so a recording that has not yet been scored is never
        // uploaded.
        if (fileEntity == null || audioRecorder != null) {
            ToastUtil.shortToast("请宝贝先跟读");
            return;
        }
        // Uploads the one local file. An empty result list means nothing was uploaded, and no work
        // is created.
        new OssUploadManager(AppHook.get().currentActivity()).uploadAll(Collections.singletonList(fileEntity.getUrl()), "媒体资源上传", false,
                new Function1<List<FileEntity>, Unit>() {
                    @Override
                    public Unit invoke(List<FileEntity> list) {
                        if (!list.isEmpty()) publish(list.get(0));
                        return Unit.INSTANCE;
                    }
                });
    }

    private void publish(FileEntity uploaded) {
        // The uploaded entity takes the score and attempt count from the local one, so the server
        // gets them together with the uploaded file.
        uploaded.setScore(fileEntity.getScore());
        uploaded.setSpeakCount(fileEntity.getSpeakCount());
        // The files are sent as a JSON array holding the one uploaded entity.
        HttpRetrofitUtils.API().CreateEduTaskWork(eduTaskId, childIdn, "", new Gson().toJson(Collections.singletonList(uploaded)), 0)
                .compose(RxFactory.<YResultMoudle<AIWorksCommit>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AIWorksCommit>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        if (response != null) ToastUtil.shortToast(response.message());
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AIWorksCommit> t) {
                        if (t.errCode != 0) {
                            ToastUtil.shortToast(t.errMsg);
                            return;
                        }
                        // After success the local recording is removed and the state is reset, so
                        // the next submit needs a new recording.
                        AudioRecordFilePath.deleteFile(fileEntity.getUrl());
                        fileEntity = null;
                        binding.audioEvaluateResult.setVisibility(View.GONE);
                        binding.ivBackPlayer.setImageResource(R.mipmap.iv_parent_unselect_back_player);
                        binding.ivAudioCommit.setImageResource(R.mipmap.iv_parent_unselect_audio_commit);
                        // "REFRESH_CURRENT_TASK" reloads the current task list, and
                        // "REFRESH_GROWUP" is handled by GrowUpRecordFragment.
                        EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
                        EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
                        ToastUtil.shortToast("提交成功");
                        // The listener runs last, after the state and UI have been reset.
                        if (finishListener != null) finishListener.onSuccess();
                    }
                });
    }
}

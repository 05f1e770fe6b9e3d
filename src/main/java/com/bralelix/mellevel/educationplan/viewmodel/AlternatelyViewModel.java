package com.bralelix.mellevel.educationplan.viewmodel;

import android.app.Activity;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.databinding.EduActivityAlternatelyDetailBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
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

/**
 * The AI read-along of one task: record the child reading evaluateText, have it scored, play it back,
 * then upload the recording and publish it as the child's work on eduTaskId.
 */
public class AlternatelyViewModel {
    public interface AIComimitFinishListener {
        void onSuccess();
    }

    public Integer eduTaskId;
    public Integer childIdn;
    public String evaluateText = "";
    public String language = "";

    private final EduActivityAlternatelyDetailBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AIComimitFinishListener finishListener;
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File audio;
    private int score, speakCount;
    private boolean evaluated;

    public AlternatelyViewModel(EduActivityAlternatelyDetailBinding binding) {
        this.binding = binding;
    }

    public void setFinishListener(AIComimitFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /** Starts recording, or stops it and sends the recording to be scored. */
    public void audioRecordClick(View view) {
        if (recorder == null) {
            stopPlayer();
            audio = new File(view.getContext().getCacheDir(), "alternately.m4a");
            recorder = new MediaRecorder();
            try {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                recorder.setOutputFile(audio.getAbsolutePath());
                recorder.prepare();
                recorder.start();
            } catch (Exception e) {
                recorder.release();
                recorder = null;
                ShowUtil.showToast("录音失败，请重试");
                return;
            }
            binding.textView6.setText("点击停止录音");
            handler.post(volume);
        } else {
            handler.removeCallbacks(volume);
            binding.leftAudioAnim.setDrawing(false);
            binding.rightAudioAnim.setDrawing(false);
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                audio.delete();
            }
            recorder.release();
            recorder = null;
            binding.textView6.setText("点击开始录音");
            evaluate();
        }
    }

    private final Runnable volume = new Runnable() {
        @Override
        public void run() {
            if (recorder == null) return;
            double rate = recorder.getMaxAmplitude() / 32767.0;
            binding.leftAudioAnim.setHeight(rate);
            binding.rightAudioAnim.setHeight(rate);
            handler.postDelayed(this, 100);
        }
    };

    private void evaluate() {
        if (!audio.exists() || audio.length() == 0) {
            ShowUtil.showToast("录音失败，请重试");
            return;
        }
        speakCount++;
        MediaType form = MediaType.parse("multipart/form-data");
        MultipartBody.Part part = MultipartBody.Part.createFormData("audio", audio.getName(), RequestBody.create(form, audio));
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        HttpRetrofitUtils.API().evaluateAudio(RequestBody.create(form, "0"), RequestBody.create(form, language), part,
                RequestBody.create(form, evaluateText))
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AudioEvaluateResultEntity>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AudioEvaluateResultEntity> result) {
                        ProgressDialogUtils.dismissDialog();
                        if (result.errCode != 0) {
                            ShowUtil.showToast(result.errMsg);
                            return;
                        }
                        evaluated = true;
                        score = result.data.score;
                        binding.audioEvaluateResult.setText(score + "分");
                        binding.audioEvaluateResult.setVisibility(View.VISIBLE);
                    }
                });
    }

    /** Plays the scored recording back, or stops it. */
    public void backAudioPlayer(View view) {
        if (!evaluated) {
            ShowUtil.showToast("请宝贝先跟读");
            return;
        }
        if (player != null) {
            stopPlayer();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(audio.getAbsolutePath());
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    stopPlayer();
                }
            });
            player.prepare();
            player.start();
        } catch (Exception e) {
            stopPlayer();
        }
    }

    private void stopPlayer() {
        if (player == null) return;
        player.release();
        player = null;
    }

    /** Uploads the scored recording and publishes it as the child's work; the list reloads after. */
    public void audioCommit(View view) {
        if (!evaluated) {
            ShowUtil.showToast("请宝贝先跟读");
            return;
        }
        stopPlayer();
        final Activity activity = AppHook.get().currentActivity();
        new OssUploadManager(activity).uploadAll(Collections.singletonList(audio.getAbsolutePath()), "媒体资源上传", false,
                new Function1<List<FileEntity>, Unit>() {
                    @Override
                    public Unit invoke(List<FileEntity> files) {
                        for (FileEntity file : files) {
                            file.setScore(score);
                            file.setSpeakCount(speakCount);
                        }
                        publish(activity, files);
                        return null;
                    }
                });
    }

    private void publish(Activity activity, List<FileEntity> files) {
        ProgressDialogUtils.showDialog(activity);
        HttpRetrofitUtils.API().CreateEduTaskWork(eduTaskId, childIdn, "", new Gson().toJson(files), 0)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AIWorksCommit>>(activity) {
                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AIWorksCommit> result) {
                        ProgressDialogUtils.dismissDialog();
                        if (result.errCode != 0) {
                            ShowUtil.showToast(result.errMsg);
                            return;
                        }
                        evaluated = false;
                        audio.delete();
                        binding.audioEvaluateResult.setVisibility(View.GONE);
                        ShowUtil.showToast("提交成功");
                        EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
                        EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
                        if (finishListener != null) finishListener.onSuccess();
                    }
                });
    }
}

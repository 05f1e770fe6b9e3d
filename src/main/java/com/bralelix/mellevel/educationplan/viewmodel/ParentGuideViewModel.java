/*
 * Runs a guided read-aloud screen that spans several pages. Each tap on the record button starts
 * or stops a recording, and each finished recording is posted to an evaluation endpoint along with
 * evaluateText and language. The result is stored under the current view-pager page. The maps map,
 * scoreList and evaluateListOk are all keyed by page index, and audioCommit and publish walk them
 * as 0 up to size minus 1. Once map holds guideSize accepted recordings, audioCommit uploads the
 * files, copies each page's speak count and score onto the uploaded entries, and hands them to
 * publish for submission.
 */
package com.bralelix.mellevel.educationplan.viewmodel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.garrolia.library.audiorecord.AudioMediaPlayer;
import com.garrolia.library.audiorecord.AudioRecordFilePath;
import com.garrolia.library.audiorecord.AudioRecordRecorder;
import com.garrolia.library.audiorecord.AudioRecorderUIPlayer;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.garrolia.library.yby.util.network.module.AudioEvaluateResultEntity;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.databinding.ActivityParentGuideBinding;
import com.bralelix.mellevel.educationplan.activity.ParentGuideActivity;
import com.bralelix.mellevel.educationplan.fragment.DialogAIShareFragment;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.util.ossupload.UIDisplayer;
import com.bralelix.mellevel.yby.util.ossupload.UploadManager;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class ParentGuideViewModel {

    /**
     * Built in the constructor from the activity AppHook reports as current; audioCommit uses it
     * to upload all recordings in one batch.
     */
    final private OssUploadManager ossUpload;

    private final Context xContext;
    /**
     * Path of the latest recording, set by the recorder callback; publish clears it after a
     * successful submission.
     */
    private String audioPath;
    private ActivityParentGuideBinding binding;
    /**
     * Length of the latest recording in whole seconds, truncated from the milliseconds the
     * recorder reports.
     */
    private int duration = 0;
    private AudioMediaPlayer audioMediaPlayer;
    /**
     * Number of guide pages; audioCommit only proceeds when map holds exactly this many entries.
     */
    private int guideSize;
    /**
     * Index of the page on screen, updated by setResourceIfEvaluateOk; the evaluation callbacks
     * read it when the response arrives, not when the request is sent.
     */
    private int position = 0;
    /**
     * Cover image URL passed to the share dialog after an English submission.
     */
    private String thumbnail = "";
    private UIDisplayer mUIDisplayer;

    AudioRecordRecorder audioRecorder;
    AudioRecorderUIPlayer uiPlayer;
    UploadManager uploadManager;
    ArrayList<FileEntity> files = new ArrayList<>();

    public Integer eduTaskId;
    public Integer childIdn;

    public String evaluateText = "";
    public String language = "";
    /**
     * Becomes true once an evaluation response marks a page evaluated; audioCommit requires it,
     * and a successful publish resets it.
     */
    private boolean evaluateOk = false;
    /**
     * Entity for the recording being evaluated, replaced on every audioEvaluation call and filled
     * in by the response callbacks.
     */
    private FileEntity fileEntity = null;
    /**
     * Page of the previous evaluation, compared with position to decide whether the speak count
     * continues or restarts at 1.
     */
    private int prePos = 0;
    /**
     * Entities returned by the upload, serialized to JSON as the work content in publish.
     */
    private List<FileEntity> fileList;
    /**
     * Accepted recordings keyed by page index; only a successful evaluation adds an entry, so its
     * size is the number of pages ready for submission.
     */
    HashMap<Integer, FileEntity> map;
    /**
     * Score shown for each page, read back when the user returns to a page.
     */
    private HashMap<Integer,Integer> scoreList;
    /**
     * Whether each page has an evaluation; setGuideSize seeds every page with false so
     * backAudioPlayer can unbox the value safely.
     */
    private HashMap<Integer,Boolean> evaluateListOk;
    /**
     * Local file paths collected in page order for the batch upload, rebuilt on every commit.
     */
    private ArrayList<String> pathList;

    /**
     * The activity serves as context and the binding receives all UI updates, while the upload
     * manager takes AppHook's current activity.
     */
    public ParentGuideViewModel(ActivityParentGuideBinding bind, ParentGuideActivity parentGuideActivity) {
        xContext = parentGuideActivity;
        binding = bind;
        fileList = new ArrayList<>();
        map = new HashMap<>();
        scoreList = new HashMap<>();
        evaluateListOk = new HashMap<>();
        pathList = new ArrayList<>();
        ossUpload = new OssUploadManager(AppHook.get().currentActivity());
    }

    public void setThumbnailUrl(String url) {
        thumbnail = url;
    }

    /**
     * Ignored within two seconds of the last accepted tap; otherwise starts a new recorder and UI
     * player per recording, or stops the running one.
     */
    public void audioRecordClick(View view) {
        if(!isFastClick()) {
            if (!isRecording) {
                isRecording = true;
                uiPlayer = new AudioRecorderUIPlayer(AppHook.get().currentActivity());
                audioRecorder = new AudioRecordRecorder(AudioRecordFilePath.getRawFilePath(AppHook.get().currentActivity()), AudioRecordFilePath.getWavFilePath(AppHook.get().currentActivity()));
                audioRecorder.setUIDisplayer(uiPlayer);
                audioRecorder.initRecorder();
                audioRecorder.recordStart();
                binding.ivAudioRecord.setImageResource(com.bralelix.mellevel.R.mipmap.iv_select_audio_record);
                binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_back_player);
                binding.ivNext.setImageResource(com.bralelix.mellevel.R.mipmap.parent_next_unselect);
                binding.ivAudioCommit.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_audio_commit);
                binding.ivNext.setEnabled(false);
                binding.ivAudioCommit.setEnabled(false);
                // Locking the pager keeps position on the page being read, so the evaluation that
                // follows is filed under the right page.
                binding.viewPager.setScrollble(false);
                binding.textView6.setText("点击停止录音");
                uiPlayer.setAudio(new AudioRecorderUIPlayer.AudioRecorderInterface() {
                    @Override
                    public void audioPath(String path) {
                        audioPath = path;
                        // A finished file path immediately triggers evaluation of that recording.
                        audioEvaluation();
                        Log.e("TAG", "audiopath" + audioPath);
                    }

                    @Override
                    public void audioVolumeRate(double rate) {
                        binding.leftAudioAnim.setHeight(rate);
                        binding.rightAudioAnim.setHeight(rate);
                    }

                    @Override
                    public void audioDuration(long duration) {
                        // Converts milliseconds to whole seconds, e.g. 2500 ms becomes 2.
                        ParentGuideViewModel.this.duration = new Long(duration / 1000).intValue();
                    }
                });

            } else {
                isRecording = false;
                if (audioRecorder != null) {
                    audioRecorder.recordStop();
                    audioRecorder = null;
                }
                binding.ivAudioRecord.setImageResource(com.bralelix.mellevel.R.mipmap.iv_audio_record);
                binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_select_back_player);
                binding.ivNext.setImageResource(com.bralelix.mellevel.R.mipmap.parent_next);
                // The commit image is highlighted only when every page has an accepted recording;
                // the button is re-enabled either way, and audioCommit repeats the check.
                if (map.size() == guideSize) {
                    binding.ivAudioCommit.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_select_audio_commit);
                }
                binding.ivNext.setEnabled(true);
                binding.ivAudioCommit.setEnabled(true);
                binding.viewPager.setScrollble(true);
                binding.textView6.setText("点击开始录音");



            }
        }

    }

    private int uploadIndex = 0;
    private boolean isRecording = false;

    /**
     * Builds a multipart request with encoding flag "0", the language, the audio file and the
     * reference text, then records the score returned for the current page.
     */
    private void audioEvaluation() {
        ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody aduEnc = RequestBody.create(mediaType, "0");

        RequestBody text = RequestBody.create(mediaType, evaluateText);
        RequestBody lang = RequestBody.create(mediaType, language);

        // An empty path means no recording was produced; the progress dialog shown above must be
        // dismissed before returning.
        if (TextUtils.isEmpty(audioPath)) {
            ToastUtil.shortToast("录音失败，请重试");
            evaluateOk = false;
            ProgressDialogUtils.dismissDialog();
            return;
        }
        // Example: two recordings in a row on page 2 give speak counts 1 then 2, as long as the
        // first one succeeded and reached map; moving to page 3 and back to 2 restarts at 1
        // because prePos no longer equals position.
        if (prePos != position) {
            fileEntity = new FileEntity(0,"","",0,"",0,1,0);
            fileEntity.setSpeakCount(1);

        } else {
            if (map.get(position) != null) {
                int speakCount = map.get(position).getSpeakCount();
                fileEntity = new FileEntity(0,"","",0,"",0,1,0);
                fileEntity.setSpeakCount(++speakCount);


            } else {
                fileEntity = new FileEntity(0,"","",0,"",0,1,0);
                fileEntity.setSpeakCount(1);

            }
        }

        fileEntity.setUrl(audioPath);
        // Saved before the request so the next recording can tell whether it is on the same page.
        prePos = position;


        File file = new File(audioPath);

        RequestBody requestBody = RequestBody.create(mediaType, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("audio", file.getName(), requestBody);

        HttpRetrofitUtils.API().evaluateAudio(aduEnc, lang, part, text)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AudioEvaluateResultEntity>>(AppHook.get().currentActivity()) {

                    // A non-null error response still marks the page evaluated and shows a fixed
                    // score of 80, which enables replay. The entity is not put into map, so the
                    // page does not count toward guideSize.
                    @Override
                    public void onHttpError(Response response) {

                        Log.e("TAG", "response");
                        ProgressDialogUtils.dismissDialog();
                        if (response != null) {
                            evaluateListOk.put(position, true);
                            ToastUtil.shortToast(response.message());
                            evaluateOk = true;
                            // Each evaluation releases the old player and creates a new one, so a
                            // player exists whenever evaluateListOk is true for a page.
                            if (audioMediaPlayer != null) {
                                audioMediaPlayer.release();
                            }
                            audioMediaPlayer = new AudioMediaPlayer();
                            fileEntity.setScore(80);
                            setResourceIfEvaluateOk(position);
                            binding.rlScore.setVisibility(View.VISIBLE);
                            binding.tvScore.setText("80分");
                            scoreList.put(position,80);
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AudioEvaluateResultEntity> userInfoResultEntity) {
                        Log.e("TAG", "onSusses");
                        ProgressDialogUtils.dismissDialog();
                        // Only errCode 0 stores the entity; a rejected evaluation just shows the
                        // message and leaves any earlier recording for the page in map.
                        if (userInfoResultEntity.errCode == 0) {
                            map.put(position, fileEntity);
                            evaluateListOk.put(position, true);
                            evaluateOk = true;
                            if (audioMediaPlayer != null) {
                                audioMediaPlayer.release();
                            }
                            audioMediaPlayer = new AudioMediaPlayer();
                            fileEntity.setScore(userInfoResultEntity.data.score);
                            setResourceIfEvaluateOk(position);
                            binding.rlScore.setVisibility(View.VISIBLE);
                            binding.tvScore.setText(userInfoResultEntity.data.score + "分");
                            scoreList.put(position,userInfoResultEntity.data.score);

                        } else {
                            ToastUtil.shortToast(userInfoResultEntity.errMsg);
                        }
                    }
                });

    }


    /**
     * Submits the uploaded entities as JSON for eduTaskId and childIdn. The success path tears
     * down playback, deletes local recordings and notifies other screens through three EventBus
     * messages.
     */
    public void publish() {
        HttpRetrofitUtils.API().CreateEduTaskWork(eduTaskId, childIdn, "",
                new Gson().toJson(fileList) , 0)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AIWorksCommit>>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(Response response) {
                        ProgressDialogUtils.dismissDialog();
                        Log.e("TAG", "发布失败");
                        if (response != null) {
                            ToastUtil.shortToast(AppHook.get().currentActivity(), response.message());

                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AIWorksCommit> userInfoResultEntity) {
                        ProgressDialogUtils.dismissDialog();
                        Log.e("TAG", "发布成功"+userInfoResultEntity.errCode);

                        if (userInfoResultEntity.errCode == 0) {
                            // The player is non-null here because audioCommit needs evaluateOk,
                            // which is only set alongside creating a player.
                            audioMediaPlayer.release();
                            audioMediaPlayer = null;
                            evaluateOk = false;
                            // Deletes local files by page index 0 to size minus 1, the same order
                            // audioCommit used to collect them.
                            for (int i = 0; i < map.size(); i++) {
                                AudioRecordFilePath.deleteFile(map.get(i).getUrl());
                            }
                            audioPath = "";

                            EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
                            EventBus.getDefault().post(new EventMsg("ai"));
                            // English submissions open the share dialog with the uploaded list and
                            // the returned work id and study stats. Other languages show a toast
                            // and close the activity after one second.
                            if (language.equals("en_US")) {
                                DialogAIShareFragment.dialogShare("家长引导", fileList, userInfoResultEntity.data.id, "commitShare", userInfoResultEntity.data.studyStat, thumbnail);
                            } else {
                                ShowUtil.showToast("提交成功");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppHook.get().finishActivity();
                                    }
                                }, 1000);
                            }


                        } else {
                            ToastUtil.shortToast(AppHook.get().currentActivity(), userInfoResultEntity.errMsg);

                            Log.e("TAG", "提交成功111111111" + userInfoResultEntity.errCode);


                        }
                    }
                });

    }


    /**
     * Plays the current page's accepted recording, or stops playback if it is already playing;
     * throttled like the record button.
     */
    public void backAudioPlayer(View view) {
        if(!isFastClick()) {
            // Unboxing needs an entry for position, which setGuideSize supplies for every page
            // below guideSize.
            if (!evaluateListOk.get(position)) {
                ShowUtil.showToast("请宝贝先跟读");
                return;
            }
            if (!audioMediaPlayer.isPlaying()) {
                FileEntity entity = map.get(position);
                // A page evaluated only through the error path has no map entry, so nothing is
                // played.
                if (entity == null) {
                    return;
                }
                String absolutePath = entity.getUrl();
                if (absolutePath == null || absolutePath.isEmpty()) {
                    return;
                }
                // Resetting first lets the same player load a different page's file after an
                // earlier playback.
                audioMediaPlayer.reset();
                audioMediaPlayer.setDataSource(absolutePath);
                audioMediaPlayer.startPlay();

            } else {
                audioMediaPlayer.stopPlay();
            }
        }

    }

    public interface AIComimitFinishListener {
        void onSuccess();
    }

    private AlternatelyViewModel.AIComimitFinishListener finishListener;


    /**
     * Runs only when an evaluation has succeeded and every page has an accepted recording. It
     * uploads the files, then merges the per-page metadata into the upload results before calling
     * publish.
     */
    public void audioCommit(View view) {
        if(evaluateOk&&map.size()==guideSize){
            ProgressDialogUtils.showDialog(AppHook.get().currentActivity());
            if(pathList!=null&&pathList.size()>0){
                pathList.clear();
            }
            // Collected by page index, so pathList entry i is page i's recording.
            for (int i1 = 0; i1 < map.size(); i1++) {
                pathList.add(map.get(i1).getUrl());

            }
            ossUpload.uploadAll(pathList, "媒体资源上传",
                    false, new Function1<List<FileEntity>, Unit>() {
                        @Override
                        public Unit invoke(List<FileEntity> list) {
                            // Pairs upload result i with map entry i, copying speak count and
                            // score, so results are taken to come back in pathList order.
                            for (int i = 0; i < list.size(); i++) {
                                int speakCount = map.get(i).getSpeakCount();
                                list.get(i).setSpeakCount(speakCount);
                                int score = map.get(i).getScore();
                                list.get(i).setScore(score);
                            }
                            // Cleared so that a repeated commit replaces the list instead of
                            // appending to it.
                            if (fileList!=null&&fileList.size()>0){
                                fileList.clear();
                            }
                            fileList.addAll(list);
                            publish();
                            return null;
                        }
                    });
        }


    }


    /**
     * Sets pos as the current page and syncs the replay button, score badge and commit image with
     * what map holds for that page.
     */
    public void setResourceIfEvaluateOk(int pos) {
        this.position = pos;

        if(map!=null&&map.size()>0){
            FileEntity mEntity = map.get(pos);
            // A page without an accepted recording gets a dimmed replay button and a hidden score.
            if( mEntity==null||TextUtils.isEmpty(mEntity.getUrl())){
                binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_back_player);
                binding.rlScore.setVisibility(View.INVISIBLE);
                return;

            }
            binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_select_back_player);
            binding.rlScore.setVisibility(View.VISIBLE);
            // The score comes from scoreList, which each evaluation callback fills for its page.
            binding.tvScore.setText(String.valueOf(scoreList.get(position))+"分");
            if (map.size() == guideSize){
                binding.ivAudioCommit.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_select_audio_commit);

            }

        }else{
            binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_back_player);
        }
    }

    /**
     * Dims both the replay and commit buttons regardless of stored results.
     */
    public void setResourceIfEvaluateNO() {
        binding.ivBackPlayer.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_back_player);
        binding.ivAudioCommit.setImageResource(com.bralelix.mellevel.R.mipmap.iv_parent_unselect_audio_commit);
    }

    /**
     * Shows a positive or retry label with a matching icon according to evaluateOk. It then fades
     * the label out.
     */
    private void controllerEvaluateState() {

        Resources res = AppHook.get().currentActivity().getResources();
        Drawable resDrawable;

        if (evaluateOk) {
            resDrawable = res.getDrawable(com.bralelix.mellevel.R.drawable.iv_evaluate_ok);
            binding.audioEvaluateResult.setText("  Wonderful");
        } else {
            resDrawable = res.getDrawable(com.bralelix.mellevel.R.drawable.iv_evaluate_no);
            binding.audioEvaluateResult.setText("  再试一次");
        }
        // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum size
        // or the icon would not show.
        resDrawable.setBounds(0, 0, resDrawable.getMinimumWidth(), resDrawable.getMinimumHeight());
        binding.audioEvaluateResult.setCompoundDrawables(resDrawable, null, null, null);
        binding.audioEvaluateResult.setVisibility(View.VISIBLE);
        // Fades alpha from 1 to 0 over 3000 ms; the end listener then removes the label from
        // layout with GONE.
        ObjectAnimator anim = ObjectAnimator.ofFloat(binding.audioEvaluateResult, "alpha", 1f, 0f).setDuration(3000);
        anim.start();
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.audioEvaluateResult.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Stores the page count and seeds evaluateListOk with false for pages 0 to size minus 1;
     * backAudioPlayer depends on these entries.
     */
    public void setGuideSize(int size) {
        this.guideSize = size;
        for (int i = 0; i < size; i++) {
            evaluateListOk.put(i, false);
        }
    }

    /**
     * Static, so the throttle is shared by every instance and by both the record and replay
     * buttons.
     */
    private static long lastClickTime;

    /**
     * Returns true when less than 2000 ms have passed since the last accepted click. Only accepted
     * clicks move the timestamp, so taps at 0, 1500 and 2100 ms are accepted, rejected and
     * accepted.
     */
    public boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < 2000) {
            flag = true;
        } else {
            lastClickTime = curClickTime;
        }

        return flag;
    }

    public void setFinishListener(AlternatelyViewModel.AIComimitFinishListener finishListener) {
        this.finishListener = finishListener;
    }


}

/*
 * Plays a course's list of audio and video items in one bound VideoView, resuming where a learning
 * record says the user stopped. The constructor requests that record, which picks the starting
 * item and a resume offset in seconds before the item is loaded. A shared Handler runs
 * once-per-second loops for playback progress and network speed, plus a delayed hide of the
 * control panel. Items that are not bought and have a nonzero price open a dialog instead of
 * playing. Play and pause changes are posted on EventBus as "play_next_pos" with the current
 * index, and completion moves to the next item, wrapping to the first.
 */
package com.bralelix.mellevel.component.classroom.viewModel;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garrolia.library.entries.classroom.ClassRoomDetailsModel;
import com.garrolia.library.entries.classroom.ContentsBean;
import com.garrolia.library.entries.classroom.LearninRecordModel;
import com.garrolia.library.receiver.EventClassRoomMsg;
import com.garrolia.library.utils.GlideUtils;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.classroom.PlayCurriculumActivity;
import com.bralelix.mellevel.databinding.ActivityPlayCurriculumBinding;
import com.bralelix.mellevel.kotlin.view.WebViewHelp;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.utils.Times;
import com.bralelix.mellevel.view.CustomDialog;
import com.x91tec.appshelf.components.AppHook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class VMPlayVideo {
    private final ActivityPlayCurriculumBinding binding;
    /**
     * Course model whose contents are the playable items indexed by pos; its name titles the
     * dialog and its id goes into the dialog's web link.
     */
    private final ClassRoomDetailsModel list;
    private final Context context;
    private final Times times;
    public GestureDetector detector;
    /**
     * Set true once an item is prepared and false again when playback reports an error.
     */
    public  boolean isPrepared=false;
    private Animation rotate;
    /**
     * Tracks the control panel only for tap toggling; onPrepared makes the panel visible without
     * setting this flag.
     */
    private boolean isShowMediaController=false;
    private static final int PROGRESS = 0;
    private static final int SHOW_NETSPEED = 3;
    private int pos=0;
    /**
     * Resume offset in seconds from the learning record. onPrepared seeks to it once and then
     * resets it, so later items start at zero.
     */
    private int duration=0;
    /**
     * Playback position in milliseconds seen at the previous PROGRESS tick, used to detect stalls.
     */
    private int prePosition;
    /**
     * Either "audio" or "video", set from the mime type of the current item's first file.
     */
    private String type;
    /**
     * Id of the item that last finished preparing, exposed through getContentId.
     */
    private int contentId;

    /**
     * The learning-record request is sent first, and its result chooses which item to load. The
     * gesture detector and player listeners are then attached to the binding.
     */
    public VMPlayVideo(ActivityPlayCurriculumBinding binding, PlayCurriculumActivity playCurriculumActivity, ClassRoomDetailsModel list, int id) {
        this.binding=binding;
        this.list=list;
        this.context=playCurriculumActivity;
        this.times=new Times();
        GetCourseEduRecord(id);
        caeateGestureDetector();
        setListener();

    }

    /**
     * A single tap toggles the control panel, and a long press toggles playback. Showing the panel
     * arms a 5000 ms auto-hide, while hiding it cancels any pending hide so a stale message cannot
     * fire later.
     */
    private void caeateGestureDetector() {

        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                return super.onDoubleTap(e);
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(isShowMediaController){
                    hideMediaController();
                    handler.removeMessages(HIDE_MEDIACONTROLLER);
                }else {
                    showMediaController();
                    handler.sendEmptyMessageDelayed(HIDE_MEDIACONTROLLER,5000);
                }
                return super.onSingleTapConfirmed(e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                startAndPause();
                super.onLongPress(e);
            }

        });
    }

    /**
     * Toggles the VideoView and keeps the play/pause icon, the EventBus state and, for audio, the
     * rotating artwork in step. Resuming also hides the preview image.
     */
    private void startAndPause() {
        if(binding.videoView.isPlaying()){
            binding.videoView.pause();
            binding.ivPlayPause.setBackgroundResource(R.mipmap.new_allplay);
            EventBus.getDefault().post(new EventClassRoomMsg("play_next_pos",pos,false));
            if("audio".equals(type)){
                binding.ivAudio.clearAnimation();
            }
        }else {
            binding.ivVideo.setVisibility(View.GONE);
            binding.videoView.start();
            binding.ivPlayPause.setBackgroundResource(R.mipmap.new_allpause);
            Log.e("TAG","第"+pos+"条动画播放");
            EventBus.getDefault().post(new EventClassRoomMsg("play_next_pos",pos,true));
            if("audio".equals(type)){
                if(rotate!=null){
                    binding.ivAudio.startAnimation(rotate);
                }else {
                    binding.ivAudio.setAnimation(rotate);
                    binding.ivAudio.startAnimation(rotate);
                }
            }
        }
    }


    /**
     * Selects an item and starts it if it is free or bought; otherwise the purchase dialog is
     * shown and nothing is loaded. Nothing happens when contents is null or empty.
     */
    public void playPosition(int position){
        this.pos=position;
            List<ContentsBean> list = this.list.contents;
            if(list!=null&&list.size()>0){
                if(this.list.contents.get(pos).buyed||this.list.contents.get(pos).price==0){
                    initPlayView();
                    // initPlayView only sets the path; start() here begins playback, which
                    // proceeds once the media is prepared.
                    if(!binding.videoView.isPlaying()){
                        binding.videoView.start();
                        binding.ivVideo.setVisibility(View.GONE);
                        binding.ivPlayPause.setBackgroundResource(R.mipmap.new_allpause);
                        EventBus.getDefault().post(new EventClassRoomMsg("play_next_pos",pos,true));
                    }
                }else {
                    showDialog(this.list.name);
                }
            }
    }


    private void setListener() {

        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Converts the saved offset from seconds to milliseconds, so a record of 95 seeks
                // to 95000.
                binding.videoView.seekTo(duration*1000);
                duration=0;
                contentId=list.contents.get(pos).id;
                int duration = binding.videoView.getDuration();
                // The seekbar's max is the media length in ms, so its progress values can be
                // passed straight to seekTo. The local duration here shadows the resume-offset
                // field.
                binding.seekbarVideo.setMax(duration);
                binding.tvDuration.setText(times.stringForTime(duration));


                // Starts the progress loop. Because the handler removes pending PROGRESS before
                // rescheduling, preparing several items still leaves only one loop running.
                handler.sendEmptyMessage(PROGRESS);
                binding.controlPanel.setVisibility(View.VISIBLE);
                isPrepared=true;

            }
        });

        binding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //并播放下一媒体文件
               playNextVideo();
            }
        });


        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so the completion listener is not
                // invoked for it.
                binding.videoView.stopPlayback();
                isPrepared=false;
                return true;
            }
        });


        binding.seekbarVideo.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Only user drags seek. The handler's own setProgress calls arrive with fromUser
                // false, so they do not feed back into seeking.
                if(fromUser){
                    binding.videoView.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Keeps the panel visible while the thumb is held; releasing it re-arms the 5000
                // ms auto-hide.
                handler.removeMessages(HIDE_MEDIACONTROLLER);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                handler.sendEmptyMessageDelayed(HIDE_MEDIACONTROLLER,5000);
            }
        });


        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks the current activity for landscape orientation, then applies the
                // full-screen layout.
                AppHook.get().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

                horizontal();
            }
        });


        binding.ivPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startAndPause();
            }
        });
    }

    /**
     * Advances pos and plays the next item if it is free or bought. A locked item puts pos back,
     * posts a not-playing event and shows the dialog. Past the last item it wraps to index 0. For
     * example, with 3 items and pos 2, pos becomes 3 and playback restarts at 0.
     */
    private void playNextVideo() {
        List<ContentsBean> list = this.list.contents;

        pos++;
        if(list!=null&&list.size()>0){
            if(pos<list.size()){
                ContentsBean contentsBean = list.get(pos);
                if(contentsBean.buyed||contentsBean.price==0){
                    playPosition(pos);
                }else {
                    pos--;
                    Log.e("TAG","-------"+contentsBean.buyed+contentsBean.price);
                    EventBus.getDefault().post(new EventClassRoomMsg("play_next_pos",pos,false));
                    showDialog(this.list.name);
                }
            }else {
                //循环播放第一个
                Log.e("TAG","最后一个视频");
                pos=0;
                playPosition(0);
            }
        }
    }


    /**
     * Pauses playback before showing the dialog, and touches outside the dialog do not dismiss it.
     * The title is replaced only when the course name is non-empty; otherwise the layout's own
     * text stays.
     */
    private void showDialog(String name) {
        binding.videoView.pause();
        binding.ivPlayPause.setBackgroundResource(R.mipmap.new_allplay);
        final CustomDialog dialog=new CustomDialog(AppHook.get().currentActivity(), R.style.customDialog, R.layout.shoppdialog);
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.cancel);
        TextView tvshopping = (TextView) dialog.findViewById(R.id.goshopping);
        TextView title = (TextView) dialog.findViewById(R.id.classtitle);
        if(!TextUtils.isEmpty(name)){
            title.setText(name);
        }
        tvshopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Opens a web page built from the host constant and the course model's id.
                WebViewHelp.open(HttpCommonConst.HOST_URL_NEW_INTERFACE+"go/cr-buy-detail?id="+VMPlayVideo.this.list.id,"");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    public final static int HIDE_MEDIACONTROLLER = 2;
    /**
     * Tied to the thread that builds this object. It handles message codes 0 (progress), 2 (hide
     * panel) and 3 (network speed).
     */
    public Handler handler = new Handler(){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case PROGRESS:
                    int currentPosition = binding.videoView.getCurrentPosition();
                    binding.seekbarVideo.setProgress(currentPosition);

                    binding.tvCurrenttime.setText(times.stringForTime(currentPosition));
                    int bufferPercentage = binding.videoView.getBufferPercentage();
                    // The buffer percentage is scaled to the seekbar range, multiplying before
                    // dividing to keep integer precision. For example, 40% of a 300000 ms max
                    // gives 12000000 / 100 = 120000.
                    int totalBuffer = bufferPercentage * binding.seekbarVideo.getMax();
                    int secondaryProgress = totalBuffer / 100;

                    binding.seekbarVideo.setSecondaryProgress(secondaryProgress);
                    if(binding.videoView.isPlaying()){
                        // Ticks come every 1000 ms, so a playing stream that advanced less than
                        // 500 ms shows the buffering view. For example, 10000 to 10300 gives 300,
                        // so the view is shown.
                        int  buffer =currentPosition-prePosition;
                        if(buffer<500) {
                            binding.videoBuffer.setVisibility(View.VISIBLE);
                        }else{
                            binding.videoBuffer.setVisibility(View.GONE);
                        }
                    }else{
                        binding.videoBuffer.setVisibility(View.GONE);
                    }
                    prePosition = currentPosition;

                    // Removing before rescheduling keeps exactly one pending PROGRESS message,
                    // even when PROGRESS is also sent from onPrepared.
                    removeMessages(PROGRESS);
                    sendEmptyMessageDelayed(PROGRESS,1000);

                    break;
                case HIDE_MEDIACONTROLLER:
                    hideMediaController();
                    break;
                // Refreshes the network speed text every 1000 ms. initPlayView starts this loop,
                // and removeMessage stops it.
                case SHOW_NETSPEED:
                    String netSpeed = times.getNetSpeed(context);
                    binding.tvBuffer.setText(netSpeed);
                    removeMessages(SHOW_NETSPEED);
                    sendEmptyMessageDelayed(SHOW_NETSPEED,1000);
                    break;
            }

        }
    };

    private void showMediaController() {
        isShowMediaController=true;
        binding.controlPanel.setVisibility(View.VISIBLE);
    }

    private void hideMediaController() {
        isShowMediaController=false;
        binding.controlPanel.setVisibility(View.GONE);

    }

    /**
     * Stops both repeating loops. A pending HIDE_MEDIACONTROLLER message is left in place.
     */
    public void removeMessage() {
        handler.removeMessages(PROGRESS);
        handler.removeMessages(SHOW_NETSPEED);
    }

    /**
     * Stretches the video, controls, preview and audio background to fill the parent, and swaps
     * the window flag to full screen. vertical() reverses each change.
     */
    public void horizontal() {
        binding.ivBack.setVisibility(View.GONE);
        binding.ivVertical.setVisibility(View.VISIBLE);
        binding.ivSwitch.setVisibility(View.GONE);
        binding.videoBottom.setVisibility(View.GONE);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        binding.videoView.setLayoutParams(layoutParams);
        binding.controlPanel.setLayoutParams(layoutParams);
        binding.ivVideo.setLayoutParams(layoutParams);
        binding.audioBg.setLayoutParams(layoutParams);
        AppHook.get().currentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        AppHook.get().currentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public void vertical() {
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivVertical.setVisibility(View.GONE);
        binding.ivSwitch.setVisibility(View.VISIBLE);
        binding.videoBottom.setVisibility(View.VISIBLE);
        // Portrait height is fixed at 200 dp, converted to pixels for the current screen density.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,dip2px(context,200));
        binding.videoView.setLayoutParams(layoutParams);
        binding.controlPanel.setLayoutParams(layoutParams);
        binding.ivVideo.setLayoutParams(layoutParams);
        binding.audioBg.setLayoutParams(layoutParams);
        AppHook.get().currentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppHook.get().currentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
    }
    /**
     * Rounds to the nearest pixel. For example, 200 dp at density 2.75 gives 550 + 0.5 = 550.5,
     * truncated to 550.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    public void pause() {
        binding.videoView.pause();
        binding.ivPlayPause.setBackgroundResource(R.mipmap.new_allplay);
        EventBus.getDefault().post(new EventClassRoomMsg("play_next_pos",pos,false));
    }


    /**
     * Loads the item at pos into the VideoView without starting it. If the item has no files, only
     * the speed loop starts.
     */
    private void initPlayView() {
        // Starts the once-per-second network speed loop. removeMessage() stops it together with
        // PROGRESS.
        handler.sendEmptyMessage(SHOW_NETSPEED);
        if(list.contents.get(pos).files!=null&&list.contents.get(pos).files.size()>0){
            if(!list.contents.get(pos).buyed&&list.contents.get(pos).price!=0){
                showDialog(list.name);
            }else {
                // Only the first file is used. An "audio/mp3" mime shows the audio background and
                // loads the rotation used by startAndPause; any other mime is treated as video.
                if ("audio/mp3".equals(list.contents.get(pos).files.get(0).mime)) {
                    type = "audio";
                    rotate = AnimationUtils.loadAnimation(context, R.anim.rotate_anim);
                    binding.ivVideo.setVisibility(View.INVISIBLE);
                    binding.audioBg.setVisibility(View.VISIBLE);
                    binding.videoView.setVideoPath(list.contents.get(pos).files.get(0).url);
                } else {
                    type = "video";
                    // For video with an empty URL, type is still set but no path or preview is
                    // loaded.
                    if (!TextUtils.isEmpty(list.contents.get(pos).files.get(0).url)) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                        binding.audioBg.setVisibility(View.INVISIBLE);
                        GlideUtils.displayImage1(binding.ivVideo, list.contents.get(pos).files.get(0).url);
                        binding.videoView.setVideoPath(list.contents.get(pos).files.get(0).url);
                    }
                }
            }
        }
    }

    /**
     * On success, the record's duration becomes the resume offset and its contentId selects pos.
     * If no item matches, the offset is cleared and the current pos (0 at first) is loaded. On
     * error, the current pos is loaded with no offset. Nothing is loaded on success when contents
     * is null or empty.
     */
    private void GetCourseEduRecord(int courseId) {

        HttpRetrofitUtils.API().GetCourseEduRecord(courseId)
                .compose(RxFactory.<Response<LearninRecordModel>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<LearninRecordModel>, LearninRecordModel>(AppHook.get().currentActivity()) {

                    @Override
                    public void onHttpError(String errorMsg) {
                        initPlayView();
                    }

                    @Override
                    public void onHttpSuccess(LearninRecordModel response) {
                        duration=response.duration;
                        if(list.contents!=null&&list.contents.size()>0){
                            for (int i = 0; i < list.contents.size(); i++) {

                                if(list.contents.get(i).id==response.contentId){

                                    pos=i;
                                    initPlayView();
                                    return;
                                }
                            }
                            duration=0;
                            initPlayView();
                        }
                    }
                });
    }

    /**
     * Returns 0 until an item has prepared.
     */
    public int getContentId() {
        return contentId;
    }
}

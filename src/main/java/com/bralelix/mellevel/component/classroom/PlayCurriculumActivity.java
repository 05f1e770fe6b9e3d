/*
 * Plays a course: it fetches the course detail by the id passed in the Intent, fills the title,
 * summary and view-count texts, then builds the VMPlayCurriculum and VMPlayVideo view models on
 * the shared binding. Until that request succeeds vmPlayVideo is null, which is why the touch,
 * orientation, pause and event handlers all check it first. The activity is registered on EventBus
 * from onCreate to onDestroy and reacts to play-list selections and pause requests posted by other
 * screens. On pause it uploads the current playback second as a learning record, and a successful
 * upload broadcasts a refresh message.
 */
package com.bralelix.mellevel.component.classroom;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.entries.classroom.ClassRoomDetailsModel;
import com.garrolia.library.receiver.EventClassRoomMsg;
import com.garrolia.library.receiver.MessageMsg;
import com.garrolia.library.utils.ProgressDialogUtils;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.HttpCodeAction;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.behave_report.BehaveRepostUtilsKt;
import com.bralelix.mellevel.behave_report.ExtraBean;
import com.bralelix.mellevel.component.classroom.viewModel.VMPlayCurriculum;
import com.bralelix.mellevel.component.classroom.viewModel.VMPlayVideo;
import com.bralelix.mellevel.databinding.ActivityPlayCurriculumBinding;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.x91tec.appshelf.components.AppHook;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Response;

public class PlayCurriculumActivity extends BaseRxActivity implements OnTabSelectListener {
    private VMPlayCurriculum vmPlayCurriculum;
    private VMPlayVideo vmPlayVideo;
    private ActivityPlayCurriculumBinding binding;
    private ClassRoomDetailsModel classRoomDetailsModel;
    private int courseId;
    private int contentId;

    /**
     * The boxed Integer makes Java pick the Serializable overload of putExtra, and getIntExtra
     * still reads it back because the stored object is an Integer.
     */
    public static void luanchPlayCurriculum(Activity activity, Integer id) {
        Intent intent = new Intent(activity, PlayCurriculumActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPlayCurriculumBinding) getDataBinding(R.layout.activity_play_curriculum);
        setContentView(binding);

        // Registered before the request starts so events arriving while the detail loads are
        // delivered; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        courseId = getIntent().getIntExtra("id", 0);
        loadData(courseId);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Locks the current activity to portrait and switches the player layout to vertical, but
        // only once the video view model exists.
        binding.ivVertical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (vmPlayVideo != null) {
                    AppHook.get().currentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    vmPlayVideo.vertical();
                }
            }
        });
        BehaveRepostUtilsKt.reportBehaveAction(100500, new ExtraBean("courseId", courseId));
    }


    private void loadData(int id) {
        HttpRetrofitUtils.API().GetCourseDetail(id).compose(RxFactory.<Response<ClassRoomDetailsModel>>callerSchedulers())
                .subscribe(new HttpCodeAction<Response<ClassRoomDetailsModel>, ClassRoomDetailsModel>(AppHook.getApp()) {

                    @Override
                    public void onHttpError(String errorMsg) {
                          // Only the control panel is hidden; the view models stay null, so the
                          // player handlers do nothing.
                          binding.controlPanel.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onHttpSuccess(ClassRoomDetailsModel data) {
                        classRoomDetailsModel = data;
                        setData();
                    }
                });
    }


    /**
     * The view models are built from the fetched model before initDirection, because initDirection
     * needs vmPlayVideo to lay out the player for the current orientation.
     */
    private void setData() {
        if (!TextUtils.isEmpty(classRoomDetailsModel.name)) {
            binding.tvTextDescription.setText(classRoomDetailsModel.name);
        }
        if (!TextUtils.isEmpty(classRoomDetailsModel.summary)) {
            binding.content.setText(classRoomDetailsModel.summary);
        }
        binding.guanzhu.setText(String.valueOf(classRoomDetailsModel.uvCount));

        vmPlayCurriculum = new VMPlayCurriculum(binding, PlayCurriculumActivity.this, classRoomDetailsModel);
        binding.setVmplaycurriculum(vmPlayCurriculum);
        vmPlayVideo = new VMPlayVideo(binding, PlayCurriculumActivity.this, classRoomDetailsModel, courseId);
        binding.setVmplayvideo(vmPlayVideo);
        initDirection();
    }

    @Override
    public void initComponents() {
        super.initComponents();
    }

    @Override
    public void onTabSelect(int position) {

    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        getSupportActionBar().hide();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (vmPlayVideo != null) {
            if (vmPlayVideo.isPrepared) {
                // getCurrentPosition is in milliseconds and the int division already truncates, so
                // 65,400 ms becomes 65 seconds before Math.round.
                int toSeconds = Math.round(binding.videoView.getCurrentPosition() / 1000);
                int contentId = vmPlayVideo.getContentId();
                // Nothing is saved until the video reports it is prepared, and saveCourseEduRecord
                // skips any duration of 0 seconds.
                saveCourseEduRecord(toSeconds, contentId);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (vmPlayVideo != null) {
            vmPlayVideo.removeMessage();
        }
    }

    /**
     * "select_play_pos" plays the chosen list index; "message" pauses playback, sent by
     * PlayListFragment before it opens the purchase page.
     */
    @Subscribe
    public void onEventMainThread(EventClassRoomMsg eventMsg) {
        if (eventMsg.getmMsg().equals("select_play_pos")) {
            int index = eventMsg.getPosition();
            if (vmPlayVideo != null) {
                vmPlayVideo.playPosition(index);
            }
        } else if (eventMsg.getmMsg().equals("message")) {
            if (vmPlayVideo != null) {
                vmPlayVideo.pause();
            }
        }
    }

    /**
     * Switches the player layout to match the new orientation; unlike initDirection it leaves
     * ivSwitch visibility as it is.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (vmPlayVideo != null) {
                vmPlayVideo.horizontal();
            }
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (vmPlayVideo != null) {
                vmPlayVideo.vertical();
            }
        }
    }

    /**
     * Applies the orientation current at load time and hides the switch icon in landscape and
     * shows it in portrait.
     */
    private void initDirection() {
        Configuration mConfiguration = getResources().getConfiguration();
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            if (vmPlayVideo != null) {
                vmPlayVideo.horizontal();
                binding.ivSwitch.setVisibility(View.INVISIBLE);
            }
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {

            if (vmPlayVideo != null) {
                vmPlayVideo.vertical();
                binding.ivSwitch.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Touches go to the view model's gesture detector; on each finger lift a message with code 2
     * is queued on its handler 5 seconds later.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.vmPlayVideo != null) {
            this.vmPlayVideo.detector.onTouchEvent(event);
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    vmPlayVideo.handler.sendEmptyMessageDelayed(2, 5000);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Sends courseId, contentId and duration as a JSON object body, with courseId also passed as a
     * separate argument of the call.
     */
    private void saveCourseEduRecord(int duration, int contentId) {
        if (duration > 0) {
            HashMap<String, Integer> map = new HashMap<>();
            map.put("courseId", courseId);
            map.put("contentId", contentId);
            map.put("duration", duration);
            String strEntity = new Gson().toJson(map);
            MediaType JSON = MediaType.parse("application/json; charset=utf-8");
            RequestBody requestBody = RequestBody.create(JSON, strEntity);

            HttpRetrofitUtils.API().UpdateCourseEduRecord(requestBody, courseId).compose(RxFactory.<Response<ResponseBody>>callerSchedulers())
                    .subscribe(new HttpCodeAction<Response<ResponseBody>, ResponseBody>(AppHook.get().currentActivity()) {
                        @Override
                        public void onHttpError(String errorMsg) {
                            ProgressDialogUtils.dismissDialog();
                            ShowUtil.showToast(errorMsg);
                        }

                        @Override
                        public void onHttpSuccess(ResponseBody data) {
                            // A successful save broadcasts "REFRESH_LEARNIN_RECORDG" so
                            // subscribers can reload the learning record.
                            EventBus.getDefault().post(new MessageMsg("REFRESH_LEARNIN_RECORDG"));
                        }
                    });
        }
    }
}

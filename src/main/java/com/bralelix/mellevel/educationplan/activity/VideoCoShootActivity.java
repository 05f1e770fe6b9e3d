/*
 * Lets the user publish a video co-shoot task: a text of up to 2000 characters, one chosen video
 * and one or more classes, submitted from the menu. releaseTask checks the inputs, disables the
 * menu item, compresses the video and starts the upload through UploadManager. The UIDisplayer
 * callback turns the upload reply into a FileEntity, adds it to fileList and calls publish, which
 * sends createTask with the school id, classIds, the text and fileList as JSON. On success a
 * dialog offers either resetting the form for another task or posting "joint_education" on
 * EventBus and finishing. The menu item's enabled state, videoFileModel, duration, classIds and
 * fileList are shared between these steps, so every failure path clears fileList and enables the
 * item again.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.BeanClass;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.IdResultEntity;
import com.garrolia.library.yby.util.network.module.ListMoudle;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EducationActivityCoShootVideoBinding;
import com.bralelix.mellevel.educationplan.fragment.DialogPublishSuccessFragment;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.util.CompressUtil;
import com.bralelix.mellevel.yby.util.MPhoneUtil;
import com.bralelix.mellevel.yby.util.ossupload.UIDisplayer;
import com.bralelix.mellevel.yby.util.ossupload.UploadManager;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.functions.Action1;

/*
* 发布视频协助拍摄任务
* */
public class VideoCoShootActivity extends BaseRxActivity {
    EducationActivityCoShootVideoBinding binding;
    /**
     * Set in OptionsMenu. It is both the submit button and the guard against submitting twice, and
     * it is null until the menu is created.
     */
    MenuItem menuItem;
    UploadManager uploadManager;
    private UIDisplayer mUIDisplayer;
    /**
     * Created in initComponents. It holds the uploaded file entries sent as JSON by publish, and
     * nextPublish or a failure empties it.
     */
    private List<FileEntity> fileList;
    /**
     * Filled from the class chooser result. Null or empty makes releaseTask refuse to submit.
     */
    private Integer[] classIds;
    private final String TAG = "EducationTaskRelease";
    /**
     * Recomputed on every text change. It stays true while the text is longer than 2000
     * characters, and releaseTask refuses to submit while it is true.
     */
    private boolean charLength = false;
    /**
     * Length of the chosen video in whole seconds: 12,345 ms from getDuration() becomes 12. It is
     * copied into the uploaded mp4 entry.
     */
    private int duration=0;
    /**
     * Non-null means a video is chosen. Both deleteResource and nextPublish reset it to null.
     */
    private VideoFileModel videoFileModel;
    private CompressUtil compressUtil;

    /**
     * Starts the screen for a result with the caller's request code and passes no extras.
     */
    public static void jumpVideoCoShoot(Activity context, int requestCode) {
        Intent intent = new Intent(context,VideoCoShootActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding=(EducationActivityCoShootVideoBinding)getDataBinding(R.layout.education_activity_co_shoot_video));
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)     //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        uploadManager = new UploadManager();
        init();
        compressUtil = new CompressUtil(AppHook.get().currentActivity());
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Clears the stored position list on up navigation, as the back key and goLookDetail also
        // do.
        SharedPreferencesUtil.setPositionList("");
        return super.onSupportNavigateUp();
    }

    @Override
    public void OptionsMenu(Menu menu) {
        // Expects the menu to contain action_confirm. It is shown as the submit button titled
        // "提交".
        menuItem = menu.findItem(R.id.action_confirm);
        menuItem.setVisible(true);
        menuItem.setTitle("提交");
    }

    @Override
    public void ItemSelected(MenuItem menuItem) {
        // Only the confirm item starts the submit flow.
        if (R.id.action_confirm==menuItem.getItemId()){
            releaseTask();
        }
    }

    private void init() {
        // Opens the class chooser in multiple-choice mode. The chosen classes come back through
        // onActivityResult.
        RxViewEvent.rxEvent(binding.allChooseClass, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EduAssociateClassActivity.jumpEduAssociateActivity(AppHook.get().currentActivity(), EduAssociateClassActivity.CHOOSETYPE.multiple);
            }
        });
        // Drives the progress bar during the upload and reports the result through the interface
        // set below.
        mUIDisplayer = new UIDisplayer(null, binding.progressbar, binding.btRefreshtoken, this);
        mUIDisplayer.setUpLoadInterface(new UIDisplayer.upLoadInterface() {

            @Override
            public void onSuccess(String result) {
                // If result is null, no entry is added, but the progress view is still hidden and
                // publish still runs. A reply that cannot be parsed fails the upload.
                FileEntity file = null;
                try {
                    if (result != null) {
                        file = new FileEntity();
                        JSONObject obj = new JSONObject(result);
                        // A reply without a "data" object raises JSONException, which sends it to
                        // onFailer.
                        JSONObject obj_data = obj.getJSONObject("data");
                        if (obj_data == null) {
                            return;
                        }
                        file.Name = obj_data.optString("name");
                        file.Size = obj_data.optInt("size");
                        // Only names containing ".mp4" get Type 2 and the duration. Any other name
                        // keeps the FileEntity defaults for those fields.
                        if (file.Name.contains(".mp4")) {
                            file.Type =2;
                            file.Duration = duration;
                        }
                        file.Url = obj_data.optString("url");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    onFailer(result);
                    return;
                }
                if (file != null) {
                    fileList.add(file);
                }

                // The progress view is hidden before publish sends the task with the updated list.
                binding.progressview.setVisibility(View.GONE);
                publish();

            }

            @Override
            public void onFailer(String errInfo) {
                // Lets the user retry by enabling the submit item again. fileList is not changed
                // here.
                ToastUtil.shortToast(VideoCoShootActivity.this, "哎呀，遇到点问题，稍后再试试");
                binding.progressview.setVisibility(View.GONE);
                menuItem.setEnabled(true);
            }

        });

        binding.etInputTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change: 2001 characters show "2001/2000字", a toast,
                // and block the submit.
                binding.tvWordCount.setText(s.length() + "/" + 2000 + "字");
                charLength = false;
                if (s.length() > 2000) {
                    ToastUtil.shortToast("字数长度超过2000");
                    charLength = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        RxViewEvent.rxEvent(binding.isPlayer, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Both the play icon and the thumbnail open the player on the local file path.
                EduPlayerDetailActivity.launch(AppHook.get().currentActivity(),videoFileModel.picturePath);
            }
        });
        RxViewEvent.rxEvent(binding.videoThumbnail, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EduPlayerDetailActivity.launch(AppHook.get().currentActivity(),videoFileModel.picturePath);
            }
        });
        RxViewEvent.rxEvent(binding.ivDelete, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                deleteResource();
            }
        });
        RxViewEvent.rxEvent(binding.ivCoShootAdd, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                jump();
            }
        });

    }


    /**
     * Uses only the first selected item, and accepts it only when isPictureType returns 2 and the
     * extension is mp4. Any other file shows a format toast and leaves the form as it was.
     */
    private void getImg(List<LocalMedia> selectList) {
        LocalMedia localMedia = selectList.get(0);
        String mPicturePath = localMedia.getPath();
        try {
            if (PictureMimeType.isPictureType(localMedia.getPictureType())==2){
                if (MPhoneUtil.getExtensionName(mPicturePath).equalsIgnoreCase("mp4")) {

                    binding.ivCoShootAdd.setVisibility(View.GONE);
                    binding.isPlayer.setVisibility(View.VISIBLE);
                    binding.videoThumbnail.setVisibility(View.VISIBLE);
                    binding.ivDelete.setVisibility(View.VISIBLE);
                    videoFileModel = new VideoFileModel();
                    Bitmap bm = ThumbnailUtils.createVideoThumbnail(mPicturePath, MediaStore.Images.Thumbnails.MINI_KIND);
                    videoFileModel.type=1;
                    videoFileModel.bitmap=bm;
                    // Milliseconds to whole seconds by integer division.
                    Long aLong = new Long(localMedia.getDuration()/1000);
                    duration = aLong.intValue();
                    videoFileModel.picturePath=mPicturePath;
                    binding.videoThumbnail.setImageBitmap(videoFileModel.bitmap);

                }else {
                    ToastUtil.shortToast("视频格式不正确");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while reading the video or making the thumbnail is shown through
            // UIDisplayer instead of crashing.
            mUIDisplayer.displayInfo(e.toString());
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This is the request code that jump passes to the picker.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    getImg(selectList);
                }
                break;
            case 3000:
                if (RESULT_OK==resultCode){
                    // Rebuilds classIds and the label from the returned list. For classes A (id
                    // "5") and B (id "7") this gives [5, 7] and "A、B". A null or empty list clears
                    // both.
                    List<BeanClass> selectClassList = data.getParcelableArrayListExtra("select_list");
                    if (selectClassList!=null&&selectClassList.size()>0) {
                        StringBuilder builder = new StringBuilder("");
                        classIds = new Integer[selectClassList.size()];
                        for (int i = 0; i < selectClassList.size(); i++) {
                            classIds[i] = Integer.valueOf(selectClassList.get(i).getId());
                            if (builder.length()>0){
                                builder.append("、");
                            }
                            builder.append(selectClassList.get(i).getName());

                        }
                        binding.tvClassName.setText(builder.toString());

                    }else {
                        classIds=null;
                        binding.tvClassName.setText("");
                    }
                }
                break;
        }
    }

    public void publish() {
        // The school id is stored as a string in shared preferences and parsed here.
        int schoolId = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()));

        // Sends the school id, the chosen classes, the task text, the uploaded files as JSON and
        // the fixed values 1 and null. RxFactory.callerSchedulers sets the threads the call runs
        // on.
        HttpRetrofitUtils.API().createTask(schoolId,
                classIds,
                binding.etInputTask.getText().toString(),
                new Gson().toJson(fileList), 1, null)
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<IdResultEntity>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response r) {
                        // onSuccess appends an entry on every upload, so fileList is emptied here
                        // to keep a retry from sending older entries again. The submit item is
                        // enabled again for that retry.
                        fileList.clear(); menuItem.setEnabled(true);
                        if (r!=null){
                            ToastUtil.shortToast(VideoCoShootActivity.this,r.message());
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<IdResultEntity>> listMoudleYResultMoudle) {
                        // errCode 0 counts as success. Any other code is handled like an HTTP
                        // error.
                        if (listMoudleYResultMoudle.errCode==0){
                            int id = listMoudleYResultMoudle.data.items.get(0).id;
                            DialogPublishSuccessFragment dialogFragment = new DialogPublishSuccessFragment();
                            // A newly created fragment is not yet added, so this shows the dialog.
                            if (dialogFragment.isAdded()) {
                                dialogFragment.dismiss();
                            } else {
                                dialogFragment.show(getFragmentManager(), "taskRelease");
                            }
                            dialogFragment.setCallBackPublish(new DialogPublishSuccessFragment.CallBackPublish() {
                                @Override
                                public void onNextPublish() {
                                    // Resets the form for another task and closes the dialog.
                                    nextPublish();
                                    dialogFragment.dismiss();
                                }

                                @Override
                                public void goLookDetail() {
                                    // Clears the stored position list, tells subscribers through
                                    // "joint_education", and finishes the current activity.
                                    SharedPreferencesUtil.setPositionList("");
                                    EventBus.getDefault().post("joint_education");
                                    AppHook.get().finishActivity();
                                    dialogFragment.dismiss();
                                }
                            });
                        }else {
                            fileList.clear(); menuItem.setEnabled(true);
                            ToastUtil.shortToast(VideoCoShootActivity.this,listMoudleYResultMoudle.errMsg);
                        }

                    }
                });
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("任务详情");
        // The list is created here, and the upload callback and publish add to it and clear it.
        fileList = new ArrayList<>();
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
    }


    /**
     * Hides the chosen video and shows the add button again. duration and fileList are not
     * changed.
     */
    private void deleteResource() {
            videoFileModel = null;
            binding.videoThumbnail.setVisibility(View.GONE);
            binding.ivCoShootAdd.setVisibility(View.VISIBLE);
            binding.isPlayer.setVisibility(View.GONE);
            binding.ivDelete.setVisibility(View.GONE);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Clears the stored position list on back before the key is passed on.
        if (keyCode==KeyEvent.KEYCODE_BACK){
            SharedPreferencesUtil.setPositionList("");
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The checks run in order: empty text, no video, more than 2000 characters, no class. The
     * first that fails shows its toast and stops.
     */
    private void releaseTask() {
        if(binding.etInputTask.getText().toString().isEmpty()){
            ToastUtil.shortToast(AppHook.get().currentActivity(),"请输入任务标题");
        }else if (videoFileModel==null){
            ToastUtil.shortToast(AppHook.get().currentActivity(),"请上传任务视频");
        }else if (charLength) {
            ToastUtil.shortToast("文字字数超过2000");
        }else if (classIds==null||classIds.length==0){
            ToastUtil.shortToast(VideoCoShootActivity.this,"请选择一个发布班级");
        } else {
            // Blocks repeated submits while compressing and uploading. nextPublish or a failure enables
            // the item again.
            menuItem.setEnabled(false);
                // The compressed file's path is uploaded, and the upload result arrives in the
                // UIDisplayer callbacks set in init.
                compressUtil.compressVideo(videoFileModel.picturePath, new CompressUtil.CompressCallBack() {
                    @Override
                    public void compressPath(String path) {
                        binding.progressview.setVisibility(View.VISIBLE);
                        uploadManager.asyncPutImage(path, mUIDisplayer, binding.progressview);
                    }
                });

        }

    }

    /**
     * Opens the gallery for videos only: at most one, 3 to 7200 seconds long, with the camera
     * allowed and no crop or compression. The result comes back under CHOOSE_REQUEST.
     */
    private void jump() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofVideo())
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .openClickSound(true)
                .videoQuality(1)
                .videoMaxSecond(7200)
                .videoMinSecond(3)
                .videoMaxSelectNum(1)
                .recordVideoSecond(7200)
                .glideOverride(120,120)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }
    /**
     * Clears the text, the video and fileList and enables submit again. classIds and the class
     * label are kept, so the next task goes to the same classes unless the user changes them.
     */
    private void nextPublish() {
        binding.etInputTask.setText("");
        binding.ivDelete.setVisibility(View.GONE);
        binding.videoThumbnail.setVisibility(View.GONE);
        binding.isPlayer.setVisibility(View.GONE);
        binding.ivCoShootAdd.setVisibility(View.VISIBLE);
        videoFileModel=null;
        fileList.clear();
        menuItem.setEnabled(true);

    }
}

/*
 * Lets the user write up to 200 characters and attach up to nine images or mp4 videos as a
 * submission for an education task, then uploads the media and posts the work. Picker results flow
 * through getImg into modelList, the adapter's backing list, where the shared addFileModel tile
 * sits at the end whenever fewer than nine items are present. Submitting goes releaseTask, then
 * the OSS upload, then publish. releaseTask strips the add tile, and every failure path puts it
 * back. modelList and the adapter are created in initComponents and the tile in
 * initComponentsData, and the click, picker and submit handlers all assume both exist. The submit
 * button's clickable state doubles as a busy flag that blocks grid taps while a submission is
 * running.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.garrolia.library.component.BaseRxActivity;
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.HttpAction;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.garrolia.library.yby.util.network.module.YResultMoudle;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.commonlibrary.api.RxFactory;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUpload;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.EducationActivityWorksCommitBinding;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.adapter.TaskReleaseVideoAdapter;
import com.bralelix.mellevel.educationplan.fragment.DialogShareFragment;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.util.CompressUtil;
import com.bralelix.mellevel.yby.util.MPhoneUtil;
import com.bralelix.mellevel.view.MediaSelector;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Receives the grid adapter's tile taps and delete taps through onItemClick and onDeleteClick.
 */
public class EducationWorksCommitActivity extends BaseRxActivity implements TaskReleaseVideoAdapter.OnItemClickListener {
    EducationActivityWorksCommitBinding binding;
    /**
     * Read from the launching intent; -1 when the extra is absent.
     */
    private Integer eduTaskId;
    private OssUpload ossUpload;
    private CompressUtil compressUtil;
    TaskReleaseVideoAdapter adapter;
    private List<VideoFileModel> modelList;
    /**
     * Image-only paths handed to the image browser, rebuilt on every image tap.
     */
    private ArrayList<String> mPathList;
    /**
     * Latest picker result, replaced rather than merged on each pick; its emptiness decides
     * whether the two sync switches may be turned on.
     */
    private List<LocalMedia> selectList;
    /**
     * Sentinel "add more" tile (type 0) located with equals, contains and remove, so this single
     * instance must be the one placed in modelList.
     */
    private VideoFileModel addFileModel;
    /**
     * True while the text is longer than 200 characters; releaseTask refuses to submit while it is
     * set.
     */
    private boolean charLength = false;
    /**
     * Upload results from OssUpload, serialized to JSON by Gson in publish and passed to the share
     * dialog.
     */
    private List<FileEntity> fileList;
    private Integer childIdn;


    //跳转入口
    public static void jumpEducationWorksCommit(Activity context, int requestCode, Integer eduTaskId) {
        Intent intent = new Intent(context, EducationWorksCommitActivity.class);
        intent.putExtra("eduTaskId", eduTaskId);
        context.startActivityForResult(intent, requestCode);
    }

    public static void EducationWorksCommit(Activity context, Integer eduTaskId) {
        Intent intent = new Intent(context, EducationWorksCommitActivity.class);
        intent.putExtra("eduTaskId", eduTaskId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(binding = (EducationActivityWorksCommitBinding) getDataBinding(R.layout.education_activity_works_commit));
        ImmersionBar.with(AppHook.get().currentActivity()).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
        Intent intent = getIntent();
        // The task id is taken once here and sent unchanged with the publish request.
        eduTaskId = intent.getIntExtra("eduTaskId", -1);
        ossUpload = new OssUploadManager(this);
        selectList = new ArrayList<>();
        Context context = AppHook.get().currentActivity();
        String childName = SharedPreferencesUtil.getChildName(context);
        binding.tvChildName.setText(childName);
        childIdn = Integer.valueOf(SharedPreferencesUtil.getChildIdn(context));
        init();
        compressUtil = new CompressUtil(this);
        // Checking the switch while no media is selected is undone at once and the switch
        // disabled, so sync can only be requested alongside attachments; onActivityResult checks
        // it again after a pick.
        binding.btSwitchChengzhang.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (selectList != null && selectList.size() == 0) {
                    binding.btSwitchChengzhang.setChecked(false);
                    binding.btSwitchChengzhang.setEnabled(false);
                } else {
                    binding.btSwitchChengzhang.setEnabled(true);
                    binding.btSwitchChengzhang.setClickable(true);
                }
            }
        });
        // Same guard as the switch above, applied to the second sync switch.
        binding.btSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (selectList != null && selectList.size() == 0) {
                    binding.btSwitch.setChecked(false);
                    binding.btSwitch.setEnabled(false);
                } else {
                    binding.btSwitch.setEnabled(true);
                    binding.btSwitchChengzhang.setClickable(true);
                }
            }
        });
    }

    private void init() {

        //绑定事件
        RxViewEvent.rxEvent(binding.btnPosition, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                releaseTask();
            }
        });

        binding.etInputTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charWord, int start, int before, int count) {
                // Shows a live count, e.g. 12 characters gives "12/200字".
                binding.tvWordCount.setText(charWord.length() + "/200字");
                // Cleared on every change so that trimming the text back to 200 characters
                // releases the block.
                charLength = false;
                if (charWord.length() > 200) {
                    ToastUtil.shortToast("字数长度超过200");
                    charLength = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void getImg(List<LocalMedia> selectList) {
        // The add tile is taken out first so new items are appended before it and the tile can be
        // re-added at the end.
        modelList.remove(addFileModel);
        for (LocalMedia media : selectList) {
            String mPicturePath = media.getPath();
            Bitmap bm;
            try {
                VideoFileModel model = new VideoFileModel(); //选择的是视频或者图片
                // Type 2 marks an image and type 1 a video in VideoFileModel; the adapter and
                // AddOrPlay branch on these values.
                if (PictureMimeType.isPictureType(media.getPictureType()) == 1) {
                    bm = MediaSelector.thumbnail(media.getPath());  //获取图片
                    model.type = 2;//图片
                    model.bitmap = bm;
                    model.picturePath = mPicturePath;
                    // An item is dropped when no thumbnail could be made or the list already holds
                    // nine entries.
                    if (bm != null && modelList.size() < 9) {
                        modelList.add(model);

                    }
                } else if (PictureMimeType.isPictureType(media.getPictureType()) == 2) {
                    // Only files whose extension is mp4 (any case) are kept; other videos are
                    // skipped without a message.
                    if (MPhoneUtil.getExtensionName(mPicturePath).equalsIgnoreCase("mp4")) {
                        bm = ThumbnailUtils.createVideoThumbnail(mPicturePath, MediaStore.Video.Thumbnails.MINI_KIND);
                        model.type = 1;//视频
                        model.bitmap = bm;
                        model.picturePath = mPicturePath;
                        if (bm != null && modelList.size() < 9) {
                            modelList.add(model);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Example: three items plus the tile become three once the tile is removed; adding four
        // images gives seven, so the tile returns as the eighth entry. Reaching nine leaves the
        // grid with no add tile.
        if (modelList.size() > 0) {
            if (modelList.size() < 9) {
                modelList.add(addFileModel);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Reached whenever nothing was added and the list is empty, whatever the reason; the
            // tile is restored so the user can pick again.
            ToastUtil.shortToast("视频格式不正确");
            modelList.add(addFileModel);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:// 图片选择结果回调
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the earlier selection, so selectList only ever reflects the most
                    // recent pick.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        // Checking happens before getImg, and the switch listeners see a non-empty
                        // selectList, so they stay enabled.
                        binding.btSwitchChengzhang.setChecked(true);
                        binding.btSwitch.setChecked(true);
                    }
                    getImg(selectList);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传服务器成功后执行
     */
    public void publish() {
        //同步任务 0表示不同步，3表示两个同步
        int sync = 0;
        boolean chengzhang = binding.btSwitchChengzhang.isChecked();
        boolean jiayuan = binding.btSwitch.isChecked();
        if (chengzhang && !jiayuan) {
            sync = 2;
        } else if (!chengzhang && jiayuan) {
            sync = 1;
        } else if (chengzhang && jiayuan) {
            sync = 3;
        }
        // Sends the task id, child id, current text, file list as JSON and the sync code; when no
        // media was attached Gson serializes the empty list as "[]".
        HttpRetrofitUtils.API()
                .CreateEduTaskWork(eduTaskId, childIdn, binding.etInputTask.getText().toString(), new Gson().toJson(fileList), sync)
                .compose(RxFactory.<YResultMoudle<AIWorksCommit>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<AIWorksCommit>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Re-enables submitting and restores the add tile that releaseTask
                        // removed, so the user can edit and retry.
                        if (response != null) {
                            ToastUtil.shortToast(EducationWorksCommitActivity.this, response.message());
                        }
                        binding.btnPosition.setClickable(true);
                        if (modelList.size() < 9) modelList.add(addFileModel);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<AIWorksCommit> yResultMoudle) {
                        binding.btnPosition.setClickable(true);
                        // errCode 0 means the work was created: two refresh events go out on
                        // EventBus and the share dialog opens with the server-assigned id; the
                        // screen itself is not closed here.
                        if (yResultMoudle.errCode == 0) {
                            EventBus.getDefault().post(new EventMsg("REFRESH_CURRENT_TASK"));
                            EventBus.getDefault().post(new EventMsg("REFRESH_GROWUP"));
                            DialogShareFragment.dialogShare(binding.etInputTask.getText().toString(), fileList, yResultMoudle.data.id, "EducationWorksCommitActivity");
                        } else {
                            ToastUtil.shortToast(EducationWorksCommitActivity.this, yResultMoudle.errMsg);
                            // A server-side rejection restores the grid the same way as a
                            // transport error.
                            if (modelList.size() < 9) modelList.add(addFileModel);
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    @Override
    public void initComponents() {
        super.initComponents();
        setTitle("作品提交");

        modelList = new ArrayList<VideoFileModel>();
        fileList = new ArrayList<FileEntity>();
        adapter = new TaskReleaseVideoAdapter(AppHook.get().currentActivity(), modelList);
        binding.gridView.setAdapter(adapter);
        //设置监听事件
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();

        addFileModel = new VideoFileModel();
        addFileModel.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_alternately_add, null);
        addFileModel.type = 0;
        modelList.add(addFileModel);
        adapter.setAddFileModel(addFileModel);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Taps are ignored while a submission is in progress, because the button is not clickable
        // then.
        if (binding.btnPosition.isClickable()) {
            AddOrPlay(position);
        }
    }

    private void AddOrPlay(int position) {
        if (modelList.get(position).equals(addFileModel)) {
            // The grid size includes the add tile, so this asks for the remaining room: with three
            // items plus the tile, 9 - 4 + 1 = 6 more, for a total of nine.
            jump(PictureMimeType.ofAll(), (9 - (modelList.size()) + 1));
        } else if (modelList.get(position).type == 1) {
            // Videos open in the player by their local path.
            EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), modelList.get(position).picturePath);
        } else {
            // The tile is removed and put back at the end, so the positions of media items stay
            // unchanged for the lookup below.
            if (modelList.contains(addFileModel)) {
                modelList.remove(addFileModel);
                mPathList = getPicPathList(modelList);
                modelList.add(addFileModel);
            } else {
                mPathList = getPicPathList(modelList);
            }
            // The index is counted among images only, because videos are filtered out: for [video,
            // A, B, tile], tapping position 2 opens B at index 1.
            ImageBrowserActivity.launch(AppHook.get().currentActivity(), mPathList, mPathList.indexOf(modelList.get(position).picturePath));
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        if (binding.btnPosition.isClickable()) {
            deleteResource(position);
        }
    }

    private void deleteResource(int pos) {
        // Position comes from the adapter and refers to the current modelList order.
        modelList.remove(pos);
        // Deleting an item always leaves room for more, so the add tile is put back if it is
        // missing to keep the grid usable.
        if (!modelList.contains(addFileModel)) {
            modelList.add(addFileModel);
        }
        // Once only the tile is left, the selection and both sync switches are reset; with
        // selectList empty the switch listeners will not let them be turned on again.
        if (modelList.size() == 1 && modelList.contains(addFileModel)) {
            selectList.clear();
            binding.btSwitchChengzhang.setChecked(false);
            binding.btSwitch.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    private void releaseTask() {
        // Blocks a submission that has neither text nor attachments.
        if (binding.etInputTask.getText().toString().isEmpty() && modelList.size() == 1 && modelList.contains(addFileModel)) {
            ToastUtil.shortToast(AppHook.get().currentActivity(), "发个视频或者写点什么吧");
        } else if (charLength) {
            ToastUtil.shortToast("文字字数超过200");
        } else {
            // Set before any async work; only the upload-failure branch, onHttpError and
            // onHttpSuccess make it clickable again.
            binding.btnPosition.setClickable(false);
            // Removing the tile keeps its null path out of the upload list.
            if (modelList.contains(addFileModel)) {
                modelList.remove(addFileModel);
            }
            List<String> pathList = getPathList();
            for (int i = 0; i < pathList.size(); i++) {
                Log.e("TAG", "pathList" + pathList.get(i).toString());
            }
            ossUpload.uploadAll(pathList, "媒体资源上传", false, new Function1<List<FileEntity>, Unit>() {
                @Override
                public Unit invoke(List<FileEntity> fileEntities) {
                    // No results for a non-empty path list counts as a failed upload: the tile and
                    // the button are restored and publish is skipped. A text-only submission has
                    // an empty path list and goes on to publish.
                    if (fileEntities.isEmpty() && !pathList.isEmpty()) {
                        if (modelList.size() < 9) modelList.add(addFileModel);
                        binding.btnPosition.setClickable(true);
                        return null;
                    }
                    // 重新提交时不保留上一次上传的结果
                    fileList.clear();
                    fileList.addAll(fileEntities);
                    publish();
                    return null;
                }
            });
        }
    }

    private List<String> getPathList() {
        // Observable.from emits synchronously on subscribe without a scheduler, so the list is
        // complete when it is returned.
        final List<String> pathList = new ArrayList<>();
        Observable.from(modelList).map(new Func1<VideoFileModel, String>() {
            @Override
            public String call(VideoFileModel videoFileModel) {
                return videoFileModel.picturePath;
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String path) {
                pathList.add(path);
            }
        });
        return pathList;
    }

    private void jump(int style, int maxSelect) {
        // Opens the multi-select picker; the chosen files come back in onActivityResult under
        // CHOOSE_REQUEST. The same cap applies to images and videos.
        PictureSelector.create(EducationWorksCommitActivity.this)
                .openGallery(style)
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
                .videoMaxSecond(7200)//显示多少s以内的视频
                .recordVideoSecond(7200)//录制视频最长时间
                .maxSelectNum(maxSelect)
                .videoMaxSelectNum(maxSelect)//最多选择
                .glideOverride(120, 120)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private ArrayList<String> getPicPathList(List<VideoFileModel> entities) {
        // Also overwrites the mPathList field as a side effect, not just the return value.
        mPathList = new ArrayList<>();
        Observable.from(entities).map(new Func1<VideoFileModel, String>() {
            @Override
            public String call(VideoFileModel fileModel) {
                // Non-image items map to "" and are filtered out in the subscriber, leaving only
                // image paths in their list order.
                return fileModel.type == 2 ? fileModel.picturePath : "";
            }
        }).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if (!"".equals(s)) {
                    mPathList.add(s);
                }
            }
        });
        return mPathList;
    }

}

/*
 * Builds a screen for publishing a teaching task. The user types up to 2000 characters, picks
 * classes and attaches up to nine images or one video from a gallery picker. The grid adapter
 * shows modelList, where a type-0 placeholder tile at the end opens the picker. On release, each
 * chosen file is uploaded in turn through UploadManager, and the UIDisplayer callback appends a
 * FileEntity to fileList and starts the next upload. After the last file, publish sends the text,
 * class ids and fileList as JSON to createTask. uploadIndex, fileList and the release button's
 * clickable state are shared by these steps and reset on failure or by nextPublish.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectionModel;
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
import com.bralelix.mellevel.databinding.EducationActivityTaskReleaseBinding;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.adapter.TaskReleaseVideoAdapter;
import com.bralelix.mellevel.educationplan.fragment.DialogPublishSuccessFragment;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.utils.HttpRetrofitUtils;
import com.bralelix.mellevel.yby.util.CompressUtil;
import com.bralelix.mellevel.yby.util.MPhoneUtil;
import com.bralelix.mellevel.yby.util.ossupload.UIDisplayer;
import com.bralelix.mellevel.yby.util.ossupload.UploadManager;
import com.bralelix.mellevel.view.MediaSelector;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * Receives grid taps and delete taps from TaskReleaseVideoAdapter through onItemClick and
 * onDeleteClick.
 */
public class EducationTaskReleaseActivity extends BaseRxActivity implements TaskReleaseVideoAdapter.OnItemClickListener {

    /**
     * Set in onCreate before init runs, because init attaches listeners to the views it holds.
     */
    EducationActivityTaskReleaseBinding binding;

    private final String TAG = "EducationTaskRelease";
    /**
     * Shows upload progress and reports each finished upload; the upLoadInterface set in init
     * drives the upload chain.
     */
    private UIDisplayer mUIDisplayer;

    UploadManager uploadManager;

    /**
     * Image paths handed to ImageBrowserActivity, rebuilt by getPicPathList on each image tap.
     */
    private ArrayList<String> mPathList;

    TaskReleaseVideoAdapter adapter;
    /**
     * Grid items: type 2 is an image, type 1 a video and type 0 the add placeholder. When the
     * placeholder is present it is kept last, so real items keep the same index for upload order
     * and for the image browser.
     */
    private List<VideoFileModel> modelList;
    /**
     * One shared placeholder instance, found by reference through equals, contains and remove;
     * created in initComponentsData.
     */
    private  VideoFileModel addFileModel;

    /**
     * Picker mode: All while the grid holds only the placeholder, Image once something is chosen.
     */
    private CHOOSETYPE choosetype;
    /**
     * Ids of the chosen classes; null or empty makes releaseTask refuse to publish.
     */
    private Integer[] classIds;
    /**
     * Upload results in upload order, sent as JSON with the task. Cleared by nextPublish and after a failure.
     */
    private List<FileEntity> fileList;
    private CompressUtil compressUtil;
    /**
     * Index in modelList of the file being uploaded. It returns to 0 when the chain ends or fails,
     * so every release starts from the first item.
     */
    private int uploadIndex = 0;
    /**
     * Total shown in the n/total upload progress; it counts real files and excludes the
     * placeholder.
     */
    private int uploadSize = 0;
    /**
     * True while the text is longer than 2000 characters; releaseTask refuses to publish while it
     * is set.
     */
    private boolean charLength = false;
    /**
     * Length in seconds of the most recently picked video, copied into every uploaded FileEntity
     * whose name contains ".mp4".
     */
    private int duration = 0;

    /**
     * Starts this screen for a result under the caller's request code.
     */
    public  static void jumpEducationTaskRelease(Activity context, int requestCode) {
        Intent intent = new Intent(context, EducationTaskReleaseActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (EducationActivityTaskReleaseBinding) getDataBinding(R.layout.education_activity_task_release);
        setContentView(binding);
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
        uploadManager = new UploadManager();
        binding.tvTaskNumber.setText("任务");
        // init needs binding already set. compressUtil is created afterwards, which works because
        // only releaseTask uses it.
        init();
        compressUtil = new CompressUtil(AppHook.get().currentActivity());

    }

    /**
     * Wires the release, back and class-choice buttons, the upload callback chain and the live
     * word counter.
     */
    private void init() {
        RxViewEvent.rxEvent(binding.btnPosition, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                releaseTask();
            }
        });

        RxViewEvent.rxEvent(binding.ivGoBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Clears the stored position list before leaving, as onKeyDown does for the system
                // back key.
                SharedPreferencesUtil.setPositionList("");
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.allChooseClass, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EduAssociateClassActivity.jumpEduAssociateActivity(AppHook.get().currentActivity(),EduAssociateClassActivity.CHOOSETYPE.multiple);
            }
        });

        mUIDisplayer = new UIDisplayer(null, binding.progressbar,binding.btRefreshtoken, this);

        // Runs once per finished upload. onSuccess either starts the next file or calls publish,
        // so files go up strictly one after another.
        mUIDisplayer.setUpLoadInterface(new UIDisplayer.upLoadInterface() {
            @Override
            public void onSuccess(String result) {

                // A null result leaves file null: nothing is appended, but uploadIndex still
                // advances.
                FileEntity file =null;
                if (result != null) {
                    try {
                        file = new FileEntity();
                        // Reads name, size and url from the reply's "data" object. A parse error
                        // goes to onFailer and stops the chain without advancing.
                        JSONObject data = new JSONObject(result).getJSONObject("data");
                        if (data == null) {
                            return;
                        }
                          file.Name = data.optString("name");
                        file.Size = data.optInt("size");
                        // Names containing ".mp4" get Type 2 and the picked video's duration;
                        // every other file gets Type 0.
                        if(file.Name.contains(".mp4")){
                            file.Type =2;
                            file.Duration = duration;
                        }else{
                            file.Type = 0;
                        }
                        file.Url = data.optString("url");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailer(result);
                        return;
                    }
                }
                if(file!=null){
                    fileList.add(file);
                }
                // Trace: modelList [img, img, img, add] with uploadSize 3. releaseTask shows 1/3
                // and uploads index 0; here the index becomes 1 (2/3), then 2 (3/3). At 3 the item
                // is the type-0 placeholder, so the chain ends.
                uploadIndex++;
                // upload the next selected file, or publish once all are uploaded
                if(uploadIndex < modelList.size() && modelList.get(uploadIndex).type != 0) {
                    mUIDisplayer.setUploadIndex(""+(uploadIndex+1),""+uploadSize);
                    uploadManager.asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,
                            binding.progressview);
                }else{
                    // Reset so the next release starts at the first item. A lone video with no
                    // placeholder also ends here, once uploadIndex reaches the list size.
                    uploadIndex = 0;
                    binding.progressview.setVisibility(View.GONE);
                    publish();
                }
            }
            @Override
            public void onFailer(String errInfo) {
                ToastUtil.shortToast(EducationTaskReleaseActivity.this, "哎呀，遇到点问题，稍后再试试");
                binding.progressview.setVisibility(View.GONE);
                // A failure discards every result uploaded so far and re-enables release, so a
                // retry uploads all files again from index 0.
                uploadIndex = 0; fileList.clear(); binding.btnPosition.setClickable(true);
            }
        });

        binding.etInputTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charWord, int start, int before, int count) {
                // The counter shows the current length out of 2000. A toast appears on every
                // change while over the limit, and the flag, not the text field, blocks release.
                binding.tvWordCount.setText(charWord.length() + "/2000字");
                charLength = false;
                if (charWord.length() > 2000) {
                    ToastUtil.shortToast("字数长度超过2000");
                    charLength = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Adds picker results to the grid. The placeholder is removed first so the nine-item cap
     * counts real files only. Each image, and the first mp4 video, is added only if a thumbnail is
     * made; then the placeholder is restored and uploadSize is recounted.
     */
    private void getImg(List<LocalMedia> selectList) {
         modelList.remove(addFileModel);
        for (LocalMedia localMedia : selectList) {
            String mPicturePath = localMedia.getPath();
            try {
                Bitmap bm;
                VideoFileModel model = new VideoFileModel();
                // Selector type 1 becomes an image item (model type 2). Type 2 with an mp4
                // extension becomes a video item (model type 1). Any other pick is skipped and the
                // loop goes on.
                if (PictureMimeType.isPictureType(localMedia.getPictureType()) == 1) {
                     bm = MediaSelector.thumbnail(localMedia.getPath());
                     model.type = 2;
                     model.bitmap = bm;
                     model.picturePath = mPicturePath;
                     if (bm != null) {
                         if(modelList.size()<9){
                             modelList.add(model);
                         }
                     }
                } else if(PictureMimeType.isPictureType(localMedia.getPictureType()) == 2 && MPhoneUtil.getExtensionName(mPicturePath).equalsIgnoreCase("mp4")){
                    // If no thumbnail can be made the video is dropped, yet the loop still stops
                    // after it.
                    bm = ThumbnailUtils.createVideoThumbnail(mPicturePath,MediaStore.Images.Thumbnails.MINI_KIND);
                     model.type = 1;
                     model.bitmap = bm;
                    // Milliseconds to whole seconds, truncated: 95400 gives 95. Each video pick
                    // overwrites duration, so only the latest counts.
                    duration = (new Long(localMedia.getDuration()/1000)).intValue() ;
                     model.picturePath = mPicturePath;
                     if (bm != null) {
                         if(modelList.size()<9){
                             modelList.add(model);
                         }
                     }
                    // only one video is taken
                    break;
                }

            } catch (Exception e) {
                e.printStackTrace();
                mUIDisplayer.displayInfo(e.toString());
            }
        }

        // The placeholder returns only while fewer than 9 items exist and the first is not a
        // video. Examples: 3 images give [i, i, i, add] with uploadSize 3; one video gives [v]
        // with uploadSize 1 and no add tile; 9 images give no placeholder and uploadSize 9.
        if(modelList.size() >0){
            if(modelList.size()<9){
                if(modelList.get(0).type != 1){
                    modelList.add(addFileModel);
                    uploadSize = modelList.size()-1;
                    choosetype = CHOOSETYPE.Image;
                }else{
                    uploadSize = modelList.size();
                }
            }else{
                uploadSize = modelList.size();
            }
            adapter.notifyDataSetChanged();
        }else{
            // Nothing usable was picked, so the placeholder is restored and the picker can be
            // opened again.
            ToastUtil.shortToast("视频格式不正确");
            modelList.add(addFileModel);
            adapter.notifyDataSetChanged();
        }


    }

    /**
     * CHOOSE_REQUEST carries picker results and 3000 carries the chosen classes as "select_list".
     * State changes only for RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK){
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    getImg(selectList);
                }
                break;
            case 3000:
                if (resultCode == RESULT_OK){
                    List<BeanClass> selectClassList = data.getParcelableArrayListExtra("select_list");
                    if(selectClassList != null && selectClassList.size() >0){
                        // Names are joined for display. For example, classes A and B with ids 12
                        // and 7 give classIds [12, 7] and the text "A、B".
                        StringBuilder builder = new StringBuilder("");
                        classIds = new Integer[selectClassList.size()];
                        for (int i = 0; i < selectClassList.size(); i++) {
                            classIds[i] = Integer.valueOf(selectClassList.get(i).getId());
                            if (builder.length() > 0) {
                                builder.append("、");
                            }
                            builder.append(selectClassList.get(i).getName());
                        }
                        binding.tvClassName.setText(builder.toString());
                    }else{
                        // An empty or missing selection clears the classes, so releaseTask will
                        // refuse to publish.
                        classIds = null;
                        binding.tvClassName.setText("");
                    }
                }
                break;
        }

    }

    /**
     * Sends the stored school id, classIds, the text and fileList as JSON to createTask; fileList
     * becomes "[]" when nothing was attached. releaseTask calls this directly for text-only tasks,
     * and the upload callback calls it after the last file. After success the button stays
     * unclickable until the dialog's next-publish choice.
     */
    public void publish() {
        int schoolId = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()));
        HttpRetrofitUtils.API().createTask(schoolId, classIds,
                binding.etInputTask.getText().toString(),new Gson().toJson(fileList),0,  null)
                .compose(RxFactory.<YResultMoudle<ListMoudle<IdResultEntity>>>callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<IdResultEntity>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // An HTTP failure drops the uploaded file results and re-enables release;
                        // a retry uploads everything again.
                        fileList.clear(); binding.btnPosition.setClickable(true);
                        if (response != null) {
                            ToastUtil.shortToast(EducationTaskReleaseActivity.this, response.message());
                        }
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<IdResultEntity>> listMoudleYResultMoudle) {
                        // errCode 0 means the task was created. The success dialog then decides
                        // whether to clear the form or leave.
                        if (listMoudleYResultMoudle.errCode == 0) {
                            int id = listMoudleYResultMoudle.data.items.get(0).id;
                            DialogPublishSuccessFragment dialogFragment = new DialogPublishSuccessFragment();
                            if(dialogFragment.isAdded()){
                                dialogFragment.dismiss();
                            }else{
                                dialogFragment.show(getFragmentManager(),"taskRelease");
                            }

                            // Next publish clears the form for another task. The other choice
                            // clears the position list, posts "joint_education" on EventBus and
                            // finishes through AppHook.
                            dialogFragment.setCallBackPublish(new DialogPublishSuccessFragment.CallBackPublish() {
                                @Override
                                public void onNextPublish() {
                                    nextPublish();
                                    dialogFragment.dismiss();
                                }

                                @Override
                                public void goLookDetail() {
                                    SharedPreferencesUtil.setPositionList("");
                                    EventBus.getDefault().post("joint_education");
                                    AppHook.get().finishActivity();
                                    dialogFragment.dismiss();
                                }
                            });
                        } else {
                            // A refusal from the server gets the same reset as an HTTP error, plus
                            // the server's message.
                            fileList.clear(); binding.btnPosition.setClickable(true);
                            ToastUtil.shortToast(EducationTaskReleaseActivity.this, listMoudleYResultMoudle.errMsg);
                        }
                    }
                });
    }


    /**
     * Creates the grid list, the upload result list and the adapter. initComponentsData uses
     * modelList and adapter, so it must run after this.
     */
    @Override
    public void initComponents() {
        super.initComponents();
        modelList = new ArrayList<>();
        fileList = new ArrayList<>();
        adapter = new TaskReleaseVideoAdapter(AppHook.get().currentActivity(),modelList);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Builds the placeholder from the add icon with type 0, seeds the grid with it and tells the
     * adapter which item it is.
     */
    @Override
    public void initComponentsData() {
        super.initComponentsData();
        addFileModel = new VideoFileModel();
        addFileModel.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_task_release_add,null);
        addFileModel.type = 0;
        modelList.add(addFileModel);
        adapter.setAddFileModel(addFileModel);
    }

    @Override
    public void onItemClick(View view, int position) {
        if(binding.btnPosition.isClickable()){
            AddOrPlay(position);
        }

    }

    /**
     * Tapping the placeholder opens the picker: All (images or one video) when it is the only
     * item, images only otherwise. A video item opens the player; an image opens the browser.
     */
    private void AddOrPlay(int position) {

        if (modelList.get(position).equals(addFileModel)) {
            if(modelList.size() ==1)
                choosetype = CHOOSETYPE.All;
            else
                choosetype = CHOOSETYPE.Image;

            if (choosetype == CHOOSETYPE.All) {
                jump(PictureMimeType.ofAll());
            } else {
                jump(PictureMimeType.ofImage());
            }
        } else {
            if (modelList.get(position).type == 1) {
                EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), modelList.get(position).picturePath);
            } else {
                // The path list must leave out the placeholder. Because the placeholder is last,
                // the tapped position still points at the same image in mPathList.
                if(modelList.contains(addFileModel)){
                    modelList.remove(addFileModel);
                    mPathList = getPicPathList(modelList);
                    modelList.add(addFileModel);
                }else{
                    mPathList = getPicPathList(modelList);
                }
                ImageBrowserActivity.launch(AppHook.get().currentActivity(), mPathList, position);
            }
        }
    }

    @Override
    public void onDeleteClick(View view, int position) {
        if(binding.btnPosition.isClickable()){
            deleteResource(position);
        }
    }

    /**
     * After the removal the placeholder is put back if it is missing, for example after deleting
     * from nine images. Size 0 happens only when the removed item was the only one and there was
     * no placeholder, as with a lone video; the picker mode then returns to All.
     */
    private void deleteResource(int pos) {
        modelList.remove(pos);
        if(modelList.size() == 0){
            choosetype = CHOOSETYPE.All;
            modelList.add(addFileModel);
        }else {
            if(!modelList.contains(addFileModel)){
                modelList.add(addFileModel);
            }
            choosetype = CHOOSETYPE.Image;
        }
        // Example: [i, i, add] with one image deleted becomes [i, add], so uploadSize is 1.
        uploadSize = modelList.size() - 1;
        adapter.notifyDataSetChanged();
    }

    /**
     * 发布任务
     */
    private void releaseTask() {
        // Rejects an empty task: no text and only the placeholder in the grid.
        if(binding.etInputTask.getText().toString().isEmpty()
                && modelList.size() ==1 && modelList.contains(addFileModel)){
            ToastUtil.shortToast(AppHook.get().currentActivity(), "发个视频或者写点什么吧");
            return;
        }
        if(charLength){
            ToastUtil.shortToast("文字字数超过2000");
            return;
        }

        // This check comes after the content checks, so an empty task shows the content toast
        // first.
        if(classIds == null || classIds.length == 0){
            ToastUtil.shortToast(this, "请选择一个发布班级");
            return;
        }

        // Blocks double submits. While the button is unclickable, grid clicks and deletes are
        // ignored too. nextPublish or a failure makes it clickable again.
        binding.btnPosition.setClickable(false);

        // Text-only task: nothing to upload, so it publishes at once with an empty fileList.
        if(modelList.size() ==1 && modelList.contains(addFileModel)){
            publish();
        }else{
            // One item and no placeholder; under getImg's rules that is a lone video. It is
            // compressed first and the compressed file is uploaded, with no n/total progress
            // shown.
            if(modelList.size() ==1 && !modelList.contains(addFileModel)){
                if(1 ==  modelList.get(uploadIndex).type){
                    compressUtil.compressVideo( modelList.get(uploadIndex).picturePath, new CompressUtil.CompressCallBack() {
                        @Override
                        public void compressPath(String path) {
                            binding.progressview.setVisibility(View.VISIBLE);
                            uploadManager.asyncPutImage(path, mUIDisplayer,
                                    binding.progressview);
                        }
                    });
                }else{
                    binding.progressview.setVisibility(View.VISIBLE);
                    uploadManager.asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,
                            binding.progressview);
                }
            }else{
                // Several items: index 0 is uploaded here and the callback chain uploads the rest.
                binding.progressview.setVisibility(View.VISIBLE);
                mUIDisplayer.setUploadIndex(""+(uploadIndex+1),""+uploadSize);
                uploadManager.asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,
                        binding.progressview);
            }
        }

    }

    private enum CHOOSETYPE {All, Image, Video}

    /**
     * Opens the gallery picker with the camera, previews, four columns and no cropping or
     * compression. Videos may be up to 2*60*60 = 7200 seconds long. Results arrive in
     * onActivityResult under CHOOSE_REQUEST, and in All mode at most nine items with one video can
     * be picked.
     */
    private void jump(int mimeType) {
        PictureSelectionModel selectionModel = PictureSelector.create(this)
                .openGallery(mimeType)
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
                .videoMaxSecond(2*60*60)//设置可从录制的最大时长
                .recordVideoSecond(2*60*60)//设置录制时间
                .glideOverride(120, 120);

        if (mimeType == PictureMimeType.ofAll()) {

            selectionModel.maxSelectNum(9).videoMaxSelectNum(1);
        } else if (1 == PictureMimeType.ofImage()) {
            selectionModel.maxSelectNum(9);//选择图片相册可以多选的数量
        }
        selectionModel.forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Maps each model to its picturePath. Observable.from with no scheduler emits on the calling
     * thread, so the list is full on return; the call also replaces the mPathList field.
     */
    private ArrayList<String> getPicPathList(List<VideoFileModel> entities) {
        mPathList = new ArrayList<>();
        Observable.from(entities)
                .map(new Func1<VideoFileModel, String>() {
                    @Override
                    public String call(VideoFileModel videoFetailEntity) {
                        return videoFetailEntity.picturePath;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mPathList.add(s);
                    }
                });
        return mPathList;
    }

    /**
     * Clears the text, resets the grid to the placeholder alone, empties the file results and
     * re-enables release. classIds and duration keep their values.
     */
    private void nextPublish(){
        binding.etInputTask.setText("");
        modelList.clear();
        modelList.add(addFileModel);
        adapter.notifyDataSetChanged();
        fileList.clear();
        binding.btnPosition.setClickable(true);
    }

    /**
     * The system back key clears the stored position list like the back arrow, then goes on to the
     * default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK){
            SharedPreferencesUtil.setPositionList("");
        }
        return super.onKeyDown(keyCode, event);
    }
}

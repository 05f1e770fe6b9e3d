/*
 * Lets a teacher compose and publish a task made of a title, a text body in Chinese or English,
 * one or more target classes, and up to nine images or a single mp4 video. Picked media are kept
 * in modelList as VideoFileModel entries, and a shared "add" placeholder (type 0) always sits last
 * while there is room for more. releaseTask validates the form, disables btnPosition, and starts
 * uploading modelList entries one at a time through UploadManager. The UIDisplayer callback turns
 * each upload reply into a FileEntity in fileList, advances uploadIndex and either uploads the
 * next entry or calls publish(), which sends everything to createTask. The clickable state of
 * btnPosition doubles as a busy flag that blocks item clicks and deletes while an upload or
 * publish is in flight.
 */
package com.bralelix.mellevel.educationplan.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.PhotoPopupWindow;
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
import com.bralelix.mellevel.databinding.EducationActivityAlternatelyAiBinding;
import com.bralelix.mellevel.educationplan.ImageBrowserActivity;
import com.bralelix.mellevel.educationplan.adapter.TaskReleaseVideoAdapter;
import com.bralelix.mellevel.educationplan.fragment.DialogPublishSuccessFragment;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.utils.CharUtils;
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

public class EduAiAlternatelyActivity extends BaseRxActivity implements TaskReleaseVideoAdapter.OnItemClickListener {
    EducationActivityAlternatelyAiBinding binding;
    TaskReleaseVideoAdapter adapter;
    PopupWindow popupWindow;
    UploadManager uploadManager;
    private final String TAG = EduAiAlternatelyActivity.class.getSimpleName();

    /**
     * Placeholder entry that the grid shows as the add button; it is compared by identity in
     * modelList, so the same instance must be reused and never copied.
     */
    private VideoFileModel addFileModel;
    /**
     * Backing list of the grid adapter: media entries (type 2 image, type 1 video) followed by
     * addFileModel when fewer than nine media are present.
     */
    private List<VideoFileModel> modelList;
    /**
     * Index into modelList of the entry currently being uploaded; reset to 0 after the last upload
     * succeeds or any upload fails.
     */
    private int uploadIndex = 0;
    /**
     * Number of media entries, excluding the placeholder, shown as the total in the upload
     * progress text.
     */
    private int uploadSize = 0;
    /**
     * Which gallery mode the next pick uses: All only while the list holds nothing but the
     * placeholder, otherwise Image so a video can't be mixed with images.
     */
    private CHOOSETYPE choosetype;
    private PhotoPopupWindow window;
    private UIDisplayer mUIDisplayer;
    /**
     * Uploaded file descriptors in upload order; serialised to JSON in publish() and cleared on
     * every failure so a retry starts with an empty list.
     */
    private List<FileEntity> fileList;

    private CompressUtil compressUtil;

    /**
     * Ids of the classes picked on the request-code 3000 result; null or empty blocks releaseTask.
     */
    private Integer[] classIds;

    private ArrayList<String> mPathList;

    /**
     * Set by the text watchers when the title exceeds 2000 characters or the body exceeds its
     * language limit; releaseTask refuses to publish while either is true.
     */
    private boolean charLength = false, audioCharLength = false;

    private boolean languageIsChinese = true;


    /**
     * Only All and Image are ever assigned; the value picks the gallery mode in AddOrPlay.
     */
    private enum CHOOSETYPE{
        All,Image,Video
    }

    /**
     * Starts this screen for a result so the caller gets onActivityResult with its own
     * requestCode.
     */
    public static void jumpEduAiAlternately(Activity context, int requestCode){
        Intent intent=new Intent(context,EduAiAlternatelyActivity.class);
        context.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init() runs, because every listener there is attached to
        // binding views.
        binding = (EducationActivityAlternatelyAiBinding) getDataBinding(R.layout.education_activity_alternately_ai);
        setContentView(binding);

        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        uploadManager = new UploadManager();
        init();

        compressUtil = new CompressUtil(AppHook.get().currentActivity());

    }

    private void init() {
        // Publishing goes through releaseTask, which validates the form before any upload starts.
        RxViewEvent.rxEvent(binding.btnPosition, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                releaseTask();
            }
        });

        RxViewEvent.rxEvent(binding.ivGoBack, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Calls setPositionList with an empty string before finishing, matching the
                // hardware back key and the goLookDetail path.
                SharedPreferencesUtil.setPositionList("");
                finish();
            }
        });

        RxViewEvent.rxEvent(binding.allChooseClass, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                EduAssociateClassActivity.jumpEduAssociateActivity(AppHook.get().currentActivity(),
                        EduAssociateClassActivity.CHOOSETYPE.multiple);
            }
        });

        //选择语种
        RxViewEvent.rxEvent(binding.tvLanguage,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Hides the soft keyboard first so the bottom language popup isn't drawn under it.
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                popupWindow(imm);
            }
        });
        RxViewEvent.rxEvent(binding.ivRight,new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                InputMethodManager imm = (InputMethodManager)
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                View v = getWindow().peekDecorView();
                if (null != v) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }

                popupWindow(imm);
            }
        });

        //创建上传图片的相关资源
        mUIDisplayer = new UIDisplayer(null, binding.progressbar, binding.btRefreshtoken, this);
        // Drives the sequential upload: each success parses one reply and either starts the next
        // file or publishes, and a failure resets the whole batch.
        mUIDisplayer.setUpLoadInterface(new UIDisplayer.upLoadInterface() {
            @Override
            public void onSuccess(String value) {
                // If value is null, fileEntity stays null and nothing is added to fileList, but
                // uploadIndex still advances to the next file.
                FileEntity fileEntity = null;
                if (value != null){
                    try {
                        fileEntity = new FileEntity();
                        JSONObject jsonObject = new JSONObject(value);
                        JSONObject jsonObj = jsonObject.getJSONObject("data");
                        if(jsonObj == null) return;

                        fileEntity.Name = jsonObj.optString("name");
                        fileEntity.Size = jsonObj.optInt("size");
                        // The server-side Type is 2 for an mp4 name and 0 otherwise, decided only
                        // from the returned file name.
                        if(fileEntity.Name.contains(".mp4")) {
                            fileEntity.Type = 2;
                        }else{
                            fileEntity.Type = 0;
                        }
                        fileEntity.Url = jsonObj.optString("url");

                    } catch (JSONException e) {
                        e.printStackTrace();
                        onFailer(value);
                        return;
                    }

                }
                if(fileEntity != null) fileList.add(fileEntity);

                uploadIndex++;
                // Continues while the next entry is real media, and stops at the end of the list
                // or at the type-0 placeholder. For example, with [img1, img2, add], the first
                // success moves to index 1 and uploads img2 with progress "2"/"2"; the second
                // moves to index 2, hits the placeholder and publishes.
                if(uploadIndex < modelList.size() &&
                        modelList.get(uploadIndex).type != 0){
                    //上传下一个文件
                    mUIDisplayer.setUploadIndex(""+ (uploadIndex + 1), "" + uploadSize);
                    uploadManager
                            .asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,binding.progressview);
                }else{
                    //全部上传完成后发布
                    uploadIndex = 0;
                    // uploadIndex was reset above so a later publish error or a new release starts
                    // again from the first entry.
                    binding.progressview.setVisibility(View.GONE);

                    publish();

                }
            }

            @Override
            public void onFailer(String value) {
                ToastUtil.shortToast(EduAiAlternatelyActivity.this,"哎呀，遇到点问题，稍后再试试");
                binding.progressview.setVisibility(View.GONE);
                // Re-enables btnPosition and clears fileList so the user can retry, and the retry
                // uploads every file again from index 0.
                uploadIndex = 0; fileList.clear(); binding.btnPosition.setClickable(true);
            }
        });

        binding.etInputTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charWord, int start, int before, int count) {
                // The counter always shows the length against 2000, and the flag is cleared on
                // each change so shortening the text lifts the block.
                binding.tvWordCount.setText(charWord.length() +"/" + 2000 + "字");
                charLength = false;
                if(charWord.length() > 2000) {
                    ToastUtil.shortToast("字数长度超过2000");
                    charLength = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAttributeInputTask.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charWord, int start, int before, int count) {
                // The limit depends on the current language: 60 for Chinese, 300 for English.
                // Switching language clears this field, which re-runs this watcher and redraws the
                // counter with the new limit.
                int length = 300;
                if (languageIsChinese) {
                    length = 60;
                }
                binding.tvAttributeWordCount.setText(charWord.length() + "/" + length + "字");

                audioCharLength = false;
                if (!languageIsChinese && charWord.length() > 300) {
                    ToastUtil.shortToast("字数长度超过300");
                    audioCharLength = true;
                }

                if (languageIsChinese && charWord.length() > 60) {
                    ToastUtil.shortToast("字数长度超过60");
                    audioCharLength = true;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //处理回来的数据
    private void getImg(List<LocalMedia> selectList) {
        // Removes the placeholder first so new media are appended before it, and it is re-added at
        // the end if there is still room.
        modelList.remove(addFileModel);
        for (LocalMedia localMedia : selectList) {
            //选择原图
            String mPicturePath = localMedia.getPath();
            try {
                Bitmap bm;
                VideoFileModel model;
                model = new VideoFileModel();
                // A picture becomes a type-2 entry. It is only kept when a thumbnail was made and
                // fewer than nine entries exist, so with five images already present, picking nine
                // more keeps only four.
                if (PictureMimeType.isPictureType(localMedia.getPictureType()) == 1) {

                    bm = MediaSelector.thumbnail(localMedia.getPath());
                    model.type = 2;
                    model.bitmap = bm;
                    model.picturePath =mPicturePath;
                    if (bm != null && modelList.size() < 9) {
                        modelList.add(model);
                    }
                } else if (PictureMimeType.isPictureType(localMedia.getPictureType()) == 2) {
                    // Only mp4 videos are accepted; the loop stops after the first one, and a
                    // non-mp4 video is skipped without stopping.
                    if(MPhoneUtil.getExtensionName(mPicturePath).equalsIgnoreCase("mp4")){
                        bm = ThumbnailUtils.createVideoThumbnail(mPicturePath, MediaStore.Images.Thumbnails.MINI_KIND);
                        model.type = 1;
                        model.bitmap = bm;
                        model.picturePath = mPicturePath;
                        if(bm != null && modelList.size() < 9){
                            modelList.add(model);
                        }
                        //只处理一个视频
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mUIDisplayer.displayInfo(e.toString());
            }
        }

        // The placeholder goes back only when there are fewer than nine entries and the first is
        // not a video, so a video or a full set of nine leaves no add button. uploadSize excludes
        // the placeholder. For example, [img1, add] plus three picks gives four images and the
        // placeholder, with uploadSize 4.
        if (modelList.size() > 0) {
            if(modelList.size() < 9){
                if(modelList.get(0).type!=1 ){
                    modelList.add(addFileModel);

                    //上传图片时需要注意的位置
                    uploadSize = modelList.size() - 1;
                    choosetype = CHOOSETYPE.Image;

                }else{
                    uploadSize = modelList.size();
                }
            }else{
                uploadSize = modelList.size();
            }
            adapter.notifyDataSetChanged();

        } else {
            // Nothing usable was picked and the list is empty, so the placeholder is restored to
            // keep the add button.
            ToastUtil.shortToast("视频格式不正确");
            modelList.add(addFileModel);
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // PictureConfig.CHOOSE_REQUEST is the request code that jump() passes to forResult.
            case PictureConfig.CHOOSE_REQUEST:
                if (resultCode == RESULT_OK) {

                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    getImg(selectList);

                }
                break;
            // The result carries the picked classes under "select_list". Their ids become classIds
            // and their names are joined with "、" for the label, while an empty selection clears
            // both.
            case 3000:
                if(resultCode == RESULT_OK){
                    List<BeanClass> selectData = data.getParcelableArrayListExtra("select_list");
                    if (selectData != null && selectData.size() > 0){
                        StringBuilder sb = new StringBuilder("");
                        classIds = new Integer[selectData.size()];
                        for (int i = 0; i < selectData.size(); i++){
                            classIds[i] = Integer.valueOf(selectData.get(i).getId());

                            // The separator is added only between names, so one class shows as its
                            // bare name.
                            if (sb.length() >0){
                                sb.append("、");
                            }
                            sb.append(selectData.get(i).getName());
                        }
                        binding.tvClassName.setText(sb.toString());
                    }else {
                        classIds = null;
                        binding.tvClassName.setText("");
                    }
                }
                break;
        }
    }

    /**
     * 发布任务
     */
    public void publish() {
        JSONObject object = new JSONObject();
        try {
            // The body is sent as JSON with lang "zh_CN" or "en_US" beside its text, following the
            // current language choice.
            String lang = "zh_CN";
            if (languageIsChinese != true) {
                lang = "en_US";
            }
            object.put("lang", lang);
            object.put("txt", binding.etAttributeInputTask.getText().toString());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The school id is stored as text in shared preferences and parsed to an int here, so a
        // non-numeric value throws NumberFormatException.
        int schoolId = Integer.valueOf(SharedPreferencesUtil.getSchoolIdn(AppHook.get().currentActivity()));
        HttpRetrofitUtils.API()
                .createTask(
                        schoolId,
                        classIds,
                        binding.etInputTask.getText().toString(),
                        new Gson().toJson(fileList),
                        2,
                        object.toString())
                .compose(RxFactory.callerSchedulers())
                .subscribe(new HttpAction<YResultMoudle<ListMoudle<IdResultEntity>>>(AppHook.get().currentActivity()) {
                    @Override
                    public void onHttpError(Response response) {
                        // Clears fileList and re-enables the button so a retry uploads from
                        // scratch without duplicate entries.
                        fileList.clear(); binding.btnPosition.setClickable(true);
                        if(response != null ) ToastUtil.shortToast(EduAiAlternatelyActivity.this,response.message());
                    }

                    @Override
                    public void onHttpSuccess(YResultMoudle<ListMoudle<IdResultEntity>> listMoudleYResultMoudle) {
                        // errCode 0 means success. Any other code takes the else branch, which
                        // resets the same state as a transport error and shows errMsg.
                        if(listMoudleYResultMoudle.errCode == 0){
                            //发表任务成功
                            int id =listMoudleYResultMoudle.data.items.get(0).id;
                            DialogPublishSuccessFragment dialogFragment=new DialogPublishSuccessFragment();
                            if(dialogFragment.isAdded()){
                                dialogFragment.dismiss();
                            }else{
                                dialogFragment.show(getFragmentManager(),"taskRelease");
                            }
                            // Continuing resets the form for another task on this screen. Viewing
                            // details calls setPositionList with an empty string, posts
                            // "joint_education" on EventBus and finishes the activity.
                            dialogFragment.setCallBackPublish(new DialogPublishSuccessFragment.CallBackPublish() {
                                @Override
                                public void onNextPublish() {
                                    //继续发布
                                    nextPublish();

                                    dialogFragment.dismiss();
                                }

                                @Override
                                public void goLookDetail() {
                                    //查看详情
                                    SharedPreferencesUtil.setPositionList("");
                                    EventBus.getDefault().post("joint_education");
                                    AppHook.get().finishActivity();

                                    dialogFragment.dismiss();
                                }
                            });
                        }else{
                            fileList.clear(); binding.btnPosition.setClickable(true);
                            ToastUtil.shortToast(EduAiAlternatelyActivity.this,listMoudleYResultMoudle.errMsg);
                        }

                    }
                });
    }

    @Override
    public void initComponents() {
        super.initComponents();

        // modelList and the adapter are created here, and initComponentsData then adds the
        // placeholder to them, so this must run first.
        modelList = new ArrayList<>();
        fileList = new ArrayList<>();
        adapter = new TaskReleaseVideoAdapter(AppHook.get().currentActivity(), modelList);
        binding.gridView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void initComponentsData() {
        super.initComponentsData();
        //默认添加一个加号
        addFileModel=new VideoFileModel();
        // The placeholder has only a bitmap and type 0, with no picturePath, which is why path
        // lists are built with it removed.
        addFileModel.bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.iv_alternately_add,null);
        addFileModel.type = 0;
        modelList.add(addFileModel);
        adapter.setAddFileModel(addFileModel);
    }

    /**
     * Clicks are ignored while btnPosition is unclickable, i.e. during upload and publish, so the
     * list can't change under the upload loop.
     */
    @Override
    public void onItemClick(View view, int position) {
        //选择图片或者播放视频
        if(binding.btnPosition.isClickable()){
            AddOrPlay(position);
        }
    }

    private void AddOrPlay(int position) {

        // Tapping the placeholder opens the gallery. Tapping a video plays it, and tapping an
        // image opens the image browser.
        if (modelList.get(position).equals(addFileModel)) {
            //如果点击的是最后一个添加文件
            if(modelList.size() == 1){
                // With only the placeholder present the user may pick images or one video; once
                // anything is present only images may be added.
                choosetype = CHOOSETYPE.All;

            }else{
                choosetype = CHOOSETYPE.Image;
            }

            if(choosetype == CHOOSETYPE.All){
                jump(PictureMimeType.ofAll());
            }else{
                jump(PictureMimeType.ofImage());
            }
        }else{
            //打开图片或者视频
            if(modelList.get(position).type == 1){
                //打开视频
                EduPlayerDetailActivity.launch(AppHook.get().currentActivity(),modelList.get(position).picturePath);

            }else{
                //打开图片
                if(modelList.contains(addFileModel)){
                    // The placeholder is taken out while collecting paths and put back last.
                    // Because it is always last, position still indexes the matching image in
                    // mPathList.
                    modelList.remove(addFileModel);
                    getPicPathList(modelList);
                    modelList.add(addFileModel);
                }else{
                    getPicPathList(modelList);
                }
                ImageBrowserActivity.launch(AppHook.get().currentActivity(),mPathList,position);
            }
        }
    }

    /**
     * Like item clicks, deletes are blocked while an upload or publish is in progress.
     */
    @Override
    public void onDeleteClick(View view, int position) {
        //删除所选择的图标
        if(binding.btnPosition.isClickable()){
            deleteResource(position);
        }
    }


    /**
     * 删除资源文件的时候需要注意
     * @param pos 资源位置
     */
    private void deleteResource(int pos){
        // After removal the placeholder is restored if missing and uploadSize is recomputed
        // without it. For example, deleting the only video turns [video] into [add] with
        // uploadSize 0.
        modelList.remove(pos);
        if(modelList.size() == 0){
            choosetype = CHOOSETYPE.All;
            modelList.add(addFileModel);
        }else{
            //判断列表现在有些什么,保证加号只有一个
            if(!modelList.contains(addFileModel)){
                modelList.add(addFileModel);
            }

            choosetype = CHOOSETYPE.Image;
        }
        uploadSize = modelList.size() - 1;
        adapter.notifyDataSetChanged();
    }


    //发布任务
    private void releaseTask(){

        // Checks run in a fixed order and the first failure shows a toast and returns before the
        // button is disabled, so a rejected attempt leaves the screen usable.
        if(binding.etInputTask.getText().toString().isEmpty()){
            ToastUtil.shortToast(AppHook.get().currentActivity(), "请输入任务标题");
            return;
        }
        if (charLength) {
            ToastUtil.shortToast("标题文字字数超过2000");
            return;
        }

        if (binding.etAttributeInputTask.getText().toString().isEmpty()) {
            ToastUtil.shortToast(AppHook.get().currentActivity(),"请输入任务内容");
            return;
        }
        // The body must match the chosen language as judged by CharUtils.isChinese, in both
        // directions.
        if (languageIsChinese && !CharUtils.isChinese(binding.etAttributeInputTask.getText().toString())) {
            ToastUtil.shortToast(AppHook.get().currentActivity(), "当前选择语种与识别文字不符");
            return;
        }
        if (!languageIsChinese && CharUtils.isChinese(binding.etAttributeInputTask.getText().toString())) {
            ToastUtil.shortToast(AppHook.get().currentActivity(), "当前选择语种与识别文字不符");
            return;
        }
        if (audioCharLength) {
            ToastUtil.shortToast("任务内容文字字数超长");
            return;
        }
        if(classIds == null || classIds.length == 0){
            ToastUtil.shortToast(this,"请选择一个发布班级");
            return;
        }

        // Disabling the button blocks double submission and also locks item clicks and deletes
        // until a success, error or failure re-enables it.
        binding.btnPosition.setClickable(false);
        //需要发布的任务
        if(modelList.size() == 1 && modelList.contains(addFileModel)){
            //没有文件直接发送
            publish();

        }else{
            // A single entry with no placeholder is in practice a lone video (or nine images never
            // reach here), so a type-1 entry is compressed first and the compressed path is
            // uploaded. The progress view only appears once compression returns.
            if(modelList.size() == 1 && !modelList.contains(addFileModel)){
                //有文件
                if(1 == modelList.get(uploadIndex).type){
                    //需要压缩
                    compressUtil.compressVideo(modelList.get(uploadIndex).picturePath, new CompressUtil.CompressCallBack() {
                        @Override
                        public void compressPath(String path) {
                            binding.progressview.setVisibility(View.VISIBLE);
                            uploadManager.asyncPutImage(path, mUIDisplayer,binding.progressview);
                        }
                    });
                }else{
                    //不需要压缩
                    binding.progressview.setVisibility(View.VISIBLE);
                    uploadManager.asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,binding.progressview);
                }
            }else{
                //有多张图片
                binding.progressview.setVisibility(View.VISIBLE);
                // Multiple files upload starting at uploadIndex, and the progress label shows
                // position versus uploadSize, e.g. "1"/"4".
                mUIDisplayer.setUploadIndex(""+(uploadIndex + 1),""+ uploadSize);
                uploadManager.asyncPutImage(modelList.get(uploadIndex).picturePath, mUIDisplayer,binding.progressview);
            }
        }
    }

    /**
     * 设置选择
     * @param chooseMode 全部，图片，视频
     */
    private void jump(int chooseMode) {
        // The gallery shows four columns with 120×120 thumbnails and no crop or compression. 2 *
        // 60 * 60 = 7200 seconds sets both the selectable and the recordable video length to two
        // hours.
        PictureSelectionModel modelSelection = PictureSelector.create(this)
                .openGallery(chooseMode)
                .theme(R.style.picture_default_style)
                .imageSpanCount(4)
                .selectionMode(2)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .enableCrop(false)
                .compress(false)
                .openClickSound(true)
                .videoQuality(1)
                .videoMaxSecond(2 * 60 * 60)
                .recordVideoSecond(2 * 60 * 60)
                .glideOverride(120, 120);

        // In mixed mode at most nine items are selectable and at most one of them may be a video.
        if(chooseMode == PictureMimeType.ofAll()){
            modelSelection.maxSelectNum(9).videoMaxSelectNum(1);
        }else if(1 == PictureMimeType.ofImage()){
            modelSelection.maxSelectNum(9);
        }
        // onActivityResult matches this request code.
        modelSelection.forResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * 获取所有文件的路径
     * @param entities 所有集合
     * @return 返回所有的图片路径
     */
    private ArrayList<String> getPicPathList(List<VideoFileModel> entities) {
        // The chain has no scheduler, so it runs synchronously and mPathList is complete when this
        // returns. Callers read mPathList rather than the return value.
        mPathList = new ArrayList<>();
        Observable
                .from(entities)
                .map(new Func1<VideoFileModel, String>() {
                    @Override
                    public String call(VideoFileModel videoFileModel) {
                        return videoFileModel.picturePath;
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
     * 继续发布任务
     */
    private void nextPublish(){

        // Clearing both fields also fires their text watchers, which reset the counters and the
        // length flags.
        binding.etInputTask.setText("");
        binding.etAttributeInputTask.setText("");
        modelList.clear();
        modelList.add(addFileModel);
        adapter.notifyDataSetChanged();

        fileList.clear();

        binding.btnPosition.setClickable(true);
    }


    /**
     *PopupWindow设置选择中英文
     */
    private void popupWindow(InputMethodManager imm) {
        // A new PopupWindow is built on every call and replaces the previous field value. It spans
        // the full width and sits at the bottom of the screen.
        View view = LayoutInflater.from(this).inflate(R.layout.item_popup_language, null, false);
        popupWindow =new PopupWindow(view,
                // 宽度填充父布局
                ViewGroup.LayoutParams.MATCH_PARENT,

                // 设置高度为填充content
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        //点击弹框外部区域时弹框消失
        popupWindow.setOutsideTouchable(true);
        // 设置动画效果
        popupWindow.setAnimationStyle(R.style.language_choose_anim);


        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        //PopupWindow以外的区域事件处理
        TextView chinese = view.findViewById(R.id.chinese);
        // On a touch release above the top of the "chinese" option (the empty area of the
        // full-width popup view) the popup is dismissed. Returning false lets the option views
        // still receive their clicks.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int height = view.findViewById(R.id.chinese).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        popupWindow.dismiss();
                    }
                }
                return false;
            }
        });

        //子控件的点击事件
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvLanguage.setText("中文");
                // Choosing a language clears the body, because its length limit and character
                // check depend on the language.
                languageIsChinese = true;
                binding.etAttributeInputTask.setText("");
                popupWindow.dismiss();
            }
        });
        TextView english = view.findViewById(R.id.english);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.tvLanguage.setText("English");
                languageIsChinese = false;
                binding.etAttributeInputTask.setText("");
                popupWindow.dismiss();
            }
        });
        TextView cancle = view.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key calls setPositionList with an empty string like ivGoBack does, and
        // then lets the base class handle the key as usual.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            SharedPreferencesUtil.setPositionList("");
        }
        return super.onKeyDown(keyCode, event);
    }
}

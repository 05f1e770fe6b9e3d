/*
 * Picks images or videos through a MediaSelector inflated from the layout's ViewStub and uploads
 * them together. init must run first: it wires the selector, the upload manager and a listener
 * that keeps the latest selection in shared fields. onChooseResult hands picker results to the
 * selector, which reports back through that listener. uploadResource later turns the stored list
 * into file paths and passes the uploaded entities to the caller's callback.
 */
package com.bralelix.mellevel.educationplan.videopublish;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewStub;

import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.commonlibrary.ossupload.OssUpload;
import com.bralelix.commonlibrary.ossupload.OssUploadManager;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.ActPublishNewBinding;
import com.bralelix.mellevel.educationplan.viewmodel.VideoFileModel;
import com.bralelix.mellevel.view.MediaSelector;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ChooseMediaStrategyPattern implements MediaChooseStrategy {

    public static final int CHOOSERQUESTCODE = 188;
    private MediaSelector mediaSeletor;
    private Activity currentActivity;
    private OssUpload ossUpload;
    private List<VideoFileModel> modelList = new ArrayList<>();
    private int duration = 0;
    private int uploadSize = 0;
    private VideoFileModel videoFileModel;
    private ActPublishNewBinding binding;

    @Override
    public void init(Activity act, ViewDataBinding dataBinding) {
        currentActivity = act;
        binding = (ActPublishNewBinding) dataBinding;
        binding.rlChooseVideo.setVisibility(View.GONE);
        ViewStub stub = binding.getRoot().findViewById(R.id.viewStub);

        // ViewStub.inflate works only once, because the stub leaves the hierarchy afterward, so
        // init must run a single time per binding. The stub's layout needs a MediaSelector root
        // for this cast.
        mediaSeletor = (MediaSelector) stub.inflate();

        mediaSeletor.setData(AppHook.get().currentActivity());

        ossUpload = new OssUploadManager(currentActivity);
        String mediaSelectMode = currentActivity.getIntent().getStringExtra("mediaSelectMode");
        // Any mode other than "video" selects images; for example, "image" and a missing extra
        // (null) both give CHOOSETYPE.Image.
        if ("video".equals(mediaSelectMode)) {
            mediaSeletor.setChooseType(MediaSelector.CHOOSETYPE.Video);
        } else {
            mediaSeletor.setChooseType(MediaSelector.CHOOSETYPE.Image);
        }

        // Holds only the latest values reported by the selector. modelList stays empty until this
        // fires, and uploadResource reads it.
        mediaSeletor.setDataListener(new MediaSelector.DataListener() {
            @Override
            public void data(List<VideoFileModel> list, int size, int num, VideoFileModel fileModel) {
                modelList = list;
                duration = size;
                uploadSize = num;
                videoFileModel = fileModel;
            }
        });

    }

    @Override
    public void onChooseResult(Intent data) {
        // Both codes are passed as 0, so the selector works only from the returned intent.
        mediaSeletor.onActivityResult(0, 0, data);
    }

    @Override
    public void chooseMediaResource() {

    }

    @Override
    public void uploadResource(UploadingCallBack uploadingCallBack) {
        if (uploadingCallBack != null) {
            // The fileModel reported with the list is dropped before the paths are built, so it is
            // never uploaded; remove takes out only its first occurrence.
            if (modelList.contains(videoFileModel)) {
                modelList.remove(videoFileModel);
            }
            // Uploads the current paths in list order and forwards the FileEntity list from
            // uploadAll unchanged to the caller.
            ossUpload.uploadAll(getPathList(), "媒体资源上传", false, new Function1<List<FileEntity>, Unit>() {
                @Override
                public Unit invoke( List<FileEntity> filterEntities) {
                    uploadingCallBack.resource(filterEntities);
                    return null;
                }
            });
        } else {
            ShowUtil.showToast("上传失败");
        }
    }
    @SuppressLint("CheckResult")
    private List<String> getPathList() {
        // Takes picturePath from each remaining model in order; an empty selection yields an empty
        // list.
        List<String> path = new ArrayList<>();
        for (VideoFileModel fileModel : modelList) {
            path.add(fileModel.picturePath);
        }
        return path;
    }

}

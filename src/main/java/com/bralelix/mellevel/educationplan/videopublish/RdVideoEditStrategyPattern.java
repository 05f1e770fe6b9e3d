/*
 * Lets the user record or pick a single video, previews it on the publish screen and uploads it,
 * transcoding when needed. chooseMediaResource opens a bottom popup whose two choices launch
 * VideoShotClipActivity. onChooseResult then stores the returned path in mPicturePath and shows a
 * thumbnail. uploadResource stores the caller's callback and starts the upload. The UIDisplayer
 * success handler set up in init parses the server reply into a FileEntity and delivers it, first
 * sending it through TransVideoCodeUtils when the local file is not H.264 with AAC. init must run
 * before any other method, since all of them use the fields it sets.
 */
package com.bralelix.mellevel.educationplan.videopublish;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.media.ThumbnailUtils;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.chatlib.utils.ToastUtil;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.videocompute.VideoShotClipActivity;
import com.bralelix.mellevel.databinding.ActPublishNewBinding;
import com.bralelix.mellevel.educationplan.activity.EduPlayerDetailActivity;
import com.bralelix.mellevel.utils.TransVideoCodeUtils;
import com.bralelix.mellevel.yby.util.MPhoneUtil;
import com.bralelix.mellevel.yby.util.ossupload.UIDisplayer;
import com.bralelix.mellevel.yby.util.ossupload.UploadManager;
import com.x91tec.appshelf.components.AppHook;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//录制或选择视频并上传

public class RdVideoEditStrategyPattern implements MediaChooseStrategy {
    public static final int CHOOSEREQUESTCODE = 4000;
    private Activity currentActivity;
    /**
     * Path of the chosen video, shared by preview, play, delete and upload; after the delete
     * button resets it, play does nothing and uploadResource reports null.
     */
    private String mPicturePath = "";
    private UIDisplayer mUIDisplayer;
    private UploadManager uploadManager;
    private ActPublishNewBinding binding;
    PopupWindow popupWindow;
    private TransVideoCodeUtils transVideoCodeUtils = new TransVideoCodeUtils();
    /**
     * Set only in uploadResource and read by the success handler, so the handler reaches the
     * caller only after uploadResource has run.
     */
    private UploadingCallBack uploadingCallBack;

    @Override
    public void init(Activity act, ViewDataBinding dataBinding) {
        currentActivity = act;
        uploadManager = new UploadManager();
        binding = (ActPublishNewBinding) dataBinding;
        // The progress bar and text view are created here only to fill UIDisplayer's arguments;
        // ivVideo is the one view taken from the layout.
        mUIDisplayer = new UIDisplayer(binding.ivVideo, new ProgressBar(act), new TextView(act), act);
        mUIDisplayer.setUpLoadInterface(new UIDisplayer.upLoadInterface() {
            @Override
            public void onSuccess(String json) {
                if (json != null) {
                    try {
                        // getJSONObject throws when "data" is absent, which lands in the catch and
                        // delivers nothing. For a reply like
                        // {"data":{"name":"a.mp4","url":"u","size":2048}}, the entity gets name
                        // a.mp4, url u and size 2048; a missing name or url becomes an empty
                        // string and a missing size becomes 0.
                        JSONObject dataObject = new JSONObject(json).getJSONObject("data");
                        if (dataObject != null) {
                            FileEntity fileEntity = new FileEntity(0, dataObject.optString("name"), dataObject.optString("url"), dataObject.optInt("size"), "video/mp4", 0, 2, 0);
                            // The codec check reads the local file, not the uploaded copy, so
                            // mPicturePath must stay unchanged from uploadResource until the reply
                            // arrives.
                            boolean b = transVideoCodeUtils.isH264AndAAC(mPicturePath);
                            if (!b) {
                                 // The completion hands back only the first entity of the
                                 // transcoded list.
                                 transVideoCodeUtils.transCodec(fileEntity);
                                transVideoCodeUtils.inputNum = 1;
                                transVideoCodeUtils.setCompletion(new TransVideoCodeUtils.Completion() {
                                    @Override
                                    public void complete(List<FileEntity> fileEntities) {
                                        //返回转码后的文件
                                        uploadingCallBack.resource(fileEntities.get(0));
                                    }
                                });
                            } else {
                                transVideoCodeUtils.inputNum = -1;
                                uploadingCallBack.resource(fileEntity);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailer(String error) {
                // On failure the caller's callback is never invoked; the user sees only this
                // toast.
                ToastUtil.shortToast(currentActivity, "哎呀，遇到点问题，稍后再试试");
            }
        });
        //监听点击播放
        binding.ivVideoPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playback opens only for a path that exists on disk.
                File file = new File(mPicturePath);
                if (file.exists()) {
                    EduPlayerDetailActivity.launch(AppHook.get().currentActivity(), mPicturePath);
                }
            }
        });
        //监听点击删除视频
        binding.ivDeleteVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores the add placeholder and hides play and delete, matching the state
                // before any choice.
                binding.ivVideo.setImageResource(R.mipmap.iv_alternately_add);
                binding.ivVideoPlay.setVisibility(View.GONE);
                binding.ivDeleteVideo.setVisibility(View.GONE);
                mPicturePath = "";
            }
        });
    }

    @Override
    public void onChooseResult(Intent data) {
        if (data != null) {
            // The path arrives under this extra key from the video activity.
            mPicturePath = data.getStringExtra("视频路径");
            Log.d("PickPicture", mPicturePath);
            try {
                File picFile = new File(mPicturePath);
                // Only an mp4 extension, in any letter case, gets a thumbnail and the play and
                // delete buttons; any other extension keeps the path but leaves the preview
                // unchanged.
                if (MPhoneUtil.getExtensionName(mPicturePath).equalsIgnoreCase("mp4")) {
                    Bitmap bm = ThumbnailUtils.createVideoThumbnail(mPicturePath, MediaStore.Images.Thumbnails.MINI_KIND);
                    mUIDisplayer.displayImage(bm);
                    binding.ivVideoPlay.setVisibility(View.VISIBLE);
                    binding.ivDeleteVideo.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Errors such as a thumbnail failure are shown through UIDisplayer instead of
                // propagating.
                mUIDisplayer.displayInfo(e.toString());
            }

        }
    }

    @Override
    public void chooseMediaResource() {
        //隐藏软键盘后弹出选择框
        InputMethodManager imm = (InputMethodManager) currentActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = currentActivity.getWindow().peekDecorView();
        // The decor view may not exist yet; then hiding the keyboard is skipped and the popup
        // still opens.
        if (view != null) {
            IBinder binder = view.getWindowToken();
            imm.hideSoftInputFromWindow(binder, 0);
        }
        popupWindowInit();
    }

    @Override
    public void uploadResource(MediaChooseStrategy.UploadingCallBack uploadingCallBack) {
        transVideoCodeUtils.queryMediaJob();
        if (uploadingCallBack != null) {
            this.uploadingCallBack = uploadingCallBack;
            File picFile = new File(mPicturePath);
            // A missing file answers at once with null and starts no upload.
            if (!picFile.exists()) {
                uploadingCallBack.resource(null);
            } else {
                // The result comes back through the upLoadInterface set in init.
                uploadManager.asyncPutImage(mPicturePath, mUIDisplayer, binding.ivVideo);
            }
        } else {
            ShowUtil.showToast("上传失败");
        }
    }

    private void popupWindowInit() {
        //初始化View
        View popupWindowView = LayoutInflater.from(currentActivity).inflate(R.layout.item_popup_video_choose, null, false);
        // 初始化PopupWindow
        popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置PopupWindow的背景为透明
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));
        // With the background set above, touches outside the window dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.language_choose_anim);
        // 显示PopupWindow
        popupWindow.showAtLocation(currentActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        TextView chinese = popupWindowView.findViewById(R.id.take_photo);
        popupWindowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Releasing above the top of the take_photo button closes the popup: with that top
                // at 200, a release at y 120 dismisses and one at y 250 keeps it open. Returning
                // false leaves the event unconsumed, so the buttons still get their clicks.
                int height = popupWindowView.findViewById(R.id.take_photo).getTop();//获取拍摄按钮顶部位置
                int y = (int) event.getY();//获取事件点
                if (event.getAction() == MotionEvent.ACTION_UP) {//抬起时
                    if (y < height) {//判断点中区域
                        popupWindow.dismiss();//关闭弹窗
                    }
                }
                return false;
            }
        });
        chinese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The take_photo button sends mode 0 and choose sends mode 1, both with
                // CHOOSEREQUESTCODE.
                VideoShotClipActivity.launchVideoDeal(AppHook.get().currentActivity(), 0, CHOOSEREQUESTCODE);
                popupWindow.dismiss();
            }
        });

        TextView english = popupWindowView.findViewById(R.id.choose);
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoShotClipActivity.launchVideoDeal(AppHook.get().currentActivity(), 1, CHOOSEREQUESTCODE);
                popupWindow.dismiss();
            }
        });

        TextView cancle = popupWindowView.findViewById(R.id.cancle);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

}

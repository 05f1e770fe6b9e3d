/*
 * Shows a share dialog pinned near the top of the screen that cannot be cancelled by tapping
 * outside or pressing Back, with two buttons: a web-page share to a single conversation (session)
 * or to the timeline. The caption comes from the arguments packed by dialogShare or, when that is
 * empty, from one of three built-in captions; the task id and file list are read there too. Each
 * share button takes a thumbnail URL from the first file and passes it to shareWX. shareWX either
 * shares at once with the app logo or first loads the thumbnail through Glide and shares once it
 * arrives. The close button dismisses the dialog, and also finishes the current activity when the
 * dialog was shown with one specific tag.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogLayoutCommitSuccessShareBinding;
import com.bralelix.mellevel.wxapi.WXShareHelper;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

import rx.functions.Action1;

public class DialogShareFragment extends DialogFragment implements CustomAdapt {

    DialogLayoutCommitSuccessShareBinding binding;
    public static final String TITLE = "title";
    public static final String ID = "id";
    public static final String FILELIST = "fileList";
    private String title;
    private String id;
    private Dialog dialog;
    /**
     * Fallback captions, picked at random in onCreateView when no title argument is given.
     */
    private final String[] titles = {"谁也阻挡不了宝贝认真学习", "任务很难，但宝贝一学就会", "宝贝爱学习，新技能每天解锁"};

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_commit_success_share, container, false);
        dialog = getDialog();
        // A transparent background (ColorDrawable(0)) means only the layout's own shape shows; the
        // no-title feature must be requested before the dialog content is set, which has not
        // happened yet while the view is being created.
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // With TOP gravity, y is an offset of 250 pixels down from the top edge.
        params.y = 250;
        window.setAttributes(params);
        window.setGravity(Gravity.TOP);
        // Outside taps and Back are both ignored, so the close icon is the only way to dismiss the
        // dialog from the user's side.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE);
        // A missing id becomes the string "0", and that string goes into the share page's query.
        id = bundle.getInt(ID, 0) + "";
        List<FileEntity> fileEntities = bundle.getParcelableArrayList(FILELIST);
        if (TextUtils.isEmpty(title)) {
            // rd is 0 to 9: values 0 to 2 (30%) pick the first caption, 7 to 9 (30%) the third,
            // and 3 to 6 (40%) the second; e.g. Math.random() returning 0.55 gives rd 5 and
            // titles[1].
            int rd = (int) (Math.random() * 10);
            if (rd < 3) {
                title = titles[0];
            } else if (rd > 6) {
                title = titles[2];
            } else {
                title = titles[1];
            }
        }
        //关闭
        RxViewEvent.rxEvent(binding.ivClose, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                String dialogTag = getTag();
                // Only when the dialog was shown with this tag does closing it also finish the
                // current activity through AppHook.
                if ("EducationWorksCommitActivity".equals(dialogTag)) {
                    AppHook.get().finishActivity();
                }
            }
        });
        //分享给好友
        RxViewEvent.rxEvent(binding.tvSession, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String url = "";
                // Only the first file supplies the thumbnail; with a null or empty list the URL
                // stays empty and shareWX falls back to the logo.
                if (null != fileEntities && fileEntities.size() > 0) {
                    FileEntity fileEntity = fileEntities.get(0);
                    //视频封面图
                    url = GlideUtils.getDimensionUrl(fileEntity.getUrl(), fileEntity.getType(), GlideUtils.Dimension.D256x);
                }
                shareWX(WXShareHelper.ShareType.session, title, url);
            }
        });
        //分享到朋友圈
        RxViewEvent.rxEvent(binding.tvTimeline, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                String url = "";
                // Same thumbnail rule as the session button; only the share type differs.
                if (null != fileEntities && fileEntities.size() > 0) {
                    FileEntity fileEntity = fileEntities.get(0);
                    //视频封面图
                    url = GlideUtils.getDimensionUrl(fileEntity.getUrl(), fileEntity.getType(), GlideUtils.Dimension.D256x);
                }
                shareWX(WXShareHelper.ShareType.timeLine, title, url);
            }
        });
        return binding.getRoot();
    }

    /**
     * url must not be null because trim() is called on it; both callers pass at least an empty
     * string.
     */
    private void shareWX(WXShareHelper.ShareType share, String title, String url) {
        // An empty or blank URL shares immediately with the bundled logo, and the title is used as
        // is, without the school name.
        if (TextUtils.isEmpty(url.trim())) {
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            WXShareHelper helper = new WXShareHelper();
            byte[] b = helper.bitmapToByteArray(bitmap);
            helper.webPageShareToWx(share, HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + id, title, "【@你】 宝贝精彩在你身边", b);
        } else {
            // Otherwise the bitmap is preloaded with Glide and the share only happens in
            // onResourceReady, after the download; the title then becomes caption + "-" + the
            // stored school name.
            Glide.with(AppHook.get().currentActivity())
                    .asBitmap()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves Glide's default failure handling in place;
                            // this path makes no share.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            WXShareHelper helper = new WXShareHelper();
                            byte[] bytes = helper.bitmapToByteArray(resource);
                            helper.webPageShareToWx(share, HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + id, title + "-" + SharedPreferencesUtil.getSchoolName(AppHook.get().currentActivity()), "【@你】 宝贝精彩在你身边", bytes);
                            // Returning false lets Glide continue its normal delivery of the
                            // loaded bitmap.
                            return false;
                        }
                    })
                    .load(url)
                    .preload();

        }
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 1334;
    }

    /**
     * Packs the arguments that onCreateView reads and shows the dialog on the current activity's
     * fragment manager; dialogTag is the tag the close button checks.
     */
    public static void dialogShare(String title, List<FileEntity> fileEntities, Integer id, String dialogTag) {
        DialogShareFragment dialogFragment = new DialogShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        bundle.putInt(ID, id);
        bundle.putParcelableArrayList(FILELIST, (ArrayList<? extends Parcelable>) fileEntities);
        dialogFragment.setArguments(bundle);
        if (dialogFragment.isAdded()) {
            dialogFragment.dismiss();
        } else {
            dialogFragment.show(AppHook.get().currentActivity().getFragmentManager(), dialogTag);
        }
    }
}

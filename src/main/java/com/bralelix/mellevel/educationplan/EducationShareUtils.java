/*
 * Builds a popup with comment, delete and share actions for one education work item, and carries
 * out the WeChat share. popupCommentShare creates the PopupWindow once, binds its three buttons to
 * the current model on each call, and places it beside the tapped image. Comment and delete taps
 * only dismiss the popup and pass the tap to the listeners registered through the two setters. A
 * share tap is allowed only for the work's own user: it picks a thumbnail URL, then share chooses
 * a title and either sends the app logo at once or first loads the thumbnail with Glide.
 */
package com.bralelix.mellevel.educationplan;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.Attributes;
import com.garrolia.library.yby.util.network.module.FileEntity;
import com.garrolia.library.yby.util.network.module.JointEducationModel;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.behave_report.BehaveRepostUtilsKt;
import com.bralelix.mellevel.behave_report.ExtraBean;
import com.bralelix.mellevel.wxapi.WXShareHelper;

public class EducationShareUtils {

    /**
     * Created on the first popupCommentShare call and reused afterwards, together with the three
     * TextViews found in its layout.
     */
    private PopupWindow popupWindow = null;
    private Activity activity;
    private int setwidth;
    private OnClickListener onClickListener;
    private OnClickDelectListener onClickDelectListener;
    private TextView tv_comment, tv_delect, tv_share;
    /**
     * Fallback share titles, used by share when the work's content is blank.
     */
    private final String[] titles = {"谁也阻挡不了宝贝认真学习", "任务很难，但宝贝一学就会", "宝贝爱学习，新技能每天解锁"};

    public EducationShareUtils(Activity activity) {
        this.activity = activity;
    }

    public void popupCommentShare(final ImageView imageView, final JointEducationModel model, final String attributes1) {
        int itemWidth = imageView.getWidth();
        int itemHeight = imageView.getHeight();
        // The popup is seven images wide and two images tall, so a 40 x 40 px image gives a 280 x
        // 80 window. Only the first call sets the window size, but setwidth is recomputed on each
        // call and drives the offset below.
        setwidth = itemWidth * 7;
        if (popupWindow == null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
            popupWindow = new PopupWindow(view, setwidth, itemHeight * 2, true);
            tv_comment = (TextView) view.findViewById(R.id.tv_comment);
            tv_delect = (TextView) view.findViewById(R.id.tv_delete);
            tv_share = (TextView) view.findViewById(R.id.tv_share);
        }
        // The listeners are set again on every call so they capture this call's model and
        // attributes1, even though the window and views are reused.
        tv_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onClickListener != null) {
                    onClickListener.commentClick();
                }
            }
        });
        tv_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (onClickDelectListener != null) {
                    onClickDelectListener.delectClick();
                }

            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Sharing is limited to works whose user id equals the stored id; any other work,
                // including one with no user, gets a toast instead.
                if (model.getUser() != null && model.getUser().id == Integer.valueOf(SharedPreferencesUtil.getNId())) {
                    final WXShareHelper wxShareHelper = new WXShareHelper();
                    wxShareHelper.sharePopupWindow(activity, new WXShareHelper.ShareTypeInterface() {
                        @Override
                        public void shareType(WXShareHelper.ShareType shareType) {
                            String resourseUrl = "";
                            // The thumbnail comes from the first file only. For Type 1 it is the
                            // first guide's image from the attributes JSON, and for other types it
                            // is the file's own Url at the same 256 size. With no usable image,
                            // resourseUrl stays empty and share falls back to the logo.
                            if (model.getFiles() != null && model.getFiles().size() > 0) {
                                FileEntity fileEntity = model.getFiles().get(0);
                                if (fileEntity != null) {
                                    if (fileEntity.Type == 1) {
                                        if (!TextUtils.isEmpty(attributes1)) {//判断附件
                                            Gson gson = new Gson();
                                            Attributes attributes = gson.fromJson(attributes1, Attributes.class);
                                            // Attributes without guides leave the thumbnail
                                            // empty.
                                            Attributes.GuidesBean guidesBean = attributes.getGuides() == null || attributes.getGuides().isEmpty() ? null : attributes.getGuides().get(0);
                                            if (guidesBean != null && !TextUtils.isEmpty(guidesBean.getImgUrl())) {
                                                resourseUrl = GlideUtils.getDimensionUrl(guidesBean.getImgUrl(), 1, GlideUtils.Dimension.D256x);
                                            }
                                        }
                                    } else {
                                        resourseUrl = GlideUtils.getDimensionUrl(fileEntity.Url, fileEntity.Type, GlideUtils.Dimension.D256x);
                                    }
                                }
                            }
                            share(wxShareHelper, shareType, model, resourseUrl);
                        }
                    });
                } else {
                    ShowUtil.showToast("不能分享其他小朋友的作业哦");
                }
            }
        });

        // showAsDropDown places the window under the image's lower-left corner; these offsets move
        // it left by its own width and up by 1.5 image heights, for example 280 px left and 60 px
        // up for a 40 px image.
        int xoff = -setwidth;//调节位置
        int yoff = -itemHeight;//调节位置
        // A window that is already showing is dismissed and shown again so that it moves to the
        // newly tapped image.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow.showAsDropDown(imageView, xoff, (int) (yoff * 1.5));
        } else {
            popupWindow.showAsDropDown(imageView, xoff, (int) (yoff * 1.5));
        }
    }

    private void share(final WXShareHelper wxShareHelper, WXShareHelper.ShareType shareType, final JointEducationModel model, final String resourseUrl) {
        String title = model.getContent();
        // Blank content gets a random fallback title. k runs from 0 to 9, so 0–2 pick the first
        // title, 7–9 the third and 3–6 the second; for example, Math.random() = 0.45 gives k = 4
        // and titles[1].
        if (TextUtils.isEmpty(title.trim())) {
            double random = Math.random();
            int k = (int) (random * 10);
            if (k < 3) {
                title = titles[0];
            } else if (k > 6) {
                title = titles[2];
            } else {
                title = titles[1];
            }
        }

        // Without a thumbnail the app logo is shared at once, and the title carries no school
        // name.
        if (TextUtils.isEmpty(resourseUrl)) {
            byte[] bitmapByteArray = wxShareHelper.bitmapToByteArray(BitmapFactory.decodeResource(activity.getResources(), R.mipmap.logo));
            String string = HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + model.getId();
            wxShareHelper.webPageShareToWx(shareType, string, title, "【@你】 宝贝精彩在你身边", bitmapByteArray);
            BehaveRepostUtilsKt.reportBehaveAction(100200, new ExtraBean("eduTaskWorkId", model.getId()));
        } else {
            final String finalTitle = title;
            // With a thumbnail, the share waits for Glide to load the bitmap without a target
            // view. Nothing is shared if the load fails, because onLoadFailed only returns false.
            Glide.with(activity).asBitmap().listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object models, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        byte[] bitmapByteArray = wxShareHelper.bitmapToByteArray(resource);
                        String string = HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + model.getId();
                        // On this path the stored school name is appended to the title after a
                        // hyphen.
                        wxShareHelper.webPageShareToWx(shareType, string, finalTitle + "-" + SharedPreferencesUtil.getSchoolName(activity), "【@你】 宝贝精彩在你身边", bitmapByteArray);
                    BehaveRepostUtilsKt.reportBehaveAction(100200, new ExtraBean("eduTaskWorkId", model.getId()));
                    return false;
                }
            }).load(resourseUrl).preload();
        }
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public void setOnClickDelectListener(OnClickDelectListener onClickListener) {
        this.onClickDelectListener = onClickListener;
    }

    /**
     * Receives comment taps after the popup has been dismissed.
     */
    public interface OnClickListener {
        void commentClick();
    }

    /**
     * Receives delete taps after the popup has been dismissed.
     */
    public interface OnClickDelectListener {
        void delectClick();
    }
}

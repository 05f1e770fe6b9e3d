/*
 * Shows a non-cancellable share card after an AI study task and lets the user share a task web
 * page to a WeChat chat or to the WeChat timeline. The static dialogShare builder packs the
 * arguments Bundle. onCreateView reads the title, id, thumbnail and study statistics from that
 * Bundle into fields, renders the counts and a one-to-three star rating, and wires the close and
 * share buttons. Each share button checks that WeChat is installed, then hands off to shareWX.
 * shareWX either shares at once with the app logo or first loads the thumbnail with Glide and
 * shares from its callback.
 */
package com.bralelix.mellevel.educationplan.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.TypedValue;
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
import com.garrolia.library.receiver.EventMsg;
import com.garrolia.library.rx.RxViewEvent;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.garrolia.library.yby.util.network.module.AIWorksCommit;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.commonlibrary.ossupload.FileEntity;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.DialogAiShareBinding;
import com.bralelix.mellevel.wxapi.WXShareHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.x91tec.appshelf.components.AppHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

public class DialogAIShareFragment extends DialogFragment{
    DialogAiShareBinding binding;
    public static final String TITLE ="title";
    public static final String ID = "id";
    public static final String STAT = "stat";
    public static final String THUMBNAIL = "thumbnail";
    public static final String FILELIST = "fileList";
    private Dialog dialog;
    private int detailId;
    private String title;
    private String id;
    /**
     * Preset captions used when the caller passes no title; onCreateView picks one of them at
     * random.
     */
    private final String[] titles = new String[]{"谁也阻挡不了宝贝认真学习","任务很难，但宝贝一学就会","宝贝爱学习，新技能每天解锁"};
    private String thumbnail="";
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_ai_share, container, false);
        dialog = getDialog();
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.requestFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = window.getAttributes();
        // Moves the window 100 pixels from its centered position; y is in raw pixels, unlike the
        // height below, which is converted from dp.
        params.y = 100;
        // Converts 400dp to pixels for this screen, e.g. 800 pixels at density 2.0.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,400, getResources().getDisplayMetrics());
        params.height = height;
        window.setAttributes(params);
        window.setGravity(Gravity.CENTER);
        // Back presses and outside taps do not close the dialog, so the close icon is the only way
        // out here, and the only place the commitShare follow-up runs.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        Bundle bundle = getArguments();
        title = bundle.getString(TITLE);
        // Stored as text for the share URL, e.g. 42 becomes "42"; a missing id becomes "0".
        id = bundle.getInt(ID,0)+"";
        thumbnail = bundle.getString(THUMBNAIL);
        List<FileEntity> fileList = bundle.getParcelableArrayList(FILELIST);
        // An empty title gets a random caption: random is 0 to 9, so 0–2 picks the first (30%),
        // 7–9 the third (30%) and 3–6 the second (40%).
        if (TextUtils.isEmpty(title)){
            int random = (int) (Math.random()*10);
            if (random<3){
                title = titles[0];
            }else if (random>6){
                title = titles[2];
            }else {
                title = titles[1];
            }
        }
        // The stat Parcelable is used without a null check, so callers of dialogShare must pass a
        // non-null workStudyStat.
        AIWorksCommit.StudyStat workStudyStat = bundle.getParcelable(STAT);
        binding.tvLearnNum.setText(workStudyStat.sentenceCount+"个");
        binding.tvSpeakCount.setText(workStudyStat.speakCount+"次");
        // A star value of 1, 2 or 3 picks the caption; any other value leaves the layout's default
        // text.
        if (workStudyStat.star == 1){
            binding.tvGood.setText("Good ！");
        }else if (workStudyStat.star == 2){
            binding.tvGood.setText("Great ！");
        }else if (workStudyStat.star == 3){
            binding.tvGood.setText("Wonderful ！");
        }
        // Shows as many stars as the rating, e.g. star 2 hides only starThree; other values keep
        // the layout's default visibility.
        if (1==workStudyStat.star){
            binding.starThree.setVisibility(View.GONE);
            binding.starTwo.setVisibility(View.GONE);
            binding.starOne.setVisibility(View.VISIBLE);
        }else if (2==workStudyStat.star){
            binding.starThree.setVisibility(View.GONE);
            binding.starOne.setVisibility(View.VISIBLE);
            binding.starTwo.setVisibility(View.VISIBLE);
        }else if (3==workStudyStat.star){
            binding.starThree.setVisibility(View.VISIBLE);
            binding.starOne.setVisibility(View.VISIBLE);
            binding.starTwo.setVisibility(View.VISIBLE);
        }
        // Dismisses first. Then, only when the dialog was shown with the tag commitShare, it posts
        // EventMsg("ai") on EventBus and finishes the current activity through AppHook.
        RxViewEvent.rxEvent(binding.ivClose, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                dismiss();
                String tag = getTag();
                if ("commitShare".equals(tag)){
                    EventBus.getDefault().post(new EventMsg("ai"));
                    AppHook.get().finishActivity();
                }
            }
        });
        RxViewEvent.rxEvent(binding.tvSession, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                IWXAPI api;
                // A WeChat API handle is created on each tap against the current activity, here
                // only to check that WeChat is installed; shareWX does the sharing through
                // WXShareHelper.
                api = WXAPIFactory.createWXAPI(AppHook.get().currentActivity(), "WECHAT_APP_ID_PLACEHOLDER", true);
                if (!api.isWXAppInstalled()) {
                    ShowUtil.showToast("本机尚未安装微信");
                } else {
                    String thumb="";
                    // A non-empty thumbnail becomes a 256-size URL via GlideUtils; otherwise thumb
                    // stays empty and shareWX falls back to the app logo.
                    if (!TextUtils.isEmpty(thumbnail))
                        thumb = GlideUtils.getDimensionUrl(thumbnail, 0, GlideUtils.Dimension.D256x);
                    shareWX(WXShareHelper.ShareType.session,title,thumb);
                }
            }
        });
        // Same flow as the chat button, except that it shares to the timeline.
        RxViewEvent.rxEvent(binding.tvTimeline, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                IWXAPI api;
                api = WXAPIFactory.createWXAPI(AppHook.get().currentActivity(), "WECHAT_APP_ID_PLACEHOLDER", true);
                if (!api.isWXAppInstalled()) {
                    ShowUtil.showToast("本机尚未安装微信");
                } else {
                    String thumb="";
                    if (!TextUtils.isEmpty(thumbnail))
                         thumb = GlideUtils.getDimensionUrl(thumbnail, 0, GlideUtils.Dimension.D256x);
                    shareWX(WXShareHelper.ShareType.timeLine,title,thumb);
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Both branches share the same page, share_task.html with the task id, and the same
     * description text. They differ in the thumbnail source and in the title: only the Glide
     * branch adds "-" and the saved school name.
     */
    private void shareWX(WXShareHelper.ShareType type,String title,String bitmapUrl) {
        // bitmapUrl must be non-null because trim is called on it; both callers pass either "" or
        // a URL.
        if (TextUtils.isEmpty(bitmapUrl.trim())) {
            // With an empty URL, the bundled logo is decoded synchronously and shared immediately.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
            WXShareHelper wxShareHelper = new WXShareHelper();
            byte[] thumbData = wxShareHelper.bitmapToByteArray(thumb);
            wxShareHelper.webPageShareToWx(type,
                    HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + id,
                    title,
                    "【@你】 宝贝精彩在你身边", thumbData);
        } else {
            // preload loads the thumbnail asynchronously, so the share happens later, from
            // onResourceReady, after shareWX has returned.
            Glide.with(AppHook.get().currentActivity())
                    .asBitmap()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false keeps Glide's default failure handling; no share
                            // call is made on this path.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            WXShareHelper wxShareHelper = new WXShareHelper();
                            byte[] thumbData = wxShareHelper.bitmapToByteArray(resource);
                            wxShareHelper.webPageShareToWx(type,
                                    HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share_task.html?id=" + id,
                                    title+"-"+SharedPreferencesUtil.getSchoolName(AppHook.get().currentActivity()),
                                    "【@你】 宝贝精彩在你身边", thumbData);
                            // Returning false lets Glide still deliver the bitmap to its target
                            // after the share has started.
                            return false;
                        }
                    })
                    .load(bitmapUrl)
                    .preload();
        }
    }

    /**
     * Builds the argument Bundle with the keys onCreateView reads and shows the dialog under the
     * given tag on the current activity's fragment manager. id is unboxed for putInt, so it must
     * be non-null. fileList must be an ArrayList or null because of the cast. The tag commitShare
     * makes the close icon also finish the activity.
     */
    public static void dialogShare(String title,List<FileEntity> fileList, Integer id, String tag,
                                   AIWorksCommit.StudyStat workStudyStat, String thumbnail){
        DialogAIShareFragment fragment = new DialogAIShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE,title);
        bundle.putInt(ID,id);
        bundle.putParcelable(STAT, workStudyStat);
        bundle.putParcelableArrayList(FILELIST, (ArrayList<? extends Parcelable>) fileList);
        bundle.putString(THUMBNAIL,thumbnail);
        fragment.setArguments(bundle);
        if (fragment.isAdded())
            fragment.dismiss();
        else
            fragment.show(AppHook.get().currentActivity().getFragmentManager(), tag);
    }
}

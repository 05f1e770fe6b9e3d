/*
 * Shows one square-feed item full screen with video playback, like, comment, share and more
 * actions. onCreate reads the serialized item from the arguments and copies the arguments into a
 * more-options dialog. initComponents builds a looping IjkVideoView driven by a TikTokController,
 * registers on EventBus, and then calls initData to fill counts, author and caption and to wire
 * the buttons. EventBus events either replace the item and run initData again, or trigger a WeChat
 * web-page share with a 256-sized thumbnail of the first file. onDestroyView releases the player,
 * clears the static comment dialog reference and unregisters from EventBus.
 */
package com.bralelix.mellevel.component.home.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.dueeeke.videoplayer.player.IjkVideoView;
import com.dueeeke.videoplayer.player.PlayerConfig;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.gyf.immersionbar.ImmersionBar;
import com.garrolia.library.component.BaseFragment;
import com.garrolia.library.entries.squre.NewSqureInfo;
import com.garrolia.library.utils.GlideUtils;
import com.garrolia.library.utils.SharedPreferencesUtil;
import com.garrolia.library.utils.ShowUtil;
import com.bralelix.commonlibrary.api.HttpCommonConst;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.component.dialog.home.MoreDialogFragment;
import com.bralelix.mellevel.component.home.viewModle.RecommendVM;
import com.bralelix.mellevel.databinding.ItemHomeRecommend2Binding;
import com.bralelix.mellevel.wxapi.WXShareHelper;
import com.bralelix.mellevel.yby.gc.tiktok.CommentDialog;
import com.bralelix.mellevel.yby.widget.controller.TikTokController;
import com.x91tec.appshelf.components.AppHook;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PlayerDetailFragment extends BaseFragment {


    private ItemHomeRecommend2Binding binding;
    private RecommendVM recommendVM;
    private IjkVideoView mIjkVideoView;
    private TikTokController mTikTokController;
    private VideoViewManager mVideoViewManager;
    /**
     * Current item. It is set from the arguments in onCreate and replaced by ItemsBean events, and
     * every click listener reads this field when clicked, so taps after a replacement act on the
     * new item.
     */
    private NewSqureInfo.ItemsBean itemsBean;
    /**
     * Created once per fragment in onCreate and reused by every tap on the more button.
     */
    private MoreDialogFragment moreDialogFragment;




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        moreDialogFragment = new MoreDialogFragment();
        // getArguments() must be non-null, and "data" must hold a serialized ItemsBean.
        // All arguments (isPatriarch, SectionContent, mediaUrl, deleteType) are forwarded to the more dialog.
        itemsBean = (NewSqureInfo.ItemsBean) getArguments().getSerializable("data");
        // getBoolean yields false when the key is absent, and putAll below copies the same value
        // again along with "data".
        boolean isPatriarch = getArguments().getBoolean("isPatriarch");
        Bundle bundle=new Bundle();
        bundle.putBoolean("isPatriarch",isPatriarch);
        bundle.putAll(getArguments());
        moreDialogFragment.setArguments(bundle);
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_home_recommend2, viewGroup, false);
        // The player manager singleton is fetched here, so onDestroyView can release through it.
        mVideoViewManager = VideoViewManager.instance();
        return binding;
    }

    @Override
    public void initImmersionBar() {
        super.initImmersionBar();
        // Styles the bars of the activity that AppHook reports as current.
        ImmersionBar.with(AppHook.get().currentActivity())
                .statusBarColor(R.color.touming) //状态栏颜色，不写默认透明色
                .fitsSystemWindows(true)

                .statusBarDarkFont(false)
                .init();
        getContext().getSupportActionBar().hide();

    }
    @Override
    protected void initComponents(View createView, Bundle savedInstanceState) {
        super.initComponents(createView, savedInstanceState);
        binding = (ItemHomeRecommend2Binding) getReferenceDataBinding();
        // Registered before initData, and unregistered in onDestroyView, so each view creation
        // pairs with one destruction.
        EventBus.getDefault().register(this);
        recommendVM=new RecommendVM();
        mIjkVideoView = new IjkVideoView(getActivity());
        PlayerConfig playerConfig = new PlayerConfig.Builder()
                .setLooping()
                .build();
        //VideoView视频循环播放
        mIjkVideoView.setPlayerConfig(playerConfig);
        //创建 TikTokController, 主要用于视频播放界面UI控制
        mTikTokController = new TikTokController(getActivity());
        //关联 VideoView 与 TikTokController
        mIjkVideoView.setVideoController(mTikTokController);
        mTikTokController.hideProgress();
        // initData needs the binding, recommendVM, the player and itemsBean, so it runs after all
        // of them are set.
        initData();

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //释放播放器
        mVideoViewManager.releaseVideoPlayer();
        mIjkVideoView.release();
        CommentDialog.commentDialog=null;
        EventBus.getDefault().unregister(this);
        mTikTokController.setPlayState(3);

    }



    /**
     * 开始播放
     *
     * @param videoUrl 视频地址
     */
    private void startPlay(String videoUrl) {
        FrameLayout mPlayerContainer = (FrameLayout) this.binding.getRoot().findViewById(R.id.container);
        // The single IjkVideoView is first detached from any FrameLayout parent, because a View
        // can have only one parent and addView would throw otherwise. This lets initData run again
        // after an ItemsBean event and reuse the same player.
        ViewParent parent = mIjkVideoView.getParent();
        if(parent!=null&&parent instanceof FrameLayout){
            ((FrameLayout)parent).removeView(mIjkVideoView);
        }
        // The first file's url is loaded as the controller's thumbnail; it is the same url that
        // initData passes in as the video url.
        GlideUtils.displayImage1(mTikTokController.getThumb(), itemsBean.getFiles().get(0).getUrl());
        mPlayerContainer.addView(mIjkVideoView);
        mIjkVideoView.setUrl(videoUrl);
        mIjkVideoView.setScreenScale(IjkVideoView.SCREEN_SCALE_DEFAULT);
        mIjkVideoView.start();
    }


    @Subscribe
    public void onMainEvent(Object event) {
        // The handler receives every posted Object, but only ItemsBean and WXShareHelper.ShareType
        // are acted on; any other event is ignored.
        if (event instanceof NewSqureInfo.ItemsBean) {
            itemsBean= (NewSqureInfo.ItemsBean) event;
            initData();
        }else if (event instanceof WXShareHelper.ShareType){
            WXShareHelper.ShareType shareType = (WXShareHelper.ShareType)event;

            // The first file's url is sized to D256x by GlideUtils and preloaded as a bitmap. Only
            // a successful load turns it into bytes and shares it, so a failed load shares
            // nothing. This reads files.get(0), so the item must have at least one file.
            Glide.with(AppHook.get().currentActivity())
                    .asBitmap()
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            WXShareHelper wxShareHelper = new WXShareHelper();
                            byte[] bytes = wxShareHelper.bitmapToByteArray(resource);
                            // The link is the share page under HOST_URL_NEW_INTERFACE with the
                            // item id, and the title is the summary, a dash and the stored school
                            // name.
                            wxShareHelper.webPageShareToWx(shareType, HttpCommonConst.HOST_URL_NEW_INTERFACE + "inwechat/share.html?id="+ itemsBean.getId(),
                                    itemsBean.getSummary()+"-"+ SharedPreferencesUtil.getSchoolName(AppHook.get().currentActivity()),"【@你】 宝贝精彩在你身边",bytes);
                            return false;
                        }
                    }).load(GlideUtils.getDimensionUrl(itemsBean.getFiles().get(0).getUrl(),itemsBean.getFiles().get(0).getType(),GlideUtils.Dimension.D256x)).preload();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停播放
        mTikTokController.doPause();
    }

    public void initData(){
        // Both counts are turned into display text by the same RecommendVM helper.
        binding.dianzanCount.setText(recommendVM.getLickCount(itemsBean.getLikeCount()));
        binding.commentCount.setText(recommendVM.getLickCount(itemsBean.getCommentCount()));

        binding.btPinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bit 1 of flags blocks commenting: flags 3 gives 3&1=1 and shows the toast, while
                // flags 2 gives 0 and opens the dialog. The send button checks the bit again
                // because itemsBean may be replaced while the dialog is open.
                if ((itemsBean.getFlags() & 1) == 1) {
                    ShowUtil.showToast("本视频无法评论");

                } else {


                    // The shared CommentDialog for the current activity is given the item id as a
                    // string before it is shown. Showing is skipped while that activity is
                    // finishing, and the close and send listeners are attached again on every tap.
                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getDataInfo(itemsBean.getId() + "");
                    if (!AppHook.get().currentActivity().isFinishing()) {
                        CommentDialog.getCommentDialog(AppHook.get().currentActivity()).show();
                        CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getClose().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (CommentDialog.getCommentDialog(AppHook.get().currentActivity()).isShowing()) {
                                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).dismiss();
                                }
                            }
                        });

                        CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getFasong().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if ((itemsBean.getFlags() & 1) == 1) {
                                    ShowUtil.showToast("本视频无法评论");
                                } else if (TextUtils.isEmpty(CommentDialog.getCommentDialog(AppHook.get().currentActivity()).getContent().getText().toString())) {
                                    ShowUtil.showToast("写点什么吧");
                                } else {
                                    CommentDialog.getCommentDialog(AppHook.get().currentActivity()).send();
                                }

                            }
                        });
                    }
                }
            }
        });
        // The heart icon reflects whether the user already liked the item; taps go to
        // recommendVM.setInfo with the item and the button.
        if (itemsBean.isSelfLiked()){
            binding.btDianzan.setImageResource(R.mipmap.ic_heart_red);
        }else {
            binding.btDianzan.setImageResource(R.mipmap.ic_heart_gray);

        }
        binding.btDianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recommendVM.setInfo(itemsBean,binding.btDianzan);
            }
        });
        // Playback starts only when the first file has type 2 and the fragment is attached. The
        // size check runs first so that get(0) is never called on an empty list. Running initData
        // again from an event restarts playback with the new url.
        if (itemsBean.getFiles().size() > 0 && itemsBean.getFiles().get(0).getType() == 2 && isAdded()) {
            startPlay(itemsBean.getFiles().get(0).getUrl());

        }
        binding.head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        binding.btFasong.setVisibility(View.INVISIBLE);
        // getUser() is dereferenced here and below, so the item must carry a user; the nickname is
        // shown with an "@" prefix.
        binding.name.setText("@"+itemsBean.getUser().getNickname());
        binding.content.setText(itemsBean.getSummary());
        binding.back.setVisibility(View.VISIBLE);
        GlideUtils.circleImage(itemsBean.getUser().getAvatarUrl(),binding.head);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back control finishes the activity that AppHook reports as current.
                AppHook.get().currentActivity().finish();
            }
        });

        binding.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown when it has not yet created its Dialog. The setters below
                // run after show(), and the video url is set only when files is non-empty.
                if (moreDialogFragment!=null&&moreDialogFragment.getDialog()!=null){
                    // getShowsDialog reports dialog mode, which DialogFragment turns on by
                    // default, not whether the dialog is visible, so once getDialog() is non-null
                    // this branch dismisses.
                    if (moreDialogFragment.getShowsDialog()){
                        moreDialogFragment.dismiss();
                    }else {
                        moreDialogFragment.show(getChildFragmentManager(),"moreDialogFragment");
                    }
                }else {
                    moreDialogFragment.show(getChildFragmentManager(),"moreDialogFragment");
                }

                if (itemsBean.getFiles().size() > 0) {
                    moreDialogFragment.setVideoUrl(itemsBean.getFiles().get(0).getUrl());
                }
                // User id, content id and flags are pushed to the dialog on every tap, so it
                // always carries the current item's values.
                moreDialogFragment.setUserID(itemsBean.getUser().getId());
                moreDialogFragment.setContentId(itemsBean.getId());
                moreDialogFragment.setFlag(itemsBean.getFlags());

            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
